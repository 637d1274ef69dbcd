/*
 * Shows set meal packages as selectable cards in a RecyclerView, and only one card is marked
 * selected at a time. Binding stores each item's position in its bean and tags the item view with
 * that bean. A click then reads the tag, moves the select flag from the old index to the new one,
 * redraws both rows and tells the listener. The holder draws the price, name, duration, discount
 * and selected styling from the bean.
 */
package com.ralmerex.lot.ui.shopping_mall.detail.adpter;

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
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;

import java.util.List;

public class ShoppingSetMealAdapter extends BaseRVListAdapter<ShoppingSetMealBean> implements View.OnClickListener {
    private final AdapterListen adapterListen;
    /**
     * Index of the item taken as selected, which starts at 0. The list's first item should
     * therefore arrive with select already true. Clicking item 0 first does nothing, and no
     * callback fires.
     */
    private int oldIndex = 0;

    public ShoppingSetMealAdapter(List<ShoppingSetMealBean> list, AdapterListen adapterListen) {
        super(list);
        this.adapterListen = adapterListen;
        setNoEmptyView(true);
        setNoBottomView(true);
    }

    @Override
    public int getMyItemViewType(int mPosition) {
        // There is only one view type, so every row uses the same card layout.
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup mParent, int mViewType) {
        return new MyHolder(ItemCloudServiceSetMealBinding.inflate(LayoutInflater.from(mParent.getContext()), mParent,false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder mHolder, int mPosition) {
        MyHolder holder = (MyHolder) mHolder;
        // mPosition is used directly as a getData() index, which relies on the zero top item count
        // above.
        holder.setData(getData().get(mPosition));
        // The position is stored on the bean so onClick can find the row from the view's tag
        // alone.
        getData().get(mPosition).setPosition(mPosition);
        holder.itemView.setTag(R.id.tagId_1, getData().get(mPosition));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener, clicks change nothing, not even the highlighted card.
        if (adapterListen != null) {
            ShoppingSetMealBean obj = (ShoppingSetMealBean) v.getTag(R.id.tagId_1);
            int index = obj.getPosition();
            // Clicking the card that is already selected is ignored, so the listener only hears
            // about real changes.
            if (index != oldIndex) {
                getData().get(oldIndex).setSelect(false);
                // Both rows are refreshed so that the old card drops its highlight and the new one
                // gains it. oldIndex has to remain a valid index into the current list.
                notifyItemChanged(oldIndex);
                getData().get(index).setSelect(true);
                notifyItemChanged(index);
                oldIndex = index;
                adapterListen.itemClick(obj);
            }
        }
    }

    public interface AdapterListen {
        void itemClick(ShoppingSetMealBean obj);
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSetMealBinding> {

        public MyHolder(ItemCloudServiceSetMealBinding mItemView) {
            super(mItemView);
            // The typeface is loaded from assets each time a holder is created, not each time one
            // is bound.
            Typeface mRobotoMediumTypeface = Typeface.createFromAsset(mItemView.getRoot().getContext().getAssets(), "fonts/set_meal_number.ttf");
            myViewBinding.itemCloudServiceSetMealPrice.setTypeface(mRobotoMediumTypeface);
        }

        private void setData(ShoppingSetMealBean obj) {
            // The text is two lines: the package name, then the value formatted into the month
            // string.
            String hourText = obj.getPackageName() + "\n" + String.format(MyApplication.getStringByResId(R.string.set_meal_month), obj.getPackageValue());
            TxtSpannableUtil hour = new TxtSpannableUtil(hourText);
            // The first newline splits the spans. For the name "Basic" the newline is at index 5,
            // so characters 0 to 5 are bold and the rest, from the newline to the end, is resized
            // to 16.
            hour.setSpanBold(0, hourText.indexOf("\n"))
                    .setSpanSize(16, hourText.indexOf("\n"), hourText.length());
            myViewBinding.itemCloudServiceSetMealDate.setText(hour.build());
            myViewBinding.itemCloudServiceSetMealPrice.setText(TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(obj.getPresentPrice()), 0.7f, 1.0f));
            // The prices are compared as strings, so "10" and "10.00" count as different and the
            // original price would appear.
            if (!obj.getOriginalPrice().equals(obj.getPresentPrice())) {
                myViewBinding.itemCloudServiceSetMealOriginPrice.setVisibility(View.VISIBLE);
                myViewBinding.itemCloudServiceSetMealOriginPrice.setText(TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(obj.getOriginalPrice()), 1.0f));
            } else {
                // INVISIBLE keeps the original price's space, so the cards' layout stays the same
                // whether or not there is a discount.
                myViewBinding.itemCloudServiceSetMealOriginPrice.setVisibility(View.INVISIBLE);
            }
            if (TextUtils.isEmpty(obj.getExplain())) {
                // GONE collapses the tip entirely when there is no explanation text.
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.GONE);
            }else {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setText(obj.getExplain());
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.VISIBLE);
            }
            // Both branches set every styled property, because recycled holders would otherwise
            // keep the previous item's colors.
            if (obj.isSelect()) {
                myViewBinding.itemCloudServiceSetMealLayout.setStrokeColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color));
                myViewBinding.itemCloudServiceSetMealLayout.setBackgroundResource(R.drawable.bg_package_select_bg);
                myViewBinding.itemCloudServiceSetMealDate.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_select_txt_color));
                myViewBinding.itemCloudServiceSetMealPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money));
                myViewBinding.itemCloudServiceSetMealOriginPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money_origin));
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
}
