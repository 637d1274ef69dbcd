/*
 * Binds product types into grid cells that show a name and a remote image, and reports taps to its
 * AdapterListen, here the activity's itemClick. Each bound cell keeps its bean as the view tag and
 * uses this adapter as its click listener, so onClick reads the bean back from the tag. Taps that
 * come too fast are dropped through ClickTooQucik.isFastClick.
 */
package com.ralmerex.lot.ui.pairing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.DeviceProductTypeBean;
import com.ralmerex.lot.databinding.ItemSelectProductPairBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class SelectProductPairAdapter extends BaseRVListAdapter<DeviceProductTypeBean> implements View.OnClickListener {
    private final AdapterListen adapterListen;


    public SelectProductPairAdapter(List<DeviceProductTypeBean> data, AdapterListen adapterListen) {
        super(data);
        // There is no footer row, no extra top or bottom items and a single view type 0, so
        // adapter positions map directly onto getData().
        setNoBottomView(true);
        this.adapterListen = adapterListen;
    }

    @Override
    public void onClick(View v) {
        // Taps judged too fast are ignored, so one cell cannot open two pairing screens.
        if (!ClickTooQucik.isFastClick()) {
            if (adapterListen != null) {
                DeviceProductTypeBean bean = (DeviceProductTypeBean) v.getTag();
                adapterListen.itemClick(bean);
            }
        }
    }

    @Override
    public int getMyItemViewType(int position) {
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(ItemSelectProductPairBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder myHolder, int i) {
        ((MyHolder) myHolder).setData(getData().get(i));
        // The tag carries the bean to onClick, which casts it back.
        myHolder.itemView.setTag(getData().get(i));
        myHolder.itemView.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemSelectProductPairBinding> {

        public MyHolder(ItemSelectProductPairBinding binding) {
            super(binding);
        }

        private void setData(DeviceProductTypeBean bean) {
            myViewBinding.itemSelectProductPairName.setText(bean.getName());
            //预设图片
            int placeholderId;
            // The placeholder, shown until the image loads or if it fails, depends on the type:
            // 40001 and 10001 get their own icons and every other type gets the line icon.
            if (bean.getType() == 40001) {
                placeholderId = R.mipmap.icon_device_product_type_4g;
            } else if (bean.getType() == 10001) {
                placeholderId = R.mipmap.icon_device_product_type_wifi;
            } else {
                placeholderId = R.mipmap.icon_device_product_type_line;
            }
            GlideApp.with(myViewBinding.itemSelectProductPairImg).load(bean.getHome_url()).placeholder(placeholderId).into(myViewBinding.itemSelectProductPairImg);
        }
    }

    public interface AdapterListen {
        void itemClick(DeviceProductTypeBean bean);
    }

}
