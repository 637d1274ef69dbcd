/*
 * Shows a device's zoom control in one of two modes, chosen by whether the device's zoom
 * capability reports linkage: a seek bar plus a grid of saved zoom presets, or a pair of
 * press-and-hold buttons that step the zoom by 0.1. Zoom values never go to the device from here;
 * they are handed to the host through DeviceSetZoomFragmentListen. Preset loading, adding,
 * renaming and deleting go through DeviceControllerPresenter, and its results return through the
 * View callbacks below, each of which reloads the list. deviceInfoBean and the starting zoom come
 * only from setArguments, so they must be set before initView runs.
 */
package com.ralmerex.lot.ui.device.detail.view.zoom;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseFragment;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.FragmentDeviceSetZoomBinding;
import com.ralmerex.lot.ui.device.detail.view.control.AddOrEditDeviceControlPositionDialog;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerContract;
import com.ralmerex.lot.ui.device.detail.view.control.fragment.DeviceControllerPresenter;
import com.ralmerex.lot.ui.device.detail.view.range_seek_bar.BubbleSeekBar;
import com.ralmerex.lot.ui.device.detail.view.zoom.adapter.DeviceSetZoomAdapter;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the adapter's listener for item taps and selection changes and as the presenter's
 * View, so presenter results and list events all meet in this class.
 */
public class DeviceSetZoomFragment extends BaseFragment<FragmentDeviceSetZoomBinding> implements DeviceSetZoomAdapter.AdapterListen, DeviceControllerContract.View {

