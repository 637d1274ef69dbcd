/*
 * Backs the device detail screen. The constructor wires the presenter to its view, and start()
 * gives it a new session ID. It subscribes to and sends MQTT messages through one MQTTCommandUtil,
 * saves and scales camera frames as JPEG files, and builds the paged feature menu from share
 * permissions, device capabilities and product type. It also runs the REST calls for preset
 * upload, device detail, 4G card lookup, OTA check and wake-up. Each REST call is tied to the
 * activity lifecycle, and its result goes back to the view through DeviceDetailContract.View
 * callbacks.
 */
package com.ralmerex.lot.ui.device.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.text.TextUtils;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.Flow4GInfoBean;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.mqtt_sdk.NxtIoT;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.detail.adapter.DeviceDetailMenuBean;
import com.ralmerex.lot.ui.device.detail.lan.DeviceDetailLANActivity;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsDeviceBaseConfigBean;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 设备详情 Presenter
 *
 */

public class DeviceDetailPresenter extends BasePresenterLifecycle implements DeviceDetailContract.Presenter {

    /**
     * The only view this presenter reports to. Every UI update, the loading dialog and the Context
     * used for string lookups go through it.
     */
    private DeviceDetailContract.View mView;


    /**
     * The command helper is created before setPresenter(this) is called, so the view gets a fully
     * built presenter and getMqttCommandUtil() never returns null.
     */
    public DeviceDetailPresenter(LifecycleProvider lifecycleProvider, DeviceDetailContract.View view) {
        super(lifecycleProvider);
        mView = view;
        mqttCommandUtil = new MQTTCommandUtil();
        mView.setPresenter(this);
    }


    /**
     * Builds a new message ID on each call and pushes it into the shared MQTTCommandUtil, so the
     * new ID replaces the one that helper held before.
     */
    public void setMqttMsgId(IotDeviceInfoBean bean) {
        //生成mqtt消息ID
        mqttMsgId = MyConstants.getRandomNumberString(5);
        // A device the user owns (isShared() false) gets a "0-" prefix, giving an ID shaped like
        // "0-xxxxx". A shared device's ID has no prefix.
        if (!bean.isShared()) {//如果本人的设备，则带上"0-"标识
            mqttMsgId = "0-" + mqttMsgId;
        }
        mqttCommandUtil.setChildrenMessageId(mqttMsgId);
    }

    /**
     * Regenerated as a random UUID on every start(), so each call to start() begins a new session
     * value.
     */
    public String sessionId;
    public String mqttMsgId;
    public int start = 0;
    public int limit = 20;
    private MQTTCommandUtil mqttCommandUtil;

    /**
     * Target size for screenshots taken with isShot true in saveBitmap. The fields are public and
     * may be changed before saving. Non-screenshot saves always use a fixed 1920x1080.
     */
    public int shotImgWidth = 1920;//截图的宽高
    public int shotImgHeight = 1080;
    private boolean isNewCall;

    public MQTTCommandUtil getMqttCommandUtil() {
        return mqttCommandUtil;
    }

    /**
     * The session ID is set before initView(), so it is already available while the view sets
     * itself up.
     */
    @Override
    public void start() {
        sessionId = UUID.randomUUID().toString();
        mView.initView();
    }


    /**
     * A multi-device (two-camera) bean subscribes the same listener on both IDs. Only the
     * subscribe result for deviceId1 reaches connectMQTTService. A single device subscribes on
     * getDeviceId().
     */
    @Override
    public void connectDeviceMQTT(IotDeviceInfoBean bean, NxtIoT.IotUpMessageListener listener) {
        if (bean.isMultiDevice()) {
            mqttCommandUtil.addMqttUpListen(bean.getDeviceId1(), listener, new MQTTCommandUtil.OperationListen() {
                @Override
                public void doResult(boolean isSuccess) {
                    mView.connectMQTTService(isSuccess);
                }
            });
            // The subscribe result for the second camera is dropped, so a failure on deviceId2
            // alone does not reach the view.
            mqttCommandUtil.addMqttUpListen(bean.getDeviceId2(), listener, new MQTTCommandUtil.OperationListen() {
                @Override
                public void doResult(boolean isSuccess) {
                }
            });
        } else {
            mqttCommandUtil.addMqttUpListen(bean.getDeviceId(), listener, new MQTTCommandUtil.OperationListen() {
                @Override
                public void doResult(boolean isSuccess) {
                    mView.connectMQTTService(isSuccess);
                }
            });
        }
    }

