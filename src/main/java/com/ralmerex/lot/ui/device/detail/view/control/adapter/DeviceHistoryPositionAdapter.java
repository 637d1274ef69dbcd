/*
 * Lists saved preset positions as image-and-name rows in one of two modes. In normal mode, a tap
 * reports the position to the host; in edit mode, each tap toggles that row's checkbox. The mode
 * lives in the adapter and is also copied onto every bean, which the row holder reads to show or
 * hide the checkbox. Each bound row carries its bean and index as view tags, and one shared click
 * handler reads them back to choose the callback.
 */
package com.ralmerex.lot.ui.device.detail.view.control.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.databinding.ItemDeviceHistoryPositionBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class DeviceHistoryPositionAdapter extends BaseRVListAdapter<DeviceHistoryPositionBean> implements View.OnClickListener {

    /**
     * The current mode; binding copies it onto each bean so rows drawn later match.
     */
    private boolean isEdit;
    private final AdapterListen adapterListen;

    public interface AdapterListen {
        void itemClick(DeviceHistoryPositionBean positionBean);

        void itemSelect(int position, DeviceHistoryPositionBean positionBean);
    }

    /**
     * Switching mode in either direction clears every check flag so no selection survives, then
     * redraws all rows.
     */
    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
        for (DeviceHistoryPositionBean it : getData()) {
            it.setEdit(isEdit);
            it.setCheck(false);
        }
        notifyDataSetChanged();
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
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_history_position, parent, false));
    }

    /**
     * The edit flag is set on the bean before the holder reads it, and the bean also records its
     * row index.
     */
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        getData().get(position).setEdit(isEdit);
        ((ItemHolder) viewHolder).setData(getData().get(position));
        getData().get(position).setPosition(position);

        // Bean and index are stored as tags because a single listener, the adapter itself, serves
        // every row.
        viewHolder.itemView.setTag(R.id.tagId_1, getData().get(position));
        viewHolder.itemView.setTag(R.id.tagId_2, position);
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        if (adapterListen != null) {
            DeviceHistoryPositionBean positionBean = (DeviceHistoryPositionBean) view.getTag(R.id.tagId_1);


            // In edit mode, a tap flips the bean's check, redraws only that row and reports the
            // index and bean. The fast-click check applies only outside edit mode, so rapid
            // toggles are all counted.
            if (isEdit) {
                int position = (int) view.getTag(R.id.tagId_2);
                positionBean.setCheck(!positionBean.isCheck());
                notifyItemChanged(position);
                adapterListen.itemSelect(position, positionBean);

            } else {
                if (ClickTooQucik.isFastClick()) {
                    return;
                }
                adapterListen.itemClick(positionBean);
            }
        }
    }


    /**
     * An empty list shows an empty-state image and message, and the bottom view is turned off.
     */
    public DeviceHistoryPositionAdapter(List<DeviceHistoryPositionBean> mData, AdapterListen adapterListen) {
        super(mData);
        setEmptyResImage(R.mipmap.icon_empty_message);
        setEmptyMsg(MyApplication.getStringByResId(R.string.device_position_empty));
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private final ItemDeviceHistoryPositionBinding bing;

        public ItemHolder(@NonNull View view) {
            super(view);
            bing = ItemDeviceHistoryPositionBinding.bind(view);
        }

        /**
         * The checkbox appears only in edit mode, showing the bean's check state, and is removed
         * from the layout otherwise. The image is decoded at 200 by 200 with Glide's default
         * caching.
         */
        public void setData(DeviceHistoryPositionBean item) {
            if (item.isEdit()) {
                bing.itemDeviceHistoryPositionCheck.setVisibility(View.VISIBLE);
                bing.itemDeviceHistoryPositionCheck.setChecked(item.isCheck());
            } else {
                bing.itemDeviceHistoryPositionCheck.setVisibility(View.GONE);
            }

            bing.itemDeviceHistoryPositionName.setText(item.getPresetName());

            GlideApp.with(bing.itemDeviceHistoryPositionImage)
                    .load(item.getPresetUrl())
                    .override(200, 200)
                    .placeholder(R.mipmap.fa_default)
                    .into(bing.itemDeviceHistoryPositionImage);
        }
    }
}
