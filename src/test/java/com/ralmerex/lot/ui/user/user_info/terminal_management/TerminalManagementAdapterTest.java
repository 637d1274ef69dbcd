/*
 * Checks TerminalManagementAdapter on its own, with no screen or backend: rows are
 * TerminalManagementBean objects built here, and each tap the adapter reports is written down as
 * clientId, position and selection so the order of reports can be compared. The adapter's edit
 * mode only takes effect when a row is bound again, which is why the test rebinds after switching
 * it on. The own session is flagged by currentDevice 1.
 */
package com.ralmerex.lot.ui.user.user_info.terminal_management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.bean.TerminalManagementBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choosing sessions to sign out: in edit mode a tap flips the row's selection before the screen
 * hears of it, and the phone's own session can't be chosen; outside edit mode a tap only opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class TerminalManagementAdapterTest {

    /**
     * Builds a row whose clientId doubles as its shown device name; currentDevice 1 marks it as
     * the phone's own session, 0 as another.
     */
    private static TerminalManagementBean session(String clientId, int currentDevice) {
        TerminalManagementBean bean = new TerminalManagementBean();
        bean.setClientId(clientId);
        bean.setLoginDevice(clientId);
        bean.setCurrentDevice(currentDevice);
        return bean;
    }

    @Test
    public void editModeTapsToggleOtherSessionsAndLeaveTheOwnOneOut() {
        // Wrapped in an ArrayList so the adapter can change the selection on the same beans the
        // test reads back later.
        List<TerminalManagementBean> rows = new ArrayList<>(List.of(session("own", 1), session("tablet", 0)));
        List<String> taps = new ArrayList<>();
        TerminalManagementAdapter adapter = new TerminalManagementAdapter(rows,
                (data, pos) -> taps.add(data.getClientId() + " " + pos + " " + data.isSelect()));
        // Inflating the row layout needs a context carrying the app theme, which the bare
        // application context lacks.
        FrameLayout parent = new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        RecyclerView.ViewHolder tablet = adapter.onMyCreateViewHolder(parent, 0);
        adapter.onMyBindViewHolder(tablet, 1);
        tablet.itemView.performClick();
        // Outside edit mode one tap reports the row unselected and leaves it so; the tap only
        // opens the row.
        assertEquals(List.of("tablet 1 false"), taps);

        adapter.setEditMode(true);
        // Rebinding is what applies the new edit mode to the already created row.
        adapter.onMyBindViewHolder(tablet, 1);
        tablet.itemView.performClick();
        tablet.itemView.performClick();
        tablet.itemView.performClick();
        // In edit mode each tap flips the selection before reporting it: false becomes true, then
        // false, then true, so after three taps the row ends selected.
        assertEquals(List.of("tablet 1 false", "tablet 1 true", "tablet 1 false", "tablet 1 true"), taps);
        // The flip is made on the bean in rows itself, not on a copy.
        assertTrue(rows.get(1).isSelect());

        RecyclerView.ViewHolder own = adapter.onMyCreateViewHolder(parent, 0);
        // Bound in edit mode as the own session (currentDevice 1), the row is expected to come out
        // disabled so it can never be chosen for sign-out.
        adapter.onMyBindViewHolder(own, 0);
        // Disabled, the row takes no touches.
        assertFalse(own.itemView.isEnabled());
    }
}
