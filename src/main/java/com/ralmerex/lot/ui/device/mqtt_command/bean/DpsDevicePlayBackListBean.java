/*
 * Answers a request for recorded video files. It carries the counters complete, count and
 * onlineNum, a videoId, and a list of VideoInfo entries, one per recording. Each VideoInfo has a
 * recording type, int start and end times, and an alarm video id.
 */
package com.ralmerex.lot.ui.device.mqtt_command.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

/**
 * 返回录像文件
 */
public class DpsDevicePlayBackListBean extends BaseResponse {

    private int complete;
    private int count;
    private int onlineNum;

    public int getOnlineNum() {
        return onlineNum;
    }

    public void setOnlineNum(int onlineNum) {
        this.onlineNum = onlineNum;
    }

    private int videoId;//视频点ID

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * The field is named List, the same as the java.util.List type. It stays null until setList is
     * called, and getList hands back the stored reference as is.
     */
    private List<VideoInfo> List;

    public int getComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public java.util.List<VideoInfo> getList() {
        return List;
    }

    public void setList(java.util.List<VideoInfo> list) {
        List = list;
    }

    /**
     * One recording entry in the returned list. It extends BaseResponse, so it carries the same
     * base fields as the outer response besides its own.
     */
    public static class VideoInfo extends BaseResponse {

        public String getAlarmVideo() {
            return alarmVideo;
        }

        public void setAlarmVideo(String alarmVideo) {
            this.alarmVideo = alarmVideo;
        }

        private String alarmVideo;//视频报警id
        private int recType;

        public int getRecType() {
            return recType;
        }

        public void setRecType(int recType) {
            this.recType = recType;
        }

        /**
         * recSTime and recETime are plain ints stored as given. Nothing here checks that the end
         * comes after the start.
         */
        private int recSTime;

        public int getRecSTime() {
            return recSTime;
        }

        public void setRecSTime(int recSTime) {
            this.recSTime = recSTime;
        }

        public int getRecETime() {
            return recETime;
        }

        public void setRecETime(int recETime) {
            this.recETime = recETime;
        }

        private int recETime;

    }
}
