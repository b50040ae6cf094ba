/*
 * Runs the fourth of seven chest-pain questions: it shows fourteen pain descriptions in a grid and
 * turns the user's single choice into a character-of-pain score. onCreate reads age, gender and a
 * diabetes flag from shared preferences and takes the earlier answers from the launching Intent.
 * It then builds the grid in Hindi or English, depending on the stored language. The Next handler
 * scans the selected rows in index order, records their text in backup lists and maps the index to
 * "Typical", "High", "Low", "Unlikely" or "Absent". When exactly one option is selected, it clears
 * the diabetes preferences and forwards every list to AssociatedSymptoms; onResume empties the
 * result lists whenever the screen comes back.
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

public class CharacterofPain extends AppCompatActivity {

    /**
     * resultCharactertList is rebuilt on each Next tap. The other three lists are earlier screens'
     * results, taken from the Intent and forwarded under the same keys.
     */
    ArrayList<String> resultCharactertList, resultDiscomfortList, resultRiskFactortList, resultradiationList;
    /**
     * characterofpainBackup holds English option text in both language modes. The _hindi lists are
     * read from the Intent, or filled with shown Hindi text, only in Hindi mode, and stay null in
     * English mode.
     */
    ArrayList<String> characterofpainBackup, riskfactorfor_datastore, discomfortlocationforbackup, painradiationforbackup, characterofpainBackup_hindi;
    ArrayList<String> riskfactorfor_datastore_hindi, discomfortlocationforbackup_hindi, painradiationforbackup_hindi;
    /**
     * One row model per grid position. Next reads each row's selected flag by position, so the row
     * order must match characterstringarray.
     */
    ArrayList<ScheduleInfoClass> scheduleInfoList;
    /**
     * painCount is the number of scores added during the current Next pass. It is reset to 0 on
     * every tap, and most branches require it to be 0. age comes from preferences and is 0 when
     * nothing was stored.
     */
    private int painCount = 0, age;
    CustomHome customhomeadapter;

    GridView characterList;
    private Button next, previous;
    /**
     * radiationcheck and centerofchestpaincheck hold the first item of the radiation and
     * discomfort-location lists. The location decides how the Burning option scores. dibetiescheck
     * falls back to "absent".
     */
    private String radiationcheck, centerofchestpaincheck, dibetiescheck, gender;
    private SharedPreferences sh_Pref1;
    private TextView charactertext_id;

    ScheduleInfoClass infoClassobj;
    private Button homebtn;


    /**
     * The English option texts. An option's index in this array is the key that the scoring
     * branches test, and in Hindi mode this array supplies the English backup text for the chosen
     * row. The Hindi array must therefore keep the same length (14) and order.
     */
    String[] characterstringarray = {"Crushing (Severe) ", "Squeezing ( Compression or Clamping )",
            "Constricting (Tightness )",
            "Pressure like heavy weight",
            "Discomfort similar to previous heart problem",
            "I never had this type of pain in past",
            "Heaviness",
            "Choking/ Dryness/ abnormal sensation in throat",
            "Burning",
            "Belching",
            "Sharp pain localized by finger tip",
            "Pin prick type of pain",
            "Pain in the superficial part or in the muscle",
            "None of the above."
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.characterof_pain);

        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        // The toolbar home icon goes back to HomePageButton with CLEAR_TOP and finishes this
        // screen, so it does not stay on the back stack.
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent in1 = new Intent(CharacterofPain.this, HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                CharacterofPain.this.finish();
            }
        });
        setSupportActionBar(tb);


        // When launched with exit = "exit", the screen passes the same extra on to RadiationofPain
        // and then kills the app's process, so the rest of onCreate does not run.
        String resultexit = getIntent().getStringExtra("exit");
        if (resultexit != null) {
            if (resultexit.equals("exit")) {
                Intent intent = new Intent(CharacterofPain.this, RadiationofPain.class);
                intent.putExtra("exit", "exit");
                startActivity(intent);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        // gender is null when missing, and the options 6–7 rule for people under 60 calls trim()
        // on it, so an earlier screen must have stored it.
        SharedPreferences sh = getSharedPreferences("agecheck", MODE_PRIVATE);
        gender = sh.getString("gendercheck", null);
        age = sh.getInt("agevarification", 0);

        // A missing diabetes answer counts as "absent", which only matters in the options 6–7
        // rule. A successful Next wipes this same preferences file.
        SharedPreferences sharedPreferences = getSharedPreferences("dibities", MODE_PRIVATE);
        dibetiescheck = sharedPreferences.getString("diabetecheck", null);
        if (dibetiescheck == null)
            dibetiescheck = "absent";


        characterList = (GridView) findViewById(R.id.characterlist);
        next = (Button) findViewById(R.id.nextbtn);
        previous = (Button) findViewById(R.id.previousbtn);
        charactertext_id = (TextView) findViewById(R.id.charactertext_id);
        resultCharactertList = new ArrayList<String>();
        characterofpainBackup = new ArrayList<>();
        characterofpainBackup_hindi = new ArrayList<>();


        Intent intent = getIntent();
        // The keys must match the ones the previous screen used. radiation-list and
        // discomfortlocationforbackup must be non-empty, because their first items are read just
        // below.
        resultDiscomfortList = intent.getStringArrayListExtra("discomfort-list");
        resultRiskFactortList = intent.getStringArrayListExtra("risk-result");
        resultradiationList = intent.getStringArrayListExtra("radiation-list");
        riskfactorfor_datastore = intent.getStringArrayListExtra("risk-fordatabackup");
        discomfortlocationforbackup = intent.getStringArrayListExtra("discomfortlocationforbackup");
        painradiationforbackup = intent.getStringArrayListExtra("painradiationforbackup");


        // Only element 0 of each list is used for scoring here; the full lists are forwarded
        // unchanged.
        radiationcheck = resultradiationList.get(0);
        centerofchestpaincheck = discomfortlocationforbackup.get(0);

        // Any value other than "hindi", or none, selects English.
        SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
        String languagemode = sharedpreferences.getString("language", null);


        if ("hindi".equals(languagemode)) {

            Toast.makeText(this, "कृपया किसी एक को चुनें", Toast.LENGTH_SHORT).show();
            charactertext_id.setText("4/7. क्या आप अपने दर्द के प्रकार को पहचानने में हमारी मदद कर सकते हैं।");
            next.setText("आगे");
            previous.setText("पीछे");

            // These Hindi copies of earlier answers are passed on next to the English ones, so the
            // following screens can store both languages.
            riskfactorfor_datastore_hindi = intent.getStringArrayListExtra("riskfactorfor_datastore_hindi");
            discomfortlocationforbackup_hindi = intent.getStringArrayListExtra("discomfortlocationforbackup_hindi");
            painradiationforbackup_hindi = intent.getStringArrayListExtra("painradiationforbackup_hindi");

            // hindi list binding
            String[] characterstringarray2 = {"\u092c\u0939\u0941\u0924 \u0924\u0947\u095b \u0926\u0930\u094d\u0926, \u092b\u091f \u0938\u093e \u0930\u0939\u093e \u0939\u0948\u0964 ",
                    "\u0938\u0940\u0928\u093e \u092f\u093e \u091b\u093e\u0924\u0940 \u091c\u0915\u095c \u0917\u0908 \u0939\u0948\u0964",
                    "किसी ने सीने (छाती) को बांध दिया है।",
                    "\u0938\u0940\u0928\u0947 \u092a\u0930 \u0935\u095b\u0928 \u092f\u093e \u092a\u0924\u094d\u0925\u0930 \u0930\u0916 \u0926\u093f\u092f\u093e \u0939\u0948\u0964",
                    "मुझे पहले जब ह्रदय की तकलीफ हुई थी तब भी ऐसा ही महसूस हुआ था।",
                    "मुझे आज तक इस प्रकार की तकलीफ नहीं हुई।",
                    "भारीपन है।",
                    "\u0917\u0932\u0947 \u092e\u0947\u0902 \u091c\u0915\u095c\u0928/\u0930\u0941\u0915\u093e\u0935\u091f/\u0938\u0942\u0916\u093e\u092a\u0928 \u0938\u093e \u0932\u0917 \u0930\u0939\u093e \u0939\u0948\u0964",
                    "जलन लग रही है",
                    "डकारें आ रही है।",
                    "\u092c\u0939\u0941\u0924 \u091b\u094b\u091f\u0940 \u0938\u0940 \u091c\u0917\u0939 \u092a\u0930 \u0924\u0947\u095b \u0926\u0930\u094d\u0926\u0964",
                    "सुई चुभने जैसा दर्द",
                    "ऊपरी मांसपेशियों में दर्द है।",
                    "उपरोक्त में से कोई भी नहीं"};


            // Builds one unselected row per Hindi text, so position i means the same option as
            // characterstringarray[i].
            scheduleInfoList = new ArrayList<ScheduleInfoClass>();
            for (int i = 0; i < characterstringarray2.length; i++) {
                infoClassobj = new ScheduleInfoClass();
                infoClassobj.setDiscomfortText(characterstringarray2[i]);
                infoClassobj.setSelected(false);
                scheduleInfoList.add(infoClassobj);

            }
            // The grid's item count, which Next loops over, comes from this adapter's list, which
            // has 14 rows.
            customhomeadapter = new CustomHome(CharacterofPain.this, R.layout.customhomelist, scheduleInfoList);
            characterList.setAdapter(customhomeadapter);


            next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Clearing first lets repeated taps rebuild the lists from scratch instead of
                    // adding duplicates to the last attempt.
                    if (resultCharactertList.size() != 0) {
                        resultCharactertList.clear();
                    }
                    if (characterofpainBackup.size() != 0) {
                        characterofpainBackup.clear();
                    }
                    if (characterofpainBackup_hindi.size() != 0) {
                        characterofpainBackup_hindi.clear();
                    }
                    System.out.println("LIST VIEW COUNT... " + characterList.getCount());
                    // Reset on each tap so that a branch guarded by painCount == 0 only scores
                    // while nothing has been added yet in this pass.
                    painCount = 0;
                    for (int i = 0; i < characterList.getCount(); i++) {
                        if (scheduleInfoList.get(i).isSelected()) {

                            String s = scheduleInfoList.get(i).getDiscomfortText();
                            // Both texts for the same row are recorded: the shown Hindi string,
                            // and the English string at the same index for the plain backup.
                            characterofpainBackup_hindi.add(s);
                            characterofpainBackup.add(characterstringarray[i]);
                            // Map the selected option to a character-of-pain score
                            if (((i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5) && painCount == 0)) {

                                resultCharactertList.add("Typical");
                                painCount++;
                            } else if (((i == 6 || i == 7) && painCount == 0)) {
                                if (age >= 60) {

                                    resultCharactertList.add("Typical");
                                    painCount++;

                                } else {

                                    if (gender.trim().equalsIgnoreCase("female") && (age < 55) && (dibetiescheck.trim().equals("absent"))) {
                                        resultCharactertList.add("Low");
                                    } else {

                                        resultCharactertList.add("High");
                                        painCount++;
                                    }
                                }

                            } else if (((i == 8 || i == 9) && painCount == 0)) {

                                // Burning (8) scores "Low" when the first discomfort location is
                                // the upper abdomen or the centre of the chest, and "Typical"
                                // otherwise. Belching (9) always scores "Low". This branch
                                // compares the location strings exactly.
                                if (i == 8) {
                                    if (centerofchestpaincheck.equals("Upper part of abdomen Just below the breast bone") || centerofchestpaincheck.equals("Centre of chest")) {
                                        resultCharactertList.add("Low");
                                        painCount++;

                                    } else {
                                        resultCharactertList.add("Typical");
                                        painCount++;
                                    }

                                } else {
                                    resultCharactertList.add("Low");
                                    painCount++;
                                }
                            } else if ((i == 10 || i == 11 || i == 12 && painCount == 0)) {
                                resultCharactertList.add("Unlikely");
                                painCount++;
                            } else if ((i == 13) && painCount == 0) {
                                resultCharactertList.add("Absent");
                                painCount++;
                            }
                        }
                    }

                    // The size check uses the backup list, which gains one entry per selected row
                    // whether or not that row scored. Exactly one selection moves on; zero or
                    // several show the prompt again and the screen stays put.
                    if (characterofpainBackup.size() == 1) {


                        // The diabetes answers are wiped before leaving, so a later run reads
                        // "absent" unless the diabetes question is answered again.
                        SharedPreferences sh_Pref = getSharedPreferences("dibities", MODE_PRIVATE);
                        SharedPreferences.Editor toEdit = sh_Pref.edit();
                        toEdit.clear().commit();

                        // Forwards every incoming list plus this step's score and backups under
                        // fixed keys, which AssociatedSymptoms must read with the same names.
                        Intent in = new Intent(CharacterofPain.this, AssociatedSymptoms.class);
                        in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                        in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                        in.putStringArrayListExtra("radiation-list", resultradiationList);
                        in.putStringArrayListExtra("character-list", resultCharactertList);

                        in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
                        in.putStringArrayListExtra("discomfortlocationforbackup", discomfortlocationforbackup);
                        in.putStringArrayListExtra("painradiationforbackup", painradiationforbackup);
                        in.putStringArrayListExtra("characterofpainBackup", characterofpainBackup);
                        in.putStringArrayListExtra("riskfactorfor_datastore_hindi", riskfactorfor_datastore_hindi);
                        in.putStringArrayListExtra("discomfortlocationforbackup_hindi", discomfortlocationforbackup_hindi);
                        in.putStringArrayListExtra("painradiationforbackup_hindi", painradiationforbackup_hindi);
                        in.putStringArrayListExtra("characterofpainBackup_hindi", characterofpainBackup_hindi);

                        startActivity(in);

                    } else {
                        Toast.makeText(CharacterofPain.this, "कृपया किसी एक को चुनें", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // English
            Toast.makeText(this, "Please select best one", Toast.LENGTH_SHORT).show();

            // English mode builds the same 14 rows from characterstringarray, so the text shown
            // and the text backed up are the same.
            scheduleInfoList = new ArrayList<ScheduleInfoClass>();
            for (int i = 0; i < characterstringarray.length; i++) {
                infoClassobj = new ScheduleInfoClass();
                infoClassobj.setDiscomfortText(characterstringarray[i]);
                infoClassobj.setSelected(false);
                scheduleInfoList.add(infoClassobj);

            }
            customhomeadapter = new CustomHome(CharacterofPain.this, R.layout.customhomelist, scheduleInfoList);
            characterList.setAdapter(customhomeadapter);


            next.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The same pass as in Hindi mode, but with no _hindi list to clear or fill.
                    if (resultCharactertList.size() != 0) {
                        resultCharactertList.clear();
                    }
                    if (characterofpainBackup.size() != 0) {
                        characterofpainBackup.clear();
                    }

                    System.out.println("LIST VIEW COUNT... " + characterList.getCount());
                    painCount = 0;
                    for (int i = 0; i < characterList.getCount(); i++) {
                        if (scheduleInfoList.get(i).isSelected()) {

                            String s = scheduleInfoList.get(i).getDiscomfortText();
                            // The shown text is already English here, so it goes straight into the
                            // backup list.
                            characterofpainBackup.add(s);
                            // Map the selected option to a character-of-pain score
                            if (((i == 0 || i == 1 || i == 2 || i == 3 || i == 4 || i == 5) && painCount == 0)) {

                                resultCharactertList.add("Typical");
                                painCount++;
                            } else if (((i == 6 || i == 7) && painCount == 0)) {
                                if (age >= 60) {

                                    resultCharactertList.add("Typical");
                                    painCount++;

                                } else {

                                    if (gender.trim().equalsIgnoreCase("female") && (age < 55) && (dibetiescheck.trim().equals("absent"))) {
                                        resultCharactertList.add("Low");
                                    } else {

                                        resultCharactertList.add("High");
                                        painCount++;
                                    }
                                }
                            } else if (((i == 8 || i == 9) && painCount == 0)) {

                                if (i == 8) {
                                    // Unlike the Hindi branch, this comparison ignores case and
                                    // surrounding spaces.
                                    if (centerofchestpaincheck.trim().equalsIgnoreCase("Upper part of abdomen Just below the breast bone") || centerofchestpaincheck.trim().equalsIgnoreCase("Centre of chest")) {
                                        resultCharactertList.add("Low");
                                        painCount++;

                                    } else {
                                        resultCharactertList.add("Typical");
                                        painCount++;
                                    }

                                } else {
                                    resultCharactertList.add("Low");
                                    painCount++;
                                }
                            } else if ((i == 10 || i == 11 || i == 12 && painCount == 0)) {
                                resultCharactertList.add("Unlikely");
                                painCount++;
                            } else if ((i == 13) && painCount == 0) {
                                resultCharactertList.add("Absent");
                                painCount++;
                            }
                        }
                    }

                    // The same one-selection rule as in Hindi mode. English mode forwards no Hindi
                    // lists.
                    if (characterofpainBackup.size() == 1) {


                        SharedPreferences sh_Pref = getSharedPreferences("dibities", MODE_PRIVATE);
                        SharedPreferences.Editor toEdit = sh_Pref.edit();
                        toEdit.clear().commit();

                        Intent in = new Intent(CharacterofPain.this, AssociatedSymptoms.class);
                        in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                        in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                        in.putStringArrayListExtra("radiation-list", resultradiationList);


                        in.putStringArrayListExtra("character-list", resultCharactertList);
                        in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
                        in.putStringArrayListExtra("discomfortlocationforbackup", discomfortlocationforbackup);
                        in.putStringArrayListExtra("painradiationforbackup", painradiationforbackup);
                        in.putStringArrayListExtra("characterofpainBackup", characterofpainBackup);

                        startActivity(in);

                    } else {
                        // This prompt uses the long duration, while the Hindi handler uses the
                        // short one.
                        Toast.makeText(CharacterofPain.this, "Please select best one", Toast.LENGTH_LONG).show();
                    }
                }

            });

        }

        // Previous uses normal back navigation, returning to whichever screen launched this one.
        previous.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();


            }
        });


    }


    /**
     * Stores a fixed burning-location flag under "burningchecks"; commit writes it synchronously.
     */
    protected void saveBurning() {
        sh_Pref1 = getSharedPreferences("burningchecks", MODE_PRIVATE);
        SharedPreferences.Editor toEdit = sh_Pref1.edit();
        toEdit.putString("burningcheck", "burning_with_upperpartabdomen_and_centreof_chest");
        toEdit.commit();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on resume stops scores from a visit to AssociatedSymptoms from carrying over.
        // The row selections in scheduleInfoList are left as they were.
        if (characterofpainBackup.size() != 0)
            characterofpainBackup.clear();
        if (resultCharactertList.size() != 0)
            resultCharactertList.clear();
    }


}
