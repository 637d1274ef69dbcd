/*
 * Binds option beans into rows for the bottom dialog, using two view types: type 2 beans become
 * header rows and all others become option rows. A click on a row first updates the check flags
 * stored in the bean list, then forwards the bean to AdapterListen. A click on the row's icon goes
 * to AdapterIconListen instead. oldPosition tracks the checked row in single-select mode, and
 * oldPositionIcon is written by the dialog to track the row whose sound is playing.
 */
package com.ralmerex.lot.ui.device.util.bottom_function_dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemBottomFunctionOptionDialogBinding;
import com.ralmerex.lot.databinding.ItemTitleBinding;
import com.ralmerex.lot.utils.ScreenUtils;

import java.lang.ref.SoftReference;
import java.util.List;

public class BottomFunctionOptionDialogAdapter extends BaseRVListAdapter<BottomFunctionOptionDialogBean> implements View.OnClickListener {
    /**
     * Index of the checked row in single-select mode. It starts at 0, so row 0 counts as the
     * previous selection until the dialog overrides it.
     */
    public int oldPosition = 0;
    /**
     * -1 means no icon row is active. Only the dialog's icon listener sets this value.
     */
    public int oldPositionIcon = -1;
    private boolean multiSelect = false;
    private boolean secondaryConfirmation = false;


    private AdapterListen adapterListen;
    private AdapterIconListen adapterIconListen;

    /**
     * multiSelect stays false with this constructor.
     */
    public BottomFunctionOptionDialogAdapter(List<BottomFunctionOptionDialogBean> beans, AdapterListen mAdapterListen) {
        super(beans);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen = mAdapterListen;
    }

    public BottomFunctionOptionDialogAdapter(boolean multiSelect, List<BottomFunctionOptionDialogBean> beans, AdapterListen mAdapterListen) {
        super(beans);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.multiSelect = multiSelect;
        this.adapterListen = mAdapterListen;
    }

