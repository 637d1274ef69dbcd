/*
 * Shows a device's saved preset positions as a grid of titled thumbnails with two click behaviours
 * chosen by editMode. Outside edit mode a tap highlights one item with a stroke and reports it
 * through itemClick. Inside edit mode a tap toggles the bean's check flag, keeps selectPosition in
 * step and reports through itemEdit. Each bound row carries its bean and position as view tags, so
 * one shared onClick serves every row. Selection state is split between flags on the beans
 * themselves and the adapter's itemClickPosition and selectPosition.
 */
package com.ralmerex.lot.ui.device.detail.view.zoom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDeviceSetZoomBinding;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceSetZoomAdapter extends BaseRVListAdapter<DeviceHistoryPositionBean> implements View.OnClickListener {

    /**
     * Callbacks run from onClick: itemClick only when a different item gets highlighted, and
     * itemEdit after every toggle, with the bean's new check state already applied.
     */
    public interface AdapterListen {
         void itemClick(DeviceHistoryPositionBean position);
         void itemEdit(DeviceHistoryPositionBean position, int currentItemPosition);
    }

    /**
     * Decides both which branch onClick takes and whether rows show the check icon.
     */
    private boolean editMode;
    /**
     * Beans currently checked in edit mode, in the order they were checked; the contains test
     * keeps a bean from being added twice.
     */
    private List<DeviceHistoryPositionBean> selectPosition = new ArrayList<>();
    private AdapterListen adapterListen;
    /**
     * Adapter position of the highlighted row, or -1 before any row has been highlighted.
     */
    private int itemClickPosition = -1;

    public DeviceSetZoomAdapter(List<DeviceHistoryPositionBean> data, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    /**
     * Redraws every row so the check icons appear or disappear; it leaves check flags and
     * selectPosition as they are.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so later taps keep changing what the caller holds.
     */
    public List<DeviceHistoryPositionBean> getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only empties the list: beans keep their check flag and no row is redrawn.
     */
    public void clearSelectPosition() {
        selectPosition.clear();
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    /**
     * A single view type means every row is built and bound by MyHolder.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemDeviceSetZoomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position), editMode);
        // The bean and its bind-time position are stored on the row view so the shared onClick can
        // find them without a per-row listener.
        myHolder.itemView.setTag(R.id.tagId_1, getData().get(position));
        myHolder.itemView.setTag(R.id.tagId_2, position);
        myHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, taps do nothing at all, not even toggling the check flag.
        if (null != adapterListen) {
            DeviceHistoryPositionBean bean = (DeviceHistoryPositionBean) v.getTag(R.id.tagId_1);
            int currentItemPosition = (int) v.getTag(R.id.tagId_2);
            if (editMode) {
                // Example: tapping an unchecked bean sets its flag and appends it; tapping it
                // again clears the flag and removes it.
                bean.setCheck(!bean.isCheck());
                if (bean.isCheck()) {
                    if (!selectPosition.contains(bean)) {
                        selectPosition.add(bean);
                    }
                } else {
                    selectPosition.remove(bean);
                }
                adapterListen.itemEdit(bean, currentItemPosition);
                notifyItemChanged(currentItemPosition);
            } else {
                // Tapping the row that is already highlighted does nothing, so a highlight can be
                // moved but never cleared by tapping.
                if (currentItemPosition != itemClickPosition) {
                    bean.setClick(true);
                    notifyItemChanged(currentItemPosition);
                    // Example: with row 2 highlighted, a tap on row 5 marks bean 5, redraws row 5,
                    // unmarks bean 2, redraws row 2, then stores 5.
                    if (itemClickPosition > -1) {
                        getData().get(itemClickPosition).setClick(false);
                        notifyItemChanged(itemClickPosition);
                    }
                    itemClickPosition = currentItemPosition;
                    adapterListen.itemClick(bean);
                }
            }
        }
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceSetZoomBinding> {

        public MyHolder(ItemDeviceSetZoomBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * Draws one row from the bean's flags: a stroke width of 6 marks the highlighted row,
         * width 0 removes the stroke, and the check icon is shown only in edit mode.
         */
        private void setData(DeviceHistoryPositionBean bean, boolean edit) {
            myViewBinding.itemDeviceSetZoomTitle.setText(bean.getPresetName());
            // The placeholder image shows while the preset picture loads or if no picture is
            // available.
            GlideApp.with(myViewBinding.itemDeviceSetZoomImage)
                    .load(bean.getPresetUrl())
                    .placeholder(R.mipmap.icon_default_alarm_picture)
                    .into(myViewBinding.itemDeviceSetZoomImage);
            if (bean.isClick()) {
                myViewBinding.itemDeviceSetZoomImage.setStrokeStyle(MyApplication.getColorByResId(R.color.colorPrimary), 6);
            } else {
                myViewBinding.itemDeviceSetZoomImage.setStrokeStyle(MyApplication.getColorByResId(R.color.colorPrimary), 0);
            }
            if (edit) {
                myViewBinding.itemDeviceSetZoomEditCheckImg.setVisibility(View.VISIBLE);
                if (bean.isCheck()) {
                    myViewBinding.itemDeviceSetZoomEditCheckImg.setImageResource(R.mipmap.icon_check_yellow);
                } else {
                    myViewBinding.itemDeviceSetZoomEditCheckImg.setImageResource(R.mipmap.icon_check_solid_unselect);
                }
            } else {
                myViewBinding.itemDeviceSetZoomEditCheckImg.setVisibility(View.GONE);
            }
        }
    }
}
