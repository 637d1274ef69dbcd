/*
 * Drives the device list screen's RecyclerView, where each IotDeviceInfoBean row is drawn as one
 * of four kinds: an add-device placeholder, a tutorials entry, a native ad slot or a real device
 * card. The kind is chosen by comparing the bean's device id with sentinel ids.
 * onMyCreateViewHolder inflates the matching binding and onMyBindViewHolder fills it, with
 * MyHolder.setData laying out device cards from the layout mode and the device's capabilities.
 * Every clickable child gets the row's bean as its tag and this adapter as its listener, so
 * onClick reads the tag back and reports to the host's AdapterListen. Native ads sit in a
 * position-keyed SparseArray, and onItemMove reorders the backing list while cards are dragged.
 */
package com.ralmerex.lot.ui.main.device.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.NativeAd;
import com.bumptech.glide.signature.ObjectKey;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.adapter.BaseRVListAdapter;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemAdLayoutBinding;
import com.ralmerex.lot.databinding.ItemFragmentDeviceBinding;
import com.ralmerex.lot.databinding.ItemFragmentDeviceEmptyBinding;
import com.ralmerex.lot.databinding.ItemFragmentDeviceUsingTutorialsBinding;
import com.ralmerex.lot.ui.ai.detail.AiIntelligentDetailActivity;
import com.ralmerex.lot.ui.cloud_service.detail.CloudServiceDetailActivity;
import com.ralmerex.lot.ui.device.help.DeviceOfflineHelpActivity;
import com.ralmerex.lot.ui.device.play_back.DevicePlayBackActivity;
import com.ralmerex.lot.ui.device.setting.device_setting.DeviceSettingActivity;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.list.DeviceSensorActivity;
import com.ralmerex.lot.ui.device.setting.general_setting.share.detail.DeviceShareActivity;
import com.ralmerex.lot.ui.device.setting.multi_camera_device_setting.MultiCameraDeviceSettingActivity;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.SetTextViewDrawable;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemHolderMoveCallback;
import com.ralmerex.lot.utils.view.recycleview_touch_helper.AdapterItemMoveCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The one adapter instance serves as the click listener for every tagged view in every row, and as
 * the drag target that reorders getData().
 */
public class DeviceFragmentAdapter extends BaseRVListAdapter<IotDeviceInfoBean> implements View.OnClickListener, AdapterItemMoveCallback {

    /**
     * A bean whose device id equals one of these sentinels is drawn as a special row.
     * getMyItemViewType maps "-1" to type 1, "-2" to 2 and "-3" to 3, and onClick uses the first
     * two to route taps before looking at view ids.
     */
    public static final String Type_Add="-1";
    public static final String Type_Using_Tutorials="-2";
    public static final String Type_Ad="-3";
    public static List<String> hasPreLoadAli=new ArrayList<>();

    /**
     * The mode is read only while a row binds, so rows already on screen keep their old sizing
     * until they are bound again.
     */
    public void setLayoutManageType(int layoutManageType) {
        LayoutManageType = layoutManageType;
    }
    public int getLayoutManageType() {
        return LayoutManageType;
    }

    /**
     * A value of 0 selects the full card layout. Any other value makes setData use smaller text
     * and padding, hide the bottom menu and skip the offline time and serial number.
     */
    private int LayoutManageType=0;
    /**
     * Maps a key to the native ad shown for it. onMyBindViewHolder looks ads up by adapter
     * position plus deleteAdIndex.
     */
    private SparseArray<NativeAd> adViewSparseArray=new SparseArray<>();
    /**
     * SparseArray.put replaces any ad already stored under the same key.
     */
    public void addAdView(int position, NativeAd adView){adViewSparseArray.put(position,adView);}
    /**
     * Reverse lookup: indexOfValue finds the slot that holds this exact instance (SparseArray
     * compares values by reference), and keyAt returns the key it was stored under.
     */
    public int getAdViewPosition(NativeAd ad){
        int idx=adViewSparseArray.indexOfValue(ad);
        return adViewSparseArray.keyAt(idx);
    }