    /**
     * Removes the listener from the same IDs that connectDeviceMQTT used, so it must receive the
     * same listener instance and a bean with the same isMultiDevice() value.
     */
    @Override
    public void disconnectDeviceMQTT(IotDeviceInfoBean bean, NxtIoT.IotUpMessageListener listener) {

        if (bean.isMultiDevice()) {
            mqttCommandUtil.removeMqttUpListen(bean.getDeviceId1(), listener);
            mqttCommandUtil.removeMqttUpListen(bean.getDeviceId2(), listener);
        } else {
            mqttCommandUtil.removeMqttUpListen(bean.getDeviceId(), listener);
        }
    }

    /**
     * Chooses the MQTTCommandUtil overload from the runtime type of value. A String goes as text,
     * an Integer is unboxed to int, and anything else goes to the Object overload.
     */
    @Override
    public void sendMessageToDeviceMQTT(String did, int cmd, String cmdType, Object value) {
        if (value instanceof String) {
            mqttCommandUtil.sendMessageMQTT(did, cmd, cmdType, (String) value);
        } else if (value instanceof Integer) {
            mqttCommandUtil.sendMessageMQTT(did, cmd, cmdType, ((Integer) value).intValue());
        } else {
            // A null value fails both instanceof checks and reaches the Object overload.
            mqttCommandUtil.sendMessageMQTT(did, cmd, cmdType, value);
        }
    }

    /**
     * The extra type argument is passed through unchanged, with no dispatch on value's type.
     */
    public void sendMessageToDeviceMQTT(String did, int cmd, String cmdType, Object value, int type) {
        mqttCommandUtil.sendMessageMQTT(did, cmd, cmdType, value, type);
    }

    /**
     * Rejects a recording shorter than 5 (in the caller's unit) and deletes its file at path. For
     * example, time 4 deletes the file and returns false, while time 5 keeps it and returns true.
     * A failed delete is ignored.
     */
    public boolean checkRecordTime(int time, String path) {
        boolean canSave = true;
        if (time < 5) {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            canSave = false;
            return canSave;
        }
        return canSave;
    }

    /**
     * Returns the saved file path, or "" when the input is null or recycled, when JPEG compression
     * fails, or when an IOException occurs. The method is synchronized so two saves cannot write
     * the same target file at once. The caller's bitmap is never recycled here; only the working
     * copy is.
     */
    public synchronized String saveBitmap(Bitmap bitmap, String did, boolean isShot) {

        FileOutputStream b = null;
        Bitmap bmp = null;
        try {
            if (bitmap == null || bitmap.isRecycled()) {
                return "";
            }


            if (isShot) {
                // The bitmap is copied unscaled when either side already matches the target. For
                // example, 1920x1200 has a matching width and is kept at 1920x1200. Otherwise it
                // is stretched to exactly the target size.
                if (bitmap.getWidth() == shotImgWidth || bitmap.getHeight() == shotImgHeight) {
                    bmp = bitmap.copy(bitmap.getConfig(), true);
                } else {
                    // zoomImg2 scales width and height on their own, so a frame with a different
                    // aspect ratio gets stretched.
                    bmp = zoomImg2(bitmap, shotImgWidth, shotImgHeight);
                }
            } else {
                if (bitmap.getWidth() == 1920 || bitmap.getHeight() == 1080) {
                    bmp = bitmap.copy(bitmap.getConfig(), true);
                } else {
                    bmp = zoomImg2(bitmap, 1920, 1080);
                }
            }


            //设备截图
            String path = MyConstants.getDeviceScreenshotPath(did);
            // Screenshots go to getScreenshotPath, and other frames go to getDeviceScreenshotPath.
            // Both are per device, so each save replaces that device's previous file.
            if (isShot) {
                path = MyConstants.getScreenshotPath(did);
            }
            File f = new File(path);
            // The old file is deleted first, and the FileOutputStream then creates the file again.
            if (f.exists()) {
                f.delete();
            }
            b = new FileOutputStream(f);
            // JPEG at quality 95. The path is returned only if compress reports success. A false
            // result falls through and returns "".
            if (bmp.compress(Bitmap.CompressFormat.JPEG, 95, b)) {
                LogUtil.e("DeviceDetail", "保存图片成功=" + path);
                return path;
            }

        } catch (IOException e) {
            LogUtil.e("DeviceDetail", "保存图片=" + e);
        } finally {
            // bmp is always a new bitmap (a copy or a scaled result), so recycling it here frees
            // native memory without touching the caller's bitmap. The finally block runs on the
            // early returns as well.
            if (bmp != null && !bmp.isRecycled()) {
                bmp.recycle();
            }
            try {
                if (b != null) {
                    b.flush();
                    b.close();
                }
            } catch (IOException e) {
                // An IOException while flushing or closing is rethrown unchecked, unlike write
                // errors, which are only logged.
                throw new RuntimeException(e);
            }

        }
        return "";
    }


