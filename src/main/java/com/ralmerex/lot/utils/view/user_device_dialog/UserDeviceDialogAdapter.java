/*
 * The user's devices as rows of snapshot and name; a tap hands the device to the AdapterListen.
 */
package com.ralmerex.lot.utils.view.user_device_dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemUserDeviceDialogBinding;

import java.util.List;

/**
 * One OnClickListener, this adapter, serves every row; which device was tapped travels in the row
 * view's tag.
 */
public class UserDeviceDialogAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener {

    /**
     * May be null, in which case taps do nothing.
     */
    private final AdapterListen adapterListen;

    public interface AdapterListen {
        void itemDeviceDialogClick(IotDeviceInfoBean deviceInfoBean);
    }

    public UserDeviceDialogAdapter(List<IotDeviceInfoBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    /**
     * Only one view type exists, so every holder is a MyHolder and the cast in onMyBindViewHolder
     * holds.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    /**
     * With no extra top or bottom items, the bound position is used straight as an index into
     * getData().
     */
    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(ItemUserDeviceDialogBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        // The tag is set on every bind because holders are recycled; without it, a reused row
        // would report the device it showed before.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen != null) {
            // Reads back the bean that the last bind stored under tagId_1 on this row.
            adapterListen.itemDeviceDialogClick((IotDeviceInfoBean) v.getTag(R.id.tagId_1));
        }
    }

    static class MyHolder extends BaseViewHolder<ItemUserDeviceDialogBinding> {

        MyHolder(ItemUserDeviceDialogBinding binding) {
            super(binding);
        }

        private void setData(IotDeviceInfoBean bean) {
            myViewBinding.itemUserDeviceDialogName.setText(bean.getNickname());
            // Loading with the row's own image view ties the request to that view, so a recycled
            // row drops the image it showed before; screen_0 is shown until the screenshot for the
            // device id arrives.
            GlideApp.with(myViewBinding.itemUserDeviceDialogImg).load(MyConstants.getDeviceScreenshotPath(bean.getDeviceId()))
                    .placeholder(R.mipmap.screen_0).into(myViewBinding.itemUserDeviceDialogImg);
        }
    }
}