    private DeviceControllerPresenter mPresenter;
    /**
     * Host callback that receives zoom values from the seek bar and hold buttons, and close and
     * add requests.
     */
    private DeviceSetZoomFragmentListen deviceSetZoomFragmentListen;
    public void setDeviceSetZoomFragmentListen(DeviceSetZoomFragmentListen deviceSetZoomFragmentListen) {
        this.deviceSetZoomFragmentListen = deviceSetZoomFragmentListen;
    }
    private AddOrEditDeviceControlPositionDialog addZoomDialog;
    private IotDeviceInfoBean deviceInfoBean;
    private MessageDialog deleteDialog;
    private DeviceSetZoomAdapter adapter;
    /**
     * Starting value for the seek bar; stays 1 unless arguments supply another.
     */
    protected float currentProgress = 1f;
    /**
     * Exact decimal zoom for the hold buttons, so repeated 0.1 steps add up with no float drift:
     * ten steps from 1 give exactly 2.0.
     */
    private BigDecimal currentProgressHand = new BigDecimal(1);
    /**
     * Last value the hold-button loops sent, used to drop repeats once the value sits at a bound.
     */
    private BigDecimal oldProgress = new BigDecimal(0);
    /**
     * Written by the touch handlers on the UI thread and read by the stepping thread, whose loop
     * runs only while it is true.
     */
    private volatile boolean isLongPress;
    /**
     * Upper end of the seek bar and of its labels, read from the device capability in initView.
     */
    private int maxZoom;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);

        if (args != null) {
            deviceInfoBean = args.getParcelable("KEY_DATA");

            // Bundle.getFloat returns 0 when the key is absent, which then replaces the default of
            // 1.
            currentProgress=args.getFloat("KEY_DATA_2");
            // Built from the float itself, so a value such as 1.1f carries its full binary
            // expansion; setZoomSeekBarProgress builds from the String form instead.
            currentProgressHand=new BigDecimal(currentProgress);
        }
    }

    @Override
    protected FragmentDeviceSetZoomBinding getViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentDeviceSetZoomBinding.inflate(inflater, container, false);
    }

    @Override
    protected void onMyCreateView(View mView, Bundle savedInstanceState) {
        //the presenter registers itself through setPresenter
        new DeviceControllerPresenter(this,this);
        // Needs the registration made by the constructor on the line above; without it mPresenter
        // would still be null here.
        mPresenter.start();
    }

    @Override
    public void itemClick(DeviceHistoryPositionBean data) {
        // A tap on a preset sends an MQTT command for this device with the code 121, the name
        // "SetScanningzoom" and that preset's zoom value.
        mPresenter.sendMqttCommand(deviceInfoBean.getDeviceId(),DpConstant.dpId_SetScanningzoom,"SetScanningzoom",data.getZoom());
    }

    @Override
    public void itemEdit(DeviceHistoryPositionBean data, int position) {
        // Rename works on exactly one item, so the button hides once two or more are selected;
        // with none selected it stays visible and a tap shows a toast instead.
        if (adapter.getSelectPosition().size()>1){
            myViewBinding.deviceSetZoomRenameBtn.setVisibility(View.GONE);
        }else {
            myViewBinding.deviceSetZoomRenameBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();

        // Only the linked mode has a list and edit state to clear, so the reset runs only there
        // when the fragment stops being visible.
        if (deviceInfoBean!=null&&deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().hasLinkage()){
            resetView();
        }
    }

    /**
     * Puts the list and buttons back in browse mode: selection cleared, edit mode off, each item's
     * check and click flags reset, edit panel hidden.
     */
    private void resetView(){
        if (adapter!=null){
            adapter.clearSelectPosition();
            adapter.setEditMode(false);

            List<DeviceHistoryPositionBean> data = adapter.getData();

            for (DeviceHistoryPositionBean datum : data) {
                datum.setCheck(false);
                datum.setClick(false);
            }
        }
        myViewBinding.deviceSetZoomEditLayout.setVisibility(View.GONE);
        myViewBinding.deviceSetZoomEditBtn.setVisibility(View.VISIBLE);
        myViewBinding.deviceSetZoomRenameBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int viewId=v.getId();
        // Only one preset is allowed: any existing item triggers the over-limit toast, and the add
        // itself is passed to the host.
        if (viewId==R.id.device_set_zoom_add_btn){
            if (adapter!=null&&!adapter.getData().isEmpty()){
                ToastUtil.showToastShort(getString(R.string.add_over_limit));
                return;
            }

            deviceSetZoomFragmentListen.addZoomPosition();
        }else if (viewId==R.id.device_set_zoom_help_btn){
            // The tip is shown only when hidden, so repeated taps while it is up schedule no more
            // hide tasks; after 3000 ms it hides itself and restores the icon.
            if (myViewBinding.deviceSetZoomHelpTip.getVisibility()==View.GONE){
                myViewBinding.deviceSetZoomHelpBtn.setImageResource(R.mipmap.icon_help_click);
                myViewBinding.deviceSetZoomHelpTip.setVisibility(View.VISIBLE);

                myViewBinding.deviceSetZoomHelpTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myViewBinding.deviceSetZoomHelpBtn.setImageResource(R.mipmap.icon_help);
                        myViewBinding.deviceSetZoomHelpTip.setVisibility(View.GONE);
                    }
                },3000);
            }
        }else if (viewId==R.id.device_set_zoom_edit_btn){
            if (adapter!=null){
                adapter.setEditMode(true);
                myViewBinding.deviceSetZoomEditLayout.setVisibility(View.VISIBLE);
                myViewBinding.deviceSetZoomEditBtn.setVisibility(View.GONE);
            }
        }else if (viewId==R.id.device_set_zoom_close_btn){
            if (deviceSetZoomFragmentListen!=null){
                deviceSetZoomFragmentListen.close();
            }
        }else if (viewId==R.id.device_set_zoom_rename_btn){
            // Rename opens the dialog only with a single item selected; the result comes back
            // through editPresetPositionName(boolean, String), which reloads the list.
            if (adapter.getSelectPosition().size()==1){
                DeviceHistoryPositionBean deviceHistoryPositionBean = this.adapter.getSelectPosition().get(0);
                AddOrEditDeviceControlPositionDialog dialog = new AddOrEditDeviceControlPositionDialog(deviceHistoryPositionBean, new AddOrEditDeviceControlPositionDialog.DialogEditListen() {
                    @Override
                    public void editPositionName(DeviceHistoryPositionBean data) {
                        mPresenter.editPresetPositionName(data);
                    }

                    @Override
                    public void dismiss() {

                    }
                });

                dialog.show(getChildFragmentManager(),"addOrEditDeviceControlPositionDialog");
            }else {
                ToastUtil.showToastShort(getStringByRes(R.string.please_select_rename_position));
            }
        }else if (viewId==R.id.device_set_zoom_delete_btn){
            // Deleting needs at least one selected item; the confirm step sends the uuids of all
            // selected items.
            if (this.adapter.getSelectPosition().isEmpty()){
                ToastUtil.showToastShort(getStringByRes(R.string.please_select_delete_item));
                return;
            }

            deleteDialog = new MessageDialog(getStringByRes(R.string.are_you_sure_delete), new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    List<String> deleteList=new ArrayList<>();
                    for (DeviceHistoryPositionBean deviceHistoryPositionBean : adapter.getSelectPosition()) {
                        deleteList.add(deviceHistoryPositionBean.getUuid());
                    }

                    // The 1 here matches the 1 sent with every preset request in this file.
                    mPresenter.deletePresetPosition(deleteList,1);
                }

                @Override
                public void cancelClick() {

                }
            });
            // A FragmentManager commit after its state is saved throws, so the dialog is skipped
            // then, as it is when already showing.
            if (!deleteDialog.isVisible() && !deleteDialog.isAdded() && !getChildFragmentManager().isStateSaved()) {
                deleteDialog.show(getChildFragmentManager(), "deleteDialog");
            }
        }else if (viewId==R.id.device_set_zoom_finish_btn){
            // Leaves edit mode without clearing the selection, unlike resetView.
            adapter.setEditMode(false);
            myViewBinding.deviceSetZoomEditBtn.setVisibility(View.VISIBLE);
            myViewBinding.deviceSetZoomEditLayout.setVisibility(View.GONE);
        }else {
            // Taps on deviceSetZoomEnabledView also end here; giving that overlay a listener makes
            // it take the taps itself.
            super.onClick(v);
        }
    }

    @Override
    public void initView() {
        // With no device info nothing is wired up, and every button stays without a listener.
        if (deviceInfoBean==null){
            ToastUtil.showToastShort(getStringByRes(R.string.device_connect_error));
            return;
        }

        mPresenter.initMqttCommand();
        myViewBinding.deviceSetZoomAddBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomEditBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomHelpBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomCloseBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomDeleteBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomRenameBtn.setOnClickListener(this);
        myViewBinding.deviceSetZoomFinishBtn.setOnClickListener(this);

        myViewBinding.deviceSetZoomEnabledView.setOnClickListener(this);

        maxZoom=deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().getZoom();

        // Without linkage only the hold buttons are shown; the list, add, help, edit and bottom
        // bar are hidden and no presets are requested.
        if (!deviceInfoBean.getNewModelCapacity().getZoomAndMagnify().hasLinkage()){
            myViewBinding.deviceSetZoomRv.setVisibility(View.GONE);
            myViewBinding.deviceSetZoomAddBtn.setVisibility(View.INVISIBLE);
            myViewBinding.deviceSetZoomHelpBtn.setVisibility(View.GONE);
            myViewBinding.deviceSetZoomEditBtn.setVisibility(View.GONE);
            myViewBinding.deviceSetZoomBottomLayout.setVisibility(View.GONE);
            initZoomHandClickListen();
            myViewBinding.deviceSetZoomHandZoomSeekbarLayout.setVisibility(View.VISIBLE);
        }else {
            initZoomSeekBar();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            // An empty list gets one cell spanning all 3 columns; otherwise each item takes one
            // column, so 4 presets fill a row of 3 and one more.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (adapter==null||adapter.getData().isEmpty()){
                        return 3;
                    }
                    return 1;
                }
            });
            myViewBinding.deviceSetZoomRv.setLayoutManager(gridLayoutManager);
            myViewBinding.deviceSetZoomRv.addItemDecoration(new GridSpacingItemDecoration(3,35,true));
            // The result arrives in getPresetPosition(List), which fills the grid.
            mPresenter.getPresetPosition(deviceInfoBean.getDeviceId(),1);
        }
    }

    @Override
    public void setPresenter(DeviceControllerContract.Presenter presenter) {
        // The presenter must be a DeviceControllerPresenter, or this cast throws
        // ClassCastException.
        mPresenter= (DeviceControllerPresenter) presenter;
    }

    @Override
    public void getPresetPosition(List<DeviceHistoryPositionBean> historyPosition) {
        // The adapter is made on the first result and attached to the grid; later results only
        // swap its data.
        if (adapter==null){
            adapter=new DeviceSetZoomAdapter(historyPosition,this);
            myViewBinding.deviceSetZoomRv.setAdapter(adapter);
        }else {
            adapter.setData(historyPosition);
        }
    }

    @Override
    public void getGuardPosition(List<DeviceHistoryPositionBean> presetPosition) {

    }

    @Override
    public void addGuardPosition(DeviceHistoryPositionBean data, String message) {

    }

    @Override
    public void deletePresetPosition(boolean isSuccess, String message) {
        // The selection is cleared and the list reloaded whatever isSuccess is; the rename button
        // comes back because nothing is selected now.
        adapter.clearSelectPosition();
        myViewBinding.deviceSetZoomRenameBtn.setVisibility(View.VISIBLE);
        mPresenter.getPresetPosition(deviceInfoBean.getDeviceId(),1);
    }

    @Override
    public void editPresetPositionName(boolean isSuccess, String message) {
        adapter.clearSelectPosition();
        mPresenter.getPresetPosition(deviceInfoBean.getDeviceId(),1);
    }

    @Override
    public void editGuardPositionName(DeviceHistoryPositionBean data, String message) {

    }

    @Override
    public void addPresetPosition(boolean isSuccess, String message) {
        // Reloads the list so a new preset shows up; the result comes back through
        // getPresetPosition(List).
        mPresenter.getPresetPosition(deviceInfoBean.getDeviceId(),1);
    }

    public void addZoomPosition(DeviceHistoryPositionBean data) {
        int positionNum=0;
        if (adapter!=null){
            positionNum=adapter.getData().size();
        }
        // The default name is the zoom label plus the next index: with 0 presets saved the suffix
        // is 1.
        data.setPresetName(getStringByRes(R.string.device_set_zoom)+(positionNum+1));
        addZoomDialog=new AddOrEditDeviceControlPositionDialog(data, new AddOrEditDeviceControlPositionDialog.DialogAddListen() {
            @Override
            public void addPosition(DeviceHistoryPositionBean data) {
                addZoomPresetPosition(data);
            }

            @Override
            public void dismiss() {

            }
        });

        // Same guard as the delete dialog: no show while already showing or after the state is
        // saved.
        if (!addZoomDialog.isVisible() && !addZoomDialog.isAdded() && !getChildFragmentManager().isStateSaved()) {
            addZoomDialog.show(getChildFragmentManager(), "addOrEditDeviceControlPositionDialog");
        }
    }

    private void addZoomPresetPosition(DeviceHistoryPositionBean data) {
        mPresenter.addPresetPosition(data);
    }

    public void setAllViewEnabled(boolean isEnable) {
        // Disabling shows the overlay over the controls; enabling hides it.
        myViewBinding.deviceSetZoomEnabledView.setVisibility(isEnable?View.GONE:View.VISIBLE);
    }

    private void initZoomSeekBar(){
        // A float bar from 1 to maxZoom, starting at currentProgress, with section text every 5
        // sections.
        myViewBinding.deviceSetZoomSeekbar.getConfigBuilder()
                .min(1)
                .max(maxZoom)
                .progress(currentProgress)
                .floatType()
                .sectionTextInterval(5)
                .showSectionText()
                .autoAdjustSectionMark()
                .build();

        myViewBinding.deviceSetZoomSeekbar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                // Labels sit at sections 0, 5 and 10; the midpoint uses integer division, so
                // maxZoom 9 gives "4.0x" and maxZoom 20 gives "10.0x".
                array.put(0, "1.0x");
                array.put(5, (maxZoom/2)+".0x");
                array.put(10, maxZoom+".0x");
                return array;
            }
        });

        setZoomBarListen();
    }

    private void setZoomBarListen(){
        myViewBinding.deviceSetZoomSeekbar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListenerAdapter() {
            // A float separate from the BigDecimal field of the same name, starting at 0 for each
            // new listener.
            private float oldProgress;

            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.onProgressChanged(bubbleSeekBar, progress, progressFloat, fromUser);

                // During a drag only changed values go out, flagged false; the release below sends
                // the final value flagged true.
                if (deviceSetZoomFragmentListen!=null&&oldProgress!=progressFloat){
                    oldProgress=progressFloat;
                    deviceSetZoomFragmentListen.zoomSeekBarProgressListen(progressFloat,false);
                }

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {
                super.getProgressOnActionUp(bubbleSeekBar, progress, progressFloat);
                if (deviceSetZoomFragmentListen!=null){
                    deviceSetZoomFragmentListen.zoomSeekBarProgressListen(progressFloat,true);
                }
                LogUtil.e("kkkkkkkkkkgetProgressOnActionUp",""+progressFloat);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                super.getProgressOnFinally(bubbleSeekBar, progress, progressFloat, fromUser);
            }
        });
    }

    public void setZoomSeekBarProgress(float progress){
        myViewBinding.deviceSetZoomSeekbar.post(new Runnable() {
            @Override
            public void run() {
                // The bar never goes below 1, but the hold-button value takes the raw input: 0.5
                // puts the bar at 1 and currentProgressHand at 0.5.
                float barProgress = progress<1 ? 1 : progress;
                // The listener is removed first so this programmatic set is not passed back to the
                // host as a drag, then added again.
                myViewBinding.deviceSetZoomSeekbar.setOnProgressChangedListener(null);
                myViewBinding.deviceSetZoomSeekbar.setProgress(barProgress);
                // Going through the String keeps the decimal shown: 2.3f becomes "2.3" and then
                // exactly 2.3.
                currentProgressHand=new BigDecimal(progress+"");
                setZoomBarListen();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Open dialogs are closed before the view they belong to is torn down.
        if (addZoomDialog!=null){
            addZoomDialog.closeDialog();
        }

        if (deleteDialog!=null){
            deleteDialog.closeDialog();
        }

        super.onDestroyView();
    }

    private void initZoomHandClickListen(){
        // Holding this button raises the zoom by 0.1 per step for as long as the finger stays
        // down.
        myViewBinding.deviceSetZoomHandZoomBigBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = true; //设置可以长按

                        v.setBackgroundResource(R.color.gray_CC);

                        // The thread checks the time on every pass and steps once more than 250 ms
                        // have passed; startTime starts at 0, so the first step comes at once on
                        // press.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                long startTime = 0;//定义一个起始时间，用于控制按压时间
                                while (isLongPress) {  //当点击事件生效时执行下列操作
                                    long endTime = System.currentTimeMillis();//定义一个终止时间
                                    // The ceiling is the device's maxZoom, or 8 when it gives none:
                                    // with 12, from 11.95 a step gives 12.05, which is set back to 12.
                                    BigDecimal maxVauleB=new BigDecimal(maxZoom>0?maxZoom:8);
                                    BigDecimal bigDecimal = new BigDecimal("0.1");
                                    //下面是判断距上次执行是否已超过250ms
                                    if (deviceSetZoomFragmentListen!=null&&endTime - startTime > 250) {
                                        currentProgressHand=currentProgressHand.add(bigDecimal);
                                        if (currentProgressHand.compareTo(maxVauleB)>0){
                                            currentProgressHand=maxVauleB;
                                        }

                                        // Once the value is held at the ceiling, each step gives it
                                        // again, equals oldProgress and sends nothing.
                                        if (oldProgress.compareTo(currentProgressHand)!=0){
                                            deviceSetZoomFragmentListen.zoomSeekBarProgressListen(currentProgressHand.floatValue(),true);
                                            oldProgress=currentProgressHand;
                                        }
                                        startTime = endTime;//记录下当次循环的执行时间
                                    }
                                }
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Clearing the flag ends the stepping thread at its next check.
                        isLongPress = false; //设置无法长按
                        v.setBackgroundResource(R.color.view_bg);
                        break;
                }
                // Consuming ACTION_DOWN is what lets the later ACTION_UP or ACTION_CANCEL reach
                // this listener and stop the loop.
                return true;
            }
        });


        // The mirror of the zoom-in button: steps down by 0.1 with a floor of 1, so 1.05 goes to
        // 0.95 and is set back to 1.
        myViewBinding.deviceSetZoomHandZoomSmallBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        isLongPress = true; //设置可以长按

                        v.setBackgroundResource(R.color.gray_CC);

                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                BigDecimal bigMinVaule = new BigDecimal("1");
                                BigDecimal bigDecimal = new BigDecimal("0.1");
                                long startTime = 0;//定义一个起始时间，用于控制按压时间
                                while (isLongPress) {  //当点击事件生效时执行下列操作
                                    long endTime = System.currentTimeMillis();//定义一个终止时间
                                    //下面是判断距上次执行是否已超过250ms
                                    if (deviceSetZoomFragmentListen!=null&&endTime - startTime > 250) {
                                        currentProgressHand=currentProgressHand.subtract(bigDecimal);
                                        if (currentProgressHand.compareTo(bigMinVaule)<0){
                                            currentProgressHand=bigMinVaule;
                                        }


                                        if (oldProgress.compareTo(currentProgressHand)!=0){
                                            deviceSetZoomFragmentListen.zoomSeekBarProgressListen(currentProgressHand.floatValue(),true);
                                            oldProgress=currentProgressHand;
                                        }

                                        startTime = endTime;//记录下当次循环的执行时间
                                    }
                                }
                            }
                        }).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        isLongPress = false; //设置无法长按
                        v.setBackgroundResource(R.color.view_bg);
                        break;
                }
                return true;
            }
        });
    }

    /**
     * Contract the host implements; the zoom callback gets every value from the seek bar and the
     * hold buttons, with the flag telling drag values from final ones.
     */
    public interface DeviceSetZoomFragmentListen{
        void close();
        void zoomSeekBarProgressListen(float progress,boolean isOnlyOne);
        void addZoomPosition();
        void sendMqtt(int actionCode,String actionName,Object data);
    }
}
