/*
 * The water ball that shows how full the SD card is. It is the app's wave view
 * (utils.view.waveview.WaveView) under the name the SD card screen and WaveHelper use; WaveHelper
 * animates its water level, amplitude and shift.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view;

import android.content.Context;
import android.util.AttributeSet;

public class WaveView extends com.ralmerex.lot.utils.view.waveview.WaveView {

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
