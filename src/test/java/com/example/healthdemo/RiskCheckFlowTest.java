/*
 * Robolectric tests that run the whole questionnaire, from HomeNew through seven answer screens to
 * FinalResult, then read the stored answers back from the database. Each helper builds one screen
 * from the intent the previous screen started, ticks grid rows by position and presses next;
 * runCheck chains these helpers and returns the FinalResult built from the last intent. Rows are
 * stored per day under an attempt number that rises with each run on the same day, so the tests
 * count attempts. The tests also cover HomeNew's age rules, the disclaimer, the exit chain and the
 * hospital button.
 */
package com.example.healthdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dravira.R;
import com.example.StandInServer;
import com.example.healthdemo.hospitallist.HospitalListActivity;
import com.example.helper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RiskCheckFlowTest {

    /**
     * Preferences of the test application, shared with the screens under test.
     */
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static String today() {
        // Gives the date as day-month-year without zero padding. It adds one to Calendar.MONTH
        // because that field counts from zero. stored passes this value to the database query, so
        // it has to match the date the screens store.
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.DAY_OF_MONTH) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
    }

    /** Answers HomeNew and returns the intent it starts, or null when it refuses. */
    static Intent homeNew(boolean female, String age) {
        // Checks a gender radio button, types the age and presses next. A refused answer starts no
        // screen, so null is returned.
        HomeNew home = Robolectric.buildActivity(HomeNew.class).setup().get();
        ((RadioButton) home.findViewById(female ? R.id.famaleradioButton : R.id.maleradioButton)).setChecked(true);
        ((EditText) home.findViewById(R.id.ageedit)).setText(age);
        home.findViewById(R.id.homenextbtn).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Ticks the given answers of a question screen, presses next and returns what it starts. */
    static Intent answer(Class<? extends Activity> screen, Intent in, int gridId, int... picks) {
        // Copies the extras the previous screen put into its intent and points the copy at the
        // requested screen.
        Activity activity = Robolectric.buildActivity(screen, new Intent(in).setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
        GridView grid = activity.findViewById(gridId);
        for (int pick : picks) {
            // Builds the row for that position straight from the adapter and clicks its
            // homeLayout, so a pick does not depend on the grid having laid out that row.
            View row = grid.getAdapter().getView(pick, null, grid);
            row.findViewById(R.id.homeLayout).performClick();
        }
        activity.findViewById(R.id.nextbtn).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the whole questionnaire for a 55-year-old man with a typical heart attack. */
    static FinalResult runTypicalAttack() {
        // The row positions pick high BP and smoking, the centre of the chest, the left shoulder
        // and arm plus the neck or jaw, and sweating and breathlessness. With duration row 3 and
        // aggravating row 2, they give an Urgent result.
        return runCheck(false, "55", new int[]{0, 2}, 2, new int[]{0, 5}, 0, new int[]{0, 3}, 3, 2);
    }

    /** Runs the whole questionnaire with the answers at the given row positions. */
    static FinalResult runCheck(boolean female, String age, int[] risks, int location, int[] radiations, int character,
                                int[] symptoms, int duration, int aggravating) {
        Intent in = homeNew(female, age);
        in = answer(RiskFactor.class, in, R.id.risklist, risks);
        in = answer(LacationofDiscomfort.class, in, R.id.discomfortlist, location);
        in = answer(RadiationofPain.class, in, R.id.radiationlist, radiations);
        in = answer(CharacterofPain.class, in, R.id.characterlist, character);
        in = answer(AssociatedSymptoms.class, in, R.id.symptomlist, symptoms);
        in = answer(DurationofPain.class, in, R.id.durationlist, duration);
        in = answer(AggravatingFactors.class, in, R.id.aggrevationfactorlist, aggravating);
        // The last answer screen must lead to FinalResult; any other screen means the flow stopped
        // early.
        assertEquals(FinalResult.class.getName(), in.getComponent().getClassName());
        return Robolectric.buildActivity(FinalResult.class, in).setup().get();
    }

    static List<String> stored(String table, int attempt, String column) {
        // Reads the rows of one table for today and the given attempt, looking up the column by
        // name on the cursor.
        Cursor c = new DatabaseHelper(RuntimeEnvironment.getApplication()).getRiskgactors(today(), table, attempt);
        List<String> values = new ArrayList<>();
        while (c.moveToNext()) values.add(c.getString(c.getColumnIndex(column)));
        c.close();
        return values;
    }

    @Test
    public void englishRunShowsCategoryAndStoresEveryAnswerGroup() {
        prefs("language_mode").edit().putString("language", "english").commit();
        FinalResult result = runTypicalAttack();

        assertEquals("Your Result : Urgent", ((TextView) result.findViewById(R.id.resultshort)).getText().toString());
        assertTrue(((TextView) result.findViewById(R.id.advicetxt)).getText().toString().contains("heart attack"));
        // Each multi-choice group stores one row per ticked answer; here they come back in the
        // order they were picked.
        assertEquals(List.of("I have high blood pressure(BP)", "I smoke/ used to smoke"), stored("risk_factor", 1, "risk_factor_column"));
        assertEquals(List.of("Centre of chest"), stored("pain_location", 1, "pain_location_column"));
        assertEquals(List.of("Left shoulder and left arm ", "Spreading to neck or jaw or both"), stored("pain_radiation", 1, "pain_radiation_column"));
        assertEquals(List.of("Sweating or cold sweating", "Breathlessness"), stored("symptom", 1, "symptom_column"));
        // The duration table also stores the result category, in its result column.
        assertEquals(List.of("Urgent"), stored("pain_duration", 1, "result"));
        assertEquals(1, stored("pain_quality", 1, "pain_quality_column").size());
        assertEquals(1, stored("aggrevating_factor", 1, "aggrevating_factor_column").size());

        // a second run the same day is stored as attempt 2
        runTypicalAttack();
        assertEquals(List.of("Urgent"), stored("pain_duration", 2, "result"));
    }

    @Test
    public void hindiRunStoresRadiationAnswersAsRadiation() {
        prefs("language_mode").edit().putString("language", "hindi").commit();
        FinalResult result = runTypicalAttack();

        assertTrue(((TextView) result.findViewById(R.id.resultshort)).getText().length() > 0);
        // In Hindi the stored texts are the Hindi labels, with their surrounding spaces kept.
        assertEquals(List.of(" सीने के बीच में "), stored("pain_location", 1, "pain_location_column"));
        assertEquals(List.of("बाएं कंधे और हाथ में"),
                stored("pain_radiation", 1, "pain_radiation_column").subList(0, 1));
        // Both radiation answers go to the radiation table, and the first one is the Hindi label
        // of row 0.
        assertEquals(2, stored("pain_radiation", 1, "pain_radiation_column").size());
    }

    @Test
    public void answersReachTheRulesInTheFormTheyCompare() {
        // Named row positions on the answer grids. For example, none is row 5 of the risk grid and
        // abdomen is row 4 of the location grid.
        int[] noRadiation = {}, noSymptom = {5};
        int none = 5, leftChest = 3, centre = 2, abdomen = 4, twoToTen = 1, activity = 0, rest = 2;
        // high BP and smoking, left side of chest, sharp pain, 2-10 minutes, body posture
        for (String language : new String[]{"english", "hindi"}) {
            prefs("language_mode").edit().putString("language", language).commit();
            // Runs once per language, so these runs become attempts 1 and 2. The advice must
            // mention 140/90 in both languages.
            FinalResult result = runCheck(false, "50", new int[]{0, 2}, leftChest, noRadiation, 10, noSymptom, twoToTen, 6);
            assertTrue(language, ((TextView) result.findViewById(R.id.advicetxt)).getText().toString().contains("140/90"));
        }
        assertEquals(List.of("Unlikely"), stored("pain_duration", 1, "result"));
        assertEquals(List.of("Unlikely"), stored("pain_duration", 2, "result"));

        // burning in the upper part of the abdomen
        prefs("language_mode").edit().putString("language", "english").commit();
        // Attempt 3 is a woman of 50 with no risk factor, pain in the upper abdomen, character row
        // 8 and pain on activity, which gives Low.
        runCheck(true, "50", new int[]{none}, abdomen, noRadiation, 8, noSymptom, twoToTen, activity);
        assertEquals(List.of("Low"), stored("pain_duration", 3, "result"));

        // continuous pain for 2 days or more
        runCheck(false, "55", new int[]{0, 2}, centre, new int[]{0, 5}, 0, noSymptom, 4, rest);
        // Attempt 4 uses the typical attack's answers with no symptom and duration row 4, which
        // gives Unlikely.
        assertEquals(List.of("Unlikely"), stored("pain_duration", 4, "result"));

        // a non-diabetic woman of 50 with heaviness, after a diabetic's check
        runCheck(true, "50", new int[]{1}, centre, noRadiation, 6, noSymptom, twoToTen, rest);
        // The diabetic woman's run becomes attempt 5 and is not checked. Attempt 6 repeats the
        // same answers with no risk factor and must give Unlikely.
        runCheck(true, "50", new int[]{none}, centre, noRadiation, 6, noSymptom, twoToTen, rest);
        assertEquals(List.of("Unlikely"), stored("pain_duration", 6, "result"));

        // spreading pain in the centre of the chest for 2 days or more, with sweating
        runCheck(false, "55", new int[]{0, 2}, centre, new int[]{0, 5}, 0, new int[]{0}, 4, rest);
        // Attempt 7 ticks the first symptom on top of attempt 4's answers, which turns the result
        // into High Unstable.
        assertEquals(List.of("High Unstable"), stored("pain_duration", 7, "result"));
    }

    @Test
    public void noneOfTheAboveSpreadingCountsAsNoSpreading() {
        // Counts runs across both loops: two languages times two radiation lists give attempts 1
        // to 4.
        int attempt = 0;
        for (String language : new String[]{"english", "hindi"}) {
            prefs("language_mode").edit().putString("language", language).commit();
            // a man of 50, no risk factor, centre of chest, heaviness, no symptom, 10-20 minutes, at rest
            for (int[] radiation : new int[][]{{}, {8}}) {
                // Radiation {} ticks no row and {8} ticks row 8. Both must give Low, the same
                // result as no spreading.
                runCheck(false, "50", new int[]{5}, 2, radiation, 6, new int[]{5}, 2, 2);
                assertEquals(language, List.of("Low"), stored("pain_duration", ++attempt, "result"));
            }
        }
    }

    @Test
    public void withNoStoredLanguageTheCheckRunsInEnglish() {
        prefs("language_mode").edit().remove("language").commit();
        // Opens the intro screen first, as the home tile does, then runs the check with no stored
        // language.
        Robolectric.buildActivity(CouldDiscomfort.class).setup();
        FinalResult result = runTypicalAttack();
        assertEquals("Your Result : Urgent", ((TextView) result.findViewById(R.id.resultshort)).getText().toString());
        assertEquals(List.of("Centre of chest"), stored("pain_location", 1, "pain_location_column"));
    }

    @Test
    public void homeNewAgeRules() {
        prefs("language_mode").edit().putString("language", "english").commit();
        // An empty age is refused with a toast asking for the age.
        assertNull(homeNew(false, ""));
        assertEquals("Please enter your age ", ShadowToast.getTextOfLatestToast());
        // A man of 25 is refused. A woman is refused at 40 and accepted at 41, and that age is
        // saved under "agecheck" and "Female" is passed as gendercheck.
        assertNull(homeNew(false, "25"));
        assertEquals("Age should  be more than 25 and less than 90", ShadowToast.getTextOfLatestToast());
        assertNull(homeNew(true, "40"));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Age should be more than 40"));
        Intent ok = homeNew(true, "41");
        assertEquals(RiskFactor.class.getName(), ok.getComponent().getClassName());
        assertEquals("Female", ok.getStringExtra("gendercheck"));
        assertEquals(41, prefs("agecheck").getInt("agevarification", 0));
    }

    @Test
    public void disclaimerAgreeOpensHomeNewAndDeclineGoesHome() {
        prefs("language_mode").edit().putString("language", "english").commit();
        CouldDiscomfort intro = Robolectric.buildActivity(CouldDiscomfort.class).setup().get();
        intro.findViewById(R.id.nextid).performClick();
        Intent in = shadowOf(intro).getNextStartedActivity();
        assertEquals(Disclaimer.class.getName(), in.getComponent().getClassName());
        assertEquals("couldDiscomfort", in.getStringExtra("fromActivity"));
        Disclaimer agree = Robolectric.buildActivity(Disclaimer.class, in).setup().get();
        agree.findViewById(R.id.agreebtn).performClick();
        assertEquals(HomeNew.class.getName(), shadowOf(agree).getNextStartedActivity().getComponent().getClassName());

        Disclaimer decline = Robolectric.buildActivity(Disclaimer.class, in).setup().get();
        decline.findViewById(R.id.declined).performClick();
        assertEquals(HomePageButton.class.getName(), shadowOf(decline).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void exitGoesToTheLauncherAndTheNextLaunchOpensHome() throws Exception {
        prefs("language_mode").edit().putString("language", "english").commit();
        FinalResult result = runTypicalAttack();
        // The exit button stores the exit flag and starts HomePageButton. HomePageButton hands off
        // to Splash, which sends the user to the device's home screen and clears the flag.
        result.findViewById(R.id.finalresult_exitbtn).performClick();
        assertEquals("exit", prefs("exit").getString("exit", null));
        HomePageButton home = Robolectric.buildActivity(HomePageButton.class, shadowOf(result).getNextStartedActivity()).setup().get();
        Intent toSplash = shadowOf(home).getNextStartedActivity();
        assertEquals(Splash.class.getName(), toSplash.getComponent().getClassName());

        Splash splash = Robolectric.buildActivity(Splash.class, toSplash).setup().get();
        assertTrue(shadowOf(splash).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertNull(prefs("exit").getString("exit", null));

        // A later plain launch, with the flag gone, goes to HomePageButton again. idleUntil runs
        // the main looper until Splash has started a screen.
        Splash launch = Robolectric.buildActivity(Splash.class).setup().get();
        StandInServer.idleUntil(() -> shadowOf(launch).peekNextStartedActivity() != null);
        assertEquals(HomePageButton.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hospitalButtonOpensTheHospitalList() {
        prefs("language_mode").edit().putString("language", "english").commit();
        FinalResult result = runTypicalAttack();
        // Calls the button's handler method directly. The view passed in only fills the argument
        // and is not the hospital button.
        result.showHospitalActivity(result.findViewById(R.id.finalresult_exitbtn));
        assertEquals(HospitalListActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
