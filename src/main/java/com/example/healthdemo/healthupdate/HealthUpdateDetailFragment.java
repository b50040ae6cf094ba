/*
 * Builds one detail page from four strings. newInstance packs them into the fragment's arguments,
 * and onCreateView reads them back to fill three text views and load the image from the server's
 * download path.
 */
package com.example.healthdemo.healthupdate;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.dravira.R;
import com.example.healthdemo.common.UrlConstants;

/**
 * One page of HealthUpdateDetailActivity: the update's title, date, message and image.
 */
public class HealthUpdateDetailFragment extends Fragment {

    public static HealthUpdateDetailFragment newInstance(String title, String date, String message, String imageUrl) {
        HealthUpdateDetailFragment fragment = new HealthUpdateDetailFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("date", date);
        args.putString("message", message);
        args.putString("imageUrl", imageUrl);
        // Keeping the values in the arguments bundle instead of in fields lets the framework
        // restore them when it recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_update_detail, container, false);
        // The fragment must come from newInstance, because the arguments are used here without a
        // null check.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.detailTitle)).setText(args.getString("title"));
        ((TextView) view.findViewById(R.id.detailDate)).setText(args.getString("date"));
        ((TextView) view.findViewById(R.id.detailMessage)).setText(args.getString("message"));
        ImageView image = (ImageView) view.findViewById(R.id.detailImage);
        // The image address is BASE_URL plus "download/" plus the stored path. AQuery caches the
        // image in memory and on file, with no target width, fallback, preset or animation, and a
        // ratio of 1.0.
        new AQuery(getActivity()).id(image).image(UrlConstants.BASE_URL + "download/" + args.getString("imageUrl"),
                true, true, 0, 0, null, 0, 1.0f);
        return view;
    }
}
