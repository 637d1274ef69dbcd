/*
 * Declares the presenter and view pair for cloud-storage playback: the presenter issues the
 * record-list and open-status queries, and the view receives each result through a callback of the
 * same name.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;

import java.util.List;

public interface AliCloudStoragePlayBackContract {
    
    public interface Presenter extends BasePresenter{

        void queryCardTimeList(String iotId, long beginTime, long endTime, int pageStart,int pageSize, int recordType);

        void getCloudServiceOpenSwitchStatus(String iotId);
    }


    interface View extends BaseView<Presenter> {
        void getCloudServiceOpenSwitchStatus(boolean isAli,boolean isOpenCloud);
        void queryCardTimeList(boolean isSuccess,List<VideoInfo> data);
    }
}
