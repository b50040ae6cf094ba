/*
 * Shows the pain-radiation question of a symptom questionnaire as a grid of nine tickable options
 * and passes the answers on to CharacterofPain. Lists gathered by earlier screens arrive in the
 * starting Intent and are forwarded under the same keys, with this screen's result and backup
 * lists added. The "language" value in the "language_mode" preferences picks Hindi or English
 * labels and decides which set of lists is sent. Tick state is read back by grid position from the
 * ScheduleInfoClass items handed to DiscomfortCustomAdapter. onResume empties the output lists so
 * each visit starts building them afresh.
 */
package com.example.healthdemo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravira.R;

import java.util.ArrayList;

public class RadiationofPain extends AppCompatActivity {

    GridView radiationList;
    private Button next, homebtn,previous;
    /**
     * Lists from earlier screens are passed straight through; resultradiationList is rebuilt on
     * each Next press and always holds exactly one entry when sent.
     */
    ArrayList<String> resultRiskFactortList, resultradiationList, resultDiscomfortList;
    ArrayList<ScheduleInfoClass> discomfortText1;
    DiscomfortCustomAdapter discompcustom;
    ScheduleInfoClass infoClassobj;
    private TextView radiationtext;
    /**
     * Incoming backup lists are forwarded as received; the two pain-radiation lists are filled
     * here from ticked options, with English and Hindi labels respectively, and the Hindi one only
     * in Hindi mode.
     */
    ArrayList<String> riskfactorfor_datastore,discomfortlocationforbackup,painradiationforbackup,riskfactorfor_datastore_hindi,discomfortlocationforbackup_hindi,painradiationforbackup_hindi;

    /**
     * The Next handlers use these English labels by index even in Hindi mode, so any translated
     * array must keep the same length and order as this one.
     */
    String[] discomfortText = {"Left shoulder and left arm ", "Both shoulders", "Right shoulder", "Both arms",
            "Going back between both the shoulders ", "Spreading to neck or jaw or both", "Spreading to chest", "Spreading to back of head and neck",
            "None of the above"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.radiationofpain);
        Toolbar tb=(Toolbar) findViewById(R.id.toolBar);
        // NEW_TASK with CLEAR_TOP brings up HomePageButton and clears screens above it if it is
        // already in the task; this screen then finishes.
        ImageView homebtn=(ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent(RadiationofPain.this,HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });

        setSupportActionBar(tb);

