/*
 * Drives the INR screens under Robolectric. advise() fills INRHomeActivity's form with one dose
 * for all seven days and a current INR, presses calculate and builds the INRResultActivity from
 * the intent that click starts. The tests then read the shown advice, open a new home screen to
 * see the last answers restored, open the history list, check the order in which the form is
 * validated, pick a dose through the wheel dialog and upload unsynced results. State passes
 * between activities of one test through the app database and the userSessionPref preferences. The
 * history count of two in the first test relies on each test starting with no stored results.
 */
package com.example.healthdemo.inr;

import static com.example.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravira.R;
import com.example.StandInServer;
import com.example.healthdemo.common.UrlConstants;
import com.example.helper.DatabaseHelper;
import com.lantouzi.wheelview.WheelView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class INRAdviceTest {

    /**
     * Monday to Sunday dose fields. Index i here pairs with doseDayTxt(i+1) on the result screen,
     * so the restore check compares each day with its own advice.
     */
    private static final int[] DAYS = {R.id.mon_dose, R.id.tue_dose, R.id.wed_dose, R.id.thu_dose, R.id.fri_dose, R.id.sat_dose, R.id.sun_dose};

    /**
     * Returns the text of the view with that id. The cast throws ClassCastException if the view is
     * not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fills the INR form and presses calculate; returns the result screen it opens. */
    private static INRResultActivity advise(String dose, String currentInr) {
        // setup() takes the activity through create, start and resume, so its layout is ready to
        // fill.
        INRHomeActivity home = Robolectric.buildActivity(INRHomeActivity.class).setup().get();
        ((CheckBox) home.findViewById(R.id.aorticvalve)).setChecked(true);
        ((RadioButton) home.findViewById(R.id.warf)).setChecked(true);
        // The same dose goes to all seven days, so the weekly total is seven times it: 0.5 gives
        // the 3.5 asserted later and 5.0 gives 35.
        for (int day : DAYS) ((TextView) home.findViewById(day)).setText(dose);
        ((EditText) home.findViewById(R.id.currentinr)).setText(currentInr);
        ((RadioButton) home.findViewById(R.id.radio_no_symptom)).setChecked(true);
        home.findViewById(R.id.calculateINRBtn).performClick();
        // getNextStartedActivity removes the intent it returns, so each call of advise sees only
        // the activity its own click started. A null here fails on the next line.
        Intent in = shadowOf(home).getNextStartedActivity();
        assertEquals(INRResultActivity.class.getName(), in.getComponent().getClassName());
        // The result screen is built from that same intent, so it receives whatever extras the
        // home screen put in it.
        return Robolectric.buildActivity(INRResultActivity.class, in).setup().get();
    }

    @Test
    public void adviceIsComputedStoredRestoredAndListed() {
        // An INR of 2.2 lies inside 2 to 3, so no new doses are given: only the old total shows
        // and the dosage table stays hidden.
        INRResultActivity notRequired = advise("0.5", "2.2");
        assertEquals("Total weekly dose: 3.5", text(notRequired, R.id.inrResultHeadTxt));
        assertEquals(View.GONE, notRequired.findViewById(R.id.dosageTable).getVisibility());

        // Below range, the weekly total goes from 35 to the 42 asserted after the loop, a rise of
        // 7, and Monday gets 6.0 in place of 5.0.
        INRResultActivity low = advise("5.0", "1.2");
        assertEquals("Your INR is below the target range of 2 to 3.", text(low, R.id.inrResultHeadTxt));
        String[] advised = new String[7];
        for (int i = 0; i < 7; i++) advised[i] = text(low, new int[]{R.id.doseDayTxt1, R.id.doseDayTxt2, R.id.doseDayTxt3,
                R.id.doseDayTxt4, R.id.doseDayTxt5, R.id.doseDayTxt6, R.id.doseDayTxt7}[i]);
        // The doses are read back as text and parsed, so each must be a plain decimal number or
        // parseDouble throws.
        double total = 0;
        for (String d : advised) total += Double.parseDouble(d);
        assertEquals(42.0, total, 0.001);
        assertEquals("6.0", advised[0]);
        assertEquals("Take today a dose of 10 mg. Repeat the INR test after 4 days.", text(low, R.id.dosageTxt));

        // A new home screen built after the calculation shows the last inputs again: the valve and
        // drug choices and, for each day, the dose just advised rather than the 5.0 typed in.
        INRHomeActivity again = Robolectric.buildActivity(INRHomeActivity.class).setup().get();
        assertTrue(((CheckBox) again.findViewById(R.id.aorticvalve)).isChecked());
        assertTrue(((RadioButton) again.findViewById(R.id.warf)).isChecked());
        for (int i = 0; i < 7; i++) assertEquals(advised[i], text(again, DAYS[i]));

        // The two calculations made in this test give two history rows.
        again.findViewById(R.id.inrHistoryBtn).performClick();
        Intent history = shadowOf(again).getNextStartedActivity();
        INRHistoryActivity list = Robolectric.buildActivity(INRHistoryActivity.class, history).setup().get();
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.inrHistroyRView)).getAdapter().getItemCount());
    }

    @Test
    public void slightlyHighINRKeepsTheDosesAndStoresTheirTotal() {
        // 3.1 is just over 3, and the doses stay at 5.0. The stored advicedTotalDose is the
        // unchanged week, 7 × 5.0 = 35.
        INRResultActivity high = advise("5.0", "3.1");
        assertEquals("5.0", text(high, R.id.doseDayTxt1));
        Cursor stored = new DatabaseHelper(RuntimeEnvironment.getApplication()).getINRResult(1);
        // A cursor starts before its first row, so moveToFirst is needed before any value is read.
        stored.moveToFirst();
        assertEquals(35.0, stored.getDouble(stored.getColumnIndex("advicedTotalDose")), 0.001);
        stored.close();
    }

    @Test
    public void afterTwoInLimitResultsALowINRAsksWhyFirst() {
        // Two results inside 2 to 3 come first. After them, the low reading opens the question
        // layout instead of going straight to advice.
        advise("5.0", "2.4");
        advise("5.0", "2.6");
        INRResultActivity result = advise("5.0", "1.2");
        assertEquals(View.VISIBLE, result.findViewById(R.id.prvLimitHighLowNowLayout).getVisibility());
        assertEquals("I missed a dose", text(result, R.id.BCbox));
        ((RadioButton) result.findViewById(R.id.BCbox)).setChecked(true);
        // Answering and pressing next hides the question and shows advice. With a missed dose the
        // retest is after 2 days, against 4 for the same numbers with no history in the first
        // test.
        result.findViewById(R.id.nextbtn).performClick();
        assertEquals(View.GONE, result.findViewById(R.id.prvLimitHighLowNowLayout).getVisibility());
        assertEquals("Take today a dose of 10 mg. Repeat the INR test after 2 days.", text(result, R.id.dosageTxt));
    }

    @Test
    public void aMissingAnswerStopsAtItsSection() {
        // Nothing is filled in, so the first check to fail is the reason section.
        INRHomeActivity home = Robolectric.buildActivity(INRHomeActivity.class).setup().get();
        home.findViewById(R.id.calculateINRBtn).performClick();
        assertEquals("Please select at least one reason", ShadowToast.getTextOfLatestToast());
        assertTrue(((TextView) home.findViewById(R.id.whyBlThinnerTextView)).getError() != null);

        ((CheckBox) home.findViewById(R.id.mitralvalve)).setChecked(true);
        ((RadioButton) home.findViewById(R.id.acitrome)).setChecked(true);
        // With a reason and a drug chosen, the next failure is the empty doses, and the earlier
        // error on the reason heading is cleared.
        home.findViewById(R.id.calculateINRBtn).performClick();
        assertEquals("Please enter valid dosage value", ShadowToast.getTextOfLatestToast());
        assertNull(((TextView) home.findViewById(R.id.whyBlThinnerTextView)).getError());
        // Neither click started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void dosesArePickedThroughTheWheel() {
        INRHomeActivity home = Robolectric.buildActivity(INRHomeActivity.class).setup().get();
        // Clicking a day field opens the wheel dialog and sets the field to the wheel's first
        // value, 0.0.
        TextView monday = home.findViewById(R.id.mon_dose);
        monday.performClick();
        assertEquals("0.0", monday.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView wheel = dialog.findViewById(R.id.number_wheel);
        // This is the same width per item as WheelView's itemWidth, 48 dp, so a drag of n steps
        // moves n items.
        float step = 48 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // Down at 10 steps and a move to 5 steps is a drag of 5 items to the left, reaching index
        // 5. The text 2.5 fits 0.5 per item from 0.0, and it is set on the change, before release.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10 * step, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 5 * step, 10, 0));
        assertEquals("2.5", monday.getText().toString());
        // A further move to 2 steps is 8 items from the start, index 8, which shows 4.0. The up
        // event then selects it.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 2 * step, 10, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 2 * step, 10, 0));
        assertEquals("4.0", monday.getText().toString());
        // The OK button closes the dialog.
        dialog.findViewById(R.id.okbtn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unsyncedResultsAreSentAndFlagged() throws Exception {
        // ensureStarted is called before anything can try to upload.
        StandInServer.ensureStarted();
        // INR 2.4 is in range, so the stored week is 7 × 2.5 = 17.5, the total checked on the
        // server at the end.
        advise("2.5", "2.4");
        final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // One result waits for sync before any user email is set.
        assertEquals(1, db.getINRResultForSync().getCount());
        // commit writes the email before the next activity is built. The new home screen is what
        // the test counts on to send the pending row.
        RuntimeEnvironment.getApplication().getSharedPreferences("userSessionPref", Context.MODE_PRIVATE)
                .edit().putString("email", "5550004").commit();
        Robolectric.buildActivity(INRHomeActivity.class).setup();
        // idleUntil is handed the condition that no row is left unsynced, meaning the upload
        // finished and the row was flagged.
        idleUntil(() -> db.getINRResultForSync().getCount() == 0);

        // what the server keeps comes back with a profile update
        HttpURLConnection call = (HttpURLConnection) new URL(UrlConstants.BASE_URL + "profileUpdate").openConnection();
        call.setDoOutput(true);
        call.getOutputStream().write("{\"email\":\"5550004\"}".getBytes(StandardCharsets.UTF_8));
        JSONObject kept = new JSONObject(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // 17.5 is the week saved above, 7 × 2.5, as the server now returns it in the first
        // inrHistory entry.
        assertEquals(17.5, kept.getJSONArray("inrHistory").getJSONObject(0).getDouble("totalDose"), 0);
    }
}
