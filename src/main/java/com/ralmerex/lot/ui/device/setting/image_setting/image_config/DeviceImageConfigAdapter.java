/*
 * Drives a settings list in which each DeviceImageConfigAdapterBean becomes either a checkbox row
 * or a seek-bar row, chosen by isShowCheckBox. Each row's widget is tagged with the data it needs,
 * and this adapter is the single listener for all of them. Checkbox toggles and finished seek-bar
 * drags are passed to AdapterListen with the row's bean, while progress changes only update the
 * row's number label locally. The bean's progress and check fields are only read here, and keeping
 * them in step with reported changes is left to the listener.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceImageConfigSeekBarBinding;
import com.ralmerex.lot.databinding.ItemTxtCheckBoxBinding;

import java.util.List;

/**
 * description ：设备图像配置列表适配器
 */
public class DeviceImageConfigAdapter extends BaseRVListAdapter<DeviceImageConfigAdapterBean> implements SeekBar.OnSeekBarChangeListener, CompoundButton.OnCheckedChangeListener {

    private final AdapterListen adapterListen;

    public DeviceImageConfigAdapter(List<DeviceImageConfigAdapterBean> data,AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }



    @Override
    public int getMyItemViewType(int position) {
        // View type 1 is a checkbox row and 0 is a seek-bar row, and onMyCreateViewHolder and
        // onMyBindViewHolder rely on this same split.
        return getData().get(position).isShowCheckBox() ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1){
            return new MyCheckBoxHolder(ItemTxtCheckBoxBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }else {
            return new MyHolder(ItemDeviceImageConfigSeekBarBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            myHolder.setData(getData().get(position),position);
            // tagId_1 holds the row's binding so onProgressChanged can reach its label, and
            // tagId_2 holds the bean reported on release. Both are reset on each bind because
            // recycled holders change rows.
            myHolder.myViewBinding.itemDeviceImageConfigSeekBarSb.setTag(R.id.tagId_1,myHolder.myViewBinding);
            myHolder.myViewBinding.itemDeviceImageConfigSeekBarSb.setTag(R.id.tagId_2,getData().get(position));
            myHolder.myViewBinding.itemDeviceImageConfigSeekBarSb.setOnSeekBarChangeListener(this);
        }else {
            MyCheckBoxHolder myHolder = (MyCheckBoxHolder) holder;
            myHolder.myViewBinding.itemTxtCheckBoxCb.setOnCheckedChangeListener(null);
            myHolder.setData(getData().get(position),position);
            // On checkbox rows tagId_1 holds the bean itself, unlike seek-bar rows, where it holds
            // the binding.
            myHolder.myViewBinding.itemTxtCheckBoxCb.setTag(R.id.tagId_1,getData().get(position));
            myHolder.myViewBinding.itemTxtCheckBoxCb.setOnCheckedChangeListener(this);
        }

    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (adapterListen!=null){
            adapterListen.itemCheckListen((DeviceImageConfigAdapterBean) buttonView.getTag(R.id.tagId_1),isChecked);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for both drags and programmatic setProgress calls, so the label also follows the
        // value posted in MyHolder.setData.
        ItemDeviceImageConfigSeekBarBinding itemSeekBarBinding = (ItemDeviceImageConfigSeekBarBinding) seekBar.getTag(R.id.tagId_1);
        if (itemSeekBarBinding!=null){
            itemSeekBarBinding.itemDeviceImageConfigSeekBarProgress.setText(""+progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

        // Only the value at release is reported, not every step of a drag, and programmatic
        // progress changes never reach the listener here.
        if (adapterListen!=null) {
            adapterListen.seekBarChange((DeviceImageConfigAdapterBean) seekBar.getTag(R.id.tagId_2),seekBar.getProgress());
        }
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceImageConfigSeekBarBinding>{

        public MyHolder(@NonNull ItemDeviceImageConfigSeekBarBinding viewBinding) {
            super(viewBinding);
        }
        private void setData(DeviceImageConfigAdapterBean data,int position){
            myViewBinding.itemDeviceImageConfigSeekBarName.setText(data.getTitle());
            myViewBinding.itemDeviceImageConfigSeekBarProgress.setText(String.valueOf(data.getProgress()));
            // setMax comes first so the progress set below is clamped to this row's own maximum,
            // not one left over from an earlier row.
            myViewBinding.itemDeviceImageConfigSeekBarSb.setMax(data.getMaxProgress());
            myViewBinding.itemDeviceImageConfigSeekBarSb.setProgress(1);
            if (position==0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
            // The stored progress is applied on a later message-loop turn, after the bar was first
            // set to 1. The label already shows the stored value from the text set above.
            myViewBinding.itemDeviceImageConfigSeekBarSb.post(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.itemDeviceImageConfigSeekBarSb.setProgress(data.getProgress());
                }
            });

        }
    }
    static class MyCheckBoxHolder extends BaseViewHolder<ItemTxtCheckBoxBinding>{

        public MyCheckBoxHolder(@NonNull ItemTxtCheckBoxBinding viewBinding) {
            super(viewBinding);
        }
        private void setData(DeviceImageConfigAdapterBean data,int position){
            myViewBinding.itemTxtCheckBoxTitle.setText(data.getTitle());
            myViewBinding.itemTxtCheckBoxCb.setChecked(data.isCheck());
            if (position==0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * seekBarChange receives the bar's value at release and itemCheckListen receives the new
     * checked state, and both get the row's bean.
     */
    public interface AdapterListen{
        void seekBarChange(DeviceImageConfigAdapterBean data,int value);

        void itemCheckListen(DeviceImageConfigAdapterBean data,boolean isCheck);
    }
}
