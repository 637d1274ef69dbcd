/*
 * Lets the user draw a rectangular detection area over a camera screenshot and sends it to the
 * device over MQTT. startCreatedView reads the saved area from the bundle as comma separated
 * per-thousand coordinates, and after layout initAreaBox loads the screenshot chosen by
 * getCameraShot into the DrawBoxRectangleView and places the box from those numbers. Saving turns
 * the drawn box back into eight per-thousand values, corners clockwise from top-left, and sends
 * them on the data point chosen by "KEY_TYPE". The device's result arrives in mqttMessageArrived
 * and is shown as a toast.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.detection_area;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceAlarmDetectionAreaBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsOtherAlarmRequest;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

/**
 * 设置检测区域
 */
public class DeviceAlarmDetectionAreaActivity extends BaseDeviceSettingActivity<ActivityDeviceAlarmDetectionAreaBinding> {
    /**
     * Values for "KEY_TYPE"; 200 and 201 have their own data points in onClick, and every other
     * value goes through the shared otherArea request.
     */
    public static final int mode_Vehicle = 0; //车辆检测
    public static final int mode_license_plate_recognition = 1;//车牌识别
    public static final int mode_NonMotor = 2;//非机动车检
    public static final int mode_Face = 5;//人脸检测
    public static final int mode_picture_change = 200;//画面变换
    public static final int mode_people_move = 201;//人形移动侦测

    private Point[] initCropImageData;
    /**
     * Saved area as strings, expected to hold eight numbers from 0 to 1000; any other count leaves
     * the box at its default place.
     */
    private String[] areData;

