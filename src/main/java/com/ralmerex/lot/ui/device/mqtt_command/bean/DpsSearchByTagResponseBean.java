/*
 * Answers a search by tag. It carries the tag, a recording type, a haveRec flag, and start and end
 * timestamps for the match.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

public class DpsSearchByTagResponseBean extends BaseResponse {

    /**
     * 该字段表示录像类型
     */
    private int recType;
    /**
     * haveRec is an int with no constants defined for it here. It is 0 until set.
     */
    private int haveRec;
    private String tag;

    public int getRecType() {
        return recType;
    }

    public void setRecType(int recType) {
        this.recType = recType;
    }

    public int getHaveRec() {
        return haveRec;
    }

    public void setHaveRec(int haveRec) {
        this.haveRec = haveRec;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getSt() {
        return st;
    }

    public void setSt(long st) {
        this.st = st;
    }

    public long getEt() {
        return et;
    }

    public void setEt(long et) {
        this.et = et;
    }

    /**
     * st and et are long, while VideoInfo in the playback list keeps its times as int. Moving
     * values between the two can lose range.
     */
    private long st;//开始时间戳
    private long et;//结束时间戳

}
