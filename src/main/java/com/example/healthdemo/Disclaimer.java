/*
 * Shows a scrollable disclaimer and routes the user according to the "fromActivity" extra read in
 * onCreate. Agreeing opens HomeNew for "couldDiscomfort", or MobileNumActivity with a "frombtn"
 * extra for "inrActivity". Declining or tapping the toolbar home icon returns to HomePageButton.
 * An "exit" extra stops the rest of setup. A stored "hindi" language preference swaps the heading,
 * body and button texts.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.healthdemo.registration.MobileNumActivity;
import com.dravira.R;

public class Disclaimer extends  AppCompatActivity
{
	private Button agr, declined;
	String fromActivity;
	private TextView disclaimtxtheading;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.disclaimer);
		Intent in=getIntent();
		fromActivity =in.getStringExtra("fromActivity");

		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);

		homebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(Disclaimer.this,
						HomePageButton.class);
				// CLEAR_TOP brings an existing HomePageButton forward and drops the activities
				// above it, and finish() also removes this screen.
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				finish();

			}
		});

		setSupportActionBar(tb);
		try {
			String resultexit = getIntent().getStringExtra("exit");
			if (resultexit != null) {
				// Forwards the exit request to Tabactivity and then kills this app's own process,
				// so the rest of onCreate does not run in that case. Any exception in this block
				// is ignored.
				if (resultexit.equals("exit")) {
					Intent intent=new Intent(Disclaimer.this,Tabactivity.class);
					intent.putExtra("exit","exit");
					startActivity(intent);
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}

		}catch (Exception e){}

		TextView disclaimtxt=(TextView)findViewById(R.id.discltxt);
		agr=(Button)findViewById(R.id.agreebtn);
		declined=(Button)findViewById(R.id.declined);

 		//hindi language
         SharedPreferences language_pref1 = getSharedPreferences("language_mode",
                Context.MODE_PRIVATE);
        String lang1 = language_pref1.getString("language", null);

		// Calling equals on the constant also handles a missing preference, where lang1 is null,
		// and leaves the layout's default texts in place.
		if ("hindi".equals(lang1)) {

			disclaimtxtheading=(TextView)findViewById(R.id.disclaimtxtheading);
			disclaimtxt.setText(R.string.disclaimer_txt_hindi);
			disclaimtxtheading.setText("वैधानिक सूचना");

			agr.setText("सहमत");
			declined.setText("असहमत");

		}
		// Lets the disclaimer TextView scroll its own text.
		disclaimtxt.setMovementMethod(new ScrollingMovementMethod());
		
		agr.setOnClickListener(new View.OnClickListener()
		{

			@Override
			public void onClick(View arg0) {

				Intent in = null;
				// The comparison ignores case, so a value such as "INRActivity" also matches the
				// second branch.
				if (fromActivity.equalsIgnoreCase("couldDiscomfort")) {
					in = new Intent(Disclaimer.this,HomeNew.class);

				} else if (fromActivity.equalsIgnoreCase("inrActivity")) {
					 in = new Intent(Disclaimer.this,MobileNumActivity.class);
					 in.putExtra("frombtn", "StartINRButton");

				}
				startActivity(in);
				finish();

			}
		});
		
		declined.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View arg0) {
				
				Intent in = new Intent(Disclaimer.this,
						HomePageButton.class);
				in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in);				
				finish();

			}
		});
	}

}
