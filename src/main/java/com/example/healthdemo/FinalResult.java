/*
 * Works out a single risk category from a set of chest-discomfort answers, shows it with advice,
 * and stores the attempt. Everything happens in onCreate. It reads answer lists from the launching
 * Intent and a few shared preferences, then reduces the answers to string flags that default to
 * "absent". It then runs an ordered chain of if rules in which each match overwrites
 * category_asResult, so the last matching rule wins. The language preference picks a hindi or
 * English branch, and each branch fills the views, shows a self-closing dialog, advances a per-day
 * attempt counter through saveAttempt and inserts every answer through DatabaseHelper.
 */
package com.example.healthdemo;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.healthdemo.hospitallist.HospitalListActivity;
import com.example.helper.DatabaseHelper;
import com.example.helper.HealthGetterSetter;
import com.dravira.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

// Works out the risk category from the answers passed in from earlier screens,
// shows the advice text for the chosen language and a result dialog, and saves
// the attempt to the local database.
public class FinalResult extends AppCompatActivity {

    /**
     * resultshort receives the one-line category and advicetxt the longer advice chosen for that
     * category. conceptby receives a clickable credit line parsed from HTML. All three are looked
     * up once in onCreate and are only written there.
     */
    private TextView resultshort, advicetxt, conceptby;
    /**
     * category_asResult is the working result. Every rule in onCreate that matches overwrites it,
     * so its final value comes from the last rule that matched, and a null left after all rules
     * becomes Indeterminate. The check fields hold "present", "absent" or a copied answer such as
     * the first entry of a result list. Rules call trim() and equalsIgnoreCase on them, so each
     * must be non-null by the time the rule chain runs.
     */
    private String category_asResult, symptomavalability, symptomcheck, symptomSweatingcheck, burningcheck,
            dibetiescheck, smokercheck, durationcheck, riskcheck, qualitycheck, radiationcheck;
    /**
     * rider6 and rider10 are set to "present" by just one High rule and one Low rule. A follow-up
     * check can then upgrade only the results those two rules produced, not every High or Low.
     * gender is read from preferences and compared with "Female" by the women-only rules.
     */
    String rider6, rider10, abdomencheck, gender;
    /**
     * hyperanDiabitescheck and diabitiesandsmokecheck are combined flags. Each becomes "present"
     * only when both of its risk answers appear somewhere in the risk list, in any order, and
     * otherwise defaults to "absent". The advice branches test these combinations before the
     * single risk flags.
     */
    private String hypertension, do_yougetdiscomfort_aggrivatfirst, rightside_discomfort,
            diabitiesandsmokecheck, hyperanDiabitescheck;
    /**
     * discomfrt_none is rewritten on every pass of the location loop, so it reflects only the last
     * location answer. menopauseCheck and hysterectomyCheck come straight from their own
     * preference files and are set to "absent" when the preference is missing.
     */
    String wholechest, discomfrt_none, menopauseCheck, hysterectomyCheck;
    /**
     * The result lists arrive as Intent extras under fixed keys. Their first entries feed
     * qualitycheck, radiationcheck, symptomcheck and durationcheck. The home and exit handlers
     * clear them before leaving, and they are printed to standard output after the rows are
     * stored.
     */
    ArrayList<String> resultDiscomfortList;
    ArrayList<String> resultradiationList;
    ArrayList<String> resultRiskFactortList;
    ArrayList<String> resultCharactertList;
    ArrayList<String> resultSymptomtList;
    ArrayList<String> resultDurationtList, resultDurationtList_hindi;
    ArrayList<String> resultAggrevatingFactortList;
    /**
     * The backup lists carry the raw answer texts. The English ones drive the flag loops in
     * onCreate. In hindi mode the _hindi versions are the ones written to the database; otherwise
     * the English ones are written.
     */
    ArrayList<String> riskfactorfor_datastore, riskfactorfor_datastore_hindi;
    ArrayList<String> discomfortlocationforbackup, discomfortlocationforbackup_hindi;
    ArrayList<String> painradiationforbackup, painradiationforbackup_hindi;
    ArrayList<String> characterofpainBackup, characterofpainBackup_hindi;
    ArrayList<String> symptomBackup, symptomBackup_hindi;
    ArrayList<String> aggrevatingbackup, aggrevatingbackup_hindi;
    Button exit;
    /**
     * attemptnombr starts at 1 and is stamped on every stored row; onCreate replaces it with the
     * per-day count kept in preferences. age falls back to 0 when its preference is missing, and 0
     * passes every age < 55 test in the female rules.
     */
    int age, attemptnombr = 1, numberofrisk;

    Intent intent;
    /**
     * getset is replaced by a fresh HealthGetterSetter for each row inserted, so no two inserts
     * share one object. dbhelper is created once, early in onCreate, before any insert in either
     * language branch.
     */
    HealthGetterSetter getset;
    DatabaseHelper dbhelper;
    String centre_ofChestPain, upper_partAbdomainPain,
            naussa_check, breathlessness_check, discomfort_in_pastCheck, applying_pressureCheck;
    /**
     * The symptom loop sets sweating_Assosymptom to lower-case "present". Every comparison with it
     * ignores case, so checks written against "Present" match it as well.
     */
    private String sweating_Assosymptom;
    /**
     * Several flags store a marker text rather than "present": sudden_breathlessnessCheck holds
     * "Sudden Breathlessness" and leftsidechest_painCheck holds "Left side of chest". Rules
     * compare against those exact markers, so changing a marker means changing every comparison
     * that uses it.
     */
    String sudden_breathlessnessCheck, movementOfarmcheck, leftsidecest_andarm, leftsidechest_painCheck;
    String haviness_check, pinprikCheck, vomitingcheck, weakness_check, profuse_sweatinf_check;
    private String changeinbodyposture_aggriga, deepbreathingor_coughing_aggrigate, blechingcharacter;
    /**
     * aggrevating_restcheck uses the marker "rest" instead of "present". Most rules accept either
     * onset at rest or no relation to activity as a single alternative, testing this field and
     * norelatinwithactivity_aggrivate together inside one parenthesised or.
     */
    private String aggrevating_restcheck, norelatinwithactivity_aggrivate, breathlessness_onexertion_discomfort, doyougetdiscomfort_Aggrivating, itstartdonexertion_Aggrivate;
    Context context;
    LinearLayout historylinear;
    String rider22;
    ArrayList<ScheduleInfoClass> scheduleInfoList;


