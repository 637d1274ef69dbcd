/*
 * Sets the MVP contract for the album screen. The presenter loads devices, images and videos,
 * filters by date or device, and deletes or saves AlbumBean lists. The view gets the results:
 * media come as maps of AlbumBean lists keyed by string, and delete and save report through their
 * own callbacks.
 */
package com.ralmerex.lot.ui.album;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.ui.album.adapter.AlbumBean;

import java.util.List;
import java.util.Map;

public interface AlbumContract {
    public interface Presenter extends BasePresenter {
        void getUserDeviceList();
        void getImages();
        void getVideos();
        void getImageAndVideoByDate(long dateTime);
        void getImageAndVideoByDevice(String deviceId);
        void deleteFile(List<AlbumBean> albumBeans);
        void saveFileToLocal(List<AlbumBean> albumBeans);
    }

    public interface View extends BaseView<Presenter> {
        void getUserDeviceList(List<IotDeviceInfoBean> iotDeviceInfoBeans);
        void getImages(Map<String, List<AlbumBean>> listMap);//图片接口
        void getVideos(Map<String, List<AlbumBean>> listMap);//视频接口
        void deleteFileSuccess(List<AlbumBean> albumBeans);
        void saveFileToLocal(boolean save,String msg);

    }
}
