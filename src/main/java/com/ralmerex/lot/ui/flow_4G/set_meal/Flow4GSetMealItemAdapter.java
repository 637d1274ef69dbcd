/*
 * Shows 4G data packages as selectable cards in a RecyclerView and reports taps through
 * AdapterListen. On each bind, the holder fills the card from one Flow4GSetMealBean.Item. The item
 * then gets its current index, and the item view is tagged with the item. One adapter-wide click
 * listener reads that tag back and passes the same item object to the listener. That listener can
 * change isSelect on it and rebind the list, and the holder then draws the selected or unselected
 * style. Duration text depends on date_type, prices go through NumberUtil and TxtSpannableUtil,
 * and the promotion tip is shown only when explain has text.
 */
package com.ralmerex.lot.ui.flow_4G.set_meal;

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
import com.ralmerex.lot.bean.Flow4GSetMealBean;
import com.ralmerex.lot.databinding.ItemFlow4gSetMealItemBinding;
import com.ralmerex.lot.utils.NumberUtil;
import com.ralmerex.lot.utils.TxtSpannableUtil;

import java.util.List;

public class Flow4GSetMealItemAdapter extends BaseRVListAdapter<Flow4GSetMealBean.Item> implements View.OnClickListener{

    private final AdapterListen adapterListen;

    public Flow4GSetMealItemAdapter(List<Flow4GSetMealBean.Item> mData, AdapterListen adapterListen) {
        super(mData);
        this.adapterListen = adapterListen;
        setNoEmptyView(true);
        setNoBottomView(true);
    }

    /**
     * onMyBindViewHolder uses the position it receives as an index into getData() with no offset,
     * so these zero counts and that indexing have to change together.
     */
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Flow4GSetMealItemAdapter.MyHolder(ItemFlow4gSetMealItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position),position);
        // The item keeps the index it was last bound at. The object handed to itemClick then
        // carries its own list position.
        getData().get(position).setPosition(position);
        // The tag is how the single shared listener knows which item was tapped, so no per-holder
        // listener is needed. It is overwritten on every bind, so a recycled view always points at
        // its current item.
        holder.itemView.setTag(R.id.tagId_1,getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if(adapterListen == null){
            return;
        }

        // The cast matches the tag type set in onMyBindViewHolder. The object passed on is the
        // list's own item, not a copy.
        adapterListen.itemClick((Flow4GSetMealBean.Item) v.getTag(R.id.tagId_1));
    }

    static class MyHolder extends BaseViewHolder<ItemFlow4gSetMealItemBinding>{

        public MyHolder(ItemFlow4gSetMealItemBinding myViewBinding) {
            super(myViewBinding);
            // The font is loaded once when a holder is created, not on every bind, because
            // RecyclerView reuses holders.
            Typeface typeface = Typeface.createFromAsset(myViewBinding.getRoot().getContext().getAssets(),
                    "fonts/set_meal_number.ttf");
            myViewBinding.itemFlow4gSetMealPrice.setTypeface(typeface);
        }

        private void setData(Flow4GSetMealBean.Item item,int position){
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) myViewBinding.getRoot().getLayoutParams();
            myViewBinding.itemFlow4gSetMealName.setText(item.getPackage_name());
            String date;
            // date_type picks the format string, and package_value fills it. For example,
            // date_type 2 with package_value 3 formats the month string with 3. Any value other
            // than 1, 2 or 3 shows "**".
            if(item.getDate_type() == 1){
                date  = String.format(MyApplication.getStringByResId(R.string.set_meal_day),item.getPackage_value());
            }
            else if(item.getDate_type() == 2){
                date = String.format(MyApplication.getStringByResId(R.string.set_meal_month),item.getPackage_value());
            }
            else if(item.getDate_type() == 3){
                date = String.format(MyApplication.getStringByResId(R.string.set_meal_year),item.getPackage_value());
            }
            else {
                date = "**";
            }

            myViewBinding.itemFlow4gSetMealDate.setText(date);
            // Both prices are parsed from strings before being styled. The current price passes
            // two scale values and the original price passes one.
            myViewBinding.itemFlow4gSetMealPrice.setText(
                    TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(item.getPresent_price()),
                            0.7f,1.0f));
            myViewBinding.itemFlow4gSetMealOriginPrice.setText(
                    TxtSpannableUtil.getRmbText(NumberUtil.getNumberFromString(item.getOriginal_price()),1.0f));

            // Both branches set visibility explicitly, so a recycled holder never keeps the tip
            // state of the item it showed before.
            if(TextUtils.isEmpty(item.getExplain())){
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.GONE);
            }
            else {
                myViewBinding.itemCloudServiceSetMealPromotionTip.setText(item.getExplain());
                myViewBinding.itemCloudServiceSetMealPromotionTip.setVisibility(View.VISIBLE);
            }

            // Every styled property is set in both branches. Otherwise a reused holder would carry
            // colours from a previously bound item.
            if(item.isSelect()){
                myViewBinding.itemFlow4gSetMealLayout.setStrokeColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color));
                myViewBinding.itemFlow4gSetMealLayout.setBackgroundResource(R.drawable.bg_package_select_bg);
                myViewBinding.itemFlow4gSetMealDate.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_select_txt_color));
                myViewBinding.itemFlow4gSetMealPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money));
                myViewBinding.itemFlow4gSetMealOriginPrice.setTextColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_money_origin));
                myViewBinding.itemFlow4gSetMealOriginPrice.setmStrikeLineColor(Color.parseColor("#aa8B6031"));
            }
            else {
                myViewBinding.itemFlow4gSetMealLayout.setStrokeColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_stroke_color_unselect));
                myViewBinding.itemFlow4gSetMealLayout.setBackgroundColor(MyApplication.getColorByResId(R.color.cloud_service_set_meal_unselect_bg_color));
                myViewBinding.itemFlow4gSetMealDate.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemFlow4gSetMealPrice.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemFlow4gSetMealOriginPrice.setTextColor(MyApplication.getColorByResId(R.color.black_33));
                myViewBinding.itemFlow4gSetMealOriginPrice.setmStrikeLineColor(Color.parseColor("#C8C6C0"));
            }
        }
    }

    public interface AdapterListen{
        void itemClick(Flow4GSetMealBean.Item item);
    }

}
