/*
 * Shows the seventh and final question of the chest-discomfort questionnaire and forwards every
 * earlier answer to FinalResult. Earlier answers arrive as string-list extras from the previous
 * screen. The options are built as ScheduleInfoClass rows in a grid through CustomHome. Next reads
 * the rows' selected flags, requires exactly one choice, and then repacks all lists plus the new
 * choice into a fresh Intent. The "language_mode" preference decides whether the Hindi or English
 * options are shown and which branch's listeners are installed.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class AggravatingFactors extends AppCompatActivity {
	CustomHome customhomeadapter;
	GridView aggrevationList;
	ArrayList<ScheduleInfoClass> scheduleInfoList;
	ArrayList<String> resultAggrevatingFactortList;
	ArrayList<String> resultRiskFactortList;
	ArrayList<String> resultDiscomfortList;
	ArrayList<String> resultSymptomtList;
	ArrayList<String> resultCharactertList;
	ArrayList<String> resultDurationtList;
	ArrayList<String> resultDurationtList_hindi;
	ArrayList<String> resultradiationList;
	ArrayList<String> riskfactorfor_datastore;
	ArrayList<String> riskfactorfor_datastore_hindi;
	ArrayList<String> discomfortlocationforbackup;
	ArrayList<String> painradiationforbackup;
	ArrayList<String> characterofpainBackup_hindi;
	ArrayList<String> symptomBackup_hindi;
	ArrayList<String> symptomBackup;
	ArrayList<String> characterofpainBackup;
	/**
	 * Holds the choice made on this screen in English, which is what is sent on under
	 * "aggrevatingbackup".
	 */
	ArrayList<String> aggrevatingbackup;
	/**
	 * Holds the Hindi text of the choice, filled only in Hindi mode.
	 */
	ArrayList<String> aggrevatingbackup_hindi;
	ArrayList<String> painradiationforbackup_hindi;
	ArrayList<String> discomfortlocationforbackup_hindi;
	private TextView aggrivating_txt;
	private Button next, homebtn, previous;
	ScheduleInfoClass infoClassobj;
	/**
	 * English option texts, shown in English mode. In Hindi mode they are looked up by the same
	 * row index to store the English equivalent of the picked Hindi row. The order must therefore
	 * match characterstringarray2, and both arrays have ten entries.
	 */
	String[] characterstringarray = {
			"Discomfort during physical activity or hurry",
			"Started with activity relieved by rest slowing pace",
			"Started when I was at rest",
			"It has no relation with physical activity.",
			"Discomfort increases by movement of arm",
			"Discomfort increases by deep breathing and coughing",
			"Discomfort increases by change in body posture",
			"Discomfort increases by applying pressure on the site of pain",
			"Pain reduces by applying pressure on the site of pain",
			"None of the above" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.dravira.R.layout.aggrevatingfactor);
		Toolbar tb = (Toolbar) findViewById(com.dravira.R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(com.dravira.R.id.homebtn);
		homebtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(AggravatingFactors.this,HomePageButton.class);
				in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in1);
				finish();
			}
		});
		// Makes the toolbar act as the action bar. The home button listener above was already
		// attached through the toolbar's own view lookup.
		setSupportActionBar(tb);
		// When this screen is started with exit set to "exit", it starts DurationofPain with the
		// same extra and then kills its own process.
		String resultexit = getIntent().getStringExtra("exit");
		if (resultexit != null) {
			if (resultexit.equals("exit")) {
				Intent intent = new Intent(this, DurationofPain.class);
				intent.putExtra("exit", "exit");
				startActivity(intent);
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
		aggrevationList = (GridView) findViewById(com.dravira.R.id.aggrevationfactorlist);
		next = (Button) findViewById(com.dravira.R.id.nextbtn);
		previous = (Button) findViewById(com.dravira.R.id.previousbtn);
		aggrivating_txt=(TextView)findViewById(com.dravira.R.id.aggrivating_txt);
		// These three lists are created here rather than read from the intent, so Next and
		// onResume can always call size() and clear() on them.
		resultAggrevatingFactortList = new ArrayList<String>();
		aggrevatingbackup = new ArrayList<String>();
		aggrevatingbackup_hindi = new ArrayList<String>();

		// Answers passed on from the earlier questions
		Intent intent = getIntent();
		// getStringArrayListExtra returns null for any key the caller did not put, so these fields
		// may be null and are forwarded as they are.
		resultDiscomfortList = intent.getStringArrayListExtra("discomfort-list");

		resultRiskFactortList = intent.getStringArrayListExtra("risk-result");

		resultradiationList = intent.getStringArrayListExtra("radiation-list");

		resultCharactertList = intent.getStringArrayListExtra("character-list");

		resultSymptomtList = intent.getStringArrayListExtra("symptom-list");

		resultDurationtList = intent.getStringArrayListExtra("duration-list");

		// Lists kept for storing the result

		riskfactorfor_datastore = intent
				.getStringArrayListExtra("risk-fordatabackup");
		discomfortlocationforbackup = intent
				.getStringArrayListExtra("discomfortlocationforbackup");
		painradiationforbackup = intent
				.getStringArrayListExtra("painradiationforbackup");
		characterofpainBackup = intent
				.getStringArrayListExtra("characterofpainBackup");
		symptomBackup = intent.getStringArrayListExtra("symptomBackup");
		System.out.println("2 " + resultDiscomfortList + "4   "
				+ resultCharactertList);

		SharedPreferences prefs = this.getSharedPreferences(
				"language_mode", Context.MODE_PRIVATE);
		// A missing preference gives null, which falls to the English branch below.
		String main_language = prefs.getString("language", null);
		if ("hindi".equals(main_language)) {
			Toast.makeText(AggravatingFactors.this, "कृपया किसी एक को चुनें",
					Toast.LENGTH_SHORT).show();
			aggrivating_txt.setText("7/7. \u092f\u0939 \u0924\u0915\u0932\u0940\u092b \u0915\u0948\u0938\u0947 \u0936\u0941\u0930\u0941 \u0939\u0941\u0908 \u0914\u0930 \u0907\u0938\u0947 \u0915\u094c\u0928 \u0938\u0940 \u0917\u0924\u093f\u0935\u093f\u0927\u093f \u092c\u0922\u093c\u093e\u0924\u0940 \u0939\u0948-");
			next.setText("आगे");
			previous.setText("पीछे");
			// The Hindi copies of earlier answers are read only in Hindi mode, and only the Hindi
			// Next handler forwards them.
			riskfactorfor_datastore_hindi = intent.getStringArrayListExtra("riskfactorfor_datastore_hindi");
			discomfortlocationforbackup_hindi = intent.getStringArrayListExtra("discomfortlocationforbackup_hindi");
			painradiationforbackup_hindi = intent.getStringArrayListExtra("painradiationforbackup_hindi");
			characterofpainBackup_hindi = intent.getStringArrayListExtra("characterofpainBackup_hindi");
			symptomBackup_hindi = intent.getStringArrayListExtra("symptomBackup_hindi");
			resultDurationtList_hindi = intent.getStringArrayListExtra("resultDurationtList_hindi");
			
			// Hindi option texts shown in the grid. Row i must mean the same as
			// characterstringarray[i], because Next records both by that index.
			String[] characterstringarray2 = {
					"तेज चलने के बाद या अत्यधिक परिश्रम करने के बाद या व्यायाम करने के बाद",
					"\u0924\u0947\u091c \u091a\u0932\u0928\u0947 \u0938\u0947 \u092f\u093e \u091a\u0922\u093c\u093e\u0908 \u091a\u0922\u0929\u0947 \u0938\u0947 \u092f\u093e \u0938\u0940\u0922\u093f\u095f\u093e\u0902 \u091a\u0922\u0929\u0947 \u0938\u0947 \u092f\u093e \u092d\u093e\u0930\u0940 \u0915\u093e\u0930\u094d\u092f \u0915\u0930\u0928\u0947 \u0938\u0947 \u0939\u094b\u0924\u0940 \u0939\u0948 \u0924\u0925\u093e \u0906\u0930\u093e\u092e \u0915\u0930\u0928\u0947 \u0938\u0947 \u092f\u093e \u091a\u093e\u0932 \u0927\u0940\u092e\u0940 \u0915\u0930\u0928\u0947 \u0938\u0947 \u0920\u0940\u0915 \u092f\u093e \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u0940 \u0939\u0948\u0964",
					"अचानक बैठे-बैठे यह तकलीफ शुरु हुई",
					"इस तकलीफ का मेरे चलने या कार्य करने से कोई संबंध नहीं है",
					"हाथ हिलाने से",
					"लंबी या गहरी सांस लेने से,खांसी करने से",
					"शरीर को घुमाने से",
					"\u0926\u0930\u094d\u0926 \u0935\u093e\u0932\u0940 \u091c\u0917\u0939 \u092a\u0930 \u0926\u092c\u093e\u0928\u0947 \u0938\u0947 \u0926\u0930\u094d\u0926 \u092c\u0922\u093c\u0924\u093e \u0939\u0948\u0964",
					"दर्द वाली जगह पर दबाने से आराम मिलता है।",
					"उपरोक्त में से कोई भी नहीं" };
			// One unselected row per option. Next later reads isSelected from these same objects,
			// so this list carries the user's choice.
			scheduleInfoList = new ArrayList<ScheduleInfoClass>();
			for (int i = 0; i < characterstringarray2.length; i++) {
				infoClassobj = new ScheduleInfoClass();
				infoClassobj.setDiscomfortText(characterstringarray2[i]);
				infoClassobj.setSelected(false);
				scheduleInfoList.add(infoClassobj);
			}
			customhomeadapter = new CustomHome(AggravatingFactors.this,
					com.dravira.R.layout.customhomelist, scheduleInfoList);
			aggrevationList.setAdapter(customhomeadapter);
			next.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clearing first means a second press of Next, for example after coming back
					// from FinalResult, starts from empty instead of adding the same choice again.
					if (resultAggrevatingFactortList.size() != 0) {
						resultAggrevatingFactortList.clear();
					}
					if (aggrevatingbackup.size() != 0) {
						aggrevatingbackup.clear();
					}
					if (aggrevatingbackup_hindi.size() != 0) {
						aggrevatingbackup_hindi.clear();
					}

					int count = 0;
					StringBuffer dialy = new StringBuffer();
					System.out.println("LIST VIEW COUNT... "
							+ aggrevationList.getCount());
					// Hindi text is shown, the English text at the same position is stored too
					for (int i = count; i < aggrevationList.getCount(); i++) {
						if (scheduleInfoList.get(i).isSelected()) {

							String s = scheduleInfoList.get(i)
									.getDiscomfortText();
							aggrevatingbackup_hindi
									.add(s);
							aggrevatingbackup.add(characterstringarray[i]);
						}
					}

					// Exactly one selection is required. With none, or with two rows checked (size
					// 2), only the toast is shown and the user stays here.
					if (aggrevatingbackup.size() == 1) {
						Intent in = new Intent(AggravatingFactors.this,
								FinalResult.class);
						// Each earlier list is sent under the same key it was read with, so the
						// next screen gets the full set of answers.
						in.putStringArrayListExtra("risk-result",
								resultRiskFactortList);
						in.putStringArrayListExtra("discomfort-list",
								resultDiscomfortList);
						in.putStringArrayListExtra("radiation-list",
								resultradiationList);
						in.putStringArrayListExtra("character-list",
								resultCharactertList);
						in.putStringArrayListExtra("symptom-list",
								resultSymptomtList);
						in.putStringArrayListExtra("duration-list",
								resultDurationtList);
						in.putStringArrayListExtra("aggrevating-list",
								resultAggrevatingFactortList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						in.putStringArrayListExtra("discomfortlocationforbackup",
								discomfortlocationforbackup);
						in.putStringArrayListExtra("painradiationforbackup",
								painradiationforbackup);
						in.putStringArrayListExtra("characterofpainBackup",
								characterofpainBackup);
						in.putStringArrayListExtra("symptomBackup", symptomBackup);
						// The English text of this screen's choice goes out here, next to the
						// earlier English backup lists.
						in.putStringArrayListExtra("aggrevatingbackup",
								aggrevatingbackup);
						// The Hindi lists travel alongside the English ones, so both languages'
						// texts of every answer reach FinalResult.
						in.putStringArrayListExtra("riskfactorfor_datastore_hindi",
								riskfactorfor_datastore_hindi);
						in.putStringArrayListExtra("discomfortlocationforbackup_hindi",
								discomfortlocationforbackup_hindi);
						in.putStringArrayListExtra("painradiationforbackup_hindi",
								painradiationforbackup_hindi);
						in.putStringArrayListExtra("characterofpainBackup_hindi",
								characterofpainBackup_hindi);
						in.putStringArrayListExtra("symptomBackup_hindi", symptomBackup_hindi);
						in.putStringArrayListExtra("resultDurationtList_hindi",
								resultDurationtList_hindi);
						in.putStringArrayListExtra("aggrevatingbackup_hindi",
								aggrevatingbackup_hindi);

						startActivity(in);

					} else {
						Toast.makeText(AggravatingFactors.this,
								"कृपया किसी एक को चुनें", Toast.LENGTH_SHORT)
								.show();
					}
				}
			});
		}else{
			    // In English mode the shown text is already English, so the selected row's text is
			    // stored directly. No Hindi lists are filled or forwarded in this branch.
			    Toast.makeText(AggravatingFactors.this, "Please select best one",
						Toast.LENGTH_SHORT).show();

				scheduleInfoList = new ArrayList<ScheduleInfoClass>();
				for (int i = 0; i < characterstringarray.length; i++) {
					infoClassobj = new ScheduleInfoClass();
					infoClassobj.setDiscomfortText(characterstringarray[i]);
					infoClassobj.setSelected(false);
					scheduleInfoList.add(infoClassobj);
				}
				customhomeadapter = new CustomHome(this,
						com.dravira.R.layout.customhomelist, scheduleInfoList);
				aggrevationList.setAdapter(customhomeadapter);
            next.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (resultAggrevatingFactortList.size() != 0) {
						resultAggrevatingFactortList.clear();
					}
					// Only the English selection list is reset here, because this branch never
					// adds to the Hindi one.
					if (aggrevatingbackup.size() != 0) {
						aggrevatingbackup.clear();
					}

					int count = 0;
					StringBuffer dialy = new StringBuffer();
					System.out.println("LIST VIEW COUNT... "
							+ aggrevationList.getCount());
					// The loop walks every grid position and collects the text of each selected
					// row. The single-selection check comes after the loop, so extra selections
					// are counted rather than skipped.
					for (int i = count; i < aggrevationList.getCount(); i++) {
						if (scheduleInfoList.get(i).isSelected()) {
							String s = scheduleInfoList.get(i)
									.getDiscomfortText();
							aggrevatingbackup.add(s);
						}
					}

					// The rule is the same as in Hindi mode: anything other than one selection
					// shows the toast and does not move on.
					if (aggrevatingbackup.size() == 1) {
						Intent in = new Intent(AggravatingFactors.this,
								FinalResult.class);
						in.putStringArrayListExtra("risk-result",
								resultRiskFactortList);
						in.putStringArrayListExtra("discomfort-list",
								resultDiscomfortList);
						in.putStringArrayListExtra("radiation-list",
								resultradiationList);
						in.putStringArrayListExtra("character-list",
								resultCharactertList);
						in.putStringArrayListExtra("symptom-list",
								resultSymptomtList);
						in.putStringArrayListExtra("duration-list",
								resultDurationtList);
						in.putStringArrayListExtra("aggrevating-list",
								resultAggrevatingFactortList);
						in.putStringArrayListExtra("risk-fordatabackup",
								riskfactorfor_datastore);
						in.putStringArrayListExtra("discomfortlocationforbackup",
								discomfortlocationforbackup);
						in.putStringArrayListExtra("painradiationforbackup",
								painradiationforbackup);
						in.putStringArrayListExtra("characterofpainBackup",
								characterofpainBackup);
						in.putStringArrayListExtra("symptomBackup", symptomBackup);
						in.putStringArrayListExtra("aggrevatingbackup",
								aggrevatingbackup);

						startActivity(in);

					} else {
						Toast.makeText(AggravatingFactors.this,
								"Please select best one", Toast.LENGTH_LONG)
								.show();
					}
				}
			});
		}
		// Previous uses the normal back handling, which finishes this screen and shows the
		// question screen beneath it.
		previous.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});

	}

	/**
	 * Runs each time the screen comes back to the front, for example after returning from
	 * FinalResult. The row objects and their selected flags are left unchanged.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (resultAggrevatingFactortList.size() != 0) {
			resultAggrevatingFactortList.clear();
		}
	}
}
