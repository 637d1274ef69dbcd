/*
 * Lists device or alarm-type entries as rows with a name, a check icon and an image. Each tap
 * toggles the entry's check flag and then tells an AdapterListen. Binding stores the bean and its
 * index as view tags; the shared onClick reads them, flips the flag and asks RecyclerView to
 * rebind that row, so its colors, icon and placeholder follow the new state. The adapter keeps no
 * selection list of its own, so callers track picks from the callbacks.
 */
package com.ralmerex.lot.utils.view.message_screen;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.databinding.ItemDialogMessageFragmentAlarmBinding;

import java.util.List;

public class MessageFragmentAlarmTypeAdapter extends BaseRVListAdapter<MessageFragmentAlarmTypeBean> implements View.OnClickListener {

    private final AdapterListen adapterListen;

    public interface AdapterListen {
        void itemCheckListen(MessageFragmentAlarmTypeBean bean);
    }

    /**
     * This adapter has no single-choice mode: every tap toggles its row on its own.
     */
    public MessageFragmentAlarmTypeAdapter(List<MessageFragmentAlarmTypeBean> mBeans, AdapterListen adapterListen) {
        super(mBeans);
        setNoBottomView(true);
        setEmptyMsg(MyApplication.getStringByResId(R.string.loading_msg));
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemDialogMessageFragmentAlarmBinding binding = ItemDialogMessageFragmentAlarmBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MyHolder(binding);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position), position);
        // The tags are refreshed on every bind, so recycled views report the bean and index they
        // currently show.
        holder.itemView.setTag(R.id.tagId_1, getData().get(position));
        holder.itemView.setTag(R.id.tagId_2, position);
        holder.itemView.setOnClickListener(this);
    }

    static class MyHolder extends BaseViewHolder<ItemDialogMessageFragmentAlarmBinding> {

        public MyHolder(ItemDialogMessageFragmentAlarmBinding binding) {
            super(binding);
        }

        private void setData(MessageFragmentAlarmTypeBean bean, int position) {
            myViewBinding.itemDialogMessageScreenName.setText(bean.getName());
            // Checked rows get blue text, a filled check icon and the selected placeholder.
            // Unchecked rows get the normal text color, a hollow icon and the plain placeholder.
            if (bean.isCheck()) {
                myViewBinding.itemDialogMessageScreenName.setTextColor(Color.parseColor("#568EFB"));
                myViewBinding.itemDialogMessageScreenCheck.setImageResource(R.mipmap.icon_check_blue);
                // The image is loaded from the bean's URL when that is non-empty, and otherwise
                // from its icon resource; the placeholder shows while it loads.
                GlideApp.with(myViewBinding.itemDialogMessageScreenImg)
                        .load(TextUtils.isEmpty(bean.getImgUrl()) ?bean.getIconRes():bean.getImgUrl())
                        .placeholder(R.mipmap.icon_default_device_img_select)
                        .into(myViewBinding.itemDialogMessageScreenImg);
            } else {
                myViewBinding.itemDialogMessageScreenName.setTextColor(MyApplication.getColorByResId(R.color.txt3_color));
                myViewBinding.itemDialogMessageScreenCheck.setImageResource(R.mipmap.icon_check_hollow_unselect);
                GlideApp.with(myViewBinding.itemDialogMessageScreenImg)
                        .load(TextUtils.isEmpty(bean.getImgUrl()) ?bean.getIconRes():bean.getImgUrl())
                        .placeholder(R.mipmap.icon_default_device_img)
                        .into(myViewBinding.itemDialogMessageScreenImg);
            }

            // The first row hides its split line, so dividers appear only between rows. Both
            // branches set the visibility because holders are reused across positions.
            if (position == 0){
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.GONE);
            }else {
                myViewBinding.itemSplitLine.getRoot().setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Without a listener, taps change nothing.
        if (adapterListen == null) {
            return;
        }

        MessageFragmentAlarmTypeBean messageFragmentAlarmTypeBean = (MessageFragmentAlarmTypeBean) v.getTag(R.id.tagId_1);
        // The flag is flipped before the listener runs, so the callback sees the new state.
        boolean select = !messageFragmentAlarmTypeBean.isCheck();
        messageFragmentAlarmTypeBean.setCheck(select);

        int position = (int) v.getTag(R.id.tagId_2);
        getData().get(position).setCheck(select);
        // Rebinding the row is what updates its look; nothing else here redraws it.
        notifyItemChanged(position);

        adapterListen.itemCheckListen(messageFragmentAlarmTypeBean);
    }
}
