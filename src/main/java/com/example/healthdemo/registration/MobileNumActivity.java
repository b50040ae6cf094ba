/*
 * Entry point to registration, opened with a "frombtn" extra. onCreate forwards "StartBPButton" to
 * BPSugarHomeActivity and "StartINRButton" to INRHomeActivity, then finishes this screen in every
 * case. It still builds the mobile number form, whose Next button passes the entered number and
 * the "frombtn" value on to OTPActivity.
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

import com.example.healthdemo.bpsugar.BPSugarHomeActivity;
import com.example.healthdemo.inr.INRHomeActivity;
import com.dravira.R;

public class MobileNumActivity extends AppCompatActivity {

	private Button nextbtn;
	EditText mobileNumberTxt;
	private String fromActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// getExtras() is null when the intent has no extras, so callers must pass "frombtn";
		// MyRecordActivity passes "StartBPButton".
		fromActivity=getIntent().getExtras().get("frombtn").toString();
		
		if(fromActivity.equals("StartBPButton")){
			Intent in=new Intent(MobileNumActivity.this,BPSugarHomeActivity.class );
			startActivity(in);
			finish();
		}
		else if(fromActivity.equals("StartINRButton")){
			Intent in=new Intent(MobileNumActivity.this, INRHomeActivity.class);
			startActivity(in);
			finish();
		}
		
		
		
		// Runs for every "frombtn" value, including values neither branch matches. finish() only
		// marks the activity to close, so the lines below still run.
		finish();
		
		//Referencing toolbar 
		setContentView(R.layout.activity_mobile_num);
		
		 Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		// Home button on tool bar
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
		
		homebtn.setVisibility(View.GONE);
		
		setSupportActionBar(tb);

		
		//Button for Next
		
		nextbtn = (Button) findViewById(R.id.nextbtn);
		nextbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				// Looked up on each click; an empty field gets an inline error and nothing is
				// started.
				mobileNumberTxt= (EditText) findViewById(R.id.mobileNumberTxt);
				if (TextUtils.isEmpty(mobileNumberTxt.getText().toString())) {
					mobileNumberTxt.setError("Please enter mobile number");
				} else {
					Intent in =new Intent(MobileNumActivity.this, OTPActivity.class);
					// Forwards "frombtn" so the chosen destination travels along with the mobile
					// number.
					in.putExtra("frombtn", fromActivity);
					in.putExtra("mobileNumber", mobileNumberTxt.getText().toString());
					startActivity(in);
				}
				
			}
		});
		
		
		
	}

	
	
}
