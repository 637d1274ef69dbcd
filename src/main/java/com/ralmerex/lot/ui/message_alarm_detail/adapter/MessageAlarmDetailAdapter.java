/*
 * Shows a list of alarm messages and keeps at most one row marked as playing. Binding fills each
 * row from its MessageInfoBean and tags the row view with the bean and its position. The shared
 * click handler reads those tags back, moves the playing flag from the row in oldPlayingIndex to
 * the clicked row, and refreshes both rows. It then passes the bean to the AdapterListen callback,
 * which receives every accepted click.
 */
package com.ralmerex.lot.ui.message_alarm_detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ItemMessageAlarmDetailBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.NumberUtil;

import java.util.List;

public class MessageAlarmDetailAdapter extends BaseRVListAdapter<MessageInfoBean> implements View.OnClickListener {
    
    private final AdapterListen adapterListen;
    /**
     * Position of the row last set playing. It starts at 0 as an int field default, so the first
     * click on any other row clears row 0's flag. Being public, a caller can set it below 0 so
     * that the next click clears nothing.
     */
    public int oldPlayingIndex;
    
    public MessageAlarmDetailAdapter(List<MessageInfoBean> list, AdapterListen adapterListen) {
        super(list);
        this.adapterListen=adapterListen;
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
        return new MyHolder(ItemMessageAlarmDetailBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false));
    }
    
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MyHolder) holder).setData(getData().get(position));
        
        // These tags are read back in onClick, because one listener, the adapter itself, serves
        // every row. The position is the one captured at bind time.
        holder.itemView.setTag(R.id.tagId_1,getData().get(position));
        holder.itemView.setTag(R.id.tagId_2,position);
        holder.itemView.setOnClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        // A click is dropped when isFastClick reports true or no listener was given, so no playing
        // flag changes without a callback.
        if(ClickTooQucik.isFastClick()||adapterListen==null){
            return;
        }
        MessageInfoBean messageInfoBean=(MessageInfoBean)v.getTag(R.id.tagId_1);
        int position=(Integer)v.getTag(R.id.tagId_2);
    
        messageInfoBean.setPlaying(true);
        notifyItemChanged(position);
    
        // Example: with row 2 playing and row 5 clicked, row 5 is set, row 2 is cleared and 5 is
        // stored. Clicking row 5 again sets it once more and clears nothing.
        if(oldPlayingIndex!=position&&oldPlayingIndex>-1){
            getData().get(oldPlayingIndex).setPlaying(false);
            notifyItemChanged(oldPlayingIndex);
        }
        oldPlayingIndex=position;
    
        adapterListen.itemAlarmClick(messageInfoBean);
        
    }
    
    public interface AdapterListen{
        void itemAlarmClick(MessageInfoBean messageInfoBean);
    }
    
    static class MyHolder extends BaseViewHolder<ItemMessageAlarmDetailBinding>{
        
        public MyHolder(ItemMessageAlarmDetailBinding myViewBinding) {
            super(myViewBinding);
        }
    
        private void setData(MessageInfoBean messageInfoBean){
    
            myViewBinding.itemMessageAlarmDetailTime.setText(messageInfoBean.getShowTime());
            myViewBinding.itemMessageAlarmDetailTypeName.setText(messageInfoBean.getAlarmName());
        
            // Each visibility is set on both branches because holders are reused, and a recycled
            // row would otherwise keep the previous bean's state.
            if(messageInfoBean.isPlaying()){
                myViewBinding.itemMessageAlarmDetailPlayingTxt.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemMessageAlarmDetailPlayingTxt.setVisibility(View.GONE);
            }
        
            if(messageInfoBean.isRead()){
                myViewBinding.itemMessageAlarmDetailReadPoint.setVisibility(View.GONE);
            }else {
                myViewBinding.itemMessageAlarmDetailReadPoint.setVisibility(View.VISIBLE);
            }
    
            // The length badge appears only for a positive video length; 0 or a negative value
            // hides it.
            if(messageInfoBean.getVideoLength()>0){
                myViewBinding.itemMessageVideoLength.setVisibility(View.VISIBLE);
                myViewBinding.itemMessageVideoLength.setText(NumberUtil.getTimeSecond(messageInfoBean.getVideoLength()));
            }else {
                myViewBinding.itemMessageVideoLength.setVisibility(View.GONE);
            }
        
            // With no icon URL the icon comes from msgType: 1 and 2 pick their local defaults, and
            // any other type leaves draImg at 0. The same placeholder is given in both branches.
            if(TextUtils.isEmpty(messageInfoBean.getIconUrl())){//iconUrl=="" 本地默认图片
                int draImg=0;
                switch (messageInfoBean.getMsgType()){
                    case 1:
                        draImg=R.mipmap.icon_alarm_default_picture;
                        break;
                    case 2://移动侦测
                        draImg=R.mipmap.icon_alarm_default_move;
                        break;
                    default:
                }
                GlideApp.with(myViewBinding.itemMessageAlarmDetailTypeImg)
                        .load(draImg)
                        .placeholder(R.mipmap.icon_default_alarm_icon)
                        .into(myViewBinding.itemMessageAlarmDetailTypeImg);
            }else {
                GlideApp.with(myViewBinding.itemMessageAlarmDetailTypeImg)
                        .load(messageInfoBean.getIconUrl())
                        .placeholder(R.mipmap.icon_default_alarm_icon)
                        .into(myViewBinding.itemMessageAlarmDetailTypeImg);
            }
            
            GlideApp.with(myViewBinding.itemMessageAlarmDetailImageUrl)
                    .load(messageInfoBean.getImageUrl())
                    .placeholder(R.mipmap.icon_default_alarm_picture)
                    .into(myViewBinding.itemMessageAlarmDetailImageUrl);
        }
    }
}
