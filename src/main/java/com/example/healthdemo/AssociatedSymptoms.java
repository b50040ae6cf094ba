/*
 * Shows a grid of six associated symptoms to tick, in Hindi or English depending on the saved
 * "language_mode" preference, and hands the answers to DurationofPain. onCreate reads the result
 * and backup lists passed from earlier screens and builds one ScheduleInfoClass row per symptom
 * for the grid. It then installs a next-button handler that turns the ticked rows into a one-word
 * grade plus backup text lists. Those lists are fields shared with onResume, which empties them
 * whenever the screen comes back. Each click clears and refills them before packing every list
 * into the next Intent.
 */
package com.example.healthdemo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravira.R;

import java.util.ArrayList;

public class AssociatedSymptoms extends AppCompatActivity {
	
	private GridView symptomList;
	private Button next, previous,homebtn;
	/**
	 * One row per symptom, in the same order as symptomstringarray; the click handlers use the row
	 * index to look up both the grade and the English text.
	 */
	ArrayList<ScheduleInfoClass> scheduleInfoList;
	/**
	 * The lists read from the Intent are forwarded unchanged; only symptomBackup and
	 * symptomBackup_hindi are filled by this screen.
	 */
	ArrayList<String> symptomBackup,riskfactorfor_datastore,discomfortlocationforbackup,painradiationforbackup,characterofpainBackup,
	symptomBackup_hindi, riskfactorfor_datastore_hindi,discomfortlocationforbackup_hindi,painradiationforbackup_hindi,characterofpainBackup_hindi;
	ScheduleInfoClass infoClassobj;
	
	/**
	 * Results from earlier screens, passed through as received; resultSymptomtList is the grade
	 * this screen adds.
	 */
	ArrayList<String> resultRiskFactortList;
	ArrayList<String> resultDiscomfortList;
	ArrayList<String> resultradiationList;
	ArrayList<String> resultCharactertList;
	ArrayList<String> resultSymptomtList;
	
	CustomHome customhomeadapter;
	private SharedPreferences sh_Pref ;
	private SharedPreferences sh_Pref1 ;
	private TextView symptom_txtid;
	
