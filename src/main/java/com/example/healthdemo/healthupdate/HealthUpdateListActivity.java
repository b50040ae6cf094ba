/*
 * Lists health updates fetched from the server, narrowed by a category chosen in a spinner and by
 * a title search box. onCreate wires up the views and calls getHealthUpdateCategories, which fills
 * the spinner; choosing a category calls getHealthUpdateList, which posts the id and shows the
 * result through MyAppAdapter. Typing in the search box filters the adapter's rows in place.
 * Tapping a row opens HealthUpdateDetailActivity with the rows currently shown and the tapped
 * index. aQuery is created in getHealthUpdateCategories and reused for later requests and row
 * images.
 */
package com.example.healthdemo.healthupdate;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bean.HealthUpdateBean;
import com.example.healthdemo.bean.HealthUpdateCategoryBean;
import com.example.healthdemo.common.UrlConstants;
import com.example.helper.ConversionHelper;
import com.example.util.DialogUtil;
import com.dravira.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class HealthUpdateListActivity extends AppCompatActivity {

    LinearLayout updateListLayout, updateDetailLayout;
    EditText searchEditTxt;
    ListView healthUpdatelistView;
    MyAppAdapter myAppAdapter;

    /**
     * Created in getHealthUpdateCategories; getHealthUpdateList and getView depend on that having
     * run first.
     */
    private AQuery aQuery;
    List<HealthUpdateBean> healthUpdateList;
    /**
     * Kept in the same order as the spinner entries, so a spinner position indexes this list
     * directly.
     */
    List<HealthUpdateCategoryBean> healthUpdateCategoryBeans;
    Spinner tag_spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_update_list);

        Toolbar tb = findViewById(R.id.toolBar);
        ImageView homebtn = tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent(HealthUpdateListActivity.this, HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        searchEditTxt = (EditText)findViewById(R.id.searchEditTxt);
        tag_spinner = (Spinner) findViewById(R.id.tag_spinner);

        healthUpdatelistView = (ListView)findViewById(R.id.healthUpdatelistView);

        // Only the categories load here; the spinner's first selection then starts the first list
        // load.
        getHealthUpdateCategories();
    }

    private void getHealthUpdateCategories() {
        // Starts empty so the spinner listener never meets null, and is replaced as a whole when
        // the response arrives.
        healthUpdateCategoryBeans = new ArrayList<>();
        aQuery = new AQuery(this);
        if (DialogUtil.checkInternetConnection(this)) {
            String url = UrlConstants.BASE_URL + UrlConstants.GET_HealthUpdateCategories;
            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            // The dialog cannot be dismissed, which blocks input until the request finishes;
            // AQuery shows it during the request.
            progress.setCancelable(false);
            aQuery.progress(progress).ajax(url, null, JSONObject.class, new AjaxCallback<JSONObject>() {

                @Override

                public void callback(String url, JSONObject json, AjaxStatus status) {
                    // A null json covers both network failures and unparsable responses, and the
                    // user only sees a toast.
                    if (json != null) {

                        healthUpdateCategoryBeans = ConversionHelper.getCategoryList(json);

                        List<String> healthUpdateCategories = new ArrayList<>();

                        // Names are added in bean order, keeping spinner position i matched to
                        // bean i.
                        for (HealthUpdateCategoryBean healthUpdateCategoryBean : healthUpdateCategoryBeans){

                            healthUpdateCategories.add(healthUpdateCategoryBean.getCategoryName());
                        }

                        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(HealthUpdateListActivity.this,
                                android.R.layout.simple_spinner_item, healthUpdateCategories);
                        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // Giving the spinner an adapter makes it select its first item, which
                        // fires onItemSelected and loads that category's updates.
                        tag_spinner.setAdapter(dataAdapter);

                    } else {
                        Toast.makeText(HealthUpdateListActivity.this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            // With no connection the spinner gets no adapter, so no category is ever selected and
            // no list is loaded.
            DialogUtil.showNoConnectionDialog(this);
        }


        tag_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                HealthUpdateCategoryBean healthUpdateCategoryBean = healthUpdateCategoryBeans.get(position);

                int categoryId =  healthUpdateCategoryBean.getCategoryId();

                // Clearing the text also runs any attached search watchers, which reset the
                // current adapter to its full list before the new request.
                searchEditTxt.setText("");
                // a negative category id requests updates of all categories
                if(categoryId<0){

                    // Any negative id is normalised to -1; for example, -5 becomes -1 and the
                    // request is sent without a query string.
                    getHealthUpdateList(-1);
                }else {

                    getHealthUpdateList(categoryId);
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getHealthUpdateList(int categoryId) {

        // Reset before the request; the callback replaces it with the parsed list.
        healthUpdateList = new ArrayList<>();
        if (DialogUtil.checkInternetConnection(this)) {

            String url;
            // For example, id 3 gives "...getHealthUpdatesByCategoryId?categoryId=3", while -1
            // gives the bare endpoint, though the body below still carries -1.
            if(categoryId>=0){

                url = UrlConstants.BASE_URL + UrlConstants.GET_HealthUpdatesByCategoryId+"?categoryId="+categoryId;
            }else{

                url = UrlConstants.BASE_URL + UrlConstants.GET_HealthUpdatesByCategoryId ;
            }

            ProgressDialog progress = new ProgressDialog(this);
            progress.setMessage("Loading...");
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.setIndeterminate(true);
            progress.setCancelable(false);

            JSONObject params = new JSONObject();
            try {
                // put with a non-null key and an int value does not throw, so the catch only logs.
                params.put("categoryId", categoryId);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            aQuery.progress(progress).post(url, params, JSONObject.class, new AjaxCallback<JSONObject>() {

                @Override

                public void callback(String url, JSONObject json, AjaxStatus status) {
                    if (json != null) {

                        healthUpdateList = ConversionHelper.getHealthUpdateList(json);
                        // Each response gets a new adapter, which copies the list so filtering can
                        // later restore it.
                        myAppAdapter = new MyAppAdapter(healthUpdateList, HealthUpdateListActivity.this);
                        healthUpdatelistView.setAdapter(myAppAdapter);

                        // The watcher reads the myAppAdapter field only when the text changes, so
                        // it always filters whichever adapter is current.
                        searchEditTxt.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                            }

                            @Override
                            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                                          int arg3) {
                            }

                            @Override
                            public void afterTextChanged(Editable arg0) {
                                // Text is lowercased and trimmed, so "  Diet " is searched as
                                // "diet".
                                String text = searchEditTxt.getText().toString()
                                        .toLowerCase(Locale.getDefault());
                                myAppAdapter.filter(text.trim());
                                healthUpdatelistView.invalidate();
                            }
                        });

                    } else {
                        Toast.makeText(HealthUpdateListActivity.this, "Please check your internet connection and try again", Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else {
            DialogUtil.showNoConnectionDialog(this);
        }

    }

    /**
     * shownUpdates is the list being displayed and is changed in place by filter; allUpdates is a
     * separate copy of the full list taken at construction and is the source for every filter
     * pass.
     */
    private class MyAppAdapter extends BaseAdapter {
        public List<HealthUpdateBean> shownUpdates;
        public Context context;
        ArrayList<HealthUpdateBean> allUpdates;

        private MyAppAdapter(List<HealthUpdateBean> healthUpdates, Context context) {
            // The caller's list is kept by reference, so filtering also changes the activity's
            // healthUpdateList.
            this.shownUpdates = healthUpdates;
            this.context = context;
            allUpdates = new ArrayList<HealthUpdateBean>();
            allUpdates.addAll(shownUpdates);
        }

        @Override
        public int getCount() {
            return shownUpdates.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the bean; code that needs the bean must index
            // shownUpdates.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder;

            // Rows are recycled: a view and holder are built only when none is passed in,
            // otherwise the holder stored in the view's tag is reused.
            if (rowView == null) {

                LayoutInflater inflater = getLayoutInflater();
                rowView = inflater.inflate(R.layout.healthupdate_list_item, null);

                // configure viewHolder
                viewHolder = new ViewHolder();

                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.title);
                viewHolder.txtdate = (TextView) rowView.findViewById(R.id.date);

                viewHolder.imageUpdate = (ImageView) rowView.findViewById(R.id.imageUpdate);
                viewHolder.updateLayout = (LinearLayout) rowView.findViewById(R.id.updateLayout);
                rowView.setTag(viewHolder);

            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            // Prefixing "" turns a null title or date into the text "null" rather than failing.
            viewHolder.txtTitle.setText("" + shownUpdates.get(position).getTitle());
            viewHolder.txtdate.setText(""+shownUpdates.get(position).getDate());

            // For example, a url of "a.jpg" becomes BASE_URL + "download/a.jpg".
            String url = UrlConstants.BASE_URL + "download/" + shownUpdates.get(position).getUrl();
            // AQuery caches the image in memory and on file; a target width of 0 means no
            // downsampling.
            aQuery.id(viewHolder.imageUpdate).image(url, true, true, 0, 0, null, 0, 1.0f);

            // The listener is replaced on every bind, so a recycled row opens its current position
            // rather than the old one.
            viewHolder.updateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent i = new Intent(HealthUpdateListActivity.this, HealthUpdateDetailActivity.class);
                    Bundle args = new Bundle();
                    args.putInt("position", position);
                    // The filtered rows are passed, so the detail pager's pages line up with the
                    // tapped position.
                    args.putSerializable("ARRAYLIST", (Serializable) shownUpdates);
                    i.putExtra("BUNDLE", args);
                    startActivity(i);
                }
            });

            return rowView;
        }

        public class ViewHolder {
            TextView txtTitle, txtdate;
            ImageView imageUpdate;
            LinearLayout updateLayout;
        }

        // Keeps only the updates whose title contains the search text
        public void filter(String charText) {
            // Lowercasing again lets the method accept mixed-case input from any caller.
            charText = charText.toLowerCase(Locale.getDefault());
            shownUpdates.clear();
            // For titles "Diet Tips" and "Exercise", "diet" keeps only "Diet Tips", while an empty
            // string restores both.
            if (charText.length() == 0) {
                shownUpdates.addAll(allUpdates);
            } else {
                for (HealthUpdateBean healthUpdate : allUpdates) {
                    if (charText.length() != 0
                            && healthUpdate.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {
                        shownUpdates.add(healthUpdate);
                    }
                }
            }
            // Tells the list view to redraw from the updated shownUpdates.
            notifyDataSetChanged();
        }
    }

}
