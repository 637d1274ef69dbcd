/*
 * One link of the developer test page: the title its row shows and the address the page opens.
 */
package com.ralmerex.lot.ui.test.player;

public class TestDevelopAdapterBean {

    private final String title;
    private final String playUrl;

    public TestDevelopAdapterBean(String title, String playUrl) {
        this.title = title;
        this.playUrl = playUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getPlayUrl() {
        return playUrl;
    }
}
