/*
 * Robolectric tests for the heart information screens, the tab screen with its language menu and
 * exit chain, and the risk assessment's bands and age check. Each test sets the stored language,
 * builds the activity, clicks its views and then checks visibility, text, started intents or
 * stored preferences. The custom shadows let the real TabHost build its tab views, while each
 * tab's content becomes a plain view, so no activity has to be embedded.
 */
package com.example.healthdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.dravira.R;
import com.example.healthdemo.heartinfo.HeartInfoDetail;
import com.example.healthdemo.heartinfo.HeartInfoHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HeartInfoTabsAssessmentTest.RealTabHost.class, HeartInfoTabsAssessmentTest.RealTabSpec.class,
        HeartInfoTabsAssessmentTest.PlainTabContent.class})
public class HeartInfoTabsAssessmentTest {

    /** Lets the framework's own TabHost and TabSpec run in place of Robolectric's, which builds no tab views. */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    /** The host cannot embed a tab's activity here, so each tab shows a plain view instead. */
    @Implements(className = "android.widget.TabHost$IntentContentStrategy", isInAndroidSdk = false)
    public static class PlainTabContent {
        /**
         * Replaces the content of an intent-backed tab with an empty view made in the application
         * context.
         */
        @Implementation
        protected View getContentView() {
            return new View(RuntimeEnvironment.getApplication());
        }

        /**
         * Does nothing, because a plain view has no activity to close when the tab changes.
         */
        @Implementation
        protected void tabClosed() {
        }
    }

    // commit writes synchronously, so the next activity built already reads the new language.
    private void language(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("language_mode", Context.MODE_PRIVATE)
                .edit().putString("language", language).commit();
    }

    @Before
    public void setUp() {
        // Every test starts in English, and tests that need Hindi switch before building their
        // activity.
        language("english");
    }

