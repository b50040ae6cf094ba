/*
 * Tests that each topic button on the diet, INR and blood pressure screens starts
 * ImageSliderActivity with a "fromActivity" extra naming its topic. They also check that the
 * slider pages between that topic's drawables. topicOpenedBy clicks a view, asserts that the
 * slider is the next activity started and returns the extra.
 */
package com.example.healthdemo.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.dravira.R;
import com.example.healthdemo.bpsugar.BPSugarHomeActivity;
import com.example.healthdemo.diet.DietMainActivity;
import com.example.healthdemo.inr.INRKnowMoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageSliderTest {

    private static String topicOpenedBy(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Intent in = shadowOf(screen).getNextStartedActivity();
        assertEquals(ImageSliderActivity.class.getName(), in.getComponent().getClassName());
        // The extra value is returned so the caller can compare it with the topic that button
        // stands for.
        return in.getStringExtra("fromActivity");
    }

    @Test
    public void eachCallerOpensTheSliderOnItsTopic() {
        DietMainActivity diet = Robolectric.buildActivity(DietMainActivity.class).setup().get();
        assertEquals("diet", topicOpenedBy(diet, R.id.dietLayout));
        assertEquals("excercise", topicOpenedBy(diet, R.id.excercisetLayout));

        INRKnowMoreActivity inr = Robolectric.buildActivity(INRKnowMoreActivity.class).setup().get();
        assertEquals("inr", topicOpenedBy(inr, R.id.inrLayout));
        assertEquals("heartvalve", topicOpenedBy(inr, R.id.heartvalveLayout));
        assertEquals("dvt", topicOpenedBy(inr, R.id.dvtLayout));
        assertEquals("atrialfibrillation", topicOpenedBy(inr, R.id.atrialfibrillationLayout));

        BPSugarHomeActivity bp = Robolectric.buildActivity(BPSugarHomeActivity.class).setup().get();
        // The click handler is called directly, and it accepts a null view.
        bp.bpKnowMoreClicked(null);
        assertEquals("bp", shadowOf(bp).getNextStartedActivity().getStringExtra("fromActivity"));
    }

    @Test
    public void sliderShowsTheTopicsSlidesAndPagesBetweenThem() {
        // The slider is started with the "dvt" topic, as the INR screen's dvt button does.
        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class,
                new Intent().putExtra("fromActivity", "dvt")).setup().get();
        ViewPager pager = slider.findViewById(R.id.slider_pager);
        // The dvt topic has two slides.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(R.drawable.slide_dvt_1, slideAt(pager, 0));
        assertEquals(R.drawable.slide_dvt_2, slideAt(pager, 1));

        // Passing false skips the smooth scroll, so the page change applies at once.
        pager.setCurrentItem(1, false);
        assertEquals(1, pager.getCurrentItem());
    }

    private static int slideAt(ViewPager pager, int child) {
        // Reads the drawable resource that the page's ImageView was created from. This relies on
        // child index matching page index, which holds here because the default offscreen limit of
        // one keeps both pages attached in order.
        return shadowOf(((ImageView) pager.getChildAt(child)).getDrawable()).getCreatedFromResId();
    }
}