    public void setAdapterIconListen(AdapterIconListen adapterIconListen) {
        this.adapterIconListen = adapterIconListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        // Beans of type 2 map to view type 1 (header); every other type maps to 0.
        if (getData().get(position).getType() == 2) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MyTitleHolder(ItemTitleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new MyHolder(ItemBottomFunctionOptionDialogBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MyTitleHolder) {
            ((MyTitleHolder) holder).setData(getData().get(position));
            return;
        }
        MyHolder mHolder = (MyHolder) holder;
        mHolder.setData(getData().get(position));
        // The tags carry the bean and its position to the single shared onClick, which serves
        // every row.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setTag(R.id.tagId_2, position);
        holder.itemView.setOnClickListener(this);

        // Icon clicks and divider toggling apply only when an icon listener is set; otherwise
        // dividers keep their layout default.
        if (adapterIconListen != null) {
            mHolder.myViewBinding.itemDialogBottomFunctionOptionIcon.setTag(R.id.tagId_1, getData().get(position));
            mHolder.myViewBinding.itemDialogBottomFunctionOptionIcon.setTag(R.id.tagId_2, position);
            mHolder.myViewBinding.itemDialogBottomFunctionOptionIcon.setOnClickListener(this);
            if (position == 0 || getMyItemViewType(position - 1) == 1) {
                mHolder.myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            } else{
                mHolder.myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }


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
        // Without an AdapterListen, every click is ignored, icon clicks included.
        if (adapterListen == null) {
            return;
        }
        if (v.getId() == R.id.item_dialog_bottom_function_option_icon) {
            int position = (int) v.getTag(R.id.tagId_2);
            adapterIconListen.itemIconClick((BottomFunctionOptionDialogBean) v.getTag(R.id.tagId_1), position);
            return;
        }
        int position = (int) v.getTag(R.id.tagId_2);
        // When sound icons are enabled, tapping the row that is already checked does nothing.
        if (!multiSelect && position == oldPosition && adapterIconListen != null) {
            return;
        }
        BottomFunctionOptionDialogBean data = (BottomFunctionOptionDialogBean) v.getTag(R.id.tagId_1);
        // Type 3 rows never change their check flag, but they are still reported to the listener.
        if (data.getType() != 3) {
            if (!multiSelect) {
                // Example: with oldPosition 0, tapping row 2 checks row 2, unchecks row 0 and sets
                // oldPosition to 2.
                getData().get(position).setCheck(true);
                notifyItemChanged(position);
                if (oldPosition != position && oldPosition > -1) {
                    getData().get(oldPosition).setCheck(false);
                    notifyItemChanged(oldPosition);
                }
                oldPosition = position;
            } else {
                // In multi-select mode the row's own flag is simply flipped.
                getData().get(position).setCheck(!getData().get(position).isCheck());
                notifyItemChanged(position);
            }
        }
        // Called after the flags are updated, so the listener sees the new state.
        adapterListen.itemCheck(data);
    }

    static class MyHolder extends BaseViewHolder<ItemBottomFunctionOptionDialogBinding> {

        public MyHolder(ItemBottomFunctionOptionDialogBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * The subtitle is hidden when empty. The icon is hidden when both the icon resource and
         * the color are 0. A color takes priority and shows a 30dp swatch; otherwise a 40dp image
         * is shown.
         */
        private void setData(BottomFunctionOptionDialogBean data) {
            myViewBinding.itemDialogBottomFunctionOptionTitle.setText(data.getTitle());
            if (TextUtils.isEmpty(data.getSubTitle())) {
                myViewBinding.itemDialogBottomFunctionOptionSubtitle.setVisibility(View.GONE);
            } else {
                myViewBinding.itemDialogBottomFunctionOptionSubtitle.setText(data.getSubTitle());
                myViewBinding.itemDialogBottomFunctionOptionSubtitle.setVisibility(View.VISIBLE);
            }
            // Type 3 rows show an arrow instead of a check mark.
            if (data.getType() == 3) {
                myViewBinding.itemDialogBottomFunctionOptionCb.setImageResource(R.mipmap.icon_enter_right);
            } else {
                if (data.isCheck()) {
                    myViewBinding.itemDialogBottomFunctionOptionCb.setImageResource(R.mipmap.icon_check_yellow);

                } else {
                    myViewBinding.itemDialogBottomFunctionOptionCb.setImageResource(R.mipmap.icon_check_solid_unselect);
                }
            }
            if (data.getIconByRes() == 0 && data.getColorId() == 0) {
                myViewBinding.itemDialogBottomFunctionOptionIcon.setVisibility(View.GONE);
            } else {
                SoftReference<Context> contextSoftReference = new SoftReference<>(itemView.getContext());
                if (data.getColorId() != 0) {
                    myViewBinding.itemDialogBottomFunctionOptionIcon.getLayoutParams().width = ScreenUtils.dip2px(contextSoftReference.get(), 30);
                    myViewBinding.itemDialogBottomFunctionOptionIcon.getLayoutParams().height = ScreenUtils.dip2px(contextSoftReference.get(), 30);
                    myViewBinding.itemDialogBottomFunctionOptionIcon.setBgColor(data.getColorId());
                } else {
                    myViewBinding.itemDialogBottomFunctionOptionIcon.getLayoutParams().width = ScreenUtils.dip2px(contextSoftReference.get(), 40);
                    myViewBinding.itemDialogBottomFunctionOptionIcon.getLayoutParams().height = ScreenUtils.dip2px(contextSoftReference.get(), 40);
                    myViewBinding.itemDialogBottomFunctionOptionIcon.setImageResource(data.getIconByRes());
                }
                myViewBinding.itemDialogBottomFunctionOptionIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    static class MyTitleHolder extends BaseViewHolder<ItemTitleBinding> {
        public MyTitleHolder(ItemTitleBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * When the subtitle is empty, itemSubtitleTxt is not touched and keeps whatever it showed
         * before. A color of 0 leaves the text color unchanged.
         */
        private void setData(BottomFunctionOptionDialogBean data) {
            myViewBinding.itemTitleTxt.setText(data.getTitle());
            if(!TextUtils.isEmpty(data.getSubTitle())){
                myViewBinding.itemSubtitleTxt.setText(data.getSubTitle());
                if(data.getColorId() != 0){
                    myViewBinding.itemSubtitleTxt.setTextColor(data.getColorId());
                }
            }
        }
    }


    /**
     * Receives every tapped option bean after its check flag has been updated.
     */
    public interface AdapterListen {
        void itemCheck(BottomFunctionOptionDialogBean data);
    }

    /**
     * Receives icon taps together with the row position that was stored when the row was bound.
     */
    public interface AdapterIconListen {
        void itemIconClick(BottomFunctionOptionDialogBean data, int position);
    }
}
