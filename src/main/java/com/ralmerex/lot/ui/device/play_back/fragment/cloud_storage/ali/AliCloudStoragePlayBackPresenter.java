/*
 * Drives the cloud-storage playback screen by asking the business API whether the cloud service is
 * open and the cloud record API for recordings in a time window. It shows the view's loading
 * dialog before each request and hides it when the request ends. The view is bound in the
 * constructor and shared by every callback. File helpers discard recordings under five seconds and
 * write screenshots as JPEG files.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.cloud_storage.ali;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.UserHasOpenCloudServiceBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.net.ali_yun.AliYunApiUtil;
import com.ralmerex.lot.net.ali_yun.AliYunCallBack;
import com.ralmerex.lot.ui.device.play_back.util.InvokeServiceRequest;
import com.ralmerex.lot.ui.device.play_back.util.VideoInfo;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AliCloudStoragePlayBackPresenter extends BasePresenterLifecycle implements AliCloudStoragePlayBackContract.Presenter {

    private AliCloudStoragePlayBackContract.View mView;

    /**
     * Panel device used by invokeService; isValid needs it non-null and initialised before any
     * service call.
     */
    private PanelDevice panelDevice;

    public AliCloudStoragePlayBackPresenter(LifecycleProvider lifecycleProvider, AliCloudStoragePlayBackContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
        // Registers this presenter with the view so the view can call back into it.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        mView.initView();
    }


    public boolean isValid() {
        return panelDevice != null && panelDevice.isInit();
    }


    @Override
    public void getCloudServiceOpenSwitchStatus(String iotId) {
        mView.showLoadingDialog(true);
        ApiImp.getInstanceByBusiness().getCloudServiceOpenStatus(iotId, mView, getLifecycleTransformerByDestroyToFragment(), new IApiSubscriberCallBack<BaseApiResultData<UserHasOpenCloudServiceBean>>() {
            @Override
            public void onCompleted() {
                // The loading dialog is hidden only here; neither onNext nor onError hides it.
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse errorResponse) {
                ToastUtil.showToastShort(errorResponse.getMessage());
                // On failure both flags are reported false, so the view sees neither this cloud
                // type nor an open service.
                mView.getCloudServiceOpenSwitchStatus(false,false);
            }

            @Override
            public void onNext(BaseApiResultData<UserHasOpenCloudServiceBean> userHasOpenCloudServiceBeanBaseApiResultData) {
                // Maps the numeric fields to flags: cloudType 1 gives isAli true and status 1
                // gives isOpenCloud true, so cloudType 2 with status 1 yields (false, true).
                mView.getCloudServiceOpenSwitchStatus(userHasOpenCloudServiceBeanBaseApiResultData.getData().getCloudType() == 1,userHasOpenCloudServiceBeanBaseApiResultData.getData().getStatus()==1);
            }
        });
    }

    @Override
    public void queryCardTimeList(String iotId, long beginTime, long endTime, int pageStart,int pageSize, int recordType) {
        mView.showLoadingDialog(true);
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        // streamType is fixed at 0 for every query; callers choose only the window, paging and
        // record type.
        map.put("streamType", 0);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("pageStart", pageStart);
        map.put("pageSize", pageSize);
        map.put("recordType", recordType);

        AliYunApiUtil.getInstance().getCloudServiceRecordVideoByTime(map,new AliYunCallBack<List<VideoInfo>>() {
            @Override
            public void resultCallBack(boolean isSuccess, int errorCode, String errorMessage, List<VideoInfo> data) {
                // The error code and message are dropped; the view gets only the success flag and
                // the list as the API util delivers it.
                mView.queryCardTimeList(isSuccess,data);
                mView.showLoadingDialog(false);
            }
        });
    }


    /**
     * Checks the request before the device and reports either failure through the callback with a
     * message, never by throwing; a null callback means the failure is silently dropped.
     */
    private void invokeService(InvokeServiceRequest invokeServiceRequest, IPanelCallback panelCallback) {
        if (!invokeServiceRequestIsValid(invokeServiceRequest)) {
            if (panelCallback != null) {
                panelCallback.onComplete(false, "request is invalid");
            }
            return;
        }
        if (isValid()) {
            String json = JSON.toJSONString(invokeServiceRequest);
            panelDevice.invokeService(json, panelCallback);
        } else {
            if (panelCallback != null) {
                panelCallback.onComplete(false, "init is wrong");
            }
        }
    }

    private boolean invokeServiceRequestIsValid(InvokeServiceRequest request) {
        // Both iotId and identifier must be non-null and non-empty.
        return request != null && request.getIotId() != null && !"".equals(request.getIotId())
                && request.getIdentifier() != null && !"".equals(request.getIdentifier());
    }

    /**
     * 校验录屏事件
     * @param recordTime
     * @param videoPath
     * @return
     */
    public boolean checkRecordTime(int recordTime, String videoPath) {
        //不足5秒的录像删除
        if (recordTime < 5) {
            // For example a recordTime of 3 deletes the file at videoPath if present and returns
            // false, while 5 or more keeps it and returns true.
            File file = new File(videoPath);

            if (file.exists()) {
                file.delete();
            }

            return false;
        }

        return true;
    }

    /**
     * 保存截图
     * @param bitmap
     * @param deviceName
     */
    public String saveBitmap(Bitmap bitmap, String deviceName){
        // An earlier screenshot at the same path is deleted so the new one replaces it.
        String fileName = MyConstants.getScreenshotPath(deviceName);
        File file = new File(fileName);
        if(file.exists()){
            file.delete();
        }

        FileOutputStream out = null;
        try{
            out = new FileOutputStream(file);
            // JPEG at quality 90; the path is returned only when compress succeeds, otherwise the
            // method falls through to the empty string, as it also does after either exception.
            if(bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)){
                out.flush();
                out.close();

                return fileName;
            }
        }
        catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return "";
    }
}
