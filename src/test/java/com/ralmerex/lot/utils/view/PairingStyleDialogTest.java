/*
 * Shows PairingStyleDialog in a bare AppCompatActivity, reads which of its root's children are
 * visible, then taps one and checks what the listener receives. Each step idles the main looper so
 * the fragment transaction and the dismissal run before anything is checked.
 */
package com.ralmerex.lot.utils.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pairing-method choice of a product card: only the offered methods show, in the order given,
 * and the tapped one's id reaches the listener as the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class PairingStyleDialogTest {

    @Test
    public void showsOfferedMethodsAndReportsTheTap() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> taps = new ArrayList<>();
        // The listener receives the tapped method's view id; the list keeps every report in order.
        PairingStyleDialog dialog = new PairingStyleDialog(taps::add);
        // Pairing_Type_QR, Pairing_Type_network_cable, Pairing_Type_Wifi
        dialog.setStyle(new ArrayList<>(Arrays.asList(1, 4, 2)));
        dialog.show(activity.getSupportFragmentManager(), "pairingStyleDialog");
        // Idling the main looper makes the show transaction commit, so the dialog's view exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup root = (ViewGroup) dialog.getView();
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            // Children are read in layout order and only visible ones are kept, skipping the title
            // view with id dialog_payment_set_meal_name, so the list records both which methods
            // show and their order.
            if (child.getVisibility() == View.VISIBLE && child.getId() != R.id.dialog_payment_set_meal_name) {
                shown.add(child.getId());
            }
        }
        // Expected in the order the types were given: 1 to the QR code row, 4 to the network cable
        // row, 2 to the hotspot row.
        assertEquals(Arrays.asList(R.id.pairing_style_qr_code, R.id.pairing_style_network_cable, R.id.pairing_style_hotspot), shown);

        root.findViewById(R.id.pairing_style_hotspot).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single tap reports only the hotspot row's id, once.
        assertEquals(Arrays.asList(R.id.pairing_style_hotspot), taps);
        // No longer added to the fragment manager, so the tap also closed the dialog.
        assertFalse(dialog.isAdded());
    }
}
