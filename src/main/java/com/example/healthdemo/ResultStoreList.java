/*
 * Lets the user pick a day, loads that day's stored test attempts through DatabaseHelper, and
 * shows one row per attempt through ResultstoreAdapter. onCreate wires three listeners. The home
 * icon returns to HomePageButton. The date button opens a DatePickerDialog whose callback fills
 * the field arlist. The mail button sends arlist as plain text through a share chooser. arlist is
 * the same list object the adapter displays, so the date must be loaded before anything can be
 * shown or mailed. The field i limits the callback to one load each time the picker is opened.
 */
package com.example.healthdemo;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.helper.DatabaseHelper;
import com.dravira.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ResultStoreList extends AppCompatActivity {
    ResultstoreAdapter resultadptr;
    ListView resultstlist;
    Button datepick;
    /**
     * mYear, mMonth and mDay hold the current date, read when the date button is clicked, and seed
     * the picker's initial selection; mMonth stays zero-based as Calendar returns it.
     */
    private int mYear, mMonth, mDay,mHour,mMinute;
    DatabaseHelper dbhelper;
    /**
     * One cursor per answer category, reassigned for every attempt number; each is closed inside
     * its reading block only when it returned rows.
     */
    Cursor riskcursor, painloc_cursor, quality_cursor, duration_cursor, radicursor, symptomcursor, aggrevat_cursor;
    /**
     * Day-month-year string with no zero padding, such as 5-3-y; it is the key passed to every
     * DatabaseHelper lookup and is also stored in each row's "date" entry.
     */
    String date;
    /**
     * One map per attempt, keyed by the names ResultstoreAdapter reads; the mail button also reads
     * this list, so it must stay the same instance the adapter holds.
     */
    ArrayList<HashMap<String, String>> arlist;
    /**
     * Number of attempts to query for the chosen date, taken from the last row returned by
     * getAttemptNo.
     */
    int attemptNo;
    /**
     * Gate for onDateSet: 0 means the next date chosen may load data; the callback sets it to 1
     * and the date button resets it to 0.
     */
    int i=0;

    @Override
    public void onCreate(Bundle savedInstancestate) {
        super.onCreate(savedInstancestate);
        setContentView(R.layout.resultstorelist);
        Toolbar tb = (Toolbar) findViewById(R.id.toolBar);
        ImageView homebtn = (ImageView) tb.findViewById(R.id.homebtn);
        TextView sendMailBtn = (TextView) tb.findViewById(R.id.sendMailBtn);
        sendMailBtn.setVisibility(View.VISIBLE);
        homebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in1 = new Intent(ResultStoreList.this, HomePageButton.class);
                // CLEAR_TOP removes any activities above an existing HomePageButton instance, and
                // finish() also ends this screen so the home button does not return here.
                in1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in1);
                finish();
            }
        });

        sendMailBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // Any non-null active network counts as connected; its actual connection state is not
            // checked.
            NetworkInfo ni = cm.getActiveNetworkInfo();
            StringBuffer sBuffer = null;
            boolean netstatus = false;
            if (ni != null) {
                netstatus = true;
            }

            sBuffer = new StringBuffer();
            sBuffer.append("Test for a particular day");
            if (netstatus) {
                // Mail is sent only after a date has loaded at least one attempt; otherwise the
                // user is told to pick a date first.
                if (arlist != null && arlist.size() > 0) {

                    for (int i = 0; i < arlist.size(); i++) {

                        // Each map is written with HashMap.toString as {key=value, ...}, in no
                        // fixed key order, separated by a blank line.
                        sBuffer.append("\n\n" + String.valueOf(arlist.get(i)));

                    }
                    // ACTION_SEND with text/plain inside a chooser lets the user pick the sending
                    // app; the body is the buffer built above.
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                     share.putExtra(Intent.EXTRA_EMAIL, new String[] {""});
                    share.putExtra(Intent.EXTRA_SUBJECT, "The heart app input datas");
                    share.putExtra(Intent.EXTRA_TEXT,sBuffer.toString());
                    startActivity(Intent.createChooser(share, "Share Via"));
                } else {
                    Toast.makeText(ResultStoreList.this, "first select date", Toast.LENGTH_LONG).show();
                }


            } else {
                Toast.makeText(ResultStoreList.this, "No Internet connection", Toast.LENGTH_LONG).show();
            }
        }
    });
        setSupportActionBar(tb);
        resultstlist = (ListView) findViewById(R.id.resultstorelist);
        datepick = (Button) findViewById(R.id.datebtn);
        dbhelper = new DatabaseHelper(this);
        arlist=new ArrayList<>();

        // date picker dialog; the chosen day's stored test attempts are loaded into the list
        datepick.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reopening the picker re-arms the gate so that the next date chosen is loaded.
                if(i!=0){
                    i=0;

                }


                // Calendar.getInstance gives the current date in the default time zone, so the
                // dialog opens on today.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dpd = new DatePickerDialog(ResultStoreList.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        // DatePicker months are zero-based. For example, day 5 with monthOfYear 2
                        // becomes month 3, giving date "5-3-y".
                        monthOfYear = monthOfYear + 1;
                        date = dayOfMonth + "-" + monthOfYear + "-" + year;
                        String date1=date;
                        // The button shows year-month-day, so the same pick reads "y-3-5", while
                        // the lookup key stays day-month-year.
                        datepick.setText(year + "-"
                                + (monthOfYear) + "-" + dayOfMonth );


                        try {
                            // Only the first date set after a click does any work; later callbacks
                            // are ignored until the date button is pressed again.
                            if(i==0){
                                i++;

                                         Cursor attemptcursor= dbhelper.getAttemptNo(date1);
                                         int counta=attemptcursor.getCount();
                                         System.out.println(counta);
                                         if(attemptcursor!=null){
                                             // The attempt_no value in the cursor's last row is
                                             // used as the attempt count; a value of 3 makes the
                                             // loop below query attempts 1, 2 and 3.
                                             attemptcursor.moveToLast();
                                             attemptNo=attemptcursor.getInt(attemptcursor.getColumnIndex("attempt_no"));
                                             attemptcursor.close();

                                          }

                               // The adapter holds this same list, so clearing it and notifying
                               // removes the previous day's rows before the new ones are added.
                               if(arlist.size()>0){
                                     arlist.clear();
                                     resultadptr.notifyDataSetChanged();

                                }

                                         // This loop variable shadows the field i, so the gate
                                         // keeps its value of 1 while attempts are read.
                                         for(int i=1;i<=attemptNo;i++){
                                             HashMap<String, String>hsmap=new HashMap();

                                         // Each category uses the same helper, with a category
                                         // name and the attempt number; every call returns that
                                         // day's rows for that category and attempt.
                                         riskcursor = dbhelper.getRiskgactors(date1, "risk_factor", i);
                                             painloc_cursor = dbhelper.getRiskgactors(date1, "pain_location", i);
                                             quality_cursor = dbhelper.getRiskgactors(date1, "pain_quality", i);
                                             duration_cursor = dbhelper.getRiskgactors(date1, "pain_duration", i);
                                             radicursor = dbhelper.getRiskgactors(date1, "pain_radiation", i);
                                             symptomcursor = dbhelper.getRiskgactors(date1, "symptom", i);
                                         aggrevat_cursor = dbhelper.getRiskgactors(date1, "aggrevating_factor", i);
                                                 int riskcount = riskcursor.getCount();
                                                 int painloc_cursorc = painloc_cursor.getCount();
                                                 int quality_cursorc = quality_cursor.getCount();
                                                 int duration_cursorc = duration_cursor.getCount();
                                                 int radicursorc = radicursor.getCount();
                                                 int symptomcursorc = symptomcursor.getCount();
                                                 int aggrevat_cursorc = aggrevat_cursor.getCount();

                                                if (riskcursor != null) {
                                                    if (riskcount != 0) {
                                                        // All rows are walked. gender, age and date are
                                                        // overwritten on each row, so the last row's values
                                                        // remain. Risk values are appended, so rows "a" and
                                                        // "b" give " || a || b".
                                                        riskcursor.moveToFirst();
                                                        String riskdb_string = "";
                                                        do {
                                                            String sex = riskcursor.getString(riskcursor.getColumnIndex("gender"));
                                                            int age = riskcursor.getInt(riskcursor.getColumnIndex("age"));
                                                            System.out.println(sex);
                                                            String risk = riskcursor.getString(riskcursor.getColumnIndex("risk_factor_column"));
                                                            riskdb_string += " || " + risk;
                                                            System.out.println(risk);
                                                            hsmap.put("gender", sex);
                                                            hsmap.put("age", String.valueOf(age));
                                                            hsmap.put("date", date);

                                                            // The value is stored again on every pass, so after
                                                            // the loop the entry holds the full concatenation.
                                                            hsmap.put("riskvalue", riskdb_string);


                                                        } while (riskcursor.moveToNext());
                                                        riskcursor.close();
                                                    }

                                                }
                                                if (painloc_cursor != null) {
                                                    if (painloc_cursorc != 0) {
                                                        painloc_cursor.moveToFirst();
                                                        String painloc_cursordb_string = "";
                                                        do {
                                                            // Location, quality, radiation, symptom and
                                                            // aggravating values are read from their own columns
                                                            // and joined with " || " in the same way.
                                                            String pain_loction = painloc_cursor.getString(painloc_cursor.getColumnIndex("pain_location_column"));
                                                            System.out.println(pain_loction);
                                                            painloc_cursordb_string += " || " + pain_loction;
                                                            hsmap.put("pain_loc", painloc_cursordb_string);


                                                        } while (painloc_cursor.moveToNext());
                                                        painloc_cursor.close();
                                                    }
                                                }
                                                if (quality_cursor != null) {
                                                    if (quality_cursorc != 0) {
                                                        quality_cursor.moveToFirst();
                                                        String quality_cursordb_string = "";
                                                        do {
                                                            String pain_quality = quality_cursor.getString(quality_cursor.getColumnIndex("pain_quality_column"));
                                                            System.out.println(pain_quality);
                                                            quality_cursordb_string += " || " + pain_quality;
                                                            hsmap.put("quality_cursor", quality_cursordb_string);

                                                        } while (quality_cursor.moveToNext());
                                                        quality_cursor.close();
                                                    }
                                                }
                                                if (duration_cursor != null) {
                                                    if (duration_cursorc != 0) {
                                                        duration_cursor.moveToFirst();
                                                        String pain_duration_string = "";
                                                        do {
                                                             // Duration rows also carry gender, age and result.
                                                             // Because this block runs after the risk block, its
                                                             // values replace the gender and age set there.
                                                             String sex = duration_cursor.getString(duration_cursor.getColumnIndex("gender"));
                                                            int age = duration_cursor.getInt(riskcursor.getColumnIndex("age"));

                                                            String pain_duration = duration_cursor.getString(duration_cursor.getColumnIndex("pain_duration_column"));
                                                            String redult=duration_cursor.getString(duration_cursor.getColumnIndex("result"));
                                                            System.out.println(pain_duration);
                                                            pain_duration_string += " || " + pain_duration;
                                                            hsmap.put("gender", sex);
                                                            // The result from the last duration row becomes the
                                                            // row's result category shown by the adapter.
                                                            hsmap.put("result",redult );
                                                            hsmap.put("age", String.valueOf(age));


                                                            hsmap.put("duration_cursor", pain_duration_string);

                                                        } while (duration_cursor.moveToNext());
                                                        duration_cursor.close();
                                                    }

                                                }
                                                if (radicursor != null) {
                                                    if (radicursorc != 0) {
                                                        radicursor.moveToFirst();
                                                        String pain_radiation_string = "";
                                                        do {
                                                            String pain_radiation = radicursor.getString(radicursor.getColumnIndex("pain_radiation_column"));
                                                            System.out.println(pain_radiation);
                                                            pain_radiation_string += " || " + pain_radiation;
                                                            hsmap.put("radicursor", pain_radiation_string);

                                                        } while (radicursor.moveToNext());
                                                        radicursor.close();
                                                    }
                                                }
                                                if (symptomcursor != null) {
                                                    if (symptomcursorc != 0) {
                                                        symptomcursor.moveToFirst();
                                                        String symptom_string = "";
                                                        do {
                                                            String symptom = symptomcursor.getString(symptomcursor.getColumnIndex("symptom_column"));
                                                            System.out.println(symptom);
                                                            symptom_string += " || " + symptom;
                                                            hsmap.put("symptomcursor", symptom_string);

                                                        } while (symptomcursor.moveToNext());
                                                        symptomcursor.close();
                                                    }
                                                }
                                                if (aggrevat_cursor != null) {
                                                    if (aggrevat_cursorc != 0) {
                                                        aggrevat_cursor.moveToFirst();
                                                        String aggrevat_cursor_string = "";
                                                        do {
                                                            String aggrevating = aggrevat_cursor.getString(aggrevat_cursor.getColumnIndex("aggrevating_factor_column"));
                                                            System.out.println(aggrevating);
                                                            aggrevat_cursor_string += " || " + aggrevating;
                                                            hsmap.put("aggrivating", aggrevat_cursor_string);

                                                        } while (aggrevat_cursor.moveToNext());
                                                        aggrevat_cursor.close();
                                                    }
                                                }
                                          // A map is added for every attempt number, even when all
                                          // seven cursors were empty, so such an attempt shows as
                                          // a blank row.
                                          arlist.add(hsmap);
                                                 }
                           System.out.println("arraylist value="+arlist);

                   // The adapter is rebuilt and attached only when rows exist; if attemptNo is
                   // zero or less, the list stays cleared from the step above.
                   if(arlist.size()>0){



               resultadptr=new ResultstoreAdapter(arlist,ResultStoreList.this);
                            resultstlist.setAdapter(resultadptr);

                        }

                           }
                        }
                            catch(Exception e){
                            // Any exception while loading the chosen day is reported as no tests
                            // for that day.
                            System.out.println("exception"+e);
                            Toast.makeText(getApplicationContext(),"there are no any testing for a day",Toast.LENGTH_SHORT).show();

                            if(arlist.size()>0) {
                                arlist.clear();
                                // A fresh adapter over the cleared list replaces whatever was
                                // displayed, so rows from an earlier day do not remain after a
                                // failed load.
                                resultadptr = new ResultstoreAdapter(arlist, ResultStoreList.this);
                                resultstlist.setAdapter(resultadptr);
                                resultadptr.notifyDataSetChanged();
                            }
                            e.printStackTrace();
                            }

                    }
                }, mYear, mMonth, mDay);
                dpd.show();
            }
        });

}
}
