/*
 * Tests the sign-up screens under Robolectric. OTPActivity checks a code, PersonalDetailActivity
 * takes name and age, and HealthDetailActivity takes conditions, saves the profile and opens
 * BPSugarHomeActivity. The code is read from text printed to System.out: setUp redirects it into
 * the phone buffer, and codeSentTo finds the "OTP for <number>: <code>" line there. setUp starts
 * the server before each test, and tearDown puts back System.out and the default locale, which one
 * test changes. The first test checks that readings synced under a number come back after the
 * local database and session are wiped.
 */
package com.example.healthdemo.registration;

import static com.example.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.widget.EditText;
import android.widget.TextView;

import com.dravira.R;
import com.example.StandInServer;
import com.example.healthdemo.bpsugar.BPSugarHomeActivity;
import com.example.helper.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    /** The stand-in prints the code it "sends" on its console, which plays the phone. */
    private final ByteArrayOutputStream phone = new ByteArrayOutputStream();
    /**
     * Holds the System.out in place before setUp. tearDown restores it so later tests print to the
     * real console.
     */
    private PrintStream console;
    /**
     * Holds the default locale from when the test object was made. One test switches to hi-IN, and
     * tearDown resets it so other tests do not run with that locale.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
        console = System.out;
        // autoflush is true, so each println reaches the buffer at once and the wait in openOtp
        // can see it.
        System.setOut(new PrintStream(phone, true));
    }

    @After
    public void tearDown() {
        System.setOut(console);
        Locale.setDefault(locale);
    }

    /**
     * This is the same preferences file the app keeps its session in, so reads here see what the
     * screens stored.
     */
    private static SharedPreferences session() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("userSessionPref", Context.MODE_PRIVATE);
    }

    /**
     * The extras mark the start-BP path and the number. The OTP screen requests a code when it is
     * created, so the wait is for that number's line in the buffer.
     */
    private OTPActivity openOtp(String number) throws Exception {
        Intent in = new Intent().putExtra("frombtn", "StartBPButton").putExtra("mobileNumber", number);
        OTPActivity otp = Robolectric.buildActivity(OTPActivity.class, in).setup().get();
        idleUntil(() -> phone.toString().contains("OTP for " + number));
        return otp;
    }

    private String codeSentTo(String number) {
        // Finds every line printed for this number and keeps the last, so a later request wins. It
        // returns null if none was printed.
        Matcher m = Pattern.compile("OTP for " + number + ": (\\d+)").matcher(phone.toString());
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }

    @Test
    public void registrationBringsBackTheReadingsSyncedBefore() throws Exception {
        // an earlier phone of this number synced two readings
        session().edit().putString("email", "5550005").commit();
        // Two readings are entered and saved under that email before any registration.
        BPSugarHomeActivity bp = Robolectric.buildActivity(BPSugarHomeActivity.class).setup().get();
        // Systolic 135 goes in first, then 128, each with 88 in the other field and the same
        // medicine.
        for (String systolic : new String[]{"135", "128"}) {
            bp.findViewById(R.id.submitBPButton).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.bpText)).setText("88");
            ((EditText) dialog.findViewById(R.id.bpText2)).setText(systolic);
            ((EditText) dialog.findViewById(R.id.medicine1)).setText("telmisartan");
            dialog.findViewById(R.id.BPSubmitBtn).performClick();
        }
        // The test relies on building a new home screen to upload the two readings. The wait below
        // ends when none is left unsynced.
        Robolectric.buildActivity(BPSugarHomeActivity.class).setup();
        final DatabaseHelper old = new DatabaseHelper(RuntimeEnvironment.getApplication());
        idleUntil(() -> old.getBloodPressureForSync().getCount() == 0);
        // The helper is closed before the database file is deleted.
        old.close();
        // a new phone set to Hindi: nothing stored
        Locale.setDefault(new Locale("hi", "IN"));
        // The default locale was just set to hi-IN. Deleting health.db and clearing the session
        // then leaves the app as on a first install with that locale, so any reading found later
        // came from the server.
        RuntimeEnvironment.getApplication().deleteDatabase("health.db");
        session().edit().clear().commit();

        OTPActivity otp = openOtp("5550005");
        ((TextView) otp.findViewById(R.id.otpEnteredTxt)).setText(codeSentTo("5550005"));
        otp.findViewById(R.id.nextbtn).performClick();
        // peek leaves the intent queued until it appears, since the code check answers
        // asynchronously. getNextStartedActivity then takes it.
        idleUntil(() -> shadowOf(otp).peekNextStartedActivity() != null);
        Intent personal = shadowOf(otp).getNextStartedActivity();
        assertEquals(PersonalDetailActivity.class.getName(), personal.getComponent().getClassName());

        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class, personal).setup().get();
        ((EditText) details.findViewById(R.id.nameEditTxt)).setText("Asha");
        ((EditText) details.findViewById(R.id.ageEditTxt)).setText("52");
        // No gender is chosen, yet the next intent carries M.
        details.findViewById(R.id.nextbtn).performClick();
        Intent health = shadowOf(details).getNextStartedActivity();
        assertEquals("M", health.getStringExtra("gender"));

        HealthDetailActivity conditions = Robolectric.buildActivity(HealthDetailActivity.class, health).setup().get();
        // High BP is ticked once and diabetes twice, which leaves diabetes unticked. The session
        // keeps the two as the strings true and false.
        conditions.findViewById(R.id.highBPCBox).performClick();
        conditions.findViewById(R.id.diabetesCBox).performClick();
        conditions.findViewById(R.id.diabetesCBox).performClick();
        conditions.findViewById(R.id.nextbtn).performClick();
        // Saving the profile goes through the server, so the test waits for the next activity to
        // start.
        idleUntil(() -> shadowOf(conditions).peekNextStartedActivity() != null);

        assertEquals(BPSugarHomeActivity.class.getName(), shadowOf(conditions).getNextStartedActivity().getComponent().getClassName());
        // A userId in the session shows the server's answer to the profile was stored.
        assertNotNull(session().getString("userId", null));
        assertEquals("5550005", session().getString("email", null));
        assertEquals("Asha", session().getString("name", null));
        assertEquals("true", session().getString("highBP", null));
        assertEquals("false", session().getString("diabetes", null));
        // Both readings synced before the wipe come back from the server, and the cursor gives the
        // later one, 128, first.
        Cursor rows = new DatabaseHelper(RuntimeEnvironment.getApplication()).getBloodPressure();
        assertEquals(2, rows.getCount());
        rows.moveToFirst();
        assertEquals(128, rows.getInt(rows.getColumnIndex("blood_presure_systolic_value")));
        assertEquals("telmisartan", rows.getString(rows.getColumnIndex("medicines")));
        // Restored rows carry sync_status 1.
        assertEquals(1, rows.getInt(rows.getColumnIndex("sync_status")));
        rows.moveToNext();
        assertEquals(135, rows.getInt(rows.getColumnIndex("blood_presure_systolic_value")));
    }

    @Test
    public void aProfileTheServerDoesNotAnswerIsReportedAndNotStored() throws Exception {
        Intent health = new Intent().putExtra("frombtn", "StartBPButton").putExtra("name", "Asha").putExtra("city", "")
                .putExtra("doctor", "").putExtra("gender", "F").putExtra("age", "52").putExtra("mobileNumber", "5550006");
        HealthDetailActivity conditions = Robolectric.buildActivity(HealthDetailActivity.class, health).setup().get();
        // With the server stopped, the profile request gets no answer. The finally block restarts
        // it, so later tests find it running.
        StandInServer.stop();
        try {
            conditions.findViewById(R.id.nextbtn).performClick();
            idleUntil(() -> ShadowToast.getLatestToast() != null);
        } finally {
            StandInServer.ensureStarted();
        }
        // The failure shows a toast, stores no userId and starts no activity.
        assertEquals("Could not save your profile, please try again", ShadowToast.getTextOfLatestToast());
        assertNull(session().getString("userId", null));
        assertNull(shadowOf(conditions).peekNextStartedActivity());
    }

    @Test
    public void emptyAndWrongCodesAreRefused() throws Exception {
        OTPActivity otp = openOtp("5550006");
        // An empty code is refused on the screen itself, with an error on the field.
        otp.findViewById(R.id.nextbtn).performClick();
        assertEquals("Please enter OTP", ((TextView) otp.findViewById(R.id.otpEnteredTxt)).getError().toString());

        ((TextView) otp.findViewById(R.id.otpEnteredTxt)).setText("wrong");
        // A wrong code goes to the server to be checked, hence the wait for the toast.
        otp.findViewById(R.id.nextbtn).performClick();
        idleUntil(() -> "Please enter correct OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void anEmptyNameIsRefused() {
        Intent in = new Intent().putExtra("frombtn", "StartINRButton").putExtra("mobileNumber", "5550007");
        PersonalDetailActivity details = Robolectric.buildActivity(PersonalDetailActivity.class, in).setup().get();
        // With no name, pressing next sets an error on the name field and starts nothing.
        details.findViewById(R.id.nextbtn).performClick();
        assertEquals("Please enter value", ((EditText) details.findViewById(R.id.nameEditTxt)).getError().toString());
        assertNull(shadowOf(details).getNextStartedActivity());
    }
}
