/*
 * Tells whether a click came too soon after the last accepted one. Both methods share
 * lastClickTime and the same class lock, and only an accepted click moves it, so with the last
 * accepted click at 1000 ms, a click at 1300 is rejected and one at 1500 accepted.
 */
package com.ralmerex.lot.utils;

public class ClickTooQucik {
    private static long lastClickTime;

    public static boolean isFastClick() {
        synchronized (ClickTooQucik.class) {
            long time = System.currentTimeMillis();
            long elapsed = time - lastClickTime;
            if (elapsed >= 500) {//间隔时间
                lastClickTime = time;
                return false;
            } else {
                return true;
            }
        }
    }

    public static synchronized boolean isFastClick(long spaceTime) {
        long time = System.currentTimeMillis();
        long elapsed = time - lastClickTime;
        if (elapsed < spaceTime) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }
}
