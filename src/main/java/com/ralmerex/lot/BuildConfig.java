/*
 * Build fields that the Android Gradle plugin would generate; written by hand because this build
 * runs on plain Maven. isTabletApp selects the tablet variant of the app (phone build here), and
 * Show_Log turns LogUtil's output on.
 */
package com.ralmerex.lot;

public final class BuildConfig {
    public static final boolean isTabletApp = false;
    public static final boolean Show_Log = false;
}
