/*
 * A bottom PopupWindow for steering a device's camera head. One tab holds a joystick and a 1–8
 * zoom slider; the other holds a grid of saved positions. Joystick moves are throttled to one
 * every 250 ms and turned into direction codes sent over MQTT, while zoom changes go to the owner
 * through PopupWindowListen. The position grid and its selection list are built the first time
 * that tab is shown, and edit mode adds rename and delete. The owner must call registerEventBus to
 * get list refreshes, and onDismiss undoes that registration and leaves edit mode.
 */
package com.ralmerex.lot.ui.device.detail.view.control.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.PopupDeviceControllerBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionAdapter;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleUtils;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.MQTTCommandUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandBaseBean;
import com.ralmerex.lot.utils.GsonUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.MMKVUtil;
import com.ralmerex.lot.utils.view.ControllerView;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceControllerPopup extends PopupWindow
        implements PopupWindow.OnDismissListener, View.OnClickListener, DeviceHistoryPositionAdapter.AdapterListen,
        RadioGroup.OnCheckedChangeListener, ControllerView.MoveListener {

    /**
     * Inflated once in the constructor with no parent; every view the popup touches is reached
     * through this binding.
     */
    private final PopupDeviceControllerBinding myViewBinding;
    /**
     * True while the position grid is in edit mode. It is flipped only by editControlPosition,
     * which does nothing until the adapter exists.
     */
    private boolean editModule = false;
    private final PopupWindowListen popupWindowListen;
    private DeviceHistoryPositionAdapter historyPositionAdapter;
    /**
     * Beans picked in edit mode. It stays null until the history tab is first shown and is cleared
     * whenever edit mode ends, the list is refreshed, items are deleted or the popup is closed.
     */
    private List<DeviceHistoryPositionBean> selectItem;
    private final IotDeviceInfoBean deviceInfoBean;
    /**
     * Stays 0 unless setParentHeight is called before the posted bubble-position runnable runs.
     */
    private float parentHeight;
    /**
     * Serialized with GsonUtil into the location of a new position when the add button is pressed.
     */
    private MqttCommandBaseBean currentPositionCommend;


    /**
     * Sets up window behaviour, inflates the layout and wires every listener to this object. The
     * zoom slider is configured last because it needs the binding.
     */
    public DeviceControllerPopup(Context context, int height, IotDeviceInfoBean deviceInfoBean, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;
        this.deviceInfoBean = deviceInfoBean;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(height);
        setFocusable(true); // 设置PopupWindow可获得焦点
        setTouchable(true); // 设置PopupWindow可触摸
        setOutsideTouchable(true); // 设置非PopupWindow区域可触摸
        setOnDismissListener(this);
        setClippingEnabled(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A non-null, fully transparent background lets the outside-touch setting above dismiss
        // the window without drawing anything behind the content.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        myViewBinding = PopupDeviceControllerBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(myViewBinding.getRoot());
        myViewBinding.popupDeviceControllerTabRg.setOnCheckedChangeListener(this);
        myViewBinding.popupDeviceControllerControlView.setMoveListener(this);
        // The joystick radius is a quarter of the screen width, so a 1080 px wide screen gives 270
        // px.
        myViewBinding.popupDeviceControllerControlView.setRadius(MyConstants.Screen_Width * 0.25f);
        myViewBinding.popupDeviceControllerClose.setOnClickListener(this);
        myViewBinding.popupDeviceControllerHistoryPositionEdit.setOnClickListener(this);
        myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setOnClickListener(this);
        myViewBinding.popupDeviceControllerHistoryPositionEditRename.setOnClickListener(this);
        myViewBinding.popupDeviceControllerAddPositionBtn.setOnClickListener(this);
        myViewBinding.popupDeviceControllerHistoryPositionBtn.setOnClickListener(this);
        myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setOnClickListener(this);
        initZoomSeekBar();
    }


    public void setParentHeight(float parentHeight) {
        this.parentHeight = parentHeight;
    }

    private void initZoomSeekBar() {
        // Float slider from 1 to 8 starting at 1. Section text is shown and marks adjust
        // automatically.
        myViewBinding.zoomSeekbar.getConfigBuilder().min(1).max(8).progress(1).floatType().sectionTextInterval(5).showSectionText().autoAdjustSectionMark().build();
        setZoomSeekBarChangeListen();
        myViewBinding.zoomSeekbar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                // Fixed labels placed at section indices 0, 5 and 10 in place of the computed
                // values.
                array.put(0, "1.0x");
                array.put(5, "4.0x");
                array.put(10, "8.0x");
                return array;
            }
        });

        // Posted so the slider has been laid out and getTop/getHeight are real. For example,
        // parentHeight 1000, top 200, height 60 and 23 dp at density 3 (69 px) give 1000 + 200 −
        // 60 − 69 = 1071.
        myViewBinding.zoomSeekbar.post(new Runnable() {
            @Override
            public void run() {
                myViewBinding.zoomSeekbar.setShowBubbleY(parentHeight + myViewBinding.zoomSeekbar.getTop() - myViewBinding.zoomSeekbar.getHeight() - BubbleUtils.dp2px(23));
            }
        });
    }

    private void setZoomSeekBarChangeListen() {
        myViewBinding.zoomSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {

            // Shared by both callbacks, so a value already sent while dragging is not sent again
            // on release. It starts at 0, and because the minimum is 1 the first reported value is
            // always forwarded.
            private float oldProgress;

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);
                // The value is forwarded only when it differs from the last one sent, so repeated
                // callbacks with the same float do not flood the owner.
                if (popupWindowListen != null && oldProgress != progressFloat) {
                    oldProgress = progressFloat;
                    popupWindowListen.zoomSeekBarProgressListen(progressFloat);
                }
                LogUtil.e("kkkkkkkkkkonProgressChanged", progressFloat + "");
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat);
                if (popupWindowListen != null && oldProgress != progressFloat) {
                    oldProgress = progressFloat;
                    popupWindowListen.zoomSeekBarProgressListen(progressFloat);
                }
                LogUtil.e("kkkkkkkkkkgetProgressOnActionUp", progressFloat + "");
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.getProgressOnFinally(bubbleSeekBar, progress, progressFloat, fromUser);
                LogUtil.e("kkkkkkkkkkgetProgressOnFinally", progressFloat + "");
            }
        });
    }

    /**
     * The listener is removed before the programmatic set so the owner's own value is not echoed
     * back to zoomSeekBarProgressListen. The re-attached listener is a new instance whose
     * oldProgress starts at 0 again, so the next user change is always forwarded.
     */
    public void setZoomSeekBarProgress(float progress) {
        myViewBinding.zoomSeekbar.setOnProgressChangedListener(null);
        myViewBinding.zoomSeekbar.setProgress(progress);
        setZoomSeekBarChangeListen();
    }

    /**
     * Runs on the main thread and only after the grid has been built. The selection is cleared
     * first because it holds beans from the list being replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(EvenBusBase.RefreshDeviceControlPositionDate date) {
        if (historyPositionAdapter != null) {
            selectItem.clear();
            historyPositionAdapter.setData(MyConstants.getDeviceControlPosition());
        }
    }

    /**
     * The owner calls this; nothing in the popup registers itself.
     */
    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }


    /**
     * called when the window has been dismissed.
     */
    @Override
    public void onDismiss() {
        // Leaving edit mode here resets the edit buttons and selection, so the next showing starts
        // in normal mode. The isRegistered check below keeps unregister from running when
        // registerEventBus was never called.
        if (editModule) {
            editControlPosition();
        }
        if (popupWindowListen != null) {
            popupWindowListen.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * <p>Called when the checked radio button has changed. When the
     * selection is cleared, checkedId is {@link View#NO_ID}.</p>
     *
     * @param group     the group in which the checked radio button has changed
     * @param checkedId the unique identifier of the newly checked radio button
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The joystick tab shows the control view and zoom slider; the history tab shows the
        // position grid.
        if (checkedId == R.id.popup_device_controller_OTZ_btn) {
            showHistoryPositionPopup(false);
        } else if (checkedId == R.id.popup_device_controller_history_position_btn) {
            showHistoryPositionPopup(true);
        }
    }

    /**
     * <p>Called when a view has been clicked.</p>
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.popup_device_controller_close) {
            // dismiss() runs onDismiss, including its edit-mode exit, before the selection is
            // cleared here.
            dismiss();
            if (selectItem != null) {
                selectItem.clear();
            }
        } else if (viewId == R.id.popup_device_controller_add_position_btn) {
            // Pressing add while editing first leaves edit mode, so the grid returns to normal.
            if (editModule) {
                editControlPosition();
            }
            if (popupWindowListen != null) {
                // The new bean takes the device id, the nickname as its default name, the
                // screenshot path as its image and the current command as JSON location. It is
                // handed to the listener; the popup does not store it itself.
                DeviceHistoryPositionBean positionBean = new DeviceHistoryPositionBean();
                positionBean.setDeviceId(deviceInfoBean.getDeviceId());
                positionBean.setPresetName(deviceInfoBean.getNickname());
                positionBean.setPresetUrl(deviceInfoBean.getScreenShot());
                positionBean.setPresetLocation(GsonUtil.toJson(currentPositionCommend));
                popupWindowListen.showAddControlPositionDialog(positionBean);
            }
        } else if (viewId == R.id.popup_device_controller_history_position_edit) {
            editControlPosition();
        } else if (viewId == R.id.popup_device_controller_history_position_edit_delete) {
            deleteHistoryPosition();
        } else if (viewId == R.id.popup_device_controller_history_position_edit_rename) {
            // Rename needs exactly one selected item. With none or several, a toast asks the user
            // to pick one.
            if (popupWindowListen != null && selectItem.size() == 1) {
                popupWindowListen.showAddControlPositionDialog(selectItem.get(0));
            } else {
                ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.please_select_rename_position));
            }
        } else if (viewId == R.id.popup_device_controller_auto_cruise_position_btn) {

        }
    }

    /**
     * Toggles edit mode. Entering it turns the edit button into a cancel button and shows rename
     * and delete; leaving it clears the selection and hides them. The adapter is then told the new
     * mode so it can change how items look.
     */
    private void editControlPosition() {
        if (historyPositionAdapter != null) {
            editModule = !editModule;
            if (editModule) {
                myViewBinding.popupDeviceControllerHistoryPositionEdit.setText(MyApplication.getStringByResId(R.string.cancel));
                myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.VISIBLE);
                myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.VISIBLE);
            } else {
                if (selectItem != null) {
                    selectItem.clear();
                }
                myViewBinding.popupDeviceControllerHistoryPositionEdit.setText(MyApplication.getStringByResId(R.string.edit));
                myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.GONE);
                myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.GONE);

            }
            historyPositionAdapter.setEdit(editModule);
        }
    }

    private void showHistoryPositionPopup(boolean isShow) {
        if (isShow) {
            myViewBinding.popupDeviceControllerControlView.setVisibility(View.GONE);
            myViewBinding.popupDeviceControllerAddPositionBtn.setVisibility(View.GONE);
            myViewBinding.zoomSeekbarBg.setVisibility(View.GONE);
            myViewBinding.zoomSeekbar.setVisibility(View.GONE);
            myViewBinding.popupDeviceControllerHistoryPositionEditLayout.setVisibility(View.VISIBLE);
            myViewBinding.popupDeviceControllerHistoryPositionRv.setVisibility(View.VISIBLE);
            myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setVisibility(View.VISIBLE);
            // The adapter, selection list and grid are built once. Later tab switches only change
            // visibility, so the list is reloaded only through refreshData.
            if (historyPositionAdapter == null) {
                List<DeviceHistoryPositionBean> historyPositionBeanList = MyConstants.getDeviceControlPosition();
                selectItem = new ArrayList<>();
                historyPositionAdapter = new DeviceHistoryPositionAdapter(historyPositionBeanList, DeviceControllerPopup.this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContentView().getContext(), 3);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Also acts as a layout-time visibility hook. An empty list makes its
                        // single item span all 3 columns and hides the edit controls; otherwise
                        // each item takes one column and the edit button is shown again.
                        if (historyPositionAdapter.getData().isEmpty()) {
                            myViewBinding.popupDeviceControllerHistoryPositionEdit.setVisibility(View.GONE);
                            myViewBinding.popupDeviceControllerHistoryPositionEditDelete.setVisibility(View.GONE);
                            myViewBinding.popupDeviceControllerHistoryPositionEditRename.setVisibility(View.GONE);
                            return 3;
                        } else {
                            if (myViewBinding.popupDeviceControllerHistoryPositionEdit.getVisibility() != View.VISIBLE) {
                                myViewBinding.popupDeviceControllerHistoryPositionEdit.setVisibility(View.VISIBLE);
                            }
                        }
                        return 1;
                    }
                });
                myViewBinding.popupDeviceControllerHistoryPositionRv.setLayoutManager(gridLayoutManager);
                // With no item animator, notifyDataSetChanged after a delete redraws at once
                // without animations.
                myViewBinding.popupDeviceControllerHistoryPositionRv.setItemAnimator(null);
                // Three columns with 30 spacing, including outer edges.
                myViewBinding.popupDeviceControllerHistoryPositionRv.addItemDecoration(new GridSpacingItemDecoration(3, 30, true));
                myViewBinding.popupDeviceControllerHistoryPositionRv.setAdapter(historyPositionAdapter);
            }
        } else {
            myViewBinding.popupDeviceControllerControlView.setVisibility(View.VISIBLE);
            myViewBinding.zoomSeekbarBg.setVisibility(View.VISIBLE);
            myViewBinding.zoomSeekbar.setVisibility(View.VISIBLE);
            myViewBinding.popupDeviceControllerHistoryPositionEditLayout.setVisibility(View.GONE);
            myViewBinding.popupDeviceControllerHistoryPositionRv.setVisibility(View.GONE);
            myViewBinding.popupDeviceControllerAutoCruisePositionBtn.setVisibility(View.GONE);
            // The add-position button appears only when the device's capability data reports
            // hasGuardposEn on the tripod head; a null info bean or null capability hides it.
            if (deviceInfoBean != null && deviceInfoBean.getNewModelCapacity() != null && deviceInfoBean.getNewModelCapacity().getTripodHead().hasGuardposEn()) {
                myViewBinding.popupDeviceControllerAddPositionBtn.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.popupDeviceControllerAddPositionBtn.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Reachable only from the delete button, which is visible only in edit mode, so the adapter
     * and selection exist. Image files are removed first: empty paths are skipped, and only paths
     * that point at a regular file are deleted. Matching beans are then removed through the
     * iterator, which avoids a concurrent-modification error. The remaining list is saved as JSON
     * under "Device_Control_Position_Key", and the grid and selection are refreshed.
     */
    private void deleteHistoryPosition() {
        if (selectItem.isEmpty()) {
            ToastUtil.showToastShort(MyApplication.getStringByResId(R.string.please_select_delete_position));
            return;
        }
        for (DeviceHistoryPositionBean positionBean : selectItem) {
            if (TextUtils.isEmpty(positionBean.getPresetUrl())) {
                continue;
            }
            File file = new File(positionBean.getPresetUrl());
            if (file.isFile()) {
                file.delete();
            }
        }
        Iterator<DeviceHistoryPositionBean> iterator = historyPositionAdapter.getData().iterator();
        while (iterator.hasNext()) {
            DeviceHistoryPositionBean positionBean = iterator.next();
            // Matching uses the bean's equals, the same test itemSelect uses to build the
            // selection.
            if (selectItem.contains(positionBean)) {
                iterator.remove();
            }
        }
        MMKVUtil.getInstance().putString("Device_Control_Position_Key", GsonUtil.toJson(historyPositionAdapter.getData()));
        historyPositionAdapter.notifyDataSetChanged();
        selectItem.clear();
    }

    /**
     * 当前item 点击事件
     *
     * @param item
     */
    @Override
    public void itemClick(DeviceHistoryPositionBean item) {
        // Tapping an item only shows its stored location string in a toast; no command is sent.
        ToastUtil.showToastShort("指令==" + item.getPresetLocation());
    }

    /**
     * item 选中状态的变化
     *
     * @param position
     * @param data
     */
    @Override
    public void itemSelect(int position, DeviceHistoryPositionBean data) {
        // Tapping toggles membership, so a second tap deselects. Rename stays enabled with zero or
        // one item and is disabled from two upward.
        if (selectItem.contains(data)) {
            selectItem.remove(data);
        } else {
            selectItem.add(data);
        }
        if (selectItem.size() > 1) {
            myViewBinding.popupDeviceControllerHistoryPositionEditRename.setEnabled(false);
        } else {
            myViewBinding.popupDeviceControllerHistoryPositionEditRename.setEnabled(true);
        }
    }

    //两只之间控制时间间隔250毫秒
    private long sendCommendTime = 0;
    /**
     * One command helper is kept for all joystick sends.
     */
    private MQTTCommandUtil commandUtil = new MQTTCommandUtil();

    /**
     * 控制器移动监听
     *
     * @param posX x 方向
     * @param posY 云台方向
     */
    @Override
    public void controllerViewMove(float posX, float posY) {
        // The window starts at time 0, so the first move always sends. Moves at 1000 and 1100 ms
        // send only once; the next send can happen at 1250 ms. The timestamp is updated even when
        // the position falls in the dead zone and nothing is sent.
        if (System.currentTimeMillis() - sendCommendTime >= 250) {
            sendCommendTime = System.currentTimeMillis();
            // Checked in order, first match wins. posY < −0.5 with posX < 0.5 gives 2. Otherwise
            // posX > 0.5 gives 1, posY > 0.5 gives 3, and posX < −0.5 gives 0. For example, (0.2,
            // −0.9) gives 2, (0.8, −0.9) gives 1, (−0.9, 0.9) gives 3 and (−0.9, 0.1) gives 0. A
            // central point such as (0.1, 0.1) matches nothing and sends nothing.
            if ((posX < -1 * 0.5 && posY < -1 * 0.5) || (posX < 0.5 && posY < -1 * 0.5)) {
                sendPositionCommend(2);
            } else if ((posX > 0.5 && posY > -1 * 0.5) || (posX > 0.5 && posY < 0.5)) {
                sendPositionCommend(1);
            } else if ((posX < 0.5 && posY > 0.5) || (posX > -1 * 0.5 && posY > 0.5)) {
                sendPositionCommend(3);
            } else if ((posX < -1 * 0.5 && posY < 0.5) || (posX < -1 * 0.5 && posY > -1 * 0.5)) {
                sendPositionCommend(0);
            }
        }
    }

    @Override
    public void controllerViewDown(float x, float y) {
    }

    @Override
    public void controllerViewUp(float x, float y) {

    }

    /**
     * Sends the device id, the fixed value 201, the "PTZ" label and the direction code chosen in
     * controllerViewMove.
     */
    private void sendPositionCommend(int direction) {
        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_PTZ, "PTZ", direction);
    }

    private void getDevicePositionCommend() {
    }


    /**
     * The owner implements this. zoomSeekBarProgressListen gets only changed zoom values, dismiss
     * is called after the window closes, and showAddControlPositionDialog gets either a new bean
     * or the single selected one for renaming.
     */
    public interface PopupWindowListen {
        void itemVideoResolutionClick(int resolution);

        void zoomSeekBarProgressListen(float progress);

        void dismiss();

        void showAddControlPositionDialog(DeviceHistoryPositionBean deviceHistoryPositionBean);
    }
}
