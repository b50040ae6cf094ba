/*
 * Binds a list of string maps to a ListView, one resultstoredata_raw row per map. getView reuses a
 * recycled row when one is given, then fills ten text fields from fixed keys. These keys must
 * match the ones ResultStoreList writes, and any key not in the map is passed as null.
 */
package com.example.healthdemo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravira.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultstoreAdapter extends BaseAdapter {
    private ArrayList<HashMap<String,String>> list;
    Context ctxt;
    LayoutInflater inflater;
    public ResultstoreAdapter(ArrayList<HashMap<String, String>> arlist, Context c) {
        // The caller's list is kept by reference, so the caller's clear() followed by
        // notifyDataSetChanged() changes what is shown.
        list=arlist;
        ctxt=c;
        inflater= (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its position, because the maps carry no stable identifier.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        if(view==null){
            // A row is inflated only when there is no view to recycle; the parent is passed with
            // attach set to false so its layout parameters apply without adding the view twice.
            view=inflater.inflate(R.layout.resultstoredata_raw,viewGroup,false);
        }

        TextView gendertxt=(TextView)view.findViewById(R.id.genderid);
        TextView agetxt=(TextView) view.findViewById(R.id.ageid);
        TextView risktxt=(TextView) view.findViewById(R.id.riskfactorid);
        TextView painloc=(TextView)view.findViewById(R.id.painlocationid);
        TextView qualitytxt=(TextView)view.findViewById(R.id.qualityid);
        TextView duratxt=(TextView) view.findViewById(R.id.durationid);
        TextView radiationtxt=(TextView)view.findViewById(R.id.radiationid);
        TextView aggravattxt=(TextView)view.findViewById(R.id.aggrevatingid);
        TextView symptomtxt=(TextView)view.findViewById(R.id.symptom_id);
        TextView resultcategory=(TextView)view.findViewById(R.id.category_id);


        // The "date" entry is stored in each map but not shown here; it still appears in the
        // mailed text.
        gendertxt.setText(list.get(position).get("gender"));
        agetxt.setText(list.get(position).get("age"));
        risktxt.setText(list.get(position).get("riskvalue"));
        painloc.setText(list.get(position).get("pain_loc"));
        qualitytxt.setText(list.get(position).get("quality_cursor"));
        duratxt.setText(list.get(position).get("duration_cursor"));
        radiationtxt.setText(list.get(position).get("radicursor"));
        aggravattxt.setText(list.get(position).get("aggrivating"));
        symptomtxt.setText(list.get(position).get("symptomcursor"));
        resultcategory.setText(list.get(position).get("result"));


        return view;
    }
}
