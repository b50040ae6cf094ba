/*
 * Shows a single-choice grid of pain-duration options as one step of a multi-screen questionnaire,
 * then passes every earlier answer plus this one on to the AggravatingFactors screen. onCreate
 * reads the answer lists handed in by the previous screen, checks the saved language preference,
 * and builds the grid and the Next handler in either Hindi or English. The Next handler scans the
 * items' selected flags, requires exactly one, records the chosen label and starts the next screen
 * with all lists attached as extras. An incoming "exit" extra instead starts AssociatedSymptoms
 * with the same extra and kills the process. onResume empties the English duration result.
 */
package com.example.healthdemo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

/**
 * One questionnaire step; the only state it keeps is the lists received in its Intent, the grid
 * items and the duration lists it builds on each Next press.
 */
public class DurationofPain extends AppCompatActivity {
    ScheduleInfoClass infoClassobj;
    /**
     * Grid items in display order; the Next handler reads them by grid position, so a position
     * also indexes the label arrays.
     */
    ArrayList<ScheduleInfoClass> scheduleInfoList;
    CustomHome customhomeadapter;
    /**
     * The result lists and the backup lists come from the previous screen's Intent and are
     * forwarded unchanged; only resultDurationtList and durationbackup are filled here, and both
     * are rebuilt on every Next press.
     */
    ArrayList<String> resultDiscomfortList, resultRiskFactortList, resultradiationList, resultCharactertList, resultSymptomtList, resultDurationtList,
            riskfactorfor_datastore, discomfortlocationforbackup, painradiationforbackup, characterofpainBackup, symptomBackup, durationbackup;
    GridView durationList;
    private Button next, previous, homebtn;
    private TextView duration_text;

    //hindi
    ArrayList<String>riskfactorfor_datastore_hindi,discomfortlocationforbackup_hindi,painradiationforbackup_hindi;
    ArrayList<String>characterofpainBackup_hindi,symptomBackup_hindi,resultDurationtList_hindi;

