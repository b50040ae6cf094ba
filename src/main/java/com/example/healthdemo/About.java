/*
 * Shows the about screen, with a toolbar home button and a history image as its only two ways out.
 * The home button returns to HomePageButton and closes this screen, and the history image opens
 * ResultStoreList on top of it. The heading changes only when the saved language preference is
 * "hindi". The credit line is an HTML link the user can tap.
 */
package com.example.healthdemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

public class About extends Activity {
	private ImageView history_id;
	private TextView about_id, createdbyabt_id, abouthead_id;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dravira.R.layout.about);
		Toolbar tb = (Toolbar) findViewById(com.dravira.R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(com.dravira.R.id.homebtn);
		homebtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(About.this,HomePageButton.class);
				// CLEAR_TOP removes any screens above an existing HomePageButton, so going home
				// does not leave question screens stacked behind it.
				in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in1);
				finish();
			}
		});
		history_id=(ImageView)findViewById(com.dravira.R.id.history_id);
		createdbyabt_id=(TextView)findViewById(com.dravira.R.id.createdbyabt_id);
		about_id=(TextView)findViewById(com.dravira.R.id.about_id);
		abouthead_id=(TextView)findViewById(com.dravira.R.id.abouthead_id);
                createdbyabt_id.setClickable(true);
          // Html.fromHtml only turns the anchor into a link span, and that span reacts to taps
          // only once LinkMovementMethod is set.
          createdbyabt_id.setMovementMethod(LinkMovementMethod.getInstance());
		SharedPreferences prefs = this.getSharedPreferences(
				"language_mode", Context.MODE_PRIVATE);
		// The null default means that a missing preference, like any value other than "hindi",
		// keeps the English heading from the layout.
		String main_language=prefs.getString("language", null);
		if("hindi".equals(main_language)){
			about_id.setText("ऐप के बारे में जानकारी");
		}
          
          String totalstr ="<a href='http://www.clinicsite.example/profile/'>Dr.  Alex  Sample</a>    "
                 + "MD, DM (Cardiology), FCSI, FESC, FSCAI";
        createdbyabt_id.setText(Html.fromHtml(totalstr));
        
        history_id.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(About.this,ResultStoreList.class);
				startActivity(in);
			}
			
		});
	}
	
}
