/*
 * Shows and edits a device's weekly recording schedule as a grid of 7 day columns by 24 hour
 * cells, synchronised with the device over MQTT. Once the grid view has been laid out, the screen
 * requests the schedule with data point 306. The reply is parsed and turned into cells by setData,
 * one character per hour. The user toggles cells by tapping, dragging, "select all" or "clear".
 * Saving packs the cells back into seven day strings and sends them as data point 305. The 305
 * reply closes the screen and broadcasts a refresh event.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.GridSpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityDeviceCustomTimeRecordBinding;
import com.ralmerex.lot.evenbus.EvenBusBase;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsCustomRecordTimeBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.adapter.DeviceCustomTimeRecordDayTimeAdapter;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.custom_time_recording.adapter.DeviceCustomTimeRecordDayTimeAdapterBean;
import com.ralmerex.lot.ui.device.setting.function_setting.sd_card.view.DeviceCustomTimeRecordRecyclerView;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets user actions from the toolbar, the two buttons and the adapter's itemClick callback, and
 * gets device replies through mqttMessageArrived.
 */
public class DeviceCustomTimeRecordActivity extends BaseDeviceSettingActivity<ActivityDeviceCustomTimeRecordBinding> implements DeviceCustomTimeRecordDayTimeAdapter.AdapterListen {
    /**
     * Holds the 168 hour cells that are edited and saved; it stays null until a valid 306 reply
     * arrives.
     */
    private DeviceCustomTimeRecordDayTimeAdapter dayTimeAdapter;
    /**
     * Built lazily on the first "clear" tap and reused for every later tap.
     */
    private MessageDialog clearDialog;

