/*
 * Shows the details of one shop algorithm package and the devices it supports, and opens a
 * per-device detail page on tap. The package bean comes in the launch bundle. Creating the
 * presenter makes it register itself through setPresenter, and its start calls back into initView,
 * which queues the info request. The presenter fills the header through getAlgorithmInfo and then
 * the device list through getAlgorithmSuperDevice. The promo area either plays a looping video or
 * shows an image, and the video follows the activity's pause, resume and destroy.
 */
package com.ralmerex.lot.ui.shopping_mall.introduce;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityShoppingAlgorithmIntroduceBinding;
import com.ralmerex.lot.ui.shopping_mall.ShoppingMallAdapterBean;
import com.ralmerex.lot.ui.shopping_mall.detail.ShoppingAlgorithmDetailActivity;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapter;
import com.ralmerex.lot.ui.shopping_mall.introduce.adapter.ShoppingAlgorithmIntroduceDeviceAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.util.List;

public class ShoppingAlgorithmIntroduceActivity extends BaseActivity<ActivityShoppingAlgorithmIntroduceBinding> implements ShoppingAlgorithmIntroduceDeviceAdapter.AdapterListen, ShoppingAlgorithmIntroduceContract.View {
    private ShoppingAlgorithmIntroducePresenter mPresenter;
    /**
     * Bean passed in by the caller. Its function introduction, risk statement, display URL, name
     * and capability identification are used directly, not the copy returned by the server.
     */
    private ShoppingMallAdapterBean algorithmDetails;
    private ShoppingAlgorithmIntroduceDeviceAdapter adapter;

    @Override
    public ActivityShoppingAlgorithmIntroduceBinding getViewBindingByBase(Bundle mSavedInstanceState) {
        return ActivityShoppingAlgorithmIntroduceBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle mSavedInstanceState) {
        algorithmDetails = (ShoppingMallAdapterBean) getBundle().getSerializable("KEY_DATA");
        // With no bean, a blank one stops later getters from hitting null. Returning early skips
        // the presenter, so initView never runs and no request is made.
        if (algorithmDetails == null) {
            algorithmDetails = new ShoppingMallAdapterBean();
            ToastUtil.showToastShort(getStringByResId(R.string.error_get_data));
            return;
        }
        // The instance is not stored here: the constructor calls setPresenter, which assigns
        // mPresenter before start is invoked.
        new ShoppingAlgorithmIntroducePresenter(this, this);
        mPresenter.start();
    }

    @Override
    public void initView() {
        initToolBar("", algorithmDetails.getArithmeticName());

        myViewBinding.shoppingAlgorithmIntroduceDeviceRv.setLayoutManager(new LinearLayoutManager(this));

        // Posting defers the request until initView has returned and the current main-thread
        // message is handled, so the toolbar and layout manager are set before any result arrives.
        myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                mPresenter.getAlgorithmInfo(algorithmDetails.getCapabilityIdentification());
            }
        });
    }

    @Override
    public void setPresenter(ShoppingAlgorithmIntroduceContract.Present present) {
        mPresenter = (ShoppingAlgorithmIntroducePresenter) present;
    }

    @Override
    public void getAlgorithmInfo(ShoppingMallAdapterBean algorithmInfo) {
        GlideApp.with(myViewBinding.shoppingAlgorithmIntroduceLogo).load(algorithmInfo.getArithmeticUrl()).placeholder(R.mipmap.icon_default_device_img).into(myViewBinding.shoppingAlgorithmIntroduceLogo);
        myViewBinding.shoppingAlgorithmIntroduceTitle.setText(algorithmInfo.getArithmeticName());
        myViewBinding.shoppingAlgorithmIntroduceSubtitle.setText(algorithmInfo.getDescribe());

        myViewBinding.shoppingAlgorithmIntroduceFunctionInfoContent.setText(algorithmDetails.getFunctionIntroduction());
        myViewBinding.shoppingAlgorithmIntroduceRiskStatementContent.setText(algorithmDetails.getRiskStatement());

        if (!TextUtils.isEmpty(algorithmDetails.getDisplayAddressUrl())) {
            // Any URL containing ".mp4", for example "demo.mp4?x=1", is treated as a video. The
            // image is made INVISIBLE rather than GONE, so it still keeps its layout space.
            if (algorithmDetails.getDisplayAddressUrl().contains(".mp4")) {
                myViewBinding.shoppingAlgorithmIntroduceAdImg.setVisibility(View.INVISIBLE);

                myViewBinding.shoppingAlgorithmIntroduceAdVideo.setVideoController(null);
                myViewBinding.shoppingAlgorithmIntroduceAdVideo.setUrl(algorithmDetails.getDisplayAddressUrl());
                myViewBinding.shoppingAlgorithmIntroduceAdVideo.setLooping(true);
                myViewBinding.shoppingAlgorithmIntroduceAdVideo.start();
            } else {
                myViewBinding.shoppingAlgorithmIntroduceAdVideo.setVisibility(View.GONE);
                GlideApp.with(myViewBinding.shoppingAlgorithmIntroduceAdImg).load(algorithmDetails.getDisplayAddressUrl()).placeholder(R.mipmap.icon_default_alarm_picture).into(myViewBinding.shoppingAlgorithmIntroduceAdImg);
            }
        } else {
            myViewBinding.shoppingAlgorithmIntroduceAdImg.setVisibility(View.GONE);
            myViewBinding.shoppingAlgorithmIntroduceAdVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAlgorithmSuperDevice(List<ShoppingAlgorithmIntroduceDeviceAdapterBean> dataList) {
        // The presenter's error path passes an empty list, so the adapter is still created, and
        // later deliveries append rather than replace.
        if (adapter == null) {
            adapter = new ShoppingAlgorithmIntroduceDeviceAdapter(dataList, this);
            myViewBinding.shoppingAlgorithmIntroduceDeviceRv.setAdapter(adapter);
        } else {
            adapter.addData(dataList);
        }
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void itemClick(ShoppingAlgorithmIntroduceDeviceAdapterBean algorithmDevice) {
        Bundle bundle = new Bundle();
        // The clicked bean is changed in place, so the object sent under "KEY_DATA" carries both
        // the device and the package's capability identification.
        algorithmDevice.setCapabilityIdentification(algorithmDetails.getCapabilityIdentification());
        bundle.putSerializable("KEY_DATA", algorithmDevice);
        // The title is a String stored with putSerializable, and the receiver looks it up under
        // "KEY_TITLE_NAME".
        bundle.putSerializable("KEY_TITLE_NAME", algorithmDetails.getArithmeticName());
        redirectActivity(ShoppingAlgorithmDetailActivity.class, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the video branch leaves the video view visible, so the image and no-URL cases skip
        // resume, pause and release.
        if (myViewBinding.shoppingAlgorithmIntroduceAdVideo.getVisibility() == View.VISIBLE) {
            myViewBinding.shoppingAlgorithmIntroduceAdVideo.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (myViewBinding.shoppingAlgorithmIntroduceAdVideo.getVisibility() == View.VISIBLE) {
            myViewBinding.shoppingAlgorithmIntroduceAdVideo.pause();
        }
    }

    @Override
    protected void onDestroy() {
        if (myViewBinding.shoppingAlgorithmIntroduceAdVideo.getVisibility() == View.VISIBLE) {
            myViewBinding.shoppingAlgorithmIntroduceAdVideo.release();
        }

        super.onDestroy();
        // After the player is released and super.onDestroy has run, the presenter, bean and
        // adapter references are dropped.
        mPresenter = null;
        algorithmDetails = null;
        adapter = null;
    }

}
