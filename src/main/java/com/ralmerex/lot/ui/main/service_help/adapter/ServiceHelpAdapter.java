/*
 * Shows a list of service-help rows. Each row has a type headline and, when the row has a serve
 * item, a card with a picture, a click count and a play button. onMyBindViewHolder fills each
 * reused holder through MyHolder.setData and stores the row bean, or its serve item, as the view
 * tag. Both clickable views share the adapter's own onClick, which reads the tag back and passes
 * it to the AdapterListen given at construction.
 */
package com.ralmerex.lot.ui.main.service_help.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.ServiceHelpBean;
import com.ralmerex.lot.databinding.ItemServiceHelpBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class ServiceHelpAdapter extends BaseRVListAdapter<ServiceHelpBean>
        implements View.OnClickListener {


    static class MyHolder extends BaseViewHolder<ItemServiceHelpBinding> {

        public MyHolder(ItemServiceHelpBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(ServiceHelpBean serviceHelpBean) {
            myViewBinding.itemServiceHelpTypeTitle.setText(serviceHelpBean.getHeadline());
            // Without a serve item only the headline is written, and the card is hidden.
            if (serviceHelpBean.getServe() != null) {
                myViewBinding.itemServiceHelpTypeItemLayout.setVisibility(View.VISIBLE);
                ServiceHelpItemBean serviceHelpItemBean = serviceHelpBean.getServe();
                myViewBinding.itemServiceHelpTypeItemTitle.setText(serviceHelpItemBean.getHeadline());
                myViewBinding.itemServiceHelpTypeItemLookNum.setText(serviceHelpItemBean.getClickRate());
                // The placeholder image shows while Glide loads the picture URL.
                GlideApp.with(myViewBinding.itemServiceHelpTypeItemImage)
                        .load(serviceHelpItemBean.getPicture_url())
                        .placeholder(R.mipmap.bg_default_camera_live)
                        .into(myViewBinding.itemServiceHelpTypeItemImage);
                // TextUtils.isEmpty treats null and an empty string alike, so the play button
                // appears only when there is a real video URL.
                if (!TextUtils.isEmpty(serviceHelpItemBean.getVideo_url())) {
                    myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.VISIBLE);
                } else {
                    myViewBinding.itemServiceHelpTypeItemPlayBtn.setVisibility(View.GONE);
                }
            } else {
                myViewBinding.itemServiceHelpTypeItemLayout.setVisibility(View.GONE);
            }
        }
    }

    private AdapterListen adapterListen;

    public ServiceHelpAdapter(List<ServiceHelpBean> data, AdapterListen adapterListen) {
        super(data);
        this.adapterListen = adapterListen;
    }

    public interface AdapterListen {
        void itemTypeClick(ServiceHelpBean serviceHelpBean);

        void itemClick(ServiceHelpItemBean serviceHelpItemBean);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while isFastClick reports true, or when no listener was given. Any
        // view other than the title is taken to be the card, and its tag is read as a
        // ServiceHelpItemBean.
        if (!ClickTooQucik.isFastClick() && adapterListen != null) {
            if (v.getId() == R.id.item_service_help_type_title) {
                adapterListen.itemTypeClick((ServiceHelpBean) v.getTag());
            } else {
                adapterListen.itemClick((ServiceHelpItemBean) v.getTag());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return new MyHolder(ItemServiceHelpBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // Tags are set on every bind because holders are reused across positions. The tag must be
        // the bean at this position, or onClick reports the wrong row.
        myHolder.myViewBinding.itemServiceHelpTypeTitle.setTag(getData().get(position));
        myHolder.myViewBinding.itemServiceHelpTypeTitle.setOnClickListener(this);
        if (getData().get(position).getServe() != null) {
            myHolder.myViewBinding.itemServiceHelpTypeItemLayout.setTag(getData().get(position).getServe());
            myHolder.myViewBinding.itemServiceHelpTypeItemLayout.setOnClickListener(this);
        } else {
            myHolder.myViewBinding.itemServiceHelpTypeItemLayout.setTag(null);
            myHolder.myViewBinding.itemServiceHelpTypeItemLayout.setOnClickListener(null);
        }
    }


    /**
     * With no extra top or bottom items and a single view type 0, onMyBindViewHolder uses the
     * position it receives directly as the index into getData().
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
}
