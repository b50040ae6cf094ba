/*
 * Presents a menu of seven heart-information tiles and sends each tap to HeartInfoDetail, passing
 * the tile's fixed index as the "position" extra. onCreate inflates the layout, wires a toolbar
 * home icon back to HomePageButton, then looks up every tile and attaches a listener. Each
 * listener starts the detail screen and then finishes this one.
 */
package com.example.healthdemo.heartinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.healthdemo.HomePageButton;
import com.dravira.R;

public class HeartInfoHome extends AppCompatActivity {

    /**
     * Each LinearLayout acts as a tappable tile. The index it sends is fixed in its own listener,
     * not by field order: preventstrges sends 6 and introbtn sends 0.
     */
    private LinearLayout introbtn, warningbtn, presentwomenbtn, hurrybtnid, procedurebtn, treatmentbtnid, preventstrges;
    String fromactivity;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heartinfohome);

        Intent in = getIntent();

        Toolbar tb = (Toolbar)findViewById (R.id.toolBar);
        ImageView homebtn = (ImageView)tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent (HeartInfoHome.this, HomePageButton.class);
                // With CLEAR_TOP, an existing HomePageButton in the task has the activities above
                // it removed instead of a second copy stacking on top; finish() then also closes
                // this screen.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish ();
            }
        });
        setSupportActionBar(tb);

        // Reads the caller's "frombtn" extra; getStringExtra yields null when the launching intent
        // did not set it.
        fromactivity = in.getStringExtra("frombtn");
        introbtn = (LinearLayout) findViewById( R.id.introbtn );
        warningbtn = (LinearLayout) findViewById( R.id.warningbtn );
        presentwomenbtn = (LinearLayout) findViewById( R.id.presentwomenbtn );
        hurrybtnid = (LinearLayout) findViewById( R.id.hurrybtnid );
        procedurebtn = (LinearLayout) findViewById( R.id.procedurebtn );
        treatmentbtnid = (LinearLayout) findViewById( R.id.treatmentbtnid );
        preventstrges = (LinearLayout) findViewById( R.id.preventstrges );

        preventstrges.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                // Index 6 is the last of the seven contiguous values 0–6 that HeartInfoDetail can
                // receive from this menu.
                in.putExtra("position", 6);
                startActivity(in);
                // Finishing after startActivity removes this menu from the back stack, so Back
                // from the detail screen goes past it.
                finish();

            }
        });

        treatmentbtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                in.putExtra("position", 5);
                startActivity(in);
                finish();

            }
        });

        procedurebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                in.putExtra("position", 4);
                startActivity(in);
                finish();

            }
        });

        hurrybtnid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                in.putExtra("position", 3);
                startActivity(in);
                finish();

            }
        });

        introbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                // introbtn opens the first entry, index 0; warningbtn and presentwomenbtn follow
                // with 1 and 2.
                in.putExtra("position", 0);
                startActivity(in);
                finish();

            }
        });

        warningbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                in.putExtra("position", 1);
                startActivity(in);
                finish();

            }
        });

        presentwomenbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(HeartInfoHome.this, HeartInfoDetail.class);
                in.putExtra("position", 2);
                startActivity(in);
                finish();

            }
        });
    }

}
