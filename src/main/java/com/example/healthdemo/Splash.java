/*
 * Shows a full-screen splash with a tappable linked name, stores "english" as the app language,
 * and then either leaves for the device home screen or opens HomePageButton after two seconds. The
 * choice depends on an "exit" entry in the "exit" preferences: when it equals "exit" the entry is
 * cleared and the launcher home is started, otherwise a background thread waits and then moves on.
 */
package com.example.healthdemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravira.R;

public class Splash extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);
		drnametxt=(TextView) findViewById(R.id.splashtextid);
		drnametxt.setClickable(true);
		// LinkMovementMethod makes a tap on the anchor in the HTML text open its link.
		drnametxt.setMovementMethod(LinkMovementMethod.getInstance());
		// This runs on every launch, so RiskFactor sees English until something else rewrites the
		// value.
		SharedPreferences sharedpreferences = getSharedPreferences("language_mode",Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedpreferences.edit();
		editor.putString("language", "english");
		editor.commit();
		String yourText = "Dr.  Sample  Person";
		String text = "<a href='http://www.sample-clinic.example/profile/'>" + yourText + "</a>";
		drnametxt.setText(Html.fromHtml(text));
		String resultexit;
		SharedPreferences sharedpreferences1 = getSharedPreferences("exit",
				Context.MODE_PRIVATE);
		resultexit = sharedpreferences1.getString("exit", null);
		if (resultexit != null) {
			if (resultexit.equals("exit")) {
				SharedPreferences.Editor editor1 = sharedpreferences1.edit();
				// The flag is cleared before leaving, so the next launch takes the timed path.
				editor1.clear();
				editor1.commit();
				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.addCategory(Intent.CATEGORY_HOME);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				finish();
			}
		}
		else{
			// The wait runs on a separate thread so the UI thread is not blocked; any exception,
			// including an interrupt during sleep, is swallowed, and the splash then stays open.
			Thread background = new Thread() {
				@Override
				public void run() {
					try {
						sleep(2 * 1000);
						Intent i = new Intent(getBaseContext(),HomePageButton.class);
						startActivity(i);
						// finish removes the splash, so Back from the home page does not return to
						// it.
						finish();
					} catch (Exception e) {
					}
				}
			};
			background.start();
		}
	}
	
	private TextView drnametxt;
}
