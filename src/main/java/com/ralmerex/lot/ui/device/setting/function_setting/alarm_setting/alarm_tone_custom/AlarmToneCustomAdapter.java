/*
 * Shows a list of custom alarm voices, each row with its speech text, its icon and a divider line,
 * and passes taps to an AdapterListen callback. Binding stores the row's bean and position as view
 * tags on both the row and its delete button. A single onClick reads those tags back and uses the
 * view id to decide whether the tap is a delete or a selection.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.CustomAlarmVoiceBean;
import com.ralmerex.lot.databinding.ItemAlarmToneCustomBinding;

import java.util.List;

public class AlarmToneCustomAdapter extends BaseRVListAdapter<CustomAlarmVoiceBean> implements View.OnClickListener {
    public int oldPosition = 0;
    public int oldPositionIcon = -1;
    private boolean multiSelect = false;//是否是多选，
    private boolean secondaryConfirmation = false;//激活是否需要二次确认
    private boolean showSplitLine = false;//是否显示分割线

    /**
     * Receives row taps and delete taps; when it is null, onClick returns early and every tap is
     * ignored.
     */
    private AdapterListen adapterListen;

    public AlarmToneCustomAdapter(List<CustomAlarmVoiceBean> list, AdapterListen adapterListen) {
        super(list);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen = adapterListen;
    }

    public AlarmToneCustomAdapter(boolean multiSelect, List<CustomAlarmVoiceBean> list, AdapterListen adapterListen) {
        super(list);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.multiSelect = multiSelect;
        this.adapterListen = adapterListen;
    }

    /**
     * No header or footer rows are added, so adapter positions line up with getData() indices,
     * which onMyBindViewHolder relies on when it calls get(position) directly.
     */
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    /**
     * Every row uses the same view type, so onMyCreateViewHolder ignores viewType and always
     * inflates the same item layout.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemAlarmToneCustomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position), position);
        // Tag 1 holds the bean and tag 2 the position as it was at bind time, so the listener
        // later receives the position the row had when it was last bound.
        myHolder.itemView.setTag(R.id.tagId_1, getData().get(position));
        myHolder.itemView.setTag(R.id.tagId_2, position);
        // The adapter itself is the listener for every row and every delete button, and the tags,
        // not holder lookups, carry the data into onClick.
        myHolder.itemView.setOnClickListener(this);

        // The delete button gets its own copies of both tags because a click on it reports the
        // button view, not the row, to onClick.
        myHolder.myViewBinding.itemAlarmToneCustomDeleteBtn.setTag(R.id.tagId_1, getData().get(position));
        myHolder.myViewBinding.itemAlarmToneCustomDeleteBtn.setTag(R.id.tagId_2, position);
        myHolder.myViewBinding.itemAlarmToneCustomDeleteBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen == null){
            return;
        }
        CustomAlarmVoiceBean customAlarmVoiceBean = (CustomAlarmVoiceBean) v.getTag(R.id.tagId_1);
        // The position tag is stored as an Integer and unboxed here; both tags are always set
        // together in onMyBindViewHolder before the listener is attached.
        int position = (int) v.getTag(R.id.tagId_2);
        if (v.getId() == R.id.item_alarm_tone_custom_delete_btn){
            adapterListen.itemDelete(customAlarmVoiceBean, position);
        }else {
            adapterListen.itemClick(customAlarmVoiceBean, position);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemAlarmToneCustomBinding>{

        public MyHolder(ItemAlarmToneCustomBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(CustomAlarmVoiceBean data, int position) {
            myViewBinding.itemAlarmToneCustomTitle.setText(data.getSpeechText());
            myViewBinding.itemAlarmToneCustomIcon.setImageResource(data.getIconByRes());
            // The divider is hidden only for the first row, so a three-row list shows lines on
            // rows 1 and 2 and none on row 0.
            if (position == 0){
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The screen that hosts the list implements this: itemClick for a tap on the row body and
     * itemDelete for the row's delete button, each with the bound bean and position.
     */
    public interface AdapterListen{

        /**
         * 条目点击
         * @param data
         * @param position
         */
        void itemClick(CustomAlarmVoiceBean data, int position);

        /**
         * 条目删除
         * @param data
         * @param position
         */
        void itemDelete(CustomAlarmVoiceBean data, int position);
    }
}
