/*
 * Shows alarm-type entries as checkable rows and reports each tap to an AdapterListen callback, in
 * either single-choice or multi-choice mode. Binding stores each row's bean and position as view
 * tags, and the one shared onClick reads them back to update that bean's check flag. In single
 * mode, oldPosition remembers the last checked row so that only one row stays checked. In multi
 * mode, each tap flips the row's checkbox and copies its new state into the bean.
 */
package com.ralmerex.lot.utils.view.message_screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.AlarmTypeBean;
import com.ralmerex.lot.databinding.ItemPopupMessageDetailAlarmBinding;

import java.util.List;

public class MessageDetailAlarmTypeAdapter extends BaseRVListAdapter<AlarmTypeBean> implements View.OnClickListener {

    private final AdapterListen adapterListen;
    private boolean single;
    /**
     * Index of the row currently checked in single mode, or -1 when no row is checked; the
     * constructor seeds it from the beans passed in.
     */
    private int oldPosition = -1;

    public interface AdapterListen {
        void itemCheckListen(AlarmTypeBean alarmTypeBean);
    }

    public MessageDetailAlarmTypeAdapter(List<AlarmTypeBean> data, boolean single, AdapterListen adapterListen) {
        super(data);
        setNoBottomView(true);
        setEmptyMsg(MyApplication.getStringByResId(R.string.loading_msg));
        this.adapterListen = adapterListen;
        this.single = single;
        // Finds the first bean that is already checked, so a later single-mode tap can uncheck it;
        // for example, beans checked as [false, true, true] give oldPosition 1.
        for (int i = 0; i < data.size(); i++) {
            if (getData().get(i).isCheck()) {
                oldPosition = i;
                break;
            }
        }
    }

    public MessageDetailAlarmTypeAdapter(List<AlarmTypeBean> data, AdapterListen adapterListen) {
        this(data,false, adapterListen);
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
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemPopupMessageDetailAlarmBinding binding = ItemPopupMessageDetailAlarmBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        // The tags are rewritten on every bind, so a recycled row view always carries the bean and
        // index of the item it now shows.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setTag(R.id.tagId_2, position);
        holder.itemView.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemPopupMessageDetailAlarmBinding> {

        public MyHolder(ItemPopupMessageDetailAlarmBinding binding) {
            super(binding);
        }

        private void setData(AlarmTypeBean bean) {
            myViewBinding.itemPopupMessageDetailAlarmName.setText(bean.getName());
            myViewBinding.itemPopupMessageDetailAlarmName.setChecked(bean.isCheck());
        }
    }

    @Override
    public void onClick(View v) {
        // With no listener, taps are ignored and no check state changes.
        if (adapterListen == null) {
            return;
        }
        int position = (int) v.getTag(R.id.tagId_2);
        AlarmTypeBean alarmTypeBean = (AlarmTypeBean) v.getTag(R.id.tagId_1);
        // Single mode example: row 1 is checked and row 3 is tapped, so row 3 becomes checked, row
        // 1 is unchecked, both rows are redrawn and oldPosition becomes 3. Tapping the already
        // checked row keeps it checked.
        if (single) {
            if (oldPosition < 0 || oldPosition >= getData().size() || !getData().get(oldPosition).isCheck()) {
                oldPosition = -1;
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).isCheck()) {
                        oldPosition = i;
                        break;
                    }
                }
            }
            getData().get(position).setCheck(true);
            notifyItemChanged(position);
            if (position != oldPosition && oldPosition > -1){
                getData().get(oldPosition).setCheck(false);
                notifyItemChanged(oldPosition);
            }
            oldPosition = position;
            adapterListen.itemCheckListen(alarmTypeBean);
        }else {
            // Multi mode flips the checkbox in place without a rebind, then mirrors its new state
            // into the bean before the listener is told.
            CheckBox itemCheckBox = v.findViewById(R.id.item_popup_message_detail_alarm_name);
            itemCheckBox.setChecked(!itemCheckBox.isChecked());
            alarmTypeBean.setCheck(itemCheckBox.isChecked());
            adapterListen.itemCheckListen(alarmTypeBean);
        }
    }
}