    /**
     * 图片缩放
     *
     * @param bitma     原图
     * @param destWidth 缩放的目标宽度
     * @param detHeight 缩放的目标高度
     * @return 缩放后的图像
     */
    private static Bitmap zoomImg2(Bitmap bitma, int destWidth, int detHeight) {
        // 原图的大小
        int width = bitma.getWidth();
        int height = bitma.getHeight();
        // 缩放的比例
        float scaleWidth = ((float) destWidth) / width;
        // The scale factors are computed per axis. For example, 1280x720 to 1920x1080 gives 1.5
        // and 1.5, while 640x640 gives 3.0 and 1.6875, so the image is distorted. Scaling pivots
        // at the top-left corner so the image fills the target from (0,0).
        float scaleHeight = ((float) detHeight) / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight, 0, 0);
        // The target uses RGB_565, so any alpha is dropped and colour depth is 16-bit. This is
        // fine for the JPEG output that follows.
        Bitmap bitmDest = Bitmap.createBitmap(destWidth, detHeight, Bitmap.Config.RGB_565);
        Canvas canvasDest = new Canvas(bitmDest);
        canvasDest.drawBitmap(bitma, matrix, new Paint());
        return bitmDest;
    }

    /* *
     * 根据本地设备和授权的权限获取菜单项
     */
    @Override
    public void getMenuAdapterData(IotDeviceInfoBean itemBean, DpsDeviceBaseConfigBean deviceSetBean) {
        // Without the device's current config (LED state and tracker flag) no menu is built, and
        // the view receives no callback at all.
        if (deviceSetBean == null) {
            return;
        }
        boolean hasPanTiltControl = itemBean.getNewModelCapacity().getTripodHead().hasPanTiltControl();//是否可以进行云台控制
        boolean isMultiDevice = itemBean.isMultiDevice();
        // The call mode comes from MMKV and defaults to 1 (live call). Device type 3 always uses
        // 1. This value later decides which one of phone and intercom stays in the menu.
        int callType = MMKVUtil.getInstance().getInt("Device_Call_Mode_Key", 1);//点击跳转通话的模式 1:实时通话 0：对讲机通话
        if (itemBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou) { //设备类型为3时固定为实时通话
            callType = 1;
        }

        String auth = itemBean.getAuth();//权限

        // A null auth becomes "", so every contains() check below fails and a shared device loses
        // all permission-gated entries.
        if (auth == null) {
            auth = "";
        }


        // Builds every candidate entry in display order, then only removes entries by permission,
        // capability and product type. The surviving order is the final menu order. Removal uses
        // List.remove(Object) with the localized label, so removing a label that was already
        // removed does nothing.
        List<String> names = new ArrayList<>();

        names.add(mView.getActivityContext().getString(R.string.device_playback));//回放
        names.add(mView.getActivityContext().getString(R.string.device_control));//云台控制
        names.add(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦调节
        names.add(mView.getActivityContext().getString(R.string.device_detail_menu_message));//侦测报警
        names.add(mView.getActivityContext().getString(R.string.device_same_screen));//同屏显示
        names.add(mView.getActivityContext().getString(R.string.sensor));//传感器
        names.add(mView.getActivityContext().getString(R.string.device_fake_screen_style_2));//同屏式样2

        names.add(mView.getActivityContext().getString(R.string.device_phone));//打电话
        names.add(mView.getActivityContext().getString(R.string.device_speek));//问候
        // Only one light label is added, chosen by the current LED state. Both labels are removed
        // together below when the light is not allowed.
        if (deviceSetBean.getLedstatus() == 1) {//开灯
            names.add(mView.getActivityContext().getString(R.string.light_on));
        } else {//关灯
            names.add(mView.getActivityContext().getString(R.string.light_off));
        }
        names.add(mView.getActivityContext().getString(R.string.flip_horizontally));//水平翻转
        names.add(mView.getActivityContext().getString(R.string.flip_vertically));//上下翻转


        names.add(mView.getActivityContext().getString(R.string.device_cloud));//云存储
        names.add(mView.getActivityContext().getString(R.string.flow_recharge));//流量充值

        names.add(mView.getActivityContext().getString(R.string.ai_sceneXpert));//AI SceneXpert
        names.add(mView.getActivityContext().getString(R.string.AI_Summary));//AI摘要

        names.add(mView.getActivityContext().getString(R.string.device_expel));//驱离


        names.add(mView.getActivityContext().getString(R.string.human_tracking));


        names.add(mView.getActivityContext().getString(R.string.license_plate_detection_title));
        names.add(mView.getActivityContext().getString(R.string.device_sleep));//设备休眠


        //相册
        names.add(mView.getActivityContext().getString(R.string.device_album));


        //权限控制，去掉一些功能

        //局域网地址不为空
        if (!TextUtils.isEmpty(itemBean.getLanUrl())) {
            //局域网模式下隐藏双向通信

            if (mView instanceof DeviceDetailLANActivity) {
                // A device with a LAN URL loses both two-way voice entries, but only when the view
                // is the LAN activity.
                names.remove(mView.getActivityContext().getString(R.string.device_phone));//打电话
                names.remove(mView.getActivityContext().getString(R.string.device_speek));//问候
            }
        }

        if (itemBean.isShared()) {//共享设备

            // Permission "4" keeps control features. Pan-tilt control then remains only for a
            // multi-device that reports pan-tilt, the same rule used for owned devices.
            if (auth.contains("4")) {
                if (!isMultiDevice) {//如果不是枪球,移除云台控制
                    names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                } else {
                    if (!hasPanTiltControl) {//枪球设备没有云台控制移除
                        names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                    }
                }
            } else {//如果远程对讲权限未打开，不得使用控制类的功能
                // Without "4", every feature that drives the device is removed: pan-tilt, call,
                // intercom, expel, zoom, plate recognition, light, flips, sleep and tracking.
                names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                names.remove(mView.getActivityContext().getString(R.string.device_phone));//打电话
                names.remove(mView.getActivityContext().getString(R.string.device_speek));//问候
                names.remove(mView.getActivityContext().getString(R.string.device_expel)); //驱离
                names.remove(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦


                names.remove(mView.getActivityContext().getString(R.string.license_plate_detection_title));//车牌识别

                names.remove(mView.getActivityContext().getString(R.string.light_on));
                names.remove(mView.getActivityContext().getString(R.string.light_off));

                names.remove(mView.getActivityContext().getString(R.string.flip_horizontally));//水平翻转
                names.remove(mView.getActivityContext().getString(R.string.flip_vertically));//上下翻转

                names.remove(mView.getActivityContext().getString(R.string.device_sleep));//设备休眠


                names.remove(mView.getActivityContext().getString(R.string.human_tracking));//人形跟踪功能
            }
            // Permission "3" is needed for playback.
            if (!auth.contains("3")) {//远程回放权限
                names.remove(mView.getActivityContext().getString(R.string.device_playback));//回放
            }


            // Detection alarms need both permission "2" and pan-tilt hardware.
            if (!auth.contains("2") || !hasPanTiltControl) {//只能支持转动设备才有
                names.remove(mView.getActivityContext().getString(R.string.device_detail_menu_message));//侦测报警
            }

        } else {//非共享设备
            // An owned device gets the same pan-tilt rule as a shared device with "4", but
            // detection alarms need only pan-tilt hardware.
            if (!isMultiDevice) {//如果不是枪球,移除云台控制
                names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
            } else {
                if (!hasPanTiltControl) {//枪球设备没有云台控制移除
                    names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                }
            }
            if (!hasPanTiltControl) {//只能支持转动设备才有
                names.remove(mView.getActivityContext().getString(R.string.device_detail_menu_message));//侦测报警
            }
        }


        //权限移除完毕

        //能力移除

        if (!itemBean.getNewModelCapacity().getiCloud().hasCloudStorage()) {//不支持云存储则去掉
            // From here on, entries are removed by model capability whoever owns the device. These
            // checks run after the permission checks, and an entry survives only if both allow it.
            names.remove(mView.getActivityContext().getString(R.string.device_cloud));//云存储
        }

        if (!itemBean.getNewModelCapacity().getDataTopUp().hasDataRecharge4G()) {//不支持4G卡，则去掉流量充值
            names.remove(mView.getActivityContext().getString(R.string.flow_recharge));//流量充值
        }

        if (!itemBean.getNewModelCapacity().getPeripheral().hasSensor()) {//不支持传感器则去掉
            names.remove(mView.getActivityContext().getString(R.string.sensor));//传感器
        }

        // Without voice hardware only the call entry is removed, and intercom stays unless removed
        // earlier. With voice, the switch below keeps exactly one of the two.
        if (!itemBean.getNewModelCapacity().getMicrophone().hasVoiceCommunication()) {//判断是否支持语音通信
            names.remove(mView.getActivityContext().getString(R.string.device_phone));//打电话
        } else {
            // Mode 1 keeps the call entry and drops intercom. Mode 0 or any other value keeps
            // intercom and drops the call. For example, a stored 0 on a voice-capable device shows
            // intercom only.
            switch (callType){
                case 1:
                    names.remove(mView.getActivityContext().getString(R.string.device_speek));//问候
                    break;
                case 0:
                default:
                    names.remove(mView.getActivityContext().getString(R.string.device_phone));//打电话
                    break;
            }
        }

        // Zoom stays if either manual zoom or linkage is supported, and is removed only when both
        // are missing.
        if (!itemBean.getNewModelCapacity().getZoomAndMagnify().hasManualZoom() && !itemBean.getNewModelCapacity().getZoomAndMagnify().hasLinkage()) {//如果不支持变焦则去掉
            names.remove(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦
        }

        if (!itemBean.getNewModelCapacity().getAiAlgorithm().hasLPR()) {//不支持车牌识别则隐藏
            names.remove(mView.getActivityContext().getString(R.string.license_plate_detection_title));//车牌识别
        }
        // The light switch needs white-light hardware and also a tracker value other than 0.
        if (!itemBean.getNewModelCapacity().getWhiteLightLamp().hasWhiteLightLamp() || deviceSetBean.getTracker() == 0) {//不支持白光灯或跟踪未开启时隐藏灯光开关
            names.remove(mView.getActivityContext().getString(R.string.light_on));
            names.remove(mView.getActivityContext().getString(R.string.light_off));
        }

        // Human tracking likewise needs the capability and a tracker value other than 0.
        if (!itemBean.getNewModelCapacity().getTripodHead().hasAutomaticTracking() || deviceSetBean.getTracker() == 0) {//判断是否支持自动跟踪
            names.remove(mView.getActivityContext().getString(R.string.human_tracking));//人形跟踪
        }

        if (!itemBean.getNewModelCapacity().getImageConfiguration().hasFlipH()) {//是不是开启水平翻转
            names.remove(mView.getActivityContext().getString(R.string.flip_horizontally));
        }

        if (!itemBean.getNewModelCapacity().getImageConfiguration().hasFlipV()) {//是不是开启上下翻转
            names.remove(mView.getActivityContext().getString(R.string.flip_vertically));
        }

        //设备休眠
        if (!itemBean.getNewModelCapacity().getDeviceControl().hasDormancy() || deviceSetBean.getTracker() == 0) {
            // Sleep also depends on the tracker value, not only the dormancy capability.
            names.remove(mView.getActivityContext().getString(R.string.device_sleep));
        }

        // Product type decides which half of a paired device loses what. On a gun-ball device, the
        // ID matching deviceId1 loses pan-tilt and tracking and the one matching deviceId2 loses
        // zoom. Product type 6 applies the reverse split.
        int equipment = itemBean.getDeviceProductType();
        if (itemBean.isGunBallDevice()) {
            //如果是枪球设备
            //1号设备移除云台控制与人形跟踪，2号设备移除变焦
            if (itemBean.getDeviceId().equals(itemBean.getDeviceId1())) {
                names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                names.remove(mView.getActivityContext().getString(R.string.human_tracking)); //人形跟踪
            } else if (itemBean.getDeviceId().equals(itemBean.getDeviceId2())) {
                names.remove(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦
            }
            if (itemBean.isFake3Device()) {
                names.remove(mView.getActivityContext().getString(R.string.device_detail_menu_message));
                names.remove(mView.getActivityContext().getString(R.string.device_same_screen));//同屏显示
            }
        } else if (equipment == 6) {
            if (itemBean.getDeviceId().equals(itemBean.getDeviceId1())) {
                names.remove(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦
            } else if (itemBean.getDeviceId().equals(itemBean.getDeviceId2())) {
                names.remove(mView.getActivityContext().getString(R.string.device_control));//云台控制
                names.remove(mView.getActivityContext().getString(R.string.human_tracking)); //人形跟踪
            }
        } else if (itemBean.isFake3Device()) {
            // For the fake-3 model outside the gun-ball branch, detection alarms and same-screen
            // are removed.
            names.remove(mView.getActivityContext().getString(R.string.device_detail_menu_message));
            names.remove(mView.getActivityContext().getString(R.string.device_same_screen));//同屏显示

        }

        // Same-screen style 2 is kept only for product type 7, which in turn loses zoom.
        if (equipment != 7) {
            names.remove(mView.getActivityContext().getString(R.string.device_fake_screen_style_2));//同屏样式二
        } else {
            names.remove(mView.getActivityContext().getString(R.string.device_set_zoom));//变焦
        }


        //不支持AI智能识别则隐藏
        if (!itemBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()) {
            names.remove(mView.getActivityContext().getString(R.string.ai_sceneXpert));//AI SceneXpert
        }

        if (!itemBean.getNewModelCapacity().getAiAlgorithm().hasAISummary()) {
            names.remove(mView.getActivityContext().getString(R.string.AI_Summary));
        }

        // icons is filled index for index with names, and every label that can be added above has
        // a branch here. That keeps icons.get(i) in step with names.get(i) in the paging loop
        // below.
        List<Integer> icons = new ArrayList<>();
        for (String item : names) {
            if (item.equals(mView.getActivityContext().getString(R.string.sensor))) {//传感器
                icons.add(R.drawable.btn_device_detail_menu_sensor_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_playback))) {//回放
                icons.add(R.drawable.btn_device_detail_menu_play_back_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_control))) {//云台控制
                icons.add(R.drawable.btn_device_detail_menu_cloud_control_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_detail_menu_message))) {//侦测报警
                icons.add(R.mipmap.icon_device_menu_message);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_same_screen))) {//同屏显示
                icons.add(R.drawable.btn_device_detail_menu_mulit_screen_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_album))) {//相册
                icons.add(R.mipmap.icon_device_menu_album);//图标
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_phone))) {//通话
                icons.add(R.drawable.btn_device_detail_menu_phone_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_speek))) {//问候
                icons.add(R.drawable.btn_device_detail_menu_speek_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_expel))) {//驱离
                icons.add(R.drawable.btn_device_detail_menu_voice_alarm_enable);
            }   else if (item.equals(mView.getActivityContext().getString(R.string.device_cloud))) {//云存储
                icons.add(R.mipmap.icon_device_menu_cloudy);
            } else if (item.equals(mView.getActivityContext().getString(R.string.flow_recharge))) {//流量充值
                icons.add(R.mipmap.icon_device_menu_flow_recharge);
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_set_zoom))) {//变焦
                icons.add(R.drawable.btn_device_detail_menu_zoom_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.license_plate_detection_title))) {//车牌识别
                icons.add(R.mipmap.icon_device_menu_lpr);
            }else if (item.equals(mView.getActivityContext().getString(R.string.device_fake_screen_style_2))) {//同屏样式二
                icons.add(R.mipmap.icon_device_menu_screen_1);
            } else if (item.equals(mView.getActivityContext().getString(R.string.light_on))) {//开灯
                // The light icon follows the LED status at the time the menu is built.
                if (deviceSetBean.getLedstatus() == 1) {
                    icons.add(R.drawable.btn_device_detail_menu_light_on_enable);
                } else {
                    icons.add(R.drawable.btn_device_detail_menu_light_off_enable);
                }
            } else if (item.equals(mView.getActivityContext().getString(R.string.light_off))) {//关灯
                icons.add(R.drawable.btn_device_detail_menu_light_off_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.flip_horizontally))) {//水平翻转
                icons.add(R.drawable.btn_device_detail_menu_flip_h_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.flip_vertically))) {//上下翻转
                icons.add(R.drawable.btn_device_detail_menu_flip_v_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.human_tracking))) {//人形跟踪
                // The tracking icon shows on or off from the tracker value. Tracking only survives
                // when that value is not 0.
                if (deviceSetBean.getTracker() == 1) {
                    icons.add(R.drawable.btn_device_detail_menu_human_tracking_enable);
                } else {
                    icons.add(R.drawable.btn_device_detail_menu_human_tracking_off_enable);
                }
            } else if (item.equals(mView.getActivityContext().getString(R.string.device_sleep))) {//设备休眠
                icons.add(R.drawable.btn_device_detail_menu_sleep_enable);
            } else if (item.equals(mView.getActivityContext().getString(R.string.ai_sceneXpert))) {//AI SceneXpert
                icons.add(R.mipmap.icon_device_menu_ai);
            } else if (item.equals(mView.getActivityContext().getString(R.string.AI_Summary))) {//AI
                icons.add(R.mipmap.icon_device_menu_ai_summary);
            }
        }


        int listSize = names.size();
        int pageSize = 6;
        // This is the ceiling of listSize / 6. For example, 14 entries give 14 % 6 = 2 > 0, so 14
        // / 6 + 1 = 3 pages of 6, 6 and 2. Zero entries give zero pages and an empty list.
        int countPage = (names.size() % pageSize > 0) ? names.size() / pageSize + 1 : names.size() / pageSize;//总页数

        List<DeviceDetailMenuBean> list = new ArrayList<>();
        int nextIndex = 0;

        //列表数据
        for (int i = 0; i < countPage; i++) {//页数循环

            //分页数据
            DeviceDetailMenuBean menuBean = new DeviceDetailMenuBean();
            List<DeviceDetailMenuBean.Item> itemList = new ArrayList<>();
            for (int j = 0; j < pageSize; j++) {//分页的数据
                // This guard stops the last page at the end of the list, so only the final page
                // can hold fewer than 6 items.
                if (nextIndex < listSize) {

                    DeviceDetailMenuBean.Item item = new DeviceDetailMenuBean.Item();
                    item.setName(names.get(nextIndex));
                    item.setResId(icons.get(nextIndex));
                    itemList.add(item);
                    nextIndex++;
                }
            }
            menuBean.setIndex(i);
            menuBean.setItemList(itemList);
            list.add(menuBean);
        }

        // Pages are indexed from 0 in order and handed to the view in one call.
        mView.getMenuAdapterData(list);
    }

    @Override
    public void addDevicePresetPosition(DeviceHistoryPositionBean bean) {

        // The loading dialog is shown before the upload and is closed only in onCompleted.
        mView.showLoadingDialog(true, mView.getActivityContext().getString(R.string.uploading));

        File file = new File(bean.getPresetUrl());
        // The preset image is read from getPresetUrl() as a local file path. The file part is
        // named after the current time in milliseconds plus ".JPEG", and the type is sent as text.
        MultipartBody requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("deviceId", bean.getDeviceId())
                .addFormDataPart("presetName", bean.getPresetName())
                .addFormDataPart("presetLocation", bean.getPresetLocation())
                .addFormDataPart("type", bean.getType() + "")
                .addFormDataPart("presettingFile", System.currentTimeMillis() + ".JPEG", RequestBody.create(MediaType.parse("JPEG/*"), file))
                .build();

        // The request is bound to the activity's destroy event, so it stops if the screen is
        // destroyed.
        ApiImp.getInstanceByBusiness().addDevicePresetPosition(requestBody, mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                        mView.showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> bean) {

                        // Every delivered result is reported as success, with the server's result
                        // message.
                        mView.addDevicePresetPosition(true, bean.getResult_message());
                    }
                });
    }

    @Override
    public void getDeviceDetail(String deviceId) {
        // Fetches the full device record. Both a transport error and a response without data show
        // the same toast, and the view is not called in either case.
        ApiImp.getInstanceByBusiness().getDeviceDetail(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<IotDeviceInfoBean>>() {

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort("获取设备详情失败，暂时无法使用其他功能，请退出稍后重试");
            }

            @Override
            public void onNext(BaseApiResultData<IotDeviceInfoBean> bean) {
                // A response that arrives but carries no data counts as a failure.
                if (bean.getData() == null) {
                    ToastUtil.showToastShort("获取设备详情失败，暂时无法使用其他功能，请退出稍后重试");
                    return;
                }
                mView.getDeviceDetail(bean.getData());
            }

            @Override
            public void onCompleted() {

            }
        });

    }

    @Override
    public void checkFlow4GCardNumber(String phone) {

        mView.showLoadingDialog(true);

        // The lookup takes the given number with a fixed second argument of 1. Unlike the other
        // calls, it is bound to the activity's stop event, so it ends once the screen is no longer
        // visible.
        ApiImp.getInstanceByBusiness().getFlowCardInfoByIccIdOrSN(phone, 1, mView, getLifecycleTransformerByStopToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Flow4GInfoBean>>() {
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<Flow4GInfoBean> bean) {

                mView.checkFlow4GCardNumber(bean.getData());
            }
        });

    }

    @Override
    public void checkOTAUpInfo(String deviceSn) {
        // Sends the device SN together with this app's version name, and passes the returned data
        // string straight to the view.
        ApiImp.getInstanceByBusiness().appSuperDeviceVersion(deviceSn, PackageUtils.getVersionName(), mView, getLifecycleTransformerByDestroyToActivity(),
                new IApiSubscriberCallBack<BaseApiResultData<String>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ErrorResponse e) {
                        ToastUtil.showToastShort(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<String> m) {
                        mView.checkOTAUpInfo(m.getData());
                    }
                });
    }

    /**
     * 返回原图片中间部分，宽、高缩小一半，并放大到原来大小后的图片
     *
     * @param bitmap 原图
     * @return 中间部分图片
     */
    public Bitmap getCenterZoomedBitmap(Bitmap bitmap) {
        // Crops the centre half on each axis and scales it back up by 2, a fixed 2x digital zoom.
        // For example, 1920x1080 crops from (480,270) a 960x540 area and returns 1920x1080. An odd
        // side returns 1 px less, such as 5 to 4. Both sides need at least 2 px, because a 1 px
        // side gives a zero crop size, which Bitmap.createBitmap rejects.
        if (null == bitmap) {
            return null;
        }
        int bitmapWidth = bitmap.getWidth();//图片宽度
        int bitmapHeight = bitmap.getHeight();//图片高度
        int iconWidth = bitmapWidth / 2;//中间区域宽度
        int iconHeight = bitmapHeight / 2;//中间区域高度

        int left = bitmapWidth / 2 - iconWidth / 2;
        int top = bitmapHeight / 2 - iconHeight / 2;
        left = Math.max(0, left);//防止中间区域超出原图
        top = Math.max(0, top);
        // Clamps the crop so it stays inside the source after integer division. The input bitmap
        // is never recycled here.
        iconWidth = Math.min(iconWidth, bitmapWidth - left);
        iconHeight = Math.min(iconHeight, bitmapHeight - top);

        Bitmap bmp = Bitmap.createBitmap(bitmap, left, top, iconWidth, iconHeight);
        // Bilinear filtering is on (true), so the enlarged image is smoothed rather than blocky.
        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bmp, bmp.getWidth() * 2, bmp.getHeight() * 2, true);
        return scaleBitmap;
    }


    /**
     * 唤醒设备
     */
    @Override
    public void wakeDevice(String deviceId) {
        // Asks the server to wake the device. Success hands off to the view's wait step, and
        // failure shows the error and closes the loading dialog.
        ApiImp.getInstanceByBusiness().wakeDevice(deviceId, mView, getLifecycleTransformerByDestroyToActivity(), new IApiSubscriberCallBack<BaseApiResultData<Object>>() {

            @Override
            public void onError(ErrorResponse e) {
                ToastUtil.showToastShort(e.getMessage());
                mView.showLoadingDialog(false);
            }

            @Override
            public void onNext(BaseApiResultData<Object> bean) {
                // Success does not close the loading dialog here. Only the error path does.
                mView.wakeDeviceWait();
            }

            @Override
            public void onCompleted() {

            }
        });
    }


}
