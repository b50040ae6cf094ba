/*
 * Collects the user's personal details after OTP verification and forwards them to
 * HealthDetailActivity, together with the mobileNumber and frombtn extras received from the
 * previous screen. Only the name is required; the other fields are passed on as typed, possibly
 * empty.
 */
package com.example.healthdemo.registration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dravira.R;

public class PersonalDetailActivity extends AppCompatActivity {

    EditText nameEditTxt, cityEditTxt, doctorEditTxt, ageTxt;
    Spinner genderSp;
    String mobileNumber;
    private Button nextbtn;
    private String fromActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_detail);
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ((ImageView) tb.findViewById(R.id.homebtn)).setVisibility(View.GONE);
        setSupportActionBar(tb);

        // Both extras must be present, because toString() is called on them without a check.
        fromActivity = getIntent().getExtras().get("frombtn").toString();
        mobileNumber = getIntent().getExtras().get("mobileNumber").toString();
        nextbtn = (Button)findViewById(R.id.nextbtn);
        // The listener reads view fields that are assigned further down. This works because a
        // click can only arrive after onCreate has finished binding them.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(verifyInputs()){
                    Intent in = new Intent(PersonalDetailActivity.this, HealthDetailActivity.class);
                    in.putExtra("frombtn", fromActivity);
                    in.putExtra("name", nameEditTxt.getText().toString());
                    in.putExtra("city", cityEditTxt.getText().toString());
                    in.putExtra("doctor", doctorEditTxt.getText().toString());
                    in.putExtra("age", ageTxt.getText().toString());
                    in.putExtra("mobileNumber", mobileNumber);
                    // Any selection other than "male", ignoring case, is sent as "F". For example,
                    // "Male" gives "M" and "Female" gives "F".
                    if(genderSp.getSelectedItem().toString().equalsIgnoreCase("male")){
                        in.putExtra("gender", "M");
                    }
                    else
                        in.putExtra("gender","F");
                    startActivity(in);
                    // Finishing keeps this screen off the back stack once the details are handed
                    // on.
                    finish();
                }
            }
        });
        nameEditTxt = (EditText)findViewById(R.id.nameEditTxt);
        cityEditTxt = (EditText)findViewById(R.id.cityEditTxt);
        doctorEditTxt = (EditText)findViewById(R.id.doctorEditTxt);
        ageTxt = (EditText)findViewById(R.id.ageEditTxt);
        genderSp = (Spinner)findViewById(R.id.gender);

    }

    /**
     * Returns false and marks the name field with an error when it is empty; city, doctor and age
     * are not checked.
     */
    private boolean verifyInputs() {
        boolean check = true;
        if(TextUtils.isEmpty(nameEditTxt.getText().toString())){
            check = false;
            nameEditTxt.setError("Please enter value");
        }
        return check;
    }
}
