/*
 * Adapter for a grid of device tiles. Each IotDeviceInfoBean becomes either an add-slot or one of
 * three player tiles, chosen by its device id and type. Binding tags each tile's clickable view
 * with its bean and records player holders by position in tempViewHolder. The shared click handler
 * reads the tag back, and the P2P callbacks use tempViewHolder to route stream events to the right
 * tile. Dragging reorders the backing list through onItemMove, and a ChuanTouViewHoler is told to
 * stop playing when its view detaches.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenAddBinding;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenAliYunBinding;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenChuanTouBinding;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenCustomBinding;
import com.ralmerex.lot.ui.device.detail.DeviceConstant;
import com.ralmerex.lot.ui.device.detail.chuantou.util.ChuanTouP2PListen;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemMoveCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class MultipleSimultaneousScreensAdapter extends BaseRVListAdapter<IotDeviceInfoBean>
        implements View.OnClickListener, AdapterItemMoveCallback {

    /**
     * Read only during binding and passed to every player holder, so a change reaches only tiles
     * bound after it.
     */
    private boolean autoPlay;
    /**
     * Passed to the Ali and ChuanTou holders on bind, not to RunHuaViewHolder; defaults to 1.
     */
    private int layoutManage = 1;

    /**
     * Maps adapter position to the player holder last bound there; a rebind overwrites the entry,
     * and add-slots are never stored.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> tempViewHolder = new HashMap<>();
    /**
     * Holds the most recent single-click animation; each single click replaces it.
     */
    private AnimatorSet animatorSet;

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setLayoutManage(int layoutManage) {
        this.layoutManage = layoutManage;
    }

    public int getLayoutManage() {
        return layoutManage;
    }

    /**
     * The bottom and empty views are turned off, which matches the zero top and bottom item counts
     * below.
     */
    public MultipleSimultaneousScreensAdapter(List<IotDeviceInfoBean> recyclerData, AdapterListen adapterListen) {
        super(recyclerData);
        setNoBottomView(true);
        setNoEmptyView(true);
        this.adapterListen = adapterListen;
        this.autoPlay = false;
    }

    @Override
    public int getMyItemViewType(int position){

        IotDeviceInfoBean iotDeviceInfoBean = getData().get(position);
        if(TextUtils.isEmpty(iotDeviceInfoBean.getDeviceId())){
            return 0;  //添加设备
        }
        if(iotDeviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_AliYun){  //阿里云
            return 2;
        }else if(iotDeviceInfoBean.getDeviceType() == DeviceConstant.DeviceType_ChuanTou){  //传透
            return 3;
        }else{
            return 1;  //润华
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
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == 1){
            return new RunHuaViewHolder(ItemDeviceMultiChannelSameScreenCustomBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else if (viewType == 2){   //阿里云
            return new AliViewHolder(ItemDeviceMultiChannelSameScreenAliYunBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else if (viewType == 3){   //传透
            return new ChuanTouViewHoler(ItemDeviceMultiChannelSameScreenChuanTouBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }else{
            return new AddHolder(ItemDeviceMultiChannelSameScreenAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        IotDeviceInfoBean iotDeviceInfoBean = getData().get(position);
        // The position is stored in the bean so that onClick, which only sees the bean, can report
        // it to addDevice.
        iotDeviceInfoBean.setIndex(position);
        if(holder instanceof RunHuaViewHolder){             //润华
            RunHuaViewHolder runHuaViewHolder = (RunHuaViewHolder) holder;
            runHuaViewHolder.setData(iotDeviceInfoBean, autoPlay);
            runHuaViewHolder.myViewBinding.itemDeviceMultiChannelSameScreenView.setTag(iotDeviceInfoBean);
            runHuaViewHolder.myViewBinding.itemDeviceMultiChannelSameScreenView.setOnClickListener(this);
            tempViewHolder.put(position, runHuaViewHolder);
        }else if(holder instanceof AliViewHolder){          //阿里
            AliViewHolder aliViewHolder = (AliViewHolder) holder;
            aliViewHolder.setData(iotDeviceInfoBean, position, layoutManage, autoPlay);
            aliViewHolder.myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.setTag(iotDeviceInfoBean);
            aliViewHolder.myViewBinding.itemDeviceMultiChannelSameScreenViewAliYun.setOnClickListener(this);
            tempViewHolder.put(position, aliViewHolder);
        }else if(holder instanceof ChuanTouViewHoler){      //传透
            ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
            // Only this holder type receives the shared chuanTouP2PListen, whose callbacks look it
            // up again in tempViewHolder by position.
            chuanTouViewHoler.setData(iotDeviceInfoBean, position, layoutManage, autoPlay, chuanTouP2PListen);
            chuanTouViewHoler.myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.setTag(iotDeviceInfoBean);
            chuanTouViewHoler.myViewBinding.itemDeviceMultiChannelSameScreenViewChuanTou.setOnClickListener(this);
            tempViewHolder.values().remove(chuanTouViewHoler);
            tempViewHolder.put(position, chuanTouViewHoler);
        }else if(holder instanceof AddHolder){              //添加视频
            AddHolder addHolder = (AddHolder) holder;
            // Add-slots get the click listener but are not put in tempViewHolder, so P2P events
            // never reach them.
            addHolder.myViewBinding.itemDeviceMultiChannelSameScreenAddBtn.setTag(iotDeviceInfoBean);
            addHolder.myViewBinding.itemDeviceMultiChannelSameScreenAddBtn.setOnClickListener(this);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ChuanTouViewHoler){
            ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
            chuanTouViewHoler.onStopPlayer();
        }
    }

    public static class AddHolder extends BaseViewHolder<ItemDeviceMultiChannelSameScreenAddBinding>{
        public AddHolder(ItemDeviceMultiChannelSameScreenAddBinding myViewBinding) {
            super(myViewBinding);
            // Fixes the add-slot height at half the screen width minus 4, e.g. 1080 gives 536.
            myViewBinding.getRoot().getLayoutParams().height = MyConstants.Screen_Width / 2 - 4;
            myViewBinding.getRoot().postInvalidate();
        }
    }

    private AdapterListen adapterListen;   //点击时间监听

    @Override
    public void onClick(View v) {
        if(adapterListen == null) return;
        IotDeviceInfoBean iotDeviceInfoBean = (IotDeviceInfoBean) v.getTag();
        // An add-slot reports the index stored on its bean during binding or a move.
        if(TextUtils.isEmpty(iotDeviceInfoBean.getDeviceId())){  //添加设备
            adapterListen.addDevice(iotDeviceInfoBean.getIndex());
        }else if(ClickTooQucik.isFastClick() && !TextUtils.isEmpty(iotDeviceInfoBean.getDeviceId())){   //双击  //添加设备无效
            adapterListen.doubleClickDevice(iotDeviceInfoBean);
        }else{   //单击
            // On a single click, the tile shrinks to 0.9 and back on both axes over 150 ms, and
            // clickDevice fires only when the animation ends, so the callback is delayed by that
            // time.
            animatorSet = new AnimatorSet();

            ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(v, "scaleX", 1f, 0.9f, 1f);
            ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(v, "scaleY", 1f, 0.9f, 1f);
            animatorSet.playTogether(scaleXAnim, scaleYAnim);
            animatorSet.setDuration(150);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    adapterListen.clickDevice(iotDeviceInfoBean);
                }
            });
            animatorSet.start();

        }


    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if(getData().isEmpty()) return;
        // Out-of-range end positions leave the list untouched and send no notification.
        if(toPosition >= getData().size() || fromPosition >= getData().size()) return;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                swapItems(i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                swapItems(i, i - 1);
            }
        }
        // Each swap also refreshes the stored indices and the tempViewHolder entries of both rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    private void swapItems(int first, int second) {
        Collections.swap(getData(), first, second);
        getData().get(first).setIndex(first);
        getData().get(second).setIndex(second);
        RecyclerView.ViewHolder firstHolder = tempViewHolder.remove(first);
        RecyclerView.ViewHolder secondHolder = tempViewHolder.remove(second);
        if (firstHolder != null) tempViewHolder.put(second, firstHolder);
        if (secondHolder != null) tempViewHolder.put(first, secondHolder);
    }

    private static boolean containsVideoId(String videoId, String key) {
        int from = 0;
        while ((from = videoId.indexOf(key, from)) >= 0) {
            int end = from + key.length();
            if (end == videoId.length() || !Character.isDigit(videoId.charAt(end))) return true;
            from = end;
        }
        return false;
    }

    /**
     * Callbacks for add-slot clicks, single clicks after the press animation, and double clicks on
     * device tiles.
     */
    public interface AdapterListen{
        void addDevice(int index);
        void clickDevice(IotDeviceInfoBean iotDeviceInfoBean);
        void doubleClickDevice(IotDeviceInfoBean iotDeviceInfoBean);
    }

    /**
     * Each event scans the list for the first bean whose p2pid and "videoid=" plus its ChuanTou
     * video id (not followed by another digit) both occur in videoId. It then takes the holder
     * stored at that index. The scan
     * stops at that first match even if no ChuanTouViewHoler is stored there.
     */
    private ChuanTouP2PListen chuanTouP2PListen = new ChuanTouP2PListen() {
        @Override
        public void playError(String videoId) {
            LogUtil.e("MultipleSimultaneousScreensChuanTouAdapter", "=="+videoId+"==playError");
            for(int i = 0, size = getData().size(); i < size; i++){
                IotDeviceInfoBean iotDeviceInfoBean = getData().get(i);
                // For example, a bean with p2pid ABC and ChuanTou video id 2 matches any videoId
                // that contains both "ABC" and "videoid=2" not followed by another digit.
                if(!videoId.contains(iotDeviceInfoBean.getP2pid()) || !containsVideoId(videoId, "videoid="+ iotDeviceInfoBean.getChuanTouVideoId())){
                    continue;
                }
                RecyclerView.ViewHolder holder = tempViewHolder.get(i);
                if(holder == null || !(holder instanceof ChuanTouViewHoler)) return;
                ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
                // An error shows the overlay with the raw videoId as its text.
                chuanTouViewHoler.ChuanTouEventListen(true, videoId);
                return;
            }
        }

        @Override
        public void playBuffer(String videoId, String p2pError) {
            LogUtil.e("MultipleSimultaneousScreensChuanTouAdapter", "=="+videoId+"==playBuffer");
            for(int i = 0, size = getData().size(); i < size; i++){
                IotDeviceInfoBean iotDeviceInfoBean = getData().get(i);
                if(!videoId.contains(iotDeviceInfoBean.getP2pid()) || !containsVideoId(videoId, "videoid="+ iotDeviceInfoBean.getChuanTouVideoId())){
                    continue;
                }
                RecyclerView.ViewHolder holder = tempViewHolder.get(i);
                if(holder == null || !(holder instanceof ChuanTouViewHoler)) return;
                ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
                // Buffering shows the overlay with the device_connecting string.
                chuanTouViewHoler.ChuanTouEventListen(true, MyApplication.getStringByResId(R.string.device_connecting));
                return;
            }
        }

        @Override
        public void playSuccess(String videoId, String p2pError) {
            LogUtil.e("MultipleSimultaneousScreensChuanTouAdapter", "=="+videoId+"==playSuccess");
            for(int i = 0, size = getData().size(); i < size; i++){
                IotDeviceInfoBean iotDeviceInfoBean = getData().get(i);
                if(!videoId.contains(iotDeviceInfoBean.getP2pid()) || !containsVideoId(videoId, "videoid="+ iotDeviceInfoBean.getChuanTouVideoId())){
                    continue;
                }
                RecyclerView.ViewHolder holder = tempViewHolder.get(i);
                if(holder == null || !(holder instanceof ChuanTouViewHoler)) return;
                ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
                // Success passes false and empty text, the only event here that does not show the
                // overlay.
                chuanTouViewHoler.ChuanTouEventListen(false,"");
                return;
            }

        }

        @Override
        public void deviceOffLine(String videoId) {
            for(int i = 0, size = getData().size(); i < size; i++){
                IotDeviceInfoBean iotDeviceInfoBean = getData().get(i);
                if(!videoId.contains(iotDeviceInfoBean.getP2pid()) || !containsVideoId(videoId, "videoid="+ iotDeviceInfoBean.getChuanTouVideoId())){
                    continue;
                }
                RecyclerView.ViewHolder holder = tempViewHolder.get(i);
                if(holder == null || !(holder instanceof ChuanTouViewHoler)) return;
                ChuanTouViewHoler chuanTouViewHoler = (ChuanTouViewHoler) holder;
                // Offline shows the overlay with the device_off_line string.
                chuanTouViewHoler.ChuanTouEventListen(true, MyApplication.getStringByResId(R.string.device_off_line));
                return;
            }
        }

        @Override
        public void VideoScreenshot(boolean b, String localPath) {

        }
    };
}
