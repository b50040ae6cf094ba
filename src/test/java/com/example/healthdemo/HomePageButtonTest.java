/*
 * Robolectric tests for the home screen: the screen each tile opens, the INR tile's route through
 * Disclaimer until a user id is stored, and the language dialog with and without a stored choice.
 * setUp stores English and builds a new home screen before each test, and clickAndGetStarted
 * returns the class of the screen each click starts.
 */
package com.example.healthdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravira.R;
import com.example.healthdemo.diet.DietMainActivity;
import com.example.healthdemo.healthupdate.HealthUpdateListActivity;
import com.example.healthdemo.heartinfo.HeartInfoHome;
import com.example.healthdemo.inr.INRHomeActivity;
import com.example.healthdemo.myrecord.MyRecordActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageButtonTest {

    private HomePageButton home;

    /**
     * Shared preferences of the test application, where the screens read and write the language,
     * the user id and similar values.
     */
    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Before
    public void setUp() {
        prefs("language_mode").edit().putString("language", "english").commit();
        home = Robolectric.buildActivity(HomePageButton.class).setup().get();
    }

    /**
     * getNextStartedActivity consumes the intent, so each call sees only the intent started by its
     * own click.
     */
    private String clickAndGetStarted(int id) {
        home.findViewById(id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void eachTileAndAboutOpenTheirScreens() {
        assertEquals(DietMainActivity.class.getName(), clickAndGetStarted(R.id.topimg));
        assertEquals(HeartInfoHome.class.getName(), clickAndGetStarted(R.id.warning_hertbtn_eng));
        assertEquals(CouldDiscomfort.class.getName(), clickAndGetStarted(R.id.discomfort_dueto_btn));
        assertEquals(MyRecordActivity.class.getName(), clickAndGetStarted(R.id.bpSugar_eng_btn));
        assertEquals(HealthUpdateListActivity.class.getName(), clickAndGetStarted(R.id.health_update));
        assertEquals(Assessment.class.getName(), clickAndGetStarted(R.id.first_tenbtn));
        assertEquals(About.class.getName(), clickAndGetStarted(R.id.aboutUsBtn));
    }

    @Test
    public void inrTileGoesThroughDisclaimerUntilAUserIdIsStored() {
        // With no stored user id, the INR tile goes to Disclaimer and tags the intent with
        // "inrActivity" as where it came from.
        home.findViewById(R.id.inr_eng_btn).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(Disclaimer.class.getName(), next.getComponent().getClassName());
        assertEquals("inrActivity", next.getStringExtra("fromActivity"));

        // Once userSessionPref holds a userId, the same tile opens INRHomeActivity directly.
        prefs("userSessionPref").edit().putString("userId", "7").commit();
        assertEquals(INRHomeActivity.class.getName(), clickAndGetStarted(R.id.inr_eng_btn));
    }

    @Test
    public void withNoStoredLanguageScreensShowEnglishAndTheDialogWaitsForAChoice() {
        // Removes the language key so the screens fall back to English.
        prefs("language_mode").edit().remove("language").commit();
        About about = Robolectric.buildActivity(About.class).setup().get();
        assertEquals("About the app", ((TextView) about.findViewById(R.id.about_id)).getText().toString());
        // Only checks that Assessment can be created with no stored language.
        Robolectric.buildActivity(Assessment.class).setup();

        home.findViewById(R.id.languageBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no radio button checked, OK leaves the dialog open and stores no language.
        dialog.findViewById(R.id.okbtn).performClick();
        assertTrue(dialog.isShowing());
        assertNull(prefs("language_mode").getString("language", null));
    }

    @Test
    public void languageDialogStoresHindiAndReopensHome() {
        home.findViewById(R.id.languageBtn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.hindi)).setChecked(true);
        // Choosing Hindi stores it. Home then starts a new HomePageButton and finishes itself.
        dialog.findViewById(R.id.okbtn).performClick();

        assertEquals("hindi", prefs("language_mode").getString("language", null));
        assertEquals(HomePageButton.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