    /**
     * English labels in display order; positions 2 and 3 get fixed strings in the Next handlers,
     * and in Hindi mode an index here gives the English label for the Hindi item at the same
     * position.
     */
    String characterstringarray[] = {"Few seconds", "2-10 minutes", "10-20 minutes", "30 minutes or more",
            "Continous pain for 2 days or more",
            "None of the above."
    };



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.durationofpain);

        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        // The home button sits inside the toolbar, so it is looked up from the toolbar view before
        // the toolbar becomes the action bar.
        ImageView homebtn=(ImageView)tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // CLEAR_TOP makes an existing HomePageButton instance in the task come to the top
                // and removes screens stacked above it, and finish() closes this screen as well.
                Intent in1= new Intent(DurationofPain.this,HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        // An "exit" extra means the user is leaving the questionnaire; this screen starts
        // AssociatedSymptoms with the same extra and then kills its own process.
        String resultexit = getIntent().getStringExtra("exit");
        if (resultexit != null) {
            if (resultexit.equals("exit")) {
                Intent intent = new Intent(DurationofPain.this, AssociatedSymptoms.class);
                intent.putExtra("exit", "exit");
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }



        durationList = (GridView) findViewById(R.id.durationlist);
        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        duration_text = (TextView) findViewById(R.id.duration_text);
        resultDurationtList = new ArrayList<>();
        resultDurationtList_hindi = new ArrayList<>();
        // Any of these extras can be null if the caller left them out; they are stored and
        // forwarded as they are.
        Intent intent = getIntent();

        resultDiscomfortList = intent.getStringArrayListExtra("discomfort-list");
        resultRiskFactortList = intent.getStringArrayListExtra("risk-result");
        resultradiationList = intent.getStringArrayListExtra("radiation-list");
        resultCharactertList = intent.getStringArrayListExtra("character-list");
        resultSymptomtList = intent.getStringArrayListExtra("symptom-list");
        //getting backup data from previous activity
        riskfactorfor_datastore = intent.getStringArrayListExtra("risk-fordatabackup");
        discomfortlocationforbackup = intent.getStringArrayListExtra("discomfortlocationforbackup");
        painradiationforbackup = intent.getStringArrayListExtra("painradiationforbackup");
        characterofpainBackup = intent.getStringArrayListExtra("characterofpainBackup");
        symptomBackup = intent.getStringArrayListExtra("symptomBackup");
        // Collects the text of each selected item on Next, and its size decides whether the screen
        // may advance.
        durationbackup = new ArrayList<>();



        //reading the selected language from shared preferences
        SharedPreferences getlang = getSharedPreferences("language_mode", MODE_PRIVATE);
        // A missing preference yields null, and any value other than exactly "hindi" falls through
        // to the English branch.
        String language = getlang.getString("language", null);
        if ("hindi".equals(language)) {

            Toast.makeText(DurationofPain.this, "कृपया किसी एक को चुनें", Toast.LENGTH_SHORT).show();
            duration_text.setText("6/7. आपकी तकलीफ कितनी देर रहती है");
            next.setText("आगे");
            previous.setText("पीछे");

            //getting hindi extra from previous activity
            riskfactorfor_datastore_hindi=intent.getStringArrayListExtra("riskfactorfor_datastore_hindi");
            discomfortlocationforbackup_hindi=intent.getStringArrayListExtra("discomfortlocationforbackup_hindi");
            painradiationforbackup_hindi=intent.getStringArrayListExtra("painradiationforbackup_hindi");
            characterofpainBackup_hindi=intent.getStringArrayListExtra("characterofpainBackup_hindi");
            symptomBackup_hindi=intent.getStringArrayListExtra("symptomBackup_hindi");


            // Hindi labels in the same order as characterstringarray, so grid position i names the
            // same duration in both arrays.
            final  String characterstringarray1[] = {"\u0915\u0941\u091b \u0938\u0947\u0915\u0947\u0947\u0902\u0921", "2-10 मिनट", "10-20 मिनट", "30 मिनट या उससे ज्यादा",
                    "लगातार दो दिन या उससे ज्यादा दिनों से",
                    "उपरोक्त में से कोई भी नहीं"
            };

            // Every item starts unselected; the selected flag read on Next is the only selection
            // state this screen looks at.
            scheduleInfoList = new ArrayList<ScheduleInfoClass>();
            for (int i = 0; i < characterstringarray1.length; i++) {

                infoClassobj = new ScheduleInfoClass();

                infoClassobj.setDiscomfortText(characterstringarray1[i]);
                infoClassobj.setSelected(false);





                scheduleInfoList.add(infoClassobj);
            }


            customhomeadapter = new CustomHome(this, R.layout.customhomelist, scheduleInfoList);
            durationList.setAdapter(customhomeadapter);

            // The Hindi handler fills both an English and a Hindi duration list, so the next
            // screen gets the answer in both languages.
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // All three lists are cleared first, so repeated Next presses, for example
                    // after returning from the next screen, do not pile up old answers.
                    if (resultDurationtList.size() != 0) {
                        resultDurationtList.clear();


                    }
                    if (resultDurationtList_hindi.size() != 0) {
                        resultDurationtList_hindi.clear();


                    }
                    if (durationbackup.size() != 0) {
                        durationbackup.clear();
                    }


                    StringBuffer responseText = new StringBuffer();
                    int i;
                    int idxcounter = 0;
                    System.out.println("LIST VIEW COUNT... " + durationList.getCount());
                    // The loop indexes scheduleInfoList by grid position, so it relies on the
                    // adapter count matching the list size.
                    for (i = 0; i < durationList.getCount(); i++) {

                            if (scheduleInfoList.get(i).isSelected()) {
                                String stringdata = scheduleInfoList.get(i).getDiscomfortText();


                                durationbackup.add(stringdata);


                                // Positions 2 and 3 store fixed labels; idxcounter makes only the
                                // first selected item enter the result lists, so each holds at
                                // most one entry.
                                if (i == 2) {

                                    if (idxcounter == 0) {

                                        resultDurationtList.add("10-20 minutes");
                                        resultDurationtList_hindi.add("10-20 मिनट");

                                        ++idxcounter;
                                    }
                                }
                                // The else belongs to this i==3 test only, so for position 2 it
                                // still runs, but idxcounter is already 1 and nothing more is
                                // added.
                                if (i==3) {
                                    if (idxcounter == 0) {
                                        resultDurationtList.add("30 minutes or more");
                                        resultDurationtList_hindi.add("30 मिनट या उससे ज्यादा");
                                        ++idxcounter;
                                    }
                                }

                                else if (idxcounter == 0) {

                                // Example: selecting position 4 stores that item's Hindi text here
                                // and "Continous pain for 2 days or more" in the English list.
                                resultDurationtList_hindi.add(stringdata);
                                    // the English list always gets the English label at the same position
                                    resultDurationtList.add(characterstringarray[i]);

                                    ++idxcounter;
                                }


                            }

                    }

                    // Advancing needs exactly one selection; zero or several selections only show
                    // the toast and keep the user on this screen.
                    if (durationbackup.size() == 1) {
                        Intent in = new Intent(DurationofPain.this, AggravatingFactors.class);
                        in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                        in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                        in.putStringArrayListExtra("radiation-list", resultradiationList);
                        in.putStringArrayListExtra("character-list", resultCharactertList);
                        in.putStringArrayListExtra("symptom-list", resultSymptomtList);
                        in.putStringArrayListExtra("duration-list", resultDurationtList);
                        in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
                        in.putStringArrayListExtra("discomfortlocationforbackup", discomfortlocationforbackup);
                        in.putStringArrayListExtra("painradiationforbackup", painradiationforbackup);
                        in.putStringArrayListExtra("characterofpainBackup", characterofpainBackup);
                        in.putStringArrayListExtra("symptomBackup", symptomBackup);

                        //sending hindi backup to next activity
                        in.putStringArrayListExtra("riskfactorfor_datastore_hindi", riskfactorfor_datastore_hindi);
                        in.putStringArrayListExtra("discomfortlocationforbackup_hindi", discomfortlocationforbackup_hindi);
                        in.putStringArrayListExtra("painradiationforbackup_hindi", painradiationforbackup_hindi);
                        in.putStringArrayListExtra("characterofpainBackup_hindi", characterofpainBackup_hindi);
                        in.putStringArrayListExtra("symptomBackup_hindi", symptomBackup_hindi);
                        in.putStringArrayListExtra("resultDurationtList_hindi",resultDurationtList_hindi);



                        startActivity(in);
                    }
                    else {
                        Toast.makeText(DurationofPain.this, "कृपया किसी एक को चुनें", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        }
        else {
            // The English branch builds the same grid from characterstringarray and a Next handler
            // that fills only the English duration list.
            Toast.makeText(DurationofPain.this, "Please select best one", Toast.LENGTH_SHORT).show();

        scheduleInfoList = new ArrayList<ScheduleInfoClass>();
        for (int i = 0; i < characterstringarray.length; i++) {

            infoClassobj = new ScheduleInfoClass();

            infoClassobj.setDiscomfortText(characterstringarray[i]);
            infoClassobj.setSelected(false);


            scheduleInfoList.add(infoClassobj);
        }


        customhomeadapter = new CustomHome(this, R.layout.customhomelist, scheduleInfoList);
        durationList.setAdapter(customhomeadapter);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both lists are cleared first so a repeated press starts from an empty answer.
                if (resultDurationtList.size() != 0) {
                    resultDurationtList.clear();


                }
                if (durationbackup.size() != 0) {
                    durationbackup.clear();
                }
                StringBuffer responseText = new StringBuffer();
                int i;
                int idxcounter = 0;
                System.out.println("LIST VIEW COUNT... " + durationList.getCount());
                for (i = 0; i < durationList.getCount(); i++) {

                    // Example: selecting only position 3 adds "30 minutes or more" to
                    // durationbackup and, via the i==3 test, the same string to the result list,
                    // so the size check passes and the next screen opens.
                    String stringdata = scheduleInfoList.get(i).getDiscomfortText();
                    if (scheduleInfoList.get(i).isSelected()) {
                        durationbackup.add(stringdata);
                        if (i == 2) {
                            if (idxcounter == 0) {
                                resultDurationtList.add("10-20 minutes");
                                ++idxcounter;
                            }
                        }
                        if (i==3) {
                            if (idxcounter == 0) {
                                resultDurationtList.add("30 minutes or more");
                                ++idxcounter;
                            }
                        }

                        else if (idxcounter == 0) {
                            resultDurationtList.add(stringdata);
                            ++idxcounter;
                        }

                    }
                }

                // Same single-choice rule as the Hindi handler; no Hindi extras are attached in
                // English mode.
                if (durationbackup.size() == 1) {
                    Intent in = new Intent(DurationofPain.this, AggravatingFactors.class);
                    in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                    in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                    in.putStringArrayListExtra("radiation-list", resultradiationList);
                    in.putStringArrayListExtra("character-list", resultCharactertList);
                    in.putStringArrayListExtra("symptom-list", resultSymptomtList);
                    in.putStringArrayListExtra("duration-list", resultDurationtList);
                    in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
                    in.putStringArrayListExtra("discomfortlocationforbackup", discomfortlocationforbackup);
                    in.putStringArrayListExtra("painradiationforbackup", painradiationforbackup);
                    in.putStringArrayListExtra("characterofpainBackup", characterofpainBackup);
                    in.putStringArrayListExtra("symptomBackup", symptomBackup);
                    startActivity(in);

                } else {
                    Toast.makeText(DurationofPain.this, "Please select best one", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

        // Previous is wired in both language modes and just performs the normal back navigation to
        // the earlier screen.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
}

    @Override
    public void onResume() {
        super.onResume();

        if (resultDurationtList.size() != 0) {
            resultDurationtList.clear();
        }
    }
}
