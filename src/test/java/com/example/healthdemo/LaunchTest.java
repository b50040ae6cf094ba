/*
 * Robolectric tests for the Splash screen. A normal launch resets the language to English and
 * opens HomePageButton after a delay. A launch with the stored "exit" flag clears the flag and
 * goes to the device's home screen.
 */
package com.example.healthdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.dravira.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Test
    public void splashResetsLanguageAndOpensHomeAfterItsDelay() throws Exception {
        // Hindi is stored first so that the reset to English can be seen.
        prefs("language_mode").edit().putString("language", "hindi").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals("english", prefs("language_mode").getString("language", null));
        assertTrue(((TextView) splash.findViewById(R.id.splashtextid)).getText().toString().contains("Sample"));
        Intent next = null;
        // Polls up to 50 times with a 100 ms sleep each, about five seconds in all, running the
        // main looper each time until Splash starts its next screen.
        for (int i = 0; i < 50 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(HomePageButton.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithExitPreferenceClearsItAndShowsTheLauncher() {
        // Uses the same preference file and key that FinalResult's exit button writes.
        prefs("exit").edit().putString("exit", "exit").commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertNull(prefs("exit").getString("exit", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // ACTION_MAIN with CATEGORY_HOME is the intent that opens the device's home screen.
        assertEquals(Intent.ACTION_MAIN, next.getAction());
        assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(splash.isFinishing());
    }
}
