/*
 * The recordings of an alarm event.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

/**
 * vodList is null when the answer has no such key.
 */
public class GetVideoAlarmEventPlayUrlResponse extends BaseResponse {

    private List<VodList> vodList;

    public List<VodList> getVodList() {
        return vodList;
    }

    /**
     * One playable recording. vodUrl is the address a player opens, fileName names the file, and
     * imageUrl is a picture for it.
     */
    public static class VodList extends BaseResponse {
        private String vodUrl;
        private String fileName;
        private String imageUrl;

        public String getVodUrl() {
            return vodUrl;
        }

        public String getFileName() {
            return fileName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * imageUrl is the only settable field, so a caller can attach a picture address the answer
         * did not carry. vodUrl and fileName stay as received.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }
    }
}
