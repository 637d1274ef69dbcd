/*
 * Feeds a RecyclerView of device alarm messages mixed with date header rows and native ad rows,
 * all held as MessageInfoBean entries in the base list adapter. Each bean decides its own row
 * type: an empty msgId marks a header row, or an ad row when msgType is also 100. Ads are supplied
 * separately through addAdView, keyed by adapter position, and are attached when that position
 * binds. Binding records each message's position and tags its view with the bean. That lets
 * onClick toggle selection in edit mode or mark the message read, then tell the listener and
 * redraw only that row.
 */
package com.ralmerex.lot.ui.main.message.adapter;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.MessageInfoBean;
import com.ralmerex.lot.databinding.ItemAdLayoutBinding;
import com.ralmerex.lot.databinding.ItemMessageDeviceBinding;
import com.ralmerex.lot.databinding.ItemMessageDeviceDateBinding;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.NumberUtil;

import java.util.List;

public class MessageDeviceAdapter extends BaseRVListAdapter<MessageInfoBean> implements View.OnClickListener {
    private boolean isEdit;
    /**
     * Maps an adapter position to the native ad shown there. Binding looks ads up by position, so
     * keys must match the rows whose view type is 100; for example, an ad bean at index 3 needs
     * addAdView(3, ad).
     */
    private SparseArray<NativeAd> adViewSparseArray = new SparseArray<>();

    /**
     * Replaces any ad already stored for the same position.
     */
    public void addAdView(int position, NativeAd adView) {
        adViewSparseArray.put(position, adView);
    }

    public void removeAdView(int position) {
        adViewSparseArray.remove(position);
    }

    /**
     * Calls destory on every stored ad, walking the keys in ascending order; the entries
     * themselves stay in the map.
     */
    public void destroyAdView() {
        int size = adViewSparseArray.size();
        for (int i = 0; i < size; i++) {
            int key = adViewSparseArray.keyAt(i);
            NativeAd nativeAd = adViewSparseArray.get(key);
            nativeAd.destory();
        }
    }

    /**
     * Redraws every row so each message shows or hides its selection image for the new mode.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * Receives row taps; when it also implements AdapterEditListen, edit-mode taps go to
     * itemMessageEditClick instead.
     */
    private AdapterListen adapterListen;

    public MessageDeviceAdapter(List<MessageInfoBean> list, AdapterListen adapterListen) {
        super(list);
        setEmptyResImage(R.mipmap.icon_empty_message);
        this.adapterListen = adapterListen;
    }

