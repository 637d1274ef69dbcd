/*
 * Binds TestDevelopAdapterBean items to one item layout that shows each title, and forwards taps
 * on that title to an AdapterListen. Each bound title view carries its bean as a tag, so one
 * shared onClick can tell which item was tapped without tracking positions.
 */
package com.ralmerex.lot.ui.test.player;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemTestDevelopBinding;

import java.util.List;

public class TestDevelopAdapter extends BaseRVListAdapter<TestDevelopAdapterBean> implements View.OnClickListener {
    public interface AdapterListen {
        void itemClick(TestDevelopAdapterBean bean);
    }

    private AdapterListen adapterListen;

    public TestDevelopAdapter(List<TestDevelopAdapterBean> list,  AdapterListen adapterListen) {
        super(list);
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

    /**
     * Every row uses the same layout, so a single view type of 0 is returned for all positions.
     */
    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder(ItemTestDevelopBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * The tag and listener are set again on every bind, so a recycled holder always reports the
     * bean for its current position and never a stale one.
     */
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));

        ((MyHolder) holder).myViewBinding.itemTestDevelopName.setTag(getData().get(position));
        ((MyHolder) holder).myViewBinding.itemTestDevelopName.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With a null listener, taps are silently ignored. The cast relies on the tag that
        // onMyBindViewHolder always sets.
        if (adapterListen != null) {
            adapterListen.itemClick((TestDevelopAdapterBean) v.getTag());
        }
    }

    static class MyHolder extends BaseViewHolder<ItemTestDevelopBinding> {
        public MyHolder(ItemTestDevelopBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * Only the title is shown; the bean's play URL is read only when the item is clicked.
         */
        private void setData(TestDevelopAdapterBean bean) {
            myViewBinding.itemTestDevelopName.setText(bean.getTitle());
        }
    }
}