    /**
     * Reads the answers, works out the category, shows it and saves it in one pass. Apart from the
     * click handlers, nothing is deferred. The steps run in a fixed order: views and listeners,
     * Intent lists, flag building inside a try, the rule chain, then the language branch. The
     * rules after the try call trim() and equalsIgnoreCase on the flags without null checks, so
     * they depend on the try having reached its defaults.
     */
    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.finalresultmodified);
        // The home button is looked up inside the toolbar view rather than the whole layout, so
        // the toolbar itself must contain an element with that id.
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);

        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);

        homebtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // NEW_TASK together with CLEAR_TOP brings back an existing home screen and removes
                // any screens stacked above it in its task, which drops the questionnaire screens.
                // This screen then calls finish() on itself as well.
                Intent home = new Intent(FinalResult.this, HomePageButton.class);
                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                // The lists are cleared after the home screen is started and before finish(). They
                // are assigned from the Intent further down in onCreate, and onCreate always
                // completes before any click can reach this handler.
                resultDiscomfortList.clear();
                resultradiationList.clear();
                resultRiskFactortList.clear();
                resultCharactertList.clear();
                resultDurationtList.clear();
                resultSymptomtList.clear();
                resultAggrevatingFactortList.clear();
                finish();
            }
        });
        // The toolbar becomes the action bar only after its home button listener is attached. The
        // order makes no difference to the listener, which is tied to the view and not to the
        // action bar.
        setSupportActionBar(tb);
        // One helper instance serves every insert in both language branches below. Each insert
        // method returns a boolean, and the branches only log when it is true.
        dbhelper = new DatabaseHelper(this);
        resultshort = (TextView) findViewById(R.id.resultshort);
        advicetxt = (TextView) findViewById(R.id.advicetxt);
        conceptby = (TextView) findViewById(R.id.conceptby);
        exit = (Button) findViewById(R.id.finalresult_exitbtn);

        // LinkMovementMethod is what makes the anchor inside the parsed HTML respond to taps;
        // setClickable alone would not open the link. The anchor text is wrapped in a black font
        // tag before Html.fromHtml turns it into styled text.
        conceptby.setClickable(true);
        conceptby.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "<a href='http://www.cardioguide.example/profile/'>Concept by: Dr. Alex Moran</a>";
        text = "<font color='#000000'>" + text + "</font>";
        conceptby.setText(Html.fromHtml(text));
        // Exit records "exit" under the key "exit" in its own preference file using commit(),
        // which writes synchronously before the home screen starts, and also passes the same
        // string as an Intent extra. Unlike the home button it adds no task flags, so reacting to
        // the marker is left to the home screen.
        exit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                resultDiscomfortList.clear();
                resultradiationList.clear();
                resultRiskFactortList.clear();
                resultCharactertList.clear();
                resultDurationtList.clear();
                resultSymptomtList.clear();
                resultAggrevatingFactortList.clear();
                SharedPreferences sharedpreferences = getSharedPreferences(
                        "exit", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedpreferences.edit();
                editor.putString("exit", "exit");
                editor.commit();
                Intent i = new Intent(FinalResult.this, HomePageButton.class);
                i.putExtra("exit", "exit");
                startActivity(i);
                finish();

            }
        });

        // Every list read below must be present in the Intent. The flag loops call size() on them
        // inside the try, and the rule chain and database loops call size() on several of them
        // again outside it.
        intent = getIntent();
        resultDiscomfortList = intent
                .getStringArrayListExtra("discomfort-list");

        resultRiskFactortList = intent.getStringArrayListExtra("risk-result");
        resultradiationList = intent.getStringArrayListExtra("radiation-list");
        resultCharactertList = intent.getStringArrayListExtra("character-list");
        resultSymptomtList = intent.getStringArrayListExtra("symptom-list");
        resultDurationtList = intent.getStringArrayListExtra("duration-list");
        resultAggrevatingFactortList = intent
                .getStringArrayListExtra("aggrevating-list");
        riskfactorfor_datastore = intent
                .getStringArrayListExtra("risk-fordatabackup");
        discomfortlocationforbackup = intent
                .getStringArrayListExtra("discomfortlocationforbackup");
        painradiationforbackup = intent
                .getStringArrayListExtra("painradiationforbackup");
        characterofpainBackup = intent
                .getStringArrayListExtra("characterofpainBackup");
        symptomBackup = intent.getStringArrayListExtra("symptomBackup");
        aggrevatingbackup = intent
                .getStringArrayListExtra("aggrevatingbackup");


        // i is declared once and shared by every flag loop in the try. It is used again later as
        // the counter of the hindi risk-factor insert loop.
        int i;
        // Turn the selected answers into "present"/"absent" flags used by the rules below
        try {

            // Gender and age come from the agecheck preference file. Gender has no default, so a
            // missing value stays null until the gender comparisons in the female rules.
            SharedPreferences sh = getSharedPreferences(
                    "agecheck", MODE_PRIVATE);
            gender = sh.getString("gendercheck", null);
            age = sh.getInt("agevarification", 0);
            // Each character answer is matched whole and ignoring case against fixed option texts.
            // Any other answer is skipped, and a repeated answer just sets the same flag again.
            // Burning and belching store "present", while heaviness and pin prick store their own
            // marker texts.
            for (i = 0; i < characterofpainBackup.size(); i++) {
                if (characterofpainBackup.get(i).equalsIgnoreCase("Burning")) {

                    burningcheck = "present";
                }
                if (characterofpainBackup.get(i).equalsIgnoreCase("Heaviness")) {

                    haviness_check = "Heaviness";
                }
                if (characterofpainBackup.get(i).equalsIgnoreCase("Pin prick type of pain")) {

                    pinprikCheck = "pain is pin prick";
                }
                // The whole long option text must match for this flag to be set, including every
                // word. The flag then holds a shorter phrase, not the option text, and becomes
                // "absent" in the defaults when unmatched.
                if (characterofpainBackup.get(i).equalsIgnoreCase("I never had this type of discomfort in past and it is coming from deep within")) {
                    discomfort_in_pastCheck = "I never had this type of discomfort in past";
                }
                if (characterofpainBackup.get(i).equalsIgnoreCase("Belching")) {
                    blechingcharacter = "present";
                }
            }

            // symptomavalability is set to "present" once before the loop and is only ever lowered
            // inside it, so a "None of the above" anywhere in the list wins regardless of order.
            // For example, ["Nausea", "None of the above"] ends as "absent" while naussa_check
            // still holds "Nausea". An empty list also gives "absent".
            if (symptomBackup.size() > 0) {
                symptomavalability = "present";
                for (i = 0; i < symptomBackup.size(); i++) {
                    if (symptomBackup.get(i).equalsIgnoreCase("Nausea")) {

                        naussa_check = "Nausea";
                    }
                    if (symptomBackup.get(i).equalsIgnoreCase("Vomiting")) {

                        vomitingcheck = "Vomiting";
                    }
                    if (symptomBackup.get(i).equalsIgnoreCase("Breathlessness")) {

                        breathlessness_check = "Breathlessness";

                    }
                    if (symptomBackup.get(i).equalsIgnoreCase("Weakness")) {

                        weakness_check = "Weakness";
                    }

                    if (symptomBackup.get(i).equalsIgnoreCase("Sweating or Cold sweating")) {

                        sweating_Assosymptom = "present";
                    }

                    if (symptomBackup.get(i).equalsIgnoreCase("None of the above")) {

                        symptomavalability = "absent";

                    }
                }
            } else
                symptomavalability = "absent";


            // The location loop runs after the symptom loop. That order matters for the
            // breathlessness flag, which both loops write.
            for (i = 0; i < discomfortlocationforbackup.size(); i++) {
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Centre of chest")) {

                    centre_ofChestPain = "Centre of chest";

                }
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Upper part of abdomen Just below the breast bone")) {

                    upper_partAbdomainPain = "present";
                }
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("No Pain but sudden profuse sweating")) {
                    profuse_sweatinf_check = "profuse sweating";
                }

                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Sudden breathlessness")) {

                    sudden_breathlessnessCheck = "Sudden Breathlessness";

                }


                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Left side of chest")) {
                    leftsidechest_painCheck = "Left side of chest";
                }

                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Left side of chest and left arm")) {

                    leftsidecest_andarm = "present";

                }

                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Right side of chest")) {

                    rightside_discomfort = "present";

                }
                // Choosing breathlessness on exertion as a location forces breathlessness_check to
                // "absent", even if "Breathlessness" was picked as a symptom, because the symptom
                // loop has already run. Swapping the two loops would let the symptom answer win
                // instead.
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Breathlessness on exertion")) {

                    breathlessness_onexertion_discomfort = "present";
                    breathlessness_check = "absent";
                }
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("Whole chest")) {

                    wholechest = "present";
                }

                // The if/else resets discomfrt_none on every entry, so only the last location
                // answer decides it. For example, ["None of the above", "Centre of chest"] leaves
                // "absent", while ["Centre of chest", "None of the above"] leaves "present". With
                // an empty list the flag is never assigned, and it has no default below.
                if (discomfortlocationforbackup.get(i).equalsIgnoreCase("None of the above")) {

                    discomfrt_none = "present";

                } else {
                    discomfrt_none = "absent";

                }
            }
            // Menopause and hysterectomy answers are read from separate preference files under
            // their own keys. A missing value stays null here and becomes "absent" in the defaults
            // further down. Only menopauseCheck takes part in the rules.
            SharedPreferences sha8 = getSharedPreferences("Menopausecheck",
                    MODE_PRIVATE);

            menopauseCheck = sha8.getString("Menopause", null);
            SharedPreferences sha9 = getSharedPreferences("Hysterectomycheck",
                    MODE_PRIVATE);

            hysterectomyCheck = sha9.getString("Hysterectomy", null);


            if (aggrevatingbackup.size() > 0) {
                for (i = 0; i < aggrevatingbackup.size(); i++) {

                    // Both activity answers set doyougetdiscomfort_Aggrivating, while the two
                    // flags below split them. do_yougetdiscomfort_aggrivatfirst is set only for
                    // discomfort during activity, and itstartdonexertion_Aggrivate only for the
                    // answer that starts with activity and eases with rest. Each rule picks
                    // whichever of the three fits its condition, so one answer can satisfy several
                    // rules.
                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort during physical activity or hurry") || aggrevatingbackup.get(i).equalsIgnoreCase("Started with activity relieved by rest slowing pace")) {
                        doyougetdiscomfort_Aggrivating = "present";
                    }

                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Started with activity relieved by rest slowing pace")) {
                        itstartdonexertion_Aggrivate = "present";
                    }

                    // Pain that grows with pressure on the site and pain that eases with it set
                    // the same flag. Either answer later forces Unlikely over any earlier
                    // category.
                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort increases by applying pressure on the site of pain") || aggrevatingbackup.get(i).equalsIgnoreCase("Pain reduces by applying pressure on the site of pain")) {
                        applying_pressureCheck = "present";

                    }
                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort Increases by Movement of Arm")) {
                        movementOfarmcheck = "present";
                    }

                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort during physical activity or hurry")) {

                        do_yougetdiscomfort_aggrivatfirst = "present";

                    }
                    // Only this comparison trims the answer first, so trailing spaces are
                    // tolerated for this option alone. Its option text includes the final full
                    // stop, which must also be present in the answer.
                    if (aggrevatingbackup.get(i).trim().equalsIgnoreCase("It has no relation with physical activity.")) {

                        norelatinwithactivity_aggrivate = "present";

                    }
                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort Increases by change in body posture")) {

                        changeinbodyposture_aggriga = "present";

                    }

                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Discomfort Increases by Deep breathing and Coughing")) {
                        deepbreathingor_coughing_aggrigate = "present";
                    }

                    // This answer stores "rest", the value the rules test for onset at rest. The
                    // default for this flag is "absent" like the others.
                    if (aggrevatingbackup.get(i).equalsIgnoreCase("Started when I was at rest")) {
                        aggrevating_restcheck = "rest";
                    }

                }
            }

            // The three booleans are combined only after the loop, so the order of the risk
            // answers does not matter. An empty list skips this whole block and leaves every risk
            // flag to the defaults below.
            if (riskfactorfor_datastore.size() > 0) {
                boolean diabitiescheck = false, smokecheck = false, hypercheck = false;
                for (i = 0; i < riskfactorfor_datastore.size(); i++) {
                    if (riskfactorfor_datastore.get(i).equalsIgnoreCase("I am diabetic")) {
                        diabitiescheck = true;

                        dibetiescheck = "present";
                    }

                    if (riskfactorfor_datastore.get(i).equalsIgnoreCase("I smoke/ used to smoke")) {
                        smokecheck = true;
                        smokercheck = "present";
                    }

                    if (riskfactorfor_datastore.get(i).equalsIgnoreCase("I have high blood pressure(BP)")) {
                        hypertension = "present";
                        hypercheck = true;
                    }

                }
                if (diabitiescheck && smokecheck) {
                    diabitiesandsmokecheck = "present";
                }

                if (hypercheck && diabitiescheck) {
                    hyperanDiabitescheck = "present";
                }
            }


            // Every flag still null is set to "absent", so that the equalsIgnoreCase and trim
            // calls after the try do not run on null. These defaults sit inside the same try, so
            // they are reached only when nothing earlier in the block has thrown.
            if (wholechest == null) {
                wholechest = "absent";
            }
            if (hypertension == null) {
                hypertension = "absent";
            }
            if (hyperanDiabitescheck == null) {
                hyperanDiabitescheck = "absent";
            }
            if (diabitiesandsmokecheck == null) {
                diabitiesandsmokecheck = "absent";
            }

            if (doyougetdiscomfort_Aggrivating == null) {
                doyougetdiscomfort_Aggrivating = "absent";
            }

            if (do_yougetdiscomfort_aggrivatfirst == null) {
                do_yougetdiscomfort_aggrivatfirst = "absent";
            }

            if (itstartdonexertion_Aggrivate == null) {
                itstartdonexertion_Aggrivate = "absent";
            }

            if (sweating_Assosymptom == null) {
                sweating_Assosymptom = "absent";
            }

            if (blechingcharacter == null) {
                blechingcharacter = "absent";
            }
            if (rightside_discomfort == null) {
                rightside_discomfort = "absent";
            }
            if (norelatinwithactivity_aggrivate == null) {
                norelatinwithactivity_aggrivate = "absent";
            }

            if (changeinbodyposture_aggriga == null) {
                changeinbodyposture_aggriga = "absent";
            }

            if (deepbreathingor_coughing_aggrigate == null) {
                deepbreathingor_coughing_aggrigate = "absent";
            }

            if (breathlessness_onexertion_discomfort == null) {
                breathlessness_onexertion_discomfort = "absent";
            }


            if (diabitiesandsmokecheck == null) {
                diabitiesandsmokecheck = "absent";
            }


            // numberofrisk keeps the count of risk results, and riskcheck records whether there
            // were any. Neither value feeds the rule chain below, which counts the raw risk list
            // directly.
            if (resultRiskFactortList.size() != 0) {
                numberofrisk = resultRiskFactortList.size();
                riskcheck = "Present";
            } else {
                riskcheck = "absent";
            }

            // Only the first radiation entry is used. "None of the above" becomes "Absent", and
            // any other entry is kept unchanged; the rules then test it against "Present" or
            // "Absent", ignoring case and surrounding spaces. With an empty list, radiationcheck
            // stays null.
            if (resultradiationList.size() != 0) {
                radiationcheck = resultradiationList.get(0);
                if (radiationcheck.equals("None of the above"))
                    radiationcheck = "Absent";
            }

            // qualitycheck is the first character result. The rules test it against Typical, High,
            // Low and Unlikely, and against "absent" when the list was empty and the default
            // applied.
            if (resultCharactertList.size() != 0) {
                qualitycheck = resultCharactertList.get(0);
            }
            // With exactly two entries, the first is the symptom result and the second the
            // sweating result. Any other size takes only the first entry and sets the sweating
            // result to "normal", so the list needs at least one entry. An empty list throws here,
            // and control jumps to the catch, skipping the defaults below.
            if (resultSymptomtList.size() == 2 && resultSymptomtList.size() != 0) {
                symptomcheck = resultSymptomtList.get(0);
                symptomSweatingcheck = resultSymptomtList.get(1);
            } else {
                symptomcheck = resultSymptomtList.get(0);
                symptomSweatingcheck = "normal";

            }

            // durationcheck is the first duration entry. The rules compare it with exact option
            // texts such as "2-10 minutes", "10-20 minutes", "30 minutes or more", "few seconds"
            // and "Continous pain for 2 days or more", spelled as the code spells it.
            if (resultDurationtList.size() != 0) {
                durationcheck = resultDurationtList.get(0);
            }

            if (leftsidecest_andarm == null) {
                leftsidecest_andarm = "absent";
            }
            if (qualitycheck == null) {
                qualitycheck = "absent";
            }
            if (symptomcheck == null) {
                symptomcheck = "absent";
            }
            if (aggrevating_restcheck == null) {
                aggrevating_restcheck = "absent";
            }
            if (burningcheck == null) {
                burningcheck = "absent";
            }
            if (dibetiescheck == null) {
                dibetiescheck = "absent";
            }
            if (smokercheck == null) {
                smokercheck = "absent";
            }
            if (abdomencheck == null) {
                abdomencheck = "absent";
            }

            if (vomitingcheck == null) {
                vomitingcheck = "absent";
            }

            if (breathlessness_check == null) {
                breathlessness_check = "absent";
            }

            if (naussa_check == null) {
                naussa_check = "absent";
            }
            if (menopauseCheck == null) {
                menopauseCheck = "absent";
            }

            if (hysterectomyCheck == null) {
                hysterectomyCheck = "absent";
            }

            if (centre_ofChestPain == null) {
                centre_ofChestPain = "absent";
            }
            if (upper_partAbdomainPain == null) {
                upper_partAbdomainPain = "absent";
            }

            if (haviness_check == null) {
                haviness_check = "absent";
            }
            if (profuse_sweatinf_check == null) {
                profuse_sweatinf_check = "absent";
            }
            if (weakness_check == null) {
                weakness_check = "absent";
            }

            if (pinprikCheck == null) {
                pinprikCheck = "absent";
            }

            if (applying_pressureCheck == null) {
                applying_pressureCheck = "absent";
            }

            if (discomfort_in_pastCheck == null) {
                discomfort_in_pastCheck = "absent";
            }

            if (movementOfarmcheck == null) {
                movementOfarmcheck = "absent";
            }

            if (sudden_breathlessnessCheck == null) {
                sudden_breathlessnessCheck = "absent";
            }

            if (leftsidechest_painCheck == null) {
                leftsidechest_painCheck = "absent";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The rules below run in order, and each match overwrites the category, so a later rule
        // beats an earlier one. This first rule gives Unlikely for two days of continuous pain
        // with a symptom result of "absent", provided at least one character answer was given.
        if (characterofpainBackup.size() > 0 && durationcheck.equalsIgnoreCase("Continous pain for 2 days or more") && symptomcheck.equals("absent")) {
            category_asResult = "Unlikely";
        }

        // Any radiation result, any character result other than the "absent" default, and
        // discomfort tied to activity or hurry together give High. Later rules can still lower or
        // raise it.
        if (resultradiationList.size() > 0 && !qualitycheck.equalsIgnoreCase("absent") && doyougetdiscomfort_Aggrivating.equalsIgnoreCase("present")) {
            category_asResult = "High";
        }
        // Radiation "Present", character Typical or High, and onset at rest or unrelated to
        // activity give High. The radiation value comes from the first radiation entry, compared
        // ignoring case.
        if (radiationcheck.trim().equalsIgnoreCase("Present") && (qualitycheck.trim().equalsIgnoreCase("Typical") || qualitycheck.trim().equalsIgnoreCase("High")) && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "High";
        }

        // Without radiation, the same Typical or High character gives High only when the
        // discomfort is tied to activity. Onset at rest with no radiation is left to the rules
        // below.
        if (radiationcheck.trim().equalsIgnoreCase("Absent") && (qualitycheck.trim().equalsIgnoreCase("Typical") || qualitycheck.trim().equalsIgnoreCase("High")) && doyougetdiscomfort_Aggrivating.equalsIgnoreCase("present")) {
            category_asResult = "High";
        }

        // Typical or High character lasting 10-20 minutes, at rest or unrelated to activity, gives
        // High with radiation either way. When radiation is absent and character is High, the Low
        // rule further down overrides this.
        if ((radiationcheck.trim().equalsIgnoreCase("Absent") || radiationcheck.trim().equalsIgnoreCase("Present")) && (qualitycheck.trim().equalsIgnoreCase("Typical") || qualitycheck.trim().equalsIgnoreCase("High")) && durationcheck.trim().equalsIgnoreCase("10-20 minutes") && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "High";
        }

        // A smoker with diabetes whose character is Low and whose discomfort comes with activity
        // gets High. Otherwise, breathlessness on exertion as the location, onset on activity
        // easing with rest, and 2-10 or 10-20 minutes give High and set rider6 for the check that
        // follows. Because of the else, rider6 is never set when the first branch matched.
        if (diabitiesandsmokecheck.trim().equalsIgnoreCase("present") && qualitycheck.trim().equalsIgnoreCase("Low") && (radiationcheck.trim().equalsIgnoreCase("Absent") || radiationcheck.trim().equalsIgnoreCase("Present")) && doyougetdiscomfort_Aggrivating.equalsIgnoreCase("present")) {
            category_asResult = "High";
        } else if (breathlessness_onexertion_discomfort.trim().equalsIgnoreCase("present") && itstartdonexertion_Aggrivate.trim().equalsIgnoreCase("present") && (durationcheck.trim().equalsIgnoreCase("10-20 minutes") || durationcheck.equalsIgnoreCase("2-10 minutes"))) {
            category_asResult = "High";
            rider6 = "present";
        }

        // Only the rider6 High can become High Unstable here, and only with sweating and a 10-20
        // minute duration. Example: breathlessness on exertion, onset on activity that eases with
        // rest, sweating, 10-20 minutes: the rule above gives High, then this gives High Unstable.
        if (null != rider6) {
            if (rider6.equalsIgnoreCase("present") && sweating_Assosymptom.equalsIgnoreCase("Present") && durationcheck.trim().equalsIgnoreCase("10-20 minutes")) {
                category_asResult = "High Unstable";
            }
        }
        // Sudden breathlessness with sweating, at rest or unrelated to activity, gives Urgent.
        // Later rules in the chain can still overwrite it, including the Low and Unlikely ones.
        if (sudden_breathlessnessCheck.trim().equalsIgnoreCase("Sudden Breathlessness") && sweating_Assosymptom.trim().equalsIgnoreCase("present") && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Urgent";
        }
        // The location answer for sudden profuse sweating without pain, at rest or unrelated to
        // activity, gives Urgent regardless of character or radiation.
        if (profuse_sweatinf_check.trim().equalsIgnoreCase("profuse sweating") && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Urgent";
        }

        // Without radiation, High or Low character at rest or unrelated to activity gives Low,
        // overriding any earlier High or Urgent. Example: first radiation entry "None of the
        // above", character High, 10-20 minutes, onset at rest: the 10-20 minute rule sets High,
        // then this sets Low.
        if (radiationcheck.trim().equalsIgnoreCase("Absent") && (qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low")) && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Low";
        }


        // Upper abdomen discomfort without radiation, with burning or belching character, at rest
        // or unrelated to activity, gives Low and sets rider10. rider10 is the only way the check
        // below can act.
        if (upper_partAbdomainPain.trim().equalsIgnoreCase("present") && radiationcheck.trim().equalsIgnoreCase("Absent") && (burningcheck.trim().equalsIgnoreCase("present") || blechingcharacter.trim().equalsIgnoreCase("present")) && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Low";
            rider10 = "present";
        }
        // The rider10 Low is lifted to High when sweating is present or breathlessness_check
        // equals "present". Low results from other rules are left alone.
        if (null != rider10) {
            if (rider10.equalsIgnoreCase("present") && (sweating_Assosymptom.equalsIgnoreCase("Present") || breathlessness_check.equalsIgnoreCase("present"))) {
                category_asResult = "High";
            }
        }


        // flag11 records that either female under-55 Low rule matched, for the Indeterminate
        // check. rider11d records only the second, rest-onset one, so that menopause can lift it
        // to High. rider11c records the menopause activity rule, so the later High Unstable upgrade
        // leaves that High alone.
        int flag11 = 0, rider11d = 0, rider11c = 0;

        // First female under-55 rule: not diabetic, radiation Absent or Present, character High or
        // Low, discomfort during activity, and 2-10 minutes give Low. The symptom clause accepts
        // both values symptomavalability can take, so it excludes only an unset value.
        if (gender.equalsIgnoreCase("Female") && age < 55 && dibetiescheck.trim().equalsIgnoreCase("absent") && (radiationcheck.trim().equalsIgnoreCase("Absent") || radiationcheck.trim().equalsIgnoreCase("present")) && (qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low")) && (symptomavalability.trim().equalsIgnoreCase("present") || symptomavalability.trim().equalsIgnoreCase("absent")) && do_yougetdiscomfort_aggrivatfirst.trim().equalsIgnoreCase("present") && durationcheck.equalsIgnoreCase("2-10 minutes")) {
            category_asResult = "Low";
            flag11 = 1;
        }
        // This covers the same group with onset at rest or unrelated to activity over 2-10 or
        // 10-20 minutes. Besides flag11 it sets rider11d, which lets the menopause check below
        // turn this Low into High.
        if (gender.equalsIgnoreCase("Female") && age < 55 && dibetiescheck.trim().equalsIgnoreCase("absent") && (radiationcheck.trim().equalsIgnoreCase("Absent") || radiationcheck.trim().equalsIgnoreCase("present")) && (qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low")) && (symptomavalability.trim().equalsIgnoreCase("present") || symptomavalability.trim().equalsIgnoreCase("absent")) && (norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present") || aggrevating_restcheck.trim().equalsIgnoreCase("rest")) && (durationcheck.equalsIgnoreCase("2-10 minutes") || durationcheck.equalsIgnoreCase("10-20 minutes"))) {
            category_asResult = "Low";
            flag11 = 1;
            rider11d = 1;
        }
        // When the last location answer was "None of the above" and either female Low rule
        // matched, the result becomes Indeterminate instead. The menopause checks below can still
        // replace it with High.
        if (discomfrt_none.trim().equalsIgnoreCase("present") && flag11 == 1) {
            category_asResult = "Indeterminate";
        }

        // Menopause reverses the female activity-related Low to High for 2-10 or 10-20 minutes.
        // The stored value must equal "Menopause" ignoring case, and a missing preference was
        // turned into "absent" above. Setting rider11c keeps this High from being upgraded to High
        // Unstable later.
        if (menopauseCheck.equalsIgnoreCase("Menopause") && gender.equalsIgnoreCase("Female") && age < 55 && dibetiescheck.trim().equalsIgnoreCase("absent") && (radiationcheck.trim().equalsIgnoreCase("Absent") || radiationcheck.trim().equalsIgnoreCase("present")) && (qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low")) && (symptomavalability.trim().equalsIgnoreCase("present") || symptomavalability.trim().equalsIgnoreCase("absent")) && do_yougetdiscomfort_aggrivatfirst.trim().equalsIgnoreCase("present") && (durationcheck.equalsIgnoreCase("2-10 minutes") || durationcheck.equalsIgnoreCase("10-20 minutes"))) {
            category_asResult = "High";
            rider11c = 1;
        }
        // The rest-onset female Low becomes High after menopause. Unlike the rule above, this does
        // not set rider11c, so this High can still become High Unstable when symptoms are present
        // or the duration is 10-20 minutes.
        if (rider11d == 1) {
            if (menopauseCheck.trim().equalsIgnoreCase("Menopause")) {
                category_asResult = "High";
            }
        }

        // From here on, every rule sets Unlikely, and it overrides the more serious results above.
        // Character Unlikely at rest or unrelated to activity gives Unlikely.
        if (qualitycheck.trim().equalsIgnoreCase("Unlikely") && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Unlikely";
        }


        // Without radiation, Low character at rest or unrelated to activity gives Unlikely. That
        // leaves the earlier Low rule ending at Low only for High character. Example: radiation
        // absent, character Low, onset at rest: Low earlier, Unlikely here.
        if (radiationcheck.trim().equalsIgnoreCase("Absent") && qualitycheck.trim().equalsIgnoreCase("Low") && (aggrevating_restcheck.trim().equalsIgnoreCase("rest") || norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present"))) {
            category_asResult = "Unlikely";
        }
        // Discomfort that grows with posture changes, with deep breathing or coughing, or with
        // pressure on the site each force Unlikely, as does pain lasting only a few seconds. None
        // of these look at character or radiation.
        if (changeinbodyposture_aggriga.trim().equalsIgnoreCase("present")) {
            category_asResult = "Unlikely";
        }
        if (deepbreathingor_coughing_aggrigate.trim().equalsIgnoreCase("present")) {
            category_asResult = "Unlikely";
        }
        if (applying_pressureCheck.trim().equalsIgnoreCase("present")) {
            category_asResult = "Unlikely";
        }

        if (durationcheck.equalsIgnoreCase("few seconds")) {
            category_asResult = "Unlikely";
        }
        // Arm movement forces Unlikely. The inner branch assigns the same value, so the outcome is
        // Unlikely whether or not its long condition holds.
        if (movementOfarmcheck.trim().equalsIgnoreCase("present")) {
            category_asResult = "Unlikely";
            if (rightside_discomfort.trim().equalsIgnoreCase("present") && (qualitycheck.trim().equalsIgnoreCase("Typical") || qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low")) && (durationcheck.equalsIgnoreCase("10-20 minutes") || durationcheck.equalsIgnoreCase("2-10 minutes") || durationcheck.equalsIgnoreCase("30 minutes or more")) && symptomcheck.equals("absent") && (norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present") || aggrevating_restcheck.trim().equalsIgnoreCase("rest") || do_yougetdiscomfort_aggrivatfirst.equalsIgnoreCase("present"))) {
                category_asResult = "Unlikely";
            }
        }
        // Typical, High or Low character, two days of continuous pain and no relation to activity
        // give Unlikely. If none of the rules above matched, the check below fills in
        // Indeterminate.
        if ((qualitycheck.trim().equalsIgnoreCase("High") || qualitycheck.trim().equalsIgnoreCase("Low") || qualitycheck.trim().equalsIgnoreCase("Typical")) && durationcheck.equalsIgnoreCase("Continous pain for 2 days or more") && norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present")) {
            category_asResult = "Unlikely";
        }
        // No rule matched, so the category defaults to Indeterminate. The duration checks below
        // can still change it.
        if (category_asResult == null) {
            category_asResult = "Indeterminate";
        }
        // Two days of continuous pain downgrades High, Urgent or Low to Indeterminate, and the
        // next check turns that Indeterminate into Unlikely. Example: a High result with the
        // two-day duration ends as Unlikely. High Unstable is not in this list and survives.
        if ((category_asResult.equalsIgnoreCase("High") || category_asResult.equalsIgnoreCase("Urgent") || category_asResult.equalsIgnoreCase("low")) && durationcheck.equalsIgnoreCase("Continous pain for 2 days or more")) {
            category_asResult = "Indeterminate";
        }
        if (category_asResult.equalsIgnoreCase("Indeterminate") && durationcheck.equalsIgnoreCase("Continous pain for 2 days or more")) {
            category_asResult = "Unlikely";
        }
        // Runs after the two-day downgrade, so it only sees a High that survived it. High becomes
        // High Unstable when at least one symptom was chosen and "None of the above" was not, or
        // when the duration is 10-20 minutes. The menopause rule sets rider11c to keep its own High
        // from being upgraded. The reassignment to "High" in that branch leaves the value
        // unchanged.
        if (category_asResult.equalsIgnoreCase("High") && (symptomavalability.equalsIgnoreCase("present") || durationcheck.equalsIgnoreCase("10-20 minutes"))) {
            if (rider11c == 1) {
                category_asResult = "High";
            } else
                category_asResult = "High Unstable";


        }
        // High or High Unstable lasting 30 minutes or more becomes Urgent. Example: High with a
        // symptom present and 30 minutes: the upgrade above makes it High Unstable, and this makes
        // it Urgent.
        if ((category_asResult.equalsIgnoreCase("High") || category_asResult.equalsIgnoreCase("High Unstable")) && durationcheck.equalsIgnoreCase("30 minutes or more")) {
            category_asResult = "Urgent";
        }

        // A Low lasting 30 minutes or more is raised to High when the raw risk list holds at least
        // two entries, for example two risk answers. This runs after the High Unstable and Urgent
        // upgrades, so the High it gives stays High unless the last rule applies.
        if (category_asResult.equalsIgnoreCase("low") && durationcheck.equalsIgnoreCase("30 minutes or more") && riskfactorfor_datastore.size() >= 2) {
            category_asResult = "High";
        }

        // This is the last rule, so it overrides everything before it, including the two-day
        // downgrades. It needs a left, centre, whole-chest or left-side-and-arm location,
        // radiation present, Typical character, sweating or breathlessness_check "present", two
        // days of continuous pain and any onset answer. It gives High Unstable.
        if ((leftsidechest_painCheck.equalsIgnoreCase("Left side of chest") || centre_ofChestPain.equalsIgnoreCase("Centre of chest") || wholechest.equalsIgnoreCase("present") || leftsidecest_andarm.equalsIgnoreCase("present")) && radiationcheck.trim().equalsIgnoreCase("present") && qualitycheck.trim().equalsIgnoreCase("Typical") && (sweating_Assosymptom.equalsIgnoreCase("Present") || breathlessness_check.equalsIgnoreCase("present")) && durationcheck.equalsIgnoreCase("Continous pain for 2 days or more") && (norelatinwithactivity_aggrivate.trim().equalsIgnoreCase("present") || aggrevating_restcheck.trim().equalsIgnoreCase("rest") || do_yougetdiscomfort_aggrivatfirst.equalsIgnoreCase("present"))) {

            category_asResult = "High Unstable";
        }


        // The literal is on the left of equals, so a null language does not throw; it selects the
        // English branch. Only the exact lower-case "hindi" selects this branch.
        SharedPreferences sha = getSharedPreferences("language_mode",
                MODE_PRIVATE);
        String language = sha.getString("language", null);
        String resulttext;
        if ("hindi".equals(language)) {
            // Only hindi mode relabels the exit button. The English branch leaves the label from
            // the layout.
            exit.setText("\u092c\u093e\u0939\u0930");
            // The hindi answer lists are read only in this branch, where they are the ones written
            // to the database below. The English lists still drove the rules above.
            riskfactorfor_datastore_hindi = intent
                    .getStringArrayListExtra("riskfactorfor_datastore_hindi");
            discomfortlocationforbackup_hindi = intent
                    .getStringArrayListExtra("discomfortlocationforbackup_hindi");
            painradiationforbackup_hindi = intent
                    .getStringArrayListExtra("painradiationforbackup_hindi");
            characterofpainBackup_hindi = intent
                    .getStringArrayListExtra("characterofpainBackup_hindi");
            symptomBackup_hindi = intent.getStringArrayListExtra("symptomBackup_hindi");
            resultDurationtList_hindi = intent.getStringArrayListExtra("resultDurationtList_hindi");

            aggrevatingbackup_hindi = intent
                    .getStringArrayListExtra("aggrevatingbackup_hindi");

            // resulttext maps the category to its escaped display text. High and High Unstable use
            // the identical escape sequence. A category with no mapping, such as Indeterminate, is
            // shown as its stored value.
            if (category_asResult.equalsIgnoreCase("Urgent")) {
                resulttext = "\u0905\u0930\u091c\u0947\u0902\u091f";
            } else if (category_asResult.equalsIgnoreCase("High")) {
                resulttext = "\u0939\u093e\u0908 \u0930\u093f\u0938\u094d\u0915";
            } else if (category_asResult.equalsIgnoreCase("low")) {
                resulttext = "\u0932\u094b \u0930\u093f\u0938\u094d\u0915";

            } else if (category_asResult.equalsIgnoreCase("Unlikely")) {
                resulttext = "\u0915\u0939\u0928\u093e \u092e\u0941\u0936\u094d\u0915\u093f\u0932";
            } else if (category_asResult.equalsIgnoreCase("low probable")) {
                resulttext = "\u0936\u093e\u092f\u0926 \u0928\u0939\u0940\u0902";
            } else if (category_asResult.equalsIgnoreCase("High Unstable")) {
                resulttext = "\u0939\u093e\u0908 \u0930\u093f\u0938\u094d\u0915";

            }    else
                resulttext = category_asResult;

            // Any exception while filling the views shows a short "Not Applicable" toast instead.
            // The dialog and database steps after this try still run.
            try {
                // The prefix stays in English in hindi mode; only the category word after it comes
                // from resulttext.
                resultshort.setText("Your Result : " + resulttext);
                // The advice is cleared first, so a category with no advice branch below leaves
                // the view empty.
                advicetxt.setText("");
                if (category_asResult.trim().equalsIgnoreCase("Urgent")) {
                    advicetxt.setText(
                            "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u091c\u093e \u0930\u0939\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0905\u0927\u093f\u0915 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u0947 \u0939\u0943\u0926\u092f \u0915\u0940 \u0915\u093f\u0938\u0940 \u0930\u0915\u094d\u0924\u0935\u093e\u0939\u093f\u0928\u0940 \u092e\u0947\u0902 \u0916\u0942\u0928 \u0915\u093e \u092c\u0939\u093e\u0935 \u0905\u091a\u093e\u0928\u0915 \u092a\u0942\u0930\u0940 \u0924\u0930\u0939 \u0938\u0947 \u0930\u0941\u0915 \u0930\u0939\u093e \u0939\u0948, \u091c\u093f\u0938\u0915\u0947 \u0915\u093e\u0930\u0923 \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0939\u094b \u0938\u0915\u0924\u093e \u0939\u0948\u0964 \u0906\u092a \u0936\u0940\u0918\u094d\u0930 \u0915\u093f\u0938\u0940 \u0905\u0938\u094d\u092a\u0924\u093e\u0932 \u0915\u0947 \u0907\u092e\u0930\u091c\u0947\u0902\u0938\u0940 \u0935\u093f\u092d\u093e\u0917 \u092e\u0947\u0902 \u092a\u0939\u0941\u0902\u091a \u0915\u0930 \u0939\u0943\u0926\u092f \u0930\u094b\u0917 \u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e \u0915\u094b \u0926\u093f\u0916\u093e\u090f\u0902\u0964 \u092f\u0926\u093f \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u0921\u093f\u0938\u094d\u092a\u094d\u0930\u093f\u0928 \u0915\u0940 \u0917\u094b\u0932\u0940 \u0939\u0948 \u0924\u094b \u0909\u0938\u0947 \u091a\u092c\u093e\u0915\u0930 \u0916\u093e \u0932\u0947\u0902\u0964 \u0921\u093f\u0938\u094d\u092a\u094d\u0930\u093f\u0928 \u0915\u0940 \u0917\u094b\u0932\u0940 \u0916\u094b\u091c\u0928\u0947 \u092f\u093e \u0916\u0930\u0940\u0926\u0928\u0947 \u092e\u0947\u0902 \u0938\u092e\u092f \u0935\u094d\u092f\u0930\u094d\u0925 \u0928 \u0915\u0930\u0947\u0902\u0964 \u0918\u092c\u0930\u093e\u090f \u0928\u0939\u0940\u0902 \u0964");
                } else if (category_asResult.trim().equalsIgnoreCase("High")) {
                    advicetxt.setText(
                            "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u091c\u093e \u0930\u0939\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b '\u090f\u0928\u094d\u091c\u093e\u0907\u0928\u093e' \u0915\u0940 \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u091c\u092c \u0915\u092d\u0940 \u092d\u0940 \u0939\u0943\u0926\u092f \u0915\u0940 \u092e\u093e\u0902\u0938\u092a\u0947\u0936\u093f\u092f\u094b\u0902 \u092e\u0947\u0902 \u0909\u0928\u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0916\u0942\u0928 \u092a\u0939\u0941\u0902\u091a\u0928\u0947 \u0915\u0940 \u0915\u092e\u0940 \u0939\u094b \u091c\u093e\u090f, \u0909\u0938 \u0938\u092e\u092f \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0939\u0943\u0926\u092f \u0930\u094b\u0917 \u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e \u0915\u0940 \u0938\u0932\u093e\u0939 \u0932\u0947\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0964 ");
                } else if (category_asResult.trim().equalsIgnoreCase("low probable")) {
                    advicetxt.setText(
                            "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964");
                } else if (category_asResult.trim().equalsIgnoreCase("low")) {
                    advicetxt.setText(
                            "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0910\u0938\u093e \u092e\u0939\u0938\u0942\u0938 \u0939\u094b \u0930\u0939\u093e \u0939\u0948 \u0915\u093f \u0936\u093e\u092f\u0926 \u0906\u092a\u0915\u094b \u0939\u0943\u0926\u092f \u0930\u094b\u0917 (\u0915\u094b\u0930\u094b\u0928\u0930\u0940 \u0906\u0930\u094d\u091f\u0930\u0930\u0940 \u0921\u093f\u0938\u0940\u091c\u093c) \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0915\u092e \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u093e \u0909\u092a\u091a\u093e\u0930 \u0915\u0930\u0935\u093e\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964");

                } else if (category_asResult.trim().equalsIgnoreCase("Unlikely")) {
                    // Unlikely advice depends on risk answers, tried in a fixed order:
                    // hypertension plus diabetes plus smoking, hypertension plus diabetes,
                    // hypertension plus smoking, smoking plus diabetes, then each one alone, then
                    // none. The first match wins. For example, a diabetic smoker without
                    // hypertension gets the smoking-plus-diabetes text.
                    if (hyperanDiabitescheck.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\nBP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");


                    } else if (hyperanDiabitescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\nBP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");

                    } else if (hypertension.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 BP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");


                    } else if (smokercheck.equalsIgnoreCase("present") && dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\n\u0906\u092a\u0915\u094b \u0915\u094b\u0932\u0947\u0938\u094d\u091f\u094d\u0930\u093e\u0932 \u092a\u0930 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0906\u092a\u0915\u0947 \u0930\u0915\u094d\u0924 \u092e\u0947\u0902 LDL \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u0966\u0966 \u0924\u0925\u093e Triglyceride \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u096b\u0966mg% \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u0940 \u091a\u093e\u0939\u093f\u090f\u0964\n\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");
                    } else if (hypertension.equalsIgnoreCase("present")) {

                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 BP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964");

                    } else if (dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\n\u0906\u092a\u0915\u094b \u0915\u094b\u0932\u0947\u0938\u094d\u091f\u094d\u0930\u093e\u0932 \u092a\u0930 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0906\u092a\u0915\u0947 \u0930\u0915\u094d\u0924 \u092e\u0947\u0902 LDL \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u0966\u0966 \u0924\u0925\u093e Triglyceride \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u096b\u0966mg% \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u0940 \u091a\u093e\u0939\u093f\u090f\u0964\n\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");
                    } else if (smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");


                    } else {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b \u091c\u094b \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u0935\u094b \u0936\u093e\u092f\u0926 \u0939\u0943\u0926\u092f \u0915\u0947 \u0915\u093e\u0930\u0923 \u0928\u0939\u0940\u0902 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b \u0915\u093e \u0915\u093e\u0930\u0923 \u092a\u0924\u093e \u0915\u0930\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 ");
                    }

                } else if (category_asResult.trim().equalsIgnoreCase("High Unstable")) {
                    advicetxt.setText(
                            "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u091c\u093e \u0930\u0939\u0940 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0907\u0938 \u092c\u093e\u0924 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0939\u0948 \u0915\u093f \u0906\u092a\u0915\u094b '\u0905\u0928\u0938\u094d\u091f\u0947\u092c\u0932 \u090f\u0928\u094d\u091c\u093e\u0907\u0928\u093e' \u0915\u0940 \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u091c\u092c \u0915\u092d\u0940 \u092d\u0940 \u0939\u0943\u0926\u092f \u0915\u0940 \u092e\u093e\u0902\u0938\u092a\u0947\u0936\u093f\u092f\u094b\u0902 \u092e\u0947\u0902 \u0909\u0928\u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0915\u0947 \u0905\u0928\u0941\u0938\u093e\u0930 \u0916\u0942\u0928 \u092a\u0939\u0941\u0902\u091a\u0928\u0947 \u0915\u0940 \u0915\u092e\u0940 \u0905\u091a\u093e\u0928\u0915 \u0939\u094b \u091c\u093e\u090f, \u0909\u0938 \u0938\u092e\u092f \u0907\u0938 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0924\u0915\u0932\u0940\u092b \u0939\u094b \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0907\u0938 \u0938\u092e\u092f \u092e\u0930\u0940\u091c \u0915\u094b \u0924\u0941\u0930\u0902\u0924 \u0909\u092a\u091a\u093e\u0930 \u0915\u0940 \u0906\u0935\u0936\u094d\u092f\u0915\u0924\u093e \u0939\u094b\u0924\u0940 \u0939\u0948, \u0915\u094d\u092f\u094b\u0902\u0915\u093f '\u0905\u0928\u0938\u094d\u091f\u0947\u092c\u0932 \u090f\u0928\u094d\u091c\u093e\u0907\u0928\u093e' \u092e\u0947\u0902 \u0938\u092e\u0941\u091a\u093f\u0924 \u0909\u092a\u091a\u093e\u0930 \u0928 \u092e\u093f\u0932\u0928\u0947 \u092a\u0930 \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0939\u094b\u0928\u0947 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0905\u0927\u093f\u0915 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a\u0915\u094b \u0936\u0940\u0918\u094d\u0930 \u0939\u0940 \u0939\u0943\u0926\u092f \u0930\u094b\u0917 \u0935\u093f\u0936\u0947\u0937\u091c\u094d\u091e \u0915\u0940 \u0938\u0932\u093e\u0939 \u0932\u0947\u0928\u0940 \u091a\u093e\u0939\u093f\u090f \u0964 \u092f\u0926\u093f \u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u0921\u093f\u0938\u094d\u092a\u094d\u0930\u093f\u0928 \u0915\u0940 \u0917\u094b\u0932\u0940 \u0939\u0948 \u0924\u094b \u0909\u0938\u0947 \u091a\u092c\u093e\u0915\u0930 \u0916\u093e \u0932\u0947\u0928\u093e \u0909\u091a\u093f\u0924 \u0939\u094b\u0917\u093e\u0964");
                } else if (category_asResult.trim().equalsIgnoreCase("Indeterminate")) {
                    // Indeterminate advice follows the same risk-answer order as the Unlikely
                    // branch above, with its own set of texts. The first matching combination
                    // decides.
                    if (hyperanDiabitescheck.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\nBP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");


                    } else if (hyperanDiabitescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\nBP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");

                    } else if (hypertension.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 BP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");


                    } else if (smokercheck.equalsIgnoreCase("present") && dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\n\u0906\u092a\u0915\u094b \u0915\u094b\u0932\u0947\u0938\u094d\u091f\u094d\u0930\u093e\u0932 \u092a\u0930 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0906\u092a\u0915\u0947 \u0930\u0915\u094d\u0924 \u092e\u0947\u0902 LDL \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u0966\u0966 \u0924\u0925\u093e Triglyceride \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u096b\u0966mg% \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u0940 \u091a\u093e\u0939\u093f\u090f\u0964\n\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");
                    } else if (hypertension.equalsIgnoreCase("present")) {

                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u093e BP 140/90 \u092f\u093e \u0907\u0938\u0938\u0947 \u0928\u0940\u091a\u0947 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 BP \u0915\u0947 \u0938\u092e\u0941\u091a\u093f\u0924 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0938\u0947 , \u0932\u0915\u0935\u093e(stroke) \u0969\u096b-\u096a\u0966%, \u0939\u093e\u0930\u094d\u091f \u0905\u091f\u0948\u0915 \u0968\u0966-\u0968\u096b% \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u092b\u0947\u0932\u094d\u092f\u094b\u0930 \u096b\u0966% \u0924\u0915 \u0915\u092e \u0939\u094b \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964");

                    } else if (dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0906\u092a\u0915\u094b \u0905\u092a\u0928\u0940 \u0936\u0941\u0917\u0930 \u092a\u0930 \u0907\u0938 \u0924\u0930\u0939 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f \u0924\u093e\u0915\u093f \u0906\u092a\u0915\u093e HbA1c \u0939\u092e\u0947\u0936\u093e \u096d \u0938\u0947 \u0915\u092e \u0930\u0939\u0947\u0964 \u0910\u0938\u093e \u0915\u0930\u0928\u0947 \u0938\u0947 \u0915\u093f\u0921\u0928\u0940, \u0939\u0943\u0926\u092f , \u092e\u0938\u094d\u0924\u093f\u0937\u094d\u0915 \u0906\u0926\u093f \u0905\u0902\u0917\u094b\u0902 \u0915\u094b \u0907\u0938 \u092c\u0940\u092e\u093e\u0930\u0940 \u0938\u0947 \u0915\u092e \u0938\u0947 \u0915\u092e \u0928\u0941\u0915\u093c\u0938\u093e\u0928 \u0939\u094b\u0924\u093e \u0939\u0948\u0964\n\u0906\u092a\u0915\u094b \u0915\u094b\u0932\u0947\u0938\u094d\u091f\u094d\u0930\u093e\u0932 \u092a\u0930 \u0928\u093f\u092f\u0902\u0924\u094d\u0930\u0923 \u0930\u0916\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u0906\u092a\u0915\u0947 \u0930\u0915\u094d\u0924 \u092e\u0947\u0902 LDL \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u0966\u0966 \u0924\u0925\u093e Triglyceride \u0915\u0940 \u092e\u093e\u0924\u094d\u0930\u093e \u0967\u096b\u0966mg% \u0938\u0947 \u0915\u092e \u0939\u094b\u0928\u0940 \u091a\u093e\u0939\u093f\u090f\u0964\n\u092f\u0926\u093f \u0906\u092a \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902 \u0924\u094b \u092f\u0939 \u0906\u092a\u0915\u0940 \u0938\u0947\u0939\u0924 \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948\u0964 \u0938\u092a\u094d\u0924\u093e\u0939 \u092e\u0947\u0902 \u0915\u092e \u0938\u0947 \u0915\u092e \u096b \u0926\u093f\u0928 \u0935\u094d\u092f\u093e\u092f\u093e\u092e \u092f\u093e \u092a\u094d\u0930\u0924\u093f \u0926\u093f\u0928 \u0969\u0966-\u096a\u0966\u092e\u093f\u0928\u091f \u092a\u0948\u0926\u0932 \u091a\u0932\u0928\u093e (\u0932\u0917\u093e\u0924\u093e\u0930) \u091a\u0932\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u094b\u0917\u093e\u0938\u0928 \u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0915\u0947 \u0932\u093f\u090f \u092c\u0939\u0941\u0924 \u0932\u093e\u092d\u0926\u093e\u092f\u0915 \u0939\u0948 \u0914\u0930 \u0909\u091a\u094d\u091a\u0930\u0915\u094d\u0924\u091a\u093e\u092a ,\u092e\u0927\u0941\u092e\u0947\u0939 \u0924\u0925\u093e \u0939\u093e\u0930\u094d\u091f \u0915\u0947 \u0930\u094b\u0917\u093f\u092f\u094b\u0902 \u0915\u0947 \u0932\u093f\u090f \u0924\u094b \u092f\u0939 \u0935\u0930\u0926\u093e\u0928 \u0939\u0948\u0964");
                    } else if (smokercheck.equalsIgnoreCase("present")) {


                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902\n\u0939\u092e\u093e\u0930\u0940 \u0926\u093f\u0928\u091a\u0930\u094d\u092f\u093e \u092e\u0947\u0902 \u0938\u093f\u0917\u0930\u0947\u091f , \u092c\u0940\u095c\u0940 \u0935 \u0924\u092e\u094d\u092c\u093e\u0915\u0942 \u0915\u093e \u0915\u094b\u0908 \u092d\u0940 \u0938\u094d\u0925\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0928\u093e \u091a\u093e\u0939\u093f\u090f\u0964 \u092f\u0947 \u0935\u094d\u092f\u0938\u0928 \u0928 \u0915\u0947\u0935\u0932 \u0939\u094d\u0930\u0926\u092f \u0930\u094b\u0917 \u0915\u094b \u091c\u0928\u094d\u092e \u0926\u0947\u0924\u0947 \u0939\u0948\u0902 \u0935\u0930\u0928 \u0907\u0928\u092e\u0947\u0902 \u0909\u092a\u092f\u094b\u0917 \u092e\u0947\u0902 \u0906\u0928\u0947 \u0935\u093e\u0932\u0940 \u0926\u0935\u093e\u0913\u0902 \u0915\u093e \u0905\u0938\u0930 \u092d\u0940 \u0915\u092e \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964");
                    } else {
                        advicetxt.setText(
                                "\u0906\u092a\u0915\u0947 \u0926\u094d\u0935\u093e\u0930\u093e \u0926\u0940 \u0917\u0908 \u091c\u093e\u0928\u0915\u093e\u0930\u0940 \u0938\u0947 \u0915\u093f\u0938\u0940 \u092d\u0940 \u092a\u094d\u0930\u0915\u093e\u0930 \u0915\u0940 \u0938\u0902\u092d\u093e\u0935\u0928\u093e \u0928\u0939\u0940\u0902 \u0932\u0917\u093e\u0908 \u091c\u093e \u0938\u0915\u0924\u0940 \u0939\u0948\u0964 \u0906\u092a \u0905\u092a\u0928\u0947 \u0921\u093e\u0915\u094d\u091f\u0930 \u0938\u0947 \u092e\u093f\u0932\u0915\u0930 \u0905\u092a\u0928\u0940 \u0924\u0915\u0932\u0940\u092b\u094b\u0902 \u0915\u0947 \u092c\u093e\u0930\u0947 \u092e\u0947\u0902 \u0938\u0932\u093e\u0939 \u0932\u0947\u0902");
                    }
                }


                // ScrollingMovementMethod lets long advice scroll inside the TextView. It is set
                // even when the advice is empty.
                advicetxt.setMovementMethod(new ScrollingMovementMethod());

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Not Applicable",
                        Toast.LENGTH_SHORT).show();
            }
            // The dialog is cancelable, so the user can close it before the timer does. Its
            // content comes from a separate popup layout.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogresultpop_up);
            dialog.setCancelable(true);
            dialog.setTitle(Html
                    .fromHtml("<font color='#84d0ec'>Your Result</font>"));

            TextView urgent = (TextView) dialog.findViewById(R.id.dialog_urgrnt);
            TextView high = (TextView) dialog.findViewById(R.id.dialog_high);
            TextView low = (TextView) dialog.findViewById(R.id.dialog_low);
            TextView unlikely = (TextView) dialog
                    .findViewById(R.id.dialog_unlikely);
            TextView indeterminate = (TextView) dialog
                    .findViewById(R.id.dialog_indeterminate);

            // At most one of the five rows is painted red. High Unstable shares the High row, and
            // any value outside these categories highlights none.
            if (category_asResult.trim().equalsIgnoreCase("Urgent")) {
                urgent.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("High") || category_asResult.trim().equalsIgnoreCase("High Unstable")) {
                high.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Low")) {
                low.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Unlikely")) {
                unlikely.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Indeterminate")) {
                indeterminate.setBackgroundResource(R.color.red);
            }
            dialog.show();

            // Close the result dialog after 3 seconds and stop the timer
            final Timer t = new Timer();
            // java.util.Timer runs the task on its own background thread after 3000 ms. cancel()
            // then ends that timer, which has no other tasks.
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    t.cancel();
                }
            }, 3000);

            // Calendar.MONTH counts from 0, hence the +1. The day-month-year string has no zero
            // padding and is only compared for equality with the stored one, so it only has to be
            // built the same way every time.
            Calendar cal = Calendar.getInstance();
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            String datep = mDay + "-" + (mMonth + 1) + "-" + mYear;

            // Attempt number restarts at 1 on a new day
            SharedPreferences sh5 = getSharedPreferences("attemptstore",
                    MODE_PRIVATE);
            String datechecksc = sh5.getString("date", null);
            int attempt = sh5.getInt("attempt_no", 0);
            // On the same stored day, the saved count goes up by one; for example, 3 becomes 4. A
            // different stored day restarts the count at 1. With no stored date or a stored count
            // of 0, attemptnombr keeps its starting value of 1. Every path saves the date and
            // count, so the next result on the same day continues from here.
            if (datechecksc != null && attempt != 0) {
                if (!datechecksc.equalsIgnoreCase(datep)) {
                    attemptnombr = 1;
                    saveAttempt(datep, attemptnombr);
                } else {

                    attemptnombr = attempt + 1;
                    saveAttempt(datep, attemptnombr);
                }
            } else {
                saveAttempt(datep, attemptnombr);
            }
            // Each answer becomes its own row. A new HealthGetterSetter gets the answer text, age,
            // gender and attempt number, then goes to the table method for its question. A false
            // return is not logged, and the loop moves on.
            if (riskfactorfor_datastore_hindi.size() > 0) {
                for (i = 0; i < riskfactorfor_datastore_hindi.size(); i++) {

                    String riskdata = riskfactorfor_datastore_hindi
                            .get(i);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertRisk(getset);
                    if (insert) {
                        Log.d("inserted", "inserted risk");
                    }
                }
            }

            // Discomfort locations go to the discomfort table in the same row form, with their own
            // loop counter.
            if (discomfortlocationforbackup_hindi.size() > 0) {
                for (int idx = 0; idx < discomfortlocationforbackup_hindi.size(); idx++) {
                    String data = discomfortlocationforbackup_hindi
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(data);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);

                    boolean insert = dbhelper.insertDiscomfort(getset);
                    if (insert) {
                        Log.d("inserted", "inserted discomfort");
                    }
                }
            }

            // Radiation answers are inserted the same way through insertRadiation.
            if (painradiationforbackup.size() > 0) {
                for (int idx = 0; idx < painradiationforbackup_hindi.size(); idx++) {
                    String riskdata = painradiationforbackup_hindi
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertRadiation(getset);
                    if (insert) {
                        Log.d("inserted", "inserted painradiation");
                    }
                }
            }

            // Character answers are inserted through insertPainQuality, one row per answer.
            if (characterofpainBackup_hindi.size() > 0) {
                for (int idx = 0; idx < characterofpainBackup_hindi.size(); idx++) {
                    String riskdata = characterofpainBackup_hindi
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertPainQuality(getset);
                    if (insert) {
                        Log.d("inserted", "inserted quality of pain");
                    }
                }
            }

            // Symptom answers are inserted through insertSymptom, including a "None of the above"
            // answer as a row of its own.
            if (symptomBackup_hindi.size() > 0) {
                for (int idx = 0; idx < symptomBackup_hindi.size(); idx++) {
                    String riskdata = symptomBackup_hindi
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertSymptom(getset);
                    if (insert) {
                        Log.d("inserted", "inserted symptom");
                    }
                }
            }

            // Aggravating-factor answers are inserted through insertAggrevatingFactors, one row
            // per answer.
            if (aggrevatingbackup_hindi.size() > 0) {
                for (int idx = 0; idx < aggrevatingbackup_hindi.size(); idx++) {
                    String riskdata = aggrevatingbackup_hindi
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper
                            .insertAggrevatingFactors(getset);
                    if (insert) {
                        Log.d("inserted", "inserted aggrevatingfactor");
                    }
                }
            }
            // Prints the seven result lists to standard output. It changes neither the category
            // nor the stored rows.
            System.out.println("1  " + resultRiskFactortList + " 2  "
                    + resultDiscomfortList + " 3 " + resultradiationList
                    + "4   " + resultCharactertList + "5  "
                    + resultSymptomtList + "6  " + resultDurationtList
                    + "7  " + resultAggrevatingFactortList);

            // Duration rows are the only rows that also carry the final category, through
            // setResultdata. An attempt with no duration answer therefore stores no category.
            if (resultDurationtList_hindi.size()>0){
                for (int idx_duration=0;idx_duration<resultDurationtList_hindi.size();idx_duration++){
                    String riskdata = resultDurationtList_hindi
                            .get(idx_duration);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    getset.setResultdata(category_asResult);
                    boolean insert = dbhelper
                            .insertPainDuration(getset);
                    if (insert) {
                        Log.d("inserted", "inserted painduration");
                    }
                }
            }

        } else {
            // This English branch mirrors the hindi one step for step, but it shows English text
            // and stores the English answer lists.
            try {
                // High Unstable is shown as plain High in the short result, while the advice below
                // still uses the High Unstable text.
                if (category_asResult.equalsIgnoreCase("High Unstable")) {
                    resultshort.setText("Your Result : " + "High");
                } else {
                    resultshort.setText("Your Result : " + category_asResult);
                }
                // Cleared before the category branches, so a category with no branch here shows no
                // advice.
                advicetxt.setText("");

                // Urgent and High Unstable carry the same closing instructions. High, Low and the
                // low probable category have one fixed text each, without risk-answer variants.
                if (category_asResult.trim().equalsIgnoreCase("Urgent")) {
                    advicetxt.setText(
                            "Based on the information given by you,there is a strong possibility of complete block in a artery supplying blood to your heart muscles. This may result in heart attack.\n\n You should rush to a hospital, preferably one which has a cardiology department. Sooner you reach the hospital, lesser may be the damage to the heart.\n\nMeanwhile, if you have a tablet of Disprin available, put it in your mouth and chew it now. However, do not waste time in procuring the tablet.\n\nMost importantly, stay calm.");
                } else if (category_asResult.trim().equalsIgnoreCase("High")) {
                    advicetxt.setText(
                            "Based on the information given by you it appears that you have developed angina.\n\nAngina is caused by reduction in the blood supply of heart muscles during physical activity or when heart rate goes up. \n In this condition, there is ischemia (reduced blood flow) of the heart muscles and it occurs when there is 70% or more narrowing in the coronary artery.\n\nPlease consult a cardiologist, on priority.");
                } else if (category_asResult.trim().equalsIgnoreCase("low probable")) {
                    advicetxt.setText(
                            "You fall in the low probable category. Consult a cardiologist.");
                } else if (category_asResult.trim().equalsIgnoreCase("low")) {
                    advicetxt.setText(
                            "By your history the possibility of a heart condition is low.\n However, please see a physician for proper assessment of your problem. ");
                } else if (category_asResult.trim().equalsIgnoreCase("Unlikely")) {
                    // Unlikely advice uses the same risk-answer order as in hindi mode, and the
                    // first matching combination picks the text. Example: hypertension and smoking
                    // without diabetes reach the third branch, because hyperanDiabitescheck is
                    // "absent".
                    if (hyperanDiabitescheck.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +
                                        "Target to keep your blood pressure below 140/90. Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack." +
                                        "Keep your HbA1c <7 it lowers the risk of damage to kidneys, heart, brain, eyes and other organs." +
                                        "Take care of your cholesterol. Keep your LDL <100 and triglyceride <150 mg% You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed. \n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be lowered by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking - it significantly increases the risk of heart attack.");
                    } else if (hyperanDiabitescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +

                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack. Keep your HbA1c <7,  " +
                                        "it lowers the risk of damage to kidneys, heart, brain, eyes and other organs. Take care of your cholesterol. Keep your LDL <100 and triglyceride <150 mg% You should indulge in some kind of aerobic activity/exercise such as walking with moderate speed, minimum 30 to 40 minutes a day for at least 3 days/week.");

                    } else if (hypertension.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +
                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack." +
                                        "You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed.\n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be reduced by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking as  it significantly increases the risk of heart attack.");


                    } else if (smokercheck.equalsIgnoreCase("present") && dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +
                                        "Keep your HbA1c <7  it lowers the risk of damage to kidneys, heart, brain, eyes and other organs.\n" +
                                        "Follow the advice of your dietician." +
                                        "Take care of your cholesterol.\n Keep your LDL <100 and triglyceride <150 mg% " +
                                        "You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed.\n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be lowered by 50% within a year and will return to a normal level over time. \n Avoid exposure to passive smoking - it significantly increases the risk of heart attack.");

                    } else if (hypertension.equalsIgnoreCase("present")) {

                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +
                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack."
                                        + "\n You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed. \n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it."
                        );

                    } else if (dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +

                                        " Keep your HbA1c <7  it lowers the risk of damage to kidneys, heart, brain, eyes and other organs.\n" +
                                        "Follow the advice of your dietician.Take care of your cholesterol. Keep your LDL <100 and triglyceride <150 mg%" +
                                        "You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed. You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.");
                    } else if (smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be reduced by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking as  it significantly increases the risk of heart attack.");
                    } else {
                        advicetxt.setText(
                                "By your history it appears that your discomfort may not be because of a heart problem.\n" +
                                        "However, it is advisable to consult a physician to evaluate your symptoms.");
                    }
                } else if (category_asResult.trim().equalsIgnoreCase("High Unstable")) {
                    advicetxt.setText(
                            "Based on the information given by you it appears that you have developed unstable angina. " +
                                    "In this condition there is ischemia (reduced blood flow) of the heartmuscles and it occurs due to sudden, more than 70% narrowing in the coronary artery. \n" +
                                    "Unstable angina can result in heart attack if not treated promptly.\n\n" +

                                    "You should rush to a hospital, preferably one which has a cardiology department.\n" +
                                    " Sooner you reach the hospital, lesser may be the damage to the heart. \n\n" +
                                    "Meanwhile, if you have a tablet of Disprin available, put it in your mouth and chew it now.\n" +
                                    " However, do not waste time in procuring the tablet.\n\n" +
                                    "Most importantly, stay calm. ");
                } else if (category_asResult.trim().equalsIgnoreCase("Indeterminate")) {
                    // Indeterminate advice again picks its text by the same risk-answer order.
                    // Example: a smoker with no other risk answer reaches the smoking-only branch.
                    if (hyperanDiabitescheck.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion. Please consult a physician for assessment.\n" +

                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack." +
                                        "Keep your HbA1c <7 it lowers the risk of damage to kidneys, heart, brain, eyes and other organs.Take care of your cholesterol.\n" +
                                        " Keep your LDL <100 and triglyceride <150 mg% You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed.\n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be reduced by 50% within a year and will return to a normal level over time.\n " +
                                        "Avoid exposure to passive smoking as  it significantly increases the risk of heart attack.");


                    } else if (hyperanDiabitescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion.\n Please consult a physician for assessment.\n" +

                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack. Keep your HbA1c <7," +
                                        "  it lowers the risk of damage to kidneys, heart, brain, eyes and other organs. Take care of your cholesterol. Keep your LDL <100 and triglyceride <150 mg% You should indulge in some kind of aerobic activity/exercise such as walking with moderate speed," +
                                        " minimum 30 to 40 minutes a day for at least 3 days/week.");

                    } else if (hypertension.equalsIgnoreCase("present") && smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion. \nPlease consult a physician for assessment.\n" +

                                        "Target to keep your blood pressure below 140/90 Proper control of blood pressure significantly lowers the risk of stroke (paralysis) and heart attack."
                                        + "\nYou should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed.\n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be lowered by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking - it significantly increases the risk of heart attack.");


                    } else if (smokercheck.equalsIgnoreCase("present") && dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion. \nPlease consult a physician for assessment.\n" +
                                        "Keep your HbA1c <7  it lowers the risk of damage to kidneys, heart, brain, eyes and other organs.\n" +
                                        "Follow the advice of your dietician.Take care of your cholesterol.\n Keep your LDL <100 and triglyceride <150 mg% " +
                                        "You should indulge in some kind of aerobic activity such as walking for more than 150 minutes in a week with moderate speed.\n" +
                                        " You should have at least 3 days/week of exercise with no more than 2 consecutive days without it.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be reduced by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking as  it significantly increases the risk of heart attack.");

                    } else if (hypertension.equalsIgnoreCase("present")) {

                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion.\nPlease consult a physician for assessment.\n" +
                                        "Target to keep your blood pressure below 140/90."

                        );

                    } else if (dibetiescheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion.\n Please consult a physician for assessment.\n\n" +


                                        " Keep your HbA1c <7.  It reduces the risk of damage to kidneys, heart, brain, eyes and other organs.");
                    } else if (smokercheck.equalsIgnoreCase("present")) {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion. Please consult a physician for assessment.\n" +
                                        "If you stop smoking, your risk of coronary heart disease will be reduced by 50% within a year and will return to a normal level over time. Avoid exposure to passive smoking as  it significantly increases the risk of heart attack.");


                    } else {
                        advicetxt.setText(
                                "By your history it is not possible to reach a conclusion. Please consult a physician for assessment.");
                    }
                }


                // Lets long English advice scroll within its view, as in the hindi branch.
                advicetxt.setMovementMethod(new ScrollingMovementMethod());

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Not Applicable",
                        Toast.LENGTH_SHORT).show();
            }
            // This is the same dialog as in the hindi branch, and its title is the same fixed
            // English HTML string in both branches.
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialogresultpop_up);
            dialog.setCancelable(true);
            dialog.setTitle(Html
                    .fromHtml("<font color='#84d0ec'>Your Result</font>"));

            TextView urgent = (TextView) dialog.findViewById(R.id.dialog_urgrnt);
            TextView high = (TextView) dialog.findViewById(R.id.dialog_high);
            TextView low = (TextView) dialog.findViewById(R.id.dialog_low);
            TextView unlikely = (TextView) dialog
                    .findViewById(R.id.dialog_unlikely);
            TextView indeterminate = (TextView) dialog
                    .findViewById(R.id.dialog_indeterminate);

            // Only the row backgrounds change here, and High Unstable again lights the High row.
            if (category_asResult.trim().equalsIgnoreCase("Urgent")) {
                urgent.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("High") || category_asResult.trim().equalsIgnoreCase("High Unstable")) {
                high.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Low")) {
                low.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Unlikely")) {
                unlikely.setBackgroundResource(R.color.red);
            } else if (category_asResult.trim().equalsIgnoreCase("Indeterminate")) {
                indeterminate.setBackgroundResource(R.color.red);
            }
            dialog.show();

            // Close the result dialog after 3 seconds and stop the timer
            final Timer t = new Timer();
            // Closes automatically after three seconds, as in the hindi branch. If the user has
            // already closed the dialog, calling dismiss() again has no visible effect.
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    t.cancel();
                }
            }, 3000);

            // Builds today's key in the same day-month-year form as the hindi branch, which
            // matters because both branches share one stored date.
            Calendar cal = Calendar.getInstance();
            int mYear = cal.get(Calendar.YEAR);
            int mMonth = cal.get(Calendar.MONTH);
            int mDay = cal.get(Calendar.DAY_OF_MONTH);
            String datep = mDay + "-" + (mMonth + 1) + "-" + mYear;

            // Attempt number restarts at 1 on a new day
            SharedPreferences sh5 = getSharedPreferences("attemptstore",
                    MODE_PRIVATE);
            String datechecksc = sh5.getString("date", null);
            int attempt = sh5.getInt("attempt_no", 0);
            // Attempt counting shares the attemptstore file with the hindi branch, so switching
            // language between results on one day continues the same count.
            if (datechecksc != null && attempt != 0) {
                if (!datechecksc.equalsIgnoreCase(datep)) {
                    attemptnombr = 1;
                    saveAttempt(datep, attemptnombr);
                } else {

                    attemptnombr = attempt + 1;
                    saveAttempt(datep, attemptnombr);
                }
            } else {
                saveAttempt(datep, attemptnombr);
            }
            // English risk answers are stored one per row. Every row from this result carries the
            // same age, gender and attempt number.
            if (riskfactorfor_datastore.size() > 0) {
                for (int idx = 0; idx < riskfactorfor_datastore.size(); idx++) {

                    String riskdata = riskfactorfor_datastore
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertRisk(getset);
                    if (insert) {
                        Log.d("inserted", "inserted risk");
                    }
                }
            }

            // Discomfort locations are stored through insertDiscomfort in the same row form.
            if (discomfortlocationforbackup.size() > 0) {
                for (int idx = 0; idx < discomfortlocationforbackup.size(); idx++) {
                    String data = discomfortlocationforbackup
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(data);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);

                    boolean insert = dbhelper.insertDiscomfort(getset);
                    if (insert) {
                        Log.d("inserted", "inserted discomfort");
                    }
                }
            }

            // Radiation answers are stored through insertRadiation.
            if (painradiationforbackup.size() > 0) {
                for (int idx = 0; idx < painradiationforbackup.size(); idx++) {
                    String riskdata = painradiationforbackup
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertRadiation(getset);
                    if (insert) {
                        Log.d("inserted", "inserted painradiation");
                    }
                }
            }

            // Character answers are stored through insertPainQuality.
            if (characterofpainBackup.size() > 0) {
                for (int idx = 0; idx < characterofpainBackup.size(); idx++) {
                    String riskdata = characterofpainBackup
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertPainQuality(getset);
                    if (insert) {
                        Log.d("inserted", "inserted quality of pain");
                    }
                }
            }

            // Symptom answers are stored through insertSymptom.
            if (symptomBackup.size() > 0) {
                for (int idx = 0; idx < symptomBackup.size(); idx++) {
                    String riskdata = symptomBackup
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper.insertSymptom(getset);
                    if (insert) {
                        Log.d("inserted", "inserted symptom");
                    }
                }
            }

            // Aggravating-factor answers are stored through insertAggrevatingFactors.
            if (aggrevatingbackup.size() > 0) {
                for (int idx = 0; idx < aggrevatingbackup.size(); idx++) {
                    String riskdata = aggrevatingbackup
                            .get(idx);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    boolean insert = dbhelper
                            .insertAggrevatingFactors(getset);
                    if (insert) {
                        Log.d("inserted", "inserted aggrevatingfactor");
                    }
                }
            }
            // Standard-output print of the result lists, identical to the hindi branch.
            System.out.println("1  " + resultRiskFactortList + " 2  "
                    + resultDiscomfortList + " 3 " + resultradiationList
                    + "4   " + resultCharactertList + "5  "
                    + resultSymptomtList + "6  " + resultDurationtList
                    + "7  " + resultAggrevatingFactortList);

            // Duration rows again carry the final category through setResultdata, so this table is
            // where the result of each attempt is kept.
            if (resultDurationtList.size()>0){
                for (int idx_duration = 0; idx_duration < resultDurationtList.size(); idx_duration++) {
                    String riskdata = resultDurationtList
                            .get(idx_duration);
                    getset = new HealthGetterSetter();
                    getset.setRiskdata(riskdata);
                    getset.setAge(age);
                    getset.setGender(gender);
                    getset.setAttemptno(attemptnombr);
                    getset.setResultdata(category_asResult);
                    boolean insert = dbhelper
                            .insertPainDuration(getset);
                    if (insert) {
                        Log.d("inserted", "inserted painduration");
                    }
                }
            }


        }
    }

    /**
     * Opens HospitalListActivity. It takes a View parameter, matching the signature the platform
     * needs for a layout onClick handler, and does not use that View.
     */
    public void showHospitalActivity(View v)
    {
        Intent hospiatlActivityIntent= new Intent(this,HospitalListActivity.class);
        startActivity(hospiatlActivityIntent);
    }

    /**
     * Writes the attempt count and its date to the attemptstore file together. commit() writes
     * synchronously, so a result opened right after reads the new values. Both branches of
     * onCreate call this on every path of the attempt logic.
     */
    private void saveAttempt(String datesc, int attempt_nosp) {
        attempt_Pref = getSharedPreferences("attemptstore",
                MODE_PRIVATE);
        SharedPreferences.Editor toEdit = attempt_Pref.edit();
        toEdit.putInt("attempt_no", attempt_nosp);
        toEdit.putString("date", datesc);
        toEdit.commit();
    }

    /**
     * Holds the attemptstore preferences. saveAttempt fetches them again on each call before
     * editing.
     */
    private SharedPreferences attempt_Pref;
}
