/*
 * Presenter for an MQTT-driven playback screen that forwards device connect, disconnect and send
 * calls to an MQTTCommandUtil and reports connection results to the view. It also times video
 * recordings with a one-second RxJava counter that writes mm:ss into a TextView. The elapsed
 * seconds are kept in recordVideoTime, and that count is used to discard recordings shorter than
 * five seconds. Because stopRecordTime and stopRecordVideo reset the count to zero,
 * checkRecordTime must run before them. Screenshots are written as JPEG and added to the media
 * store, and getSpeedData builds the playback speed menu entries.
 */
package com.ralmerex.lot.ui.device.play_back.custom;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.play_back.view.play_speed.VideoPlaySpeedPopupAdapterBean;
import com.trello.rxlifecycle4.LifecycleProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class DevicePlayBackPresenter extends BasePresenterLifecycle implements DevicePlayBackContract.Presenter {

    private MQTTCommandUtil mqttCommandUtil;

    /**
     * Seconds counted by the recording timer. It is advanced on each tick, read by
     * checkRecordTime, and reset to zero by stopRecordTime.
     */
    private int recordVideoTime = 0;

    /**
     * Handle of the running timer, kept so that a restart or a stop can cancel it.
     */
    private Disposable recordVideoDisposable;

    private DevicePlayBackContract.View mView;

    public String sessionId;

    public DevicePlayBackPresenter(LifecycleProvider lifecycleProvider, DevicePlayBackContract.View view) {
        super(lifecycleProvider);
        mqttCommandUtil = new MQTTCommandUtil();
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // A new random session id is generated every time start runs.
        sessionId = UUID.randomUUID().toString();
        mView.initView();
    }

    @Override
    public void connectDeviceMQTT(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener) {
        mqttCommandUtil.addMqttUpListen(deviceId, iotUpMessageListener, new MQTTCommandUtil.OperationListen() {
            @Override
            public void doResult(boolean isSuccess) {
                // The result of adding the listener is reported to the view as connected or not.
                mView.connectMQTTService(isSuccess);
            }
        });
    }

    @Override
    public void disconnectDeviceMQTT(String deviceId, NxtIoT.IotUpMessageListener iotUpMessageListener) {
        mqttCommandUtil.removeMqttUpListen(deviceId,  iotUpMessageListener);
    }

    @Override
    public void sendMessageToDeviceMQTT(String deviceId, int configId, String jsonData, Object value) {
        // Picks the sendMessageMQTT overload by the value's runtime type. String and Integer get
        // their own overloads, with the Integer unboxed to int; anything else, including null,
        // goes to the Object one.
        if (value instanceof String) {
            mqttCommandUtil.sendMessageMQTT(deviceId, configId, jsonData, (String) value);
        } else if (value instanceof Integer) {
            mqttCommandUtil.sendMessageMQTT(deviceId, configId, jsonData, (int) value);
        } else {
            mqttCommandUtil.sendMessageMQTT(deviceId, configId, jsonData, value);
        }
    }

    /**
     * 录制时长不足5秒时删除录制文件并返回false
     */
    public boolean checkRecordTime(String path) {
        // The first tick fires at once, so the count is one more than the whole seconds elapsed.
        // Example: a count of 5 deletes the file at path if it exists and returns false, while 6
        // or more keeps the file and returns true.
        if (recordVideoTime <= 5) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
            return false;
        } else {
            return true;
        }
    }

    public void saveBitmap(Bitmap bm, String picName) {
        // An existing file with the same name is deleted first so the new JPEG replaces it.
        String path = MyConstants.getScreenshotPath(picName);
        File f = new File(path);
        if (f.exists()) {
            f.delete();
        }
        try {
            try (FileOutputStream out = new FileOutputStream(f)) {
            // The image is compressed at quality 90, and only when compression succeeds is the
            // file inserted into the media store under picName.
            if (bm.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();
                MediaStore.Images.Media.insertImage(MyApplication.getContext().getContentResolver(), f.getAbsolutePath(), picName, null);
            }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The media scan broadcast for the file is sent whether or not the write succeeded.
        MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }

    public void starTimeForTextView(SoftReference<TextView> tvTime) {
        // Any timer already running is cancelled first, so two counters from this method never
        // advance the count together.
        if (recordVideoDisposable != null) {
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        // Emits 10800 ticks one second apart starting immediately, about three hours in all. The
        // ticks are delivered on the main thread so the TextView can be updated.
        Observable.intervalRange(0, 10800, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        recordVideoDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // The count is advanced before formatting, so the first tick, fired at
                        // once, shows 00:01 when the count began at zero.
                        recordVideoTime = recordVideoTime + 1;
                        int min = 0;
                        int sec = recordVideoTime;
                        // Examples: 7 gives 00:07, 75 gives min 1 and sec 15 shown as 01:15, and
                        // 605 gives 10:05. Counts below 60 skip the division and get the same
                        // result.
                        if (recordVideoTime >= 60) {
                            min = recordVideoTime / 60;
                            sec = recordVideoTime % 60;
                        }
                        if (min < 10 && sec < 10) {
                            tvTime.get().setText("0" + min + ":0" + sec);
                        } else if (min < 10) {
                            tvTime.get().setText("0" + min + ":" + sec);
                        } else if (sec < 10) {
                            tvTime.get().setText(min + ":0" + sec);
                        } else {
                            tvTime.get().setText(min + ":" + sec);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // After the last tick the count is kept so the length check still sees it.
                    }
                });
    }

    public void stopRecordTime() {
        if (recordVideoDisposable != null) {
            recordVideoDisposable.dispose();
            recordVideoDisposable = null;
        }
        recordVideoTime = 0;
    }

    public Bitmap stopRecordVideo(String videoUrl) {
        // The timer is stopped first; the thumbnail is a full-screen-kind frame taken from the
        // file at videoUrl.
        stopRecordTime();
        return ThumbnailUtils.createVideoThumbnail(videoUrl, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND);
    }

    public List<VideoPlaySpeedPopupAdapterBean> getSpeedData() {
        // Builds the speed menu in display order by position: x4, x2, x1, x-2. Only the x1 entry
        // starts checked, which makes it the initial selection. The speedSize codes do not follow
        // display order.
        List<VideoPlaySpeedPopupAdapterBean> beanList = new ArrayList<>();
        VideoPlaySpeedPopupAdapterBean videoPlaySpeedPopupAdapterBean1 = new VideoPlaySpeedPopupAdapterBean();
        videoPlaySpeedPopupAdapterBean1.setCheck(false);
        videoPlaySpeedPopupAdapterBean1.setPosition(0);
        videoPlaySpeedPopupAdapterBean1.setSpeedSize(3);
        videoPlaySpeedPopupAdapterBean1.setName("x4");
        beanList.add(videoPlaySpeedPopupAdapterBean1);

        VideoPlaySpeedPopupAdapterBean videoPlaySpeedPopupAdapterBean2 = new VideoPlaySpeedPopupAdapterBean();
        videoPlaySpeedPopupAdapterBean2.setCheck(false);
        videoPlaySpeedPopupAdapterBean2.setPosition(1);
        videoPlaySpeedPopupAdapterBean2.setSpeedSize(2);
        videoPlaySpeedPopupAdapterBean2.setName("x2");
        beanList.add(videoPlaySpeedPopupAdapterBean2);

        VideoPlaySpeedPopupAdapterBean videoPlaySpeedPopupAdapterBean3 = new VideoPlaySpeedPopupAdapterBean();
        videoPlaySpeedPopupAdapterBean3.setCheck(true);
        videoPlaySpeedPopupAdapterBean3.setPosition(2);
        videoPlaySpeedPopupAdapterBean3.setSpeedSize(1);
        videoPlaySpeedPopupAdapterBean3.setName("x1");
        beanList.add(videoPlaySpeedPopupAdapterBean3);

        VideoPlaySpeedPopupAdapterBean videoPlaySpeedPopupAdapterBean4 = new VideoPlaySpeedPopupAdapterBean();
        videoPlaySpeedPopupAdapterBean4.setCheck(false);
        videoPlaySpeedPopupAdapterBean4.setPosition(3);
        videoPlaySpeedPopupAdapterBean4.setSpeedSize(4);
        videoPlaySpeedPopupAdapterBean4.setName("x-2");
        beanList.add(videoPlaySpeedPopupAdapterBean4);

        VideoPlaySpeedPopupAdapterBean videoPlaySpeedPopupAdapterBean5 = new VideoPlaySpeedPopupAdapterBean();
        videoPlaySpeedPopupAdapterBean5.setCheck(false);
        videoPlaySpeedPopupAdapterBean5.setPosition(4);
        videoPlaySpeedPopupAdapterBean5.setSpeedSize(5);
        videoPlaySpeedPopupAdapterBean5.setName("x-4");

        return beanList;
    }

}
