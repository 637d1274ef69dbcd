/*
 * Adapter for the LAN device list. Each row shows a name, an image and an online or offline
 * marker, and passes taps back to the activity through AdapterListen. One click listener serves
 * both the row and its delete button; it tells them apart by view id and reads the device from the
 * view's tag. Row taps play a short shrink-and-restore animation and report the tap only when it
 * ends. Drag reordering goes through onItemMove, and the holder's move callbacks vibrate and
 * enlarge a row while it is dragged.
 */
package com.ralmerex.lot.ui.lan;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Service;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.signature.ObjectKey;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemLanPreviewDeviceBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemHolderMoveCallback;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemMoveCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LanDevicePreviewAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener, AdapterItemMoveCallback {
    public interface AdapterListen {
        void itemDeviceClick(IotDeviceInfoBean data);

        void itemDeleteClick(IotDeviceInfoBean item);
    }

    /**
     * Receives row and delete taps; onClick checks it for null before dispatching.
     */
    private final AdapterListen adapterListen;

    public LanDevicePreviewAdapter(List<IotDeviceInfoBean> data, AdapterListen adapterListen) {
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

    /**
     * Every position gets its own view type, so a holder is reused only for the same position.
     */
    @Override
    public int getMyItemViewType(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup parent, int viewType) {
        ItemLanPreviewDeviceBinding myViewBinding = ItemLanPreviewDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyHolder(myViewBinding);
    }

    /**
     * Tags both the row and its delete button with the bean at this position; onClick reads the
     * device back from these tags.
     */
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final MyHolder myHolder = (MyHolder) holder;
        myHolder.setData(getData().get(position));
        myHolder.myViewBinding.itemLanPreviewDelete.setTag(getData().get(position));
        myHolder.myViewBinding.itemLanPreviewDelete.setOnClickListener(this);
        myHolder.itemView.setTag(getData().get(position));
        myHolder.itemView.setOnClickListener(this);
    }

    /**
     * Ignores taps that ClickTooQucik reports as too fast. Delete goes straight to
     * itemDeleteClick. A row tap scales the row to 0.9 and back over 150 ms and calls
     * itemDeviceClick only in onAnimationEnd, so the activity's probe starts after the animation.
     */
    @Override
    public void onClick(View child) {
        if (!ClickTooQucik.isFastClick() && adapterListen != null) {
            int viewId = child.getId();
            final IotDeviceInfoBean data = (IotDeviceInfoBean) child.getTag();
            if (viewId == R.id.item_lan_preview_delete) {
                adapterListen.itemDeleteClick(data);
            } else {
                animatorSet = new AnimatorSet();
                ObjectAnimator animator_sx = ObjectAnimator.ofFloat(child, "scaleX", 1.0f, 0.9f, 1.0f);
                ObjectAnimator animator_sy = ObjectAnimator.ofFloat(child, "scaleY", 1.0f, 0.9f, 1.0f);
                animatorSet.playTogether(animator_sx, animator_sy);
                animatorSet.setDuration(150);
                AnimatorListenerAdapter listener = new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        adapterListen.itemDeviceClick(data);
                    }
                };
                animatorSet.addListener(listener);
                animatorSet.start();
            }
        }
    }

    /**
     * Holds the most recent row-tap animation; each tap replaces it with a new set.
     */
    private AnimatorSet animatorSet;

    /**
     * Moves the item at fromPos to toPos by swapping neighbours one step at a time, so the other
     * items keep their order. For [A,B,C] moving 0 to 2: swapping 0 and 1 gives [B,A,C], then
     * swapping 1 and 2 gives [B,C,A]. An empty list or a position past the end is ignored.
     */
    @Override
    public void onItemMove(int fromPos, int toPos) {
        if (getData().size() == 0) return;
        if (toPos >= getData().size() || fromPos >= getData().size()) return;
        //交换数据集合
        if (fromPos < toPos) {
            for (int i = fromPos; i < toPos; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPos; i > toPos; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPos, toPos);
    }

    static class MyHolder extends BaseViewHolder<ItemLanPreviewDeviceBinding> implements AdapterItemHolderMoveCallback {

        public MyHolder(ItemLanPreviewDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * Prefers the screenshot file saved for this product id, then the bean's image URL, and
         * falls back to screen_0 when the chosen path is empty. The signature uses the current
         * time, so Glide treats every bind as a new key and does not reuse a cached image.
         */
        private void setData(IotDeviceInfoBean data) {
            myViewBinding.itemLanPreviewDeviceName.setText(data.getNickname());
            File deviceScreenshotFile = new File(MyConstants.getDeviceScreenshotPath(data.getProductId()));
            String loadPath;
            if (deviceScreenshotFile.exists()) {
                loadPath = deviceScreenshotFile.getAbsolutePath();
            } else {
                loadPath = data.getImageUrl();
            }
            GlideApp.with(myViewBinding.itemLanPreviewDeviceImg).load(TextUtils.isEmpty(loadPath) ? R.mipmap.screen_0 : loadPath)
                    .signature(new ObjectKey(System.currentTimeMillis()))
                    .into(myViewBinding.itemLanPreviewDeviceImg);
            // Online rows show the play icon and hide the offline text; offline rows do the
            // reverse.
            if (data.isOnline()) {
                myViewBinding.itemLanPreviewDeviceOffLineTxt.setVisibility(View.GONE);
                myViewBinding.itemLanPreviewDevicePlayImg.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.itemLanPreviewDeviceOffLineTxt.setVisibility(View.VISIBLE);
                myViewBinding.itemLanPreviewDevicePlayImg.setVisibility(View.GONE);
            }

        }

        /**
         * At drag start the device vibrates for 200 ms if it has a vibrator, then the row grows to
         * 1.1 scale over 150 ms.
         */
        @Override
        public void onItemHolderMoveStart() {
            Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(200);
            }
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.0f, 1.1f));
            animators.add(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.0f, 1.1f));
            animatorSet.playTogether(animators);
            animatorSet.setDuration(150);
            animatorSet.start();
        }

        /**
         * At drag end the row shrinks from 1.1 back to normal scale over 150 ms, undoing
         * onItemHolderMoveStart.
         */
        @Override
        public void onItemHolderMoveEnd() {
            AnimatorSet animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            animators.add(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.1f, 1.0f));
            animators.add(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY", 1.1f, 1.0f));
            animatorSet.playTogether(animators);
            animatorSet.setDuration(150);
            animatorSet.start();
        }
    }
}
