/*
 * Shows a refund-request screen whose only content is an image. The caller passes a drawable
 * resource id under KEY_DATA, and Glide loads it into apprefImg with a default picture as
 * placeholder.
 */
package com.ralmerex.lot.ui.appref;

import android.os.Bundle;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityApprefBinding;

/**
 * 申请退款说明界面，显示传入的图片资源
 */
public class AppREFActivity extends BaseActivity<ActivityApprefBinding> {


    @Override
    public ActivityApprefBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityApprefBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.apply_for_refund));

        // Bundle.getInt yields 0 when the key is absent.
        int icon = getBundle().getInt("KEY_DATA");

        GlideApp.with(myViewBinding.apprefImg)
                .load(icon)
                .placeholder(R.mipmap.icon_default_alarm_picture)
                .into(myViewBinding.apprefImg);



    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

}
