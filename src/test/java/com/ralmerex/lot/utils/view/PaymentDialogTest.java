/*
 * Shows PaymentDialog three times from one instance and records each pay method it hands on,
 * checking that only the pay button reports a method and closes the dialog, that choosing Alipay
 * leaves it open, and that cancelling reports nothing.
 */
package com.ralmerex.lot.utils.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The pay-method dialog of the package screens: WeChat Pay (1) unless the user picks Alipay (2),
 * handed on only by the pay button.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentDialogTest {

    /**
     * Collects every method the dialog hands on across all three showings of the same dialog.
     */
    private final List<Integer> chosen = new ArrayList<>();

    /**
     * Shows the dialog and idles the main looper so the fragment is added and its views exist
     * before any click.
     */
    private PaymentDialog show(AppCompatActivity activity, PaymentDialog dialog) {
        dialog.show(activity.getSupportFragmentManager(), "paymentDialog");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * Clicks through getDialog because the views belong to the dialog's window; idling afterwards
     * lets the listener and any dismissal run before the asserts.
     */
    private void click(PaymentDialog dialog, int id) {
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void thePayButtonHandsOnTheChosenMethod() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PaymentDialog dialog = show(activity, new PaymentDialog("Plan A", "9.90", chosen::add));
        click(dialog, R.id.dialog_payment_btn);
        // With no choice made the pay button hands on 1, WeChat Pay.
        assertEquals(List.of(1), chosen);
        assertFalse(dialog.isAdded());

        // Reused for another package, as the screens do: the new name shows, Alipay is picked.
        dialog.changeInfo("Plan B", "19.90");
        show(activity, dialog);
        // changeInfo updates the package name for the next showing, which then reads Plan B.
        assertEquals("Plan B", ((TextView) dialog.getDialog().findViewById(R.id.dialog_payment_set_meal_name)).getText().toString());
        click(dialog, R.id.dialog_payment_ali_txt);
        // Choosing Alipay only changes the selection; the dialog stays open.
        assertTrue(dialog.isAdded());
        click(dialog, R.id.dialog_payment_btn);
        // The pay button now hands on 2, appended after the earlier 1.
        assertEquals(List.of(1, 2), chosen);

        // Cancelling chooses nothing.
        show(activity, dialog);
        click(dialog, R.id.dialog_payment_cancel_btn);
        // The cancel button closes the dialog and adds nothing to chosen.
        assertEquals(List.of(1, 2), chosen);
        assertFalse(dialog.isAdded());
    }
}
