/*
 * Shows a list of hospitals once the device's postal code can be worked out from its current
 * location. onCreate wires the toolbar home icon and then calls showHospitalList. That method asks
 * getLocationPostalCode for a code via GPSTracker and the platform Geocoder, toasts the result
 * and, only when the code is non-empty, builds a fixed list of seven HospitalDetailBean entries.
 * That list is handed to HospitalListAdapter, whose view holders copy each bean's name, address
 * and phone into a row layout.
 */
package com.example.healthdemo.hospitallist;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.common.GPSTracker;
import com.dravira.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HospitalListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hospital_list);

        Toolbar tb = (Toolbar)findViewById (R.id.toolBar);
        ImageView homebtn = (ImageView)tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent (HospitalListActivity.this, HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish ();
            }
        });
        setSupportActionBar(tb);
        // The list is built on the main thread during onCreate, so the geocoder lookup inside it
        // runs before this screen finishes creating.
        showHospitalList();
    }

    private void showHospitalList(){
        //get current pin code if it has error return blank
        final String postalcode  = getLocationPostalCode(this);
        // The toast is shown before any check. An empty code therefore displays as a blank after
        // the label, and a null one as the text "null" from string concatenation.
        Toast.makeText(this, "Postal Code: " + " " + postalcode, Toast.LENGTH_LONG).show();

        //fixed sample list shown when a pin code is known
        if(postalcode != null && !postalcode.isEmpty()){
            // The entries are the same whichever postal code was found; the code only decides
            // whether the list appears.
            List<HospitalDetailBean> hospitalList = new ArrayList<HospitalDetailBean>();
            final HospitalDetailBean bean1 = new HospitalDetailBean();
            bean1.setName("Max hospital");
            bean1.setAddress("delhi");
            bean1.setPhone("5550100100");
            hospitalList.add(bean1);
            final HospitalDetailBean bean2 = new HospitalDetailBean();
            bean2.setName("Fortis hospital");
            bean2.setAddress("Noida");
            bean2.setPhone("5550100100");
            hospitalList.add(bean2);
            final HospitalDetailBean bean3 = new HospitalDetailBean();
            bean3.setName("Fortis hospital");
            bean3.setAddress("Noida");
            bean3.setPhone("5550100100");
            hospitalList.add(bean3);
            final HospitalDetailBean bean4 = new HospitalDetailBean();
            bean4.setName("Fortis hospital");
            bean4.setAddress("Noida");
            bean4.setPhone("5550100100");
            hospitalList.add(bean4);
            final HospitalDetailBean bean5 = new HospitalDetailBean();
            bean5.setName("Fortis hospital");
            bean5.setAddress("Noida");
            bean5.setPhone("5550100100");
            hospitalList.add(bean5);
            final HospitalDetailBean bean6 = new HospitalDetailBean();
            bean6.setName("Fortis hospital");
            bean6.setAddress("Noida");
            bean6.setPhone("5550100100");
            hospitalList.add(bean6);
            final HospitalDetailBean bean7 = new HospitalDetailBean();
            bean7.setName("Fortis hospital");
            bean7.setAddress("Noida");
            bean7.setPhone("5550100100");
            hospitalList.add(bean7);

            // With seven entries added above, size() is 7, so this condition holds whenever the
            // postal-code branch is reached.
            if(hospitalList != null && hospitalList.size() > 1){
                RecyclerView hospital_RV=(RecyclerView)findViewById(R.id.hospital_RV);
                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
                hospital_RV.setLayoutManager(mLayoutManager);
                HospitalListAdapter hospitalListAdapter = new HospitalListAdapter(hospitalList);
                hospital_RV.setAdapter(hospitalListAdapter);

                // The wrapper layout is switched to visible only after the adapter is attached, so
                // the list and its container appear together.
                final LinearLayout hospitalListLayout=(LinearLayout)findViewById(R.id.hospitalListLayout);
                hospitalListLayout.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * Returns "" whenever GPSTracker reports it cannot get a location. Otherwise it
     * reverse-geocodes the current fix to at most one address and takes that address's postal
     * code.
     */
    private String getLocationPostalCode(Context mContext){

        String zipcode = "";

        GPSTracker gps = new GPSTracker(HospitalListActivity.this);
        //check if GPS enabled
        if(gps.canGetLocation()){
            Location location = gps.getLocation();
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(this, Locale.getDefault());

            try {

                // Any exception here is caught below and leaves zipcode as "". That includes an
                // IOException from the geocoding service, a NullPointerException if getLocation()
                // returned null, or get(0) failing on an empty address list.
                addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1); // Here 1 represent max location result to returned
                zipcode = addresses.get(0).getPostalCode();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return zipcode;
    }

    /**
     * The adapter keeps the passed list by reference rather than copying it, so later changes to
     * that list show only after the adapter is notified.
     */
    private class HospitalListAdapter extends RecyclerView.Adapter<HospitalListAdapter.MyViewHolder> {

        private List<HospitalDetailBean> hospitalList;
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView nameTxt, addressTxt, phoneTxt;

            public MyViewHolder(View view) {
                super(view);
                nameTxt = (TextView) view.findViewById(R.id.nameTxt);
                addressTxt = (TextView) view.findViewById(R.id.addressTxt);
                phoneTxt = (TextView) view.findViewById(R.id.phoneTxt);
            }
        }

        public HospitalListAdapter(List<HospitalDetailBean> hospitalList) {
            this.hospitalList = hospitalList;
        }

        @Override
        public HospitalListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so the row's layout parameters resolve against it.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hospital_row_item, parent, false);

            return new HospitalListAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HospitalListAdapter.MyViewHolder holder, int position) {
            // position comes from RecyclerView and lies in 0 to getItemCount()-1, so get() stays
            // in range.
            HospitalDetailBean hospitalDetailBean = hospitalList.get(position);

            holder.nameTxt.setText(hospitalDetailBean.getName());
            holder.addressTxt.setText(hospitalDetailBean.getAddress());
            holder.phoneTxt.setText(hospitalDetailBean.getPhone());
        }

        @Override
        public int getItemCount() {
            return hospitalList.size();
        }
    }

    /**
     * Plain holder for the three strings a row shows; its fields stay null until their setters are
     * called.
     */
    private class HospitalDetailBean {
        String name;
        String address;
        String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

    }
}
