/*
 * Shows a history of stored INR results, read from the local database through DatabaseHelper.
 * onCreate wires the toolbar home icon, pulls rows with getINRResult(10), turns each cursor row
 * into an INRResultBean and hands the list to HistoryAdapter. The adapter binds one card per
 * result and uses the previous entry in the list to decide whether to collapse the
 * medical-condition and bleeding sections. The weekly dose list is filled only for rows flagged
 * inrRequired, and binding reads it only for those same rows, so the two places must keep that
 * rule in step.
 */
package com.example.healthdemo.inr;

import android.content.Intent;
import android.database.Cursor;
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
import android.widget.TableLayout;
import android.widget.TextView;

import com.example.healthdemo.HomePageButton;
import com.example.healthdemo.bean.INRResultBean;
import com.example.helper.DatabaseHelper;
import com.dravira.R;

import java.util.ArrayList;
import java.util.List;

public class INRHistoryActivity extends AppCompatActivity {

    DatabaseHelper dbhelper;
    HistoryAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inrhistory);

        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent in1 = new Intent(INRHistoryActivity.this, HomePageButton.class);
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(in1);
                finish();
            }
        });
        setSupportActionBar(tb);

        //load INR history from the database
        dbhelper = new DatabaseHelper(this);
        List<INRResultBean> inrHistoryList = new ArrayList<INRResultBean>();
        // The cursor is used only when non-null; if it is null no adapter is attached and the
        // RecyclerView stays empty.
        Cursor c = dbhelper.getINRResult(10);
        if (c != null) {
            // moveToFirst positions on row 0, and the loop then advances exactly getCount() times,
            // so each row is read once and an empty cursor yields an empty list.
            c.moveToFirst();
            for (int i = 0; i < c.getCount(); i++) {
                INRResultBean inrResultBean = new INRResultBean();
                // Columns are looked up by name on every row, so these names must match the
                // table's column names exactly.
                inrResultBean.setKey(c.getInt(c.getColumnIndex("id")));
                inrResultBean.setDate(c.getString(c.getColumnIndex("date")));
                inrResultBean.setWhyBlThinner(c.getString(c.getColumnIndex("whyBlThinner")));
                inrResultBean.setWhichBlThinner(c.getString(c.getColumnIndex("whichBlThinner")));
                inrResultBean.setInrResult(c.getString(c.getColumnIndex("inrResult")));
                inrResultBean.setCurrentINR(c.getDouble(c.getColumnIndex("currentINR")));
                inrResultBean.setTargetInrValue(c.getDouble(c.getColumnIndex("targetInrValue")));

                // Booleans are stored as integers. Only 1 maps to true, so 0 or any other value
                // reads as false.
                if (c.getInt(c.getColumnIndex("bleedSymptomExists")) == 1) {
                    inrResultBean.setBleedSymptomExists(true);
                } else {
                    inrResultBean.setBleedSymptomExists(false);
                }

                // For rows with inrRequired 1, the advised total and the seven daily doses are
                // read; other rows leave both unset.
                if (c.getInt(c.getColumnIndex("inrRequired")) == 1) {
                    inrResultBean.setInrRequired(true);
                    inrResultBean.setAdvicedTotalDose(c.getDouble(c.getColumnIndex("advicedTotalDose")));

                    List<Double> advicedWeeklyDose = new ArrayList<Double>();
                    // Index 0 is Monday and index 6 is Sunday; onBindViewHolder reads the same
                    // indices into the Mon–Sun text views.
                    advicedWeeklyDose.add(0, c.getDouble(c.getColumnIndex("advicedMonDose")));
                    advicedWeeklyDose.add(1, c.getDouble(c.getColumnIndex("advicedTueDose")));
                    advicedWeeklyDose.add(2, c.getDouble(c.getColumnIndex("advicedWedDose")));
                    advicedWeeklyDose.add(3, c.getDouble(c.getColumnIndex("advicedThuDose")));
                    advicedWeeklyDose.add(4, c.getDouble(c.getColumnIndex("advicedFriDose")));
                    advicedWeeklyDose.add(5, c.getDouble(c.getColumnIndex("advicedSatDose")));
                    advicedWeeklyDose.add(6, c.getDouble(c.getColumnIndex("advicedSunDose")));
                    inrResultBean.setAdvicedWeeklyDose(advicedWeeklyDose);
                } else {
                    inrResultBean.setInrRequired(false);
                }
                inrHistoryList.add(inrResultBean);
                c.moveToNext();
            }
            // The cursor is closed once all rows are copied into beans, so nothing after this
            // point reads from it.
            c.close();

            final RecyclerView inrHistroyRView = (RecyclerView) findViewById(R.id.inrHistroyRView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
            inrHistroyRView.setLayoutManager(mLayoutManager);
            mAdapter = new HistoryAdapter(inrHistoryList);
            inrHistroyRView.setAdapter(mAdapter);
        }
    }

    /**
     * Adapter bound to the list built in onCreate. Its order, as returned by the cursor, matters
     * because each row is compared with the one before it.
     */
    private class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyViewHolder> {

        private List<INRResultBean> inrHistoryList;

        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView valueTxt, idTxt, dateTxt, resultText, currentINR, targetINR, drug, medicalCondition, bleedSymptom,
                    monDoseTxt, tueDoseTxt, wedDoseTxt, thuDoseTxt, friDoseTxt, satDoseTxt, sunDoseTxt;
            public TableLayout dosageTable;
            public LinearLayout bleedSymptomLayout, conditionChangeLayout;

            public MyViewHolder(View view) {
                super(view);
                idTxt = (TextView) view.findViewById(R.id.bpHistoryKey);
                dateTxt = (TextView) view.findViewById(R.id.bpHistoryDate);
                resultText = (TextView) view.findViewById(R.id.resultText);

                currentINR = (TextView) view.findViewById(R.id.currentINR);
                targetINR = (TextView) view.findViewById(R.id.targetINR);
                drug = (TextView) view.findViewById(R.id.drug);
                medicalCondition = (TextView) view.findViewById(R.id.medicalCondition);

                bleedSymptom = (TextView) view.findViewById(R.id.bleedSymptom);

                monDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt1);
                tueDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt2);
                wedDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt3);
                thuDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt4);
                friDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt5);
                satDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt6);
                sunDoseTxt = (TextView) view.findViewById(R.id.doseDayTxt7);

                dosageTable = (TableLayout) view.findViewById(R.id.dosageTable);

                bleedSymptomLayout = (LinearLayout) view.findViewById(R.id.bleedSymptomLayout);
                conditionChangeLayout = (LinearLayout) view.findViewById(R.id.conditionChangeLayout);
            }
        }

        public HistoryAdapter(List<INRResultBean> inrHistoryList) {
            this.inrHistoryList = inrHistoryList;
        }

        @Override
        public HistoryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.inr_history_row_item, parent, false);

            return new HistoryAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(HistoryAdapter.MyViewHolder holder, int position) {
            INRResultBean inrResultBean = inrHistoryList.get(position);
            // getKey() is turned into text with Integer.toString, so a key of 12 shows as "12".
            holder.idTxt.setText(Integer.toString(inrResultBean.getKey()));
            holder.dateTxt.setText(inrResultBean.getDate());
            holder.drug.setText(inrResultBean.getWhichBlThinner());
            holder.medicalCondition.setText(inrResultBean.getWhyBlThinner());
            holder.resultText.setText(inrResultBean.getInrResult());
            // getCurrentINR() returns a boxed Double here, so toString gives for example "2.5" for
            // 2.5.
            holder.currentINR.setText(inrResultBean.getCurrentINR().toString());

            // The view held in targetINR is filled from getAdvicedTotalDose(). It is cleared to ""
            // when that value is null so a recycled row does not keep an earlier number.
            if (inrResultBean.getAdvicedTotalDose() != null) {
                holder.targetINR.setText(inrResultBean.getAdvicedTotalDose().toString());
            } else {
                holder.targetINR.setText("");
            }

            // The boolean is shown as the literal text "true" or "false".
            holder.bleedSymptom.setText(inrResultBean.getBleedSymptomExists().toString());

            // Every branch sets visibility explicitly because RecyclerView reuses holders; a table
            // left visible by an earlier row would otherwise persist.
            if (inrResultBean.getInrRequired()) {
                holder.dosageTable.setVisibility(View.VISIBLE);
                // Reading indices 0–6 relies on onCreate having added seven entries for every row
                // whose inrRequired is true.
                holder.monDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(0).toString());
                holder.tueDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(1).toString());
                holder.wedDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(2).toString());
                holder.thuDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(3).toString());
                holder.friDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(4).toString());
                holder.satDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(5).toString());
                holder.sunDoseTxt.setText(inrResultBean.getAdvicedWeeklyDose().get(6).toString());
            } else {
                holder.dosageTable.setVisibility(View.GONE);
            }

            // A row is collapsed only when it is not the first, uses the same drug and the same
            // reason as the row above, and reports no bleeding. For example, if rows 0 and 1 list
            // the same drug and reason and row 1 has no bleeding, row 1 hides both sections. If
            // row 1 reports bleeding, it stays expanded.
            if ((position != 0) && //displays all details for first entry
                    (inrHistoryList.get(position - 1).getWhichBlThinner().equals(inrResultBean.getWhichBlThinner())) &&
                    (inrHistoryList.get(position - 1).getWhyBlThinner().equals(inrResultBean.getWhyBlThinner()))&&
                    !(inrResultBean.getBleedSymptomExists())){ //Hide change in medical condition and bleeding symptoms
                holder.conditionChangeLayout.setVisibility(View.GONE);
                holder.bleedSymptomLayout.setVisibility(View.GONE);
            } else {
                holder.conditionChangeLayout.setVisibility(View.VISIBLE);
                // In the expanded case the condition section always shows, while the bleeding
                // section appears only when a bleed was recorded.
                if (inrResultBean.getBleedSymptomExists()) { //Hide bleeding symptoms if not present
                    holder.bleedSymptomLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.bleedSymptomLayout.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            // The count equals the list size, so an empty history yields no rows.
            return inrHistoryList.size();
        }
    }
}
