/*
 * Shows a list of set-meal packages as clickable cards. Each card shows the package name, the
 * current price in an asset font, a struck-through original price, an optional promotion tip, and
 * selected or unselected colours taken from the bean. On each bind the row position is stored in
 * the bean and the row view is tagged with that bean. The single click handler shared by all rows
 * reads the bean back and passes it to the AdapterListen callback. Nothing here changes the
 * selection flag; it is only read when a row is bound.
 */
package com.ralmerex.lot.ui.ai.set_meal.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemCloudServiceSetMealBinding;
import com.ralmerex.lot.utils.TxtSpannableUtil;

import java.util.List;

public class AiSetMealAdapter extends BaseRVListAdapter<AiSetMealAdapterBean> implements
        View.OnClickListener {

    /**
     * Receives the bean of a clicked row; it may be null, and then onClick returns without doing
     * anything.
     */
    private final AdapterListen adapterListen;

    public AiSetMealAdapter(List<AiSetMealAdapterBean> datas, AdapterListen adapterListen) {
        super(datas);
        this.adapterListen = adapterListen;
        setNoEmptyView(true);
        setNoBottomView(true);
    }

    @Override
    public int getMyItemViewType(int position) {
        // Every row uses the same card layout, so one view type covers the whole list.
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        return new MyHolder(ItemCloudServiceSetMealBinding.inflate(from, parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ((MyHolder) holder).setData(getData().get(position));
        // Writes the current adapter position into the bean on every bind, so a clicked bean
        // carries the position it was last shown at.
        getData().get(position).setPosition(position);

        // The bean is stored under R.id.tagId_1 and the adapter itself is the listener for every
        // row; onClick reads the same key back, so both places must use the same id.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setOnClickListener(this);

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
    public void onClick(View v) {
        if (this.adapterListen == null) {
            return;
        }

        // The cast holds because onMyBindViewHolder is the only place that sets this tag and
        // attaches this listener.
        AiSetMealAdapterBean data = (AiSetMealAdapterBean) v.getTag(R.id.tagId_1);

        this.adapterListen.itemClick(data);
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSetMealBinding> {

        public MyHolder(ItemCloudServiceSetMealBinding itemViewBinding) {
            super(itemViewBinding);

            // The typeface is loaded from assets once for each created holder rather than on every
            // bind, so a recycled row keeps using it.
            Typeface mFontTypeface = Typeface.createFromAsset(
                    itemViewBinding.getRoot().getContext().getAssets(), "fonts/set_meal_number.ttf");

            myViewBinding.itemCloudServiceSetMealPrice.setTypeface(mFontTypeface);

        }

        private void setData(AiSetMealAdapterBean data) {
            myViewBinding.itemCloudServiceSetMealDate.setText(data.getPackageName());
            myViewBinding.itemCloudServiceSetMealPrice.setText(
                    TxtSpannableUtil.getRmbText(data.getPresentPrice(), 0.7f, 1f));
            myViewBinding.itemCloudServiceSetMealOriginPrice.setText(
                    TxtSpannableUtil.getRmbText(data.getOriginalPrice(), 1f));

            // TextUtils.isEmpty treats null and an empty mark alike and hides the tip, which also
            // resets a recycled row that showed a tip before.
            if (TextUtils.isEmpty(data.getPackageMark())) {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.GONE);
            } else {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setText(data.getPackageMark());
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.VISIBLE);
            }

            // Each branch sets the stroke, the background, all three text colours and the
            // strike-line colour, so a recycled holder never keeps the look of the row it showed
            // before.
            if (data.isSelect()) {
                // 选中
                myViewBinding.itemCloudServiceSetMealLayout.setStrokeColor(
                        MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color));
                myViewBinding.itemCloudServiceSetMealLayout.setBackgroundResource(
                        R.drawable.bg_package_select_bg);

                myViewBinding.itemCloudServiceSetMealDate.setTextColor(MyApplication.getColorByResId(
                        R.color.cloud_service_set_meal_select_txt_color));

                myViewBinding.itemCloudServiceSetMealPrice.setTextColor(
                        MyApplication.getColorByResId(R.color.cloud_service_set_meal_money));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setTextColor(
                        MyApplication.getColorByResId(R.color.cloud_service_set_meal_money_origin));
                // setmStrikeLineColor comes from TextViewLine, which redraws the line across the
                // original price in this colour.
                myViewBinding.itemCloudServiceSetMealOriginPrice.setmStrikeLineColor(
                        Color.parseColor("#aa8B6031"));


            } else {
                // 未选中
                myViewBinding.itemCloudServiceSetMealLayout.setStrokeColor(MyApplication.getColorByResId(
                        R.color.cloud_service_set_meal_stroke_color_unselect));
                myViewBinding.itemCloudServiceSetMealLayout.setBackgroundColor(
                        MyApplication.getColorByResId(
                                R.color.cloud_service_set_meal_unselect_bg_color));

                myViewBinding.itemCloudServiceSetMealDate.setTextColor(
                        MyApplication.getColorByResId(R.color.black_33));

                myViewBinding.itemCloudServiceSetMealPrice.setTextColor(
                        MyApplication.getColorByResId(R.color.black_33));

                myViewBinding.itemCloudServiceSetMealOriginPrice.setTextColor(
                        MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setmStrikeLineColor(
                        Color.parseColor("#C8C6C0"));
            }

        }
    }


    /**
     * The same callback type is used by AiSetMealLayoutAdapter, which passes one instance to every
     * nested list.
     */
    public interface AdapterListen {
        void itemClick(AiSetMealAdapterBean data);
    }


}
