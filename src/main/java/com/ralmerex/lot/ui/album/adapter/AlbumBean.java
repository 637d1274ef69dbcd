/*
 * A picture or video file of the local album: its name, path, size, date and (for videos) length,
 * plus the row's place and its edit/selection state.
 */
package com.ralmerex.lot.ui.album.adapter;

/**
 * Carries one album file for the album list, and every field starts empty (null text, 0 or false)
 * until its setter fills it. Size, creation date and video length are kept as display text.
 * lastEditTime is a long, the one time value that can be compared without parsing. The edit and
 * check flags are separate: edit marks the row as being in edit mode, and check records whether
 * the row is picked. A picture's videoLength stays null unless it is set.
 */
public class AlbumBean {

    private String name;
    private String url;
    private String size;
    private String createTime;
    private long lastEditTime;
    private String videoLength;
    private int position;
    private boolean edit;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getLastEditTime() {
        return lastEditTime;
    }

    public void setLastEditTime(long lastEditTime) {
        this.lastEditTime = lastEditTime;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
