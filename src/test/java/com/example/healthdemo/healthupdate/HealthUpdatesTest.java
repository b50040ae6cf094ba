/*
 * Tests the health update list and detail screens against the server that
 * StandInServer.ensureStarted starts before each test. The list loads its tags, updates and images
 * asynchronously, so each step waits with idleUntil for the spinner, the list count or the image
 * to reach the expected state. The tests cover the tag spinner, filtering by tag, text search,
 * opening the detail pager at the tapped update and the no-connection dialog.
 */
package com.example.healthdemo.healthupdate;

import static com.example.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravira.R;
import com.example.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HealthUpdatesTest {

    @Before
    public void setUp() throws Exception {
        StandInServer.ensureStarted();
    }

    @Test
    public void categoriesAndUpdatesLoadFilterAndOpenTheDetailPager() throws Exception {
        HealthUpdateListActivity list = Robolectric.buildActivity(HealthUpdateListActivity.class).setup().get();
        final Spinner spinner = list.findViewById(R.id.tag_spinner);
        final ListView updates = list.findViewById(R.id.healthUpdatelistView);
        // Waits for the tags to arrive, since the spinner has no adapter until they load.
        idleUntil(() -> spinner.getAdapter() != null);
        assertEquals(3, spinner.getAdapter().getCount());
        // Position 0 is the "-all tags-" entry, followed by the two loaded tags.
        assertEquals("-all tags-", spinner.getAdapter().getItem(0));
        assertEquals("Diet", spinner.getAdapter().getItem(2));

        spinner.setSelection(2);
        // Selecting "Diet" reloads the list, which then holds two updates.
        idleUntil(() -> updates.getAdapter() != null && updates.getAdapter().getCount() == 2);
        View row = updates.getAdapter().getView(1, null, updates);
        assertEquals("Fruits and vegetables", ((TextView) row.findViewById(R.id.title)).getText().toString());
        final ImageView image = row.findViewById(R.id.imageUpdate);
        // Waits until the row's image has loaded as a BitmapDrawable.
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable);

        spinner.setSelection(0);
        // Going back to all tags reloads all four updates.
        idleUntil(() -> updates.getAdapter().getCount() == 4);
        ((EditText) list.findViewById(R.id.searchEditTxt)).setText("WALK");
        // No wait follows setText, so the search filters the adapter at once; "WALK" leaves one
        // update.
        assertEquals(1, updates.getAdapter().getCount());
        ((EditText) list.findViewById(R.id.searchEditTxt)).setText("");
        // Clearing the search restores all four updates.
        assertEquals(4, updates.getAdapter().getCount());

        // Tapping the third row's layout starts the detail screen.
        updates.getAdapter().getView(2, null, updates).findViewById(R.id.updateLayout).performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        // The detail screen is built from the captured intent, with its extras.
        HealthUpdateDetailActivity detail = Robolectric.buildActivity(HealthUpdateDetailActivity.class, detailIntent).setup().get();
        ViewPager pager = detail.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // The pager holds all four updates and opens at 2, the tapped position.
        assertEquals(2, pager.getCurrentItem());
        TextView title = null;
        // Every attached page is checked, because a ViewPager's child order need not match its
        // page order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView t = pager.getChildAt(i).findViewById(R.id.detailTitle);
            if (t.getText().toString().equals("Less salt")) title = t;
        }
        assertNotNull("the tapped update is on a page", title);
    }

    @Test
    public void withoutAConnectionTheDialogShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the list screen show its alert dialog as soon as it is
        // built.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(HealthUpdateListActivity.class).setup();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
