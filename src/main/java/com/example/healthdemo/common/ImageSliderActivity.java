/*
 * Shows a swipeable pager of drawable slides for one topic, which slidesOf picks from the
 * "fromActivity" extra, with a toolbar home button that returns to HomePageButton. The slide array
 * is set in onCreate before the adapter is attached, and the adapter only reads it after that.
 */
package com.example.healthdemo.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dravira.R;
import com.example.healthdemo.HomePageButton;

/**
 * Pages through the slides of the topic named by the "fromActivity" extra.
 */
public class ImageSliderActivity extends AppCompatActivity {

    /**
     * Drawable ids for the current topic. The adapter takes both its page count and its images
     * from this array, so it has to be set before setAdapter.
     */
    int[] slides;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);

        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent(ImageSliderActivity.this, HomePageButton.class);
                // CLEAR_TOP brings an existing HomePageButton forward and drops the screens above
                // it, and finish then closes this one.
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        // A missing extra gives null. Because slidesOf calls equals on the literal, null matches
        // no topic and gives an empty pager rather than a crash.
        slides = slidesOf(getIntent().getStringExtra("fromActivity"));
        ViewPager pager = (ViewPager) findViewById(R.id.slider_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // its key by identity.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a new ImageView, and destroyItem removes it again.
                ImageView image = new ImageView(ImageSliderActivity.this);
                image.setImageResource(slides[position]);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    private static int[] slidesOf(String topic) {
        // Matching is exact and case-sensitive. Each known topic maps to two slides, for example
        // "bp" gives slide_bp_1 and then slide_bp_2, and any other value gives zero pages.
        if ("diet".equals(topic)) return new int[]{R.drawable.slide_diet_1, R.drawable.slide_diet_2};
        if ("excercise".equals(topic)) return new int[]{R.drawable.slide_excercise_1, R.drawable.slide_excercise_2};
        if ("inr".equals(topic)) return new int[]{R.drawable.slide_inr_1, R.drawable.slide_inr_2};
        if ("heartvalve".equals(topic)) return new int[]{R.drawable.slide_heartvalve_1, R.drawable.slide_heartvalve_2};
        if ("dvt".equals(topic)) return new int[]{R.drawable.slide_dvt_1, R.drawable.slide_dvt_2};
        if ("atrialfibrillation".equals(topic)) return new int[]{R.drawable.slide_atrialfibrillation_1, R.drawable.slide_atrialfibrillation_2};
        if ("bp".equals(topic)) return new int[]{R.drawable.slide_bp_1, R.drawable.slide_bp_2};
        return new int[0];
    }
}
