/*
 * Serves as the app's home screen: it inflates the button layout, sets up the shared toolbar, and
 * wires each tile to start another activity, some with a "frombtn" extra naming this screen. Two
 * preference files are read. "userSessionPref" decides whether the INR tile opens its home screen
 * or a disclaimer first, and "language_mode" holds the chosen language. The language dialog writes
 * that preference, switches the resource locale, then relaunches this activity and finishes the
 * current one so every label is reloaded in the new language.
 */
package com.example.healthdemo;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.healthdemo.diet.DietMainActivity;
import com.example.healthdemo.healthupdate.HealthUpdateListActivity;
import com.example.healthdemo.heartinfo.HeartInfoHome;
import com.example.healthdemo.inr.INRHomeActivity;
import com.example.healthdemo.myrecord.MyRecordActivity;
import com.dravira.R;

import java.util.Locale;

public class HomePageButton extends AppCompatActivity{

	RelativeLayout warning_hertbtn_eng,health_update_btn,discomfort_dueto_btn,topimg_eng,bpSugar_eng_btn,inr_eng_btn;
	TextView warning_hertbtn_hnd,discomfort_dueto_btn_hindi,first_tenbtn;
	private SharedPreferences sh_Pref;
	private RadioGroup radioGroup;
	RadioButton languageradiobutton;
	RadioGroup radiolanguage;
	String langugetext;
	LinearLayout english_Activte,hindi_Activte;

