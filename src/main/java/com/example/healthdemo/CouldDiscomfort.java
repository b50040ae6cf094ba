/*
 * Opening screen of the chest-pain risk questionnaire. It sets its message and Next label in Hindi
 * or English from the stored language, and on Next it opens Disclaimer tagged with fromActivity =
 * "couldDiscomfort".
 */
package com.example.healthdemo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravira.R;

public class CouldDiscomfort extends AppCompatActivity {



    TextView coulddisc_id;
    Button next_id;








    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.coulddiscomfort);


        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        // The home icon returns to HomePageButton, clearing the screens above it, and finishes
        // this one so it is not left on the back stack.
        homebtn.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {
                Intent in1 = new Intent(CouldDiscomfort.this, HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                CouldDiscomfort.this.finish();
            }
        });
        setSupportActionBar(tb);


        coulddisc_id = (TextView) findViewById(R.id.coulddisc_id);
        next_id = (Button) findViewById(R.id.nextid);


        SharedPreferences sharedpreferences = getSharedPreferences("language_mode", MODE_PRIVATE);
        String languagemode = sharedpreferences.getString("language", null);

        // Anything other than "hindi", or no stored value, shows English text.
        if ("hindi".equals(languagemode)) {

            next_id.setText(" \u0906\u0917\u0947 \u092c\u095d\u0947\u0902  ");
            coulddisc_id.setText(getResources().getString(R.string.could_discomtxt));

        } else {
            next_id.setText("  Next  ");
            coulddisc_id.setText("To calculate the risk of your chest pain/ discomfort/ breathlessness being a heart attack, answer 7 questions about your complaints.");

        }

        next_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(CouldDiscomfort.this, Disclaimer.class);
                // Disclaimer is told which screen launched it through the fromActivity extra, so
                // its value must match what Disclaimer checks.
                in.putExtra("fromActivity", "couldDiscomfort");
                startActivity(in);
            }
        });

    }
}
