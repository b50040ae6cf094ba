/*
 * Shows the result of one INR reading and, where the rules allow it, a seven-day dose schedule,
 * working from an INRResultBean passed in the starting Intent. onCreate first runs three checks: a
 * weekly dose outside 7 to 77, an INR far above target, and bleeding symptoms. Any of these marks
 * the reading as not needing a dose and shows a fixed message. Otherwise, if the two most recent
 * stored results were both "inLimit" and the new INR is far from target, it shows radio questions
 * and leaves the next step to cboxNextButtonClicked. In every other required case it calls
 * inrDoseCalculation directly. inrDoseCalculation reads the radio flags kept in fields, the
 * remainder table built in onCreate and the previous-result list, fills the dosage views, and
 * writes the advised doses into the bean before storing it when not in demo mode.
 */
package com.example.healthdemo.inr;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bean.INRResultBean;
import com.example.helper.DatabaseHelper;
import com.dravira.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * One screen instance handles one reading: onCreate fills the fields that the click handler and
 * inrDoseCalculation later read, so neither method can run before onCreate.
 */
public class INRResultActivity extends AppCompatActivity {

    /**
     * Helper created in onCreate; inrDoseCalculation and loadPreviousValues both use this
     * instance.
     */
    DatabaseHelper db;
    /**
     * The reading under evaluation. Its inrRequired, inrResult and advised-dose fields are
     * overwritten here before it is stored.
     */
    INRResultBean inrResultBean;
    /**
     * Holds the inrResult strings of the stored earlier readings. It stays empty in demo mode, so
     * the "two previous in limit" rules never fire there.
     */
    List<INRResultBean> previousInrResulBeantList;
    /**
     * Filled in onCreate. The keys are the Double.toString form of a leftover amount, such as
     * "2.0" or "6.5", and each value holds exactly seven per-day amounts.
     */
    HashMap<String, List<Double>> weeklyRemainDoseMap;
    /**
     * Radio states captured in cboxNextButtonClicked. When inrDoseCalculation is called straight
     * from onCreate they are all still false, so every option-specific message falls back to its
     * default text.
     */
    boolean aCbox = false, bCbox = false, cCbox = false, dCbox = false, eCbox =
            false, fCbox = false;
    /**
     * True when the Intent carries "isDemo" = true. In that case loadPreviousValues is skipped,
     * and onCreate and inrDoseCalculation skip their database inserts.
     */
    Boolean isDemo;
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they would find nothing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inrresult);

        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);

        // The home icon lives inside the toolbar, so it is looked up through the toolbar view and
        // not the activity.
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in1 = new Intent(INRResultActivity.this, HomePageButton.class);
                // With CLEAR_TOP, if HomePageButton is already in the task, the activities above
                // it are removed. finish() then closes this screen in any case.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();

            }
        });

        setSupportActionBar(tb);
        db = new DatabaseHelper(this);
        // Everything below dereferences this bean, so the caller must always supply the
        // "inrResultBean" extra.
        inrResultBean = (INRResultBean) getIntent().getSerializableExtra("inrResultBean");
        isDemo = getIntent().getBooleanExtra("isDemo", false);
        // How the leftover part of the weekly dose (below 7 mg) is spread over the days, keyed by that leftover
        weeklyRemainDoseMap = new HashMap<>();
        // Each row adds up to its key, so whole daily doses plus a row reproduce the weekly total.
        // For example, the "2.0" row adds 1.0 on the third and sixth days: 0+0+1+0+0+1+0 = 2.
        weeklyRemainDoseMap.put("0.0", Arrays.asList(0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0));
        weeklyRemainDoseMap.put("0.5", Arrays.asList(0.0, 0.0, 0.0, 0.5, 0.0, 0.0, 0.0));
        weeklyRemainDoseMap.put("1.0", Arrays.asList(0.0, 0.0, 0.5, 0.0, 0.0, 0.5, 0.0));
        weeklyRemainDoseMap.put("1.5", Arrays.asList(0.0, 0.5, 0.0, 0.5, 0.0, 0.5, 0.0));
        weeklyRemainDoseMap.put("2.0", Arrays.asList(0.0, 0.0, 1.0, 0.0, 0.0, 1.0, 0.0));
        weeklyRemainDoseMap.put("2.5", Arrays.asList(0.0, 1.0, 0.0, 0.5, 0.0, 1.0, 0.0));
        weeklyRemainDoseMap.put("3.0", Arrays.asList(0.0, 1.0, 0.0, 1.0, 0.0, 1.0, 0.0));
        weeklyRemainDoseMap.put("3.5", Arrays.asList(0.0, 1.0, 0.0, 1.5, 0.0, 1.0, 0.0));
        weeklyRemainDoseMap.put("4.0", Arrays.asList(0.0, 1.0, 0.0, 1.0, 0.0, 1.0, 1.0));
        weeklyRemainDoseMap.put("4.5", Arrays.asList(0.0, 1.0, 0.5, 1.0, 0.0, 1.0, 1.0));
        weeklyRemainDoseMap.put("5.0", Arrays.asList(1.0, 1.0, 0.0, 1.0, 1.0, 0.0, 1.0));
        weeklyRemainDoseMap.put("5.5", Arrays.asList(1.0, 1.0, 0.5, 1.0, 1.0, 0.0, 1.0));
        weeklyRemainDoseMap.put("6.0", Arrays.asList(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 0.0));
        weeklyRemainDoseMap.put("6.5", Arrays.asList(1.0, 1.0, 1.0, 1.0, 1.0, 1.0, 0.5));

        // First check: a weekly total below 7 or above 77 is outside the range the app handles.
        // The message shows the entered total after the label string.
        if (inrResultBean.getTotalDose() != null && (inrResultBean.getTotalDose() < 7 || inrResultBean.getTotalDose() > 77)) {
            inrResultBean.setInrRequired(false);
            inrResultBean.setInrResult("Not Required");

            TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
            TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
            // The header, detail text and result layout are shared by all three checks. If more
            // than one check applies, the texts from the last one are the ones shown.
            inrResultHeadTxt.setText(getString(R.string.inrresult_totalWeeklyDose) + inrResultBean.getTotalDose().toString());
            inrResultDetailTxt.setText(R.string.inrresult_beyondApplicationLimit);
            LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
            inrResultLayout.setVisibility(View.VISIBLE);
        }

        // && binds tighter than ||, so this reads: (target 2.5 and INR above 4.5) or (target 3.0
        // and INR above 5). For example, target 3.0 with INR 4.8 does not trigger it.
        if (inrResultBean.getTargetInrValue() != null && inrResultBean.getCurrentINR() != null && (inrResultBean.getTargetInrValue() == 2.5 && inrResultBean.getCurrentINR() > 4.5 || inrResultBean.getTargetInrValue() == 3.0 && inrResultBean.getCurrentINR() > 5)) {
            inrResultBean.setInrRequired(false);
            inrResultBean.setInrResult("Not Required");

            TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
            TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
            inrResultHeadTxt.setText(R.string.inrresult_inrHigh);
            inrResultDetailTxt.setText(R.string.inrresult_stopMedConsultDoctor);
            LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
            inrResultLayout.setVisibility(View.VISIBLE);
        }

        // When bleeding symptoms are reported, a dose is never calculated. This branch unboxes
        // both INR values without a null check, so they must be present whenever the flag is true.
        if ((inrResultBean.getBleedSymptomExists() != null && inrResultBean.getBleedSymptomExists())) {
            inrResultBean.setInrRequired(false);
            Double targetINR = inrResultBean.getTargetInrValue();
            Double currentINR = inrResultBean.getCurrentINR();
            // Low band under bleeding: below 2.0 for target 2.5, or below 2.5 for target 3.0.
            if (targetINR == 2.5 && currentINR < 2.0 || targetINR == 3.0 && currentINR < 2.5) {
                inrResultBean.setInrResult("Not Required");

                TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
                TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
                inrResultHeadTxt.setText(R.string.inrresult_inrLow);
                inrResultDetailTxt.setText(R.string.inrresult_authenticLab);
                LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
                inrResultLayout.setVisibility(View.VISIBLE);
            } else if ((targetINR == 2.5 && currentINR > 3.0) || (targetINR == 3.0 && currentINR > 3.5)) {
                inrResultBean.setInrResult("Not Required");

                TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
                TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
                inrResultHeadTxt.setText(R.string.inrresult_inrHigh);
                inrResultDetailTxt.setText(R.string.inrresult_stopMedConsultDoctor);
                LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
                inrResultLayout.setVisibility(View.VISIBLE);
            } else {
                inrResultBean.setInrResult("Not Required");

                TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
                TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
                inrResultHeadTxt.setText(R.string.inrresult_inrInLimit);
                inrResultDetailTxt.setText(R.string.inrresult_stopMedConsultDoctor);
                LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
                inrResultLayout.setVisibility(View.VISIBLE);
            }
        }

        // A null flag means none of the checks above fired, so it is treated as required. It is
        // set to true explicitly so the stored bean carries a definite value.
        if (inrResultBean.getInrRequired() == null || inrResultBean.getInrRequired()) {
            inrResultBean.setInrRequired(true);
            // Starts empty so the size check below works in demo mode, and so inrDoseCalculation
            // can always read the list.
            previousInrResulBeantList = new ArrayList<>();
            //if not demo, check previous values;
            if (!isDemo) {
                previousInrResulBeantList = loadPreviousValues();
            }
            Double targetINR = inrResultBean.getTargetInrValue();
            Double currentINR = inrResultBean.getCurrentINR();
            // Requires exactly two earlier results, both non-null and equal to "inLimit" ignoring
            // case. For example, a history of "inLimit" and "low" goes straight to the
            // calculation.
            if (previousInrResulBeantList.size() == 2 && previousInrResulBeantList.get(0).getInrResult() != null && previousInrResulBeantList.get(1).getInrResult() != null && previousInrResulBeantList.get(0).getInrResult().equalsIgnoreCase("inLimit") && previousInrResulBeantList.get(1).getInrResult().equalsIgnoreCase("inLimit")) {
                // Far below target after two stable readings: the questions ask why, and the
                // answer changes the advice. The thresholds are 1.5 for target 2.5 and 1.9 for
                // target 3.0; cboxNextButtonClicked repeats the same thresholds.
                if (targetINR == 2.5 && currentINR < 1.5 || targetINR == 3.0 && currentINR < 1.9){
                    ((RadioButton) findViewById(R.id.ACbox)).setText(R.string.inrresult_prevLimit_repeateINR);
                    ((RadioButton) findViewById(R.id.ACbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.BCbox)).setText(R.string.inrresult_prevLimit_missedDose);
                    ((RadioButton) findViewById(R.id.BCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.CCbox)).setText(R.string.inrresult_prevLimit_onMedication);
                    ((RadioButton) findViewById(R.id.CCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.DCbox)).setText(R.string.inrresult_prevLimit_wrongFood);
                    ((RadioButton) findViewById(R.id.DCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.ECbox)).setText(R.string.inrresult_prevLimit_noneAbove);
                    ((RadioButton) findViewById(R.id.ECbox)).setVisibility(View.VISIBLE);
                    // No dose is calculated yet. Calculation waits until cboxNextButtonClicked
                    // runs with one option chosen.
                    LinearLayout prvLimitHighLowNowLayout = (LinearLayout) findViewById(R.id.prvLimitHighLowNowLayout);
                    prvLimitHighLowNowLayout.setVisibility(View.VISIBLE);
                    Button nextbtn = (Button) findViewById(R.id.nextbtn);
                    nextbtn.setVisibility(View.VISIBLE);
                }else if((targetINR == 2.5 && currentINR > 3.5) || (targetINR == 3.0 && currentINR > 4.0)){
                    ((RadioButton) findViewById(R.id.ACbox)).setText(R.string.inrresult_prevLimit_repeateINR);
                    ((RadioButton) findViewById(R.id.ACbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.BCbox)).setText(R.string.inrresult_prevLimit_extraDose);
                    ((RadioButton) findViewById(R.id.BCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.CCbox)).setText(R.string.inrresult_prevLimit_wrongMed);
                    ((RadioButton) findViewById(R.id.CCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.DCbox)).setText(R.string.inrresult_prevLimit_excessAlcohol);
                    ((RadioButton) findViewById(R.id.DCbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.ECbox)).setText(R.string.inrresult_prevLimit_illness);
                    ((RadioButton) findViewById(R.id.ECbox)).setVisibility(View.VISIBLE);
                    ((RadioButton) findViewById(R.id.FCbox)).setText(R.string.inrresult_prevLimit_noneAbove);
                    ((RadioButton) findViewById(R.id.FCbox)).setVisibility(View.VISIBLE);
                    // Far-above branch: above 3.5 for target 2.5, or above 4.0 for target 3.0. It
                    // has six options, so FCbox is also shown, and "none of the above" sits on
                    // FCbox instead of ECbox.
                    LinearLayout prvLimitHighLowNowLayout = (LinearLayout) findViewById(R.id.prvLimitHighLowNowLayout);
                    prvLimitHighLowNowLayout.setVisibility(View.VISIBLE);
                    Button nextbtn = (Button) findViewById(R.id.nextbtn);
                    nextbtn.setVisibility(View.VISIBLE);
                }else{
                    // The history is stable and the INR is not far off, so the dose is calculated
                    // without questions.
                    inrDoseCalculation();
                }
            } else {
                // Reached when there is no run of two in-limit results, which is always the case
                // in demo mode.
                inrDoseCalculation();
            }
        } else {
            // Not-required readings skip the calculation and are stored as they are, with no
            // advised dose set.
            if (!isDemo) {
                DatabaseHelper db = new DatabaseHelper(this);
                db.insertINRResult(inrResultBean, false);
            }
        }

    }

    /**
     * Reads all six radio states into fields first, because inrDoseCalculation later branches on
     * bCbox, cCbox, dCbox and eCbox. FCbox is read even when it is hidden, in which case it stays
     * unchecked.
     */
    public void cboxNextButtonClicked(View view) {
        aCbox = ((RadioButton) findViewById(R.id.ACbox)).isChecked();
        bCbox = ((RadioButton) findViewById(R.id.BCbox)).isChecked();
        cCbox = ((RadioButton) findViewById(R.id.CCbox)).isChecked();
        dCbox = ((RadioButton) findViewById(R.id.DCbox)).isChecked();
        eCbox = ((RadioButton) findViewById(R.id.ECbox)).isChecked();
        fCbox = ((RadioButton) findViewById(R.id.FCbox)).isChecked();
        // The INR bands tested below must match the ones in onCreate that showed the questions.
        // Otherwise the chosen option would be read against the wrong option texts.
        Double targetINR = inrResultBean.getTargetInrValue();
        Double currentINR = inrResultBean.getCurrentINR();
        // If nothing is chosen, the questions stay on screen and a toast asks for a choice. This
        // method can therefore run any number of times until an option is picked.
        if (aCbox || bCbox || cCbox || dCbox || eCbox || fCbox) {
            LinearLayout prvLimitHighLowNowLayout = (LinearLayout) findViewById(R.id.prvLimitHighLowNowLayout);
            prvLimitHighLowNowLayout.setVisibility(View.GONE);
            Button nextbtn = (Button) findViewById(R.id.nextbtn);
            nextbtn.setVisibility(View.GONE);

            //Logic for same as Previous
            if(targetINR == 2.5 && currentINR < 1.5 || targetINR == 3.0 && currentINR < 1.9) {
                // The first option in the low set is the "repeat INR" choice: the user is sent to
                // INRHomeActivity, and no result is calculated or stored from here.
                if (aCbox) {
                    Intent in = new Intent(this, INRHomeActivity.class);
                    startActivity(in);
                } else {
                    inrDoseCalculation();
                }
            }else if((targetINR == 2.5 && currentINR > 3.5) || (targetINR == 3.0 && currentINR > 4.0)){
                // Same "repeat INR" handling for the high set.
                if (aCbox) {
                    Intent in = new Intent(this, INRHomeActivity.class);
                    startActivity(in);
                } else if (eCbox) {
                    // ECbox in the high set carries the illness option. The reading becomes not
                    // required, with a consult-doctor message, and is recorded directly because no
                    // dose calculation follows.
                    inrResultBean.setInrRequired(false);
                    inrResultBean.setInrResult("Not Required");

                    TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
                    TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
                    inrResultHeadTxt.setText(R.string.inrresult_inrHigh);
                    inrResultDetailTxt.setText(R.string.inrresult_adviceConsultDoctor);
                    LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
                    inrResultLayout.setVisibility(View.VISIBLE);
                    DatabaseHelper db = new DatabaseHelper(this);
                    db.insertINRResult(inrResultBean, false);
                } else {
                    // Any other high-set option goes to the calculation, where bCbox, cCbox or
                    // dCbox picks the wording of the skip-dose message.
                    inrDoseCalculation();
                }
            }else{
                // This branch is reached only if the INR is outside both question bands.
                inrDoseCalculation();
            }
        } else {
            // Uses the application context, so the toast does not hold a reference to this
            // activity.
            Toast.makeText(getApplicationContext(), "Please select one option", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Picks "high", "low" or "inLimit" from the target and current INR, and for out-of-range
     * results scales the weekly total by a percentage that depends on the band. It then splits the
     * new total into seven days using weeklyRemainDoseMap. Both INR values and the total dose are
     * unboxed, so they must be non-null.
     */
    private void inrDoseCalculation(){
        Double targetINR = inrResultBean.getTargetInrValue();
        Double currentINR = inrResultBean.getCurrentINR();
        Double totalWeeklyDose = inrResultBean.getTotalDose();
        // These stay 0.0 and empty if no sub-band below matches. Each displayed branch then reads
        // all seven list entries.
        Double advicedTotalWeeklyDose = 0.0;
        List<Double> advicedDailyDosage = new ArrayList<>();
        TextView dosageTxt = (TextView) findViewById(R.id.dosageTxt);
        TextView view = (TextView) findViewById(R.id.testDosageTxt);
        // The high bands start above 3.0 for target 2.5 and above 3.5 for target 3.0. Readings far
        // above these were already excluded in onCreate.
        if ((targetINR == 2.5 && currentINR > 3.0) || (targetINR == 3.0 && currentINR > 3.5)) {
            inrResultBean.setInrResult("high");
            if (targetINR == 2.5) {
                // Between 3.0 and 3.3 the advice is only to repeat the test in 3 days.
                if (currentINR < 3.3) {
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,3));
                    dosageTxt.setVisibility(View.VISIBLE);
                    // This band keeps the current daily doses and their total.
                    advicedDailyDosage = inrResultBean.getWeeklyDose();
                    advicedTotalWeeklyDose = totalWeeklyDose;
                } else if (currentINR >= 3.3 && currentINR < 3.5) {
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,3));
                    dosageTxt.setVisibility(View.VISIBLE);
                    // Math.round returns a long, so the cut is a whole number. For example, a
                    // total of 35 gives round(5.25) = 5 and a new total of 30.
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 15 / 100);
                    // Continuing the example: 30 / 7 is about 4.29, so intValue gives 4 mg a day
                    // and the leftover is 30 - 28 = 2.0.
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    // The leftover is always from 0 up to just under 7. The lookup only finds a
                    // row when its Double.toString form matches a key, so for the "2.5" key the
                    // total needs a .5 fraction. For example, 35.5 - 5 = 30.5 leaves 2.5.
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        // With the "2.0" row this gives 4, 4, 5, 4, 4, 5, 4, which adds up to
                        // exactly 30.
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 3.5 && currentINR < 4.0) {
                    // The option chosen in the questions only changes the message: cCbox adds a
                    // consult-doctor prefix and dCbox a stop-the-offending-agent prefix. With no
                    // option, the repeat interval grows from 3 to 4 days.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else if (dCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_stopOffendingAgent) + getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else {
                        // This default is also the only text used when the method is called from
                        // onCreate, because all the flags are false there.
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,4));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    // The 3.5 to 4.0 band uses the same 15% cut as the band below it, but also
                    // tells the user to skip one day.
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 15 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 4.0 && currentINR <= 4.5) {
                    // From 4.0 to 4.5 the message becomes skip two days. The cut rises to 20%
                    // below.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) +getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else if (dCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_stopOffendingAgent) + getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,3));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,4));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    // For example, a total of 35 gives round(7.0) = 7 and a new total of 28. That
                    // is 4 a day with leftover 0.0, whose row adds nothing.
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 20 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                }
            } else if (targetINR == 3.0) {
                // The bounds are strict, so exactly 3.5 for target 3.0 never reaches this method's
                // high branch. The cut here is the smallest, 5%.
                if (currentINR > 3.5 && currentINR < 3.8) {
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,3));
                    dosageTxt.setVisibility(View.VISIBLE);
                    // For example, a total of 42 gives round(2.1) = 2 and a new total of 40: 5 a
                    // day with leftover 5.0, so the "5.0" row gives 6, 6, 5, 6, 6, 5, 6.
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 5 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 3.8 && currentINR < 4.0) {
                    // From 3.8 to 4.0 the cut jumps to 20% and the retest comes sooner, after 2
                    // days.
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,2));
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 20 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 4.0 && currentINR < 4.5) {
                    // For target 3.0, every option keeps the 2-day retest and only changes the
                    // prefix text.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (dCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_stopOffendingAgent) + getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeOneDay) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 20 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 4.5 && currentINR <= 5.0) {
                    // The top band for target 3.0 ends at 5.0 inclusive, which matches the
                    // onCreate check that turns values above 5 into not required. The cut here is
                    // 25%.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (dCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_stopOffendingAgent) + getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_dontTakeDays,2) + " " + getString(R.string.inrresult_repeateAfterDays,2));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose - Math.round(totalWeeklyDose * 25 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                }

            }
            // The header depends only on the target, so any target other than 2.5 gets the 2.5 to
            // 3.5 wording.
            TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
            TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
            if (targetINR == 2.5) {
                inrResultHeadTxt.setText(R.string.inrresult_inrHighTarget2to3);
            } else {
                inrResultHeadTxt.setText(R.string.inrresult_inrHighTarget2_5to3_5);
            }
            // All seven day views are filled from the list. The high branch therefore relies on
            // one of its sub-bands having produced seven entries.
            inrResultDetailTxt.setText(R.string.inrresult_takeFollowingMed);
            ((TextView) findViewById(R.id.doseDayTxt1)).setText(advicedDailyDosage.get(0).toString());
            ((TextView) findViewById(R.id.doseDayTxt2)).setText(advicedDailyDosage.get(1).toString());
            ((TextView) findViewById(R.id.doseDayTxt3)).setText(advicedDailyDosage.get(2).toString());
            ((TextView) findViewById(R.id.doseDayTxt4)).setText(advicedDailyDosage.get(3).toString());
            ((TextView) findViewById(R.id.doseDayTxt5)).setText(advicedDailyDosage.get(4).toString());
            ((TextView) findViewById(R.id.doseDayTxt6)).setText(advicedDailyDosage.get(5).toString());
            ((TextView) findViewById(R.id.doseDayTxt7)).setText(advicedDailyDosage.get(6).toString());
            TableLayout dosageTable = (TableLayout) findViewById(R.id.dosageTable);
            dosageTable.setVisibility(View.VISIBLE);
            LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
            inrResultLayout.setVisibility(View.VISIBLE);
        } else if ((targetINR == 2.5 && currentINR < 2.0) || (targetINR == 3.0 && currentINR < 2.5)) {
            // Low bands: below 2.0 for target 2.5, or below 2.5 for target 3.0. Low results raise
            // the weekly total, and most low bands also show an extra dose for today.
            inrResultBean.setInrResult("low");
            if (targetINR == 2.5) {
                // Today's dose is twice the average daily dose, rounded. For example, a total of
                // 35 gives 35 / 7 * 2 = 10 mg. The weekly total rises by 20%, so 35 becomes 42.
                if (currentINR < 1.5) {
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (eCbox) {
                        // eCbox in the low question set is the "none of the above" choice, and it
                        // shortens the retest to one day.
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterOneDay));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,4));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 20 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 1.5 && currentINR < 1.8) {
                    // For 1.5 to 1.8, today's dose is 1.5 times the average. With a total of 35
                    // that is round(7.5) = 8 mg. A 15% rise gives 35 + 5 = 40, which is 5 a day
                    // with leftover 5.0, so the "5.0" row gives 6, 6, 5, 6, 6, 5, 6.
                    dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 1.5) + " mg. " + getString(R.string.inrresult_repeateAfterDays,7));
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 15 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 1.8 && currentINR < 2.0) {
                    // For 1.8 to 2.0 there is no extra dose today, only a 10% rise and a weekly
                    // retest.
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,7));
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 10 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                }
            }
            // A plain if is enough here, because the target cannot be both 2.5 and 3.0 at once.
            if (targetINR == 3.0) {
                // Target 3.0 uses bigger rises than target 2.5 in the matching bands: 25% below
                // 1.5, against 20% for target 2.5.
                if (currentINR < 1.5) {
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (eCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterOneDay));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,4));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 25 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }

                } else if (currentINR >= 1.5 && currentINR < 1.8) {
                    // Between 1.5 and 1.8, target 3.0 keeps the double dose for today, and with no
                    // option chosen the default retest is 7 days.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (eCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterOneDay));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 2) + " mg. " + getString(R.string.inrresult_repeateAfterDays,7));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 20 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }

                } else if (currentINR >= 1.8 && currentINR < 2.0) {
                    // Between 1.8 and 2.0, today's extra falls to 1.5 times the average, and the
                    // weekly rise is 15%.
                    if (bCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 1.5) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (cCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_consultDoctor) + getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 1.5) + " mg. " + getString(R.string.inrresult_repeateAfterDays,2));
                    } else if (eCbox) {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 1.5) + " mg. " + getString(R.string.inrresult_repeateAfterOneDay));
                    } else {
                        dosageTxt.setText(getString(R.string.inrresult_doseToday) + " " + Math.round(totalWeeklyDose / 7 * 1.5) + " mg. " + getString(R.string.inrresult_repeateAfterDays,7));
                    }
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 15 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }

                } else if (currentINR >= 2.0 && currentINR < 2.3) {
                    // From 2.0 to 2.5, only target 3.0 counts as low. The rise is small and the
                    // retest is two weeks away.
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,14));
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 10 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                } else if (currentINR >= 2.3 && currentINR < 2.5) {
                    // For example, a total of 28 gives round(1.4) = 1 and a new total of 29: 4 a
                    // day with leftover 1.0, so the "1.0" row gives 4, 4, 4.5, 4, 4, 4.5, 4.
                    dosageTxt.setText(getString(R.string.inrresult_repeateAfterDays,14));
                    dosageTxt.setVisibility(View.VISIBLE);
                    advicedTotalWeeklyDose = totalWeeklyDose + Math.round(totalWeeklyDose * 5 / 100);
                    Double dailyDose = (advicedTotalWeeklyDose / 7);
                    Double remainingKey = advicedTotalWeeklyDose - dailyDose.intValue() * 7;
                    for (int i = 0; i < 7; i++) {
                        advicedDailyDosage.add(dailyDose.intValue() + weeklyRemainDoseMap.get(remainingKey.toString()).get(i));
                    }
                }

            }
            // Same display steps as the high branch, with low-specific header strings.
            TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
            TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
            if (targetINR == 2.5) {
                inrResultHeadTxt.setText(R.string.inrresult_inrLowTarget2to3);
            } else {
                inrResultHeadTxt.setText(R.string.inrresult_inrLowTarget2_5to3_5);
            }
            inrResultDetailTxt.setText(R.string.inrresult_takeFollowingMed);
            ((TextView) findViewById(R.id.doseDayTxt1)).setText(advicedDailyDosage.get(0).toString());
            ((TextView) findViewById(R.id.doseDayTxt2)).setText(advicedDailyDosage.get(1).toString());
            ((TextView) findViewById(R.id.doseDayTxt3)).setText(advicedDailyDosage.get(2).toString());
            ((TextView) findViewById(R.id.doseDayTxt4)).setText(advicedDailyDosage.get(3).toString());
            ((TextView) findViewById(R.id.doseDayTxt5)).setText(advicedDailyDosage.get(4).toString());
            ((TextView) findViewById(R.id.doseDayTxt6)).setText(advicedDailyDosage.get(5).toString());
            ((TextView) findViewById(R.id.doseDayTxt7)).setText(advicedDailyDosage.get(6).toString());
            TableLayout dosageTable = (TableLayout) findViewById(R.id.dosageTable);
            dosageTable.setVisibility(View.VISIBLE);
            LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
            inrResultLayout.setVisibility(View.VISIBLE);
        }else {
            // In limit: the current schedule is kept as it is, and only the retest interval
            // changes.
            inrResultBean.setInrResult("inLimit");
            TextView inrResultHeadTxt = (TextView) findViewById(R.id.inrResultHeadTxt);
            TextView inrResultDetailTxt = (TextView) findViewById(R.id.inrResultDetailTxt);
            if (targetINR == 2.5) {
                inrResultHeadTxt.setText(R.string.inrresult_inrLimitTarget2to3);
            } else {
                inrResultHeadTxt.setText(R.string.inrresult_inrLimitTarget2_5to3_5);
            }
            // Same test as in onCreate. Two earlier in-limit results plus this one stretch the
            // retest from 14 to 30 days.
            if (previousInrResulBeantList.size() == 2 && previousInrResulBeantList.get(0).getInrResult() != null && previousInrResulBeantList.get(1).getInrResult() != null && previousInrResulBeantList.get(0).getInrResult().equalsIgnoreCase("inLimit") && previousInrResulBeantList.get(1).getInrResult().equalsIgnoreCase("inLimit")) {
                inrResultDetailTxt.setText(getString(R.string.inrresult_continueSameDose)+getString(R.string.inrresult_repeateAfterDays,30));
            } else {
                inrResultDetailTxt.setText(getString(R.string.inrresult_continueSameDose)+getString(R.string.inrresult_repeateAfterDays,14));
            }

            // The bean's own weekly list is shown and stored as the advice, so it must hold at
            // least seven entries.
            advicedDailyDosage = inrResultBean.getWeeklyDose();
            advicedTotalWeeklyDose = inrResultBean.getTotalDose();
            ((TextView) findViewById(R.id.doseDayTxt1)).setText(advicedDailyDosage.get(0).toString());
            ((TextView) findViewById(R.id.doseDayTxt2)).setText(advicedDailyDosage.get(1).toString());
            ((TextView) findViewById(R.id.doseDayTxt3)).setText(advicedDailyDosage.get(2).toString());
            ((TextView) findViewById(R.id.doseDayTxt4)).setText(advicedDailyDosage.get(3).toString());
            ((TextView) findViewById(R.id.doseDayTxt5)).setText(advicedDailyDosage.get(4).toString());
            ((TextView) findViewById(R.id.doseDayTxt6)).setText(advicedDailyDosage.get(5).toString());
            ((TextView) findViewById(R.id.doseDayTxt7)).setText(advicedDailyDosage.get(6).toString());
            TableLayout dosageTable = (TableLayout) findViewById(R.id.dosageTable);
            dosageTable.setVisibility(View.VISIBLE);
            LinearLayout inrResultLayout = (LinearLayout) findViewById(R.id.inrResultLayout);
            inrResultLayout.setVisibility(View.VISIBLE);
        }

        // The advice is written into the bean before the insert, so the stored row carries the
        // advised totals along with the inrResult label set above.
        inrResultBean.setAdvicedTotalDose(advicedTotalWeeklyDose);
        inrResultBean.setAdvicedWeeklyDose(advicedDailyDosage);
        // In demo mode the result is shown but never written, so it also never feeds a later run's
        // previous-result check.
        if (!isDemo) {
            db.insertINRResult(inrResultBean, false);
        }
    }




    /**
     * Back always opens INRHomeActivity instead of the previous screen. With CLEAR_TOP, an
     * INRHomeActivity already in the task is brought forward and the activities above it are
     * removed.
     */
    @Override
    public void onBackPressed() {
        Intent in1 = new Intent(this, INRHomeActivity.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in1);

    }

    /**
     * Builds the history list that the "two previous in limit" checks depend on. It returns an
     * empty list when the helper gives a null cursor.
     */
    private List<INRResultBean> loadPreviousValues() {
        List<INRResultBean> inrHistoryList = new ArrayList<>();
        // The helper is called with the argument 2. The callers act only when exactly two rows
        // come back, and they read them in the order the cursor returns them.
        Cursor c = db.getINRResult(2);
        if (c != null) {
            // Moving to the first row before the loop is needed, because a fresh cursor is
            // positioned before the first row.
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                INRResultBean inrResultBean = new INRResultBean();
                // Only the inrResult column is copied. The other fields of each history bean stay
                // at their defaults, and a null value here is skipped by the callers' null checks.
                inrResultBean.setInrResult(c.getString(c.getColumnIndex("inrResult")));
                inrHistoryList.add(inrResultBean);
                c.moveToNext();
            }
            c.close();
        }
        // The cursor is already closed at this point, so the list holds the only copy of the
        // values.
        return inrHistoryList;
    }
}
