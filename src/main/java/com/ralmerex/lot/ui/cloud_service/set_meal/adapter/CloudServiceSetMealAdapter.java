/*
 * Binds a flat list of plan beans to card views in one horizontal row, styles each card by the
 * bean's selected flag, and routes taps to a listener. The adapter itself is the click listener
 * for every card. Each card's view carries its bean as a tag, so onClick recovers the tapped bean
 * without looking up positions. The empty and bottom views are turned off, the overrides report no
 * extra top or bottom rows, and there is a single view type.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.CloudServiceSetMealBean;
import com.ralmerex.lot.databinding.ItemCloudServiceSetMealBinding;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;

import java.util.List;

public class CloudServiceSetMealAdapter extends BaseRVListAdapter<CloudServiceSetMealBean> implements View.OnClickListener {
    private final AdapterListen adapterListen;

    /**
     * adapterListen may be null, in which case taps are ignored.
     */
    public CloudServiceSetMealAdapter(List<CloudServiceSetMealBean> mList, AdapterListen adapterListen) {
        super(mList);
        this.adapterListen = adapterListen;
        setNoEmptyView(true);
        setNoBottomView(true);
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
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemCloudServiceSetMealBinding binding = ItemCloudServiceSetMealBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MyHolder) viewHolder).setData(getData().get(i));
        // Each bind overwrites the bean's position with its index in this adapter's list, keeping
        // it in step with the data actually shown.
        getData().get(i).setPosition(i);
        // The bean stored under tagId_1 is what onClick reads back, which lets one listener
        // instance serve every card.
        viewHolder.itemView.setTag(R.id.tagId_1, getData().get(i));
        viewHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (adapterListen == null) {
            return;
        }

        adapterListen.itemClick((CloudServiceSetMealBean) v.getTag(R.id.tagId_1));
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSetMealBinding> {
        public MyHolder(@NonNull ItemCloudServiceSetMealBinding myViewBinding) {
            super(myViewBinding);
            // The price typeface is loaded from assets once per created holder rather than on
            // every bind, since holders are reused across binds.
            Typeface typeface = Typeface.createFromAsset(myViewBinding.getRoot().getContext().getAssets(), "fonts/set_meal_number.ttf");
            myViewBinding.itemCloudServiceSetMealPrice.setTypeface(typeface);
        }

        private void setData(CloudServiceSetMealBean bean) {
            // validityShow 2 hides the date with INVISIBLE rather than GONE, so the layout keeps
            // the space the date would take.
            if (bean.getValidityShow() == 2) {
                myViewBinding.itemCloudServiceSetMealDate.setVisibility(View.INVISIBLE);
            } else {
                myViewBinding.itemCloudServiceSetMealDate.setVisibility(View.VISIBLE);
                // Fills the set_meal_month format with the bean's packageValue.
                myViewBinding.itemCloudServiceSetMealDate.setText(String.format(MyApplication.getStringByResId(R.string.set_meal_month), bean.getPackageValue()));
            }
            // Both prices are strings on the bean; they go through NumberUtil.getNumberFromString
            // before TxtSpannableUtil builds the currency text.
            myViewBinding.itemCloudServiceSetMealPrice.setText(TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(bean.getPresentPrice()), 0.7f, 1.0f));
            myViewBinding.itemCloudServiceSetMealOriginPrice.setText(TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(bean.getOriginalPrice()), 1.0f));
            // A null or empty explain hides the promotion tip with GONE.
            if (TextUtils.isEmpty(bean.getExplain())) {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.GONE);
            } else {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setText(bean.getExplain());
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.VISIBLE);
            }

            // Every property set in the selected branch is also set in the unselected one. This
            // matters because holders are recycled, and a reused card would otherwise keep the
            // previous bean's colors.
            if (bean.isSelect()) {
                myViewBinding.itemCloudServiceSetMealLayout.setStrokeColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color));
                myViewBinding.itemCloudServiceSetMealLayout.setBackgroundResource(R.drawable.bg_package_select_bg);
                myViewBinding.itemCloudServiceSetMealDate.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_select_txt_color));
                myViewBinding.itemCloudServiceSetMealPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money_origin));
                // The origin price view is a TextViewLine, which redraws its strike line in this
                // color.
                myViewBinding.itemCloudServiceSetMealOriginPrice.setmStrikeLineColor(Color.parseColor("#aa8B6031"));
            } else {
                myViewBinding.itemCloudServiceSetMealLayout.setStrokeColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color_unselect));
                myViewBinding.itemCloudServiceSetMealLayout.setBackgroundColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_unselect_bg_color));
                myViewBinding.itemCloudServiceSetMealDate.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemCloudServiceSetMealPrice.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setmStrikeLineColor(Color.parseColor("#C8C6C0"));
            }
        }
    }

    /**
     * Callback for a tapped plan card; CloudServiceSetMealLayoutAdapter shares one instance across
     * every section's adapter.
     */
    public interface AdapterListen {
        void itemClick(CloudServiceSetMealBean bean);
    }
}
