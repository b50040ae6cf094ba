package com.example.healthdemo.heartinfo;

import android.os.Bundle;

import com.dravira.R;
import com.example.healthdemo.HeartInfo;

/**
 * The heart information screen opened from HeartInfoHome on the section named by the
 * "position" extra: intro 0, warning 1, women 2, hurry 3, procedure 4, treatment 5, prevent 6.
 */
public class HeartInfoDetail extends HeartInfo {

    private static final int[] SECTION_BUTTONS = {R.id.introbtn, R.id.warningbtn, R.id.presentwomenbtn,
            R.id.hurrybtnid, R.id.procedurebtn, R.id.treatmentbtnid, R.id.preventstrges};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", -1);
        if (position >= 0 && position < SECTION_BUTTONS.length) {
            findViewById(SECTION_BUTTONS[position]).performClick();
        }
    }
}
