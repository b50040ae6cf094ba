/*
 * Collects a user's gender and age on an entry screen, checks them and, when they pass, stores
 * them in shared preferences and opens the RiskFactor screen with both values as extras. onCreate
 * reads a stored language setting once and wires one of two listener sets, Hindi or English, which
 * differ in labels, messages and age rules. Within each set, the age field's editor action and the
 * next button run the same steps. They first write or clear the menopause and hysterectomy flags,
 * then read the checked radio button and the age text. Only when the age passes do they call
 * saveAge and start the next activity. The gender and age fields are the state shared between
 * those handlers and saveAge.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import com.example.helper.DatabaseHelper;
import com.dravira.R;

/**
 * Activity behind the homenew layout; nothing shown here reads the menopause or hysterectomy
 * preference files back, it only writes or clears them.
 */
public class HomeNew extends AppCompatActivity {

	private RadioGroup radioGroup;
	private EditText ageedit;
	private RadioButton maleradioButton, famaleradioButton, radioButton;
	private Button next;
	/**
	 * Parsed age last read from the age field, 0 when the field is empty; saveAge stores whatever
	 * value this holds, so it must be set before saveAge runs.
	 */
	private int agevarification;
	/**
	 * Text of the checked gender radio button; in the Hindi branch it is rewritten to "Male" or
	 * "Female" just before saving, so the stored and passed value matches the English labels.
	 */
	private String gendercheck;
	private DatabaseHelper dbhelper;
	/**
	 * Each is reassigned on every call of the matching save method (agecheck, Menopausecheck,
	 * Hysterectomycheck) rather than once in onCreate.
	 */
	private SharedPreferences sh_Pref, sh_Pref1, sh_Pref2;
	private LinearLayout menopauseli, hysteractli;
	private CheckBox menocheck, hystericheck;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homenew);
		
		/* Tool Bar */
		Toolbar tb = (Toolbar)findViewById(R.id.toolBar);
		ImageView homebtn=(ImageView)tb.findViewById(R.id.homebtn);

		// The home icon in the toolbar returns to HomePageButton; CLEAR_TOP drops activities above
		// an existing HomePageButton in the task, and finish removes this screen as well.
		homebtn. setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(HomeNew.this,HomePageButton.class);
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				finish();
			}

		});

		setSupportActionBar(tb);
					
		// An "exit" extra equal to "exit" forwards that same extra to Disclaimer and then ends
		// this app's process; any exception while doing so is ignored, so the screen still builds.
		try {
			//exit app
			String resultexit = getIntent().getStringExtra("exit");

			if (resultexit != null) {
				if (resultexit.equals("exit")) {
					Intent intent = new Intent(HomeNew.this,Disclaimer.class);
					intent.putExtra("exit", "exit");
					startActivity(intent);
					Process.killProcess(Process.myPid());
				}
			}

		} catch (Exception e) {}

		radioGroup=(RadioGroup)findViewById(R.id.radioGender);
		menopauseli=(LinearLayout)findViewById(R.id.menopaliinearid);
		hysteractli=(LinearLayout)findViewById(R.id.hysteractomliinearid);
		menocheck=(CheckBox)findViewById(R.id.menocheckid);
		hystericheck=(CheckBox)findViewById(R.id.hysterocheckid);
		maleradioButton=(RadioButton)findViewById(R.id.maleradioButton);
		famaleradioButton=(RadioButton)findViewById(R.id.famaleradioButton);
		ageedit=(EditText)findViewById(R.id.ageedit);
		next=(Button) findViewById(R.id.homenextbtn);
		
		
		// The language choice is read once here; a missing value (null) or anything other than
		// "hindi" selects the English branch, and the chosen listeners stay in place until the
		// activity is recreated.
		SharedPreferences sp = getSharedPreferences("language_mode", MODE_PRIVATE);  
		String language=sp.getString("language",null);
	        

  // Hindi branch: relabels the radio buttons, button and age hint, so every later text comparison
  // in this branch uses the Hindi labels "पुरुष" and "महिला".
  if("hindi".equals(language)){		
     maleradioButton.setText("पुरुष");
	 famaleradioButton.setText("महिला");
	 next.setText("आगे");
	 ageedit.setHint("आयु");
	
		
		/*********************Age check*****************************************/
	ageedit.setOnEditorActionListener(new OnEditorActionListener() {

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		
			// Flags are written before any age check, so they are stored or cleared even when the
			// age is then rejected; an unchecked box clears its whole preference file, not just
			// the one key, and only when a value is present.
			if (menocheck.isChecked()) {
				saveMenopause();
			} else {

				SharedPreferences sha = getSharedPreferences("Menopausecheck", Context.MODE_PRIVATE);
				String hyscheck = sha.getString("Menopause", null);

				if (hyscheck != null) {
					sha.edit().clear().commit();
				}
			}

			if (hystericheck.isChecked()) {
				saveHysterectomy();
			} else {
				SharedPreferences sha6 = getSharedPreferences("Hysterectomycheck",
						Context.MODE_PRIVATE);

				String hyscheck1 = sha6.getString("Hysterectomy", null);

				if (hyscheck1 != null) {
					sha6.edit().clear().commit();
				}
			}
			
	// The checked id is resolved through findViewById to read that button's label, which is the
	// only source of the gender string.
	int 	selectedId = radioGroup.getCheckedRadioButtonId();
			
			// find the radiobutton by returned id
			radioButton = (RadioButton) findViewById(selectedId);
			
			gendercheck =radioButton.getText().toString();
			
		        final String s1=gendercheck;
		        
		        
		        String age = ageedit.getText().toString();
		        // Empty text becomes 0, and the empty case is then detected below by the text
		        // itself rather than by the number.
		        if(!age.equals("")){
		        	agevarification = Integer.parseInt(age);
		     	}
		        else
		        {
		        	agevarification =0;
		        }
		        
		     
		        int i=agevarification;
		        
		        // Checks run in order and the first match wins: empty text, then the male range
		        // (26 to 89 passes), then the female range (41 to 89 passes). For example, 30 with
		        // "महिला" fails the female test and shows a toast, while 30 with "पुरुष" reaches
		        // the else branch.
		        if(age.equals("")){
		        	Toast.makeText(getApplicationContext(), "Please enter your age ", Toast.LENGTH_SHORT).show();
		
		        }
		        else if ((agevarification <= 25 || agevarification >= 90) && s1.trim().equalsIgnoreCase("पुरुष"))
		        {

		        	Toast.makeText(getApplicationContext(), "आयु २५ वर्ष से अधिक होनी चाहिए", Toast.LENGTH_SHORT).show();
		        }
		        
		        
		      
		
		  
		        else if((agevarification <= 40 || agevarification >= 90) && s1.trim().equalsIgnoreCase("महिला"))
		        {
		        	Toast.makeText(getApplicationContext(), "आयु ४० वर्ष से अधिक होनी चाहिए", Toast.LENGTH_SHORT).show();
		        }
		          
		        else {
		        	Intent in=new Intent(HomeNew.this,RiskFactor.class);
		        	
		        	// Converts the Hindi label to the English value before saveAge, so the
		        	// preferences and the intent extra carry "Male" or "Female" in both languages.
		        	if(gendercheck.equals("पुरुष"))
		        	gendercheck="Male";
		        	else if(gendercheck.equals("महिला"))
		        	gendercheck="Female";
		        	
		        	// Saving happens before the intent starts, so the agecheck file already holds
		        	// this gender and age when RiskFactor opens.
		        	saveAge();
		        	in.putExtra("gendercheck", gendercheck);
		        	in.putExtra("agevarification", agevarification);

		        	startActivity(in);


		        	
						
		        }
	
			      
			
			// Returning false leaves the editor action unconsumed, so the platform's default
			// handling for that action still runs.
			return false;
		}
		});
	
	// Shows the menopause and hysterectomy rows only while the female button is checked and hides
	// them for any other choice; in this branch it also sets the Hindi checkbox labels each time
	// female is picked.
	radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

		public void onCheckedChanged(RadioGroup group, int checkedId) {
			
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			String genderchec =radioButton.getText().toString();
		     
			String st=genderchec;
			
			
			if (st.equalsIgnoreCase("महिला")) {
				menopauseli.setVisibility(View.VISIBLE);
				hysteractli.setVisibility(View.VISIBLE);
				menocheck.setText("मासिक स्राव बंद हो गया है।");
				hystericheck.setText("आपरेशन के द्वारा गर्भाशय निकाल दिया है।");
			} 

		
           else{
           	
           	menopauseli.setVisibility(View.GONE);
           	hysteractli.setVisibility(View.GONE);
           }
			
		}
		});
	



	     /*********************Gender check*****************************************/
	     
	     next.setOnClickListener(new OnClickListener() {
	    	  	
			@Override
			public void onClick(View v) {
				
				
				
				// Same sequence as the age field's editor action, so pressing next and submitting
				// from the keyboard check and save identically.
				if (menocheck.isChecked()) {
					saveMenopause();
				} else {

					SharedPreferences sha = getSharedPreferences("Menopausecheck", Context.MODE_PRIVATE);
					String hyscheck = sha.getString("Menopause", null);

					if (hyscheck != null) {
						sha.edit().clear().commit();
					}
				}

				if (hystericheck.isChecked()) {
					saveHysterectomy();
				} else {
					SharedPreferences sha6 = getSharedPreferences("Hysterectomycheck",
							Context.MODE_PRIVATE);

					String hyscheck1 = sha6.getString("Hysterectomy", null);

					if (hyscheck1 != null) {
						sha6.edit().clear().commit();
					}
				}
				
				int selectedId = radioGroup.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				radioButton = (RadioButton) findViewById(selectedId);
				
				gendercheck =radioButton.getText().toString();
				
			        final String s1=gendercheck;
			        
			        
			        String age = ageedit.getText().toString();
			        if(!age.equals("")){
			        agevarification = Integer.parseInt(age);
			     	}else
			     	{
			     		agevarification =0;
			     	}
			        
			     
			        int i=agevarification;
			        
			        if(age.equals("")){
			        	Toast.makeText(getApplicationContext(), "Please enter your age ", Toast.LENGTH_SHORT).show();

			        }
			        else if ((agevarification <= 25 || agevarification >= 90) && s1.trim().equalsIgnoreCase("पुरुष")){

			        	Toast.makeText(getApplicationContext(), "आयु २५ वर्ष से अधिक होनी चाहिए", Toast.LENGTH_SHORT).show();
			        }
			        
			        
			      
			
			        else if((agevarification <= 40 || agevarification >= 90) && s1.trim().equalsIgnoreCase("महिला"))
			        {
			        	Toast.makeText(getApplicationContext(), "आयु ४० वर्ष से अधिक होनी चाहिए", Toast.LENGTH_SHORT).show();
			        }
			          
			        else {

			        	Intent in=new Intent(HomeNew.this,RiskFactor.class);
	

			        	if(gendercheck.equals("पुरुष"))
			        	gendercheck="Male";
			        	else if(gendercheck.equals("महिला"))
			        	gendercheck="Female";
			        	
			        	saveAge();
			        	in.putExtra("gendercheck", gendercheck);
			        	in.putExtra("agevarification", agevarification);

			        	startActivity(in);


			        	
							
			        }
		
				
				
				
				
				
			}
		});
	
  }	 // end of hindi
	   else{
		   /*********************Age check*****************************************/
		ageedit.setOnEditorActionListener(new OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				// English branch: same flag handling as the Hindi branch, with the checkbox and
				// radio labels left as the layout defines them.
				if (menocheck.isChecked()) {
					saveMenopause();
				} else {

					SharedPreferences sha = getSharedPreferences("Menopausecheck", Context.MODE_PRIVATE);
					String hyscheck = sha.getString("Menopause", null);

					if (hyscheck != null) {
						sha.edit().clear().commit();
					}
				}

				if (hystericheck.isChecked()) {
					saveHysterectomy();
				} else {
					SharedPreferences sha6 = getSharedPreferences("Hysterectomycheck",
							Context.MODE_PRIVATE);

					String hyscheck1 = sha6.getString("Hysterectomy", null);

					if (hyscheck1 != null) {
						sha6.edit().clear().commit();
					}
				}


	int 	selectedId = radioGroup.getCheckedRadioButtonId();
			
			// find the radiobutton by returned id
			radioButton = (RadioButton) findViewById(selectedId);
			
			gendercheck =radioButton.getText().toString();
			
		        final String s1=gendercheck;
		        
		        
		        String age = ageedit.getText().toString();
		        if(!age.equals("")){
		        	agevarification = Integer.parseInt(age);
		     	}
		        else
		        {
		        	agevarification =0;
		        }
		        
		     
		        int i=agevarification;
		        
		        // Here the 26 to 89 range applies to every gender, and females must also be above
		        // 40. For example, a female aged 35 passes the first range test but fails the
		        // second and gets the long toast, while a male aged 35 proceeds; gendercheck is
		        // passed unchanged because the labels are already English.
		        if(age.equals("")){
		        	Toast.makeText(getApplicationContext(), "Please enter your age ", Toast.LENGTH_SHORT).show();
		
		        }
		        else if ((agevarification <= 25 || agevarification >= 90) ){

		        	Toast.makeText(getApplicationContext(), "Age should  be more than 25 and less than 90", Toast.LENGTH_SHORT).show();
		        }
		        
		        
		      
		
		  
		        else if((agevarification <= 40 || agevarification >= 90) && s1.trim().equalsIgnoreCase("Female"))
		        {
		        	Toast.makeText(getApplicationContext(), "Age  should be more than 40 for diabetics and 45 for non diabetics", Toast.LENGTH_LONG).show();
		        }
		          
		        else {
		        	Intent in=new Intent(HomeNew.this,RiskFactor.class);
		        	
		        	saveAge();
		        	in.putExtra("gendercheck", gendercheck);
		        	in.putExtra("agevarification", agevarification);

		        	startActivity(in);


		        	
						
		        }
		
			      
			
			return false;
		}
		});
	
	radioGroup.setOnCheckedChangeListener(new OnCheckedChangeListener() {

		public void onCheckedChanged(RadioGroup group, int checkedId) {
			
			RadioButton radioButton = (RadioButton) findViewById(checkedId);
			String genderchec =radioButton.getText().toString();
		     
			String st=genderchec;
			
			
			// Matches the English label "Female" ignoring case; the checkbox labels are not set
			// here, so they keep their layout text.
			if (st.equalsIgnoreCase("Female")) {
				menopauseli.setVisibility(View.VISIBLE);
				hysteractli.setVisibility(View.VISIBLE);
			} 

		
           else{
           	
           	menopauseli.setVisibility(View.GONE);
           	hysteractli.setVisibility(View.GONE);
           }
			
		}
		});
	



	     /*********************Gender check*****************************************/
	     
	     next.setOnClickListener(new OnClickListener() {
	    	  	
			@Override
			public void onClick(View v) {
				
				// Mirrors the English editor-action handler: flags first, then gender, then the
				// age checks and, on success, saveAge and the RiskFactor intent.
				if (menocheck.isChecked()) {
					saveMenopause();
				} else {

					SharedPreferences sha = getSharedPreferences("Menopausecheck", Context.MODE_PRIVATE);
					String hyscheck = sha.getString("Menopause", null);

					if (hyscheck != null) {
						sha.edit().clear().commit();
					}
				}

				if (hystericheck.isChecked()) {
					saveHysterectomy();
				} else {
					SharedPreferences sha6 = getSharedPreferences("Hysterectomycheck",
							Context.MODE_PRIVATE);

					String hyscheck1 = sha6.getString("Hysterectomy", null);

					if (hyscheck1 != null) {
						sha6.edit().clear().commit();
					}
				}
				
				
				
				
				int selectedId = radioGroup.getCheckedRadioButtonId();
				
				// find the radiobutton by returned id
				radioButton = (RadioButton) findViewById(selectedId);
				
				gendercheck =radioButton.getText().toString();
				
			        final String s1=gendercheck;
			        
			        
			        String age = ageedit.getText().toString();
			        if(!age.equals("")){
			        	agevarification = Integer.parseInt(age);
			     	}
			        else
			     	{
			     		agevarification =0;
			     	}
			        
			     
			        int i=agevarification;
			        
			        if(age.equals("")){
			        	Toast.makeText(getApplicationContext(), "Please enter your age ", Toast.LENGTH_LONG).show();
			
			        }
			        else if ((agevarification <= 25 || agevarification >= 90)){

			        	Toast.makeText(getApplicationContext(), "Age should  be more than 25 and less than 90", 2000).show();
			        }
			        
			        
			      
			
			  
			        else if((agevarification <= 40 || agevarification >= 90) && s1.trim().equalsIgnoreCase("Female"))
			        {
			        	Toast.makeText(getApplicationContext(), "Age should be more than 40 for diabetics and 45 for non diabetics", Toast.LENGTH_LONG).show();
			        }
			          
			        else {
			        	Intent in=new Intent(HomeNew.this,RiskFactor.class);

			        	saveAge();
			        	in.putExtra("gendercheck", gendercheck);
			        	in.putExtra("agevarification", agevarification);

			        	startActivity(in);


			        	
							
			        }
		
				
				
				
				
				
			}
		});
	
	   }
	}

	/**
	 * Marks the hysterectomy flag by storing a fixed string under the "Hysterectomy" key; the
	 * handlers unset it by clearing the whole file, so that key is the only content this file is
	 * given.
	 */
	protected void saveHysterectomy() {

		sh_Pref2 = getSharedPreferences("Hysterectomycheck",Context.MODE_PRIVATE);
		SharedPreferences.Editor toEdit=sh_Pref2.edit();
		toEdit.putString("Hysterectomy", "Hysterectomy");
		toEdit.commit();

	}


	/**
	 * Marks the menopause flag the same way, under the "Menopause" key in its own file, which the
	 * handlers clear entirely when the box is unchecked.
	 */
	protected void saveMenopause() {

		sh_Pref1 = getSharedPreferences("Menopausecheck",Context.MODE_PRIVATE);
		SharedPreferences.Editor toEdit=sh_Pref1.edit();
		toEdit.putString("Menopause", "Menopause");
		toEdit.commit();

	}

	/**
	 * Writes gender and age to the "agecheck" file in one commit; both come from the fields, so it
	 * is called only after a handler has set them from the current input and the age has passed
	 * its checks.
	 */
	public void saveAge()
	{
		sh_Pref = getSharedPreferences("agecheck",Context.MODE_PRIVATE);

		SharedPreferences.Editor toEdit=sh_Pref.edit();
		toEdit.putString("gendercheck",gendercheck );
		toEdit.putInt("agevarification", agevarification);

		toEdit.commit();

	}	
	

	/**
	 * The back key calls onResume instead of the default handling, so pressing back does not
	 * finish this activity.
	 */
	@Override
	public void onBackPressed() {

		onResume();

	}



}
