/*
 * Menu screen with a toolbar home button and two entries. The blood pressure/sugar entry depends
 * on sign-in: it reads "userId" from the user session preferences and sends a signed-out user to
 * MobileNumActivity, and a signed-in user straight to BPSugarHomeActivity. The files entry opens
 * MyFilesActivity whether or not anyone is signed in.
 */
package com.example.healthdemo.myrecord;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bpsugar.BPSugarHomeActivity;
import com.example.healthdemo.registration.MobileNumActivity;
import com.dravira.R;

public class MyRecordActivity extends AppCompatActivity {
	RelativeLayout bpSugar_btn, myfiles_btn;
	private SharedPreferences sh_Pref;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_record);
		
		//Home button on tool bar
		
						Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
						ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
						homebtn.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Intent in1 = new Intent(MyRecordActivity.this, HomePageButton.class);
								in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
										| Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(in1);
								finish();
							}
						});
						
						
						setSupportActionBar(tb);

		// get your preference here
		getSharedPreferences("language_mode", MODE_PRIVATE);

		// Opens SessionUtil.USER_SESSION_PREF, the same store that HealthDetailActivity writes
		// "userId" into after a profile is saved.
		sh_Pref = getSharedPreferences(SessionUtil.USER_SESSION_PREF,
				MODE_PRIVATE); // here 0 is mode private which is by default

		// Reference to the button

		bpSugar_btn = (RelativeLayout) findViewById(R.id.bpSugar_btn);
		bpSugar_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				// A user counts as signed in only when "userId" exists and holds a non-null
				// string; any stored string, even empty text, passes this check.
				if (!sh_Pref.contains("userId")
						|| sh_Pref.getString("userId", null) == null) {
					// if user in not signed-in then redirect him to registeration
					// page
					Intent in = new Intent(MyRecordActivity.this,
							MobileNumActivity.class);
					// MobileNumActivity reads this "frombtn" value and, for "StartBPButton",
					// forwards on to BPSugarHomeActivity itself.
					in.putExtra("frombtn", "StartBPButton");
					startActivity(in);

				} else {
					Intent in = new Intent(MyRecordActivity.this,
							BPSugarHomeActivity.class);
					// The user is already signed in, so the registration screens are skipped.
					startActivity(in);
				}
			}
		});

		myfiles_btn = (RelativeLayout) findViewById(R.id.myfiles_btn);
		myfiles_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(MyRecordActivity.this,
						MyFilesActivity.class);
				in.putExtra("frombtn", "StartBPButton");
				startActivity(in);
			}
		});

	}
}
