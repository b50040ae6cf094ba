/*
 * Shows step two of the risk assessment: a grid of discomfort locations from which the user must
 * tick exactly one, then forwards the earlier risk answers plus that location to RadiationofPain.
 * The "language_mode" preference picks one of two parallel setups. In Hindi the grid shows Hindi
 * labels, and both the Hindi text and the English label at the same position are passed on; in
 * English only the English text is sent. Each grid row is a ScheduleInfoClass whose selected flag
 * the Next handler reads back, and onResume empties the result lists whenever the screen comes
 * back into view.
 */
package com.example.healthdemo;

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
import android.widget.Toast;

import com.dravira.R;

import java.util.ArrayList;

public class LacationofDiscomfort extends AppCompatActivity {
	GridView discomfortList;
	TextView discomfort_Title;
	ArrayList<String> resultDiscomfortList,resultRiskFactortList,discomfortlocationforbackup,discomfortlocationforbackup_hindi,riskfactorfor_datastore,riskfactorfor_datastore_hindi;
	ScheduleInfoClass infoClassobj;
	ArrayList<ScheduleInfoClass> discomfortText1;
	DiscomfortCustomAdapter discompcustom;
	private SharedPreferences sh_Pref;
	private SharedPreferences sh_Pref3;
	private Button previous,
			next,
			homebtn;

	/**
	 * Icons by grid position; entries from index 11 onward are 0, not a drawable resource.
	 */
	int[] image_id = {
			R.drawable.ic_1,
			R.drawable.ic_2,
			R.drawable.ic_3, 
			R.drawable.ic_4,
			R.drawable.ic_5,
			R.drawable.ic_6,
			R.drawable.ic_7,
			R.drawable.ic_8,
			R.drawable.ic_9,
			R.drawable.ic_10,
			R.drawable.ic_11,
			0,0,0,0,0
			
			};
	
