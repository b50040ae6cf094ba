/*
 * Keeps a list of files the user picks. The add button opens the system content picker,
 * onActivityResult appends the chosen file to the list stored through SessionUtil, and the clear
 * button removes that stored list. After each change, showFiles rereads the stored list and
 * rebuilds the shown names from it.
 */
package com.example.healthdemo.myrecord;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravira.R;
import com.example.healthdemo.HomePageButton;

import java.util.ArrayList;
import java.util.List;

/**
 * My files: lists the files kept through SessionUtil, adds one picked by the user and clears
 * them all.
 */
public class MyFilesActivity extends AppCompatActivity {

	/**
	 * Request code that links the picker's result back to this screen in onActivityResult.
	 */
	private static final int PICK_FILE = 1;
	private ListView filesListView;
	private TextView noFilesTxt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_files);

		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
		homebtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(MyFilesActivity.this, HomePageButton.class);
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				finish();
			}
		});
		setSupportActionBar(tb);

		filesListView = (ListView) findViewById(R.id.filesListView);
		noFilesTxt = (TextView) findViewById(R.id.noFilesTxt);

		((Button) findViewById(R.id.addFileBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
				// Accepts any MIME type, and CATEGORY_OPENABLE limits the picker to content that
				// can be opened as a stream.
				pick.setType("*/*");
				pick.addCategory(Intent.CATEGORY_OPENABLE);
				startActivityForResult(pick, PICK_FILE);
			}
		});
		((Button) findViewById(R.id.clearFilesBtn)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes SessionUtil the list it currently stores, then redraws so the empty
				// message shows.
				SessionUtil.removeFileList(MyFilesActivity.this, SessionUtil.getFileList(MyFilesActivity.this));
				showFiles();
			}
		});
		showFiles();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Ignores other request codes, a cancelled pick and a result that carries no URI.
		if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
			Uri uri = data.getData();
			List<ImageBean> files = SessionUtil.getFileList(this);
			// getFileList gives null before any file has been stored, so a new list is started.
			if (files == null) {
				files = new ArrayList<ImageBean>();
			}
			// The shown name is the URI's last path segment, and the full URI string is kept as
			// the path. Picking the same file twice stores two entries.
			files.add(new ImageBean(uri.getLastPathSegment(), uri.toString()));
			SessionUtil.addFileList(this, files);
			showFiles();
		}
	}

	private void showFiles() {
		List<String> names = new ArrayList<String>();
		List<ImageBean> files = SessionUtil.getFileList(this);
		if (files != null) {
			for (ImageBean file : files) {
				names.add(file.getName());
			}
		}
		filesListView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		// The empty message shows whenever no names were read, including when nothing is stored.
		noFilesTxt.setVisibility(names.isEmpty() ? View.VISIBLE : View.GONE);
	}
}
