/*
 * Shows a heart-health information screen built from collapsible sections. Each section has a
 * button whose click handler flips an int flag between 0 and 1 and shows or hides that section's
 * texts and images. onCreate binds every view, then reads the saved language preference once into
 * the language field. When that value is "hindi", the button labels are replaced and the secondary
 * texts hidden, and the handlers keep those texts hidden when a section opens. The callfrom extra
 * saved in onCreate later decides, in onBackPressed, whether back goes to the parent activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravira.R;

public class HeartInfo extends AppCompatActivity {

    /**
     * Section toggle buttons, bound in onCreate; each gets one click listener that owns the
     * visibility of its section's views.
     */
    private Button introbtn, warningbtn, presentwomenbtn,hurrybtnid, procedurebtn, treatmentbtnid, preventstrges;
    private TextView heartintrotxt, warningtxt1, warningtxt2, warningtxt3, preventiontxt, womentpretxt1, womentpretxt2;
    private TextView hurrytxtid,hurrytxtid1, hurrytxtid2,procedurtxt1, procedurtxt2;
    private TextView treatmenttxt1, treatmenttxt2;
    /**
     * Image shown and hidden together with the hurry texts, in both languages.
     */
    private ImageView hrrimg;
    /**
     * Image rows of the warning section, always shown or hidden as a group of three by the warning
     * handler.
     */
    private LinearLayout warningimgrid1;
    private LinearLayout warningimgrid2;
    private LinearLayout warningimgrid3;
    // the prevention and treatment buttons share one open/closed flag
    private int preventOrTreatOpen = 0, procedureOpen = 0, hurryOpen = 0;

    /**
     * Open/closed flags for the intro, warning and women sections, 0 meaning hidden and 1 meaning
     * shown, each flipped only by its own button's handler.
     */
    private int introOpen = 0,warningOpen = 0,womenOpen = 0,spareFlag = 0;
    /**
     * fromactivity holds the callfrom extra read in onCreate and checked in onBackPressed;
     * language holds the saved language preference or null.
     */
    String fromactivity,language;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.healthinfo);
        Intent intent = getIntent();
        String fromHomePageBtn = intent.getStringExtra("frombtn");
        // The null check comes first, so a missing extra skips this block. In that case the home
        // button gets no listener and the toolbar is not set as the action bar.
        if(fromHomePageBtn != null && fromHomePageBtn.equalsIgnoreCase("HomePageButton")){
            Toolbar toolbar = findViewById(R.id.toolBar);
            ImageView homeButton = (ImageView) toolbar.findViewById(R.id.homebtn);
            homeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent home = new Intent(HeartInfo.this,HomePageButton.class);
                    // CLEAR_TOP clears any activities above an existing HomePageButton instance in
                    // the task, and finish() then removes this screen as well.
                    home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(home);
                    finish();
                }
            });
            setSupportActionBar(toolbar);
        }

        Intent comingIntent = getIntent();
        fromactivity = comingIntent.getStringExtra("callfrom");

        warningimgrid1  = (LinearLayout)findViewById(R.id.warningimgrid1);
        warningimgrid2  = (LinearLayout)findViewById(R.id.warningimgrid2);
        warningimgrid3  = (LinearLayout)findViewById(R.id.warningimgrid3);
        introbtn        = (Button)findViewById(R.id.introbtn);
        warningbtn      = (Button)findViewById(R.id.warningbtn);
        presentwomenbtn = (Button)findViewById(R.id.presentwomenbtn);
        hurrybtnid      = (Button)findViewById(R.id.hurrybtnid);
        procedurebtn    = (Button)findViewById(R.id.procedurebtn);
        treatmentbtnid  = (Button)findViewById(R.id.treatmentbtnid);
        preventstrges   = (Button)findViewById(R.id.preventstrges);

        heartintrotxt   = (TextView)findViewById(R.id.heartintrotxt);
        warningtxt1     = (TextView)findViewById(R.id.warningtxt1);
        warningtxt2     = (TextView)findViewById(R.id.warningtxt2);
        warningtxt3     = (TextView)findViewById(R.id.warningtxt3);
        preventiontxt   = (TextView)findViewById(R.id.preventiontxt);
        womentpretxt1   = (TextView)findViewById(R.id.womentpretxt1);
        womentpretxt2   = (TextView)findViewById(R.id.womentpretxt2);
        hurrytxtid      = (TextView)findViewById(R.id.hurrytxtid);
        hurrytxtid1     = (TextView)findViewById(R.id.hurrytxtid1);
        hurrytxtid2     = (TextView)findViewById(R.id.hurrytxtid2);
        procedurtxt1    = (TextView)findViewById(R.id.procedurtxt1);
        procedurtxt2    = (TextView)findViewById(R.id.procedurtxt2);
        treatmenttxt1   = (TextView)findViewById(R.id.treatmenttxt1);
        treatmenttxt2   = (TextView)findViewById(R.id.treatmenttxt2);

        hrrimg          = (ImageView)findViewById(R.id.hrrimg);

        SharedPreferences sharedPreferences =getSharedPreferences("language_mode", Context.MODE_PRIVATE);
        // A missing preference gives null. The "hindi".equals(...) checks below are written with
        // the literal first, so null simply falls to the default layout.
        language = sharedPreferences.getString("language",null);
        // Hindi mode relabels five of the buttons and hides the second and third texts of several
        // sections. The click handlers below repeat this by setting those texts to GONE whenever a
        // section is opened in Hindi.
        if("hindi".equals(language)){
            presentwomenbtn.setText("महिलाओं में इसके लक्षण");
            hurrybtnid.setText("इसके उपचार में समय का क्या महत्व है ");
            procedurebtn.setText("टेस्ट");
            treatmentbtnid.setText("हार्ट अटैक का उपचार");
            preventstrges.setText("बचाव के उपाय");
            warningtxt3.setVisibility(View.GONE);
            womentpretxt2.setVisibility(View.GONE);
            hurrytxtid1.setVisibility(View.GONE);
            hurrytxtid2.setVisibility(View.GONE);
            procedurtxt2.setVisibility(View.GONE);
            treatmenttxt2.setVisibility(View.GONE);
        }


        preventstrges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This flag is also read and written by the treatment handler. If prevention is
                // opened (flag 1) and treatment is then tapped, that tap takes the closing branch,
                // hides the treatment texts and resets the flag to 0. Only a second tap then shows
                // treatment.
                if( preventOrTreatOpen == 0){
                    preventiontxt.setVisibility(View.VISIBLE);
                    preventOrTreatOpen = 1;
                }else{
                    preventiontxt.setVisibility(View.GONE);
                    preventOrTreatOpen = 0;
                }

            }
        });

        treatmentbtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opening the section shows only the first treatment text in Hindi and both texts
                // otherwise. Closing hides both regardless of language.
                if(preventOrTreatOpen == 0){
                    if("hindi".equals(language)){
                        treatmenttxt1.setVisibility(View.VISIBLE);
                        treatmenttxt2.setVisibility(View.GONE);
                    }else{
                        treatmenttxt1.setVisibility(View.VISIBLE);
                        treatmenttxt2.setVisibility(View.VISIBLE);
                    }

                    preventOrTreatOpen = 1;
                }else{
                    treatmenttxt1.setVisibility(View.GONE);
                    treatmenttxt2.setVisibility(View.GONE);
                    preventOrTreatOpen = 0;
                }
            }
        });

        procedurebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(procedureOpen == 0){
                    // Same language split as the treatment section: Hindi shows only procedurtxt1.
                    if("hindi".equals(language)){
                        procedurtxt1.setVisibility(View.VISIBLE);
                        procedurtxt2.setVisibility(View.GONE);
                    }else{
                    procedurtxt1.setVisibility(View.VISIBLE);
                    procedurtxt2.setVisibility(View.VISIBLE);}
                    procedureOpen = 1;
                }else{
                    procedurtxt1.setVisibility(View.GONE);
                    procedurtxt2.setVisibility(View.GONE);
                    procedureOpen = 0;
                }
                // On every tap, whether it opens or closes the procedure section, both treatment
                // texts are hidden. preventOrTreatOpen is left unchanged, so the next treatment
                // tap still follows whatever that flag holds.
                treatmenttxt1.setVisibility(View.GONE);
                treatmenttxt2.setVisibility(View.GONE);
            }
        });

        hurrybtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(hurryOpen == 0){
                    // Both branches show hurrytxtid and hrrimg. Hindi differs only in keeping
                    // hurrytxtid1 and hurrytxtid2 hidden.
                    if("hindi".equals(language)){
                        hurrytxtid.setVisibility(View.VISIBLE);
                        hrrimg.setVisibility(View.VISIBLE);
                        hurrytxtid1.setVisibility(View.GONE);
                        hurrytxtid2.setVisibility(View.GONE);
                    }else{
                        hurrytxtid.setVisibility(View.VISIBLE);
                        hurrytxtid1.setVisibility(View.VISIBLE);
                        hurrytxtid2.setVisibility(View.VISIBLE);
                        hrrimg.setVisibility(View.VISIBLE);
                    }

                    hurryOpen = 1;
                }else{
                    hurrytxtid.setVisibility(View.GONE);
                    hurrytxtid1.setVisibility(View.GONE);
                    hurrytxtid2.setVisibility(View.GONE);
                    hrrimg.setVisibility(View.GONE);
                    hurryOpen = 0;
                }
            }
        });



        introbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Plain toggle: the intro text has no language-specific variant.
                if(introOpen == 0){
                    heartintrotxt.setVisibility(View.VISIBLE);
                    introOpen = 1;
                }else{
                    heartintrotxt.setVisibility(View.GONE);
                    introOpen = 0;
                }
            }
        });

        warningbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(warningOpen == 0){
                    // In Hindi, warningtxt3 stays hidden while the first two texts and all three
                    // image rows are shown. Closing hides all six views in either language.
                    if("hindi".equals(language)){
                    warningtxt1.setVisibility(View.VISIBLE);
                    warningtxt2.setVisibility(View.VISIBLE);
                    warningtxt3.setVisibility(View.GONE);
                        warningimgrid1.setVisibility(View.VISIBLE);
                        warningimgrid2.setVisibility(View.VISIBLE);
                        warningimgrid3.setVisibility(View.VISIBLE);}
                    else {
                        warningtxt1.setVisibility(View.VISIBLE);
                        warningtxt2.setVisibility(View.VISIBLE);
                        warningtxt3.setVisibility(View.VISIBLE);
                        warningimgrid1.setVisibility(View.VISIBLE);
                        warningimgrid2.setVisibility(View.VISIBLE);
                        warningimgrid3.setVisibility(View.VISIBLE);
                    }
                    warningOpen = 1;
                }else{
                    warningtxt1.setVisibility(View.GONE);
                    warningtxt2.setVisibility(View.GONE);
                    warningtxt3.setVisibility(View.GONE);
                    warningimgrid1.setVisibility(View.GONE);
                    warningimgrid2.setVisibility(View.GONE);
                    warningimgrid3.setVisibility(View.GONE);
                    warningOpen = 0;
                }
            }
        });

        presentwomenbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(womenOpen == 0){
                    // Hindi shows only the first women's text, matching the visibility set in
                    // onCreate.
                    if("hindi".equals(language)) {
                        womentpretxt1.setVisibility(View.VISIBLE);
                        womentpretxt2.setVisibility(View.GONE);
                    } else {
                        womentpretxt1.setVisibility(View.VISIBLE);
                        womentpretxt2.setVisibility(View.VISIBLE);
                    }
                    womenOpen = 1;
                }else{
                    womentpretxt1.setVisibility(View.GONE);
                    womentpretxt2.setVisibility(View.GONE);
                    womenOpen = 0;
                }
            }
        });


    }

    @Override
    public void onBackPressed() {
        // The null check guards the equals call. When this screen was started with callfrom
        // "tabactivity", back is handed to the activity returned by getParent() instead of closing
        // this one.
        if(fromactivity != null && fromactivity.equals("tabactivity")) {
            getParent().onBackPressed();
        }else{
            // Any other or missing callfrom value uses the default back handling, which finishes
            // this activity.
            super.onBackPressed();
        }

    }
}
