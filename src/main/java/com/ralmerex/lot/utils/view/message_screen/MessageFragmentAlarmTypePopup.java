/*
 * Runs a two-tab filter popup where the user ticks devices and alarm types from lists the caller
 * supplies later. Both tabs share one RecyclerView and swap between two adapters of the same type.
 * Ticks arrive through itemCheckListen and are kept as pending selections. Pressing complete
 * copies the pending selections into snapshots and passes them to the listener. Any other
 * dismissal rolls the pending selections and item check flags back to the last snapshot, and the
 * listener's dismiss runs on every close.
 */
package com.ralmerex.lot.utils.view.message_screen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogMessageFragmentAlarmBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentAlarmTypePopup extends PopupWindow implements OnDismissListener, OnClickListener, MessageFragmentAlarmTypeAdapter.AdapterListen {
    private DialogMessageFragmentAlarmBinding binding;
    private final PopupWindowListen popupWindowListen;

    /**
     * Built by the first setDeviceScreenList call and null until then, so the device tab shows no
     * list before data arrives.
     */
    public MessageFragmentAlarmTypeAdapter deviceAdapter;
    private MessageFragmentAlarmTypeAdapter alarmTypeAdapter;

    /**
     * Pending device choices, toggled by itemCheckListen and thrown away when the popup closes
     * without confirm.
     */
    private final List<MessageFragmentAlarmTypeBean> deviceScreenList = new ArrayList<>();
    /**
     * Device choices as of the last complete press; onDismiss restores the pending list from here.
     */
    private final List<MessageFragmentAlarmTypeBean> deviceScreenListOld = new ArrayList<>();
    /**
     * Same pending and snapshot pairing as the device lists, for alarm type options.
     */
    private final List<MessageFragmentAlarmTypeBean> alarmTypeScreenList = new ArrayList<>();
    private final List<MessageFragmentAlarmTypeBean> alarmTypeScreenListOld = new ArrayList<>();
    /**
     * Set by complete and never cleared inside this class, so once true every later dismissal
     * skips the rollback until setClickConfirm(false) is called.
     */
    private boolean clickConfirm;

    public MessageFragmentAlarmTypePopup(Context context, PopupWindowListen popupWindowListen) {
        super(context);
        this.popupWindowListen = popupWindowListen;
        // The popup is 80 px narrower than MyConstants.Screen_Width.
        setWidth(MyConstants.Screen_Width - 80);
        setFocusable(true);
        setTouchable(true);
        // Focusable plus outside touch means a tap outside closes the popup, which runs onDismiss
        // and so counts as a cancel.
        setOutsideTouchable(true);
        setOnDismissListener(this);
        setClippingEnabled(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding = DialogMessageFragmentAlarmBinding.inflate(LayoutInflater.from(context), null, false);
        setContentView(binding.getRoot());

        binding.dialogMessageScreenRv.setLayoutManager(new LinearLayoutManager(context));
        //解决条目闪烁
        binding.dialogMessageScreenRv.setItemAnimator(null);
        binding.dialogMessageScreenCancel.setOnClickListener(this);
        binding.dialogMessageScreenComplete.setOnClickListener(this);
        binding.dialogMessageScreenDeviceTabTxt.setOnClickListener(this);
        binding.dialogMessageScreenAlarmTypeTabTxt.setOnClickListener(this);

        if (deviceAdapter != null) {
            binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
        }
    }

    public void setClickConfirm(boolean clickConfirm) {
        this.clickConfirm = clickConfirm;
    }

    /**
     * The parameter shadows the field: it is the full list of device options handed to the
     * adapter, not the pending selection. The first call builds the adapter and attaches it at
     * once unless the alarm type tab is showing. Later calls only replace its data, and the
     * loading view is hidden either way.
     */
    public void setDeviceScreenList(List<MessageFragmentAlarmTypeBean> deviceScreenList) {
        binding.dialogMessageScreenLoading.getRoot().setVisibility(View.GONE);
        if (deviceAdapter == null) {
            deviceAdapter = new MessageFragmentAlarmTypeAdapter(deviceScreenList, this);
            deviceAdapter.setEmptyMsg(MyApplication.getStringByResId(R.string.list_empty_data));
            if (binding != null && binding.dialogMessageScreenAlarmTypeTabUnderline.getVisibility() != View.VISIBLE) {
                binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
            }
        } else {
            deviceAdapter.setData(deviceScreenList);
        }
    }

    /**
     * Like setDeviceScreenList, but a new adapter is attached only while the alarm type underline
     * is visible; otherwise it waits until showTabStyle(2) attaches it.
     */
    public void setAlterTypeScreenList(List<MessageFragmentAlarmTypeBean> alterTypeScreenList) {
        if (alarmTypeAdapter == null) {
            alarmTypeAdapter = new MessageFragmentAlarmTypeAdapter(alterTypeScreenList, this);
            alarmTypeAdapter.setEmptyMsg(MyApplication.getStringByResId(R.string.list_empty_data));
            if (binding != null && binding.dialogMessageScreenAlarmTypeTabUnderline.getVisibility() == View.VISIBLE) {
                binding.dialogMessageScreenRv.setAdapter(alarmTypeAdapter);
            }
        } else {
            alarmTypeAdapter.setData(alterTypeScreenList);
        }
    }

    /**
     * Returns the number of alarm type options, or 0 before the first setAlterTypeScreenList.
     */
    public int getTypeSize() {
        if (alarmTypeAdapter != null) {
            return alarmTypeAdapter.getData().size();
        }
        return 0;
    }

    @Override
    public void onDismiss() {
        // Rollback path. Example: with {A} confirmed, ticking B and then tapping outside leaves
        // deviceScreenList as [A], with B's check false and A's true.
        if (!clickConfirm) {
            deviceScreenList.clear();
            alarmTypeScreenList.clear();
            if (!deviceScreenListOld.isEmpty()) {
                deviceScreenList.addAll(deviceScreenListOld);
            }
            // Check flags live on the option beans themselves, so each is reset from its
            // membership in the snapshot before the adapter redraws.
            if (deviceAdapter != null) {
                for (MessageFragmentAlarmTypeBean messageScreenTypeBean : deviceAdapter.getData()) {
                    messageScreenTypeBean.setCheck(deviceScreenListOld.contains(messageScreenTypeBean));
                }
                deviceAdapter.notifyDataSetChanged();
            }

            if (!alarmTypeScreenListOld.isEmpty()) {
                alarmTypeScreenList.addAll(alarmTypeScreenListOld);
            }

            if (alarmTypeAdapter != null) {
                for (MessageFragmentAlarmTypeBean messageScreenTypeBean : alarmTypeAdapter.getData()) {
                    messageScreenTypeBean.setCheck(alarmTypeScreenListOld.contains(messageScreenTypeBean));
                }
                alarmTypeAdapter.notifyDataSetChanged();
            }
        }
        // Reached after both confirm and cancel, once any rollback is done.
        if (popupWindowListen != null) {
            popupWindowListen.dismiss();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_message_screen_cancel) {
            dismiss();
        } else if (id == R.id.dialog_message_screen_complete) {
            // The flag must be set before dismiss, because dismiss calls onDismiss right away and
            // would otherwise roll the choices back.
            clickConfirm = true;
            deviceScreenListOld.clear();
            alarmTypeScreenListOld.clear();
            // The snapshots are copies, but the listener receives the live pending lists, which
            // later ticks keep changing.
            deviceScreenListOld.addAll(deviceScreenList);
            alarmTypeScreenListOld.addAll(alarmTypeScreenList);
            if (popupWindowListen != null) {
                popupWindowListen.clickComplete(deviceScreenList, alarmTypeScreenList);
            }
            dismiss();
        } else if (id == R.id.dialog_message_screen_device_tab_txt) {
            showTabStyle(1);
        } else if (id == R.id.dialog_message_screen_alarm_type_tab_txt) {
            showTabStyle(2);
        }
    }

    @Override
    public void itemCheckListen(MessageFragmentAlarmTypeBean checkItem) {
        // An option with an empty device id counts as an alarm type; any other option goes to the
        // device list. Each call toggles membership, so ticking the same bean twice removes it, as
        // judged by the bean's equals.
        if (TextUtils.isEmpty(checkItem.getDeviceId())) {
            if (alarmTypeScreenList.contains(checkItem)) {
                alarmTypeScreenList.remove(checkItem);
            } else {
                alarmTypeScreenList.add(checkItem);
            }
        } else {
            if (deviceScreenList.contains(checkItem)) {
                deviceScreenList.remove(checkItem);
            } else {
                deviceScreenList.add(checkItem);
            }
        }
    }

    /**
     * A value of 1 selects the device tab, and any other value selects the alarm type tab. The
     * adapter set here may still be null if its list has not arrived.
     */
    private void showTabStyle(int type) {
        if (type == 1) {
            binding.dialogMessageScreenDeviceTabTxt.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
            binding.dialogMessageScreenDeviceTabUnderline.setVisibility(View.VISIBLE);
            binding.dialogMessageScreenAlarmTypeTabTxt.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
            binding.dialogMessageScreenAlarmTypeTabUnderline.setVisibility(View.GONE);
            binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
        } else {
            binding.dialogMessageScreenDeviceTabTxt.setTextColor(MyApplication.getColorByResId(R.color.txt1_color));
            binding.dialogMessageScreenDeviceTabUnderline.setVisibility(View.GONE);
            binding.dialogMessageScreenAlarmTypeTabTxt.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
            binding.dialogMessageScreenAlarmTypeTabUnderline.setVisibility(View.VISIBLE);
            binding.dialogMessageScreenLoading.getRoot().setVisibility(View.GONE);
            binding.dialogMessageScreenRv.setAdapter(alarmTypeAdapter);
        }
    }

    /**
     * Passes the width and color straight to the stroke setters of the layout's root view.
     */
    public void setMessageStrokeWidth(int width, int color) {
        binding.getRoot().setStrokeColor(color);
        binding.getRoot().setStrokeWidth(width);
    }

    /**
     * Callbacks to the owner: clickComplete receives the confirmed device and alarm type choices,
     * and dismiss follows every close.
     */
    public interface PopupWindowListen {
        void clickComplete(List<MessageFragmentAlarmTypeBean> deviceScreenList, List<MessageFragmentAlarmTypeBean> alarmTypeScreenList);

        void dismiss();
    }
}
