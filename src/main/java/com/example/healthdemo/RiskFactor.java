/*
 * Shows a grid of six heart-risk options, in Hindi or English depending on the "language" value in
 * the "language_mode" preferences, and on Next collects the ticked options and decides whether to
 * move on to LacationofDiscomfort. The options are ScheduleInfoClass objects in riskfactorList, a
 * list shared with the grid adapter. The Next handler reads their selected flags and fills shared
 * lists of status markers, English texts and, in the Hindi case, the shown texts. Age and gender
 * are read from the launching intent on each click and choose between forwarding the lists and
 * showing a toast.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravira.R;

import java.util.ArrayList;

public class RiskFactor extends AppCompatActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.riskfactor);
		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
		
		homebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(RiskFactor.this, HomePageButton.class);
				// CLEAR_TOP removes the activities above an existing HomePageButton instead of
				// stacking a new copy, and finish closes this screen as well.
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				finish();

			}
		});
		setSupportActionBar(tb);

		
		// When the "exit" extra equals "exit", the same extra is passed on to HomeNew and this
		// app's process is killed; any other value, or no extra, lets setup continue.
		String resultexit = getIntent().getStringExtra("exit");
		if (resultexit != null) {
			if (resultexit.equals("exit")) {

				Intent intent = new Intent(this, HomeNew.class);
				intent.putExtra("exit", "exit");
				startActivity(intent);
				Process.killProcess(Process.myPid());
			}
		}

		// The lists are created here, before any click handler or onResume uses them; onResume
		// runs after onCreate and relies on them being non-null.
		resultRiskfactorList = new ArrayList<String>();
		riskfactorfor_datastore = new ArrayList<String>();
		riskfactorfor_datastore_hindi=new ArrayList<String>();

		homeRiskfactorlist = (GridView) findViewById(R.id.risklist);

		next = (Button) findViewById(R.id.nextbtn);
		previous = (Button) findViewById(R.id.previousbtn);
		risktitletext=(TextView) findViewById(R.id.risktitletext);

		riskfactorList = new ArrayList<ScheduleInfoClass>();
		SharedPreferences sh = getSharedPreferences("language_mode",MODE_PRIVATE);
		String language=sh.getString("language", null);
		// Any stored value other than exactly "hindi", including no value at all, selects the
		// English branch.
		if("hindi".equals(language))
		{
			String riskfactorText1[] = { "हाई ब्लडप्रेशर या उच्च रक्तचाप की शिकायत है", "मधुमेह या शुगर की बीमारी है", "सिगरेट, बीड़ी या तंबाखू का सेवन करते हैं या करते थे", "क्या आपके परिवार में किसी को हार्ट अटैक, एंजियोप्लास्टी या बाईपास आपरेशन हुआ है ", "मुझे पहले हार्ट अटैक हुआ था/ मेरी एंजियोप्लास्टी हो चुकी है/ मेरा बाईपास आपरेशन हो चुका है।", "उपरोक्त में से कुछ भी मेरे लिए सही नहीं है" };

			risktitletext.setText("1/7.  क्या आपको-");
			next.setText("आगे");
			previous.setText("पीछे");


			// Every option starts unselected, and array order fixes each option's index, which the
			// click handler depends on: index 1 is diabetes, and riskfactorText2 is read at the
			// same index.
			for (int i = 0; i < riskfactorText1.length; i++) {
				infoClassobj = new ScheduleInfoClass();
				infoClassobj.setDiscomfortText(riskfactorText1[i]);
				infoClassobj.setSelected(false);
				riskfactorList.add(infoClassobj);

			}
			next.setOnClickListener(new View.OnClickListener() {

				

				@Override
				public void onClick(View v) {
					
					// Clearing first keeps the results of an earlier click from piling up when
					// Next is pressed more than once.
					if (resultRiskfactorList.size() != 0) {
						resultRiskfactorList.clear();
					}
					if (riskfactorfor_datastore.size() != 0) {
						riskfactorfor_datastore.clear();
					}
					if (riskfactorfor_datastore_hindi.size() != 0) {
						riskfactorfor_datastore_hindi.clear();
					}
					
					Intent in1 = getIntent();
					// Age defaults to 0 when the extra is absent.
					agevarification = in1.getIntExtra("agevarification", 0);
					gendercheck = in1.getStringExtra("gendercheck");
					String checkdiabities = null;
					String sp;
					System.out.println("LIST VIEW COUNT... "
							+ homeRiskfactorlist.getCount());
					// The loop walks the grid's item count and reads riskfactorList at the same
					// index, because the adapter is built on that list.
					for (int i = 0; i < homeRiskfactorlist.getCount(); i++) {

						if (riskfactorList.get(i).isSelected()) {
							sp=riskfactorList.get(i).getDiscomfortText();
							// The English text at the same position goes to the data-store list
							// while the shown Hindi text goes to the Hindi list, so the two lists
							// stay index-aligned. For example, ticking options 0 and 3 adds
							// riskfactorText2[0] and [3] to one list and the two matching Hindi
							// labels to the other.
							String s = riskfactorText2[i];
							riskfactorfor_datastore.add(s);
							riskfactorfor_datastore_hindi.add(sp);
							// index 1 is the diabetes option
							if (i == 1)
							{
								checkdiabities = "Diabetes";
								saveDiabities();
								// Each ticked option adds one "Present", diabetes or not, so the
								// size of the result list equals the number of ticked options.
								resultRiskfactorList.add("Present");

							}

							else
							{

								resultRiskfactorList.add("Present");
							}

						}

					}

					int chkSizeactiveRiskmember = riskfactorfor_datastore.size();
					

					// The branches are tried in order and the first match wins. A diabetic woman
					// over 40 goes on, any other woman under 45 gets a toast, a woman aged 45 or
					// more goes on, a man over 25 goes on, and everyone else gets "Not
					// applicable". For example, a non-diabetic woman of 42 fails the first test
					// and is stopped by the second, while a diabetic woman of 42 passes the first.
					if (checkdiabities != null
							&& agevarification > 30
							&& gendercheck.trim().equalsIgnoreCase(
									"Female")
									&& agevarification > 40) {
						if (checkdiabities.equals("Diabetes")) {
							Intent in = new Intent(RiskFactor.this,
									LacationofDiscomfort.class);
							// Three lists are sent under fixed keys, which the next screen must
							// read by the same names.
							in.putStringArrayListExtra("risk-result",
									resultRiskfactorList);
							in.putStringArrayListExtra("risk-fordatabackup",
									riskfactorfor_datastore);
							in.putStringArrayListExtra("riskfactorfor_datastore_hindi",
									riskfactorfor_datastore_hindi);
							startActivity(in);
						}
					} else if (gendercheck.trim().equalsIgnoreCase("Female")
							&& agevarification < 45 ) {
						Toast.makeText(
								getApplicationContext(),
								"यदि मधुमेह की बीमारी नहीं है तो आयु ४५ वर्ष से अधिक होनी चाहिए",
								Toast.LENGTH_LONG).show();
					} else if (gendercheck.trim().equalsIgnoreCase("Female")
							&& agevarification >= 45) {
						Intent in = new Intent(RiskFactor.this,
								LacationofDiscomfort.class);
						in.putStringArrayListExtra("risk-result",
								resultRiskfactorList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						in.putStringArrayListExtra("riskfactorfor_datastore_hindi",
								riskfactorfor_datastore_hindi);
						startActivity(in);
					} else if ((gendercheck.trim()
							.equalsIgnoreCase("Male"))
							&& agevarification > 25) {
						Intent in = new Intent(RiskFactor.this,
								LacationofDiscomfort.class);
						in.putStringArrayListExtra("risk-result",
								resultRiskfactorList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						in.putStringArrayListExtra("riskfactorfor_datastore_hindi",
								riskfactorfor_datastore_hindi);
						startActivity(in);

					}
					else if (gendercheck.trim().equalsIgnoreCase("Female")
							&&agevarification <= 30) {
						Toast.makeText(
								getApplicationContext(),
								"आयु ४० वर्ष से अधिक होनी चाहिए",
								Toast.LENGTH_SHORT)
								.show();
					} else {
						Toast.makeText(getApplicationContext(),
								"Not applicable", Toast.LENGTH_SHORT).show();

					}
					
				}
			});
			

		}
		else
		{
			// In this branch the shown texts double as the stored texts, so no separate Hindi list
			// is filled or sent.
			String riskfactorText[] = { "I have high blood pressure(BP)", "I am diabetic", "I smoke/ used to smoke", "In my family there have been cases of heart attack/angioplasty/by pass ", "I have had a heart attack/angioplasty/bypass before", "None of the above" };

			for (int i = 0; i < riskfactorText.length; i++) {
				infoClassobj = new ScheduleInfoClass();
				infoClassobj.setDiscomfortText(riskfactorText[i]);
				infoClassobj.setSelected(false);
				riskfactorList.add(infoClassobj);

			}

			next.setOnClickListener(new View.OnClickListener() {

				
				@Override
				public void onClick(View v) {

					if (resultRiskfactorList.size() != 0) {
						resultRiskfactorList.clear();
					}
					if (riskfactorfor_datastore.size() != 0) {
						riskfactorfor_datastore.clear();
					}
					
					Intent in1 = getIntent();
					agevarification = in1.getIntExtra("agevarification", 0);
					gendercheck = in1.getStringExtra("gendercheck");
					String checkdiabities = null;
					System.out.println("LIST VIEW COUNT... "
							+ homeRiskfactorlist.getCount());
					for (int i = 0; i < homeRiskfactorlist.getCount(); i++) {

						if (riskfactorList.get(i).isSelected()) {

							// The stored label is the shown English text, which matches
							// riskfactorText2 at the same index.
							String s = riskfactorList.get(i).getDiscomfortText();
							riskfactorfor_datastore.add(s);
							// index 1 is the diabetes option
							if (i == 1)
							{
								checkdiabities = "Diabetes";
								saveDiabities();
								resultRiskfactorList.add("Present");

							}

							else
							{

								resultRiskfactorList.add("Present");
							}

						}

					}

					int chkSizeactiveRiskmember = riskfactorfor_datastore.size();
					

					// Same gating as the Hindi branch; only the toast texts and the extras sent
					// differ, and here only two lists are sent.
					if (checkdiabities != null
							&& agevarification > 30
							&& gendercheck.trim().equalsIgnoreCase(
									"Female")
									&& agevarification > 40) {
						if (checkdiabities.equals("Diabetes")) {
							Intent in = new Intent(RiskFactor.this,
									LacationofDiscomfort.class);
							in.putStringArrayListExtra("risk-result",
									resultRiskfactorList);
							in.putStringArrayListExtra("risk-fordatabackup",
									riskfactorfor_datastore);
							startActivity(in);
						}
					} else if (gendercheck.trim().equalsIgnoreCase("Female")
							&& agevarification < 45 ) {
						Toast.makeText(
								getApplicationContext(),
								"Age  should be more than 40 for diabetics and 45 for non diabetics",
								Toast.LENGTH_LONG).show();
					} else if (gendercheck.trim().equalsIgnoreCase("Female")
							&& agevarification >= 45) {
						Intent in = new Intent(RiskFactor.this,
								LacationofDiscomfort.class);
						in.putStringArrayListExtra("risk-result",
								resultRiskfactorList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						startActivity(in);
					} else if ((gendercheck.trim()
							.equalsIgnoreCase("Male"))
							&& agevarification > 25) {
						Intent in = new Intent(RiskFactor.this,
								LacationofDiscomfort.class);
						in.putStringArrayListExtra("risk-result",
								resultRiskfactorList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						startActivity(in);

					}
					else if (gendercheck.trim().equalsIgnoreCase("Female")
							&&agevarification <= 30) {
						Toast.makeText(
								getApplicationContext(),
								"Not applicable",
								Toast.LENGTH_SHORT)
								.show();
					} else {
						Toast.makeText(getApplicationContext(),
								"Not applicable", Toast.LENGTH_SHORT).show();

					}
					
				}
			});

		}	

		// The adapter gets the same riskfactorList instance that the Next handlers read, so the
		// selected flags on its items are what those handlers see.
		customadapter = new CustomHome(this, R.layout.customhomelist,	riskfactorList);
		homeRiskfactorlist.setAdapter(customadapter);

		previous.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Previous acts like the back key and returns to the prior activity in the stack.
				onBackPressed();
			}
		});

	}

	/**
	 * Writes "Diabetes" under "diabetecheck" in the "dibities" preferences, and commit writes it
	 * synchronously on the UI thread before the click handler continues. It runs whenever the
	 * diabetes option is ticked at click time, and nothing in this class removes the value.
	 */
	protected void saveDiabities() {

		sh_Pref = getSharedPreferences("dibities", Context.MODE_PRIVATE);

		SharedPreferences.Editor toEdit = sh_Pref.edit();
		toEdit.putString("diabetecheck", "Diabetes");
		toEdit.commit();

	}

	@Override
	public void onResume() {
		super.onResume();
		// Only these two lists are emptied here; the Hindi list is cleared at the start of the
		// Hindi Next handler.
		if (riskfactorfor_datastore.size() != 0) {
			riskfactorfor_datastore.clear();
		}
		if (resultRiskfactorList.size() != 0) {
			resultRiskfactorList.clear();
		}

	}

	private SharedPreferences sh_Pref;
	ScheduleInfoClass infoClassobj;
	ArrayList<ScheduleInfoClass> riskfactorList;

	/**
	 * Fixed English labels in the same order as both shown arrays; the Hindi branch reads it by
	 * the ticked index.
	 */
	String riskfactorText2[] = { "I have high blood pressure(BP)", "I am diabetic", "I smoke/ used to smoke", "In my family there have been cases of heart attack/angioplasty/by pass ", "I have had a heart attack/angioplasty/bypass before", "None of the above" };

	ArrayList<String> riskfactorfor_datastore_hindi;
	ArrayList<String> riskfactorfor_datastore;
	ArrayList<String> resultRiskfactorList;
	/**
	 * Age and gender are overwritten from the intent on every Next click.
	 */
	int agevarification;
	String gendercheck;
	private Button next, previous,homebtn;
	CustomHome customadapter;
	GridView homeRiskfactorlist;
	private TextView risktitletext;
}
