/*
 * Talks to the camera through a PanelDevice for the SD-card playback screen. IPCDeviceInit must
 * run first to create and initialise the device; queryCardTimeList then builds a
 * QueryRecordTimeList request that invokeService sends only while that device reports being
 * initialised. Results go to caller-supplied IPanelCallback instances, not the view. File helpers
 * discard short recordings and save screenshots as JPEG.
 */
package com.ralmerex.lot.ui.device.play_back.fragment.sd_card.ali;

import android.graphics.Bitmap;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tmp.TmpSdk;
import com.aliyun.alink.linksdk.tmp.device.panel.PanelDevice;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.ui.device.play_back.util.InvokeServiceRequest;
import com.ralmerex.lot.utils.LogUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class AliSDCardPlayBackPresenter extends BasePresenterLifecycle implements AliSDCardPlayBackContract.Presenter {

    private AliSDCardPlayBackContract.View mView;

    /**
     * Replaced on every IPCDeviceInit call, including the retry, so isValid reflects the latest
     * instance.
     */
    private PanelDevice panelDevice;

    public AliSDCardPlayBackPresenter(LifecycleProvider lifecycleProvider, AliSDCardPlayBackContract.View view) {
        super(lifecycleProvider);
        this.mView = view;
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
    public void IPCDeviceInit(String iotId, boolean oneMoreInit, IPanelCallback panelCallback) {
        try {
            // A fresh device is created per attempt; a thrown exception is logged together
            // with the SDK cloud proxy and reported to the callback as a failure.
            panelDevice = new PanelDevice(iotId);
            panelDevice.init(MyApplication.getContext(), new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    // When oneMoreInit is true a failure triggers one retry with oneMoreInit
                    // false, so at most two attempts run and only the final outcome reaches
                    // panelCallback; success is passed straight through.
                    if (!success) {
                        if (oneMoreInit) {
                            //第一次初始化失败时，再初始化一次
                            IPCDeviceInit(iotId, false, panelCallback);
                        }else {
                            if (panelCallback != null) {
                                panelCallback.onComplete(success, result);
                            }
                        }
                    }else {
                        if (panelCallback != null) {
                            panelCallback.onComplete(success, result);
                        }
                    }
                }
            });

        } catch (Exception e) {
            Log.e("IPCDevice", "init error     e:" + e.toString());
            Log.e("IPCDevice", "init error     TmpSdk.getCloudProxy:" + TmpSdk.getCloudProxy());
            if (panelCallback != null) {
                panelCallback.onComplete(false, e.toString());
            }
        }
    }

    @Override
    public void queryCardTimeList(String iotId, long beginTime, long endTime, int querySize, int type, IPanelCallback callback) {
        InvokeServiceRequest request = new InvokeServiceRequest();
        request.setIotId(iotId);
        request.setIdentifier("QueryRecordTimeList");
        // Arguments go under capitalised keys and are serialised with the request to JSON in
        // invokeService.
        Map map = new HashMap();
        map.put("BeginTime", beginTime);
        map.put("EndTime", endTime);
        map.put("QuerySize", querySize);
        map.put("Type", type);
        request.setArgs(map);
        // An empty iotId or an uninitialised device makes the callback receive false with a
        // message instead of a device call.
        invokeService(request, callback);
    }


    /**
     * Validates the request first, then the device; failures are reported as "request is invalid"
     * or "init is wrong", never thrown, and are dropped when the callback is null.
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
            // For example a recordTime of 4 deletes the file and returns false, while 5 keeps it
            // and returns true.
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
        // A null bitmap yields the empty string before any file is touched.
        if (bitmap == null) {
            return "";
        }

        String fileName = MyConstants.getScreenshotPath(deviceName);
        File file = new File(fileName);
        if(file.exists()){
            file.delete();
        }

        FileOutputStream out = null;
        boolean compressed = false;
        try{
            // compressed stays false if opening the stream throws, so the empty string is
            // returned.
            out = new FileOutputStream(file);
            compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }catch (IOException e) {
            LogUtil.e("DeviceDetail", "保存图片=" + e);
        } finally {
            // The stream is flushed and closed whether or not compression worked; a close failure
            // is only printed and leaves the result unchanged.
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The path is returned only when JPEG compression at quality 90 succeeded.
        return compressed ? fileName : "";
    }
}
