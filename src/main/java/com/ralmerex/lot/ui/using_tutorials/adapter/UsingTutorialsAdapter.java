/*
 * Binds ServiceHelpBean rows, each with a category title and an optional served item that shows a
 * picture, headline, click rate and a play button. One click listener serves all rows: each
 * clickable view stores its bean in its tag. onClick tells the title from the item layout by view
 * id and passes the bean to the AdapterListen host.
 */
package com.ralmerex.lot.ui.using_tutorials.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.ServiceHelpBean;
import com.ralmerex.lot.databinding.ItemServiceHelpBinding;
import com.ralmerex.lot.ui.main.service_help.adapter.ServiceHelpItemBean;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class UsingTutorialsAdapter extends BaseRVListAdapter<ServiceHelpBean> implements View.OnClickListener {
    /**
     * May be null; onClick then ignores all clicks.
     */
    private AdapterListen adapterListen;

    public UsingTutorialsAdapter(List<ServiceHelpBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemServiceHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onMyCreateViewHolder only ever returns MyHolder.
        MyHolder viewHolder = (MyHolder) holder;
        viewHolder.setData(getData().get(position));
        // The row's bean is stored as the tag so the shared onClick can get it back without
        // knowing the position.
        viewHolder.myViewBinding.itemServiceHelpTypeTitle.setTag(getData().get(position));
        viewHolder.myViewBinding.itemServiceHelpTypeTitle.setOnClickListener(UsingTutorialsAdapter.this);

        // Only rows with a served item give the item layout a tag and listener here.
        if (getData().get(position).getServe() != null) {
            viewHolder.myViewBinding.itemServiceHelpTypeItemLayout.setTag(getData().get(position).getServe());
            viewHolder.myViewBinding.itemServiceHelpTypeItemLayout.setOnClickListener(this);
        } else {
            viewHolder.myViewBinding.itemServiceHelpTypeItemLayout.setTag(null);
            viewHolder.myViewBinding.itemServiceHelpTypeItemLayout.setOnClickListener(null);
        }
    }


    /**
     * There are no header or footer rows and only one view type, so positions map straight to
     * getData indexes.
     */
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
    public void onClick(View view) {
        // Rapid repeated clicks are dropped before they reach the listener.
        if (ClickTooQucik.isFastClick()) return;
        if (adapterListen != null) {
            // The title carries a ServiceHelpBean tag; any other clicked view is treated as the
            // item layout and cast to ServiceHelpItemBean.
            if (view.getId() == R.id.item_service_help_type_title) {
                adapterListen.itemTypeClick((ServiceHelpBean) view.getTag());
            } else {
                adapterListen.itemClick((ServiceHelpItemBean) view.getTag());
            }
        }
    }

    static class MyHolder extends BaseViewHolder<ItemServiceHelpBinding> {
        public MyHolder(@NonNull ItemServiceHelpBinding itemMineBinding) {
            super(itemMineBinding);
        }

        /**
         * The title is always set; the item fields are filled only when serve is present.
         */
        private void setData(ServiceHelpBean data) {
            myViewBinding.itemServiceHelpTypeTitle.setText(data.getHeadline());
            if (data.getServe() != null) {
                ServiceHelpItemBean serve = data.getServe();
                myViewBinding.itemServiceHelpTypeItemLayout.setVisibility(View.VISIBLE);
                myViewBinding.itemServiceHelpTypeItemTitle.setText(serve.getHeadline());
                myViewBinding.itemServiceHelpTypeItemLookNum.setText(serve.getClickRate());

                // Glide shows the placeholder image until the picture has loaded.
                GlideApp.with(myViewBinding.itemServiceHelpTypeItemImage)
                        .load(serve.getPicture_url())
                        .placeholder(R.mipmap.bg_default_camera_live)
                        .into(myViewBinding.itemServiceHelpTypeItemImage);

                //如果视频url为空则不显示播放按钮
                if (!TextUtils.isEmpty(serve.getVideo_url())) {
                    myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.GONE);
                }
            } else {
                myViewBinding.itemServiceHelpTypeItemLayout.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Implemented by the host screen: itemTypeClick receives the row's category bean, and
     * itemClick receives its served item.
     */
    public interface AdapterListen {
        void itemTypeClick(ServiceHelpBean bean);

        void itemClick(ServiceHelpItemBean bean);
    }
}
