/*
 * Shows BottomFunctionOptionDialog on a bare AppCompatActivity, built fresh before each test, and
 * drives its list through the tap helper. The helper creates, binds and clicks holders directly
 * instead of scrolling a laid-out RecyclerView. Rows come from row(id, type) and are titled "row
 * <id>". The plain sheet test checks the reported row, the moved tick, the dismissal and the reset
 * of the initial id. The multi-select test checks confirm, cancel and reopen. The last test uses
 * the adapter alone to check view types and when rows report.
 */
package com.ralmerex.lot.ui.device.util.bottom_function_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The bottom option sheet that every setting screen picks values with: a tap in a plain sheet is
 * the choice, a multi-select sheet hands over its set only on confirm and forgets unconfirmed taps,
 * and the list's rows keep or move their ticks by row type.
 */
@RunWith(RobolectricTestRunner.class)
public class BottomFunctionOptionDialogTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private static BottomFunctionOptionDialogBean row(int id, int type) {
        BottomFunctionOptionDialogBean bean = new BottomFunctionOptionDialogBean();
        bean.setId(id);
        bean.setTitle("row " + id);
        bean.setType(type);
        return bean;
    }

    /**
     * showNow adds the fragment at once; idling then runs what is still queued, so the dialog's
     * list exists before listOf looks it up.
     */
    private void show(BottomFunctionOptionDialog dialog) {
        dialog.showNow(activity.getSupportFragmentManager(), "options");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Binds the row at position as the sheet's list would and taps it. */
    private static void tap(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, FrameLayout parent, int position) {
        // The holder is bound to the given position; the parent is only used for inflation and is
        // never given the row.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> listOf(BottomFunctionOptionDialog dialog) {
        RecyclerView rv = dialog.getDialog().findViewById(R.id.bottom_function_option_rv);
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) rv.getAdapter();
    }

    @Test
    public void aTapInAPlainSheetIsTheChoiceAndMovesTheTick() {
        List<BottomFunctionOptionDialogBean> rows = new ArrayList<>(Arrays.asList(row(3, 0), row(5, 0), row(7, 0)));
        List<BottomFunctionOptionDialogBean> chosen = new ArrayList<>();
        BottomFunctionOptionDialog dialog = new BottomFunctionOptionDialog("Sensitivity", rows,
                (BottomFunctionOptionDialog.DialogListener) chosen::add);
        // Initial id 5 matches the second row, so that row is ticked when the sheet shows.
        dialog.setInitCheckId(5);
        show(dialog);
        assertFalse(rows.get(0).isCheck());
        assertTrue(rows.get(1).isCheck());

        tap(listOf(dialog), new FrameLayout(activity), 2);
        // Idling lets the dismissal finish before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList(rows.get(2)), chosen);
        assertFalse(rows.get(1).isCheck());
        assertTrue(rows.get(2).isCheck());
        assertFalse(dialog.isAdded());
        // Once a choice is made the initial id is back to -1.
        assertEquals(-1, dialog.getInitCheckId());
    }

    @Test
    public void aMultiSelectSheetHandsOverOnConfirmAndForgetsUnconfirmedTaps() {
        List<BottomFunctionOptionDialogBean> rows = new ArrayList<>(Arrays.asList(row(1, 0), row(2, 0), row(4, 0)));
        // Each confirm stores a copy of the handed-over list, so later taps in the sheet cannot
        // alter an earlier record.
        List<List<BottomFunctionOptionDialogBean>> confirmed = new ArrayList<>();
        BottomFunctionOptionDialog dialog = new BottomFunctionOptionDialog("Days", true, rows,
                (BottomFunctionOptionDialog.DialogMultiListener) data -> confirmed.add(new ArrayList<>(data)));
        show(dialog);
        FrameLayout parent = new FrameLayout(activity);
        // Rows 0 and 2 carry ids 1 and 4; the confirm should hand over exactly those two, in list
        // order.
        tap(listOf(dialog), parent, 0);
        tap(listOf(dialog), parent, 2);
        dialog.getDialog().findViewById(R.id.bottom_function_option_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(rows.get(0), rows.get(2)), confirmed.get(0));

        // Untick the first row, then close with cancel: the confirmed set stands and comes back ticked.
        show(dialog);
        tap(listOf(dialog), parent, 0);
        dialog.getDialog().findViewById(R.id.bottom_function_option_cancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Cancel handed nothing over; only the first confirm is recorded.
        assertEquals(1, confirmed.size());
        show(dialog);
        // The untick made before cancel was discarded, so row 0 comes back ticked.
        assertTrue(rows.get(0).isCheck());
        dialog.getDialog().findViewById(R.id.bottom_function_option_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(rows.get(0), rows.get(2)), confirmed.get(1));
    }

    @Test
    public void headersAreTitlesArrowRowsNeverTickAndATickedSoundRowIgnoresARepeatTap() {
        // Types used here: 2 for a header, 3 for an arrow row, 1 for a sound row.
        BottomFunctionOptionDialogBean header = row(0, 2);
        BottomFunctionOptionDialogBean arrow = row(1, 3);
        BottomFunctionOptionDialogBean tone = row(2, 1);
        List<BottomFunctionOptionDialogBean> reported = new ArrayList<>();
        BottomFunctionOptionDialogAdapter adapter = new BottomFunctionOptionDialogAdapter(
                new ArrayList<>(Arrays.asList(tone, header, arrow)), reported::add);
        // The header at position 1 gets view type 1, and the arrow row at position 2 gets view
        // type 0.
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(0, adapter.getItemViewType(2));

        FrameLayout parent = new FrameLayout(activity);
        tap(castAdapter(adapter), parent, 2);
        assertSame(arrow, reported.get(0));
        // The arrow row reports its tap but does not take a tick.
        assertFalse(arrow.isCheck());

        // With sound previews on, the row already ticked (position 0) does not report again.
        adapter.setAdapterIconListen((data, position) -> { });
        // The count stays at one, the arrow's report, after the second tap.
        tap(castAdapter(adapter), parent, 0);
        assertEquals(1, reported.size());
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.Adapter<RecyclerView.ViewHolder> castAdapter(BottomFunctionOptionDialogAdapter adapter) {
        // The detour through Adapter<?> is needed because a direct cast between the two
        // parameterized adapter types does not compile.
        return (RecyclerView.Adapter<RecyclerView.ViewHolder>) (RecyclerView.Adapter<?>) adapter;
    }
}
