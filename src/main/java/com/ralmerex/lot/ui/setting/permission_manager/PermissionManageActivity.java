/*
 * Shows a fixed list of six permission descriptions in a vertical list and sends the user to the
 * system permission settings when any row is tapped. The activity builds the strings and hands
 * them to PermissionManageAdapter. Taps come back through the activity's AdapterListen callback.
 */
package com.ralmerex.lot.ui.setting.permission_manager;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.BaseActivity;
import com.ralmerex.lot.databinding.ActivityPermissionManageBinding;
import com.ralmerex.lot.utils.JumpPermissionManagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:应用权限管理页面
 */
public class PermissionManageActivity extends BaseActivity<ActivityPermissionManageBinding> implements PermissionManageAdapter.AdapterListen {

    @Override
    public ActivityPermissionManageBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityPermissionManageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.app_permission_manage));
        initRv();
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    private void initRv() {
        myViewBinding.permissionManageRv.setLayoutManager(new LinearLayoutManager(this));
        // The order of these adds sets the on-screen row order. The first entry becomes row 0,
        // whose split line the adapter hides.
        List<String> tmpList = new ArrayList<>();
        tmpList.add(getString(R.string.app_permission_manage_sd));
        tmpList.add(getString(R.string.app_permission_manage_record));
        tmpList.add(getString(R.string.app_permission_manage_camara));
        tmpList.add(getString(R.string.app_permission_manage_location));
        tmpList.add(getString(R.string.app_permission_manage_phone_info));
        tmpList.add(getString(R.string.app_permission_manage_copy));
        myViewBinding.permissionManageRv.setAdapter(new PermissionManageAdapter(tmpList, this));
    }

    @Override
    public void itemClick(String name) {
        // Every row opens the same settings screen; the tapped name is not consulted.
        JumpPermissionManagement.GoToSetting(this);
    }
}