        // Propagate the exit request back through the previous screen, then end this process
        String resultexit=getIntent().getStringExtra("exit");
        if(resultexit!=null)
        {
            if(resultexit.equals("exit"))
            {
                Intent i=new Intent(this,LacationofDiscomfort.class);
                i.putExtra("exit", "exit");
                startActivity(i);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        radiationList = (GridView) findViewById(R.id.radiationlist);
        next = (Button) findViewById(R.id.nextbtn);
        previous=(Button) findViewById(R.id.previousbtn);
        radiationtext=(TextView) findViewById(R.id.radiationtext);
        resultradiationList = new ArrayList<String>();
        painradiationforbackup=new ArrayList<String>();
        painradiationforbackup_hindi=new ArrayList<String>();

        Intent intent = getIntent();
        resultDiscomfortList = intent.getStringArrayListExtra("discomfort-list");
        resultRiskFactortList = intent.getStringArrayListExtra("risk-result");
        riskfactorfor_datastore=intent.getStringArrayListExtra("risk-fordatabackup");
        discomfortlocationforbackup=intent.getStringArrayListExtra("discomfortlocationforbackup");

        SharedPreferences sharedpreferences= getSharedPreferences("language_mode", MODE_PRIVATE);



        // Only the exact value "hindi" selects Hindi. A missing key gives null, which the equals
        // call on the literal handles, and any other value falls through to English.
        if("hindi".equals(sharedpreferences.getString("language",null)))
        {
            radiationtext.setText("3/7.  क्या यह दर्द या तकलीफ कहीं फैल रही है- ");
            next.setText("आगे");
            previous.setText("पीछे");
            // The Hindi backup lists from earlier screens are read only in this branch, so only
            // Hindi mode forwards them.
            riskfactorfor_datastore_hindi = intent.getStringArrayListExtra("riskfactorfor_datastore_hindi");
            discomfortlocationforbackup_hindi = intent.getStringArrayListExtra("discomfortlocationforbackup_hindi");
            // These are the same nine options as discomfortText, in the same positions, because a
            // ticked item's index is also used to pick its English label.
            String[] discomfortText2={"बाएं कंधे और हाथ में","दोनों कंधों में","दाहिने कंधे में","दोनों हाथों या भुजाओं में",
                    "पीठ के दोनों कंधों के बीच में","गले में या जबड़े में या दोनों में ","सीने में फैल रहा ","गर्दन के पीछे तथा सिर के पिछले भाग में","यह दर्द नहीं फैल रहा"};
            discomfortText1=new ArrayList<>();
            // Every option starts unticked. The adapter displays these items, and their selected
            // flag is what the Next handler reads.
            for (int i = 0; i < discomfortText2.length; i++)
            {
                infoClassobj = new ScheduleInfoClass();
                infoClassobj.setDiscomfortText(discomfortText2[i]);
                infoClassobj.setSelected(false);
                discomfortText1.add(infoClassobj);
            }
            discompcustom = new DiscomfortCustomAdapter(RadiationofPain.this, R.layout.customdiscomfort, discomfortText1);
            radiationList.setAdapter(discompcustom);


            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sp="";
                    if (resultradiationList.size() != 0) {
                        resultradiationList.clear();
                    }
                    // Only the Hindi backup is cleared here; the English painradiationforbackup is
                    // emptied in onResume instead.
                    if(painradiationforbackup_hindi.size()!=0)
                    {
                        painradiationforbackup_hindi.clear();
                    }

                    System.out.println("LIST VIEW COUNT... " + radiationList.getCount());

                    // This walks the grid by position, so item i of discomfortText1 and
                    // discomfortText[i] must describe the same option.
                    for (int i = 0; i < radiationList.getCount(); i++) {
                        if (discomfortText1.get(i).isSelected() == true) {
                            sp = discomfortText1.get(i).getDiscomfortText();
                            painradiationforbackup_hindi.add(sp);
                            // Keep the English label for the backup alongside the Hindi one
                            painradiationforbackup.add(discomfortText[i]);
                            // Adds one entry only, however many options are ticked: "None of
                            // the above" as given (FinalResult makes it "Absent"), else "Present".
                            if (resultradiationList.size() == 0) {
                                resultradiationList.add(discomfortText[i].equals("None of the above") ? discomfortText[i] : "Present");
                            }
                        }
                    }

                    // If nothing is ticked, the answer becomes "Absent", so the next screen always
                    // receives one entry.
                    if (resultradiationList.size() == 0) {
                        resultradiationList.add("Absent");
                    }

                    Intent in = new Intent(RadiationofPain.this, CharacterofPain.class);
                    in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                    in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                    in.putStringArrayListExtra("radiation-list", resultradiationList);
                    in.putStringArrayListExtra("risk-fordatabackup",riskfactorfor_datastore);
                    in.putStringArrayListExtra("discomfortlocationforbackup",discomfortlocationforbackup);
                    in.putStringArrayListExtra("painradiationforbackup",painradiationforbackup);
                    // These are Hindi-only extras; the English branch sends none of these three
                    // keys.
                    in.putStringArrayListExtra("riskfactorfor_datastore_hindi",riskfactorfor_datastore_hindi);
                    in.putStringArrayListExtra("discomfortlocationforbackup_hindi",discomfortlocationforbackup_hindi);
                    in.putStringArrayListExtra("painradiationforbackup_hindi",painradiationforbackup_hindi);

                    startActivity(in);
                }
            });

        }
        else
        {
            discomfortText1=new ArrayList<>();
            for (int i = 0; i < discomfortText.length; i++) {
                infoClassobj = new ScheduleInfoClass();
                infoClassobj.setDiscomfortText(discomfortText[i]);
                infoClassobj.setSelected(false);
                discomfortText1.add(infoClassobj);
            }

            discompcustom = new DiscomfortCustomAdapter(RadiationofPain.this, R.layout.customdiscomfort, discomfortText1);
            radiationList.setAdapter(discompcustom);


            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String sp="";
                    if (resultradiationList.size() != 0) {
                        resultradiationList.clear();
                    }
                    System.out.println("LIST VIEW COUNT... " + radiationList.getCount());

                    for (int i = 0; i < radiationList.getCount(); i++) {
                        if (discomfortText1.get(i).isSelected() == true) {
                            sp = discomfortText1.get(i).getDiscomfortText();
                            // In English mode the stored label is the displayed text, which is the
                            // same string as discomfortText[i].
                            painradiationforbackup.add(sp);
                            // For example, ticking "Both arms" (index 3) and "None of the above"
                            // (index 8) adds "Present", since index 3 is reached first. Ticking
                            // "None of the above" alone adds that label itself.
                            if (resultradiationList.size() == 0) {
                                resultradiationList.add(discomfortText[i].equals("None of the above") ? discomfortText[i] : "Present");
                            }
                        }
                    }

                    if (resultradiationList.size() == 0) {
                        resultradiationList.add("Absent");
                    }

                    Intent in = new Intent(RadiationofPain.this, CharacterofPain.class);
                    in.putStringArrayListExtra("risk-result", resultRiskFactortList);
                    in.putStringArrayListExtra("discomfort-list", resultDiscomfortList);
                    in.putStringArrayListExtra("radiation-list", resultradiationList);
                    in.putStringArrayListExtra("risk-fordatabackup",riskfactorfor_datastore);
                    in.putStringArrayListExtra("discomfortlocationforbackup",discomfortlocationforbackup);
                    in.putStringArrayListExtra("painradiationforbackup",painradiationforbackup);
                    startActivity(in);
                }
            });

        }
        // Previous uses the default back behaviour, which finishes this screen and returns to the
        // one below it.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * This runs on first display and on every return, such as Back from CharacterofPain, so the
     * output lists start empty before Next is pressed again. The ticked flags in discomfortText1
     * are not reset here.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        if (resultradiationList.size() != 0) {
            resultradiationList.clear();
        }
        if(painradiationforbackup.size()!=0)
        {
            painradiationforbackup.clear();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.homemenu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case R.id.home:
                Intent in1=new Intent(this,HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
