/*
 * Collects the inputs for a blood-thinner dose check (reasons for treatment, which medicine, seven
 * daily doses, current INR and a bleeding-symptom answer), checks them in order and passes them as
 * one INRResultBean to INRResultActivity. Each check method writes its part into the shared
 * inrResultBean field and returns false on the first missing input; the calculate button chains
 * these checks so the result screen opens only after every check has passed. On creation, when a
 * session email is stored, unsynced local INR results are posted to the server. The form is then
 * pre-filled from the locally stored result with id 1. Dose fields are filled through a wheel
 * dialog opened by doseSelectorClicked.
 */
package com.example.healthdemo.inr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bean.INRResultBean;
import com.example.healthdemo.common.UrlConstants;
import com.example.helper.DatabaseHelper;
import com.example.util.DialogUtil;
import com.lantouzi.wheelview.WheelView;
import com.dravira.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class INRHomeActivity extends AppCompatActivity {

    Button inrHistoryBtn,calculateINRBtn;
    DatabaseHelper dbhelper;
    EditText currentINRText;
    RadioButton radio_no_symptom,radio_yes_symptom;
    CardView whyBlThinnerCard,whichBlThinnerCard,currentDosageCard,bleedSymptomCard;
    /**
     * Created once in onCreate and reused on every calculate press; each check overwrites only its
     * own fields, so a press that stops at a later check still leaves earlier fields updated. It
     * travels to the next screen as an intent extra, so it must be Serializable or Parcelable.
     */
    INRResultBean inrResultBean;
    ScrollView inrHomeActivityScroll;
    TextView whyBlThinnerTextView,whichBlThinnerTextView,currentDosageTextView,bleedSymptomTextView,knowMore_txt;
    /**
     * Rebuilt every time a dose dialog opens, with the same values each time.
     */
    List<String> doseWheelItems;
    CheckBox CBdemo;

    /**
     * Stays null unless the session preferences hold a non-null "email"; it is then both the
     * trigger for syncing and the value sent with the sync request.
     */
    String email = null;
    private SharedPreferences sh_Pref;
    /**
     * A new instance is created for each sync request in syncINRResult.
     */
    private AQuery aQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inrhome);
        Toolbar tb = (Toolbar)findViewById(R.id.toolBar);
        /*home button */
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
homebtn.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent in1=new Intent(INRHomeActivity.this,HomePageButton.class);
        in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(in1);
        finish();


    }
});

        /*home button */
        setSupportActionBar(tb);

        inrResultBean = new INRResultBean();
        inrHistoryBtn = (Button)findViewById(R.id.inrHistoryBtn);
        calculateINRBtn = (Button)findViewById(R.id.calculateINRBtn);



        currentINRText = (EditText)findViewById(R.id.currentinr);

        radio_no_symptom = (RadioButton)findViewById(R.id.radio_no_symptom);
        radio_yes_symptom = (RadioButton)findViewById(R.id.radio_yes_symptom);

        whyBlThinnerCard = (CardView)findViewById(R.id.whyBlThinnerCard);
        whichBlThinnerCard = (CardView)findViewById(R.id.whichBlThinnerCard);
        currentDosageCard = (CardView)findViewById(R.id.currentDosageCard);
        bleedSymptomCard = (CardView)findViewById(R.id.bleedSymptomCard);

        inrHomeActivityScroll = (ScrollView)findViewById(R.id.inrHomeActivityScroll);

        whyBlThinnerTextView = (TextView)findViewById(R.id.whyBlThinnerTextView);
        whichBlThinnerTextView = (TextView)findViewById(R.id.whichBlThinnerTextView);
        currentDosageTextView = (TextView)findViewById(R.id.currentDosageTextView);
        bleedSymptomTextView = (TextView)findViewById(R.id.bleedSymptomTextView);
        knowMore_txt = (TextView)findViewById(R.id.knowMore_txt);
        CBdemo = (CheckBox) findViewById(R.id.CBdemo);

        dbhelper = new DatabaseHelper(this);


        // The sync starts only when the stored email is non-null, so without a saved session
        // nothing is posted.
        sh_Pref = getSharedPreferences("userSessionPref", Context.MODE_PRIVATE);
        if (sh_Pref.contains("email")) {
            if (sh_Pref.getString("email", null) != null) {
                email = sh_Pref.getString("email", null);
                syncINRResult();
            }
        }

        // Runs right after the sync is started, but the sync request is asynchronous, so the
        // pre-fill reads the local database without waiting for the server reply.
        loadPreviousValues();

        inrHistoryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(INRHomeActivity.this, INRHistoryActivity.class);
                startActivity(in);
            }
        });
        knowMore_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(INRHomeActivity.this, INRKnowMoreActivity.class);
                startActivity(in);
            }
        });





        calculateINRBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every section's error first, so that an error marker from an earlier
                // failed press does not stay on a section that is now valid.
                whyBlThinnerTextView.setError(null);
                whichBlThinnerTextView.setError(null);
                currentDosageTextView.setError(null);
                currentINRText.setError(null);
                bleedSymptomTextView.setError(null);

                // The && short-circuits, so checking stops at the first failing section and only
                // that section shows a toast and error. bleedSymptomHandler runs its own check and
                // opens the result screen itself.
                if(whyBLThinnerHandler() && whichBLThinnerHandler() && currentDosageHandler() && currentINRHandler()) {
                    bleedSymptomHandler();
                }
            }
        });
    }//end of onCreate()

    /**
     * Builds a comma-joined reason list and a target INR that is the largest value any checked
     * reason needs: the mitralvalve box needs 3.0, and each of the other seven boxes needs 2.5.
     * For example, mitralvalve plus atrialfib gives target 3.0 and "mitralvalve,atrialfib";
     * atrialfib alone gives 2.5. With no box checked, the method scrolls to the card, warns the
     * user and returns false.
     */
    private boolean whyBLThinnerHandler(){
        boolean flag;
        // target INR is the highest value required by any selected reason
        Double targetInrValue = 0.0;
        String whyBlThinner = "";
        List<String> whyBlThinnerList = new ArrayList<>();

        if(((CheckBox)findViewById(R.id.mitralvalve)).isChecked()){
            if(targetInrValue<3.0)
                targetInrValue = 3.0;
            whyBlThinnerList.add("mitralvalve");
        }
        if(((CheckBox)findViewById(R.id.aorticvalve)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("aorticvalve");
        }
        if(((CheckBox)findViewById(R.id.atrialfib)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("atrialfib");
        }
        if(((CheckBox)findViewById(R.id.deepvein)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("deepvein");
        }
        if(((CheckBox)findViewById(R.id.pulmonaryemb)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("pulmonaryemb");
        }
        if(((CheckBox)findViewById(R.id.bioprosvalve)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("bioprosvalve");
        }
        if(((CheckBox)findViewById(R.id.bloodclot)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("bloodclot");
        }
        if(((CheckBox)findViewById(R.id.portalvein)).isChecked()){
            if(targetInrValue<2.5)
                targetInrValue = 2.5;
            whyBlThinnerList.add("portalvein");
        }

        // Joins the names in checkbox order without a trailing comma. loadPreviousValues splits
        // this same comma format back into names.
        for(String reason : whyBlThinnerList){
            if(whyBlThinner.equals(""))
                whyBlThinner = reason;
            else
                whyBlThinner = whyBlThinner + "," + reason;
        }

        // Every checked box both raises the target above 0.0 and adds a name, so in practice both
        // conditions fail together, and only when nothing is checked.
        if(targetInrValue>0.0 && !whyBlThinner.equals("")){
            inrResultBean.setTargetInrValue(targetInrValue);
            inrResultBean.setWhyBlThinner(whyBlThinner);
            flag = true;
        }
        else{

            // post() queues the scroll on the view's message queue, so it runs after the current
            // click handling has finished.
            inrHomeActivityScroll.post(new Runnable() {
                @Override
                public void run() {
                    inrHomeActivityScroll.smoothScrollTo(0, whyBlThinnerCard.getTop());
                }
            });
            Toast.makeText(getApplicationContext(), getResources().getText(R.string.whyblthinner_pleaseselectonereason).toString(), Toast.LENGTH_LONG).show();
            whyBlThinnerTextView.setError(getResources().getText(R.string.whyblthinner_pleaseselectonereason).toString());
            flag = false;
        }

        return flag;
    }

    /**
     * Records which of the two medicine radios is selected. If both reported checked, "warf" would
     * win because it is tested first.
     */
    private boolean whichBLThinnerHandler(){
        boolean flag;
        String whichBlThinner = null;

        RadioButton warfRadioButton = (RadioButton)findViewById(R.id.warf);
        RadioButton acitromeRadioButton = (RadioButton)findViewById(R.id.acitrome);

        if(warfRadioButton.isChecked()){
            whichBlThinner = "warf";
            flag = true;
        }
        else if(acitromeRadioButton.isChecked()){
            whichBlThinner = "acitrome";
            flag = true;
        }
        else{
            inrHomeActivityScroll.post(new Runnable() {
                @Override
                public void run() {
                    inrHomeActivityScroll.smoothScrollTo(0, whichBlThinnerCard.getTop());
                }
            });
            String Alerterror="Please select atleast one medicine";
            whichBlThinnerTextView.setError(Alerterror);
            Toast.makeText(getApplicationContext(), Alerterror, Toast.LENGTH_LONG).show();
            flag = false;
        }

        // The bean changes only when a medicine is selected, so a failed check leaves the value
        // from any earlier successful press.
        if(flag)
            inrResultBean.setWhichBlThinner(whichBlThinner);

        return flag;
    }

    /**
     * All seven day fields must be non-empty. The values are parsed into a list ordered Monday to
     * Sunday (indexes 0 to 6), the same order loadPreviousValues uses for the advised doses. For
     * example, 5.0 on five days and 2.5 on two days gives a weekly total of 30.0.
     */
    private boolean currentDosageHandler(){
        boolean flag;
        TextView monDose = (TextView)findViewById(R.id.mon_dose);
        TextView tueDose = (TextView)findViewById(R.id.tue_dose);
        TextView wedDose = (TextView)findViewById(R.id.wed_dose);
        TextView thuDose = (TextView)findViewById(R.id.thu_dose);
        TextView friDose = (TextView)findViewById(R.id.fri_dose);
        TextView satDose = (TextView)findViewById(R.id.sat_dose);
        TextView sunDose = (TextView)findViewById(R.id.sun_dose);

        // Only emptiness is tested here. The text normally comes from the wheel dialog ("0.0" to
        // "15.0") or from the pre-fill, both of which parseDouble reads.
        if (TextUtils.isEmpty(monDose.getText().toString()) || TextUtils.isEmpty(tueDose.getText().toString()) ||
                TextUtils.isEmpty(wedDose.getText().toString()) || TextUtils.isEmpty(thuDose.getText().toString()) ||
                TextUtils.isEmpty(friDose.getText().toString()) || TextUtils.isEmpty(satDose.getText().toString()) ||
                TextUtils.isEmpty(sunDose.getText().toString())) {
            currentDosageTextView.setError("Enter valid dosage value");
            inrHomeActivityScroll.post(new Runnable() {
                @Override
                public void run() {
                    inrHomeActivityScroll.smoothScrollTo(0, currentDosageCard.getTop());
                }
            });
            Toast.makeText(getApplicationContext(), "Please enter valid dosage value", Toast.LENGTH_LONG).show();
            flag = false;
        }
        else {
            List<Double> weeklyDose = new ArrayList<>();
            weeklyDose.add(Double.parseDouble(monDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(tueDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(wedDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(thuDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(friDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(satDose.getText().toString()));
            weeklyDose.add(Double.parseDouble(sunDose.getText().toString()));

            Double totalWeeklyDose = 0.0;
            for (Double dose : weeklyDose)
                totalWeeklyDose += dose;

            inrResultBean.setWeeklyDose(weeklyDose);
            inrResultBean.setTotalDose(totalWeeklyDose);

            flag = true;
        }

        return flag;
    }

    /**
     * Stores the typed INR as a double. Unlike the other checks, a failure here only marks the
     * field and shows a toast; it does not scroll to it.
     */
    private boolean currentINRHandler(){
        boolean flag;

        if(TextUtils.isEmpty(currentINRText.getText().toString())) {
            currentINRText.setError("Enter value");
            Toast.makeText(getApplicationContext(), "Please enter value", Toast.LENGTH_LONG).show();
            flag = false;
        }
        else {
            inrResultBean.setCurrentINR(Double.parseDouble(currentINRText.getText().toString()));
            flag = true;
        }
        return flag;
    }

    /**
     * This is the last step of the chain. It runs only after the four earlier checks have passed,
     * and it is the only place where the result screen is started.
     */
    private void bleedSymptomHandler(){
        boolean bleedSymptomExists;

        if (radio_no_symptom.isChecked())
            bleedSymptomExists = false;
        else if (radio_yes_symptom.isChecked())
            bleedSymptomExists = true;
        else {
            // If neither radio is chosen, the method marks the section, scrolls to it, shows a
            // toast and returns without setting the field or starting the next screen.
            bleedSymptomTextView.setError("Please chose one option");
            inrHomeActivityScroll.post(new Runnable() {
                @Override
                public void run() {
                    inrHomeActivityScroll.smoothScrollTo(0, bleedSymptomCard.getTop());
                }
            });
            Toast.makeText(getApplicationContext(), "Please chose one option.", Toast.LENGTH_LONG).show();
            return;
        }

        inrResultBean.setBleedSymptomExists(bleedSymptomExists);

        Intent in = new Intent(INRHomeActivity.this,INRResultActivity.class);
        in.putExtra("inrResultBean", inrResultBean);
        // The demo checkbox state goes as a separate extra rather than inside the bean.
        in.putExtra("isDemo",CBdemo.isChecked());
        startActivity(in);
    }

    /**
     * Reads the stored result with id 1 and uses it only when its inrRequired column is 1. When it
     * qualifies, the method checks the saved reason boxes, selects the saved medicine and fills
     * the seven dose fields with the advised doses rather than the doses entered last time. The
     * current INR field is left empty.
     */
    public void loadPreviousValues(){

        INRResultBean previousResultBean = null;
        Cursor cursor = dbhelper.getINRResult(1);
        if (cursor != null){
            // moveToFirst comes before getCount and the column reads, so the reads apply to the
            // first row. When the cursor is empty, only the close runs.
            cursor.moveToFirst();
            if(cursor.getCount() > 0){
                if(cursor.getInt(cursor.getColumnIndex("inrRequired")) == 1){
                    previousResultBean = new INRResultBean();
                    previousResultBean.setKey(cursor.getInt(cursor.getColumnIndex("id")));
                    previousResultBean.setDate(cursor.getString(cursor.getColumnIndex("date")));
                    previousResultBean.setWhyBlThinner(cursor.getString(cursor.getColumnIndex("whyBlThinner")));
                    previousResultBean.setWhichBlThinner(cursor.getString(cursor.getColumnIndex("whichBlThinner")));
                    previousResultBean.setInrResult(cursor.getString(cursor.getColumnIndex("inrResult")));
                    previousResultBean.setInrRequired(true);
                    previousResultBean.setCurrentINR(cursor.getDouble(cursor.getColumnIndex("currentINR")));
                    previousResultBean.setTargetInrValue(cursor.getDouble(cursor.getColumnIndex("targetInrValue")));
                    previousResultBean.setAdvicedTotalDose(cursor.getDouble(cursor.getColumnIndex("advicedTotalDose")));
                    // Uses the same Monday-to-Sunday index order as the weekly dose list built in
                    // currentDosageHandler.
                    List<Double> advicedWeeklyDose = new ArrayList<>();
                    advicedWeeklyDose.add(0, cursor.getDouble(cursor.getColumnIndex("advicedMonDose")));
                    advicedWeeklyDose.add(1, cursor.getDouble(cursor.getColumnIndex("advicedTueDose")));
                    advicedWeeklyDose.add(2, cursor.getDouble(cursor.getColumnIndex("advicedWedDose")));
                    advicedWeeklyDose.add(3, cursor.getDouble(cursor.getColumnIndex("advicedThuDose")));
                    advicedWeeklyDose.add(4, cursor.getDouble(cursor.getColumnIndex("advicedFriDose")));
                    advicedWeeklyDose.add(5, cursor.getDouble(cursor.getColumnIndex("advicedSatDose")));
                    advicedWeeklyDose.add(6, cursor.getDouble(cursor.getColumnIndex("advicedSunDose")));
                    previousResultBean.setAdvicedWeeklyDose(advicedWeeklyDose);
                }
            }
            cursor.close();
        }
        if(previousResultBean != null){
            // Splitting "mitralvalve,atrialfib" on commas gives two names. The set makes each
            // contains check below a simple lookup, so only boxes whose exact name appears get
            // checked.
            Set<String> whyBlThinnerList = new HashSet<>(Arrays.asList(previousResultBean.getWhyBlThinner().split(",")));
            if(whyBlThinnerList.contains("mitralvalve"))
                ((CheckBox)findViewById(R.id.mitralvalve)).setChecked(true);
            if(whyBlThinnerList.contains("aorticvalve"))
                ((CheckBox)findViewById(R.id.aorticvalve)).setChecked(true);
            if(whyBlThinnerList.contains("atrialfib"))
                ((CheckBox)findViewById(R.id.atrialfib)).setChecked(true);
            if(whyBlThinnerList.contains("deepvein"))
                ((CheckBox)findViewById(R.id.deepvein)).setChecked(true);
            if(whyBlThinnerList.contains("pulmonaryemb"))
                ((CheckBox)findViewById(R.id.pulmonaryemb)).setChecked(true);
            if(whyBlThinnerList.contains("bioprosvalve"))
                ((CheckBox)findViewById(R.id.bioprosvalve)).setChecked(true);
            if(whyBlThinnerList.contains("bloodclot"))
                ((CheckBox)findViewById(R.id.bloodclot)).setChecked(true);
            if(whyBlThinnerList.contains("portalvein"))
                ((CheckBox)findViewById(R.id.portalvein)).setChecked(true);

            // A stored value matching neither name leaves both radios unselected, so
            // whichBLThinnerHandler would then ask the user to choose.
            if(previousResultBean.getWhichBlThinner().equals("warf"))
                ((RadioButton)findViewById(R.id.warf)).setChecked(true);
            else if(previousResultBean.getWhichBlThinner().equals("acitrome"))
                ((RadioButton)findViewById(R.id.acitrome)).setChecked(true);

            ((TextView)findViewById(R.id.mon_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(0).toString());
            ((TextView)findViewById(R.id.tue_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(1).toString());
            ((TextView)findViewById(R.id.wed_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(2).toString());
            ((TextView)findViewById(R.id.thu_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(3).toString());
            ((TextView)findViewById(R.id.fri_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(4).toString());
            ((TextView)findViewById(R.id.sat_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(5).toString());
            ((TextView)findViewById(R.id.sun_dose)).setText(previousResultBean.getAdvicedWeeklyDose().get(6).toString());


            ((RadioButton)findViewById(R.id.radio_no_symptom)).setChecked(true);
        }
    }

    /**
     * Runs only when DialogUtil reports a connection. It turns every row from getINRResultForSync
     * into a JSON object, posts them together with the email and, when the server answers
     * syncResult true, marks the rows as synced through updateSyncFlag. If there are no rows, no
     * request is made.
     */
    private void syncINRResult(){
        if(DialogUtil.checkInternetConnection(INRHomeActivity.this)) {
            final JSONArray inrSyncData = new JSONArray();
            ProgressDialog progress = new ProgressDialog(INRHomeActivity.this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);

            Cursor cursor = dbhelper.getINRResultForSync();
            // The loop steps the cursor with moveToNext exactly getCount times, so each row is
            // visited once from the first.
            cursor.moveToFirst();
            if(cursor.getCount() > 0){
                for(int i = 0; i < cursor.getCount(); i++){
                    JSONObject inrResultBean = new JSONObject();
                    try {
                        inrResultBean.put("key", cursor.getInt(cursor.getColumnIndex("id")));
                        inrResultBean.put("date", cursor.getString(cursor.getColumnIndex("date")));
                        inrResultBean.put("whyBlThinner", cursor.getString(cursor.getColumnIndex("whyBlThinner")));
                        inrResultBean.put("whichBlThinner", cursor.getString(cursor.getColumnIndex("whichBlThinner")));
                        inrResultBean.put("inrResult", cursor.getString(cursor.getColumnIndex("inrResult")));
                        // The 0/1 integer columns become JSON booleans: inrRequired and
                        // bleedSymptomExists are true only for 1, while syncStatus is false only
                        // for 0.
                        if(cursor.getInt(cursor.getColumnIndex("inrRequired"))==1)
                            inrResultBean.put("inrRequired", true);
                        else
                            inrResultBean.put("inrRequired", false);
                        inrResultBean.put("currentINR", cursor.getDouble(cursor.getColumnIndex("currentINR")));
                        inrResultBean.put("targetInrValue", cursor.getDouble(cursor.getColumnIndex("targetInrValue")));
                        inrResultBean.put("advicedTotalDose", cursor.getDouble(cursor.getColumnIndex("advicedTotalDose")));
                        if(cursor.getInt(cursor.getColumnIndex("bleedSymptomExists"))==1)
                            inrResultBean.put("bleedSymptomExists", true);
                        else
                            inrResultBean.put("bleedSymptomExists", false);
                        inrResultBean.put("totalDose", cursor.getDouble(cursor.getColumnIndex("totalDose")));

                        JSONArray advicedWeeklyDose = new JSONArray();
                        // The seven advised doses become a JSON array indexed 0 (Monday) to 6
                        // (Sunday).
                        advicedWeeklyDose.put(0, cursor.getDouble(cursor.getColumnIndex("advicedMonDose")));
                        advicedWeeklyDose.put(1, cursor.getDouble(cursor.getColumnIndex("advicedTueDose")));
                        advicedWeeklyDose.put(2, cursor.getDouble(cursor.getColumnIndex("advicedWedDose")));
                        advicedWeeklyDose.put(3, cursor.getDouble(cursor.getColumnIndex("advicedThuDose")));
                        advicedWeeklyDose.put(4, cursor.getDouble(cursor.getColumnIndex("advicedFriDose")));
                        advicedWeeklyDose.put(5, cursor.getDouble(cursor.getColumnIndex("advicedSatDose")));
                        advicedWeeklyDose.put(6, cursor.getDouble(cursor.getColumnIndex("advicedSunDose")));

                        inrResultBean.put("advicedWeeklyDose", advicedWeeklyDose);


                        inrResultBean.put("syncKey", cursor.getInt(cursor.getColumnIndex("sync_key")));

                        if(cursor.getInt(cursor.getColumnIndex("sync_status"))==0)
                            inrResultBean.put("syncStatus", false);
                        else
                            inrResultBean.put("syncStatus", true);

                        // A row that throws while it is being read is left out of the array, and
                        // the loop goes on to the next row.
                        inrSyncData.put(inrResultBean);
                    } catch (Exception e) {

                    }
                    cursor.moveToNext();
                }

                // The body is {"email": ..., "inrSyncData": [...]}; the email key is left out when
                // email is null.
                JSONObject params = new JSONObject();
                try {
                    if(email!=null)
                        params.put("email", email);
                    params.put("inrSyncData", inrSyncData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                aQuery = new AQuery(INRHomeActivity.this);
                String url = UrlConstants.BASE_URL + UrlConstants.POST_SYNC_INRResult;
                // AQuery shows the progress dialog while the request runs and calls back on
                // completion. The JSON array already holds copies of the values, so closing the
                // cursor right after issuing the request does not affect the data being sent.
                aQuery.progress(progress).post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {
                    @Override
                    public void callback(String url, JSONObject json, AjaxStatus status) {
                        // A null json means the request gave no usable reply. Nothing is marked in
                        // that case, so the same rows are sent again on the next sync.
                        if (json != null) {
                            //successful ajax call
                            try {
                                Boolean syncResult = json.getBoolean("syncResult");
                                // Marking depends only on the reply's syncResult being true; a
                                // missing key throws and is ignored, leaving the rows unmarked.
                                if(syncResult)
                                    dbhelper.updateSyncFlag("inr_result");
                            } catch (Exception e) {

                            }
                        }
                    }
                });
            }
            // Closed for every cursor from this method, whether or not a request was made.
            cursor.close();
        }
    }

    /**
     * Opens a wheel picker for the tapped dose field. The field is reset to "0.0" before the
     * dialog appears, so closing the dialog without moving the wheel leaves 0.0, which still
     * passes the non-empty dosage check.
     */
    public void doseSelectorClicked(View view){

        final TextView editTextClicked = (TextView)findViewById(view.getId());
        editTextClicked.setError(null);
        currentDosageTextView.setError(null);
        editTextClicked.setText("0.0");

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_number_wheelview);

        doseWheelItems = new ArrayList<>();
        // Steps of 0.5 are exact in binary floating point, so the 31 items run "0.0", "0.5" …
        // "15.0" with no rounding drift.
        for(double i=0; i<=15; i=i+0.5)
            doseWheelItems.add(i+"");

        WheelView number_wheel = (WheelView) dialog.findViewById(R.id.number_wheel);
        Button okBtn = (Button)dialog.findViewById(R.id.okbtn);

        number_wheel.setItems(doseWheelItems);
        // Both callbacks write the item under the wheel into the field, so the field follows the
        // wheel as it moves and no value has to be read when OK is pressed.
        number_wheel.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onWheelItemSelected(WheelView wheelView, int position) {
                editTextClicked.setText(wheelView.getItems().get(position).toString());
            }

            @Override
            public void onWheelItemChanged(WheelView wheelView, int position) {
                editTextClicked.setText(wheelView.getItems().get(position).toString());
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK only closes the dialog, because the value is already in the field.
                dialog.dismiss();
            }
        });

        dialog.show();
    }
}
