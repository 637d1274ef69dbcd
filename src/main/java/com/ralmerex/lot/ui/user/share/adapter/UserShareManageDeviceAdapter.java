/*
 * RecyclerView adapter for the user's own devices, with a single view type and no extra top or
 * bottom items. Each row shows the device name and a formatted share count. The row's bean is
 * stored as the row view's tag, so one listener instance can tell which item was tapped. Taps pass
 * a fast-click check and are then forwarded to AdapterListen.
 */
package com.ralmerex.lot.ui.user.share.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.UserDeviceShareInfoListBean;
import com.ralmerex.lot.databinding.ItemUserShareManageDeviceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class UserShareManageDeviceAdapter extends BaseRVListAdapter<UserDeviceShareInfoListBean> implements View.OnClickListener {
    /**
     * May be null; onClick checks it before calling.
     */
    private final AdapterListen adapterListen;

    public UserShareManageDeviceAdapter(List<UserDeviceShareInfoListBean> data, AdapterListen listen) {
        super(data);
        this.adapterListen = listen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemUserShareManageDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // The tag is set again on every bind because holders are recycled for different positions.
        myHolder.itemView.setTag(getData().get(position));
        myHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ClickTooQucik.isFastClick returns true are ignored.
        if (!ClickTooQucik.isFastClick()) {
            if (adapterListen != null) {
                adapterListen.itemDeviceOnClick((UserDeviceShareInfoListBean) v.getTag());
            }
        }
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    /**
     * Both extra-item counts are 0, and onMyBindViewHolder indexes getData() directly by position.
     */
    @Override
    public int onAddBottomItemCount() {
        return 0;
    }
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemUserShareManageDeviceBinding> {
        public MyHolder(ItemUserShareManageDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(UserDeviceShareInfoListBean bean) {
            // Shows productId when the nickname is null or empty.
            String nickName = TextUtils.isEmpty(bean.getNickname()) ? bean.getProductId() : bean.getNickname();

            myViewBinding.itemUserShareManageDeviceName.setText(nickName);
            // The count is inserted into the shared_count_user format string.
            myViewBinding.itemUserShareManageDeviceShareCount.setText(String.format(myViewBinding.getRoot().getContext().getString(R.string.shared_count_user), bean.getCount()));
        }
    }

    /**
     * Callback for a tapped row, receiving that row's bean.
     */
    public interface AdapterListen {
        void itemDeviceOnClick(UserDeviceShareInfoListBean bean);
    }
}
