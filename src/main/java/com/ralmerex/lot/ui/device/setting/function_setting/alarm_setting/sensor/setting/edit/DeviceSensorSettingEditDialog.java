/*
 * Runs a centred dialog where the user edits a sensor's maximum and minimum alarm thresholds. The
 * bean comes in through setArguments, so arguments must be set before the dialog starts. Each
 * onStart sizes the window, then fills the titles, hints, values and units from the bean. The
 * three buttons share one click handler. Confirm checks that both fields are non-empty and passes
 * the bean and the raw text to ClickListen.confirmClick. Restore refills the fields with the
 * bean's default values, and any other button dismisses the dialog.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.edit;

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

import com.ralmerex.lot.R;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.DialogDeviceSensorSettingBinding;
import com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.sensor.setting.adapter.DeviceSensorSettingAdapterBean;
import com.ralmerex.lot.utils.view.ToastUtil;

public class DeviceSensorSettingEditDialog extends DialogFragment implements View.OnClickListener {

    /**
     * When this is null, confirm does nothing: no validation and no callback.
     */
    private ClickListen clickListen;
    private DialogDeviceSensorSettingBinding myViewBinding;
    /**
     * This is taken from the arguments. When it is null, onStart leaves the fields unfilled.
     */
    private DeviceSensorSettingAdapterBean data;

    public DeviceSensorSettingEditDialog() {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
    }

    public DeviceSensorSettingEditDialog(ClickListen clickListen) {
        // The style must be set before the dialog is created, so it is set here in the
        // constructor.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogStyle);
        this.clickListen = clickListen;
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Every call replaces the bean with the Serializable stored under "KEY_DATA".
        data = (DeviceSensorSettingAdapterBean) args.getSerializable("KEY_DATA");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so that onStart, the text setup and onClick can reach the same
        // views.
        myViewBinding = DialogDeviceSensorSettingBinding.inflate(inflater, container, false);
        return myViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All three buttons go to this onClick, which tells them apart by view id.
        myViewBinding.dialogDeviceSensorSettingCancelBtn.setOnClickListener(this);
        myViewBinding.dialogDeviceSensorSettingConfirmBtn.setOnClickListener(this);
        myViewBinding.dialogDeviceSensorSettingRestoreBtn.setOnClickListener(this);

    }

    @Override
    public void onStart() {
        super.onStart();

        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            // A touch outside the dialog closes it, in addition to the back key allowed by
            // setCancelable below.
            getDialog().setCanceledOnTouchOutside(true);
            final WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.CENTER);
            // The width is 85% of the stored screen width and is truncated to an int; for example,
            // 1080 gives 918.
            params.width = (int) (MyConstants.Screen_Width * 0.85);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setCancelable(true);
            window.setAttributes(params);
        }

        // This runs on every start, so when the dialog comes back the fields are reset to the
        // bean's values and unsaved edits are replaced.
        if (data != null){
            setSensorMaxMinSettingContentTxt();
            // String concatenation turns the value that getMax returns into text; the min field
            // gets the same treatment, and both share the bean's unit.
            myViewBinding.dialogDeviceSensorSettingMaxEd.setText(data.getMax() + "");
            myViewBinding.dialogDeviceSensorSettingMaxUnit.setText(data.getUnit());
            myViewBinding.dialogDeviceSensorSettingMinEd.setText(data.getMin() + "");
            myViewBinding.dialogDeviceSensorSettingMinUnit.setText(data.getUnit());
        }
    }

    /**
     * 设置文本
     */
    private void setSensorMaxMinSettingContentTxt() {
        if (data == null) return;
        String type = data.getType();
        String title = null;
        String maxT = null, maxH = null, minT = null, minH = null;
        // The type codes "1", "2" and "3" choose the temperature, humidity and illumination
        // strings. Any other type, including null, falls through to the generic templates.
        if ("1".equals(type)) {
            title = getString(R.string.default_dialog_setting_title2);
            maxT = getString(R.string.temperature_max_title);
            maxH = getString(R.string.temperature_max_hint);
            minT = getString(R.string.temperature_min_title);
            minH = getString(R.string.temperature_min_hint);
        } else if ("2".equals(type)) {
            title = getString(R.string.default_dialog_setting_title2);
            maxT = getString(R.string.humidity_max_title);
            maxH = getString(R.string.humidity_max_hint);
            minT = getString(R.string.humidity_min_title);
            minH = getString(R.string.humidity_min_hint);
        } else if ("3".equals(type)) {
            title = getString(R.string.default_dialog_setting_title2);
            maxT = getString(R.string.illumination_max_title);
            maxH = getString(R.string.illumination_max_hint);
            minT = getString(R.string.illumination_min_title);
            minH = getString(R.string.illumination_min_hint);
        } else {
            title = getString(R.string.default_dialog_setting_title2);
            // The generic templates get the bean's name put into them, so the labels name the
            // sensor.
            maxT = String.format(getString(R.string.default_max_title), data.getName());
            maxH = String.format(getString(R.string.default_max_hint), data.getName());
            minT = String.format(getString(R.string.default_min_title), data.getName());
            minH = String.format(getString(R.string.default_min_hint), data.getName());
        }

        // Every branch sets the same title, so only the max/min labels and hints depend on the
        // type.
        myViewBinding.dialogDeviceSensorSettingTitle.setText(title);
        myViewBinding.dialogDeviceSensorSettingMaxTitle.setText(maxT);
        myViewBinding.dialogDeviceSensorSettingMaxEd.setHint(maxH);
        myViewBinding.dialogDeviceSensorSettingMinTitle.setText(minT);
        myViewBinding.dialogDeviceSensorSettingMinEd.setHint(minH);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.dialog_device_sensor_setting_confirm_btn) {
            if (clickListen != null) {
                // Trimming makes a field that holds only whitespace count as empty.
                final String max = myViewBinding.dialogDeviceSensorSettingMaxEd.getText().toString().trim();
                if (TextUtils.isEmpty(max)) {
                    // The toast names the empty field by its shown title, so it reads correctly
                    // for every sensor type.
                    ToastUtil.showToastShort(String.format(getString(R.string.input_can_not_empty), myViewBinding.dialogDeviceSensorSettingMaxTitle.getText().toString()));
                    return;
                }

                final String min = myViewBinding.dialogDeviceSensorSettingMinEd.getText().toString().trim();
                if (TextUtils.isEmpty(min)) {
                    ToastUtil.showToastShort(String.format(getString(R.string.input_can_not_empty), myViewBinding.dialogDeviceSensorSettingMinTitle.getText().toString()));
                    return;
                }
                // The values go out as unparsed strings, and the dialog stays open afterwards;
                // turning them into numbers and closing the dialog are left to the listener.
                clickListen.confirmClick(data, max, min);
            }
        } else if (v.getId() == R.id.dialog_device_sensor_setting_restore_btn) {
            // Restore only refills the fields; nothing is sent on until the user confirms.
            myViewBinding.dialogDeviceSensorSettingMaxEd.setText(data.getDefaultMax().toString());
            myViewBinding.dialogDeviceSensorSettingMinEd.setText(data.getDefaultMin().toString());
        } else {
            // This covers the cancel button, which just dismisses the dialog.
            dismiss();
        }
    }

    /**
     * The owner implements this when it creates the dialog. confirmClick receives the bean being
     * edited and the two raw strings.
     */
    public interface ClickListen {
        void cancelClick();

        void confirmClick(DeviceSensorSettingAdapterBean data, String sensorMax, String sensorMin);

    }
}
