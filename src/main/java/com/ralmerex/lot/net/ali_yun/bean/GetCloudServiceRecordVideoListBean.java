/*
 * A page of cloud recordings of a device.
 */
package com.ralmerex.lot.net.ali_yun.bean;

import com.ralmerex.lot.base.net.BaseResponse;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;

import java.util.List;

public class GetCloudServiceRecordVideoListBean extends BaseResponse {

    private List<VideoInfo> recordFileList;

    public List<VideoInfo> getRecordFileList() {
        return recordFileList;
    }
}