    @Test
    public void heartInfoButtonOpensTheDetailOnItsSection() {
        HeartInfoHome home = Robolectric.buildActivity(HeartInfoHome.class).setup().get();
        // warningbtn is the second section button, so the detail screen is expected to open with
        // position 1.
        home.findViewById(R.id.warningbtn).performClick();
        Intent in = shadowOf(home).getNextStartedActivity();
        assertEquals(HeartInfoDetail.class.getName(), in.getComponent().getClassName());
        assertEquals(1, in.getIntExtra("position", -1));

        // On create, HeartInfoDetail clicks SECTION_BUTTONS[1], the warning button. That opens the
        // warning section and leaves the intro text hidden.
        HeartInfoDetail detail = Robolectric.buildActivity(HeartInfoDetail.class, in).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.warningtxt3).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.heartintrotxt).getVisibility());
        // A second click on the section that is already open closes it again.
        detail.findViewById(R.id.warningbtn).performClick();
        assertEquals(View.GONE, detail.findViewById(R.id.warningtxt1).getVisibility());
    }

    @Test
    public void hindiDetailKeepsTheSecondTextsHidden() {
        language("hindi");
        // Position 2 maps to presentwomenbtn. In Hindi only the first text for women is opened.
        HeartInfoDetail detail = Robolectric.buildActivity(HeartInfoDetail.class, new Intent().putExtra("position", 2)).setup().get();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.womentpretxt1).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.womentpretxt2).getVisibility());
        assertEquals("महिलाओं में इसके लक्षण", ((TextView) detail.findViewById(R.id.presentwomenbtn)).getText().toString());
    }

    @Test
    public void tabsAreBuiltAndTheMenuStoresTheLanguage() {
        Tabactivity tabs = Robolectric.buildActivity(Tabactivity.class).setup().get();
        TabHost host = tabs.findViewById(android.R.id.tabhost);
        // Three tabs are expected. The current tab gets 0xff4f0101 and the others get 0xffab1010,
        // so switching to tab 2 swaps the colours of tabs 0 and 2.
        assertEquals(3, host.getTabWidget().getChildCount());
        assertEquals(0xff4f0101, ((ColorDrawable) host.getTabWidget().getChildAt(0).getBackground()).getColor());
        host.setCurrentTab(2);
        assertEquals(0xff4f0101, ((ColorDrawable) host.getTabWidget().getChildAt(2).getBackground()).getColor());
        assertEquals(0xffab1010, ((ColorDrawable) host.getTabWidget().getChildAt(0).getBackground()).getColor());

        // Drives the options menu directly with a fake item that carries the language id, then
        // answers the dialog it opens.
        tabs.onOptionsItemSelected(new RoboMenuItem(R.id.language_id));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.hindi)).setChecked(true);
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals("hindi", RuntimeEnvironment.getApplication().getSharedPreferences("language_mode", Context.MODE_PRIVATE).getString("language", null));
    }

    @Test
    public void exitChainPassesThroughDisclaimerAndTabsToSplash() {
        // Disclaimer built with the "exit" extra starts Tabactivity at once. Tabactivity built
        // from that intent starts Splash with the extra still set.
        Disclaimer disclaimer = Robolectric.buildActivity(Disclaimer.class, new Intent().putExtra("exit", "exit")).setup().get();
        Intent toTabs = shadowOf(disclaimer).getNextStartedActivity();
        assertEquals(Tabactivity.class.getName(), toTabs.getComponent().getClassName());

        Tabactivity tabs = Robolectric.buildActivity(Tabactivity.class, toTabs).setup().get();
        Intent toSplash = shadowOf(tabs).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());
        assertEquals("exit", toSplash.getStringExtra("exit"));
    }

    // Fills in the age, three radio choices and both blood pressure fields, presses calculate and
    // returns the conclusion text. The gender, diabetes and smoking arguments are the ids of the
    // radio buttons to check.
    private String assess(Assessment a, String age, int gender, int diabetes, int smoking, String bp1, String bp2) {
        ((EditText) a.findViewById(R.id.age_edit)).setText(age);
        ((RadioButton) a.findViewById(gender)).setChecked(true);
        ((RadioButton) a.findViewById(diabetes)).setChecked(true);
        ((RadioButton) a.findViewById(smoking)).setChecked(true);
        ((EditText) a.findViewById(R.id.bloodedit)).setText(bp1);
        ((EditText) a.findViewById(R.id.bloodedit_next)).setText(bp2);
        a.findViewById(R.id.calculate).performClick();
        return ((TextView) a.findViewById(R.id.conclusion_varry)).getText().toString();
    }

    @Test
    public void assessmentGivesTheRiskBand() {
        Assessment a = Robolectric.buildActivity(Assessment.class).setup().get();
        // A diabetic, non-smoking man of 45 with 140/90 falls in the lowest band, and the
        // conclusion panel becomes visible.
        assertEquals("In next 10 years you have <10 % combined risk of heart attack and stroke  (paralysis) (Low Risk)",
                assess(a, "45", R.id.male_radio, R.id.diabts_yes, R.id.smoke_no, "140", "90"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.conclulinear).getVisibility());

        language("hindi");
        Assessment hindi = Robolectric.buildActivity(Assessment.class).setup().get();
        // A diabetic man of 70 who smokes, with 180/100, falls in the top band and gets the Hindi
        // label.
        String band = assess(hindi, "70", R.id.male_radio, R.id.diabts_yes, R.id.smoke_yes, "180", "100");
        assertTrue(band, band.contains(">40") && band.contains("(वेरी हाई रिस्क)"));
    }

    @Test
    public void assessmentBandsMeetWithoutGaps() {
        // Each of the following cases lies on an edge between two bands and has to land in one of
        // them.
        Assessment a = Robolectric.buildActivity(Assessment.class).setup().get();
        // a diabetic non-smoking woman of 40 with 120, a diabetic non-smoking man of 49 with 160
        assertTrue(assess(a, "40", R.id.famele_rad, R.id.diabts_yes, R.id.smoke_no, "120", "90").contains("<10 %"));
        assertTrue(assess(a, "49", R.id.male_radio, R.id.diabts_yes, R.id.smoke_no, "160", "90").contains("<10 %"));
        // a man of 45 with 170, neither diabetic nor smoking
        assertTrue(assess(a, "45", R.id.male_radio, R.id.dibitis_no, R.id.smoke_no, "170", "90").contains("10-20 %"));
        // a profile with no band after one with a band
        String shown = assess(a, "65", R.id.male_radio, R.id.dibitis_no, R.id.smoke_no, "140", "90");
        // The "no risk" case shows only a toast. The activity is reused, so the conclusion text
        // still holds the "10-20 %" band from the previous call.
        assertEquals("You have no Risk", ShadowToast.getTextOfLatestToast());
        assertTrue(shown.contains("10-20 %"));
    }

    @Test
    public void assessmentRefusesAnAgeOutOfRange() {
        Assessment a = Robolectric.buildActivity(Assessment.class).setup().get();
        // 35 is below the accepted range of 40 to 90, so the age field gets an error and the
        // conclusion panel stays hidden.
        assess(a, "35", R.id.male_radio, R.id.diabts_yes, R.id.smoke_no, "140", "90");
        assertEquals("your age should be 40 to 90", ((EditText) a.findViewById(R.id.age_edit)).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.conclulinear).getVisibility());
    }
}
