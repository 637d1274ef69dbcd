/*
 * Shows a list of option beans in a bottom sheet and reports the user's choice through either a
 * single-item or a multi-item listener. The constructor that is used sets the mode. In
 * single-select mode without buttons, the first tap delivers the bean and closes the dialog. In
 * the other modes a tap only records a pending choice, and the confirm button delivers it.
 * selectData collects toggles as they happen, and confirmBeforeSelectData keeps the last confirmed
 * set, so onDismiss can roll back a change that was never confirmed.
 */
package com.ralmerex.lot.ui.device.util.bottom_function_dialog;

import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.databinding.DialogBottomFunctionOptionBinding;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomFunctionOptionDialog extends DialogFragment implements BottomFunctionOptionDialogAdapter.AdapterListen, View.OnClickListener {
    private DialogListener mSingleListener;
    private DialogMultiListener mMultiListener;
    /**
     * Id of the bean to pre-check when the view is built; -1 means none. It is reset to -1 after
     * every confirm, so later showings fall back to confirmBeforeSelectData.
     */
    private int initCheckId = -1;
    private List<BottomFunctionOptionDialogBean> data;
    private BottomFunctionOptionDialogBean selectSingleData;
    /**
     * Working multi-select set, toggled by taps. Only the multi-listener constructor creates it,
     * so it stays null in dialogs built with a DialogListener.
     */
    private List<BottomFunctionOptionDialogBean> selectData;
    /**
     * Snapshot of the last confirmed set. onDismiss copies it back into selectData when the dialog
     * closes without a confirm.
     */
    private List<BottomFunctionOptionDialogBean> confirmBeforeSelectData;
    private boolean multiSelect = false;
    private BottomFunctionOptionDialogAdapter adapter;
    private DialogBottomFunctionOptionBinding myViewBinding;
    private String dialogTitle;
    /**
     * Set when a choice is delivered, so onDismiss keeps the selection; it is cleared again at the
     * end of every dismiss.
     */
    private boolean clickConfirm;
    private boolean needIconClick;
    private boolean showTitleBtn;
    /**
     * Created on the first icon tap and reused for every later tap, so only one sound plays at a
     * time.
     */
    private MediaPlayer player;
    /**
     * When non-empty, confirming an empty multi-selection shows this text as a toast and keeps the
     * dialog open.
     */
    private String mustSelectOneMsg;

    /**
     * An empty title hides the title view in onViewCreated.
     */
    public BottomFunctionOptionDialog(List<BottomFunctionOptionDialogBean> data, DialogListener l) {
        this("", data, l);
    }

    /**
     * 单选 显示标题 ，不需要提示音播放按钮
     *
     * @param dialogTitle       标题
     * @param data              类容列表
     * @param l 回调
     */
    public BottomFunctionOptionDialog(String dialogTitle, List<BottomFunctionOptionDialogBean> data, DialogListener l) {
        this(dialogTitle, false, data, l);
    }

    /**
     * 单选 显示标题 ，不需要提示音播放按钮
     *
     * @param dialogTitle       标题
     * @param showTitleBtn 是否显示确认和取消按钮
     * @param data              类容列表
     * @param l 回调
     */
    public BottomFunctionOptionDialog(String dialogTitle, boolean showTitleBtn, List<BottomFunctionOptionDialogBean> data, DialogListener l) {
        this(dialogTitle, showTitleBtn, false, data, l);
    }

    public BottomFunctionOptionDialog(List<BottomFunctionOptionDialogBean> data, DialogMultiListener l) {
        this("", data, l);
    }

    public BottomFunctionOptionDialog(String dialogTitle, List<BottomFunctionOptionDialogBean> data, DialogMultiListener l) {
        // Passes true into the multiSelect parameter, so the buttons are shown and taps are
        // collected until confirm.
        this(dialogTitle, true, data, l);
    }


    /**
     * 单选 显示标题 ，需要提示音播放按钮
     *
     * @param dialogTitle       标题
     * @param data              类容列表
     * @param l 回调
     */
    public BottomFunctionOptionDialog(String dialogTitle, boolean showTitleBtn, boolean needIconClick, List<BottomFunctionOptionDialogBean> data, DialogListener l) {
        // The style is stored now and applied when the fragment creates its Dialog.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.mSingleListener = l;
        this.dialogTitle = dialogTitle;
        this.needIconClick = needIconClick;
        this.data = data;
        this.showTitleBtn = showTitleBtn;



    }

    /**
     * 多选 显示标题 。可以在需要选中的数据中设置 setCheck(true)；
     *
     * @param dialogTitle       标题
     * @param multiSelect 是否多选
     * @param data              类容列表
     * @param mMultiListener      回调
     */
    public BottomFunctionOptionDialog(String dialogTitle, boolean multiSelect, List<BottomFunctionOptionDialogBean> data, DialogMultiListener mMultiListener) {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        selectData = new ArrayList<>();
        confirmBeforeSelectData = new ArrayList<>();
        this.mMultiListener = mMultiListener;
        this.dialogTitle = dialogTitle;
        this.data = data;
        this.multiSelect = multiSelect;
        // Beans that arrive already checked seed both the working and the confirmed sets, so a
        // cancel before any confirm restores this initial selection.
        for (BottomFunctionOptionDialogBean bean : data) {
            if (bean.isCheck()) {
                selectData.add(bean);
                confirmBeforeSelectData.add(bean);
            }
        }


    }

    public void setMustSelectOneMsg(String mustSelectOneMsg) {
        this.mustSelectOneMsg = mustSelectOneMsg;
    }

    public void setInitCheckId(int initCheckId) {
        this.initCheckId = initCheckId;
    }

    public int getInitCheckId(){
        return initCheckId;
    }

    /**
     * Replaces both sets with only those beans of checkedList whose isCheck is true; unchecked
     * entries are ignored.
     */
    public  void setInitCheckId(List<BottomFunctionOptionDialogBean> checkedList){
        selectData.clear();
        confirmBeforeSelectData.clear();
        for (BottomFunctionOptionDialogBean bean : checkedList) {
            if (bean.isCheck()) {
                selectData.add(bean);
                confirmBeforeSelectData.add(bean);
            }
        }

    }

    /**
     * The field holds the list that was passed to the constructor, so clear and addAll change the
     * caller's own list in place.
     */
    public void setData(List<BottomFunctionOptionDialogBean> data) {
        if(this.data != null){
            this.data.clear();
        }
        this.data.addAll(data);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        myViewBinding = DialogBottomFunctionOptionBinding.inflate(inflater);
        return myViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(dialogTitle)) {
            myViewBinding.bottomFunctionOptionTitle.setVisibility(View.GONE);
        } else {
            myViewBinding.bottomFunctionOptionTitle.setText(dialogTitle);
            myViewBinding.bottomFunctionOptionTitle.setVisibility(View.VISIBLE);
        }

        // Without these buttons, a tap is itself the final choice (see itemCheck).
        if (multiSelect || showTitleBtn) {
            myViewBinding.bottomFunctionOptionConfirm.setVisibility(View.VISIBLE);
            myViewBinding.bottomFunctionOptionCancel.setVisibility(View.VISIBLE);
            myViewBinding.bottomFunctionOptionConfirm.setOnClickListener(this);
            myViewBinding.bottomFunctionOptionCancel.setOnClickListener(this);

        }
        myViewBinding.bottomFunctionOptionRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Index of the bean that matches initCheckId. It is later copied into adapter.oldPosition
        // so that the next single-select tap unchecks this row.
        int initCheckPosition = -1;
        // initCheckId takes precedence and every check flag is rewritten. Example: ids [3,5,7]
        // with initCheckId 5 gives flags false,true,false and initCheckPosition=1.
        if(initCheckId > -1){
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getId() == initCheckId) {
                    data.get(i).setCheck(true);
                    initCheckPosition = i;
                } else {
                    data.get(i).setCheck(false);
                }
            }
        } else if (confirmBeforeSelectData != null && !confirmBeforeSelectData.isEmpty()){
            for (int i = 0; i < data.size(); i++) {
                if (confirmBeforeSelectData.contains(data.get(i))) {
                    data.get(i).setCheck(true);
                } else {
                    data.get(i).setCheck(false);
                }
            }
        }

        // The adapter is built once and reused across showings, so the icon listener is attached
        // only once; each new view receives the same adapter.
        if (adapter == null) {
            adapter = new BottomFunctionOptionDialogAdapter(multiSelect, data, this);
            if (needIconClick) {
                adapter.setAdapterIconListen(new BottomFunctionOptionDialogAdapter.AdapterIconListen() {
                    @Override
                    public void itemIconClick(BottomFunctionOptionDialogBean data, final int position) {
                        //播放音频
                        if (player == null) {
                            player = new MediaPlayer();
                        }
                        try {
                            // A tap while a sound plays stops it and restores the play icon on the
                            // previous row. A tap on that same row only stops the sound, which
                            // makes the icon a toggle.
                            if (player.isPlaying()) {
                                player.stop();
                                adapter.getData().get(adapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                                adapter.notifyItemChanged(adapter.oldPositionIcon);
                                if (adapter.oldPositionIcon == position) {
                                    return;
                                }
                            }
                            // reset returns the player to idle so a new data source can be set,
                            // after either stop or completion.
                            player.reset();
                            // When playback finishes, the play icon returns on the row stored in
                            // oldPositionIcon.
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    adapter.getData().get(adapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
                                    adapter.notifyItemChanged(adapter.oldPositionIcon);
                                }
                            });
                            // The bean's file path is used when present; otherwise a bundled asset
                            // is played.
                            if (!TextUtils.isEmpty(data.getFilePath())) {
                                player.setDataSource(data.getFilePath());
                            } else {
                                AssetFileDescriptor afd = getContext().getAssets()
                                        .openFd("alarm_beep_warning_area_leave.wav");
                                try {
                                    player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                                } finally {
                                    afd.close();
                                }
                            }
                            // prepare blocks until the source is ready. An IOException from
                            // openFd, setDataSource or prepare is only printed, and the icons are
                            // left unchanged.
                            player.prepare();
                            player.start();
                            adapter.getData().get(position).setIconByRes(R.mipmap.icon_beep_stop);
                            adapter.notifyItemChanged(position);
                            // Records the playing row so that stop and completion can find it
                            // again.
                            adapter.oldPositionIcon = position;

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }
        }

        // The adapter's oldPosition is overwritten only when initCheckId matched a bean; otherwise
        // it keeps its previous value.
        if (initCheckPosition > -1) {
            adapter.oldPosition = initCheckPosition;
        }
        myViewBinding.bottomFunctionOptionRv.setAdapter(adapter);

    }


    @Override
    public void onDestroyView() {
        if (player != null) {
            if (player.isPlaying() && adapter != null) {
                adapter.getData().get(adapter.oldPositionIcon).setIconByRes(R.mipmap.icon_beep_play);
            }
            player.release();
            player = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // An unconfirmed close drops the pending single choice and resets selectData to the
        // confirmed snapshot. The beans' check flags are not reverted here; onViewCreated rewrites
        // them on the next showing when a snapshot exists.
        if (!clickConfirm) {
            selectSingleData = null;
            if (selectData != null) {
                selectData.clear();
                if (confirmBeforeSelectData != null) {
                    selectData.addAll(confirmBeforeSelectData);
                }
            }
        }
        clickConfirm = false;
    }
    /**
     * Window attributes are set here because the dialog window exists only after creation. The
     * result is a full-width sheet, as tall as its content, pinned to the bottom.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }

        Window window = getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);//点击Dialog外部可关闭
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCancelable(true);
        window.setAttributes(layoutParams);

    }

    @Override
    public void itemCheck(BottomFunctionOptionDialogBean data) {
        // Immediate mode: the tap is the confirmed choice. clickConfirm is set before dismiss so
        // that onDismiss does not discard it.
        if (!multiSelect && !showTitleBtn) {
            clickConfirm = true;
            initCheckId = -1;
            if (mSingleListener!=null)
                mSingleListener.onSelect(data);
            dismiss();
        } else {
            if (multiSelect) {
                // Toggles membership using equals. Example: tapping A, then B, then A leaves
                // selectData as [B].
                if (selectData.contains(data)) {
                    selectData.remove(data);
                } else {
                    selectData.add(data);
                }
            } else {
                // Single select with buttons: the last tapped bean waits here until confirm.
                selectSingleData = data;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only confirm delivers anything. Cancel just dismisses, and onDismiss then rolls back
        // because clickConfirm is still false.
        if (v.getId() == R.id.bottom_function_option_confirm) {
            clickConfirm = true;
            // Whether a multi listener is present decides which callback runs, not the multiSelect
            // flag.
            if(mMultiListener!=null) {
                if (selectData.isEmpty() && !TextUtils.isEmpty(mustSelectOneMsg)) {
                    ToastUtil.showToastShort(mustSelectOneMsg);
                    clickConfirm = false;
                    return;
                }
                // The listener receives the working list itself, so that list keeps changing with
                // later taps. The snapshot then becomes the new rollback baseline.
                mMultiListener.onMultiSelect(selectData);
                confirmBeforeSelectData.clear();
                confirmBeforeSelectData.addAll(selectData);
            }else {
                if(mSingleListener!=null)
                    mSingleListener.onSelect(selectSingleData);
            }
            initCheckId = -1;
        }
        dismiss();
    }

    /**
     * Dismisses only while the fragment is attached and not already being removed.
     * dismissAllowingStateLoss also works after the host has saved its state.
     */
    public void closeDialog(){
        if(isAdded() && !isRemoving() && !isDetached()){
            LogUtil.e("hhhhhh","关闭弹窗");
            dismissAllowingStateLoss(); // 允许状态丢失的关闭
        }
    }





    public interface DialogListener {
        void onSelect(BottomFunctionOptionDialogBean data);
    }

    public interface DialogMultiListener {
        void onMultiSelect(List<BottomFunctionOptionDialogBean> data);
    }

}
