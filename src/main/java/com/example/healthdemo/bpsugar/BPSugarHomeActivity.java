/*
 * Runs a two-tab screen for recording blood pressure and blood sugar readings in a local database
 * through DatabaseHelper and listing them as history. Each tab button swaps which submit button
 * and history list is visible and reloads that list. A populate method sets previousBPRecord or
 * previousSugarRecord from the first cursor row, and the next submit dialog uses it to prefill the
 * medicine fields. The shared bpSugarBean collects each submitted reading before it is inserted.
 * At startup, if the session preferences hold an email, both tables' rows for sync are posted to
 * the server as JSON, and a true "syncResult" reply marks that table as synced.
 */
package com.example.healthdemo.bpsugar;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bean.BPSugarBean;
import com.example.healthdemo.common.ImageSliderActivity;
import com.example.healthdemo.common.UrlConstants;
import com.example.helper.DatabaseHelper;
import com.example.util.DialogUtil;
import com.dravira.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BPSugarHomeActivity extends AppCompatActivity {


    /**
     * Blood pressure tab controls: the tab button, the red or white underline that marks the
     * selected tab, the graph button, and the submit button that opens the entry dialog.
     */
    Button bpActivityButton,bpGraphButton,submitBPButton;
    View bpActivityLine;
    LinearLayout bphistorylayout;

    /**
     * Blood sugar counterparts of the blood pressure controls above, switched on and off opposite
     * to them.
     */
    Button sugarActivityButton,sugarGraphButton,submitSugarButton;
    View sugarActivityLine;
    LinearLayout sugarhistorylayout;

    /**
     * A single bean reused for every submission from either dialog, so values set by an earlier
     * submission stay on it until overwritten.
     */
    BPSugarBean bpSugarBean;

    /**
     * Filled once in onCreate; the entry dialogs size their width from screenwidth, so it must be
     * set before either dialog opens.
     */
    int screenwidth,screenheight;

    /**
     * Reassigned each time a dialog opens; the submit listeners read these fields at click time,
     * so they act on the views of the dialog opened most recently.
     */
    EditText medicine1,medicine2,medicine3,medicine4;

    /**
     * Both adapters are replaced by a new instance on every populate call rather than updated in
     * place.
     */
    BPHistoryAdapter bpAdapter;
    CardView bpNoRecord;
    CardView sugarNoRecord;

    SugarHistoryAdapter sugarAdapter;
    DatabaseHelper dbhelper;

    private SharedPreferences sh_Pref;
    private AQuery aQuery;
    /**
     * Stays null unless the session preferences hold an email; only then do the sync calls run.
     */
    private String email=null;
    /**
     * Set by the populate methods to the bean from the first cursor row; null until that history
     * has loaded at least one row, and the dialogs then skip prefilling.
     */
    BPSugarBean previousBPRecord,previousSugarRecord;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bpsugar_home);

        // The home icon inside the toolbar opens HomePageButton with NEW_TASK and CLEAR_TOP flags
        // and finishes this activity, so returning home does not leave this screen on the back
        // stack.
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1=new Intent(BPSugarHomeActivity.this,HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                BPSugarHomeActivity.this.startActivity(in1);
                BPSugarHomeActivity.this.finish();
            }
        });
        setSupportActionBar(tb);

        // Screen size in pixels, read once so the entry dialogs can be sized relative to the
        // display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);


        screenheight = displayMetrics.heightPixels;
        screenwidth = displayMetrics.widthPixels;


        dbhelper = new DatabaseHelper(this);
        bpSugarBean = new BPSugarBean();

        previousBPRecord =null;
        previousSugarRecord=null;

        bpActivityButton = (Button)findViewById(R.id.bpActivityButton);
        bpActivityLine = (View)findViewById(R.id.bpActivityLine);

        sugarActivityButton = (Button)findViewById(R.id.sugarActivityButton);
        sugarActivityLine = (View)findViewById(R.id.sugarActivityLine);

        bpGraphButton =(Button)findViewById(R.id.bpGraphButton);
        submitBPButton =(Button)findViewById(R.id.submitBPButton);

        sugarGraphButton =(Button)findViewById(R.id.sugarGraphButton);
        submitSugarButton =(Button)findViewById(R.id.submitSugarButton);

        bphistorylayout=(LinearLayout)findViewById(R.id.bphistorylayout);
        sugarhistorylayout=(LinearLayout)findViewById(R.id.sugarhistorylayout);

            // Starts with the blood pressure tab selected, using the same colours and visibilities
            // that bpActivityButtonClicked applies.
            bpActivityButton.setTextColor(getResources().getColor(android.R.color.white));
            bpActivityLine.setBackgroundColor(getResources().getColor(R.color.red));

            sugarActivityButton.setTextColor(Color.parseColor("#e6e6e6"));
            sugarActivityLine.setBackgroundColor(getResources().getColor(android.R.color.white));
            submitBPButton.setVisibility(View.VISIBLE);
            bphistorylayout.setVisibility(View.VISIBLE);
            submitSugarButton.setVisibility(View.GONE);
            sugarhistorylayout.setVisibility(View.GONE);


        sh_Pref = getSharedPreferences("userSessionPref", MODE_PRIVATE);
        // Requires the key to exist and hold a non-null value before the email is used for
        // syncing.
        if(sh_Pref.contains("email")&&sh_Pref.getString("email", null) != null) {
            email = sh_Pref.getString("email", null);

            // Both sync calls only start asynchronous requests, so the history loaded next shows
            // local data regardless of whether the server has answered.
            syncBPData();
            syncSugarData();
        }


        // Only the blood pressure list loads at startup; the sugar list, and with it
        // previousSugarRecord, is filled the first time the sugar tab is opened.
        populateBPHistory();
    }



    /**
     * Public, void and taking a single View, which is the signature a layout's android:onClick
     * attribute needs.
     */
    public void bpActivityButtonClicked(View view){

        bpActivityButton.setTextColor(getResources().getColor(android.R.color.white));
        bpActivityLine.setBackgroundColor(getResources().getColor(R.color.red));

        sugarActivityButton.setTextColor(Color.parseColor("#e6e6e6"));
        sugarActivityLine.setBackgroundColor(getResources().getColor(android.R.color.white));

        submitBPButton.setVisibility(View.VISIBLE);
        bphistorylayout.setVisibility(View.VISIBLE);

        submitSugarButton.setVisibility(View.GONE);
        sugarhistorylayout.setVisibility(View.GONE);

    // Reloads from the database on every switch, so the list reflects inserts made since it was
    // last shown.
    populateBPHistory();

    }

    /**
     * Mirror of bpActivityButtonClicked: dims the blood pressure tab, highlights the sugar tab,
     * shows only the sugar submit button and history, and reloads that history.
     */
    public void sugarActivityButtonClicked(View view){
        bpActivityButton.setTextColor(Color.parseColor("#e6e6e6"));
        bpActivityLine.setBackgroundColor(getResources().getColor(android.R.color.white));

        sugarActivityButton.setTextColor(getResources().getColor(android.R.color.white));
        sugarActivityLine.setBackgroundColor(getResources().getColor(R.color.red));

        submitBPButton.setVisibility(View.GONE);
        bphistorylayout.setVisibility(View.GONE);

        submitSugarButton.setVisibility(View.VISIBLE);
        sugarhistorylayout.setVisibility(View.VISIBLE);

        populateSugarHistory();
    }


    /**
     * Opens the shared entry dialog with only its blood pressure section shown; the submit
     * listener validates the two values, builds a medicine string, inserts the reading and
     * refreshes the history.
     */
    public void submitBPButtonClicked(View view){

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bpsugar_submit_dialog);
        // The width is 95 percent of the screen width, cast down to an int: on a 1080 pixel wide
        // screen the dialog is 1026 pixels wide.
        dialog.getWindow().setLayout((int) (screenwidth * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        // ADJUST_RESIZE lets the dialog shrink above the soft keyboard so the lower fields stay
        // reachable.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCancelable(true);

        // The dialog layout holds both the blood pressure and the sugar sections; which one shows
        // is decided below.
        LinearLayout bpLayout = (LinearLayout) dialog.findViewById(R.id.bpLayout);
        LinearLayout sugarLayout = (LinearLayout) dialog.findViewById(R.id.sugarLayout);
        LinearLayout layout = (LinearLayout) dialog.findViewById(R.id.bPSugarDialogLayout);

        final Button bpSubmitBtn = (Button) dialog.findViewById(R.id.BPSubmitBtn);
        Button sugarSubmitBtn = (Button) dialog.findViewById(R.id.SugarSubmitBtn);


        medicine1 = (EditText)dialog.findViewById(R.id.medicine1);
        medicine2 = (EditText)dialog.findViewById(R.id.medicine2);
        medicine3 = (EditText)dialog.findViewById(R.id.medicine3);
        medicine4 = (EditText)dialog.findViewById(R.id.medicine4);

        final EditText bpValueText = (EditText)dialog.findViewById(R.id.bpText);
        final EditText bpValueText2 = (EditText)dialog.findViewById(R.id.bpText2);

        // Prefills up to four medicine fields from the stored comma-separated string:
        // "aspirin,metformin" splits into two entries filling medicine1 and medicine2, and any
        // entry past the fourth is ignored.
        if(previousBPRecord != null) {
            List<String> medicineList = Arrays.asList(previousBPRecord.getMedicines().split(","));
            if (medicineList.size() > 0) {
                medicine1.setText(medicineList.get(0));
            }
            if (medicineList.size() > 1) {
                medicine2.setText(medicineList.get(1));
            }
            if (medicineList.size() > 2) {
                medicine3.setText(medicineList.get(2));
            }

            if (medicineList.size() > 3) {
                medicine4.setText(medicineList.get(3));
            }
        }

        bpLayout.setVisibility(View.VISIBLE);
        bpSubmitBtn.setVisibility(View.VISIBLE);

        sugarLayout.setVisibility(View.GONE);
        sugarSubmitBtn.setVisibility(View.GONE);

        bpSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks the two values and then the first medicine field in that order; only the
                // first empty one gets an error, and the dialog stays open.
                if (TextUtils.isEmpty(bpValueText.getText().toString())) {
                    bpValueText.setError("Enter value");
                } else if (TextUtils.isEmpty(bpValueText2.getText().toString())) {
                    bpValueText2.setError("Enter value");
                } else if (TextUtils.isEmpty(medicine1.getText().toString())) {
                    medicine1.setError("Enter value");
                }
                else{

                    // The larger of the two entries is stored as systolic whatever field it was
                    // typed in: entering 80 and 120 takes the else branch and stores systolic 120
                    // and diastolic 80; equal values also take the else branch.
                    if(Integer.parseInt(bpValueText.getText().toString())>Integer.parseInt(bpValueText2.getText().toString())) {

                        // The larger value must not exceed 290 and the smaller must not exceed
                        // 170; returning here leaves the dialog open with the error shown and
                        // nothing stored.
                        if(Integer.parseInt(bpValueText.getText().toString())>290)
                        {
                            bpValueText.setError("value less than 290");
                            return;
                        }else{
                            if(Integer.parseInt(bpValueText2.getText().toString())>170)
                            {
                                bpValueText2.setError("value less than 170");
                                return;
                            }else{
                                bpSugarBean.setBloodPressureSystolic(Integer.parseInt(bpValueText.getText().toString()));
                                bpSugarBean.setBloodPressureDiastolic(Integer.parseInt(bpValueText2.getText().toString()));
                            }
                        }


                    }
                    else{

                        if(Integer.parseInt(bpValueText2.getText().toString())>290)
                        {
                            bpValueText2.setError("value less than 290");
                            return;
                        }else{
                            if(Integer.parseInt(bpValueText.getText().toString())>170)
                            {
                                bpValueText.setError("value less than 170");
                                return;
                            }else{
                                bpSugarBean.setBloodPressureSystolic(Integer.parseInt(bpValueText2.getText().toString()));
                                bpSugarBean.setBloodPressureDiastolic(Integer.parseInt(bpValueText.getText().toString()));
                            }
                        }

                    }
                    // Gathers the non-empty medicine fields, lowercased, and joins them with
                    // commas after sorting.
                    String medicines = "";
                    List<String> medicineSet = new ArrayList<>();
                    if (medicine1.getText() != null && !TextUtils.isEmpty(medicine1.getText())) {
                        medicineSet.add(medicine1.getText().toString().toLowerCase());
                    }
                    if (medicine2.getText() != null && !TextUtils.isEmpty(medicine2.getText())) {
                        medicineSet.add(medicine2.getText().toString().toLowerCase());
                    }
                    if (medicine3.getText() != null && !TextUtils.isEmpty(medicine3.getText())) {
                        medicineSet.add(medicine3.getText().toString().toLowerCase());
                    }
                    if (medicine4.getText() != null && !TextUtils.isEmpty(medicine4.getText())) {
                        medicineSet.add(medicine4.getText().toString().toLowerCase());
                    }

                    // Sorting lowercased names makes the same set of medicines give the same
                    // string in any entry order, for example "Metformin" and "aspirin" become
                    // "aspirin,metformin", which the history adapters compare row to row.
                    Collections.sort(medicineSet);  //Sorting according to alphabetically

                    for (String str : medicineSet) {
                        if (medicines.equals("")) {
                            medicines = str;
                        } else {

                            medicines = medicines + "," + str;
                        }
                    }
                    bpSugarBean.setMedicines(medicines);

                    // The toast reports the boolean returned by the database helper; the dialog
                    // closes whether or not the insert succeeded.
                    boolean insert = dbhelper.insertBloodPressure(bpSugarBean, false);
                    if (insert) {
                        Toast.makeText(getApplicationContext(), "Blood Pressure submited.", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Blood Pressure not submited.", Toast.LENGTH_LONG).show();
                    }

                    dialog.dismiss();

                    // Reloading after the insert also updates previousBPRecord from the first row
                    // of the refreshed cursor.
                    populateBPHistory();
                }
            }
        });

        dialog.show();
    }


    /**
     * Same flow as the blood pressure dialog, with the sugar section shown, one value checked, and
     * the reading inserted through insertBloodSugar.
     */
    public void submitSugarButtonClicked(View view){
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bpsugar_submit_dialog);
        dialog.getWindow().setLayout((int) (screenwidth * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialog.setCancelable(true);

        LinearLayout bpLayout = (LinearLayout) dialog.findViewById(R.id.bpLayout);
        LinearLayout sugarLayout = (LinearLayout) dialog.findViewById(R.id.sugarLayout);

        Button bpSubmitBtn = (Button) dialog.findViewById(R.id.BPSubmitBtn);
        final Button sugarSubmitBtn = (Button) dialog.findViewById(R.id.SugarSubmitBtn);

        medicine1 = (EditText)dialog.findViewById(R.id.medicine1);
        medicine2 = (EditText)dialog.findViewById(R.id.medicine2);
        medicine3 = (EditText)dialog.findViewById(R.id.medicine3);
        medicine4 = (EditText)dialog.findViewById(R.id.medicine4);

        final EditText sugarValueText = (EditText)dialog.findViewById(R.id.sugarText);
        final Spinner sugar_type = (Spinner) dialog.findViewById(R.id.sugar_type);

        if(previousSugarRecord != null) {
            List<String> medicineList = Arrays.asList(previousSugarRecord.getMedicines().split(","));
            if (medicineList.size() > 0) {
                medicine1.setText(medicineList.get(0));
            }
            if (medicineList.size() > 1) {
                medicine2.setText(medicineList.get(1));
            }
            if (medicineList.size() > 2) {
                medicine3.setText(medicineList.get(2));
            }

            if (medicineList.size() > 3) {
                medicine4.setText(medicineList.get(3));
            }
        }

        bpLayout.setVisibility(View.GONE);
        bpSubmitBtn.setVisibility(View.GONE);

        sugarLayout.setVisibility(View.VISIBLE);
        sugarSubmitBtn.setVisibility(View.VISIBLE);

        sugarSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sugar value and the first medicine field are both required; an empty one
                // keeps the dialog open with an error.
                if (TextUtils.isEmpty(sugarValueText.getText().toString())) {
                    sugarValueText.setError("Enter value");
                } else if (TextUtils.isEmpty(medicine1.getText().toString())) {
                    medicine1.setError("Enter value");
                }
                else{
                    // The value is stored as entered, with no range check, unlike the blood
                    // pressure readings.
                    bpSugarBean.setSugar(Integer.parseInt(sugarValueText.getText().toString()));

                    // The spinner's selected item text becomes the sugar type; the else branch
                    // selects the first entry and stores that instead.
                    if(sugar_type.getSelectedItem().toString() != null){
                        bpSugarBean.setSugarType(sugar_type.getSelectedItem().toString());
                    }
                    else{
                        sugar_type.setSelection(0);
                        bpSugarBean.setSugarType(sugar_type.getSelectedItem().toString());
                    }

                    // Builds the medicine string the same way as the blood pressure dialog:
                    // non-empty fields, lowercased, sorted, comma-joined.
                    String medicines ="";
                    List<String> medicineSet = new ArrayList<>();
                    if(medicine1.getText()!=null&& !TextUtils.isEmpty(medicine1.getText())){
                        medicineSet.add(medicine1.getText().toString().toLowerCase());
                    }
                    if(medicine2.getText()!=null&& !TextUtils.isEmpty(medicine2.getText())){
                        medicineSet.add(medicine2.getText().toString().toLowerCase());
                    }
                    if(medicine3.getText()!=null&& !TextUtils.isEmpty(medicine3.getText())){
                        medicineSet.add(medicine3.getText().toString().toLowerCase());
                    }
                    if(medicine4.getText()!=null&& !TextUtils.isEmpty(medicine4.getText())){
                        medicineSet.add(medicine4.getText().toString().toLowerCase());
                    }

                    Collections.sort(medicineSet);  //Sorting according to alphabetically

                    for(String str: medicineSet){
                        if(medicines.equals("")){
                            medicines = str;
                        }else {

                            medicines = medicines + "," + str;
                        }
                    }

                    bpSugarBean.setMedicines(medicines);

                    boolean insert = dbhelper.insertBloodSugar(bpSugarBean,false);
                    if(insert) {
                        Toast.makeText(getApplicationContext(), "Blood Sugar submited.", Toast.LENGTH_LONG).show();
                    }else{
                        Toast.makeText(getApplicationContext(), "Blood Sugar not submited.", Toast.LENGTH_LONG).show();
                    }

                    dialog.dismiss();

                    // Reloading refreshes the list and sets previousSugarRecord from the first row
                    // of the new cursor.
                    populateSugarHistory();
                }
            }
        });

        dialog.show();
    }

    /**
     * Reads every blood pressure row into beans in cursor order, shows them in the RecyclerView,
     * and toggles the empty-state card and graph button by row count.
     */
    public void populateBPHistory() {
        List<BPSugarBean> bpHistoryList = new ArrayList<>();
        // Starts from the has-records state, then switches to the empty state below only when the
        // cursor has no rows.
        bpNoRecord = (CardView)findViewById(R.id.bpNoRecord);
        bpNoRecord.setVisibility(View.GONE);
        bpGraphButton.setEnabled(true);
        Cursor c = dbhelper.getBloodPressure();
        if (c != null) {
            // Positions the cursor on the first row before the loop, which reads a row and then
            // advances once per iteration for getCount() iterations.
            c.moveToFirst();

            if(c.getCount()>0){
                for (int i = 0; i < c.getCount(); i++) {

                    // This local bean shadows the shared submission bean, so each row gets its own
                    // object and the shared one is untouched.
                    BPSugarBean bpSugarBean = new BPSugarBean();
                    bpSugarBean.setKey(c.getInt(c.getColumnIndex("id")));

                    bpSugarBean.setDate(c.getString(c.getColumnIndex("date")));

                    bpSugarBean.setBloodPressureSystolic(c.getInt(c.getColumnIndex("blood_presure_systolic_value")));

                    bpSugarBean.setBloodPressureDiastolic(c.getInt(c.getColumnIndex("blood_presure_diastolic_value")));

                    bpSugarBean.setMedicines(c.getString(c.getColumnIndex("medicines")));
                    bpHistoryList.add(bpSugarBean);

                    // Keeps the first row's bean for prefilling the next dialog's medicine fields.
                    if (i == 0) {
                        previousBPRecord = bpSugarBean;
                    }
                    c.moveToNext();
                }

                // A new layout manager and adapter are set on every call, replacing whatever list
                // was shown before.
                RecyclerView bpHistoryRView = (RecyclerView) findViewById(R.id.bpHistoryRView);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                bpHistoryRView.setLayoutManager(mLayoutManager);
                bpAdapter = new BPHistoryAdapter(bpHistoryList);
                bpHistoryRView.setAdapter(bpAdapter);
            }else{
                // With no rows the graph button is disabled and the empty-state card is shown.
                bpGraphButton.setEnabled(false);
                bpNoRecord.setVisibility(View.VISIBLE);
            }

            TextView bpHeadingTxt = (TextView) findViewById(R.id.bpHeadingTxt);
            bpHeadingTxt.setText("Blood Pressure Histroy");
            // Closed only inside the null check; when the helper returns null, neither the list
            // nor the heading is touched.
            c.close();

        }

    }

    /**
     * Same steps as populateBPHistory for the sugar rows, reading type and value columns and
     * setting previousSugarRecord from the first row.
     */
    public void populateSugarHistory() {
        List<BPSugarBean> sugarHistoryList = new ArrayList<>();
        sugarNoRecord = (CardView)findViewById(R.id.sugarNoRecord);
        sugarNoRecord.setVisibility(View.GONE);
        sugarGraphButton.setEnabled(true);
        Cursor c = dbhelper.getBloodSugar();
        if (c != null) {
            c.moveToFirst();

            if(c.getCount()>0) {

                for (int i = 0; i < c.getCount(); i++) {

                    BPSugarBean bpSugarBean = new BPSugarBean();


                    bpSugarBean.setKey(c.getInt(c.getColumnIndex("id")));

                    bpSugarBean.setDate(c.getString(c.getColumnIndex("date")));

                    bpSugarBean.setSugarType(c.getString(c.getColumnIndex("blood_sugar_type")));

                    bpSugarBean.setSugar(c.getInt(c.getColumnIndex("blood_sugar_value")));

                    bpSugarBean.setMedicines(c.getString(c.getColumnIndex("medicines")));
                    sugarHistoryList.add(bpSugarBean);

                    if (i == 0) {
                        previousSugarRecord = bpSugarBean;
                    }

                    c.moveToNext();
                }
                RecyclerView sugarHistoryRView = (RecyclerView) findViewById(R.id.sugarHistoryRView);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                sugarHistoryRView.setLayoutManager(mLayoutManager);
                sugarAdapter = new SugarHistoryAdapter(sugarHistoryList);
                sugarHistoryRView.setAdapter(sugarAdapter);
            }else{
                sugarGraphButton.setEnabled(false);
                sugarNoRecord.setVisibility(View.VISIBLE);
            }

            TextView sugarHeadingTxt = (TextView) findViewById(R.id.sugarHeadingTxt);
            sugarHeadingTxt.setText("Blood Sugar Histroy");
            c.close();
        }
    }



    /**
     * Binds blood pressure beans to the shared history row layout, showing the systolic and
     * diastolic value views.
     */
    public class BPHistoryAdapter extends RecyclerView.Adapter<BPHistoryAdapter.MyViewHolder>{

        private List<BPSugarBean> bpHistoryList;
        public BPHistoryAdapter(List<BPSugarBean> bpHistoryList) {
            this.bpHistoryList = bpHistoryList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bpsugar_history_row_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            BPSugarBean bpSugarBean = bpHistoryList.get(position);
            // The medicine line appears on the first row and wherever the medicine string differs
            // from the row above, so consecutive readings taken with the same medicines show it
            // once: rows "a,b", "a,b", "c" show it on rows 0 and 2.
            if(position == 0 || !bpHistoryList.get(position-1).getMedicines().equals(bpSugarBean.getMedicines()) ){
                holder.medicineTxt.setText("Medicine: "+bpSugarBean.getMedicines());
                holder.medicineTxt.setVisibility(View.VISIBLE);
            } else {
                // Hidden explicitly because row views are recycled and may still be visible from
                // an earlier binding.
                holder.medicineTxt.setVisibility(View.GONE);
            }
            holder.idTxt.setText(Integer.toString(bpSugarBean.getKey()));
            holder.dateTxt.setText(bpSugarBean.getDate());
            // Concatenating with an empty string turns the int into text; passing an int straight
            // to setText would make Android treat it as a string resource id.
            holder.systolicValueTxt.setText(""+ bpSugarBean.getBloodPressureSystolic());
            holder.systolicValueTxt.setVisibility(View.VISIBLE);
            holder.diastolicValueTxt.setText(""+bpSugarBean.getBloodPressureDiastolic());
            holder.diastolicValueTxt.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return bpHistoryList.size();
        }

        /**
         * Looks up the row's views once when the row is created so binding does not search the
         * view tree again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder{

            public TextView idTxt;
            public TextView dateTxt;
            public TextView systolicValueTxt;
            public TextView diastolicValueTxt;
            public TextView medicineTxt;

            public MyViewHolder(View view) {
                super(view);
                idTxt = (TextView) view.findViewById(R.id.bpHistoryKey);
                dateTxt = (TextView) view.findViewById(R.id.bpHistoryDate);
                systolicValueTxt = (TextView) view.findViewById(R.id.historyBPsystolicValue);
                diastolicValueTxt = (TextView) view.findViewById(R.id.historyBPdiastolicValue);
                medicineTxt = (TextView) view.findViewById(R.id.medicineTxt);
            }
        }
    }

    /**
     * Binds blood sugar beans to the same row layout as the blood pressure adapter, showing the
     * sugar type and value views instead.
     */
    public class SugarHistoryAdapter extends RecyclerView.Adapter<SugarHistoryAdapter.MyViewHolder>{

        private List<BPSugarBean> sugarHistoryList;
        public SugarHistoryAdapter(List<BPSugarBean> sugarHistoryList) {
            this.sugarHistoryList = sugarHistoryList;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.bpsugar_history_row_item, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            BPSugarBean bpSugarBean = sugarHistoryList.get(position);
            // Same grouping rule as the blood pressure adapter: the medicine line shows on the
            // first row and wherever the string changes from the row above.
            if(position == 0 || !sugarHistoryList.get(position-1).getMedicines().equals(bpSugarBean.getMedicines()) ){
                holder.medicineTxt.setText("Medicine: "+bpSugarBean.getMedicines());
                holder.medicineTxt.setVisibility(View.VISIBLE);
            } else {
                holder.medicineTxt.setVisibility(View.GONE);
            }

            holder.idTxt.setText(Integer.toString(bpSugarBean.getKey()));
            holder.dateTxt.setText(bpSugarBean.getDate());
            holder.historySugarTypeValue.setText(bpSugarBean.getSugarType());
            holder.historySugarTypeValue.setVisibility(View.VISIBLE);
            holder.historySugarValue.setText(""+bpSugarBean.getSugar());
            holder.historySugarValue.setVisibility(View.VISIBLE);
        }

        @Override
        public int getItemCount() {
            return sugarHistoryList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{

            public TextView idTxt;
            public TextView dateTxt;
            public TextView historySugarTypeValue;
            public TextView historySugarValue;
            public TextView medicineTxt;

            public MyViewHolder(View view) {
                super(view);
                // Reuses the blood pressure key and date view ids because both adapters inflate
                // the same row layout.
                idTxt = (TextView) view.findViewById(R.id.bpHistoryKey);
                dateTxt = (TextView) view.findViewById(R.id.bpHistoryDate);
                historySugarTypeValue = (TextView) view.findViewById(R.id.historySugarTypeValue);
                historySugarValue = (TextView) view.findViewById(R.id.historySugarValue);
                medicineTxt = (TextView) view.findViewById(R.id.medicineTxt);
            }
        }
    }

    /**
     * When a connection is available, reads the rows returned for syncing, converts each to a JSON
     * object and posts them with the email in one request; the database flag is updated only from
     * the server's reply.
     */
    public  void syncBPData(){


        if(DialogUtil.checkInternetConnection(this)){

            JSONArray bpSyncData = new JSONArray();



            // Not cancelable, so the user cannot dismiss it while the request runs; it is handed
            // to AQuery as the request's progress indicator.
            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);

            // Only this helper call decides which rows are sent; with zero rows nothing is posted
            // and the cursor is just closed.
            Cursor c = dbhelper.getBloodPressureForSync();
            c.moveToFirst();
            if(c.getCount()>0) {

                for (int i = 0; i < c.getCount(); i++) {

                    JSONObject bpSugarBean = new JSONObject();
                    // A row that throws while being converted is left out and the loop still
                    // advances to the next row.
                    try {
                        bpSugarBean.put("key", c.getInt(c.getColumnIndex("id")));
                        bpSugarBean.put("date",  c.getString(c.getColumnIndex("date")));
                        bpSugarBean.put("bloodPressureSystolic",  c.getInt(c.getColumnIndex("blood_presure_systolic_value")));
                        bpSugarBean.put("bloodPressureDiastolic",  c.getInt(c.getColumnIndex("blood_presure_diastolic_value")));
                        bpSugarBean.put("medicines",  c.getString(c.getColumnIndex("medicines")));
                        bpSugarBean.put("syncKey", c.getInt(c.getColumnIndex("sync_key")));
                        // The stored integer sync_status is sent as a boolean: 0 becomes false and
                        // any other value true.
                        if(c.getInt(c.getColumnIndex("sync_status"))==0){
                            bpSugarBean.put("syncStatus",false);
                        }else{
                            bpSugarBean.put("syncStatus",true );
                        }

                        bpSyncData.put(bpSugarBean);
                    } catch (Exception e) {
                    }
                    c.moveToNext();
                }
                // The array goes under "bpSyncData" and the email is added only when non-null.
                JSONObject params = new JSONObject();
                try {
                    params.put("bpSyncData", bpSyncData);
                    if (email != null) {
                        params.put("email", email);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String url = UrlConstants.BASE_URL + UrlConstants.POST_SYNC_BloodPressure;
                aQuery = new AQuery(this);
                // The post is asynchronous; the callback runs after this method has returned and
                // the cursor has been closed, which is fine because the JSON was already built.
                aQuery.progress(progress).post(url, params, JSONObject.class,
                        new AjaxCallback<JSONObject>() {
                            @Override
                            public void callback(String url,
                                                 JSONObject json, AjaxStatus status) {
                                // A null reply changes nothing, so the rows stay marked for a
                                // later sync.
                                if (json == null) {

                                } else {
                                    try {

                                        Boolean syncResult = json.getBoolean("syncResult");


                                        if (syncResult ) {
                                            // Marks the blood pressure table by name when the
                                            // server reports success; a missing or non-boolean
                                            // "syncResult" throws into the empty catch and nothing
                                            // is marked.
                                            dbhelper.updateSyncFlag("blood_pressure");
                                        }

                                    } catch (Exception e) {

                                    }
                                }
                            }
                        });
            }
            // Closed after the request is queued, since the request body already holds copies of
            // the row data.
            c.close();
        }
    }

    /**
     * Same flow as syncBPData for the blood sugar rows, sending type and value fields to the blood
     * sugar sync URL.
     */
    public  void syncSugarData(){


        if(DialogUtil.checkInternetConnection(this)){

            JSONArray bpSyncData = new JSONArray();



            final ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);

            Cursor c = dbhelper.getBloodSugarForSync();
            c.moveToFirst();
            if(c.getCount()>0) {

                for (int i = 0; i < c.getCount(); i++) {

                    JSONObject bpSugarBean = new JSONObject();
                    try {
                        bpSugarBean.put("key", c.getInt(c.getColumnIndex("id")));
                        bpSugarBean.put("date",  c.getString(c.getColumnIndex("date")));
                        bpSugarBean.put("sugarType",  c.getString(c.getColumnIndex("blood_sugar_type")));
                        bpSugarBean.put("sugar",  c.getInt(c.getColumnIndex("blood_sugar_value")));
                        bpSugarBean.put("medicines",  c.getString(c.getColumnIndex("medicines")));
                        bpSugarBean.put("syncKey", c.getInt(c.getColumnIndex("sync_key")));
                        if(c.getInt(c.getColumnIndex("sync_status"))==0){
                            bpSugarBean.put("syncStatus",false);
                        }else{
                            bpSugarBean.put("syncStatus",true );
                        }

                        bpSyncData.put(bpSugarBean);
                    } catch (Exception e) {
                    }
                    c.moveToNext();
                }
                JSONObject params = new JSONObject();
                try {
                    // The sugar rows also go under the "bpSyncData" key, the same name the blood
                    // pressure sync uses.
                    params.put("bpSyncData", bpSyncData);
                    if (email != null) {
                        params.put("email", email);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String url = UrlConstants.BASE_URL + UrlConstants.POST_SYNC_BloodSugar;
                aQuery = new AQuery(this);
                aQuery.progress(progress).post(url, params, JSONObject.class,
                        new AjaxCallback<JSONObject>() {
                            @Override
                            public void callback(String url,
                                                 JSONObject json, AjaxStatus status) {
                                if (json == null) {

                                } else {
                                    try {

                                        Boolean syncResult = json.getBoolean("syncResult");


                                        if (syncResult ) {
                                            // On a true "syncResult" the blood sugar table is
                                            // marked synced through the same helper method, with a
                                            // different table name.
                                            dbhelper.updateSyncFlag("blood_sugar");
                                        }

                                    } catch (Exception e) {

                                    }
                                }
                            }
                        });
            }
            c.close();
        }
    }

    /**
     * Opens the image slider with "fromActivity" set to "bp" so that screen can tell which caller
     * opened it.
     */
    public void bpKnowMoreClicked(View v){
        Intent in=new Intent(this, ImageSliderActivity.class);
        in.putExtra("fromActivity","bp");
        startActivity(in);
    }

}
