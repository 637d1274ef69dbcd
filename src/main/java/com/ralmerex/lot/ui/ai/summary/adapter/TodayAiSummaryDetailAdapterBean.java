/*
 * One row of today's AI summary: the recognised class, what was seen, when, how often, and the
 * row's icon, video cover and video length. Serializable, as the row is handed to the player
 * screen in a Bundle.
 */
package com.ralmerex.lot.ui.ai.summary.adapter;

import java.io.Serializable;

public class TodayAiSummaryDetailAdapterBean implements Serializable {

    private final String className;
    private final String content;
    private final String time;
    private final int classCount;
    private final String iconUrl;
    private final String videoImageUrl;
    private final String videoTime;

    public TodayAiSummaryDetailAdapterBean(String className, String content, String time, int classCount,
                                           String iconUrl, String videoImageUrl, String videoTime) {
        this.className = className;
        this.content = content;
        this.time = time;
        this.classCount = classCount;
        this.iconUrl = iconUrl;
        this.videoImageUrl = videoImageUrl;
        this.videoTime = videoTime;
    }
}