    /**
     * Counts removals of the ad with the smallest key, and is added to the position when binding
     * ad rows. Example: ads stored at keys 2 and 5, and removeAdView(2) finds index 0, so
     * deleteAdIndex becomes 1 and binding position 4 then reads key 5.
     */
    public int deleteAdIndex=0;
    /**
     * SparseArray keeps its keys sorted, so index 0 means the removed key is the smallest one
     * stored. The ad is destroyed before its entry is dropped. For a key that is not present, get
     * returns null and remove does nothing.
     */
    public void removeAdView(int position){
        int index=adViewSparseArray.indexOfKey(position);
        if (index==0){
            deleteAdIndex++;
        }
        NativeAd ad=adViewSparseArray.get(position);
        if (ad!=null){
            ad.destory();
        }
        adViewSparseArray.remove(position);
        // Ads stored after a removed non-first ad move up one row, so their keys move down by one.
        if (index>0){
            SparseArray<NativeAd> shifted=new SparseArray<>();
            for (int i=0;i<adViewSparseArray.size();i++){
                int key=adViewSparseArray.keyAt(i);
                shifted.put(key>position?key-1:key,adViewSparseArray.valueAt(i));
            }
            adViewSparseArray=shifted;
        }
    }
    /**
     * Calls destory on every stored ad in key order. The array itself is left as it is.
     */
    public void destroyAdView(){
        for (int i=0;i<adViewSparseArray.size();i++){
            int key=adViewSparseArray.keyAt(i);
            NativeAd ad=adViewSparseArray.get(key);
            if (ad!=null){
                ad.destory();
            }
        }
    }
    /**
     * Supplied by the host. onClick returns at once when it is null, so rows then ignore taps.
     */
    private final AdapterListen adapterListen;

    /**
     * With no extra top or bottom rows, the bind position is used directly as an index into
     * getData().
     */
    @Override
    public int onAddTopItemCount() {
        return 0;
    }

    @Override
    public int onAddBottomItemCount() {
        return 0;
    }

    /**
     * Reads the row's device id and checks it against each sentinel in turn. Example: a bean with
     * device id "-3" yields 3, which creates a MyADHolder. Any id that matches no sentinel is a
     * real device and yields 0.
     */
    @Override
    public int getMyItemViewType(int index) {
        if (Type_Add.equals(getData().get(index).getDeviceId())){
            return 1;
        }else if (Type_Using_Tutorials.equals(getData().get(index).getDeviceId())){
            return 2;
        }else if (Type_Ad.equals(getData().get(index).getDeviceId())){
            return 3;
        }else {
            return 0;
        }

    }

    public DeviceFragmentAdapter(List<IotDeviceInfoBean> dataList, AdapterListen adapterListen) {
        super(dataList);
        this.adapterListen = adapterListen;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onMyCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // Type 0, and any type not listed here, falls to the device card holder.
        if (viewType==1){
            ItemFragmentDeviceEmptyBinding emptyBinding=ItemFragmentDeviceEmptyBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new EmptyHolder(emptyBinding);
        }else if (viewType==2){
            ItemFragmentDeviceUsingTutorialsBinding binding=ItemFragmentDeviceUsingTutorialsBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new UsingTutorials(binding);
        }else if (viewType==3){
            ItemAdLayoutBinding mMyADHolderBinding=ItemAdLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new MyADHolder(mMyADHolderBinding);
        } else {
            ItemFragmentDeviceBinding mMyHolderBinding=ItemFragmentDeviceBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
            return new MyHolder(mMyHolderBinding);
        }
    }

