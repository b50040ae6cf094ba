/*
 * Last step of profile registration. The user toggles eight yes/no health conditions, and these
 * are posted together with the name, city, doctor, gender and mobile number passed in by the
 * previous screen to the profile update service. On a successful reply the returned user id and
 * the profile fields are stored in "userSessionPref". Any sugar, BP and INR history in the reply
 * is then copied into the local database through DatabaseHelper, and the BP/sugar or INR home
 * screen chosen by "frombtn" is opened. The toggle state lives in fields that layoutClick changes
 * and updateProfile reads.
 */
package com.example.healthdemo.registration;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.example.healthdemo.bean.BPSugarBean;
import com.example.healthdemo.bean.INRResultBean;
import com.example.healthdemo.common.UrlConstants;
import com.example.healthdemo.bpsugar.BPSugarHomeActivity;
import com.example.healthdemo.inr.INRHomeActivity;
import com.example.helper.ConversionHelper;
import com.example.helper.DatabaseHelper;
import com.example.util.DialogUtil;
import com.dravira.R;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthDetailActivity extends AppCompatActivity {

	// CheckBoxes Boolean Values

	private Boolean highBPCBox = false;
	private Boolean diabetesCBox = false;
	private Boolean angioCBox = false;
	private Boolean bypassCBox = false;
	private Boolean echoCBox = false;
	private Boolean heartvalveCBox = false;
	private Boolean pacemakerCBox = false;
	private Boolean aicdCBox = false;

	/**
	 * Reassigned inside the request callback before it is written to, so the callback does not
	 * rely on the value set in onCreate.
	 */
	private SharedPreferences sh_Pref;

	DatabaseHelper dbhelper;

	// Asynch Task

	private AQuery aQuery;

	private Button nextbtn;

	private String name;
	private String city;
	private String doctor;
	private String gender;
	private String age;
	private String mobileNumber;

	/**
	 * Holds the "frombtn" extra, for example "StartBPButton" or "StartINRButton", which picks the
	 * screen opened after a successful save.
	 */
	private String fromActivity;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_detail);

		// Home button on tool bar

		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);

		homebtn.setVisibility(View.GONE);

		setSupportActionBar(tb);

		dbhelper = new DatabaseHelper(HealthDetailActivity.this);

		// getExtras() returns null when the intent has no extras, and get() returns null for a
		// missing key, so all seven extras must be supplied or onCreate throws a
		// NullPointerException.
		fromActivity = getIntent().getExtras().get("frombtn").toString();
		name = getIntent().getExtras().get("name").toString();
		city = getIntent().getExtras().get("city").toString();
		doctor = getIntent().getExtras().get("doctor").toString();
		gender = getIntent().getExtras().get("gender").toString();
		age = getIntent().getExtras().get("age").toString();
		mobileNumber = getIntent().getExtras().get("mobileNumber").toString();

		sh_Pref = getSharedPreferences("userSessionPref",
				MODE_PRIVATE); // here 0 is mode private which is by default

		nextbtn = (Button) findViewById(R.id.nextbtn);
		nextbtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// updateProfile returns false on every path because the result only arrives later
				// in the network callback, which is where navigation happens.
				if (updateProfile()) {
				}
			}
		});

	}

	public Boolean updateProfile() {

		// Without a connection no request is built; the no-connection dialog is shown and the
		// method still returns false.
		if (DialogUtil.checkInternetConnection(HealthDetailActivity.this)) {
			ProgressDialog progress;
			progress = new ProgressDialog(this);
			progress.setMessage("Loading...");
			progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progress.setIndeterminate(true);
			// Not cancelable, so the user cannot dismiss the spinner; it is handed to AQuery,
			// which shows it while the post runs.
			progress.setCancelable(false);

			// Build the profile request body

			final JSONObject profileJson = new JSONObject();

			try {
				profileJson.put("name", name.toString());
				// The "email" field is filled with the mobile number carried over from the earlier
				// screens.
				profileJson.put("email", mobileNumber.toString());
				profileJson.put("city", city.toString());

				profileJson.put("doctor", doctor.toString());
				profileJson.put("gender", gender.toString());

				// The eight toggle fields are sent as JSON booleans, and a condition that was
				// never tapped stays false.
				profileJson.put("highBP", highBPCBox);
				profileJson.put("diabetes", diabetesCBox);
				profileJson.put("angioplast", angioCBox);
				profileJson.put("bypassSurgery", bypassCBox);
				profileJson.put("lessFortyFive", echoCBox);
				profileJson.put("valveReplaced", heartvalveCBox);
				profileJson.put("pacemaker", pacemakerCBox);
				profileJson.put("deviceImplanted", aicdCBox);
			} catch (Exception e1) {

			}

			aQuery = new AQuery(HealthDetailActivity.this);
			String url = UrlConstants.BASE_URL + UrlConstants.POST_ProfileUpdate;

			aQuery.progress(progress).post(url, profileJson, JSONObject.class,
					new AjaxCallback<JSONObject>() {

						@Override
						public void callback(String url, JSONObject json,
								AjaxStatus status) {

							try {
								if (json != null) {

									// A reply without "userId" throws here, before anything is
									// written, and falls into the catch, which shows the same
									// failure toast.
									Long userId = json.getLong("userId");
									sh_Pref = HealthDetailActivity.this
											.getSharedPreferences(
													"userSessionPref",
													MODE_PRIVATE);
									SharedPreferences.Editor toEdit = sh_Pref
											.edit();

									toEdit.putString("userId",
											userId.toString());
									toEdit.putString("name",
											profileJson.getString("name"));
									toEdit.putString("email",
											profileJson.getString("email"));
									toEdit.putString("city",
											profileJson.getString("city"));
									toEdit.putString("doctor",
											profileJson.getString("doctor"));
									toEdit.putString("gender",
											profileJson.getString("gender"));
									// Android's JSONObject.getString turns the booleans put above
									// into text, so these values are stored as "true" or "false"
									// strings.
									toEdit.putString("highBP",
											profileJson.getString("highBP"));
									toEdit.putString(
											"diabetes",
											profileJson.getString("diabetes"));
									toEdit.putString(
											"angioplast",
											profileJson.getString("angioplast"));
									toEdit.putString(
											"bypassSurgery",
											profileJson.getString("bypassSurgery"));
									toEdit.putString(
											"lessFortyFive",
											profileJson.getString("lessFortyFive"));
									toEdit.putString(
											"valveReplaced",
											profileJson.getString("valveReplaced"));
									toEdit.putString(
											"pacemaker",
											profileJson.getString("pacemaker"));
									toEdit.putString(
											"deviceImplanted",
											profileJson.getString("deviceImplanted"));

									// Committed before reverseSync and navigation, so
									// MyRecordActivity's sign-in check finds "userId" from now on.
									toEdit.commit();

									// sync
									reverseSync(json);

									// Any other value opens no screen; this screen is still
									// finished below, which returns to whatever lies beneath it on
									// the back stack.
									if (fromActivity
											.equals("StartBPButton")) {
										Intent in = new Intent(
												HealthDetailActivity.this,
												BPSugarHomeActivity.class);
										startActivity(in);
										finish();
									} else if (fromActivity
											.equals("StartINRButton")) {
										Intent in = new Intent(
												HealthDetailActivity.this,
												INRHomeActivity.class);
										startActivity(in);
										finish();
									}

									finish();

								} else {
									Toast.makeText(HealthDetailActivity.this, "Could not save your profile, please try again", Toast.LENGTH_SHORT).show();
								}
							} catch (Exception e) {
								Toast.makeText(HealthDetailActivity.this, "Could not save your profile, please try again", Toast.LENGTH_SHORT).show();
							}

						}
					});

		} else {
			DialogUtil.showNoConnectionDialog(HealthDetailActivity.this);

		}

		return false;
	}

	/**
	 * Click handler for the eight condition views. The tapped view must be a TextView or the cast
	 * throws. Each matching id flips its field and recolours the view: a first tap on highBPCBox
	 * sets it true with the selected style, and a second tap sets it back to false with the plain
	 * style. Ids not listed are ignored.
	 */
	public void layoutClick(View v) {
		TextView tv = (TextView) v;

		switch (tv.getId()) {
		case R.id.highBPCBox:
			if (highBPCBox == true) {
				highBPCBox = false;
				colorView(v, false);
			} else {
				highBPCBox = true;
				colorView(v, true);
			}

			break;

		case R.id.diabetesCBox:
			if (diabetesCBox == true) {
				diabetesCBox = false;
				colorView(v, false);
			} else {
				diabetesCBox = true;

				colorView(v, true);
			}

			break;

		case R.id.angioCBox:
			if (angioCBox == true) {
				angioCBox = false;
				colorView(v, false);
			} else {
				angioCBox = true;
				colorView(v, true);
			}

			break;

		case R.id.bypassCBox:
			if (bypassCBox == true) {
				bypassCBox = false;
				colorView(v, false);
			} else {
				bypassCBox = true;
				colorView(v, true);
			}

			break;

		case R.id.echoCBox:
			if (echoCBox == true) {
				echoCBox = false;
				colorView(v, false);
			} else {
				echoCBox = true;
				colorView(v, true);
			}

			break;
		case R.id.heartvalveCBox:
			if (heartvalveCBox == true) {
				heartvalveCBox = false;
				colorView(v, false);
			} else {
				heartvalveCBox = true;
				colorView(v, true);
			}

			break;
		case R.id.pacemakerCBox:
			if (pacemakerCBox == true) {
				pacemakerCBox = false;
				colorView(v, false);
			} else {
				pacemakerCBox = true;
				colorView(v, true);
			}

			break;
		case R.id.aicdCBox:
			if (aicdCBox == true) {
				aicdCBox = false;
				colorView(v, false);
			} else {
				aicdCBox = true;
				colorView(v, true);
			}
			break;
		}
	}

	// Method used for coloring view when selected

	private void colorView(View v, Boolean selected) {

		TextView tv = (TextView) v;

		// Selected views get the clicked border drawable with white text, and unselected ones go
		// back to the plain border with black text.
		if (selected) {
			v.setBackgroundResource(R.drawable.customehomeclicked_bordershape);
			tv.setTextColor(Color.WHITE);
		} else {
			tv.setBackgroundResource(R.drawable.customehome_bordershape);
			tv.setTextColor(Color.BLACK);
		}
	}

	/**
	 * Copies the history arrays from the profile reply into the local database. "sugarHistory",
	 * "bpHistory" and "inrHistory" each have their own try block, so a bad or unconvertible array
	 * only skips that kind and the other two still load. A missing, null or empty array is skipped
	 * without error.
	 */
	public void reverseSync(JSONObject json) {

		try {

			JSONArray sugarHistoryJsonArray = null;

			if (json.has("sugarHistory") && !json.isNull("sugarHistory")) {
				sugarHistoryJsonArray = json.getJSONArray("sugarHistory");
			}

			if (sugarHistoryJsonArray != null
					&& sugarHistoryJsonArray.length() > 0) {
				List<BPSugarBean> sugarHistoryList = ConversionHelper
						.getSugarHistoryList(sugarHistoryJsonArray);
				if (sugarHistoryList != null) {
					for (BPSugarBean sugarHistory : sugarHistoryList) {
						// Records are inserted one at a time, so an exception part-way leaves the
						// earlier inserts of this kind in place.
						dbhelper.insertBloodSugar(sugarHistory, true);
					}
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		try {
			JSONArray bpHistoryJsonArray = null;
			if (json.has("bpHistory") && !json.isNull("bpHistory")) {
				bpHistoryJsonArray = json.getJSONArray("bpHistory");
			}
			if (bpHistoryJsonArray != null && bpHistoryJsonArray.length() > 0) {
				List<BPSugarBean> bpHistoryList = ConversionHelper
						.getBPHistoryList(bpHistoryJsonArray);
				if (bpHistoryList != null) {
					for (BPSugarBean bpHistory : bpHistoryList) {
						dbhelper.insertBloodPressure(bpHistory, true);
					}
				}
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

		try {
			JSONArray inrHistoryJsonArray = null;
			if (json.has("inrHistory") && !json.isNull("inrHistory")) {
				inrHistoryJsonArray = json.getJSONArray("inrHistory");
			}
			if (inrHistoryJsonArray != null && inrHistoryJsonArray.length() > 0) {
				List<INRResultBean> inrHistoryList = ConversionHelper
						.getINRHistoryList(inrHistoryJsonArray);
				if (inrHistoryList != null) {
					for (INRResultBean inrHistory : inrHistoryList) {
						dbhelper.insertINRResult(inrHistory, true);
					}
				}
			}

		} catch (Exception e) {

			e.printStackTrace();

		}
	}
}