    @Override
    public int getMyItemViewType(int position) {
        // Rows without a msgId are not messages: msgType 100 makes them ad rows (type 100) and any
        // other msgType makes a date header (type 1); rows with a msgId are messages (type 0).
        if (TextUtils.isEmpty(getData().get(position).getMsgId())) {
            if (getData().get(position).getMsgType() == 100) return 100;
            return 1;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to one holder; any type other than 1 or 100 gets a message row.
        if (viewType == 1) {
            return new MyMessageDeviceDateTitleHolder(ItemMessageDeviceDateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if(viewType == 100){
            return new MyADHolder(ItemAdLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        return new MyMessageDeviceHolder(ItemMessageDeviceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyMessageDeviceDateTitleHolder) {
            MyMessageDeviceDateTitleHolder myHolder = (MyMessageDeviceDateTitleHolder) holder;
            myHolder.setData(getData().get(position));
        } else if(holder instanceof MyADHolder){
            MyADHolder myHolder = (MyADHolder) holder;
            // A missing ad for this position is tolerated: addAdView returns early and no close
            // listener is attached.
            NativeAd adView = adViewSparseArray.get(position);
            myHolder.addAdView(adView);
            if (adView != null) {
                adView.setDislikeCallbackListener(new ATNativeDislikeListener() {
                    @Override
                    public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                        removeAdView(position);
                        notifyItemChanged(position);
                        if (adapterListen != null) adapterListen.itemAdCloseClick(position);
                    }
                });
            }
        }
        else {
            MyMessageDeviceHolder myHolder = (MyMessageDeviceHolder) holder;
            myHolder.setData(getData().get(position), isEdit);
            // Stores the bound position on the bean, because onClick only receives the view and
            // needs the index to redraw that row.
            getData().get(position).setPosition(position);
            // The tag is the bean itself, which onClick casts back instead of looking it up in the
            // list.
            holder.itemView.setTag(getData().get(position));
            // The adapter is the one shared click listener for all message rows.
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
        if (adapterListen != null) {
            MessageInfoBean data = (MessageInfoBean) v.getTag();
            // Selection toggles only when edit mode is on and the listener implements
            // AdapterEditListen; with a plain AdapterListen, an edit-mode tap takes the read path
            // below.
            if (isEdit && adapterListen instanceof AdapterEditListen) {
                data.setCheck(!data.isCheck());
                AdapterEditListen editListen = (AdapterEditListen) adapterListen;
                editListen.itemMessageEditClick(data);
                notifyItemChanged(data.getPosition());
            } else if (!ClickTooQucik.isFastClick()) {
                // The bean is marked read before the listener runs, so the following row redraw
                // hides its unread dot.
                data.setRead(true);
                adapterListen.itemMessageClick(data);
                notifyItemChanged(data.getPosition());
            }
        }
    }

    /**
     * Callbacks a screen implements to react to rows in this list.
     */
    public interface AdapterListen {
        void itemMessageClick(MessageInfoBean messageInfo);
        void itemAdCloseClick(int position);
    }

    /**
     * Listeners implementing this also receive selection toggles while edit mode is on.
     */
    public interface AdapterEditListen extends AdapterListen {
        void itemMessageEditClick(MessageInfoBean messageInfo);
    }

    static class MyMessageDeviceHolder extends BaseViewHolder<ItemMessageDeviceBinding> {
        public MyMessageDeviceHolder(@NonNull ItemMessageDeviceBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(MessageInfoBean messageInfo, boolean isEdit) {
            myViewBinding.itemMessageTime.setText(messageInfo.getShowTime());
            myViewBinding.itemMessageTypeName.setText(messageInfo.getAlarmName());
            // The device name view collapses with GONE when the name is null or empty.
            if (!TextUtils.isEmpty(messageInfo.getDeviceName())) {
                myViewBinding.itemMessageDeviceName.setVisibility(View.VISIBLE);
                myViewBinding.itemMessageDeviceName.setText(messageInfo.getDeviceName());
            } else {
                myViewBinding.itemMessageDeviceName.setVisibility(View.GONE);
            }
            // Glide requests are resized to fixed pixel sizes, 80x80 for the type icon and 200x120
            // for the event picture, with a placeholder shown while loading.
            GlideApp.with(myViewBinding.itemMessageTypeIcon)
                    .load(messageInfo.getIconUrl())
                    .placeholder(R.mipmap.icon_default_alarm_icon)
                    .override(80,80)
                    .into(myViewBinding.itemMessageTypeIcon);
            GlideApp.with(myViewBinding.itemMessageEventImg)
                    .load(messageInfo.getCardPlaybackAlarmPicture())
                    .placeholder(R.mipmap.icon_default_alarm_picture)
                    .override(200,120)
                    .into(myViewBinding.itemMessageEventImg);
            // Video length shows only for a positive value, formatted by NumberUtil.getTimeSecond;
            // zero or a negative value hides the view.
            if (messageInfo.getVideoLength() > 0) {
                myViewBinding.itemMessageVideoLength.setVisibility(View.VISIBLE);
                myViewBinding.itemMessageVideoLength.setText(NumberUtil.getTimeSecond(messageInfo.getVideoLength()));
            } else {
                myViewBinding.itemMessageVideoLength.setVisibility(View.GONE);
            }
            // Every branch sets visibility explicitly, because recycled holders keep the state of
            // the row they showed before.
            if (messageInfo.isRead()) {
                myViewBinding.itemMessageReadPoint.setVisibility(View.GONE);
            } else {
                myViewBinding.itemMessageReadPoint.setVisibility(View.VISIBLE);
            }
            // The selection image follows the bean's check flag, which onClick flips before
            // requesting this redraw.
            if (isEdit) {
                if (messageInfo.isCheck()) {
                    myViewBinding.itemMessageEditImg.setImageResource(R.mipmap.icon_check_yellow);
                } else {
                    myViewBinding.itemMessageEditImg.setImageResource(R.mipmap.icon_check_solid_unselect);
                }
                myViewBinding.itemMessageEditImg.setVisibility(View.VISIBLE);
            } else {
                myViewBinding.itemMessageEditImg.setVisibility(View.GONE);
            }
        }
    }

    static class MyMessageDeviceDateTitleHolder extends BaseViewHolder<ItemMessageDeviceDateBinding> {
        public MyMessageDeviceDateTitleHolder(@NonNull ItemMessageDeviceDateBinding myViewBinding) {
            super(myViewBinding);
        }

        private void setData(MessageInfoBean messageInfo) {
            // Header rows show the bean's raw time rather than its showTime.
            myViewBinding.itemAlbumDateTitle.setText(messageInfo.getTime());
        }
    }

    static class MyADHolder extends BaseViewHolder<ItemAdLayoutBinding> {

        public MyADHolder(@NonNull ItemAdLayoutBinding myViewBinding) {
            super(myViewBinding);
        }

        /**
         * Clears the container so a recycled row holds only this ad, then renders it, prepares it
         * and calls onResume on the same root view, in that order. A null ad leaves the container
         * empty.
         */
        private void addAdView(NativeAd adView){
            myViewBinding.getRoot().removeAllViews();
            if(adView == null)return;
            adView.renderAdContainer(myViewBinding.getRoot(), null);
            adView.prepare(myViewBinding.getRoot(), null);
            adView.onResume();
        }
    }
}