    @Override
    public ActivityDeviceCustomTimeRecordBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceCustomTimeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // Reuses the toolbar's right-hand text view as the Save button, which routes to
        // onClickRightBtn.
        initToolBar("", getStringByResId(R.string.timed_recording));
        myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.save));

        setDayWeek();
        initRecyclerView();

        myViewBinding.deviceCustomTimeRecordSelectAllBtn.setOnClickListener(this);
        myViewBinding.deviceCustomTimeRecordClearBtn.setOnClickListener(this);

        myViewBinding.deviceCustomTimeRecordDayTimeRv.post(new Runnable() {
            @Override
            public void run() {
                //延时一步，不然无法获取到view的高度和宽度
                getData();
            }
        });
    }

    private void initRecyclerView() {
        myViewBinding.deviceCustomTimeRecordDayTimeTitleRv.setLayoutManager(new LinearLayoutManager(this));
        // In a horizontal grid the 24 spans are rows, so each column holds one day's 24 hours and
        // the columns fill in the order the cells are added.
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,24,RecyclerView.HORIZONTAL,false);
        myViewBinding.deviceCustomTimeRecordDayTimeRv.setLayoutManager(gridLayoutManager);
        myViewBinding.deviceCustomTimeRecordDayTimeRv.addItemDecoration(new GridSpacingItemDecoration(24,0,2,true));
        // Drag-to-paint runs at the dispatch level, so a swipe across cells toggles each one it
        // passes over, on top of ordinary taps.
        myViewBinding.deviceCustomTimeRecordDayTimeRv.setDispatchTouchEventListener(new DeviceCustomTimeRecordRecyclerView.DispatchTouchEventListener() {
            int downX;
            int downY;
            // Holds the last cell toggled during the current gesture, so one cell is toggled only
            // once while the finger stays on it; -1 means none yet.
            int lastPosition=-1;
            @Override
            public void action(MotionEvent ev) {
                switch (ev.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        //点下时记录坐标
                        downX= (int) ev.getX();
                        downY= (int) ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        int moveX= (int) ev.getX();
                        int moveY= (int) ev.getY();
                        // Painting starts only after the finger has moved more than 10 px on
                        // either axis from the down point, so a plain tap is left to itemClick and
                        // is not toggled twice.
                        if (Math.abs(downX-moveX)>10||Math.abs(downY-moveY)>10){
                            //移动了，执行使该区域变色的代码
                            View underView = myViewBinding.deviceCustomTimeRecordDayTimeRv.findChildViewUnder(ev.getX(), ev.getY());
                            if (underView!=null){
                                // The tag under R.id.tagId_2 is used directly as both the layout
                                // position and the index into the adapter's data list.
                                int tag= (int) underView.getTag(R.id.tagId_2);
                                if (lastPosition!=tag){
                                    RecyclerView.ViewHolder viewHolder=myViewBinding.deviceCustomTimeRecordDayTimeRv.findViewHolderForLayoutPosition(tag);
                                    if (viewHolder instanceof DeviceCustomTimeRecordDayTimeAdapter.MyDataHolder){
                                        DeviceCustomTimeRecordDayTimeAdapter.MyDataHolder dataHolder= (DeviceCustomTimeRecordDayTimeAdapter.MyDataHolder) viewHolder;
                                        boolean isCheck = dayTimeAdapter.getData().get(tag).isCheck();
                                        dayTimeAdapter.getData().get(tag).setCheck(!isCheck);
                                        // The bean is flipped and the holder's background is
                                        // recoloured at once, with no notify call, so the drag
                                        // repaints without rebinding; the highlight colour means
                                        // "record this hour".
                                        if (!isCheck){
                                            dataHolder.myViewBinding.itemDeviceCustomTimeRecordDataTxt.setBackgroundColor(MyApplication.getColorByResId(R.color.colorPrimaryHighlight));
                                        }else{
                                            dataHolder.myViewBinding.itemDeviceCustomTimeRecordDataTxt.setBackgroundColor(MyApplication.getColorByResId(R.color.transparent));
                                        }
                                    }

                                    lastPosition=tag;
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Resetting on lift lets the next gesture toggle the same cell again.
                        lastPosition=-1;
                        break;
                }
            }
        });
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View view) {
        // The loading dialog stays up until the 305 reply hides it in mqttMessageArrived.
        showLoadingDialog(true);
        saveCustomRecord();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.device_custom_time_record_select_all_btn){
            //全选
            if (dayTimeAdapter!=null){
                for (DeviceCustomTimeRecordDayTimeAdapterBean datum : dayTimeAdapter.getData()) {
                    datum.setCheck(true);
                }
                // A full refresh is needed because every cell may have changed.
                dayTimeAdapter.notifyDataSetChanged();
            }
        }else if (v.getId()==R.id.device_custom_time_record_clear_btn){
            if (clearDialog==null){
                clearDialog=new MessageDialog(getString(R.string.is_clear_all_video_custom_time), new MessageDialog.ClickListen() {
                    @Override
                    public void confirmClick() {
                        if (dayTimeAdapter!=null){
                            for (DeviceCustomTimeRecordDayTimeAdapterBean datum : dayTimeAdapter.getData()) {
                                datum.setCheck(false);
                            }
                            dayTimeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
            }
            // The visibility check keeps a second tap from showing the same dialog fragment twice.
            if (!clearDialog.isVisible()){
                clearDialog.show(getSupportFragmentManager(),"clearDialog");
            }
        }else{
            super.onClick(v);
        }
    }

    @Override
    protected void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String dps) {
        // 306 answers the schedule query sent by getData; 305 acknowledges the save sent by
        // saveCustomRecord.
        if (mqttCommandInfoBean.getDpId()==DpConstant.dpId_scheduleTimeGet){
            setData(DpsPairUtil.pairDpsCustomRecordTimeJson(dps));
        }else if (mqttCommandInfoBean.getDpId()==DpConstant.dpId_scheduleTime){
            showLoadingDialog(false);
            //保存成功
            EventBus.getDefault().post(new EvenBusBase.RefreshSDInfo());
            // The refresh event is posted before finishing so other screens showing SD card
            // information can reload it.
            finishActivity(this);
        }
    }

    /**
     * 设置星期
     */
    private void setDayWeek(){
        // Labels the week header's children in order; any child past the end of the string array
        // keeps its layout text, and every child is cast to TextView.
        String[] dayWeek = getResources().getStringArray(R.array.day_week);
        int childCount = myViewBinding.deviceCustomTimeRecordWeekTitleLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TextView dayWeekTv= (TextView) myViewBinding.deviceCustomTimeRecordWeekTitleLayout.getChildAt(i);
            if (i<dayWeek.length){
                String s = dayWeek[i];
                dayWeekTv.setText(s);
            }
        }
    }

    /**
     * 获取小时文本
     * @return 小时标题列表
     */
    private List<DeviceCustomTimeRecordDayTimeAdapterBean> getDayTime(){
        // Builds the hour label column as type 0 cells, one per entry of the day_time array, with
        // no check state.
        String[] timeDay = getResources().getStringArray(R.array.day_time);
        List<DeviceCustomTimeRecordDayTimeAdapterBean> dataList=new ArrayList<>();
        for (String s : timeDay) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(0);
            dayTimeAdapterBean.setName(s);
            dataList.add(dayTimeAdapterBean);
        }
        return dataList;
    }

    //选中
    @Override
    public void itemClick(DeviceCustomTimeRecordDayTimeAdapterBean data, int position) {
        // A tap toggles one cell and redraws only that position.
        data.setCheck(!data.isCheck());
        dayTimeAdapter.notifyItemChanged(position);
    }

    //获取数据
    private void getData(){
        // The reply comes back asynchronously through mqttMessageArrived with data point 306.
        sendGetMessageMqtt(DpConstant.dpId_scheduleTimeGet,"scheduleTimeGet");
    }

    private void setData(DpsCustomRecordTimeBean dpsCustomRecordTimeBean){
        // On a parse failure the grid is left empty and dayTimeAdapter stays null, so Save later
        // just closes the screen.
        if (dpsCustomRecordTimeBean==null){
            ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_getting_error));
            return;
        }
        //每个item的宽度是
        int titleItemWidth= (int) (myViewBinding.deviceCustomTimeRecordWeekTitleLayout.getWidth()*0.1234);
        //每个item的高度
        int titleItemHeight= myViewBinding.deviceCustomTimeRecordDayTimeTitleRv.getHeight()/25+1;
        // The title sizes come from measured view sizes, which is why getData waits for layout.
        // With a header 810 px wide and a title list 600 px high, width = (int)(810×0.1234) = 99
        // and height = 600/25+1 = 25. The title adapter gets a null listener.
        DeviceCustomTimeRecordDayTimeAdapter deviceCustomTimeRecordDayTimeAdapterTitle=new DeviceCustomTimeRecordDayTimeAdapter(getDayTime(),null);
        deviceCustomTimeRecordDayTimeAdapterTitle.setItemWidthHeight(titleItemWidth,titleItemHeight);
        myViewBinding.deviceCustomTimeRecordDayTimeTitleRv.setAdapter(deviceCustomTimeRecordDayTimeAdapterTitle);
        //每个时间格的宽度和高度
        int itemWidth= (int) (myViewBinding.deviceCustomTimeRecordWeekTitleLayout.getWidth()*0.1215+2);
        // With a header 810 px wide and a grid 600 px high, itemWidth = (int)(810×0.1215+2) =
        // (int)100.415 = 100 and itemHeight = 600/24−2 = 23. The subtracted 2 px leaves room for
        // the 2 px spacing added by GridSpacingItemDecoration.
        int itemHeight=myViewBinding.deviceCustomTimeRecordDayTimeRv.getHeight()/24-2;
        List<DeviceCustomTimeRecordDayTimeAdapterBean> dataList=new ArrayList<>();

        // Each day string is read one character at a time. A '1' makes a checked cell and any
        // other character an unchecked one, and the cell is named by its hour index, such as "0"
        // for the first hour.
        char[] charArray = dpsCustomRecordTimeBean.getDay_1().toCharArray();
        for (int i = 0, j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        char[] charArray2 = dpsCustomRecordTimeBean.getDay_2().toCharArray();
        // This loop and the ones after it take their count from Day_1's length, so each later day
        // string must be at least as long as Day_1.
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray2[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        char[] charArray3 = dpsCustomRecordTimeBean.getDay_3().toCharArray();
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray3[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        char[] charArray4 = dpsCustomRecordTimeBean.getDay_4().toCharArray();
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray4[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        char[] charArray5 = dpsCustomRecordTimeBean.getDay_5().toCharArray();
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray5[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        char[] charArray6 = dpsCustomRecordTimeBean.getDay_6().toCharArray();
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray6[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }
        // Day_0 comes last, so the columns run Day_1 to Day_6 and then Day_0, and saveCustomRecord
        // must pack them in this same order.
        char[] charArray0 = dpsCustomRecordTimeBean.getDay_0().toCharArray();
        for (int i = 0,j=charArray.length; i < j; i++) {
            DeviceCustomTimeRecordDayTimeAdapterBean dayTimeAdapterBean=new DeviceCustomTimeRecordDayTimeAdapterBean();
            dayTimeAdapterBean.setType(1);
            dayTimeAdapterBean.setName(""+i);
            dayTimeAdapterBean.setCheck(charArray0[i]=='1'?true:false);
            dataList.add(dayTimeAdapterBean);
        }

        // A new adapter replaces any earlier one, so a repeated 306 reply rebuilds the whole grid
        // from the device state and drops unsaved edits.
        dayTimeAdapter=new DeviceCustomTimeRecordDayTimeAdapter(dataList,this);
        dayTimeAdapter.setItemWidthHeight(itemWidth,itemHeight);
        myViewBinding.deviceCustomTimeRecordDayTimeRv.setAdapter(dayTimeAdapter);
    }

    //保存自定义录制时间
    private void saveCustomRecord(){
        // Without a loaded grid nothing is sent and the screen closes directly.
        if (dayTimeAdapter==null){
            //无数据，直接关闭
            finish();
            return;
        }
        DpsCustomRecordTimeBean dpsCustomRecordTimeBean=new DpsCustomRecordTimeBean();
        StringBuilder stringBuilder=new StringBuilder();
        //当前计数，每24个为一天
        int index=1;
        // index counts cells from 1. Cells 1–24 become Day_1, cells 25–48 Day_2, and so on to
        // cells 145–168 as Day_0. For example, if only cell 26 is checked, Day_2 becomes "01"
        // followed by 22 zeros. A day whose boundary is never reached is left unset.
        for (DeviceCustomTimeRecordDayTimeAdapterBean datum : dayTimeAdapter.getData()) {
            stringBuilder.append(datum.isCheck()?1:0);
            // The buffer is emptied at each 24-cell boundary so every day string holds only its
            // own 24 digits.
            if (index==24){
                dpsCustomRecordTimeBean.setDay_1(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==48){
                dpsCustomRecordTimeBean.setDay_2(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==72){
                dpsCustomRecordTimeBean.setDay_3(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==96){
                dpsCustomRecordTimeBean.setDay_4(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==120){
                dpsCustomRecordTimeBean.setDay_5(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==144){
                dpsCustomRecordTimeBean.setDay_6(stringBuilder.toString());
                stringBuilder.setLength(0);
            }else if (index==168){
                dpsCustomRecordTimeBean.setDay_0(stringBuilder.toString());
                stringBuilder.setLength(0);
            }
            index++;
        }
        // The device's 305 acknowledgement is what hides the loading dialog and closes the screen.
        sendSettingMessageMqtt(DpConstant.dpId_scheduleTime,"scheduleTime",dpsCustomRecordTimeBean);
    }
}
