/*
 * Shows a centered dialog where the user names a preset position, with the preset's snapshot image
 * shown above the name field. The bean given to a constructor is drawn in onViewCreated. On
 * confirm, the trimmed name is written into that same bean, which is then passed to the add
 * callback or the edit callback depending on whether its uuid is empty. Every way the dialog
 * closes runs through dismiss(), which also tells whichever callback was supplied.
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
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogAddDeviceControlPositionBinding;
import com.ralmerex.lot.ui.device.detail.view.control.adapter.DeviceHistoryPositionBean;
import com.ralmerex.lot.utils.ClickTooQucik;
import com.ralmerex.lot.utils.ScreenUtils;
import com.ralmerex.lot.utils.view.ToastUtil;

public class AddOrEditDeviceControlPositionDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Must be non-null before the view is created, since onViewCreated and the confirm handler
     * dereference it; confirm mutates this instance, so the caller's own object receives the new
     * name.
     */
    private DeviceHistoryPositionBean positionBean;
    /**
     * The constructors set at most one of the two callbacks; with neither set, confirm only
     * updates the bean and closes.
     */
    private DialogAddListen dialogAddListen;
    private DialogEditListen dialogEditListen;
    private DialogAddDeviceControlPositionBinding bing;
    private boolean dismissNotified;

    /**
     * Used by the framework when it recreates the dialog; no bean or callback comes with it, so
     * onCreate closes it again.
     */
    public AddOrEditDeviceControlPositionDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    /**
     * With no callback, confirm still writes the name into the bean but notifies no one.
     */
    public AddOrEditDeviceControlPositionDialog(DeviceHistoryPositionBean positionBean) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.positionBean = positionBean;
    }

    public AddOrEditDeviceControlPositionDialog(DeviceHistoryPositionBean posEditBean, DialogAddListen dialogAddListen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.positionBean = posEditBean;
        this.dialogAddListen = dialogAddListen;
    }

    public AddOrEditDeviceControlPositionDialog(DeviceHistoryPositionBean posEditBean, DialogEditListen dialogEditListen) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.positionBean = posEditBean;
        this.dialogEditListen = dialogEditListen;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (positionBean == null) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bing = DialogAddDeviceControlPositionBinding.inflate(inflater, container, false);
        return bing.getRoot();
    }

    /**
     * Replaces the bean only; the views are filled once in onViewCreated, so calling this
     * afterwards does not change what is shown.
     */
    public void setData(DeviceHistoryPositionBean positionBean) {
        this.positionBean = positionBean;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // An empty or null preset name falls back to a default label, so the field never opens
        // blank.
        bing.dialogAddDeviceControlPositionNameEd.setText(TextUtils.isEmpty(positionBean.getPresetName()) ?
                MyApplication.getStringByResId(R.string.device_position_txt) : positionBean.getPresetName());


        // Memory and disk caching are both skipped, so each opening loads the snapshot from its
        // URL instead of showing a cached copy.
        GlideApp.with(bing.dialogAddDeviceControlPositionImage)
                .load(positionBean.getPresetUrl())
                .placeholder(R.mipmap.fa_default)
                .transition(DrawableTransitionOptions.withCrossFade())//渐变
                .skipMemoryCache(true)//跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)//跳过磁盘缓存
                .into(bing.dialogAddDeviceControlPositionImage);

        bing.dialogAddDeviceControlPositionCancel.setOnClickListener(this);
        bing.dialogAddDeviceControlPositionConfirm.setOnClickListener(this);

        bing.dialogAddDeviceControlPositionNameClean.setOnClickListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();
        dismissNotified = false;
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);   //外部点击取消
        // Routing the window's dismiss through dismiss() means closing by outside touch or back
        // still reaches the callbacks' dismiss.
        getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismiss();
            }
        });

        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is the stored screen width less a fixed 150; for example, 1080 gives 930. Height
        // stays as the window already has it.
        lp.width = MyConstants.Screen_Width - 150;
        setCancelable(true);


        window.setAttributes(lp);
    }

    /**
     * After closing the fragment, notifies each callback that is set, so the host learns of every
     * close, including cancel.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissNotified) {
            return;
        }
        dismissNotified = true;
        if (null != dialogAddListen) {
            dialogAddListen.dismiss();
        }
        if (null != dialogEditListen) {
            dialogEditListen.dismiss();
        }

    }

    /**
     * Shared base for both callbacks, so dismiss() can notify either one in the same way.
     */
    public interface DialogDismissListen {
        void dismiss();
    }

    public interface DialogAddListen extends DialogDismissListen {
        void addPosition(DeviceHistoryPositionBean positionBean);

    }

    public interface DialogEditListen extends DialogDismissListen {
        void editPositionName(DeviceHistoryPositionBean mBean);

    }


    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.dialog_add_device_control_position_confirm) {
            // Confirm does nothing at all when ClickTooQucik.isFastClick returns true.
            if (!ClickTooQucik.isFastClick()) {
                String title = bing.dialogAddDeviceControlPositionNameEd.getText().toString().trim();
                // A name that is empty after trimming shows a tip and keeps the dialog open,
                // leaving the bean unchanged.
                if (TextUtils.isEmpty(title)) {
                    ToastUtil.showToastShort(getResources().getString(R.string.device_edit_tip));
                    return;
                }
                positionBean.setPresetName(title);
                // An empty uuid selects addPosition and any other uuid selects editPositionName.
                // If only the other callback was supplied, nothing is notified, but the dialog
                // still closes.
                if (TextUtils.isEmpty(positionBean.getUuid())) {
                    if (null != dialogAddListen) {
                        dialogAddListen.addPosition(positionBean);
                    }
                } else {
                    if (null != dialogEditListen) {
                        dialogEditListen.editPositionName(positionBean);
                    }
                }

                // The keyboard is hidden only while the fragment is attached to an activity,
                // before the dialog closes.
                if (getActivity() != null)
                    ScreenUtils.hideKeyboard(bing.dialogAddDeviceControlPositionNameEd);

                dismiss();
            }
        } else if (vId == R.id.dialog_add_device_control_position_cancel) {
            dismiss();
        } else if (vId == R.id.dialog_add_device_control_position_name_clean) {
            // Clearing only empties the field; the bean keeps its old name until confirm.
            bing.dialogAddDeviceControlPositionNameEd.setText("");
        }
    }

    /**
     * Closes only while the fragment is added and not already being removed or detached, and
     * allows state loss so it can run after the host has saved its state. It bypasses the
     * overridden dismiss(), so callbacks are not notified directly here.
     */
    public void closeDialog() {
        if (isAdded() && !isRemoving() && !isDetached()) {
            dismissAllowingStateLoss();
        }
    }
}
