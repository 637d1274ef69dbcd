/*
 * Lists a device's sensors and their readings, loading them from the business API each time the
 * screen resumes or the refresh button is tapped. Each response item is stamped with the page's
 * layout type. A trailing controller row is appended when the list is non-empty, and each sensor
 * is then marked as settable or not before the list goes to DeviceSensorAdapter. The adapter calls
 * back through AdapterListen. History taps open a web page built from the sensor's uuid and item
 * types. Setting taps open DeviceSensorSettingActivity with the device and the sensor bean.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityDeviceSensorBinding;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.adapter.DeviceSensorAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.DeviceSensorSettingActivity;
import com.ralmerex.lot.ui.language.LanguageUtil;
import com.ralmerex.lot.ui.web.WebViewSingleInstanceActivity;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;

public class DeviceSensorActivity extends BaseDeviceSettingActivity<ActivityDeviceSensorBinding> implements DeviceSensorAdapter.AdapterListen {

    /**
     * Layout type that the adapter maps to the alarm-setting row layout; it arrives through the
     * KEY_TYPE extra.
     */
    public static final int From_Alarm_Setting = 1;
    /**
     * Default layout type, used when KEY_TYPE is absent; it renders sensor cards with history and
     * setting buttons.
     */
    public static final int Item_Type_Default = 0;
    /**
     * Layout type of the appended controller row, which the adapter renders with its check box
     * holder.
     */
    public static final int Item_Type_Check_Box = 2;
    /**
     * Read once in startCreatedView and stamped onto every loaded bean, so all sensor rows of one
     * page share a layout.
     */
    private int layoutType;
    /**
     * Created on the first successful load and reused afterwards, so later loads only swap its
     * data.
     */
    private DeviceSensorAdapter adapter;

    @Override
    public ActivityDeviceSensorBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceSensorBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    /**
     * 右上角刷新按钮点击
     */
    @Override
    protected void onClickRightBtn(View view) {
        // Same path as onResume: show the loading dialog and reload, which replaces the adapter's
        // data with the new list.
        showLoadingDialog(true);
        getDeviceSensorData();
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {

        //标题
        String titleName = getBundle().getString("KEY_TITLE_NAME");
        // Falls back to the generic sensor title when the caller passes no KEY_TITLE_NAME or an
        // empty one.
        initToolBar("", TextUtils.isEmpty(titleName) ? getStringByResId(R.string.sensor) : titleName);

        //页面类型
        layoutType = getBundle().getInt("KEY_TYPE", Item_Type_Default);

        //右上角刷新按钮
        setToolRightView(R.mipmap.icon_refresh);

        //RV
        myViewBinding.deviceSensorRv.setLayoutManager(new LinearLayoutManager(this));
        // Default cards are spaced by a transparent divider of size 40; other layouts only get 40
        // px of top padding, so their rows sit flush against each other.
        if (layoutType == Item_Type_Default) {
            myViewBinding.deviceSensorRv.addItemDecoration(new LinearLaySpacingItemDecoration(LinearLayoutManager.VERTICAL, 40, MyApplication.getColorByResId(R.color.transparent), true));
        } else {
            myViewBinding.deviceSensorRv.setPadding(0, 40, 0, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //延时获取设备数据
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                showLoadingDialog(true);
                getDeviceSensorData();
            }
        });
    }

    /**
     * mqtt 消息回调
     */
    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttBeenData, String messageData) {

    }

    /**
     * Requests the sensor list for the current device. The subscription is bound to the activity's
     * DESTROY event, so results stop being delivered once the screen is destroyed.
     */
    private void getDeviceSensorData() {
        ApiImp.getInstanceByBusiness().getSensorList(deviceInfoBean.getDeviceId(), this,
                bindUntilEvent(ActivityEvent.DESTROY), new IApiSubscriberCallBack<BaseApiResultData<List<DeviceSensorAdapterBean>>>() {
                    @Override
                    public void onCompleted() {
                        // Hides the loading dialog that every caller shows before calling
                        // getDeviceSensorData.
                        showLoadingDialog(false);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        // Only a toast is shown; the list on screen stays as it was.
                        ToastUtil.showToastShort(errorResponse.getMessage());
                    }

                    @Override
                    public void onNext(BaseApiResultData<List<DeviceSensorAdapterBean>> listBaseApiResultData) {
                        // Gives every sensor the page's layout type so the adapter picks the
                        // matching row holder.
                        for (DeviceSensorAdapterBean bean : listBaseApiResultData.getData()) {
                            bean.setLayoutType(layoutType);
                        }

                        //添加最后一个假数据用于显示 控制器状态
                        if (!listBaseApiResultData.getData().isEmpty()) {
                            // The fake bean carries only a name and the check box type and has no
                            // value list, so setSensorData skips it.
                            DeviceSensorAdapterBean bean = new DeviceSensorAdapterBean();
                            bean.setName(getString(R.string.controller));
                            bean.setLayoutType(Item_Type_Check_Box);
                            listBaseApiResultData.getData().add(bean);
                        }

                        setSensorData(listBaseApiResultData.getData());
                    }
                });
    }

    /**
     * Decides per sensor whether its setting button is shown, then hands the list to the adapter.
     * A sensor is settable only when none of its items has status 1; on a shared device its auth
     * must also contain "4". Example: items with statuses 0 and 2 are settable on an owned device,
     * but a shared device without "4" in its auth gets false for every sensor.
     */
    private void setSensorData(List<DeviceSensorAdapterBean> data) {

        //判断是否可以设置状态
        if (deviceInfoBean.isShared()) {
            for (DeviceSensorAdapterBean bean : data) {
                // Beans without a value list, such as the appended controller row, are left
                // untouched.
                if (bean.getValue() == null)
                    continue;

                boolean isCanSetting = true;//如果有一个异常就不显示设置状态按钮
                for (DeviceSensorAdapterBean.Item item : bean.getValue()) {
                    if (item.getStatus() == 1) {
                        isCanSetting = false;
                        break;
                    }
                }

                if (isCanSetting && deviceInfoBean.getAuth().contains("4")) {//如果全都正常 就判断是否有设置权限 （权限类型 4 设备传感器设置）
                    bean.setCanSetting(true);
                } else {
                    bean.setCanSetting(false);
                }
            }
        } else {
            for (DeviceSensorAdapterBean bean : data) {
                if (bean.getValue() == null)
                    continue;

                boolean isCanSetting = true;//如果有一个异常就不显示设置状态按钮
                for (DeviceSensorAdapterBean.Item item : bean.getValue()) {
                    if (item.getStatus() == 1) {
                        isCanSetting = false;
                        break;
                    }
                }
                bean.setCanSetting(isCanSetting);
            }
        }


        // The adapter is attached once; later loads replace its data instead of setting a new
        // adapter on the RecyclerView.
        if (adapter == null) {
            adapter = new DeviceSensorAdapter(data, this);
            myViewBinding.deviceSensorRv.setAdapter(adapter);
        } else {
            adapter.setData(data);
        }
    }

    /**
     * Builds the history page address from a language-specific base followed by the JSON of
     * sensorUuid and a comma-joined list of the bean's item types. It then opens that address in
     * the single-instance web view. Example: items of type 1 and 3 give "type":"1,3".
     */
    @Override
    public void historyClick(DeviceSensorAdapterBean bean) {
        //params 格式: {"type":"1,3,4,5","sensorUuid":"..."}
        String Base_Url;
        // LanguageUtil.isChinese picks between the Chinese and the non-Chinese page.
        if (LanguageUtil.isChinese()) {
            Base_Url = "https://sensor.example/dist_sensor/#/?params=";
         } else {
            Base_Url = "https://sensor.example/dist_sensor_en/#/?params=";
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("sensorUuid", bean.getUuid());

        StringBuilder stringBuilder = new StringBuilder();
        for (DeviceSensorAdapterBean.Item item : bean.getValue()) {
            stringBuilder.append(item.getType()).append(",");
        }
        // Cuts off the comma appended after the last type.
        map.put("type", stringBuilder.substring(0, stringBuilder.length() - 1));
        String url = Base_Url + GsonUtil.toJson(map);

        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", url);
        bundle.putString("KEY_TITLE_NAME", getStringByResId(R.string.history));
        redirectActivity(WebViewSingleInstanceActivity.class, bundle);
    }

    /**
     * Opens the setting screen with the device under KEY_DATA and the sensor bean under
     * KEY_DATA_2. The adapter also calls this for taps on a whole alarm-setting row when that
     * sensor is settable.
     */
    @Override
    public void settingClick(DeviceSensorAdapterBean bean) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("KEY_DATA", deviceInfoBean);
        bundle.putSerializable("KEY_DATA_2", bean);
        redirectActivity(DeviceSensorSettingActivity.class, bundle);
    }
}