    @Override
    public ActivityDeviceAlarmDetectionAreaBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceAlarmDetectionAreaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getResources().getString(R.string.set_detection_area));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        myViewBinding.detectionAreaResetBtn.setOnClickListener(DeviceAlarmDetectionAreaActivity.this);
        myViewBinding.detectionAreaSaveBtn.setOnClickListener(DeviceAlarmDetectionAreaActivity.this);
        myViewBinding.detectionAreaBackBtn.setOnClickListener(DeviceAlarmDetectionAreaActivity.this);

        // Split on commas with no trimming, so each entry must later parse as an int.
        areData = getBundle().getString("KEY_DATA_2").split(",");

        // Deferred until the root has been laid out so the crop view has a size when the image is
        // loaded.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                initAreaBox(areData);
            }
        });
    }

    private void initAreaBox(String[] positionData) {
        DrawBoxRectangleView.InputCondition.Builder builder = new DrawBoxRectangleView.InputCondition.Builder()
                .setClipBorderType(DrawBoxRectangleView.ClipBorderType.Rectangle)
                .setClipBorderColor(Color.RED)
                .setClipBorderWidth(10)
                .setClipBorderAppendWidth(20)
                .setClipBorderLayoutMinWidth(10)
                .setClipBorderLayoutMinHeight(10)
                .setShowWidthHeightValue(false);

        String cameraShotFilePath = getCameraShot();
        // Falls back to the bundled default camera image when no screenshot file exists.
        if (FileUtil.checkFileExists(cameraShotFilePath)) {
            builder.setRawBitmap(BitmapFactory.decodeFile(cameraShotFilePath));
        } else {
            builder.setRawBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.bg_default_camera_live));
        }
        DrawBoxRectangleView.InputCondition condition = builder.build();
        myViewBinding.detectionAreaCropImage.onCreate(condition, 0L);
        // Posted again so the bitmap size set by the first onCreate is known before the box is
        // placed.
        myViewBinding.detectionAreaCropImage.post(new Runnable() {
            @Override
            public void run() {
                //设置裁剪框位置大小
                if (positionData.length == 8) {
                    int width = myViewBinding.detectionAreaCropImage.getBitmapWidth();
                    int height = myViewBinding.detectionAreaCropImage.getBitmapHeight();
                    DrawBoxRectangleView.InputCondition input = myViewBinding.detectionAreaCropImage.getInputCondition();

                    // Only x1, y1, x2 and y3 of the eight values are read, since the box is an
                    // axis aligned rectangle; for example 100,200,900,200,900,800,100,800 on a
                    // 1000 by 500 bitmap gives left 100, top 100, right 900, bottom 400.
                    float left = (float) Integer.parseInt(positionData[0]) / 1000f;
                    float top = (float) Integer.parseInt(positionData[1]) / 1000f;
                    float right = (float) Integer.parseInt(positionData[2]) / 1000f;
                    float bottom = (float) Integer.parseInt(positionData[5]) / 1000f;

                    int left1 = (int) (left * width);
                    int top1 = (int) (top * height);

                    int right1 = (int) (right * width);
                    int bottom1 = (int) (bottom * height);

                    input.setClipBorderLayoutLeft(left1);
                    input.setClipBorderLayoutTop(top1);
                    input.setClipBorderLayoutRight(right1);
                    input.setClipBorderLayoutBottom(bottom1);
                    // The same condition object is fed back with the new edges so the view redraws
                    // the box there.
                    myViewBinding.detectionAreaCropImage.onCreate(input, 0L);
                }
            }
        });
    }

    private String getCameraShot() {
        // Picks which saved screenshot backs the editor: for multi devices the device id gets a
        // _p2pId2 or _p2pId1 suffix depending on its camera type and whether it matches
        // getDeviceId1, otherwise the plain device id is used.
        if (isMultiDevice) {
            if (!deviceInfoBean.isMultiCameraControlDevice() && !deviceInfoBean.isFake3Device()) {
                return MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId() + "_p2pId2");
            } else {
                if (deviceInfoBean.getDeviceId().equals(deviceInfoBean.getDeviceId1())) {
                    return MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId() + "_p2pId1");
                } else {
                    return MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId());
                }
            }
        } else {
            return MyConstants.getDeviceScreenshotPath(deviceInfoBean.getDeviceId());
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.detection_area_reset_btn) {
            //重置裁剪区域
            initAreaBox(new String[0]);
        } else if (v.getId() == R.id.detection_area_save_btn) {
            StringBuilder resultBuilder = new StringBuilder();
            int[] clippedPosition = myViewBinding.detectionAreaCropImage.getclippedPosition(false);
            // With fewer than four edge values the builder stays empty and an empty area string is
            // sent.
            if (clippedPosition.length > 3) {
                int bmpWidth = myViewBinding.detectionAreaCropImage.getSelfWidth();
                int bmpHeight = myViewBinding.detectionAreaCropImage.getSelfHeight();

                float fourTX = (float) clippedPosition[0];
                float fourTY = (float) clippedPosition[1];
                float fourBX = (float) clippedPosition[2];
                float fourBY = (float) clippedPosition[3];

                // Edges are scaled by the view's own size to per-thousand and written as four
                // corners, top-left, top-right, bottom-right, bottom-left; for example edges
                // 80,60,720,540 in an 800 by 600 view give 100,100,900,100,900,900,100,900. The
                // int casts truncate.
                resultBuilder.append((int) (fourTX / (float) bmpWidth * 1000))
                        .append(",").append((int) (fourTY / (float) bmpHeight * 1000)).append(",")
                        .append((int) (fourBX / (float) bmpWidth * 1000)).append(",")
                        .append((int) (fourTY / (float) bmpHeight * 1000)).append(",")
                        .append((int) (fourBX / (float) bmpWidth * 1000)).append(",")
                        .append((int) (fourBY / (float) bmpHeight * 1000)).append(",")
                        .append((int) (fourTX / (float) bmpWidth * 1000)).append(",")
                        .append((int) (fourBY / (float) bmpHeight * 1000));
            }
            // Modes 200 and 201 send the raw area string; every other mode wraps the type and area
            // in a DpsOtherAlarmRequest and sends its string form on data point 534.
            int type = getBundle().getInt("KEY_TYPE");
            if (type == mode_picture_change) {
                sendSettingMessageMqtt(DpConstant.dpId_motionArea, "motionArea", resultBuilder.toString());
            } else if (type == mode_people_move) {
                sendSettingMessageMqtt(DpConstant.dpId_humanArea, "humanArea", resultBuilder.toString());
            } else {
                DpsOtherAlarmRequest otherAlarmRequest = new DpsOtherAlarmRequest();
                otherAlarmRequest.setType(type);
                otherAlarmRequest.setArea(resultBuilder.toString());

                sendSettingMessageMqtt(DpConstant.dpId_otherArea, "otherArea", otherAlarmRequest.toString());
            }
            Log.e("dddddddddd", resultBuilder.toString());
        } else if (v.getId() == R.id.detection_area_back_btn) {
            onClickTitleBack();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> infoBean, String mqttMessage) {
        // Only replies for the three area data points are handled, and only while the screen is
        // active; a non-zero dpResults counts as failure.
        if (isActive && (infoBean.getDpId() == DpConstant.dpId_motionArea || infoBean.getDpId() == DpConstant.dpId_humanArea
                || infoBean.getDpId() == DpConstant.dpId_otherArea)) {
            if (infoBean.getDpResults() != 0) {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            } else {
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_success));
            }
        }
    }
}
