/*
 * Binds a list of AiSettingAdapterBean rows to a RecyclerView, one row per package, showing its
 * nickname and expiry date. The adapter hands the list to BaseRVListAdapter and reports a single
 * view type with no extra top or bottom rows. Binding then uses the position directly as the list
 * index. Each MyHolder wraps an inflated item binding and fills it in setData.
 */
package com.ralmerex.lot.ui.ai.setting.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemAiIntelligentSettingBinding;
import com.ralmerex.lot.utils.DateUtils;

import java.util.List;

public class AiSettingAdapter extends BaseRVListAdapter<AiSettingAdapterBean> {
    public AiSettingAdapter(List<AiSettingAdapterBean> data) {
        super(data);
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemAiIntelligentSettingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
    }

    static class MyHolder extends BaseViewHolder<ItemAiIntelligentSettingBinding> {
        public MyHolder(ItemAiIntelligentSettingBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * The end time goes to DateUtils.getTimeFormat with the "yyyy-MM-dd" pattern, and the
         * result fills the expire_time string resource as its format argument.
         */
        private void setData(AiSettingAdapterBean bean) {
            myViewBinding.itemAiIntelligentSettingName.setText(bean.getNickname());
            myViewBinding.itemAiIntelligentSettingTime.setText(String.format(
                    MyApplication.getStringByResId(R.string.expire_time),
                    DateUtils.getTimeFormat(bean.getEndTime(), "yyyy-MM-dd")));
        }
    }
}
