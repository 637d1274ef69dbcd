/*
 * Lists device alarm messages interleaved with date header rows, built from MessageInfoBean
 * entries in the base list adapter, with an empty-list text and image. A bean with an empty msgId
 * becomes a header row (type 1); any other bean becomes a message row (type 0). Binding stores
 * each message's position on the bean and tags its view with it. That lets onClick toggle
 * selection in edit mode or mark the message read, then notify the listener and redraw only that
 * row.
 */
package com.ralmerex.lot.ui.main.message.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ItemMessageDeviceDateBinding;
import com.ralmerex.lot.databinding.ItemMessageDeviceDetailBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.NumberUtil;

import java.util.List;

public class MessageDeviceDetailAdapter extends BaseRVListAdapter<MessageInfoBean> implements View.OnClickListener {
    private boolean isEdit;
    /**
     * Redraws all rows so each message shows or hides its selection image.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }
    private AdapterListen adapterListen;
    public MessageDeviceDetailAdapter(List<MessageInfoBean> list,AdapterListen adapterListen) {
        super(list);
        // The empty-state text comes from a string resource read through MyApplication.
        setEmptyMsg(MyApplication.getStringByResId(R.string.empty_message));
        setEmptyResImage(R.mipmap.icon_empty_message);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        // A missing msgId marks a date header; this list has no ad row type.
        if(TextUtils.isEmpty(getData().get(position).getMsgId())){
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new MyMessageDeviceDateTitleHolder(ItemMessageDeviceDateBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
        }
        return new MyMessageDeviceHolder(ItemMessageDeviceDetailBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyMessageDeviceDateTitleHolder){
            MyMessageDeviceDateTitleHolder myHolder = (MyMessageDeviceDateTitleHolder) holder;
            myHolder.setData(getData().get(position));
        }else {
            MyMessageDeviceHolder myHolder = (MyMessageDeviceHolder) holder;
            myHolder.setData(getData().get(position),isEdit);
            // Position is saved on the bean because onClick only gets the view and needs the index
            // for notifyItemChanged.
            getData().get(position).setPosition(position);
            // The bean itself is the tag that onClick casts back.
            holder.itemView.setTag(getData().get(position));
            holder.itemView.setOnClickListener(this);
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
        if(adapterListen != null){
            MessageInfoBean data = (MessageInfoBean) v.getTag();
            // Selection toggles only when edit mode is on and the listener implements
            // AdapterEditListen; otherwise even an edit-mode tap marks the message read.
            if(isEdit && adapterListen instanceof AdapterEditListen){
                data.setCheck(!data.isCheck());
                AdapterEditListen editListen = (AdapterEditListen) adapterListen;
                editListen.itemMessageEditClick(data);
                notifyItemChanged(data.getPosition());
            }else if(!ClickTooQucik.isFastClick()){
                data.setRead(true);
                adapterListen.itemMessageClick(data);
                notifyItemChanged(data.getPosition());
            }
        }
    }

    /**
     * Receives taps on message rows outside edit mode.
     */
    public interface AdapterListen {
        void itemMessageClick(MessageInfoBean messageInfo);
    }

    /**
     * Also receives selection toggles while edit mode is on.
     */
    public interface AdapterEditListen extends AdapterListen {
        void itemMessageEditClick(MessageInfoBean messageInfo);
    }

    static class MyMessageDeviceHolder extends BaseViewHolder<ItemMessageDeviceDetailBinding> {
        public MyMessageDeviceHolder(@NonNull ItemMessageDeviceDetailBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(MessageInfoBean messageInfo,boolean isEdit){
            myViewBinding.itemMessageTime.setText(messageInfo.getShowTime());
            myViewBinding.itemMessageTypeName.setText(messageInfo.getAlarmName());
            // The video-length check further down sets this same view's visibility again, so that
            // later check decides what shows.
            if(!TextUtils.isEmpty(messageInfo.getVideoUrl())){
                myViewBinding.itemMessageVideoLength.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemMessageVideoLength.setVisibility(View.INVISIBLE);
            }
            // No override size is given here, so Glide sizes both images to their target views.
            GlideApp.with(myViewBinding.itemMessageTypeIcon)
                    .load(messageInfo.getIconUrl())
                    .placeholder(R.mipmap.icon_default_alarm_icon)
                    .into(myViewBinding.itemMessageTypeIcon);
            GlideApp.with(myViewBinding.itemMessageImage)
                    .load(messageInfo.getCardPlaybackAlarmPicture())
                    .placeholder(R.mipmap.icon_default_alarm_picture)
                    .into(myViewBinding.itemMessageImage);
            // A positive length shows the formatted duration; zero or below hides the view with
            // GONE.
            if (messageInfo.getVideoLength() > 0) {
                myViewBinding.itemMessageVideoLength.setVisibility(View.VISIBLE);
                myViewBinding.itemMessageVideoLength.setText(NumberUtil.getTimeSecond(messageInfo.getVideoLength()));
            } else {
                myViewBinding.itemMessageVideoLength.setVisibility(View.GONE);
            }
            // The unread dot shows until onClick marks the bean read.
            if(messageInfo.isRead()){
                myViewBinding.itemMessageReadPoint.setVisibility(View.GONE);
            }else {
                myViewBinding.itemMessageReadPoint.setVisibility(View.VISIBLE);
            }
            // In edit mode the selection image is icon_selected or icon_unselect40, chosen by the
            // check flag; outside edit mode it is hidden.
            if(isEdit){
                if(messageInfo.isCheck()){
                    myViewBinding.itemMessageEditImg.setImageResource(R.mipmap.icon_selected);
                }else {
                    myViewBinding.itemMessageEditImg.setImageResource(R.mipmap.icon_unselect40);
                }
                myViewBinding.itemMessageEditImg.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemMessageEditImg.setVisibility(View.GONE);
            }
        }
    }

    static class MyMessageDeviceDateTitleHolder extends BaseViewHolder<ItemMessageDeviceDateBinding>{
        public MyMessageDeviceDateTitleHolder(@NonNull ItemMessageDeviceDateBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(MessageInfoBean messageInfo){
            // Header rows show the raw time field.
            myViewBinding.itemAlbumDateTitle.setText(messageInfo.getTime());
        }
    }
}
