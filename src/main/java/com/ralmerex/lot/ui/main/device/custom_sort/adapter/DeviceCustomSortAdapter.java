/*
 * Shows each device as its nickname and a screenshot, with one view type and no extra top or
 * bottom rows. As the user drags, the adapter reorders its backing list in place so that getData()
 * always matches what is on screen. The holder gives feedback while a row is dragged: a short
 * vibration and a slight enlargement when the drag starts, and a return to normal size when it
 * ends.
 */
package com.ralmerex.lot.ui.main.device.custom_sort.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceFragmentCustomSortBinding;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemHolderMoveCallback;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemMoveCallback;

import java.util.Collections;
import java.util.List;

/**
 * @desc 设备列表
 */
public class DeviceCustomSortAdapter extends BaseRVListAdapter<DeviceFragmentCustomSortAdapterBean> implements AdapterItemMoveCallback {

    public DeviceCustomSortAdapter(List<DeviceFragmentCustomSortAdapterBean> list) {
        super(list);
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
        return new MyHolder(ItemDeviceFragmentCustomSortBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MyHolder myHolder = (MyHolder) viewHolder;
        myHolder.setData(getData().get(position));
    }

    @Override
    public void onItemMove(int formPosition, int toPosition) {
        // Moves are applied only when the list is non-empty and both positions are below its size.
        // Otherwise the list and the view are left unchanged.
        if (!getData().isEmpty() && toPosition < getData().size() && formPosition < getData().size()) {
            // Moving with adjacent swaps shifts the rows in between by one. For example, moving
            // from 1 to 4 swaps (1,2), (2,3) and (3,4), so the dragged item ends up at 4 and the
            // old items 2 to 4 move up to 1 to 3.
            if (formPosition < toPosition) {
                for (int i = formPosition; i < toPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                }
            } else {
                for (int i = formPosition; i > toPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                }
            }
            // The RecyclerView is told about one moved row, which matches the rotation that the
            // swaps performed on the data.
            notifyItemMoved(formPosition, toPosition);
        }
    }

    static class MyHolder extends BaseViewHolder<ItemDeviceFragmentCustomSortBinding> implements AdapterItemHolderMoveCallback {

        public MyHolder(ItemDeviceFragmentCustomSortBinding viewBinding) {
            super(viewBinding);
        }

        private void setData(DeviceFragmentCustomSortAdapterBean bean) {
            myViewBinding.itemDeviceFragmentCustomSortName.setText(bean.getNickname());
            // The image address is built from the device id, and a placeholder image shows until
            // the screenshot loads or if it fails.
            String imgUrl = MyConstants.getDeviceScreenshotPath(bean.getDeviceId());
            GlideApp.with(myViewBinding.itemDeviceFragmentCustomSortImg).load(imgUrl)
                    .placeholder(R.mipmap.screen_0).into(myViewBinding.itemDeviceFragmentCustomSortImg);
        }

        @Override
        public void onItemHolderMoveStart() {
            // 震动
            Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // The phone vibrates for 200 ms only on devices that have vibration hardware.
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(200);
            }
            //缩放
            AnimatorSet set = new AnimatorSet();
            // The row grows to 110% on both axes over 150 ms. onItemHolderMoveEnd plays the
            // reverse animation from 1.1 back to 1.0.
            set.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.0F, 1.1F),
                    ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.0F, 1.1F));
            set.setDuration(150);
            set.start();
        }

        @Override
        public void onItemHolderMoveEnd() {
            // 缩放
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.1F, 1.0F),
                    ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.1F, 1.0F));
            set.setDuration(150);
            set.start();
        }
    }
}
