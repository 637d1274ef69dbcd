/*
 * Shows system messages and ad rows built from MessageInfoBean entries in the base list adapter.
 * Each bean's msgType is its view type: 100 creates an ad row that binds no data, and any other
 * value creates a text message row. Message rows carry their position and bean, so onClick can
 * toggle selection in edit mode. Outside edit mode it marks the message read, calls the listener
 * and redraws just that row.
 */
package com.ralmerex.lot.ui.main.message.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ItemAdLayoutBinding;
import com.ralmerex.lot.databinding.ItemMessageSystemBinding;
import com.ralmerex.lot.utils.ClickTooQucik;

import java.util.List;

public class MessageSystemAdapter extends BaseRVListAdapter<MessageInfoBean> implements View.OnClickListener {
    private boolean isEdit;

    /**
     * Set once in the constructor; onClick still checks it for null, so a null listener disables
     * all taps.
     */
    private final AdapterListen adapterListen;

    /**
     * Redraws all rows so each one shows or hides its selection image.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public MessageSystemAdapter(List<MessageInfoBean> list, AdapterListen adapterListen) {
        super(list);
        this.adapterListen = adapterListen;
        setEmptyResImage(R.mipmap.icon_empty_message);
    }

    @Override
    public int getMyItemViewType(int position) {
        // msgType is used unchanged as the view type, so every value other than 100 maps to the
        // same message holder.
        return getData().get(position).getMsgType();
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 100){
            return new MyADHolder(ItemAdLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new MyHolder(ItemMessageSystemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            myHolder.setData(getData().get(position), isEdit);
            // Position is stored on the bean for onClick, which only has the clicked view and
            // needs the index for notifyItemChanged.
            getData().get(position).setPosition(position);
            holder.itemView.setTag(getData().get(position));
            holder.itemView.setOnClickListener(this);
        }else if(holder instanceof MyADHolder){
            // ad items have no data to bind
        }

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
    public void onClick(View v) {
        if (adapterListen != null) {
            MessageInfoBean data = (MessageInfoBean) v.getTag();
            // Both callbacks belong to AdapterListen, so any tap in edit mode toggles the check
            // flag without a listener type check.
            if (isEdit) {
                data.setCheck(!data.isCheck());
                adapterListen.itemSystemMessageEditClick(data);
                notifyItemChanged(data.getPosition());
            } else if (!ClickTooQucik.isFastClick()) {
                // The bean is marked read before the callback, so the following redraw hides the
                // unread dot.
                data.setRead(true);
                adapterListen.itemSystemMsgClick(data);
                notifyItemChanged(data.getPosition());
            }
        }
    }

    /**
     * Normal taps and edit-mode toggles both arrive through this one interface.
     */
    public interface AdapterListen {
        void itemSystemMsgClick(MessageInfoBean messageInfoBean);

        void itemSystemMessageEditClick(MessageInfoBean messageInfoBean);
    }

    static class MyHolder extends BaseViewHolder<ItemMessageSystemBinding> {
        public MyHolder(@NonNull ItemMessageSystemBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(MessageInfoBean messageInfoBean, boolean isEdit) {
            myViewBinding.itemMessageSystemTitle.setText(messageInfoBean.getTitle());
            myViewBinding.itemMessageSystemContent.setText(messageInfoBean.getContent());
            myViewBinding.itemMessageSystemDate.setText(messageInfoBean.getTime());
            // Visibility is set in both branches because holders are recycled between rows.
            if (messageInfoBean.isRead()) {
                myViewBinding.itemMessageSystemReadPoint.setVisibility(View.GONE);
            } else {
                myViewBinding.itemMessageSystemReadPoint.setVisibility(View.VISIBLE);
            }
            // The selection image follows the check flag that onClick flips.
            if (isEdit) {
                if (messageInfoBean.isCheck()) {
                    myViewBinding.itemMessageSystemEditImg.setImageResource(R.mipmap.icon_check_yellow);
                } else {
                    myViewBinding.itemMessageSystemEditImg.setImageResource(R.mipmap.icon_check_solid_unselect);
                }
                myViewBinding.itemMessageSystemEditImg.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.itemMessageSystemEditImg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Holder for ad rows, which only inflates its layout and binds nothing.
     */
    static class MyADHolder extends BaseViewHolder<ItemAdLayoutBinding>{

        public MyADHolder(@NonNull ItemAdLayoutBinding myViewBinding) {
            super(myViewBinding);
        }
    }
}
