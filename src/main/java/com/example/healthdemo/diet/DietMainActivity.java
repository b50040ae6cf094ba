/*
 * Builds a menu screen with two tappable panels that both open ImageSliderActivity, telling it
 * what to show through the "fromActivity" extra ("diet" or "excercise"). A toolbar home button
 * goes back to HomePageButton.
 */
package com.example.healthdemo.diet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.common.ImageSliderActivity;
import com.dravira.R;

public class DietMainActivity extends AppCompatActivity {

    LinearLayout dietLayout, excerciseLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diet_main);

        Toolbar tb = findViewById(R.id.toolBar);
        ImageView homebtn = tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent(DietMainActivity.this, HomePageButton.class);
                // CLEAR_TOP removes any screens stacked above an existing HomePageButton instance,
                // and finish() drops this one, so Back does not return to this menu.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        // The toolbar was already looked up for its home button; here it also becomes the action
        // bar.
        setSupportActionBar(tb);

        dietLayout = (LinearLayout) findViewById(R.id.dietLayout);
        excerciseLayout = (LinearLayout) findViewById(R.id.excercisetLayout);

        dietLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(DietMainActivity.this, ImageSliderActivity.class);
                // Both panels start the same screen, and only this extra value differs between
                // them.
                in.putExtra("fromActivity","diet");
                startActivity(in);
            }
        });

        excerciseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in = new Intent(DietMainActivity.this, ImageSliderActivity.class);
                in.putExtra("fromActivity","excercise");
                startActivity(in);
            }
        });
    }
}
