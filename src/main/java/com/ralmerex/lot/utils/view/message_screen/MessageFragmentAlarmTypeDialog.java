/*
 * A bottom-anchored dialog with two tabs, devices and alarm types, that share one RecyclerView,
 * each with its own MessageFragmentAlarmTypeAdapter. Both adapters report taps to itemCheckListen,
 * which files each bean under the device or alarm-type selection depending on whether it has a
 * device id. Complete hands both selections to DialogListen and closes the dialog; cancel only
 * closes it. onDismiss empties both selections and unchecks every bean, so each opening starts with
 * nothing picked, while a dialog left open in the background keeps its picks. The data setters may
 * run before or after the view exists, and the attach logic shows whichever adapter matches the
 * visible tab.
 */
package com.ralmerex.lot.utils.view.message_screen;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.DialogMessageFragmentAlarmBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageFragmentAlarmTypeDialog extends DialogFragment implements View.OnClickListener, MessageFragmentAlarmTypeAdapter.AdapterListen {

    private DialogMessageFragmentAlarmBinding binding;
    /**
     * Beans toggled on in each tab, in tap order; itemCheckListen fills them and onDismiss empties
     * them.
     */
    private final List<MessageFragmentAlarmTypeBean> deviceScreenList = new ArrayList<>();
    private final List<MessageFragmentAlarmTypeBean> alarmTypeScreenList = new ArrayList<>();
    private MessageFragmentAlarmTypeAdapter deviceAdapter;
    private MessageFragmentAlarmTypeAdapter alarmTypeAdapter;
    private final DialogListen dialogListen;

    public interface DialogListen {
        void clickComplete(List<MessageFragmentAlarmTypeBean> deviceTypeScreenList, List<MessageFragmentAlarmTypeBean> alarmTypeScreenList);
    }

    public MessageFragmentAlarmTypeDialog() {
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.dialogListen = null;
    }

    public MessageFragmentAlarmTypeDialog(DialogListen dialogListen) {

        setStyle(STYLE_NO_TITLE, R.style.DialogStyle);
        this.dialogListen = dialogListen;
    }

    /**
     * The first call builds the device adapter and attaches it only if the view already exists
     * and the alarm type tab is not showing; otherwise onViewCreated or the device tab attaches it.
     * Later calls only replace the data.
     */
    public void setDeviceScreenList(List<MessageFragmentAlarmTypeBean> deviceScreenList) {
        if (deviceAdapter == null) {
            deviceAdapter = new MessageFragmentAlarmTypeAdapter(deviceScreenList, this);
            if (null != binding && binding.dialogMessageScreenAlarmTypeTabUnderline.getVisibility() != View.VISIBLE) {
                binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
            }
        } else {
            deviceAdapter.setData(deviceScreenList);
        }
    }

    public void setAlterTypeScreenList(List<MessageFragmentAlarmTypeBean> alarmTypeScreenList) {
        if (alarmTypeAdapter == null) {
            alarmTypeAdapter = new MessageFragmentAlarmTypeAdapter(alarmTypeScreenList, this);
            // The alarm-type adapter is attached only when the view exists and its tab is showing,
            // so setting this data never pulls the list away from the device tab.
            if (null != binding && binding.dialogMessageScreenAlarmTypeTabUnderline.getVisibility() == View.VISIBLE) {
                binding.dialogMessageScreenRv.setAdapter(alarmTypeAdapter);
            }
        } else {
            alarmTypeAdapter.setData(alarmTypeScreenList);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMessageFragmentAlarmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.dialogMessageScreenRv.setLayoutManager(new LinearLayoutManager(view.getContext()));
        binding.dialogMessageScreenRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 10, MyApplication.getColorByResId(R.color.gray_EE)));
        binding.dialogMessageScreenRv.setItemAnimator(null);
        binding.dialogMessageScreenCancel.setOnClickListener(this);
        binding.dialogMessageScreenComplete.setOnClickListener(this);
        binding.dialogMessageScreenDeviceTabTxt.setOnClickListener(this);
        binding.dialogMessageScreenAlarmTypeTabTxt.setOnClickListener(this);

        // The device tab is shown first, so only the device adapter is attached here; the
        // alarm-type adapter waits for a tab tap.
        if (null != deviceAdapter) {
            binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs each time the dialog starts: the window spans the full width, sits at the
        // bottom, and closes on an outside touch or when cancelled.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            setCancelable(true);
            window.setAttributes(params);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing both lists and every bean's flag when the dialog closes makes the next showing
        // start empty, however the dialog was closed.
        deviceScreenList.clear();
        alarmTypeScreenList.clear();
        if (null != deviceAdapter) {
            for (MessageFragmentAlarmTypeBean bean : deviceAdapter.getData()) {
                bean.setCheck(false);
            }
        }
        if (null != alarmTypeAdapter) {
            for (MessageFragmentAlarmTypeBean bean : alarmTypeAdapter.getData()) {
                bean.setCheck(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_message_screen_cancel) {
            dismiss();
        } else if (id == R.id.dialog_message_screen_complete) {
            if (null != dialogListen) {
                // The lists are passed by reference and onDismiss clears them as the dialog closes,
                // so a caller that needs the picks after this callback must copy them.
                dialogListen.clickComplete(deviceScreenList, alarmTypeScreenList);
            }
            dismiss();
        } else if (id == R.id.dialog_message_screen_device_tab_txt) {
            showTabStyle(1);
        } else if (id == R.id.dialog_message_screen_alarm_type_tab_txt) {
            showTabStyle(2);
        }
    }

    @Override
    public void itemCheckListen(MessageFragmentAlarmTypeBean messageFragmentAlarmTypeBean) {
        // A bean with an empty device id counts as an alarm type, and any other bean counts as a
        // device. Each tap toggles membership: tapping one device row twice adds it and then
        // removes it. contains and remove depend on the bean's equals.
        if (TextUtils.isEmpty(messageFragmentAlarmTypeBean.getDeviceId())) {
            if (alarmTypeScreenList.contains(messageFragmentAlarmTypeBean)) {
                alarmTypeScreenList.remove(messageFragmentAlarmTypeBean);
            } else {
                alarmTypeScreenList.add(messageFragmentAlarmTypeBean);
            }
        } else {
            if (deviceScreenList.contains(messageFragmentAlarmTypeBean)) {
                deviceScreenList.remove(messageFragmentAlarmTypeBean);
            } else {
                deviceScreenList.add(messageFragmentAlarmTypeBean);
            }
        }
    }

    /**
     * Type 1 selects the device tab, and any other value selects the alarm-type tab. The
     * alarm-type underline's visibility also records which tab is open, and setAlterTypeScreenList
     * reads it. Until setAlterTypeScreenList has run, alarmTypeAdapter is null and the list stays
     * empty on that tab.
     */
    private void showTabStyle(int type) {
        if (type == 1) {
            binding.dialogMessageScreenDeviceTabTxt.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
            binding.dialogMessageScreenDeviceTabUnderline.setVisibility(View.VISIBLE);

            binding.dialogMessageScreenAlarmTypeTabTxt.setTextColor(MyApplication.getColorByResId(R.color.black));
            binding.dialogMessageScreenAlarmTypeTabUnderline.setVisibility(View.GONE);
            binding.dialogMessageScreenRv.setAdapter(deviceAdapter);
        } else {
            binding.dialogMessageScreenDeviceTabTxt.setTextColor(MyApplication.getColorByResId(R.color.black));
            binding.dialogMessageScreenDeviceTabUnderline.setVisibility(View.GONE);

            binding.dialogMessageScreenAlarmTypeTabTxt.setTextColor(MyApplication.getColorByResId(R.color.colorPrimary));
            binding.dialogMessageScreenAlarmTypeTabUnderline.setVisibility(View.VISIBLE);
            binding.dialogMessageScreenRv.setAdapter(alarmTypeAdapter);
        }
    }
}
