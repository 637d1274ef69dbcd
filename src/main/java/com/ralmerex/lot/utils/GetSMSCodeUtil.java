/*
 * The 60-second wait after an SMS code request: the get-code button is disabled and counts down,
 * then shows its text again. One countdown runs at a time.
 */
package com.ralmerex.lot.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class GetSMSCodeUtil {

    /**
     * A single static timer is shared by every caller, and it is null when no countdown runs.
     */
    private static CountDownTimer timer;

    public static void countDownTimer(WeakReference<? extends TextView> viewReference) {
        // Ends any running countdown first, restoring its button, so only one countdown is active.
        stopCountDown();
        TextView view = viewReference.get();
        if (view == null) {
            return;
        }
        // The text is captured before the ticks overwrite it, so onFinish can put it back.
        CharSequence text = view.getText();
        view.setEnabled(false);
        // Runs 60 seconds with one tick per second. The first tick shows "59s", since 59999/1000
        // is 59.
        timer = new CountDownTimer(60_000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                TextView button = viewReference.get();
                if (button != null) {
                    button.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                TextView button = viewReference.get();
                if (button != null) {
                    button.setText(text);
                    button.setEnabled(true);
                }
                timer = null;
            }
        };
        timer.start();
    }

    public static void stopCountDown() {
        if (timer != null) {
            timer.cancel();
            // cancel does not call onFinish, so it is called here to re-enable the old button and
            // restore its text.
            timer.onFinish();
            timer = null;
        }
    }
}
