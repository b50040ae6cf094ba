/*
 * Shows a menu of four topic panels and a toolbar home button. Each panel opens
 * ImageSliderActivity with a "fromActivity" extra naming its topic ("inr", "heartvalve", "dvt" or
 * "atrialfibrillation"), and that string is the only thing that differs between the four intents.
 * The home button goes back to HomePageButton and closes this screen, while the panels leave it on
 * the back stack.
 */
package com.example.healthdemo.inr;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.common.ImageSliderActivity;
import com.dravira.R;

public class INRKnowMoreActivity extends AppCompatActivity {

	/**
	 * Bound in onCreate only after setContentView, and each gets its click listener there, so they
	 * are null until onCreate has run.
	 */
	LinearLayout inrLayout, heartvalveLayout, dvtLayout,
			atrialfibrillationLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inrknow_more);

		// Home button on tool bar
		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
		homebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(INRKnowMoreActivity.this,
						HomePageButton.class);
				// CLEAR_TOP removes any activities above an existing HomePageButton in the task,
				// so the home screen is brought forward rather than stacked again; finish() also
				// drops this screen.
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				finish();
			}
		});

		setSupportActionBar(tb);

		inrLayout = (LinearLayout) findViewById(R.id.inrLayout);

		heartvalveLayout = (LinearLayout) findViewById(R.id.heartvalveLayout);

		dvtLayout = (LinearLayout) findViewById(R.id.dvtLayout);

		atrialfibrillationLayout = (LinearLayout) findViewById(R.id.atrialfibrillationLayout);

		inrLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(INRKnowMoreActivity.this,
						ImageSliderActivity.class);
				// A new panel needs its own distinct value here, since the intents are otherwise
				// identical.
				in.putExtra("fromActivity", "inr");
				// Unlike the home button there is no finish() here, so Back from the slider
				// returns to this menu.
				startActivity(in);
			}
		});

		heartvalveLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(INRKnowMoreActivity.this,
						ImageSliderActivity.class);
				in.putExtra("fromActivity", "heartvalve");
				startActivity(in);
			}
		});

		dvtLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(INRKnowMoreActivity.this,
						ImageSliderActivity.class);
				in.putExtra("fromActivity", "dvt");
				startActivity(in);
			}
		});

		atrialfibrillationLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in = new Intent(INRKnowMoreActivity.this,
						ImageSliderActivity.class);
				in.putExtra("fromActivity", "atrialfibrillation");
				startActivity(in);
			}
		});
	}

}
