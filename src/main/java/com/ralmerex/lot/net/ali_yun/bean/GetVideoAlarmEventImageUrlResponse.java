/*
 * The picture addresses of alarm events.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;

import java.util.List;

/**
 * pictureList is null when the answer lacks that key. A PictureList element holds nothing beyond
 * what BaseResponse declares.
 */
public class GetVideoAlarmEventImageUrlResponse extends BaseResponse {

    private List<PictureList> pictureList;

    public List<PictureList> getPictureList() {
        return pictureList;
    }

    public static class PictureList extends BaseResponse {

    }
}
