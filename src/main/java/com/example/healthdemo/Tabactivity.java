/*
 * Builds a three-tab screen (Home, About, Heart Info), each tab backed by its own activity intent,
 * and paints the tab strip red with a darker red marking the selected tab. If it is launched with
 * an "exit" extra equal to "exit", it starts Splash with that extra and ends its own process
 * before any tab is built. Any exception during setup shows a toast and closes the screen. The
 * options menu opens a language dialog that saves "hindi" or "english" to the "language_mode"
 * preferences and then restarts this activity so everything is rebuilt.
 */
package com.example.healthdemo;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TextView;
import android.widget.Toast;

import com.dravira.R;

public class Tabactivity extends TabActivity implements OnTabChangeListener
{

	TabHost tabHost;
	RadioButton languageradiobutton;
	/**
	 * Reassigned each time the language dialog is built and read later by that dialog's OK
	 * listener, so it always points at the group in the most recently opened dialog.
	 */
	RadioGroup radiolanguage;
	String langugetext;
	private RadioGroup radioGroup;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabactivity);

		// Covers the whole setup; for example, a theme without an action bar makes getActionBar
		// return null, and the resulting exception lands in the catch below.
		try
		{
			android.app.ActionBar bar = getActionBar();

			bar.setHomeButtonEnabled(false);

			bar.setDisplayHomeAsUpEnabled(false);
			bar.setDisplayShowTitleEnabled(true);
			bar.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.parseColor("#ab1010")));

			String resultexit = getIntent().getStringExtra("exit");

			if (resultexit != null)
			{
				if (resultexit.equals("exit"))
				{
					Intent intent = new Intent(this, Splash.class);
					intent.putExtra("exit", "exit");
					startActivity(intent);
					// Ends this process right after asking for Splash, so the tab setup below
					// never runs on this path.
					android.os.Process.killProcess(android.os.Process.myPid());

				}
			}

			tabHost = (TabHost) findViewById(android.R.id.tabhost);

			TabHost.TabSpec tab1 = tabHost.newTabSpec("Home");
			TabHost.TabSpec tab2 = tabHost.newTabSpec("About");
			TabHost.TabSpec tab3 = tabHost.newTabSpec("Heart Info");

			tab1.setIndicator("Home");
			tab1.setContent(new Intent(this, HomePageButton.class));

			tab2.setIndicator("About");
			tab2.setContent(new Intent(this, About.class));

			tab3.setIndicator("Heart Info");

			Intent in = new Intent(this, HeartInfo.class);
			in.putExtra("callfrom", "tabactivity");
			tab3.setContent(in);


			tabHost.addTab(tab1);
			tabHost.addTab(tab2);
			tabHost.addTab(tab3);

			// Gives every tab indicator the base red background and a white title; the selected
			// tab is marked afterwards.
			for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
			{
				tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#ab1010"));
				tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#ab1010"));
				TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
				tv.setTextColor(Color.parseColor("#ffffff"));
			}
			tabHost.getTabWidget().setCurrentTab(0);
			
			// Marks tab 0 as selected on first display, since the change listener is not
			// registered until after this.
			tabHost.getTabWidget().getChildAt(0).setBackgroundColor(Color.parseColor("#4f0101"));
			TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
			tv.setTextColor(Color.parseColor("#ffffff"));

			tabHost.setOnTabChangedListener(new OnTabChangeListener()
			{

				@Override
				public void onTabChanged(String arg0)
				{

					// Reset all tabs, then highlight the selected one
					for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++)
					{
						
						tabHost.getTabWidget().getChildAt(i).setBackgroundColor(Color.parseColor("#ab1010"));
						TextView tv = (TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title);
						tv.setTextColor(Color.parseColor("#ffffff"));
					}
					
					// Uses the current tab index to pick the indicator child, which relies on
					// addTab having added indicators in the same order as the tabs.
					tabHost.getTabWidget().getChildAt(tabHost.getCurrentTab()).setBackgroundColor(Color.parseColor("#4f0101"));
					TextView tv = (TextView) tabHost.getCurrentTabView().findViewById(android.R.id.title);
					tv.setTextColor(Color.parseColor("#ffffff"));

				}

			});

		}
		catch (Exception e)
		{
			Toast.makeText(getApplicationContext(), "Memory Error try again!", Toast.LENGTH_LONG).show();

			finish();

		}

	}

	/**
	 * Tab changes are handled by the anonymous listener registered in onCreate; this body is
	 * empty.
	 */
	@Override
	public void onTabChanged(String arg0)
	{
	}

	@Override
	public void onBackPressed()
	{
		// The superclass is not called, so Back does not finish this activity; it only runs
		// onResume again.
		onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.language, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle item selection
		switch (item.getItemId())
		{
		case R.id.language_id:

			final Dialog dialog = new Dialog(Tabactivity.this);
			dialog.setContentView(R.layout.langugechoice);
			dialog.setCancelable(true);
			dialog.setTitle(Html.fromHtml("<font color='#84d0ec'>Select Language</font>"));

			radiolanguage = (RadioGroup) dialog.findViewById(R.id.radiolanguage);

			Button ok = (Button) dialog.findViewById(R.id.okbtn);
			final RadioButton hindi = (RadioButton) dialog.findViewById(R.id.hindi);
			final RadioButton english = (RadioButton) dialog.findViewById(R.id.english);

			SharedPreferences languageprefs = getSharedPreferences("language_mode", MODE_PRIVATE);
			// A null value means no language has been saved yet; in that case, or for any other
			// stored text, neither radio button starts checked.
			String language = languageprefs.getString("language", null);

			if (language != null)
			{
				language = language.trim();
			}

			if (language != null && language.equals("hindi"))
			{
				hindi.setChecked(true);
			}
			else if (language != null && language.equals("english"))
			{
				english.setChecked(true);
			}

			ok.setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View arg0)
				{

					// With nothing checked this id is -1, findViewById then gives null, and the
					// early return leaves the dialog open.
					int selectedId = radiolanguage.getCheckedRadioButtonId();

					languageradiobutton = (RadioButton) dialog.findViewById(selectedId);

					if (languageradiobutton == null)
					{
						return;
					}

					// The choice is matched on the button's label, ignoring case, not on its id,
					// so a label other than Hindi or English does nothing and the dialog stays
					// open.
					langugetext = languageradiobutton.getText().toString();
					langugetext = langugetext.trim();

					if (langugetext.equalsIgnoreCase("Hindi"))
					{
						SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedpreferences.edit();
						editor.putString("language", "hindi");
						// commit writes synchronously, so the value is already saved when the
						// restarted activity is created.
						editor.commit();

						dialog.dismiss();

						// Starting a new instance and finishing this one rebuilds all tabs and
						// their activities from scratch.
						Intent in = new Intent(Tabactivity.this, Tabactivity.class);
						startActivity(in);
						finish();
					}
					else if (langugetext.equalsIgnoreCase("English"))
					{
						SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
						SharedPreferences.Editor editor = sharedpreferences.edit();
						editor.putString("language", "english");
						editor.commit();

						dialog.dismiss();

						Intent in = new Intent(Tabactivity.this, Tabactivity.class);
						startActivity(in);
						finish();
					}

				}
			});

			dialog.show();

			break;

		}
		// Returns false even after the language item has been handled.
		return false;
	}
}
