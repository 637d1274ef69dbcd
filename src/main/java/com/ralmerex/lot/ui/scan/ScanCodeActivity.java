/*
 * Drives a code-scanning screen built on BaseCaptureActivity, adding a flashlight toggle, scanning
 * from an album image, and routes to manual pairing or manual SN entry. Intent extras set the
 * title, switch to a one-result mode that hides the manual-pairing option and tip, and choose
 * where manual pairing leads. An album pick first asks for the media permission that fits the SDK
 * level, then resolves the first chosen photo to a file path and passes it to scanAlbumUrl.
 */
package com.ralmerex.lot.ui.scan;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideEngine;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.databinding.ActivityScanCodeBinding;
import com.ralmerex.lot.ui.pairing.SelectProductPairActivity;
import com.ralmerex.lot.ui.pairing.new_pairing.hand_sn.HandSNPairingActivity;
import com.ralmerex.lot.ui.scan.activity.BaseCaptureActivity;
import com.ralmerex.lot.ui.scan.tools.EaseFileUtils;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.PackageUtils;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;

public class ScanCodeActivity extends BaseCaptureActivity implements SurfaceHolder.Callback {
    public static final String Go_Hand_Pairing = "Go_Hand_Pairing";

    @Override
    public ActivityScanCodeBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityScanCodeBinding.inflate(getLayoutInflater());
    }


    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        super.createdViewByBase(savedInstanceState);
        // Points the base class's viewfinderView at this layout's viewfinder, so the base can draw
        // on it.
        viewfinderView = ((ActivityScanCodeBinding) myViewBinding).viewfinderContent;

        // The default title stays unless the KEY_TITLE_NAME extra is non-empty.
        if (!TextUtils.isEmpty(getBundle().getString("KEY_TITLE_NAME"))) {
            ((ActivityScanCodeBinding) myViewBinding).scanCodeTitle.setText(getBundle().getString("KEY_TITLE_NAME"));
        }

        // The KEY_DATA flag defaults to false; when true it goes to setJustONED and the
        // manual-pairing button and tip are hidden but keep their space.
        boolean justOne = getBundle().getBoolean("KEY_DATA", false);
        setJustONED(justOne);
        if (justOne) {
            ((ActivityScanCodeBinding) myViewBinding).scanCodeHandPair.setVisibility(View.INVISIBLE);
            ((ActivityScanCodeBinding) myViewBinding).scanCodeTip.setVisibility(View.INVISIBLE);
        }
        ((ActivityScanCodeBinding) myViewBinding).scanCodeLight.setOnClickListener(this);
        ((ActivityScanCodeBinding) myViewBinding).scanCodeAlbum.setOnClickListener(this);
        ((ActivityScanCodeBinding) myViewBinding).scanCodeHandPair.setOnClickListener(this);
        ((ActivityScanCodeBinding) myViewBinding).scanCodeBack.setOnClickListener(this);
        ((ActivityScanCodeBinding) myViewBinding).scanCodeInputSN.setOnClickListener(this);
    }


    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    public void onClick(View v) {

        // On SDK 33 and above the album needs READ_MEDIA_IMAGES; below that,
        // READ_EXTERNAL_STORAGE; on refusal only a toast is shown.
        if (v.getId() == R.id.scan_code_album) {//打开相册
            CheckPermissionDialog(new CheckPermissionDialogCallBak() {
                @Override
                public void hasPermission(boolean isAgree) {
                    if (isAgree) {
                        openPhoneAlbum(v);
                    } else {
                        ToastUtil.showToastShort(getStringByResId(R.string.no_permission_go_setting));
                    }
                }
            }, Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if ( v.getId() == R.id.scan_code_light) {//切换闪光灯
            // switchFlashLight returns the new flash state, which picks the icon.
            boolean isOpen = switchFlashLight();
            if (isOpen) {
                ((ActivityScanCodeBinding) myViewBinding).scanCodeLight.setImageResource(R.mipmap.icon_qr_scan_light_open);
            } else {
                ((ActivityScanCodeBinding) myViewBinding).scanCodeLight.setImageResource(R.mipmap.icon_qr_scan_light);
            }
        } else if (v.getId() == R.id.scan_code_back) {//返回
            goBackByQuick();
        } else if (v.getId() == R.id.scan_code_hand_pair) {//手动配网
            // A non-empty KEY_TYPE extra marks entry from multi-product pairing, which leads to
            // product selection; otherwise the screen just goes back.
            if (!TextUtils.isEmpty(getBundle().getString("KEY_TYPE")) ) {
                //多产品配网进入
                redirectActivity(SelectProductPairActivity.class);
                finish();
            } else {
                goBackByQuick();
            }
        } else if (v.getId() == R.id.scan_code_input_SN) {//手动输入SN配网
            redirectActivity(HandSNPairingActivity.class);
            finish();
        } else {
            super.onClick(v);
        }
    }

    private void openPhoneAlbum(View v) {
        // The file provider authority is formed from the package name plus ".fileprovider", and
        // video is turned off so only images can be chosen.
        EasyPhotos.createAlbum(this, true, false, GlideEngine.getInstance())
                .setFileProviderAuthority(PackageUtils.getPageName() + ".fileprovider")
                .setVideo(false)
                .start(new SelectCallback() {
                    @Override
                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                        // An empty result changes nothing; from a larger selection only the first
                        // photo is scanned.
                        if (photos.size() == 0) return;
                        String path = EaseFileUtils.getFilePath(v.getContext(), photos.get(0).uri);
                        // The resolved path must be non-empty and point to a file that exists;
                        // otherwise an error toast is shown and nothing is scanned.
                        if (!TextUtils.isEmpty(path) && new File(path).exists()) {


                            LogUtil.e("ddddddd---图片路径", path);
                            scanAlbumUrl(path);
                        } else {
                            ToastUtil.showToastShort(getStringByResId(R.string.error_get_picture));
                        }

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Puts the flash icon back to its off image whenever the screen leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ((ActivityScanCodeBinding) myViewBinding).scanCodeLight.setImageResource(R.mipmap.icon_qr_scan_light);
    }


}
