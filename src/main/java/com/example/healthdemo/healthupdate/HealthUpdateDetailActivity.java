/*
 * Shows one health update per page in a swipeable pager, opening at the row that was tapped. It
 * reads the list and the start index from the "BUNDLE" extra that HealthUpdateListActivity builds,
 * and keeps the list in filteredList. The inner adapter turns each position of that list into a
 * HealthUpdateDetailFragment.
 */
package com.example.healthdemo.healthupdate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.example.healthdemo.bean.HealthUpdateBean;
import com.dravira.R;

import java.util.ArrayList;
import java.util.List;

public class HealthUpdateDetailActivity extends AppCompatActivity {

    public List<HealthUpdateBean> filteredList;
    public MyPageAdapter pageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_update_detail);

        Toolbar tb = findViewById(R.id.toolBar);
        ImageView homebtn = tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Unlike the other screens, home here goes back to the update list rather than the
                // main page.
                Intent in1 = new Intent(HealthUpdateDetailActivity.this, HealthUpdateListActivity.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        // The activity must be started with a "BUNDLE" extra; without one, args is null and the
        // next line throws.
        Bundle args = getIntent().getBundleExtra("BUNDLE");

        filteredList = (ArrayList<HealthUpdateBean>) args.getSerializable("ARRAYLIST");
        // A missing "position" falls back to 0, the first page.
        int startPosition = args.getInt("position", 0);

        pageAdapter = new MyPageAdapter(getSupportFragmentManager());
        ViewPager pager = (ViewPager) findViewById(R.id.viewpager);

        pager.setAdapter(pageAdapter);

        // This must come after setAdapter, because the pager ignores the position while it has no
        // adapter.
        pager.setCurrentItem(startPosition);
    }


    /**
     * The page count and contents both come from filteredList, so page n always shows list entry
     * n.
     */
    class MyPageAdapter extends FragmentPagerAdapter {

        public MyPageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            String titleTxt = filteredList.get(position).getTitle();
            String dateTxt = filteredList.get(position).getDate();
            String msgTxt = filteredList.get(position).getMessage();
            String imgURL = filteredList.get(position).getUrl();

            return HealthUpdateDetailFragment.newInstance(titleTxt, dateTxt, msgTxt,imgURL);
        }

        @Override
        public int getCount() {
            return filteredList.size();
        }

    }
}
