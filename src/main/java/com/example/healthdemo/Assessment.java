/*
 * Runs a ten-year heart attack and stroke risk check for one person. The screen's labels are set
 * in Hindi or English from a stored language preference. Tapping the calculate view first
 * validates the age, the two blood pressure readings and the three radio choices. It then reduces
 * the radio labels to English keywords and picks a colour band from gender, diabetes, smoking, age
 * and the higher blood pressure reading. That band becomes a percentage range and a risk label,
 * which are shown in the conclusion panel in the chosen language, or a "no risk" toast.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dravira.R;

/**
 * Single screen whose validation, band lookup and display all run inside the calculate click
 * listener; the fields are only there so that listener and initializeWidgets can share the views.
 */
public class Assessment extends AppCompatActivity {

    private EditText age_edit,bloodedit,bloodedit_next;
    private TextView calculate,assesstxt,bloodprefix;
    private TextView clear,conclusionfix,conclusion_varry,age_fix,gender_fix,diabities_fix,smoking_fix;
    /**
     * Filled on each calculate tap; gender, diabities and smoking end up as English keywords and
     * risk_concluson goes from a colour name to a percentage text.
     */
    private String age,gender,diabities,smoking,bloodpressure,risk_concluson;
    private RadioGroup radioGender,radioDiabities,radiosmoking;
    private RadioButton male_radio,famele_rad,diabts_yes,dibitis_no,smoke_yes,smoke_no;
    private LinearLayout conclulinear;
    /**
     * Holds the stored language value, or null when none was saved; only the exact text "hindi"
     * switches labels and the result sentence to Hindi.
     */
    private String language;

    @Override
    protected void onCreate(Bundle savedinstance) {
        super.onCreate(savedinstance);
        setContentView(R.layout.assessment);
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in1 = new Intent(Assessment.this, HomePageButton.class);
                // CLEAR_TOP removes any activities above an existing home screen in the task, and
                // finish() takes this screen off the back stack as well.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        // Must run before any view field is used below, or every field is still null.
        initializeWidgets();
        // The result panel stays hidden until a calculation produces a band.
        conclulinear.setVisibility(View.GONE);
        SharedPreferences sharedPreferences = getSharedPreferences("language_mode",MODE_PRIVATE);
        // A missing preference gives null, and the "hindi".equals(...) tests below then take the
        // English path.
        language = sharedPreferences.getString("language",null);
        if("hindi".equals(language))
        {
            age_fix.setText(" आयु  ");
            gender_fix.setText("पुरुष महिला  ");
            diabities_fix.setText("मधुमेह (शुगर) की बीमारी है");
            smoking_fix.setText("सिगरेट, बीड़ी या तंबाखू का सेवन करते हैं");
            bloodprefix.setText("ब्लड प्रेशर");
            assesstxt.setText("इस टेस्ट *के लिए आयु ४० वर्ष या उससे अधिक होनी चाहिए");
            male_radio.setText(" पुरुष  ");
            famele_rad.setText("  महिला ");
            diabts_yes.setText("    हाँ    ");
            dibitis_no.setText("   नहीं   ");
            smoke_yes.setText("    हाँ    ");
            smoke_no.setText("   नहीं   ");

        }
        else
        {

        // The padding spaces in the radio labels are removed again by trim() before the labels are
        // compared in the calculate handler.
        age_fix.setText(" Age ");
        gender_fix.setText(" Gender ");
        diabities_fix.setText("Diabetes");
        smoking_fix.setText("Smoking/Tobacco");
        bloodprefix.setText(" Blood Pressure ");
        male_radio.setText("  Male  ");
        famele_rad.setText("Female");
        diabts_yes.setText("   Yes   ");
        dibitis_no.setText("    No    ");
        smoke_yes.setText("   Yes   ");
        smoke_no.setText("    No    ");
           }
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the soft keyboard from whichever view has focus so the result or error is
                // not covered.
                View view2 = getCurrentFocus();
                if (view2 != null) {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view2.getWindowToken(), 0);
                }

