/*
 * Robolectric tests for the stored-results screen and the hospital list. AnsweringGeocoder
 * replaces Geocoder.getFromLocation, so a test sets its static answer before it builds
 * HospitalListActivity. setUp stores the "english" language preference before each test. pickDay
 * drives the date picker of ResultStoreList and runs the main looper's pending work, so the list
 * for that day is on screen when it returns. Results stored by RiskCheckFlowTest.runTypicalAttack
 * are then read back through the list adapter and the share intent.
 */
package com.example.healthdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dravira.R;
import com.example.healthdemo.hospitallist.HospitalListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoredResultsAndHospitalsTest.AnsweringGeocoder.class)
public class StoredResultsAndHospitalsTest {

    /** Plays the geocoding service: answers every location with the address set here. */
    @Implements(Geocoder.class)
    public static class AnsweringGeocoder {
        /**
         * Static so a test can set it before the activity creates its own Geocoder; the empty
         * default means the geocoder finds no address.
         */
        static List<Address> answer = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Latitude, longitude and maxResults are ignored, so every lookup gets this same list.
            return answer;
        }
    }

    @Before
    public void setUp() {
        // commit writes synchronously, so the value is stored before any activity built later in
        // the test reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("language_mode", Context.MODE_PRIVATE)
                .edit().putString("language", "english").commit();
    }

    /**
     * Builds a fresh ResultStoreList and picks the given day. The cast assumes the date button's
     * click makes a DatePickerDialog the latest dialog. Calendar.MONTH is zero-based, as
     * updateDate expects, so it is passed straight through.
     */
    private ResultStoreList pickDay(Calendar day) {
        ResultStoreList list = Robolectric.buildActivity(ResultStoreList.class).setup().get();
        list.findViewById(R.id.datebtn).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posted, so the rows for the picked day are loaded
        // before the caller inspects them.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    @Test
    public void aboutHistoryIconOpensTheStoredResults() {
        About about = Robolectric.buildActivity(About.class).setup().get();
        about.findViewById(R.id.history_id).performClick();
        assertEquals(ResultStoreList.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoAttemptsOfTheDayAreListedAndShared() {
        // Two runs store two results, both dated today.
        RiskCheckFlowTest.runTypicalAttack();
        RiskCheckFlowTest.runTypicalAttack();

        ResultStoreList list = pickDay(Calendar.getInstance());
        ListView rows = list.findViewById(R.id.resultstorelist);
        // The ListView has one row for each of the two stored results.
        assertEquals(2, rows.getAdapter().getCount());
        // Passing null as convertView makes the adapter build a fresh row for position 1, the
        // second result.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("Urgent", ((TextView) second.findViewById(R.id.category_id)).getText().toString());
        assertEquals(" || Centre of chest", ((TextView) second.findViewById(R.id.painlocationid)).getText().toString());

        list.findViewById(R.id.sendMailBtn).performClick();
        // The send button starts a chooser, and the share intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains("Centre of chest"));
        // For the two stored results, splitting the shared text on blank lines yields exactly
        // three parts.
        assertEquals(3, text.split("\n\n").length);
    }

    @Test
    public void aDayWithoutResultsListsNothingAndAsksForADate() {
        // A day one year back has no stored results.
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        ResultStoreList list = pickDay(lastYear);
        ListView rows = list.findViewById(R.id.resultstorelist);
        // The adapter may be unset or simply empty when the picked day has no results.
        assertTrue(rows.getAdapter() == null || rows.getAdapter().getCount() == 0);

        list.findViewById(R.id.sendMailBtn).performClick();
        // While the network is available, sending with nothing listed asks for a date.
        assertEquals("first select date", ShadowToast.getTextOfLatestToast());

        ConnectivityManager cm = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the same click shows the connection message instead of the date
        // message.
        shadowOf(cm).setActiveNetworkInfo(null);
        list.findViewById(R.id.sendMailBtn).performClick();
        assertEquals("No Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void hospitalListShownForALocationWithAPostalCode() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(28.6);
        here.setLongitude(77.2);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // GPS is enabled and reports a fixed last-known location, so the activity has coordinates
        // to geocode.
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        Address address = new Address(Locale.getDefault());
        address.setPostalCode("110001");
        // The geocoder answers with one address whose only field set is the postal code.
        AnsweringGeocoder.answer = Collections.singletonList(address);

        HospitalListActivity hospitals = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        // The toast puts two spaces between the label and the code.
        assertEquals("Postal Code:  110001", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, hospitals.findViewById(R.id.hospitalListLayout).getVisibility());
        assertEquals(7, ((RecyclerView) hospitals.findViewById(R.id.hospital_RV)).getAdapter().getItemCount());
    }

    @Test
    public void hospitalListHiddenWithoutALocation() {
        // No location is configured here, so the hospital layout stays GONE.
        HospitalListActivity hospitals = Robolectric.buildActivity(HospitalListActivity.class).setup().get();
        assertEquals(View.GONE, hospitals.findViewById(R.id.hospitalListLayout).getVisibility());
    }
}