    /**
     * Each branch keys off the holder class, which in turn follows the view type from
     * getMyItemViewType.
     */
    @Override
    public void onMyBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyHolder){
            final MyHolder _holder=(MyHolder) holder;
            // Records the position in the bean at each bind, so the bean reflects the row it last
            // occupied, including after drag moves.
            getData().get(position).setIndex(position);
            _holder.setData(getData().get(position),LayoutManageType);
            // This runs after setData, which may have made the bottom menu visible, so the hide
            // here wins for that device. Swapping the two steps would let setData undo it.
            if (isTabletDeviceNoFunctions()){
                _holder.myViewBinding.itemFragmentDeviceBottomMenuLayout.setVisibility(View.GONE);
            }
            // onClick casts v.getTag() back to IotDeviceInfoBean and reads its device id. Any
            // clickable view added to the card needs the same tag, or that cast or the id read
            // fails.
            _holder.myViewBinding.itemFragmentDeviceMenuSensor.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenuSensor.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceMenuCloudService.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenuCloudService.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceMenu4g.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenu4g.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceMenuPlayBack.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenuPlayBack.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceMenuShare.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenuShare.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceMenuSetting.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceMenuSetting.setOnClickListener(this);
            // The card root is tagged as well. A tap whose view id matches no menu id ends in
            // onClick's last branch, which plays a pulse and then opens the device.
            _holder.itemView.setTag(getData().get(position));
            _holder.itemView.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceOffLineHelpBtn.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceOffLineHelpBtn.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceOffLine4gBtn.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceOffLine4gBtn.setOnClickListener(this);

            _holder.myViewBinding.itemFragmentDeviceToppingBtn.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceToppingBtn.setOnClickListener(this);
            _holder.myViewBinding.itemFragmentDeviceAiBtn.setTag(getData().get(position));
            _holder.myViewBinding.itemFragmentDeviceAiBtn.setOnClickListener(this);

        }else if (holder instanceof EmptyHolder){
            EmptyHolder _holder=(EmptyHolder) holder;
            // Both views carry the same sentinel bean. onClick tells them apart by view id: the
            // add button goes to itemAddDevice, and anything else goes to itemAddDemo.
            _holder.binding.itemDeviceFragmentAddBtn.setTag(getData().get(position));
            _holder.binding.itemDeviceFragmentAddBtn.setOnClickListener(this);

            _holder.binding.itemDeviceFragmentAddDemoLayout.setTag(getData().get(position));
            _holder.binding.itemDeviceFragmentAddDemoLayout.setOnClickListener(this);

        }
        else if (holder instanceof MyADHolder){
            // The key is shifted by deleteAdIndex. When no ad is stored under that key, the holder
            // is left untouched.
            NativeAd ad=adViewSparseArray.get(deleteAdIndex+position);
            if (ad==null){
                return;
            }
            ((MyADHolder) holder).addAdView(ad,position,adapterListen);
        }else {
            // Reached by UsingTutorials rows. The whole row is clickable, and onClick routes it by
            // its sentinel device id.
            holder.itemView.setTag(getData().get(position));
            holder.itemView.setOnClickListener(this);
        }

    }


    /**
     * Device card holder. It also receives drag start and end so the dragged card can vibrate and
     * scale.
     */
    static class MyHolder extends BaseViewHolder<ItemFragmentDeviceBinding> implements AdapterItemHolderMoveCallback {

        public MyHolder(ItemFragmentDeviceBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * Sizing for the layout mode comes first, then the status sections that depend on the
         * bean. Each branch sets both the visible and the hidden state, because holders are
         * recycled and would otherwise keep the state of the previous bean.
         */
        private void setData(IotDeviceInfoBean iotDeviceInfoBean,int layoutManageType){
            if (layoutManageType!=0){
                myViewBinding.getRoot().setPadding(0,0,0,30);
                myViewBinding.itemFragmentDeviceIsShared.setTextSize(6);
                myViewBinding.itemFragmentDeviceIsShared.setPadding(12,8,18,10);
                myViewBinding.itemFragmentDeviceName.setTextSize(14);
                myViewBinding.itemFragmentDeviceOffLineTxt.setTextSize(12);
                myViewBinding.itemFragmentDeviceOffLineHelpBtn.setTextSize(14);
                myViewBinding.itemFragmentDeviceOffLineHelpBtn.setPadding(18,8,18,9);
                myViewBinding.itemFragmentDeviceOffLine4gBtn.setTextSize(12);
                myViewBinding.itemFragmentDeviceOffLine4gBtn.setPadding(18,8,18,9);

                // The compact mode fixes the play icon at 110 by 110. The full mode restores
                // WRAP_CONTENT on the same params object.
                ConstraintLayout.LayoutParams imgParams=(ConstraintLayout.LayoutParams) myViewBinding.itemFragmentDevicePlayImg.getLayoutParams();
                imgParams.width=110;
                imgParams.height=110;
                myViewBinding.itemFragmentDeviceBottomMenuLayout.setVisibility(View.GONE);
            }else {
                myViewBinding.getRoot().setPadding(0,0,0,0);
                myViewBinding.itemFragmentDeviceIsShared.setTextSize(10);
                myViewBinding.itemFragmentDeviceIsShared.setPadding(24,16,24,16);
                myViewBinding.itemFragmentDeviceName.setTextSize(18);
                myViewBinding.itemFragmentDeviceOffLineTxt.setTextSize(14);
                myViewBinding.itemFragmentDeviceOffLineHelpBtn.setTextSize(22);
                myViewBinding.itemFragmentDeviceOffLineHelpBtn.setPadding(30,16,30,17);
                myViewBinding.itemFragmentDeviceOffLine4gBtn.setTextSize(22);
                myViewBinding.itemFragmentDeviceOffLine4gBtn.setPadding(30,16,30,17);
                ConstraintLayout.LayoutParams imgParams=(ConstraintLayout.LayoutParams) myViewBinding.itemFragmentDevicePlayImg.getLayoutParams();
                imgParams.width=ViewGroup.LayoutParams.WRAP_CONTENT;
                imgParams.height=ViewGroup.LayoutParams.WRAP_CONTENT;

                // In full layout the bottom menu is hidden only when purchaseCloudStorage is 0 and
                // specialType is 1. Every other combination shows it.
                if (iotDeviceInfoBean.getPurchaseCloudStorage()==0&&iotDeviceInfoBean.getSpecialType()==1){
                    myViewBinding.itemFragmentDeviceBottomMenuLayout.setVisibility(View.GONE);
                }else {
                    myViewBinding.itemFragmentDeviceBottomMenuLayout.setVisibility(View.VISIBLE);
                }

            }

            // The 4G expiry badge shows only when an ICCID is present, the remaining value is
            // below 4 and showTip is true. Example: a value of 2 shows the formatted days string
            // with 2, a value of 0 shows the "today" text and -1 shows the expired text.
            if (TextUtils.isEmpty(iotDeviceInfoBean.getIccid())|| iotDeviceInfoBean.getExpriation_4g()>=4|| !iotDeviceInfoBean.isShowTip()){
                myViewBinding.itemFragmentDevice4gExpiration.setVisibility(View.GONE);

            }else {
                myViewBinding.itemFragmentDevice4gExpiration.setVisibility(View.VISIBLE);
                if (iotDeviceInfoBean.getExpriation_4g()<0){
                    myViewBinding.itemFragmentDevice4gExpiration.setText(myViewBinding.getRoot().getContext().getString(R.string.flow_4g_expirationed));
                }else if (iotDeviceInfoBean.getExpriation_4g()==0){
                    myViewBinding.itemFragmentDevice4gExpiration.setText(myViewBinding.getRoot().getContext().getString(R.string.flow_4g_expiration_today));
                } else {
                    myViewBinding.itemFragmentDevice4gExpiration.setText(String.format(myViewBinding.getRoot().getContext().getString(R.string.flow_4g_expiration_days),iotDeviceInfoBean.getExpriation_4g()));
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so an unnamed device falls back to its
            // product id.
            String name="";
            if (TextUtils.isEmpty(iotDeviceInfoBean.getNickname())){
                name=iotDeviceInfoBean.getProductId();
            }else {
                name=iotDeviceInfoBean.getNickname();
            }

            myViewBinding.itemFragmentDeviceName.setText(name);

            if (iotDeviceInfoBean.isShared()){
                myViewBinding.itemFragmentDeviceIsShared.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemFragmentDeviceIsShared.setVisibility(View.GONE);
            }
            if (iotDeviceInfoBean.getNewModelCapacity().getAiAlgorithm().hasAIIntelligentRecognition()){
                myViewBinding.itemFragmentDeviceAiBtn.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemFragmentDeviceAiBtn.setVisibility(View.GONE);
            }
            // A local screenshot stored under the device id is preferred over the server image
            // URL.
            File file=new File(MyConstants.getDeviceScreenshotPath(iotDeviceInfoBean.getDeviceId()));
            String glideUrl;
            if (file.exists()){
                glideUrl=file.getAbsolutePath();
            }else {
                glideUrl=iotDeviceInfoBean.getImageUrl();
            }
            // Offline branch: the device is not online and onLineStatus is not 3. The network icon
            // is replaced by the offline icon, and the play button gives way to the offline
            // overlay.
            if (!iotDeviceInfoBean.isOnline()&&iotDeviceInfoBean.getOnLineStatus()!=3){
                // The last-seen time and serial number appear only in the full layout, and only
                // when a time string exists.
                if (!TextUtils.isEmpty(iotDeviceInfoBean.getDeviceLineTime())&&layoutManageType==0){
                    myViewBinding.itemFragmentDeviceOffLineTimeTxt.setText(iotDeviceInfoBean.getDeviceLineTime());
                    myViewBinding.itemFragmentDeviceOffLineTimeTxt.setVisibility(View.VISIBLE);
                    myViewBinding.itemFragmentDeviceOffLineSn.setText(iotDeviceInfoBean.getProductId());
                    myViewBinding.itemFragmentDeviceOffLineSn.setVisibility(View.VISIBLE);
                }else {
                    myViewBinding.itemFragmentDeviceOffLineTimeTxt.setVisibility(View.GONE);
                    myViewBinding.itemFragmentDeviceOffLineSn.setVisibility(View.GONE);
                }
                SetTextViewDrawable.setLeftView(myViewBinding.itemFragmentDeviceName, R.mipmap.icon_device_fragment_net_off);
                // For 4G-capable devices, the help button shows when the device is shared, or when
                // the expiry value is 0 or more and not 10000. Otherwise the 4G button shows.
                // Example: an owned device with expiry -1 shows the 4G button, while expiry 5
                // shows help.
                if (iotDeviceInfoBean.getNewModelCapacity().getNetworkingType().hasG4()){
                    if (iotDeviceInfoBean.isShared() || (iotDeviceInfoBean.getExpriation_4g()>=0&&iotDeviceInfoBean.getExpriation_4g()!=10000)){
                        myViewBinding.itemFragmentDeviceOffLineHelpBtn.setVisibility(View.VISIBLE);
                        myViewBinding.itemFragmentDeviceOffLine4gBtn.setVisibility(View.GONE);
                    }else {
                        myViewBinding.itemFragmentDeviceOffLineHelpBtn.setVisibility(View.GONE);
                        myViewBinding.itemFragmentDeviceOffLine4gBtn.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Devices without 4G capability always get the help button.
                    myViewBinding.itemFragmentDeviceOffLineHelpBtn.setVisibility(View.VISIBLE);
                    myViewBinding.itemFragmentDeviceOffLine4gBtn.setVisibility(View.GONE);
                }
                if (iotDeviceInfoBean.getOnLineStatus()==3){
                    myViewBinding.itemFragmentDeviceOffLineTxt.setText(R.string.device_hibernation);
                    myViewBinding.itemFragmentDeviceOffLineHelpBtn.setVisibility(View.GONE);
                }else {
                    myViewBinding.itemFragmentDeviceOffLineTxt.setText(myViewBinding.getRoot().getContext().getString(R.string.device_off_line));
                }
                myViewBinding.itemFragmentDeviceOffLineLayout.setVisibility(View.VISIBLE);
                myViewBinding.itemFragmentDevicePlayImg.setVisibility(View.GONE);
                // The Glide signature is the screenshot time, so a new shot time forces a reload
                // even though the file path stays the same. The same load is issued in the online
                // branch.
                GlideApp.with(myViewBinding.itemFragmentDeviceImg).
                        load(glideUrl).
                        placeholder(R.mipmap.screen_0).
                        signature(new ObjectKey(iotDeviceInfoBean.getDeviceShotTime())).
                        into(myViewBinding.itemFragmentDeviceImg);
            }else {
                myViewBinding.itemFragmentDeviceOffLineLayout.setVisibility(View.GONE);
                myViewBinding.itemFragmentDevicePlayImg.setVisibility(View.VISIBLE);
                GlideApp.with(myViewBinding.itemFragmentDeviceImg).
                        load(glideUrl).
                        placeholder(R.mipmap.screen_0).
                        signature(new ObjectKey(iotDeviceInfoBean.getDeviceShotTime())).
                        into(myViewBinding.itemFragmentDeviceImg);
                // Networking modes 1, 2 and 3 each pick their own icon beside the name. Any other
                // mode clears the left drawable, so a recycled card does not keep an old icon.
                if (iotDeviceInfoBean.getNetworkingMode()==1){
                    SetTextViewDrawable.setLeftView(myViewBinding.itemFragmentDeviceName, R.mipmap.icon_device_fragment_net_type_line);
                }else if (iotDeviceInfoBean.getNetworkingMode()==2){
                    SetTextViewDrawable.setLeftView(myViewBinding.itemFragmentDeviceName, R.mipmap.icon_device_fragment_net_type_wifi);
                }else if (iotDeviceInfoBean.getNetworkingMode()==3){
                    SetTextViewDrawable.setLeftView(myViewBinding.itemFragmentDeviceName, R.mipmap.icon_device_fragment_net_type_4g);
                }else {
                    SetTextViewDrawable.claearView(myViewBinding.itemFragmentDeviceName);
                }

            }

            // The sensor menu appears only when the device has a sensor. An abnormalSensor value
            // of 1 swaps in the alternate icon.
            if (iotDeviceInfoBean.getNewModelCapacity().getPeripheral().hasSensor()){
                myViewBinding.itemFragmentDeviceMenuSensor.setVisibility(View.VISIBLE);
                if (iotDeviceInfoBean.getAbnormalSensor()==1){
                    SetTextViewDrawable.setTopView(myViewBinding.itemFragmentDeviceMenuSensor,R.mipmap.icon_device_fragment_sensor_msg);
                }else {
                    SetTextViewDrawable.setTopView(myViewBinding.itemFragmentDeviceMenuSensor,R.mipmap.icon_device_fragment_sensor);
                }
            }else{
                myViewBinding.itemFragmentDeviceMenuSensor.setVisibility(View.GONE);
            }

            // Owners always get playback and share. On shared devices share is hidden, and
            // playback appears only when the auth string contains "3".
            if (!iotDeviceInfoBean.isShared()){
                myViewBinding.itemFragmentDeviceMenuPlayBack.setVisibility(View.VISIBLE);
                myViewBinding.itemFragmentDeviceMenuShare.setVisibility(View.VISIBLE);
            }else {
                if (iotDeviceInfoBean.getAuth().contains("3")){
                    myViewBinding.itemFragmentDeviceMenuPlayBack.setVisibility(View.VISIBLE);
                }else {
                    myViewBinding.itemFragmentDeviceMenuPlayBack.setVisibility(View.GONE);
                }
                myViewBinding.itemFragmentDeviceMenuShare.setVisibility(View.GONE);
            }

            // The 4G top-up and cloud storage menu items each follow their own capability flag.
            if (iotDeviceInfoBean.getNewModelCapacity().getDataTopUp().hasDataRecharge4G()){
                myViewBinding.itemFragmentDeviceMenu4g.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemFragmentDeviceMenu4g.setVisibility(View.GONE);
            }
            if (iotDeviceInfoBean.getNewModelCapacity().getiCloud().hasCloudStorage()){
                myViewBinding.itemFragmentDeviceMenuCloudService.setVisibility(View.VISIBLE);
            }else {
                myViewBinding.itemFragmentDeviceMenuCloudService.setVisibility(View.GONE);
            }

        }



        /**
         * When a drag starts, the device vibrates for 200 ms if it has the hardware, and the card
         * grows by 10% on both axes over 150 ms.
         */
        @Override
        public void onItemHolderMoveStart() {
            Vibrator vibrator = (Vibrator) itemView.getContext().getSystemService(Service.VIBRATOR_SERVICE);
            if (vibrator.hasVibrator()) {
                vibrator.vibrate(200); // 震动 200ms
            }
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1f, 1.1f),
                    ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY",  1f,1.1f));
            animatorSet.setDuration(150);
            animatorSet.start();
        }

        /**
         * Reverses the drag-start scale, so the card returns from 1.1 to its normal size over the
         * same 150 ms.
         */
        @Override
        public void onItemHolderMoveEnd() {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleX", 1.1f, 1f),
                    ObjectAnimator.ofFloat(myViewBinding.getRoot(), "scaleY",  1.1f,1f));
            animatorSet.setDuration(150);
            animatorSet.start();
        }
    }

    /**
     * Holds the container that a native ad renders into. Which ad it gets is decided in
     * onMyBindViewHolder.
     */
    static class MyADHolder extends BaseViewHolder<ItemAdLayoutBinding>{

        public MyADHolder(ItemAdLayoutBinding viewBinding) {
            super(viewBinding);
        }

        /**
         * The close listener captures the position passed in at bind time and reports it through
         * itemAdCloseClick. The container is emptied before rendering, so a recycled holder never
         * shows an old ad beneath the new one.
         */
        private void addAdView(NativeAd ad,int position,AdapterListen adapterListen){
            if (ad==null){
                return;
            }
            ad.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    LogUtil.e("unadsdk","点击关闭按钮");
                    adapterListen.itemAdCloseClick(position);
                }
            });
            myViewBinding.getRoot().removeAllViews();

            ad.renderAdContainer(myViewBinding.getRoot(),null);
            ad.prepare(myViewBinding.getRoot(),null);
            ad.onResume();


        }
    }

    /**
     * Keeps the binding so that binding the row can reach the add button and the demo layout.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder{
        private ItemFragmentDeviceEmptyBinding binding;
        public EmptyHolder( ItemFragmentDeviceEmptyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Keeps its binding, but binding the row only tags and listens on the root view.
     */
    static class UsingTutorials extends RecyclerView.ViewHolder{
        private ItemFragmentDeviceUsingTutorialsBinding binding;
        public UsingTutorials(ItemFragmentDeviceUsingTutorialsBinding binding){
            super(binding.getRoot());
            this.binding=binding;

        }
    }


    /**
     * The adapter only reports what was tapped. The host decides what opens, and itemMenuClick
     * hands it the Activity class chosen for that tap.
     */
    public interface AdapterListen {
        void itemUsingTutorials();
        void itemAddDevice();
        void itemAddDemo();
        void itemDeviceClick(IotDeviceInfoBean iotDeviceInfoBean);
        void itemAdCloseClick(int position);
        void itemMenuClick(Class<? extends Activity> start, IotDeviceInfoBean iotDeviceInfoBean);
        void setItemTopping(IotDeviceInfoBean iotDeviceInfoBean);
        void goTo4GDetail(IotDeviceInfoBean iotDeviceInfoBean);
    }

    /**
     * Taps flagged by ClickTooQucik.isFastClick are dropped. Sentinel rows are then routed by
     * device id before any view-id check, because their beans are not real devices.
     */
    @Override
    public void onClick(View v) {
        if (ClickTooQucik.isFastClick()||adapterListen==null){
            return;
        }
        IotDeviceInfoBean iotDeviceInfoBean=(IotDeviceInfoBean)v.getTag();
        if (Type_Add.equals(iotDeviceInfoBean.getDeviceId())){
            if (v.getId()==R.id.item_device_fragment_add_btn){
                adapterListen.itemAddDevice();
                return;
            }
            adapterListen.itemAddDemo();
            return;
        }else if (Type_Using_Tutorials.equals(iotDeviceInfoBean.getDeviceId())){
            adapterListen.itemUsingTutorials();
            return;
        }
        // Device cards are routed by view id. The offline 4G button and the 4G menu item lead to
        // the same goTo4GDetail callback.
        int id=v.getId();
        if (id==R.id.item_fragment_device_off_line_help_btn){
            adapterListen.itemMenuClick(DeviceOfflineHelpActivity.class,iotDeviceInfoBean);

        }else if (id==R.id.item_fragment_device_off_line_4g_btn|| id==R.id.item_fragment_device_menu_4g){
            adapterListen.goTo4GDetail(iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_menu_cloud_service){
            adapterListen.itemMenuClick(CloudServiceDetailActivity.class,iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_menu_setting){
            // Multi-camera controllers and devices where isFake3Device is true open
            // MultiCameraDeviceSettingActivity. All other devices open DeviceSettingActivity.
            if (iotDeviceInfoBean.isMultiCameraControlDevice()||iotDeviceInfoBean.isFake3Device()){
                adapterListen.itemMenuClick(MultiCameraDeviceSettingActivity.class,iotDeviceInfoBean);
            }else {
                adapterListen.itemMenuClick(DeviceSettingActivity.class,iotDeviceInfoBean);
            }
        }else if (id==R.id.item_fragment_device_menu_play_back){
            adapterListen.itemMenuClick(DevicePlayBackActivity.class,iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_menu_share){
            adapterListen.itemMenuClick(DeviceShareActivity.class,iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_menu_sensor){
            adapterListen.itemMenuClick(DeviceSensorActivity.class,iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_ai_btn){
            adapterListen.itemMenuClick(AiIntelligentDetailActivity.class,iotDeviceInfoBean);
        }else if (id==R.id.item_fragment_device_topping_btn){
            adapterListen.setItemTopping(iotDeviceInfoBean);
        }else {
            // Card root tap: the card pulses from 1.0 to 0.9 and back over 150 ms. itemDeviceClick
            // fires only in onAnimationEnd, so the device opens after the pulse finishes.
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 0.9f, 1.0f),
                    ObjectAnimator.ofFloat(v, "scaleY",  1.0f,  0.9f, 1.0f));
            animatorSet.setDuration(150);
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    adapterListen.itemDeviceClick(iotDeviceInfoBean);
                }
            });
            animatorSet.start();
        }

    }

    /**
     * Positions at or past the list size, or an empty list, are ignored. Otherwise neighbours are
     * swapped one step at a time, so the rows in between shift by one. Example: moving from 1 to 3
     * in [A,B,C,D] swaps (1,2) and then (2,3), giving [A,C,D,B]. A single notifyItemMoved matches
     * that shift.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (getData().isEmpty()||toPosition>=getData().size()||fromPosition>=getData().size()){
            return;
        }
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
