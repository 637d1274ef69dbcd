/*
 * Shows one vertical row per plan section, each holding its own horizontal
 * CloudServiceSetMealAdapter over that section's beans. The outer adapter passes the single click
 * listener it was given down to every inner adapter, so taps from any section reach the same
 * callback. Each holder builds its inner list once, and later binds only swap the data.
 */
package com.ralmerex.lot.ui.cloud_service.set_meal.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ItemCloudServiceSetMealLayoutBinding;

import java.util.List;

public class CloudServiceSetMealLayoutAdapter extends BaseRVListAdapter<CloudServiceSetMealLayoutAdapterBean> {
    /**
     * Handed unchanged to every inner adapter the holders create.
     */
    private CloudServiceSetMealAdapter.AdapterListen adapterListen;

    public CloudServiceSetMealLayoutAdapter(List<CloudServiceSetMealLayoutAdapterBean> mList, CloudServiceSetMealAdapter.AdapterListen adapterListen) {
        super(mList);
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
    public int getMyItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemCloudServiceSetMealLayoutBinding binding = ItemCloudServiceSetMealLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((MyHolder) viewHolder).setData(getData().get(i), adapterListen);
    }

    static class MyHolder extends BaseViewHolder<ItemCloudServiceSetMealLayoutBinding> {
        private CloudServiceSetMealAdapter adapter;

        public MyHolder(@NonNull ItemCloudServiceSetMealLayoutBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(CloudServiceSetMealLayoutAdapterBean bean, CloudServiceSetMealAdapter.AdapterListen adapterListen) {
            // packageType 1 picks the cloud_service_all_record_title format and any other value
            // picks the activities format; the section title fills the placeholder.
            if (bean.getPackageType() == 1) {
                myViewBinding.itemCloudServiceSetMealLayoutTitle.setText(String.format(MyApplication.getStringByResId(R.string.cloud_service_all_record_title), bean.getTitle()));
            } else {
                myViewBinding.itemCloudServiceSetMealLayoutTitle.setText(String.format(MyApplication.getStringByResId(R.string.cloud_service_activities_record_title), bean.getTitle()));
            }
            // the inner horizontal list is created once and reused when the holder is rebound
            if (adapter == null) {
                // Setup runs only for a new holder, because adding the spacing decoration on every
                // rebind would stack decorations and widen the gaps each time.
                adapter = new CloudServiceSetMealAdapter(bean.getItemList(), adapterListen);
                myViewBinding.itemCloudServiceSetMealLayoutRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
                myViewBinding.itemCloudServiceSetMealLayoutRv.addItemDecoration(new LinearLaySpacingItemDecoration(RecyclerView.HORIZONTAL, 15, MyApplication.getColorByResId(R.color.transparent)));
                myViewBinding.itemCloudServiceSetMealLayoutRv.setAdapter(adapter);
            } else {
                // A reused holder keeps the listener from its first bind; only the item list is
                // replaced.
                adapter.setData(bean.getItemList());
            }
        }
    }
}
