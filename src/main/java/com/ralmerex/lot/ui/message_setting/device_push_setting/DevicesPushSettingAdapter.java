/*
 * Binds each device to a row that shows its name and a push switch icon, and forwards switch taps
 * to an AdapterListen. During binding, the device's current message type and its position are
 * stored as tags on the switch view. One shared click handler reads those tags back, so no per-row
 * listener is created. A type of 0 shows push as open, and any other value shows it as closed.
 */
package com.ralmerex.lot.ui.message_setting.device_push_setting;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.databinding.ItemDevicePushSettingBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class DevicesPushSettingAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener {

    private AdapterListen adapterListen;
    public DevicesPushSettingAdapter(List<IotDeviceInfoBean> list,AdapterListen adapterListen){
        super(list);
        this.adapterListen = adapterListen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(ItemDevicePushSettingBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false));
    }

    @Override
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.setData(getData().get(i),i);
        // The tags are refreshed on every bind, so after notifyItemChanged the click handler reads
        // the updated type rather than the old one.
        myHolder.myViewBinding.itemDevicePushSettingSwitch.setTag(R.id.tagId_1, getData().get(i).getDeviceMessageType());
        myHolder.myViewBinding.itemDevicePushSettingSwitch.setTag(R.id.tagId_2, i);
        myHolder.myViewBinding.itemDevicePushSettingSwitch.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Taps that isFastClick reports as too quick are dropped, so a double tap does not send
        // two requests.
        if (ClickTooQucik.isFastClick()) return;
        if(adapterListen != null){
            int deviceMessageType = (int) view.getTag(R.id.tagId_1);
            int pos = (int) view.getTag(R.id.tagId_2);
            // Passes whether push is currently closed: type 0 (open) gives false, meaning turn it
            // off, and type 1 gives true, meaning turn it on.
            adapterListen.itemCheckChange(pos,deviceMessageType != 0);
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

    static class MyHolder extends BaseViewHolder<ItemDevicePushSettingBinding> {

        public MyHolder(ItemDevicePushSettingBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(IotDeviceInfoBean item,int pos){
            String deviceName;
            // Falls back to the product id when the nickname is null or empty, so devices without
            // a nickname still show an identifier.
            if (TextUtils.isEmpty(item.getNickname())){
                deviceName = item.getProductId();
            }else{
                deviceName = item.getNickname();
            }
            myViewBinding.itemDevicePushSettingName.setText(deviceName);
            if(item.getDeviceMessageType() == 0){
                myViewBinding.itemDevicePushSettingSwitch.setImageResource(R.mipmap.icon_check_open);
            }else{
                myViewBinding.itemDevicePushSettingSwitch.setImageResource(R.mipmap.icon_check_close);
            }

        }
    }

    /**
     * Receives the row position and the state the switch should move to, with true meaning turn
     * push on.
     */
    public interface AdapterListen{
        void itemCheckChange(int pos , boolean on);
    }
}