                 age=age_edit.getText().toString();
                // getCheckedRadioButtonId returns -1 when nothing in the group is checked, so the
                // lookup gives null, and the null test further down reports the missing choice.
                int genderid=radioGender.getCheckedRadioButtonId();
                RadioButton genderRadio=(RadioButton)findViewById(genderid);
                int radio_diabts_id=radioDiabities.getCheckedRadioButtonId();
                RadioButton diabetesRadio=(RadioButton)findViewById(radio_diabts_id);
                int radio_smok_id=radiosmoking.getCheckedRadioButtonId();
                RadioButton smokingRadio=(RadioButton)findViewById(radio_smok_id);
                // Checks run in a fixed order and only the first failure is reported per tap: age
                // empty, age outside 40 to 90, either BP field empty, any radio group unset, then
                // either BP value outside 90 to 300.
                if(age.equals(""))
                {
                    age_edit.setError("Please enter your age");
                }
                           else if(Integer.parseInt(age)<40 || Integer.parseInt(age)>90)
                {
                    age_edit.setError("your age should be 40 to 90");
                }

                else if(bloodedit.getText().toString().equals("")){
                    bloodedit.setError("Please enter first value of BP");
                }
                else if(bloodedit_next.getText().toString().equals("")){
                    bloodedit_next.setError("Please enter second value of BP");
                }
                else if(genderRadio==null || diabetesRadio==null || smokingRadio==null ) {
                    Toast.makeText(Assessment.this, "All fields are mendatory", Toast.LENGTH_LONG).show();
                }
                else if((Integer.parseInt(bloodedit_next.getText().toString())<90 || Integer.parseInt(bloodedit_next.getText().toString())>300)||
                        (Integer.parseInt(bloodedit.getText().toString())<90 || Integer.parseInt(bloodedit.getText().toString())>300)) {
                    // Both readings must lie in 90 to 300 inclusive; for example 85 and 140 are
                    // rejected because 85 is below 90.
                    Toast.makeText(Assessment.this, "Blood Pressure field should be between 90 and 300", Toast.LENGTH_LONG).show();
                }
                else
                        {

                    // the higher of the two readings is used
                    if(Integer.parseInt(bloodedit_next.getText().toString())>Integer.parseInt(bloodedit.getText().toString()))
                    {
                        // Example: readings 140 and 160 keep "160"; equal readings keep the first
                        // field's text.
                        bloodpressure=bloodedit_next.getText().toString();
                    }
                    else  {
                        bloodpressure=bloodedit.getText().toString();
                    }
                   // trim() strips the padding added to the labels, so English buttons give
                   // "Male", "Female", "Yes" or "No" and Hindi buttons give the bare Hindi words.
                   gender=genderRadio.getText().toString().trim();
                    diabities=diabetesRadio.getText().toString().trim();
                    smoking=smokingRadio.getText().toString().trim();


                    // Hindi labels are mapped to the same English keywords so one set of branches
                    // serves both languages; English labels pass through unchanged.
                    if(gender.equals("पुरुष"))
                    {
                        gender="Male";
                    }
                    else if(gender.equals("महिला")){
                        gender="Female";
                    }
                    // Diabetes and smoking become "yes" or "No"; case does not matter because the
                    // branches compare with equalsIgnoreCase.
                    if(diabities.equals("हाँ"))
                    {
                        diabities="yes";
                    }
                    else  if(diabities.equals("नहीं"))
                    {
                        diabities="No";
                    }
                    if(smoking.equals("हाँ"))
                    {
                        smoking="yes";
                    }
                    else  if(smoking.equals("नहीं"))
                    {
                        smoking="No";
                    }




                    // Age and the chosen reading are parsed again as ints for the band
                    // comparisons.
                    int ageint=Integer.parseInt(age);
                    int blodprssint=Integer.parseInt(bloodpressure);


                            risk_concluson=null;
                            // One branch per gender, diabetes and smoking combination. Inside each
                            // branch the else-if bands are tried in order and the first match
                            // wins, so reordering overlapping bands changes results. Example: a
                            // male diabetic non-smoker aged 45 with 140 misses the first two
                            // tests, matches 40 to 59 with 130 to 149, and gets "green".
                            if(gender.equalsIgnoreCase("Male") && diabities.equalsIgnoreCase("yes") && smoking.equalsIgnoreCase("No")){
                         // Male, diabetic, non-smoker; this branch has no red band. Example: age
                         // 45 with 175 fails green and yellow, then matches 40 to 49 with 170 or
                         // more and gets "orange".
                         if((ageint >= 40 && blodprssint < 130) || (ageint >= 40 && ageint < 50 && blodprssint >= 150 && blodprssint < 170 )
                                 || (ageint >= 40 && ageint < 60  && blodprssint >= 130 && blodprssint < 150 )   ) {
                             risk_concluson = "green";
                         }
                           else if( (ageint >= 50 && ageint < 60 && blodprssint >= 150 && blodprssint < 170 ) ||
                                    (ageint >= 60 &&  blodprssint >= 130 && blodprssint < 150 )){
                                risk_concluson="yellow";
                        }
                           else if( (ageint >= 40 && ageint < 50 && blodprssint >= 170 ) ||
                                     (ageint >= 60 &&  blodprssint >= 150 && blodprssint < 170 )){
                                risk_concluson="orange";
                        }
                        else if( (ageint >= 50 && ageint < 60 && blodprssint >= 170 )||
                                    (ageint >= 60 &&  blodprssint >= 170)) {
                                risk_concluson = "brown";
                        }
                    }


                            else if(gender.equalsIgnoreCase("Female") && diabities.equalsIgnoreCase("yes") && smoking.equalsIgnoreCase("No")){
                        // Female, diabetic, non-smoker; red is tested last. Example: age 42 with
                        // 180 fails green, yellow, orange (needs 60 or more) and brown (needs 50
                        // or more), then matches red, which later shows 30-40 %.
                        if( (ageint >= 40 && blodprssint < 130) || (ageint >= 40 && ageint < 60 &&  blodprssint >= 130 && blodprssint < 150 ) ||
                                ( ageint >= 40 && ageint < 50 && blodprssint >= 150 && blodprssint < 170 )){
                            risk_concluson="green";
                        }
                        else if( (ageint >= 50 && ageint < 60  && blodprssint >= 150 && blodprssint < 170 ) ||
                                (ageint >= 60 &&   blodprssint >= 130 && blodprssint < 150 )){
                            risk_concluson="yellow";
                        }
                        else if(ageint >= 60 && blodprssint >= 150 && blodprssint < 170){
                            risk_concluson="orange";
                        }
                        else if( (ageint >= 50 && ageint < 60 && blodprssint >= 170)||(ageint >= 60 &&  blodprssint >= 170 )){
                           risk_concluson="brown";
                        }
                        else if(ageint >= 40 && ageint < 50 && blodprssint >= 170){
                            risk_concluson="red";
                        }
                    }

                              else if(gender.equalsIgnoreCase("male") && diabities.equalsIgnoreCase("yes") && smoking.equalsIgnoreCase("yes")){
                        // Male, diabetic, smoker. Example: age 65 with 160 fails the first four
                        // tests, because brown covers only 170 or more below 70, then matches 60
                        // to 69 with 150 to 169 and gets "red".
                        if((ageint >= 40 && ageint < 60 && blodprssint < 130) ||
                                (ageint >= 40 && ageint < 60 && blodprssint >= 130 && blodprssint < 150 )) {
                            risk_concluson = "green";
                        }
                        else if( (ageint >= 40 && ageint < 50 && blodprssint >= 150 && blodprssint < 170 ) ||
                                (ageint >= 60 && ageint < 70 && blodprssint >= 130 && blodprssint < 150 ) ||
                                (ageint >= 70 && blodprssint < 130 )){
                            risk_concluson="yellow";
                        }
                        else if( (ageint >= 50 && ageint < 60 && blodprssint >= 150 && blodprssint < 170 )
                                    ||(ageint >= 70  &&  blodprssint >= 130 && blodprssint < 150 )) {
                            risk_concluson = "orange";
                        }
                        else if( (ageint >= 40 && ageint < 70 && blodprssint >= 170 )||
                                (ageint >= 70 &&    blodprssint >= 150 )){
                            risk_concluson="brown";
                        }
                        else if( ageint >= 60 && ageint < 70 && blodprssint >= 150 && blodprssint < 170){
                            risk_concluson="red";
                        }
                    }

                              else if(gender.equalsIgnoreCase("female") && diabities.equalsIgnoreCase("yes") && smoking.equalsIgnoreCase("yes") ) {
                        // Female, diabetic, smoker. Example: age 55 with 160 is not under 150 and
                        // not under 50, so it fails green and yellow and matches orange through 50
                        // to 59 with 150 to 169.
                        if((ageint >= 40 && ageint < 60 && blodprssint < 150 )){
                            risk_concluson="green";
                        }
                        else if((ageint < 50 && ageint >= 40 && blodprssint < 170 && blodprssint >= 150)){
                            risk_concluson="yellow";
                        }
                        else if( (ageint >= 50 && ageint < 60 && blodprssint >= 150 && blodprssint < 170 )||
                                    (ageint >= 60 &&   blodprssint >= 130 && blodprssint < 150 )  ){
                            risk_concluson="orange";
                        }
                        else if( (ageint < 60 &&  ageint >= 50 && blodprssint >= 170)||(ageint >= 60 &&  blodprssint >= 150 )  ){
                           risk_concluson="brown";
                        }
                        else if( ageint >= 40 && ageint < 50 && blodprssint >= 170 ){
                            risk_concluson="red";
                        }
                    }

                              else  if(gender.equalsIgnoreCase("male") && diabities.equalsIgnoreCase("No") && smoking.equalsIgnoreCase("yes") ){
                        // Male, non-diabetic, smoker; green spans wide overlapping ranges.
                        // Example: age 72 with 140 fails all three green terms (not under 130, age
                        // not under 70 or 50) and matches yellow through 70 or more with 130 to
                        // 149.
                        if((ageint >= 40 && blodprssint < 130) || (ageint >= 40 && ageint < 70 && blodprssint < 150) ||
                                (ageint >= 40 && ageint < 50 && blodprssint < 170 ) ) {
                            risk_concluson = "green";
                        }
                        else if((ageint >= 50 && ageint < 70 && blodprssint >= 150 && blodprssint < 170 )
                                    || (ageint >= 70 && blodprssint >= 130 && blodprssint < 150)){
                            risk_concluson="yellow";
                        }
                        else if( (ageint >= 40 && ageint < 50 && blodprssint >= 170 ) ||
                                    (ageint >= 70 && blodprssint >= 150 && blodprssint < 170 ) ){
                            risk_concluson="orange";
                        }
                        else if((ageint >= 50 && blodprssint >= 170)){
                            risk_concluson="brown";
                        }
                    }
                               else if(gender.equalsIgnoreCase("female") && diabities.equalsIgnoreCase("No") && smoking.equalsIgnoreCase("yes")){
                        // Female, non-diabetic, smoker. Example: age 45 with 165 fails the first
                        // green term but matches 40 to 49 with under 170, so it is "green".
                        if((ageint >= 40 && blodprssint < 130) || (ageint >= 40 && ageint < 50 && blodprssint < 170) ||
                                (ageint >= 40 && ageint < 60 && blodprssint < 150 ) ) {
                            risk_concluson = "green";
                        }
                        else if(( ageint >= 50 && ageint < 60 && blodprssint >= 150 && blodprssint < 170) ||
                                    (ageint >= 60 && blodprssint >= 130 && blodprssint < 150 ) ){
                            risk_concluson="yellow";
                        }
                        else if((ageint >= 40 && ageint < 50 && blodprssint >= 170) || (ageint >= 60 &&  blodprssint >= 150 && blodprssint < 170) ){
                            risk_concluson="orange";
                        }
                        else if( (ageint >= 50 && blodprssint >= 170) ) {
                            risk_concluson="brown";
                        }
                    }

                            else if(diabities.equalsIgnoreCase("No") && smoking.equalsIgnoreCase("no") ){
                       // This branch has no gender test, so it serves any gender without diabetes
                       // or smoking. Example: age 65 with 140 fails all three tests and leaves the
                       // band null, which becomes "No Risk" below.
                       if( (ageint >= 40 && ageint < 60 && blodprssint < 170 )  ){
                            risk_concluson="green";
                        }
                        else if(  ageint >= 40 && ageint < 50 && blodprssint >= 170 || (ageint >= 60 &&
                                 blodprssint >= 150 && blodprssint < 170 )){
                            risk_concluson="yellow";
                        }
                        else if(ageint >= 50 && blodprssint >= 170  ){
                            risk_concluson="orange";
                        }

                    }
                              else{
                        // Any combination not matched by the branches above is set to "No Risk"
                        // directly.
                        risk_concluson="No Risk";
                              }



                    // A branch can end without a matching band, which leaves null; turning that
                    // into "No Risk" lets the equals calls below run without a null check.
                    if(risk_concluson==null) {
                        risk_concluson="No Risk";
                    }
                    // Stays empty for "No Risk", which matches none of the colours; that case
                    // never reaches the display code.
                    String risk = "";
                    // Maps each colour to the percentage range shown to the user. Brown shows
                    // ">40" and red shows "30-40", yet both get "Very High Risk".
                    if(risk_concluson.equals("green"))
                    {
                        risk_concluson="<10";
                        risk = "Low Risk";
                    }
                    else if(risk_concluson.equals("yellow"))
                    {
                        risk_concluson="10-20";
                        risk = "Moderate Risk";
                    }
                    else if(risk_concluson.equals("orange"))
                    {
                        risk_concluson="20-30";
                        risk = "High Risk";
                    }
                    else if(risk_concluson.equals("brown"))
                    {
                        risk_concluson=">40";
                        risk = "Very High Risk";
                    }
                    else if(risk_concluson.equals("red"))
                    {
                        risk_concluson="30-40";
                        risk = "Very High Risk";
                    }


                    // Only a matched colour band reaches this block; "No Risk" skips the panel and
                    // shows a toast instead.
                    if(risk_concluson!=null && !risk_concluson.equalsIgnoreCase("No Risk")) {
                        conclulinear.setVisibility(View.VISIBLE);
                        // Translates the English label into its Hindi form; the risk_concluson
                        // percentage text is shown as is in both languages.
                        if("hindi".equals(language))
                        {
                            if(risk.equals("Low Risk"))
                            {
                                risk = "(लो रिस्क)";
                            }
                            else if(risk.equals("Moderate Risk"))
                            {
                                risk = "(मध्यम रिस्क)";
                            }
                            else if(risk.equals("High Risk"))
                            {
                                risk = "(हाई रिस्क)";
                            }
                            else if(risk.equals("Very High Risk"))
                            {
                                risk = "(वेरी हाई रिस्क)";
                            }
                            // A no-break space keeps the percentage text and the % sign together
                            // in the Hindi sentence.
                            conclusion_varry.setText("आपको आने वाले १०वर्षो में हार्ट अटैक या स्ट्रोक (लकवा) होने की संम्भावना" + risk_concluson + "\u00A0% है।  "+ risk);
                        }
                        else
                          {
                            // Example: a result of orange reads "In next 10 years you have 20-30 %
                            // combined risk of heart attack and stroke (paralysis) (High Risk)".
                            conclusion_varry.setText("In next 10 years you have " + risk_concluson + " % combined risk of heart attack and stroke  (paralysis) ("+risk+")");
                        }
                    }
                    else{
                        // The panel's visibility is not changed here, so a result panel from an
                        // earlier tap stays visible.
                        Toast.makeText(getApplicationContext(),"You have no Risk",Toast.LENGTH_LONG).show();
                    }


                }

            }

        });

    }

    /**
     * Looks up each view by id in the layout set in onCreate; the casts assume the layout gives
     * each id the matching widget type.
     */
    private void initializeWidgets(){
        age_edit=(EditText)findViewById(R.id.age_edit);
        bloodedit=(EditText)findViewById(R.id.bloodedit);
        bloodedit_next=(EditText)findViewById(R.id.bloodedit_next);
        conclusion_varry=(TextView)findViewById(R.id.conclusion_varry);
        calculate=(TextView)findViewById(R.id.calculate);
        assesstxt=(TextView)findViewById(R.id.assesstxt);
        bloodprefix=(TextView)findViewById(R.id.bloodprefix);
        age_fix=(TextView)findViewById(R.id.age_fix) ;
        gender_fix=(TextView)findViewById(R.id.gender_fix) ;
        diabities_fix=(TextView)findViewById(R.id.diabities_fix) ;
        smoking_fix=(TextView)findViewById(R.id.smoking_fix) ;
        radioGender=(RadioGroup)findViewById(R.id.radioGender);
        radioDiabities=(RadioGroup)findViewById(R.id.radioDiabities);
        radiosmoking=(RadioGroup)findViewById(R.id.radiosmoking);
        male_radio=(RadioButton)findViewById(R.id.male_radio);
        famele_rad=(RadioButton)findViewById(R.id.famele_rad);
        diabts_yes=(RadioButton)findViewById(R.id.diabts_yes);
        dibitis_no=(RadioButton)findViewById(R.id.dibitis_no);
        smoke_yes=(RadioButton)findViewById(R.id.smoke_yes);
        smoke_no=(RadioButton)findViewById(R.id.smoke_no);
        conclulinear=(LinearLayout)findViewById(R.id.conclulinear);
    }
}
