/*
 * Base of the app's list adapters. It holds the list data and pages it: setData replaces it,
 * addData appends a page, and a page shorter than pageSize means there is no more data. Around the
 * subclass's own rows (its top rows, the data, its bottom rows) it adds an empty row when there is
 * no data, and a bottom row that shows "loading" while more pages may come and "no more data"
 * after the last one. Subclasses create and bind their own rows through the onMy* hooks; the
 * positions they get are the adapter positions.
 */
package com.ralmerex.lot.base.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.BuildConfig;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.databinding.ItemListBottomViewBinding;
import com.ralmerex.lot.databinding.ItemListEmptyBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_EMPTY = -10001;
    private static final int TYPE_BOTTOM = -10002;

    private List<T> data;
    private int pageSize = 20;
    private boolean noMoreData;
    private boolean noBottomView, noEmptyView;
    private String emptyMsg;
    private int emptyResImage = R.mipmap.icon_empty_order;

    public BaseRVListAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        this.noMoreData = this.data.size() < pageSize;
    }

    public abstract int getMyItemViewType(int position);

    @NonNull
    public abstract RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    public abstract int onAddTopItemCount();

    public abstract int onAddBottomItemCount();

    private boolean showEmpty() {
        return data.isEmpty() && !noEmptyView;
    }

    private boolean showBottom() {
        return !data.isEmpty() && !noBottomView;
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return onAddTopItemCount() + 1;
        }
        return onAddTopItemCount() + data.size() + onAddBottomItemCount() + (showBottom() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty() && position == onAddTopItemCount()) {
            return TYPE_EMPTY;
        }
        if (showBottom() && position == getItemCount() - 1) {
            return TYPE_BOTTOM;
        }
        return getMyItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_EMPTY) {
            return new EmptyHolder(ItemListEmptyBinding.inflate(inflater, parent, false));
        }
        if (viewType == TYPE_BOTTOM) {
            return new BottomHolder(ItemListBottomViewBinding.inflate(inflater, parent, false));
        }
        return onMyCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            ItemListEmptyBinding binding = ((EmptyHolder) holder).myViewBinding;
            binding.itemEmptyImg.setImageResource(emptyResImage);
            binding.itemEmptyTv.setText(TextUtils.isEmpty(emptyMsg) ? MyApplication.getStringByResId(R.string.list_empty_data) : emptyMsg);
        } else if (holder instanceof BottomHolder) {
            ItemListBottomViewBinding binding = ((BottomHolder) holder).myViewBinding;
            binding.itemListNoMoreProgressBar.setVisibility(noMoreData ? View.GONE : View.VISIBLE);
            binding.itemListNoMoreImage.setVisibility(noMoreData ? View.VISIBLE : View.GONE);
            binding.itemListNoMoreTv.setText(MyApplication.getStringByResId(noMoreData ? R.string.list_no_more_data : R.string.list_loading));
        } else {
            onMyBindViewHolder(holder, position);
        }
    }

    public List<T> getData() {
        return data;
    }

    /**
     * Replaces the list with a first page.
     */
    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        noMoreData = this.data.size() < pageSize;
        notifyDataSetChanged();
    }

    /**
     * Appends the next page.
     */
    public void addData(List<T> page) {
        if (page != null) {
            data.addAll(page);
        }
        noMoreData = page == null || page.size() < pageSize;
        notifyDataSetChanged();
    }

    public void add(int index, T item) {
        data.add(index, item);
        notifyDataSetChanged();
    }

    public void deleteData(int index) {
        if (index >= 0 && index < data.size()) {
            data.remove(index);
            notifyDataSetChanged();
        }
    }

    public void deleteData(T item) {
        if (data.remove(item)) {
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    public boolean isNoMoreData() {
        return noMoreData;
    }

    /**
     * The screens set it right after building the adapter with its first page, which is then
     * judged against it.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        noMoreData = data.size() < pageSize;
    }

    public void setNoBottomView(boolean noBottomView) {
        this.noBottomView = noBottomView;
    }

    public void setNoEmptyView(boolean noEmptyView) {
        this.noEmptyView = noEmptyView;
    }

    public void setEmptyMsg(String emptyMsg) {
        this.emptyMsg = emptyMsg;
    }

    public void setEmptyResImage(int emptyResImage) {
        this.emptyResImage = emptyResImage;
    }

    /**
     * Lets go of the rows' data when the screen that shows the list goes away.
     */
    public void destory() {
        data.clear();
    }

    protected boolean isTabletDeviceNoFunctions() {
        return false;
    }

    protected boolean isTabletDevice() {
        return BuildConfig.isTabletApp;
    }

    static class EmptyHolder extends BaseViewHolder<ItemListEmptyBinding> {
        EmptyHolder(ItemListEmptyBinding binding) {
            super(binding);
        }
    }

    static class BottomHolder extends BaseViewHolder<ItemListBottomViewBinding> {
        BottomHolder(ItemListBottomViewBinding binding) {
            super(binding);
        }
    }
}
