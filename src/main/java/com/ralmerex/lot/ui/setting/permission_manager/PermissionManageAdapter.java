/*
 * Renders each permission string as a two-part label and reports taps to the listener. Each string
 * is split at its first newline: text before it keeps the default style, and text from the newline
 * on is shrunk to size 12 and tinted with txt3_color. Binding stores the row's string as the item
 * view's tag and makes the adapter the click listener. onClick can then recover the tapped row
 * from the view alone, without tracking positions.
 */
package com.ralmerex.lot.ui.setting.permission_manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemPermissionManageBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.TxtSpannableUtil;

import java.util.List;

public class PermissionManageAdapter extends BaseRVListAdapter<String> implements View.OnClickListener {
    private AdapterListen adapterListen;

    public PermissionManageAdapter(List<String> dataList, AdapterListen adapterListen) {
        super(dataList);
        // The zero top and bottom extra counts below mean the position given to binding is used
        // directly as the list index.
        setNoBottomView(true);
        this.adapterListen = adapterListen;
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
        return new MyHolder(ItemPermissionManageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), position);
        holder.itemView.setTag(getData().get(position));
        holder.itemView.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemPermissionManageBinding> {

        public MyHolder(ItemPermissionManageBinding itemBinding) {
            super(itemBinding);
        }

        private void setData(String data, int position) {
            TxtSpannableUtil txtSpannableUtil = new TxtSpannableUtil(data);
            // For example, for "Storage\nRead files" indexOf gives 7, so characters 7 through the
            // end (the newline plus "Read files") get the smaller size and the secondary colour.
            txtSpannableUtil.setSpanSize(12, data.indexOf("\n"), data.length());
            txtSpannableUtil.setSpanColor(MyApplication.getColorByResId(R.color.txt3_color), data.indexOf("\n"), data.length());
            myViewBinding.itemPermissionManageName.setText(txtSpannableUtil.build());
            // Only the first row hides its split line view.
            if (position == 0) {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            } else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickTooQucik reports as too fast are dropped, as is any tap when no listener
        // was given.
        if (ClickTooQucik.isFastClick() || adapterListen == null) {
            return;
        }
        adapterListen.itemClick((String) v.getTag());
    }

    public interface AdapterListen {
        void itemClick(String name);
    }
}
