/*
 * Drives the OTP step of registration. On open it asks the OTP service to generate a code for the
 * mobile number passed in the intent, and the resend link repeats that same request. Each
 * successful generate response stores its Details value in otpDetails, which the next-button
 * handler puts into the verify URL together with the typed code. A reply whose Details reads "OTP
 * Matched" opens PersonalDetailActivity with the same frombtn and mobileNumber extras and closes
 * this screen; any other reply keeps the user here. Each request first checks connectivity and
 * shows a toast instead when offline.
 */
package com.example.healthdemo.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.example.healthdemo.common.UrlConstants;
import com.example.util.DialogUtil;
import com.dravira.R;

import org.json.JSONObject;

public class OTPActivity extends AppCompatActivity {

    private TextView otpEnteredTxt;
    private Button nextbtn;
    /**
     * Refreshed from the text field on every next-button click, so it holds the code typed for the
     * latest verify attempt.
     */
    private String otpEntered = "";
    /**
     * Token from the latest successful generate response. It keeps its initial value until such a
     * response arrives, and a resend overwrites it, so only the newest token is sent with a verify
     * request.
     */
    private String otpDetails = "";
    /**
     * Not read here; it is only carried forward to PersonalDetailActivity.
     */
    private String fromActivity;
    private String mobileNumber;
    private AQuery aQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ((ImageView) tb.findViewById(R.id.homebtn)).setVisibility(View.GONE);
        setSupportActionBar(tb);

        // Both extras must be present in the launching intent, because toString() is called on the
        // results of get(...) directly.
        fromActivity = getIntent().getExtras().get("frombtn").toString();
        mobileNumber = getIntent().getExtras().get("mobileNumber").toString();
        otpEnteredTxt = (TextView)findViewById(R.id.otpEnteredTxt);
        if(DialogUtil.checkInternetConnection(this)){
            // Non-cancelable spinner handed to AQuery as the progress indicator for the generate
            // request, so the user cannot dismiss it while the request is pending.
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);
            aQuery = new AQuery(this);
            // With mobileNumber "12345" the request goes to OTPService_URL followed by
            // "12345/AUTOGEN".
            String url = UrlConstants.OTPService_URL + mobileNumber + "/AUTOGEN";
            aQuery.progress(progress).ajax(url, JSONObject.class, new AjaxCallback<JSONObject>(){
                @Override
                public void callback(String url, JSONObject json, AjaxStatus status) {
                    // A missing key or a non-success status leaves otpDetails unchanged. The
                    // exception from getString is swallowed, so the user sees no message.
                    try {
                        if (json != null){
                            if(json.getString("Status").equalsIgnoreCase("Success")){
                                otpDetails = json.getString("Details");
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
        }else{
            Toast.makeText(this, "Please check internet connection..", Toast.LENGTH_SHORT).show();
        }


        nextbtn = (Button)findViewById(R.id.nextbtn);
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time rather than cached, so edits made after a failed attempt are
                // picked up.
                otpEntered = otpEnteredTxt.getText().toString();
                 if(TextUtils.isEmpty(otpEntered)){
                     otpEnteredTxt.setError("Please enter OTP");
                 }
                 else{
                     if(DialogUtil.checkInternetConnection(OTPActivity.this)){
                         ProgressDialog progress = new ProgressDialog(OTPActivity.this);
                         progress.setMessage("Loading...");
                         progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                         progress.setIndeterminate(true);
                         progress.setCancelable(false);
                         aQuery = new AQuery(OTPActivity.this);
                         // The path is VERIFY, then the stored token, then the typed code. With
                         // token "abc" and code "4321" the suffix is "VERIFY/abc/4321".
                         String url = UrlConstants.OTPService_URL + "VERIFY/"+otpDetails+"/" + otpEntered ;
                         aQuery.progress(progress).ajax(url, JSONObject.class, new AjaxCallback<JSONObject>(){
                             @Override
                             public void callback(String url, JSONObject json, AjaxStatus status) {
                                 if (json != null){
                                     try {
                                         // Only a Details value equal to "OTP Matched", ignoring
                                         // case, counts as success. A response without Details
                                         // throws inside this try and is ignored without a
                                         // message.
                                         if(json.getString("Details").equalsIgnoreCase("OTP Matched")){
                                             Intent in = new Intent(OTPActivity.this, PersonalDetailActivity.class);
                                             in.putExtra("frombtn", fromActivity);
                                             in.putExtra("mobileNumber", mobileNumber);
                                             startActivity(in);
                                             // Finishing removes this screen from the back stack,
                                             // so pressing back on the next screen does not return
                                             // to OTP entry.
                                             finish();
                                         }
                                         else{
                                             Toast.makeText(OTPActivity.this, "Please enter correct OTP", Toast.LENGTH_SHORT).show();
                                         }
                                     } catch (Exception e) {
                                     }
                                 }
                                 else{
                                     // A null result is reported the same way as a wrong code,
                                     // both on the field and in a toast.
                                     otpEnteredTxt.setError("Please enter correct OTP");
                                     Toast.makeText(OTPActivity.this, "Please enter correct OTP", Toast.LENGTH_SHORT).show();
                                 }
                             }
                         });
                     }
                     else{
                         Toast.makeText(OTPActivity.this, "Please check internet connection..", Toast.LENGTH_SHORT).show();
                     }
                 }
            }
        });

        // Resend repeats the generate request from onCreate. Its callback replaces otpDetails, so
        // a verify sent before the new response arrives still uses the older token.
        TextView resendTxt = (TextView)findViewById(R.id.resendTxt);
        resendTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(DialogUtil.checkInternetConnection(OTPActivity.this)){
                    ProgressDialog progress = new ProgressDialog(OTPActivity.this);
                    progress.setMessage("Loading...");
                    progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progress.setIndeterminate(true);
                    progress.setCancelable(false);
                    aQuery = new AQuery(OTPActivity.this);
                    String url = UrlConstants.OTPService_URL + mobileNumber + "/AUTOGEN";
                    aQuery.progress(progress).ajax(url, JSONObject.class, new AjaxCallback<JSONObject>(){
                        @Override
                        public void callback(String url, JSONObject json, AjaxStatus status) {
                            try {
                                if (json != null){
                                    if(json.getString("Status").equalsIgnoreCase("Success")){
                                        otpDetails = json.getString("Details");
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                }else{
                    Toast.makeText(OTPActivity.this, "Please check internet connection..", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

}
