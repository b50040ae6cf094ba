/*
 * Robolectric tests for the blood pressure and sugar screen, the record tiles and the files list.
 * Small helpers open a dialog from a button, type into its fields, read EditText errors, count
 * RecyclerView rows and bind rows by hand. The tests follow each reading through its validation
 * messages, the DatabaseHelper cursors and the rows the lists show. The sync test stores an email
 * in userSessionPref and waits until no blood pressure row is left for sync. The record test
 * checks that a missing userId sends the user to MobileNumActivity.
 */
package com.example.healthdemo.bpsugar;

import static com.example.StandInServer.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dravira.R;
import com.example.StandInServer;
import com.example.healthdemo.myrecord.MyFilesActivity;
import com.example.healthdemo.myrecord.MyRecordActivity;
import com.example.healthdemo.registration.MobileNumActivity;
import com.example.helper.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BPSugarAndRecordTest {

    /**
     * Returns whichever dialog was shown last; if the click opens no dialog, this is an earlier
     * dialog or null.
     */
    private static Dialog openDialog(BPSugarHomeActivity screen, int button) {
        screen.findViewById(button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static String error(Dialog dialog, int id) {
        CharSequence e = ((EditText) dialog.findViewById(id)).getError();
        // null means the field has no error set.
        return e == null ? null : e.toString();
    }

    private static int rows(Activity screen, int id) {
        RecyclerView list = screen.findViewById(id);
        // A list whose adapter is not yet set counts as zero rows rather than failing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** One row view of the list, bound to the given positions in turn, as a scrolled list reuses it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View rowView(Activity screen, int id, int... positions) {
        RecyclerView list = screen.findViewById(id);
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates one holder of view type 0 and binds each position into it in turn. With
        // positions 0 then 1, the result shows whether binding row 1 clears what row 0 set on the
        // same view.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, 0);
        for (int position : positions) adapter.bindViewHolder(row, position);
        return row.itemView;
    }

    /** The record number that the list's first row shows. */
    private static String firstKeyShown(Activity screen, int id) {
        // Binds only position 0, so the key shown is the first row's.
        return ((TextView) rowView(screen, id, 0).findViewById(R.id.bpHistoryKey)).getText().toString();
    }

    /** Whether the second row shows a medicine when drawn in the row view that showed the first. */
    private static int secondRowMedicineInARecycledRow(Activity screen, int id) {
        // Binds row 0 and then row 1 into the same holder and reports the medicine view's
        // visibility.
        return rowView(screen, id, 0, 1).findViewById(R.id.medicineTxt).getVisibility();
    }

    @Test
    public void bpAndSugarReadingsAreCheckedStoredAndListed() {
        BPSugarHomeActivity screen = Robolectric.buildActivity(BPSugarHomeActivity.class).setup().get();
        // Before any reading is stored, the "no record" text is visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bpNoRecord).getVisibility());

        Dialog dialog = openDialog(screen, R.id.submitBPButton);
        type(dialog, R.id.bpText, "150");
        dialog.findViewById(R.id.BPSubmitBtn).performClick();
        // Only the first field is filled, so submitting marks the empty second field.
        assertEquals("Enter value", error(dialog, R.id.bpText2));
        type(dialog, R.id.bpText2, "300");
        type(dialog, R.id.medicine1, "Zeta");
        dialog.findViewById(R.id.BPSubmitBtn).performClick();
        // A value of 300 draws the upper-limit message on the second field.
        assertEquals("value less than 290", error(dialog, R.id.bpText2));
        type(dialog, R.id.bpText2, "90");
        type(dialog, R.id.medicine2, "Alpha");
        dialog.findViewById(R.id.BPSubmitBtn).performClick();
        // A second value of 90 passes, and the reading is stored with two medicines.
        assertEquals("Blood Pressure submited.", ShadowToast.getTextOfLatestToast());

        dialog = openDialog(screen, R.id.submitBPButton);
        // Zeta and Alpha were typed, yet the reopened dialog prefills "alpha" in lowercase.
        assertEquals("alpha", ((EditText) dialog.findViewById(R.id.medicine1)).getText().toString());
        type(dialog, R.id.bpText, "80");
        type(dialog, R.id.bpText2, "130");
        // The medicine fields are left as prefilled, so this second reading keeps the same
        // medicines.
        dialog.findViewById(R.id.BPSubmitBtn).performClick();
        assertEquals(2, rows(screen, R.id.bpHistoryRView));
        Cursor bp = new DatabaseHelper(screen).getBloodPressure();
        // The first cursor row is the 130/80 reading entered second, so the newest reading comes
        // first.
        bp.moveToFirst();
        // bpText2's 130 lands in the systolic column and bpText's 80 in the diastolic column.
        assertEquals(130, bp.getInt(bp.getColumnIndex("blood_presure_systolic_value")));
        assertEquals(80, bp.getInt(bp.getColumnIndex("blood_presure_diastolic_value")));
        // The medicines typed as Zeta and Alpha are stored lowercase as "alpha,zeta".
        assertEquals("alpha,zeta", bp.getString(bp.getColumnIndex("medicines")));
        assertEquals(bp.getString(bp.getColumnIndex("id")), firstKeyShown(screen, R.id.bpHistoryRView));
        // both readings name the same medicines, so only the first row shows them
        assertEquals(View.GONE, secondRowMedicineInARecycledRow(screen, R.id.bpHistoryRView));

        // The sugar button swaps which history layout is visible.
        screen.findViewById(R.id.sugarActivityButton).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sugarhistorylayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.bphistorylayout).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.sugarNoRecord).getVisibility());
        // Two sugar readings, 110 then 160, are entered, each with spinner position 1 and the same
        // medicine.
        for (String value : new String[]{"110", "160"}) {
            dialog = openDialog(screen, R.id.submitSugarButton);
            type(dialog, R.id.sugarText, value);
            ((Spinner) dialog.findViewById(R.id.sugar_type)).setSelection(1);
            type(dialog, R.id.medicine1, "metformin");
            dialog.findViewById(R.id.SugarSubmitBtn).performClick();
        }
        // Only the latest toast is checked, which is the one from the second reading.
        assertEquals("Blood Sugar submited.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, rows(screen, R.id.sugarHistoryRView));
        Cursor sugar = new DatabaseHelper(screen).getBloodSugar();
        sugar.moveToFirst();
        assertEquals(160, sugar.getInt(sugar.getColumnIndex("blood_sugar_value")));
        // Spinner position 1 is stored as "PP", and the newest value, 160, comes first.
        assertEquals("PP", sugar.getString(sugar.getColumnIndex("blood_sugar_type")));
        assertEquals(sugar.getString(sugar.getColumnIndex("id")), firstKeyShown(screen, R.id.sugarHistoryRView));
        assertEquals(View.GONE, secondRowMedicineInARecycledRow(screen, R.id.sugarHistoryRView));
    }

    @Test
    public void unsyncedRowsAreSentAndFlaggedWhenAnEmailIsStored() throws Exception {
        // The server is started before the screen is built, so the later sync has somewhere to
        // send.
        StandInServer.ensureStarted();
        BPSugarHomeActivity first = Robolectric.buildActivity(BPSugarHomeActivity.class).setup().get();
        Dialog dialog = openDialog(first, R.id.submitBPButton);
        type(dialog, R.id.bpText, "140");
        type(dialog, R.id.bpText2, "85");
        type(dialog, R.id.medicine1, "amlodipine");
        dialog.findViewById(R.id.BPSubmitBtn).performClick();
        final DatabaseHelper db = new DatabaseHelper(first);
        // The reading just stored counts as pending sync while no email is stored.
        assertEquals(1, db.getBloodPressureForSync().getCount());

        RuntimeEnvironment.getApplication().getSharedPreferences("userSessionPref", Context.MODE_PRIVATE)
                .edit().putString("email", "5550003").commit();
        // A second screen is built after the email is stored, and the wait ends once the pending
        // count drops to zero.
        Robolectric.buildActivity(BPSugarHomeActivity.class).setup();
        idleUntil(() -> db.getBloodPressureForSync().getCount() == 0);
    }

    @Test
    public void myRecordTilesAndMyFiles() {
        MyRecordActivity record = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        record.findViewById(R.id.bpSugar_btn).performClick();
        Intent next = shadowOf(record).getNextStartedActivity();
        // Without a stored userId, the blood pressure tile opens MobileNumActivity.
        assertEquals(MobileNumActivity.class.getName(), next.getComponent().getClassName());
        RuntimeEnvironment.getApplication().getSharedPreferences("userSessionPref", Context.MODE_PRIVATE)
                .edit().putString("userId", "3").commit();
        // The same activity instance now opens BPSugarHomeActivity, so the userId is read at click
        // time.
        record.findViewById(R.id.bpSugar_btn).performClick();
        assertEquals(BPSugarHomeActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());
        record.findViewById(R.id.myfiles_btn).performClick();
        assertEquals(MyFilesActivity.class.getName(), shadowOf(record).getNextStartedActivity().getComponent().getClassName());

        MyFilesActivity files = Robolectric.buildActivity(MyFilesActivity.class).setup().get();
        ListView list = files.findViewById(R.id.filesListView);
        // The "no files" text shows while the list is empty.
        assertEquals(View.VISIBLE, files.findViewById(R.id.noFilesTxt).getVisibility());
        for (String name : new String[]{"ecg.pdf", "report.jpg"}) {
            files.findViewById(R.id.addFileBtn).performClick();
            Intent pick = shadowOf(files).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            // Each pick is answered with a content URI. The list then holds the name "ecg.pdf" or
            // "report.jpg", appended in the order they were added.
            shadowOf(files).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/" + name)));
        }
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("report.jpg", list.getAdapter().getItem(1));

        // Clearing empties the adapter and brings the "no files" text back.
        files.findViewById(R.id.clearFilesBtn).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, files.findViewById(R.id.noFilesTxt).getVisibility());
    }
}