	/**
	 * Order matters to the grading: indices 0 to 2 give "Urgent", 3 gives "High", 4 gives "Low",
	 * and 5 gives no grade.
	 */
	String[]symptomstringarray=new String[]{
			"Sweating or cold sweating",
			"Vomiting/Nausea",
			"Giddiness",
			"Breathlessness",
			"Weakness",
			"None of the above"
	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.associatedsymptoms);
		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homebtn = (ImageView)tb.findViewById(R.id.homebtn);
		// Returns to HomePageButton with the back stack above it cleared, and closes this screen.
		homebtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(AssociatedSymptoms.this,
						HomePageButton.class);
				in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(in1);
				AssociatedSymptoms.this.finish();

			}
		});
		setSupportActionBar(tb);
		
		String resultexit = getIntent().getStringExtra("exit");
		// When started with the "exit" extra, it passes the same extra on to CharacterofPain and
		// then kills its own process.
		if(resultexit != null && resultexit.equals("exit")){
		    	Intent intent = new Intent(AssociatedSymptoms.this,CharacterofPain.class);
		    	intent.putExtra("exit", "exit");
		    	startActivity(intent);
		    	android.os.Process.killProcess(android.os.Process.myPid());
		    }
		symptomList=(GridView)findViewById(R.id.symptomlist);
		next=(Button)findViewById(R.id.nextbtn);
		previous=(Button)findViewById(R.id.previousbtn);
		
		symptom_txtid = (TextView)findViewById(R.id.symptom_txtid);	
		
		resultSymptomtList=new ArrayList<String>();
		symptomBackup=new ArrayList<String>();
		symptomBackup_hindi=new ArrayList<String>();
		
		Intent intent=getIntent();
		
		// getStringArrayListExtra returns null for a missing key, and such nulls are forwarded as
		// they are.
		resultDiscomfortList=intent.getStringArrayListExtra("discomfort-list");
		resultRiskFactortList=intent.getStringArrayListExtra("risk-result");
		resultradiationList=intent.getStringArrayListExtra("radiation-list");		
		resultCharactertList=intent.getStringArrayListExtra("character-list");

		riskfactorfor_datastore=intent.getStringArrayListExtra("risk-fordatabackup");
		discomfortlocationforbackup=intent.getStringArrayListExtra("discomfortlocationforbackup");
		painradiationforbackup=intent.getStringArrayListExtra("painradiationforbackup");
		characterofpainBackup=intent.getStringArrayListExtra("characterofpainBackup");
		
		
	       /**
		    * language changes here**/
					     
		    SharedPreferences sp1 = getSharedPreferences("language_mode", Context.MODE_PRIVATE);
		    String savedlanguage = sp1.getString("language", null);
		    
		    // Only "hindi" selects the Hindi rows; any other value, or none, uses English.
		    if("hindi".equals(savedlanguage)){
		    	symptom_txtid.setText("5/7.  \u0915\u094d\u092f\u093e \u0906\u092a\u0915\u094b-");
		    	next.setText("\u0906\u0917\u0947");
				previous.setText("\u092a\u0940\u091b\u0947");
				
				// These Hindi lists are read only on this path; on the English path the fields
				// stay null and are never put into the next Intent.
				riskfactorfor_datastore_hindi=intent.getStringArrayListExtra("riskfactorfor_datastore_hindi");		
				discomfortlocationforbackup_hindi=intent.getStringArrayListExtra("discomfortlocationforbackup_hindi");		
				painradiationforbackup_hindi=intent.getStringArrayListExtra("painradiationforbackup_hindi");		
				characterofpainBackup_hindi=intent.getStringArrayListExtra("characterofpainBackup_hindi");
				
				String[]symptomstringarray_hindi=new String[]{
						"\u092a\u0938\u0940\u0928\u093e \u0906 \u0930\u0939\u093e \u0939\u0948",
						"\u0909\u0932\u094d\u091f\u0940 \u0939\u094b \u0930\u0939\u0940 \u0939\u0948 \u092f\u093e \u0939\u0941\u0908 \u0939\u0948",
						"\u091a\u0915\u094d\u0915\u0930 \u0906 \u0930\u0939\u093e \u0939\u0948",
						"\u0938\u093e\u0901\u0938 \u092b\u0942\u0932 \u0930\u0939\u0940 \u0939\u0948",
						"\u0915\u092e\u091c\u093c\u094b\u0930\u0940 \u0932\u0917 \u0930\u0939\u0940 \u0939\u0948",
						"\u092e\u0941\u091d\u0947 \u0910\u0938\u093e \u0915\u0941\u091b \u092d\u0940 \u0928\u0939\u0940\u0902 \u0932\u0917 \u0930\u0939\u093e \u0939\u0948"
				};
				
				scheduleInfoList=new ArrayList<ScheduleInfoClass>();
				
				// Every row starts unticked, so a fresh screen always has an empty selection.
				for(int i=0;i<symptomstringarray_hindi.length;i++){
					infoClassobj=new ScheduleInfoClass();
					infoClassobj.setDiscomfortText(symptomstringarray_hindi[i]);
					infoClassobj.setSelected(false);
					
					scheduleInfoList.add(infoClassobj);
				}
				
				customhomeadapter = new CustomHome(AssociatedSymptoms.this,
						R.layout.customhomelist, scheduleInfoList);
				
				symptomList.setAdapter(customhomeadapter);
				
				next.setOnClickListener(new View.OnClickListener() {
							
							StringBuffer responseText;
							
							@Override
							public void onClick(View v) {
								
								// Grade flag: because rows are scanned in ascending order, only
								// the first graded row that is ticked sets the grade. Ticking
								// Giddiness (2) and Breathlessness (3) gives ["Urgent"]; ticking
								// Sweating (0) gives ["Urgent", "Sweating"].
								int p=0;
								
								// The lists are rebuilt on each click; without clearing, pressing
								// next again after coming back would append duplicate entries.
								if(resultSymptomtList.size()!=0){
									
									resultSymptomtList.clear();
								}
								
								if(symptomBackup.size()!=0){
									
									symptomBackup.clear();
								}
								
								if(symptomBackup_hindi.size()!=0){
									
									symptomBackup_hindi.clear();
								}
								responseText = new StringBuffer();

								System.out.println("LIST VIEW COUNT... "	+ symptomList.getCount());
								

								// The loop is bounded by the grid's item count and uses the same i
								// to index both scheduleInfoList and symptomstringarray.
								for (int i = 0; i < symptomList.getCount(); i++) {
									
									// The ticked state is read from the row objects rather than
									// from the grid views.
									if (scheduleInfoList.get(i).isSelected()) {

										String data = scheduleInfoList.get(i)
												.getDiscomfortText();
										
										// The Hindi display text and the English text at the same
										// index are added together, so the two backup lists stay
										// aligned item by item.
										symptomBackup_hindi.add(data);
										
										// the backup list keeps the English text of the selected item
										symptomBackup.add(symptomstringarray[i]);
										
										if(i==0 ||i==1 ||i==2){
											
											if(p==0){
												
												resultSymptomtList.add("Urgent");
												
												if(i==0){													
													resultSymptomtList.add("Sweating");
												}
												p++;
											}
											
										}else if(i==3){
											
											if(p==0){
												
												resultSymptomtList.add("High");
												
												p++;
											}
											
										}else if(i==4){
											
											// Weakness grades "Low" only when no earlier row has
											// set a grade; for example, Breathlessness plus
											// Weakness gives ["High"].
											if(p==0){												
												
												resultSymptomtList.add("Low");
												
												p++;
											}
										}
									}
								}
								// If nothing graded is ticked, such as only "None of the above" or
								// no row at all, the grade is "Absent".
								if(resultSymptomtList.size()==0){
									
									resultSymptomtList.add("Absent");
								}
								
								// The next screen receives the earlier results, this grade, and
								// the English backup lists under the same keys they arrived with.
								Intent in=new Intent(AssociatedSymptoms.this, DurationofPain.class);
								in.putStringArrayListExtra("risk-result", resultRiskFactortList);
								in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
								in.putStringArrayListExtra("radiation-list", resultradiationList);
								in.putStringArrayListExtra("character-list", resultCharactertList);
								
								in.putStringArrayListExtra("symptom-list", resultSymptomtList);
								
								in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
								in.putStringArrayListExtra("discomfortlocationforbackup", discomfortlocationforbackup);
								in.putStringArrayListExtra("painradiationforbackup", painradiationforbackup);
								in.putStringArrayListExtra("characterofpainBackup", characterofpainBackup);
								in.putStringArrayListExtra("symptomBackup", symptomBackup);
								
								// The Hindi backups go out under the keys they were read from,
								// plus this screen's own Hindi list.
								in.putStringArrayListExtra("riskfactorfor_datastore_hindi", riskfactorfor_datastore_hindi);
								in.putStringArrayListExtra("discomfortlocationforbackup_hindi", discomfortlocationforbackup_hindi);
								in.putStringArrayListExtra("painradiationforbackup_hindi", painradiationforbackup_hindi);
								in.putStringArrayListExtra("characterofpainBackup_hindi", characterofpainBackup_hindi);
								in.putStringArrayListExtra("symptomBackup_hindi", symptomBackup_hindi);
								startActivity(in);
							}
							
						});

		    }else{

				// English path: the rows show the English strings themselves, so the displayed
				// text is already the backup text.
				scheduleInfoList=new ArrayList<ScheduleInfoClass>();
				
				for(int i=0;i<symptomstringarray.length;i++){
					infoClassobj=new ScheduleInfoClass();
					infoClassobj.setDiscomfortText(symptomstringarray[i]);
					infoClassobj.setSelected(false);
					
					scheduleInfoList.add(infoClassobj);
				}
				
				customhomeadapter = new CustomHome(AssociatedSymptoms.this,
						R.layout.customhomelist, scheduleInfoList);
				
				symptomList.setAdapter(customhomeadapter);
	
				next.setOnClickListener(new View.OnClickListener() {
	
					StringBuffer responseText;
	
					@Override
					public void onClick(View v) {
	
						// This uses the same grading rules as the Hindi handler; only the backup
						// filling differs.
						int p = 0;
	
						if (resultSymptomtList.size() != 0) {
	
							resultSymptomtList.clear();
						}
	
						if (symptomBackup.size() != 0) {
	
							symptomBackup.clear();
						}
	
						responseText = new StringBuffer();
	
						System.out.println("LIST VIEW COUNT... "
								+ symptomList.getCount());
	
						for (int i = 0; i < symptomList.getCount(); i++) {
	
							if (scheduleInfoList.get(i).isSelected()) {
	
								String data = scheduleInfoList.get(i)
										.getDiscomfortText();
								
								// The displayed text is stored directly, since it is the English
								// string at index i.
								symptomBackup.add(data);
	
								if (i == 0 || i == 1 || i == 2) {
	
									if (p == 0) {
	
										resultSymptomtList.add("Urgent");
	
										if (i == 0) {
	
											resultSymptomtList.add("Sweating");
										}
										p++;
									}
	
								} else if (i == 3) {
	
									if (p == 0) {
	
										resultSymptomtList.add("High");
	
										p++;
									}
	
								} else if (i == 4) {
	
									if (p == 0) {
	
										resultSymptomtList.add("Low");
	
										p++;
									}
								}
							}
						}
						// "Absent" is used when no ticked row produced a grade.
						if (resultSymptomtList.size() == 0) {
	
							resultSymptomtList.add("Absent");
						}
	
						Intent in = new Intent(AssociatedSymptoms.this,
								DurationofPain.class);
						in.putStringArrayListExtra("risk-result", resultRiskFactortList);
						in.putStringArrayListExtra("discomfort-list",
								resultDiscomfortList);
						in.putStringArrayListExtra("radiation-list",
								resultradiationList);
						in.putStringArrayListExtra("character-list",
								resultCharactertList);
	
						in.putStringArrayListExtra("symptom-list",
								resultSymptomtList);
						
						// Unlike the Hindi path, no Hindi keys are added to this Intent.
						in.putStringArrayListExtra("risk-fordatabackup", riskfactorfor_datastore);
						in.putStringArrayListExtra("discomfortlocationforbackup",
								discomfortlocationforbackup);
						in.putStringArrayListExtra("painradiationforbackup",
								painradiationforbackup);
						in.putStringArrayListExtra("characterofpainBackup",
								characterofpainBackup);
						in.putStringArrayListExtra("symptomBackup",
								symptomBackup);
	
						startActivity(in);
					}
				});
		    }
		
		// Goes back to the previous screen through the normal back handling, leaving the current
		// ticks unsaved.
		previous.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				AssociatedSymptoms.this.onBackPressed();
				
			}
		});
	}
	
	@Override
	public void onResume(){
		
		super.onResume();
		
		// The ticks persist in the row objects when the user returns, but the derived lists are
		// emptied until next rebuilds them. symptomBackup_hindi is cleared only by the click
		// handler.
		if(symptomBackup.size()!=0){
			
			symptomBackup.clear();
		}
		
		if(resultSymptomtList.size()!=0){
			
			resultSymptomtList.clear();
		}
	}
	
	/*to save the vomiting value which is in the symptom page*/
	
	protected void saveVomiting(){
		
		// Writes a fixed marker value to the "vomitingCheck" preference file; commit writes
		// synchronously before returning.
		sh_Pref = getSharedPreferences("vomitingCheck",
				MODE_PRIVATE);
		
		sh_Pref.edit().putString("Vomiting", "Vomiting").commit();
		
	}
	
	/*to save the naussa value which is in the symptom page*/
	
	protected void saveNaussa(){
		
		sh_Pref1 = getSharedPreferences("naussacheck",
				MODE_PRIVATE);
		
		// Stores a fixed marker under "Nausea" in the "naussacheck" file through one editor,
		// committed synchronously.
		SharedPreferences.Editor toEdit = sh_Pref1.edit();
		
		toEdit.putString("Nausea", "Nausea");
		
		toEdit.commit();
		
	}

}