	/**
	 * English labels. Besides filling the English grid, the Hindi branch reads this array with the
	 * same index as its own label array, so the order of the two arrays must match.
	 */
	String[] discomfortText = {
			
			    "Left side of chest and left arm",
			    "Whole chest",
			    "Centre of chest",
			    "Left side of chest",
			    "Upper part of abdomen Just below the breast bone",
			    "Both shoulders and/or arms",
			    "Neck/Throat",
			    "Between both the shoulder blades in back",
			    "Jaw",
			    "Right side of chest",
			    "In the back of head and neck ",
			   
			    "Breathlessness on exertion",
			    "Weakness on walking relief with rest",
			    "Sudden breathlessness",
			    "No pain but sudden profuse sweating",
			 	"None of the above"
			   };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.locationofdiscomfort);


		Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
		ImageView homeBtn = (ImageView) tb.findViewById(R.id.homebtn);
		// Returns to the existing home screen, clearing the activities above it, and finishes this
		// one.
		homeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent in1 = new Intent(LacationofDiscomfort.this, HomePageButton.class);
				in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(in1);
				LacationofDiscomfort.this.finish();
			}
		});

		setSupportActionBar(tb);

		String resultexit=getIntent().getStringExtra("exit");

		// An "exit" request is passed one step back to RiskFactor with the same extra before the
		// process is killed.
		if(resultexit!=null && resultexit.equals("exit")){

			Intent intent6 = new Intent(LacationofDiscomfort.this,RiskFactor.class);
			intent6.putExtra("exit","exit");
			startActivity(intent6);



			android.os.Process.killProcess(android.os.Process.myPid());
		}
		
		discomfortList=(GridView)findViewById(R.id.discomfortlist);
		discomfort_Title=(TextView)findViewById(R.id.discomfort_Title);
		
		
		next=(Button)findViewById(R.id.nextbtn);
		previous=(Button)findViewById(R.id.previousbtn);
		
		// The incoming extras carry the answers gathered on the risk-factor step; they are
		// forwarded unchanged to the next screen.
		Intent intent1=getIntent();
		
		
		previous.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Previous behaves exactly like the system back action.
				onBackPressed();
			}
		});
		SharedPreferences  sh = getSharedPreferences("language_mode", MODE_PRIVATE);
		String language=sh.getString("language", null);
		// The comparison is exact and untrimmed, so any other stored value, including null,
		// selects the English setup.
		if("hindi".equals(language)){
			Toast.makeText(LacationofDiscomfort.this, "कृपया किसी एक को चुनें", Toast.LENGTH_LONG).show();
			resultRiskFactortList=intent1.getStringArrayListExtra("risk-result");
			riskfactorfor_datastore=intent1.getStringArrayListExtra("risk-fordatabackup");
			// Only the Hindi flow reads the Hindi copy of the risk-factor answers and sends it on.
			riskfactorfor_datastore_hindi=intent1.getStringArrayListExtra("riskfactorfor_datastore_hindi");
			resultDiscomfortList=new ArrayList<String>();
			discomfortlocationforbackup=new ArrayList<String>();
			discomfortlocationforbackup_hindi=new ArrayList<String>();

			


			next.setText("आगे");
			previous.setText("पीछे");
			discomfort_Title.setText("2/7. आपको कहां दर्द या तकलीफ हो रही है यह निम्न में से चुने- ");

			String discomfortText2[]={
					"सीने में बाएं तरफ तथा बाएं हाथ में",
					" पूरे सीने में",
					" सीने के बीच में ",
					"सीने में बाएं तरफ",
					" पेट के ऊपरी भाग में",
					"दोनों कंधों व हाथों में या दोनों कंधों में",
					"गले में, गर्दन मेंt",
					"पीठ में दोनों कंधों के बीच में",
					"\u091c\u092c\u0921\u093c\u0947 \u092e\u0947\u0902 ",
					"दाहिने सीने में",
					"गर्दन के पीछे तथा सिर के पिछले भाग में",
					"भारी कार्य से सांस फूलना",
					"चलने से कमजोरी लगना और आराम करने से ठीक लगना",
					"अचानक सांस फूलना",
					"अचानक तेज पसीना आना",
					"उपरोक्त में से कोई भी नहीं"


			};
			discomfortText1=new ArrayList<ScheduleInfoClass>();

				// Every row starts unselected, and positions 0 to 11 receive the image_id value at
				// their index; a row whose setup throws is left out of the grid.
				for(int i=0;i<discomfortText2.length;i++){
					try {
						infoClassobj=new ScheduleInfoClass();//Initialization of object...
						infoClassobj.setDiscomfortText(discomfortText2[i]);//Here we set the text in list...
						int b=image_id[i];
					if(i==0 || i==1 ||i==2 ||i==3 ||i==4 ||i==5 ||i==6 ||i==7 ||i==8 || i==9 ||i==10 ||i==11)
						{infoClassobj.setImageid(image_id[i]);
					}//Here set image  in list...
					infoClassobj.setSelected(false);
					discomfortText1.add(infoClassobj);

					}catch (Exception e){

					}
				}
			
			 discompcustom=new DiscomfortCustomAdapter(this,R.layout.customdiscomfort,discomfortText1);
			 discomfortList.setAdapter(discompcustom);

			next.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
							// The lists are rebuilt on every press, so an earlier press leaves no
							// entries behind.
							if(resultDiscomfortList.size()!=0)resultDiscomfortList.clear();//For clear the list...
							
							if(discomfortlocationforbackup.size()!=0)discomfortlocationforbackup.clear();
							
							if(discomfortlocationforbackup_hindi.size()!=0)discomfortlocationforbackup_hindi.clear();
							

							System.out.println("LIST VIEW COUNT... "+discomfortList.getCount());
							// The grid's count is the loop bound, while the selection flags are
							// read from discomfortText1 at the same index.
							for (int i = 0; i < discomfortList.getCount(); i++) {
							

							if (discomfortText1.get(i).isSelected()) {//Here set condition if selected...
								
							String s=discomfortText1.get(i).getDiscomfortText();
							  discomfortlocationforbackup_hindi.add(s);//In this add list if selected...
							  
								// The English label at the same index is stored alongside; for
								// example, ticking position 2 adds discomfortText2[2] to the Hindi
								// list and "Centre of chest" to the English one.
								discomfortlocationforbackup.add(discomfortText[i]);//In this add list if selected...
								
							
						 }
					  }
							// Exactly one pick is required; with none, or with two or more, the
							// choose-one toast is shown and the user stays on this screen.
							if (discomfortlocationforbackup.size() == 1) {//Condition if only one index select...
								Intent in = new Intent(LacationofDiscomfort.this, RadiationofPain.class);
								//Send only for data base in risk factor list...
								in.putStringArrayListExtra("discomfort-list",resultDiscomfortList);
								
								in.putStringArrayListExtra("risk-result",resultRiskFactortList);
								
								in.putStringArrayListExtra("risk-fordatabackup",riskfactorfor_datastore);
								
								// The Hindi copies of both the risk answers and the location
								// travel under their own keys, next to the English lists.
								in.putStringArrayListExtra("discomfortlocationforbackup",discomfortlocationforbackup);
								
								in.putStringArrayListExtra("riskfactorfor_datastore_hindi",riskfactorfor_datastore_hindi);
								
								in.putStringArrayListExtra("discomfortlocationforbackup_hindi",discomfortlocationforbackup_hindi);
								
								
								startActivity(in);//Generation of Activity...
								
								
							}else{
								
								Toast.makeText(LacationofDiscomfort.this, "कृपया किसी एक को चुनें", Toast.LENGTH_LONG).show();
								
							
							}
							
							
							
						}
					});

		}else{
			Toast.makeText(LacationofDiscomfort.this, "Please select best one", Toast.LENGTH_LONG)
			.show();
			// The English flow reads only the two English risk lists; no Hindi keys are read or
			// sent.
			resultRiskFactortList=intent1.getStringArrayListExtra("risk-result");
			riskfactorfor_datastore=intent1.getStringArrayListExtra("risk-fordatabackup");
			resultDiscomfortList=new ArrayList<String>();
			discomfortlocationforbackup=new ArrayList<String>();

					
					discomfortText1=new ArrayList<ScheduleInfoClass>();

					// Built like the Hindi grid but from discomfortText, so the text shown to the
					// user is also the text forwarded.
					for(int i=0;i<discomfortText.length;i++){
						try {
							infoClassobj=new ScheduleInfoClass();//Initialization of object...
							infoClassobj.setDiscomfortText(discomfortText[i]);//Here we set the text in list...
							int b=image_id[i];
						if(i==0 || i==1 ||i==2 ||i==3 ||i==4 ||i==5 ||i==6 ||i==7 ||i==8 || i==9 ||i==10 ||i==11)
							{infoClassobj.setImageid(image_id[i]);
						}//Here set image  in list...
						infoClassobj.setSelected(false);
						discomfortText1.add(infoClassobj);
						
						}catch (Exception e){
							
						}
								
								
							
						
					}
					
					 
					 discompcustom=new DiscomfortCustomAdapter(this,R.layout.customdiscomfort,discomfortText1);
					
					 discomfortList.setAdapter(discompcustom);
					
					 
					 
					 next.setOnClickListener(new View.OnClickListener() {
						 
						 @Override
						 public void onClick(View v) {
							 if(resultDiscomfortList.size()!=0)resultDiscomfortList.clear();//For clear the list...

							 if(discomfortlocationforbackup.size()!=0)discomfortlocationforbackup.clear();
							 
							
							 System.out.println("LIST VIEW COUNT... "+discomfortList.getCount());
							 for (int i = 0; i < discomfortList.getCount(); i++) {
								 
								 
								 if (discomfortText1.get(i).isSelected()) {//Here set condition if selected...
									 
									 String s=discomfortText1.get(i).getDiscomfortText();
									
									 
									 // The displayed English label doubles as the forwarded value.
									 discomfortlocationforbackup.add(s);//In this add list if selected...
									 
								 }
							 }
							 // Same single-choice rule as the Hindi branch, with the English
							 // toast.
							 if (discomfortlocationforbackup.size() == 1) {//Condition if only one index select...
								 
								 Intent in = new Intent(LacationofDiscomfort.this,RadiationofPain.class);
								 //Send only for data base in risk factor list...
									
									in.putStringArrayListExtra("discomfort-list",resultDiscomfortList);
									
									in.putStringArrayListExtra("risk-result",resultRiskFactortList);
									in.putStringArrayListExtra("risk-fordatabackup",riskfactorfor_datastore);
									in.putStringArrayListExtra("discomfortlocationforbackup",discomfortlocationforbackup);
									
									startActivity(in);//Generation of Activity...
								 
								 
							 }else{
								 
								 Toast.makeText(LacationofDiscomfort.this, "Please select best one", Toast.LENGTH_LONG)
								 .show();
								 
								 
							 }
							 
							 
							 
						 }
					 });


		}

	}

	/**
	 * Runs after onCreate and again on every return to this screen, so the previous selection
	 * lists are emptied. Both lists are created in either language branch, so they are not null
	 * here. The Hindi copy is cleared only on the next press of Next.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if(discomfortlocationforbackup.size()!=0){
			discomfortlocationforbackup.clear();
		}
		if(resultDiscomfortList.size()!=0){
			resultDiscomfortList.clear();
		}

	}

}
