/*
 * RecyclerView adapter for devices shared to the user by others, with a single view type and no
 * extra top or bottom items. Each row shows the device name and the sharer's phone number, and
 * only its delete button reacts to clicks. The button carries the bean under tagId_1 and the bound
 * position under tagId_2. A click that passes the fast-click check hands both values to
 * AdapterListen.itemDeleteShareDevice.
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
import com.ralmerex.lot.bean.UserShareDeviceBean;
import com.ralmerex.lot.databinding.ItemUserShareManageShareBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class UserShareManageShareAdapter extends BaseRVListAdapter<UserShareDeviceBean> implements View.OnClickListener {
    /**
     * May be null; onClick checks it before calling.
     */
    private final AdapterListen adapterListen;

    public UserShareManageShareAdapter(List<UserShareDeviceBean> data, AdapterListen listen) {
        super(data);
        this.adapterListen = listen;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemUserShareManageShareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        myHolder.myViewBinding.itemUserShareManageShareDelete.setTag(R.id.tagId_1, getData().get(position));
        // The position is recorded at bind time. The activity later uses this exact index to
        // remove the row.
        myHolder.myViewBinding.itemUserShareManageShareDelete.setTag(R.id.tagId_2, position);
        myHolder.myViewBinding.itemUserShareManageShareDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks for which ClickTooQucik.isFastClick returns true are ignored.
        if (!ClickTooQucik.isFastClick()) {
            if (adapterListen != null) {
                // The Integer tag is unboxed to the int position the listener expects.
                adapterListen.itemDeleteShareDevice((UserShareDeviceBean) v.getTag(R.id.tagId_1), (Integer) v.getTag(R.id.tagId_2));
            }
        }
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }
    @Override
    public int onAddTopItemCount() {
        // Both extra-item counts are 0, and onMyBindViewHolder indexes getData() directly by
        // position.
        return 0;
    }

    static class MyHolder extends BaseViewHolder<ItemUserShareManageShareBinding> {
        public MyHolder(ItemUserShareManageShareBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(UserShareDeviceBean bean) {
            // Shows productId when the nickname is null or empty.
            String nickName = TextUtils.isEmpty(bean.getNickname()) ? bean.getProductId() : bean.getNickname();

            myViewBinding.itemUserShareManageShareName.setText(nickName);

            // The sharer's phone is inserted into the share_from_by format string.
            myViewBinding.itemUserShareManageShareFromUserName.setText(String.format(myViewBinding.getRoot().getContext().getString(R.string.share_from_by), bean.getPhone()));
        }
    }
    /**
     * Callback for a delete tap, receiving the row's bean and its bound position.
     */
    public interface AdapterListen {
        void itemDeleteShareDevice(UserShareDeviceBean bean, int position);
    }
}
