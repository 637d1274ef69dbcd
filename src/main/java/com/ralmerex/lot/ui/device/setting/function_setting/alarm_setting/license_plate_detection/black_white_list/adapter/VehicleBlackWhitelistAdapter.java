/*
 * Recycler adapter that shows one row per list entry, with the plate text and a delete button. It
 * adds no header or footer rows and uses a single view type. Every delete button shares this
 * adapter as its click listener and carries its row's bean in the view tag. That lets onClick hand
 * the right entry to the AdapterListen given at construction.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.license_plate_detection.black_white_list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemVehicleWhitelistBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.io.IOException;
import java.util.List;

public class VehicleBlackWhitelistAdapter extends BaseRVListAdapter<VehicleBlackWhitelistAdapterBean> implements View.OnClickListener {
    /**
     * May be null; delete taps are then ignored.
     */
    private final AdapterListen adapterListen;

    public interface AdapterListen {
        /**
         * The checked exceptions match those of VehicleBlackWhitelistAdapterBean.copy(), so an
         * implementation may call it without wrapping.
         */
        void itemClickDelete(VehicleBlackWhitelistAdapterBean bean) throws IOException, ClassNotFoundException;
    }

    public VehicleBlackWhitelistAdapter(@NonNull List<VehicleBlackWhitelistAdapterBean> data, @Nullable AdapterListen adapterListen) {
        super(data);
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(ItemVehicleWhitelistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        // The tag is set again on every bind because holders are recycled; without it, a reused
        // row would delete the entry it showed before.
        myHolder.myViewBinding.itemVehicleWhitelistDeleteBtn.setTag(getData().get(position));
        myHolder.myViewBinding.itemVehicleWhitelistDeleteBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View v) {
        // Taps for which ClickTooQucik.isFastClick() returns true are dropped, as are all taps
        // when no listener was given.
        if (adapterListen != null && !ClickTooQucik.isFastClick()) {
            try {
                adapterListen.itemClickDelete((VehicleBlackWhitelistAdapterBean) v.getTag());
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    public static class MyHolder extends BaseViewHolder<ItemVehicleWhitelistBinding> {

        public MyHolder(ItemVehicleWhitelistBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(VehicleBlackWhitelistAdapterBean data) {
            // The plate must not be null, because the StringBuilder(String) constructor throws on
            // null.
            StringBuilder txt = new StringBuilder(data.getLicensePlateNumber());
            // A space goes after the first two characters of plates longer than three: "AB1234"
            // shows as "AB 1234", while "ABC" stays as it is. The add screen strips spaces again
            // before saving.
            if (txt.length() > 3) {
                txt.insert(2, " ");
            }
            myViewBinding.itemVehicleWhitelistNumberTxt.setText(txt.toString());
        }
    }
}