	@Override
	protected void onCreate(Bundle savedInstancestate) {
		super.onCreate(savedInstancestate);
		setContentView(R.layout.homepage_button);
		// Exit from the risk check is handed on to Splash as Tabactivity does.
		if ("exit".equals(getIntent().getStringExtra("exit"))) {
			// The same "exit" extra is forwarded to Splash and the process is killed straight
			// away, so the toolbar and tile setup below is not reached for an exit intent.
			startActivity(new Intent(this, Splash.class).putExtra("exit", "exit"));
			android.os.Process.killProcess(android.os.Process.myPid());
		}

		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homeBtn = (ImageView) tb.findViewById(R.id.homebtn);
		// On the home screen the toolbar's home icon is hidden and the language and about entries
		// are shown in its place; the discomfort screen reuses the same toolbar id and keeps its
		// home icon.
		homeBtn.setVisibility(View.GONE);
		TextView languageBtn = (TextView) tb.findViewById(R.id.languageBtn);
		languageBtn.setVisibility(View.VISIBLE);
		TextView aboutUsBtn = (TextView) tb.findViewById(R.id.aboutUsBtn);
		aboutUsBtn.setVisibility(View.VISIBLE);
		setSupportActionBar(tb);
		languageBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				languageBtnClicnket();
			}
		});

		aboutUsBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in1=new Intent(HomePageButton.this,About.class);
				// CLEAR_TOP closes any activities above an About instance already in the task
				// instead of stacking another copy on top.
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
			}
		});


		// Views must be bound before the listeners below are attached, otherwise the
		// setOnClickListener calls would run on null fields.
		initilizeObjects();
		SharedPreferences  sha = getSharedPreferences("language_mode", MODE_PRIVATE);
		sh_Pref = getSharedPreferences("userSessionPref", MODE_PRIVATE);
		String langugae=sha.getString("language", null);
		topimg_eng.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(HomePageButton.this,DietMainActivity.class);
				in.putExtra("frombtn","HomePageButton");
				startActivity(in);
				
			}
		});
		
		warning_hertbtn_eng.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(HomePageButton.this,HeartInfoHome.class);
				in.putExtra("frombtn","HomePageButton");
				startActivity(in);
			}
		});

		discomfort_dueto_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(HomePageButton.this,CouldDiscomfort.class);
				startActivity(in);
			}
		});

		inr_eng_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// A user counts as registered only when "userId" exists with a non-null value;
				// otherwise the disclaimer is opened with "fromActivity" set to "inrActivity".
				if (sh_Pref.contains("userId") && sh_Pref.getString("userId", null) != null) {
					Intent in = new Intent(HomePageButton.this, INRHomeActivity.class);
					startActivity(in);
				} else{
					Intent in = new Intent(HomePageButton.this, Disclaimer.class);
					in.putExtra("fromActivity","inrActivity");
					startActivity(in);
				}
			}

	});


		bpSugar_eng_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent in = new Intent(HomePageButton.this, MyRecordActivity.class);
				startActivity(in);
			}
		});


		health_update_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(HomePageButton.this,HealthUpdateListActivity.class);
				in.putExtra("frombtn","HomePageButton");
				startActivity(in);
			}
		});

		first_tenbtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				startActivity(new Intent(HomePageButton.this,Assessment.class));
			}
		});
		
		
	}
	
	/**
	 * Binds the tile fields from the home layout; the Hindi-named fields, the language layouts and
	 * the radio fields are not set here.
	 */
	private void initilizeObjects() {
		warning_hertbtn_eng=(RelativeLayout)findViewById(R.id.warning_hertbtn_eng);
		discomfort_dueto_btn=(RelativeLayout)findViewById(R.id.discomfort_dueto_btn);
		topimg_eng=(RelativeLayout)findViewById(R.id.topimg);
		inr_eng_btn=(RelativeLayout)findViewById(R.id.inr_eng_btn);
		bpSugar_eng_btn=(RelativeLayout)findViewById(R.id.bpSugar_eng_btn);
		health_update_btn=(RelativeLayout)findViewById(R.id.health_update);
		first_tenbtn=(TextView)findViewById(R.id.first_tenbtn);

		
	}

	/**
	 * Builds a cancelable language dialog, pre-checks the radio button that matches the stored
	 * "language" value, and on OK saves the choice and restarts this screen.
	 */
	private void languageBtnClicnket() {
		final Dialog dialog = new Dialog(HomePageButton.this);
		dialog.setContentView(R.layout.langugechoice);
		dialog.setCancelable(true);
		dialog.setTitle(Html.fromHtml("<font color='" + "#84d0ec" + "'>Select Language</font>"));
		radiolanguage = (RadioGroup) dialog.findViewById(R.id.radiolanguage);
		Button ok = (Button) dialog.findViewById(R.id.okbtn);
		RadioButton hindi = (RadioButton) dialog.findViewById(R.id.hindi);
		RadioButton english = (RadioButton) dialog.findViewById(R.id.english);
		SharedPreferences  sh = getSharedPreferences("language_mode", MODE_PRIVATE);
		String language=sh.getString("language", null);
		// The stored value is trimmed before comparison; a missing or unrecognised value leaves
		// both radio buttons unchecked.
		if(language!=null) language=language.trim();
		if(language!=null) {
			if (language.equals("hindi")) {
				hindi.setChecked(true);
			} else if (language.equals("english")) {
				english.setChecked(true);
			}
		}

		ok.setOnClickListener(new OnClickListener() {

			public void onClick(View arg0) {
				int selectedId = radiolanguage.getCheckedRadioButtonId();
				languageradiobutton = (RadioButton) dialog.findViewById(selectedId);
				// With nothing checked, getCheckedRadioButtonId returns -1, no view matches it,
				// and the press is ignored with the dialog still open.
				if (languageradiobutton == null) {
					return;
				}
				langugetext=languageradiobutton.getText().toString().trim();

				// The choice is recognised by the radio button's visible label, compared
				// case-insensitively, so the dialog layout's labels must read Hindi or English;
				// any other label does nothing.
				if(langugetext.equalsIgnoreCase("Hindi")){
					SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					// The lowercase values "hindi" and "english" are what other screens test; the
					// discomfort screen compares "hindi" exactly, without trimming.
					editor.putString("language", "hindi");
					Locale myLocale = new Locale("hi");
					Resources res = getBaseContext().getResources();
					DisplayMetrics dm = res.getDisplayMetrics();
					Configuration conf = res.getConfiguration();
					conf.locale = myLocale;
					// Changing the base context's configuration alters later resource lookups; the
					// restart below is what makes already-inflated views show the new strings.
					res.updateConfiguration(conf, dm);

					// commit() writes synchronously, so the new value is stored before the
					// relaunched screen reads it.
					editor.commit();
					dialog.dismiss();

					// A fresh instance is started and this one finished, so the home layout is
					// inflated again under the new locale.
					Intent in=new Intent(HomePageButton.this,HomePageButton.class);
					startActivity(in);
					finish();

				}else if(langugetext.equalsIgnoreCase("English")){

					SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
					SharedPreferences.Editor editor = sharedpreferences.edit();
					editor.putString("language", "english");
					// Here the preference is committed before the locale change; both finish
					// before the restart, so the order has no visible effect.
					editor.commit();
					Locale myLocale = new Locale("en");
					Resources res = getBaseContext().getResources();
					DisplayMetrics dm = res.getDisplayMetrics();
					Configuration conf = res.getConfiguration();
					conf.locale = myLocale;
					res.updateConfiguration(conf, dm);
					dialog.dismiss();

					Intent in=new Intent(HomePageButton.this,HomePageButton.class);
					startActivity(in);
					finish();

				}
			}
		});
		dialog.show();
	}
}
