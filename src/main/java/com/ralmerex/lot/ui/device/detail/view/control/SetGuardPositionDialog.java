/*
 * Shows a centered dialog for naming the guard position alongside its snapshot, and lets the host
 * refresh that snapshot while the dialog stays open. The bean from the constructor or from setData
 * is drawn by setShowData. That method runs when the view is created, and again whenever setData
 * arrives after the view exists. On confirm, the trimmed name is written into the bean, which goes
 * to the single DialogListen as a save when the uuid is empty or as an edit otherwise. Every close
 * also calls the listener's dismiss.
 */
package com.ralmerex.lot.ui.device.detail.view.control;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.GlideApp;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogSetGuardPositionBinding;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.ToastUtil;

public class SetGuardPositionDialog extends DialogFragment implements View.OnClickListener {

    private DeviceHistoryPositionBean guardPositionBean;
    /**
     * Optional; without it, confirm and refresh affect nothing beyond the bean itself.
     */
    private DialogListen dialogListen;

    private DialogSetGuardPositionBinding bing;

    /**
     * Used by the framework when it recreates the dialog; no bean or listener comes with it, so
     * onCreate closes it again.
     */
    public SetGuardPositionDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public SetGuardPositionDialog(DeviceHistoryPositionBean guardPositionBean) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.guardPositionBean = guardPositionBean;
    }

    public SetGuardPositionDialog(DeviceHistoryPositionBean guardPositionBean, DialogListen listen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.guardPositionBean = guardPositionBean;
        this.dialogListen = listen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (guardPositionBean == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bing = DialogSetGuardPositionBinding.inflate(inflater, container, false);
        return bing.getRoot();
    }

    /**
     * If a bean is already held, copies only the location and image URL into it and clears the
     * uuid, so the held name is kept and the next confirm takes the save path instead of edit. For
     * example, a held bean with a uuid, after setData, confirms through saveGuardPosition. If no
     * bean is held, adopts the argument, which must be non-null in either case.
     */
    public void setData(DeviceHistoryPositionBean guardPositionBean) {
        if (null != this.guardPositionBean) {
            this.guardPositionBean.setPresetLocation(guardPositionBean.getPresetLocation());
            this.guardPositionBean.setPresetUrl(guardPositionBean.getPresetUrl());
            this.guardPositionBean.setUuid("");
        } else {
            this.guardPositionBean = guardPositionBean;
        }

        // bing stays null until onCreateView, so data set earlier is simply drawn later by
        // onViewCreated.
        if (null != bing) {
            setShowData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setShowData();

        bing.guardPositionDialogCancel.setOnClickListener(this);
        bing.guardPositionDialogConfirm.setOnClickListener(this);
        bing.guardPositionDialogNameClean.setOnClickListener(this);
        bing.guardPositionDialogRefreshBtn.setOnClickListener(this);
    }

    /**
     * Rewrites the name field from the bean, so text typed but not confirmed is replaced; an empty
     * name shows the default guard label. Caching is skipped so a new image at an unchanged URL is
     * fetched rather than served from cache.
     */
    private void setShowData() {
        bing.guardPositionDialogNameEd.setText(TextUtils.isEmpty(guardPositionBean.getPresetName()) ? getString(R.string.guard_position) : guardPositionBean.getPresetName());
        GlideApp.with(bing.guardPositionDialogImage)
                .load(guardPositionBean.getPresetUrl())
                .placeholder(R.mipmap.fa_default)
                .transition(DrawableTransitionOptions.withCrossFade())//渐变
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                .into(bing.guardPositionDialogImage);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);   //外部点击取消
        // Closing by outside touch or back goes through dismiss(), so the listener hears of it
        // too.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss();
            }
        });

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is the stored screen width minus 150; for example, 1080 becomes 930.
        lp.width = MyConstants.Screen_Width - 150;
        setCancelable(true);


        window.setAttributes(lp);
    }

    /**
     * Notifies the listener after the fragment is dismissed, whenever one is set.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (null != dialogListen) {
            dialogListen.dismiss();
        }
    }

    public interface DialogDismissListen {
        void dismiss();
    }

    /**
     * One listener serves save, edit and refresh, plus dismiss from the base interface.
     */
    public interface DialogListen extends DialogDismissListen {
        void saveGuardPosition(DeviceHistoryPositionBean positionBean);

        void editGuardPosition(DeviceHistoryPositionBean positionBean);

        void refreshGuardPosition(DeviceHistoryPositionBean positionBean);
    }


    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.guard_position_dialog_confirm) {
            // Ignored entirely when ClickTooQucik.isFastClick returns true.
            if (!ClickTooQucik.isFastClick()) {
                String title = bing.guardPositionDialogNameEd.getText().toString().trim();
                // An empty trimmed name shows a tip and leaves both the dialog and the bean as
                // they were.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToastShort(getResources().getString(R.string.device_edit_tip));
                    return;
                }
                guardPositionBean.setPresetName(title);
                if (null != dialogListen) {
                    // An empty uuid goes to saveGuardPosition, otherwise to editGuardPosition.
                    // With no listener set, the name is stored in the bean and the dialog closes
                    // without notifying anyone.
                    if (TextUtils.isEmpty(guardPositionBean.getUuid())) {
                        dialogListen.saveGuardPosition(guardPositionBean);
                    } else {
                        dialogListen.editGuardPosition(guardPositionBean);
                    }
                }
                // The keyboard is hidden only while the fragment is attached to an activity,
                // before the dialog closes.
                if (getActivity() != null)
                    ScreenUtils.hideKeyboard(bing.guardPositionDialogNameEd);

                dismiss();
            }
        } else if (vId == R.id.guard_position_dialog_cancel) {
            dismiss();
        } else if (vId == R.id.guard_position_dialog_name_clean) {
            // Only the field is cleared; the bean keeps its name.
            bing.guardPositionDialogNameEd.setText("");
        } else if (vId == R.id.guard_position_dialog_refresh_btn) {
            // Refresh keeps the dialog open and passes the current bean. The name field is not
            // read here, so the bean carries its last confirmed or original name.
            if (null != dialogListen) {
                dialogListen.refreshGuardPosition(guardPositionBean);
            }
        }
    }
}
