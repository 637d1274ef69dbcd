/*
 * Screen for creating a custom alarm voice, either by typing text that is turned into speech with
 * a chosen gender or by hold-to-record audio. The activity validates input and builds requests,
 * then hands recording, playback, text-to-speech and upload work to its presenter, which reports
 * back through the Contract.View callbacks. The fields filePath and save are shared across these
 * paths to decide whether leaving should prompt to discard an unsaved recording. MQTT replies for
 * dp 520 and then dp 514 complete a save, return the voice name to the caller and close the
 * screen.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.bean.SaveTxtCoverVoiceAlarmRequest;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityAlarmToneCustomAddBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialog;
import com.ralmerex.lot.ui.device.util.bottom_function_dialog.BottomFunctionOptionDialogBean;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.MessageDialog;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加自定义铃声.
 */
public class AlarmToneCustomAddActivity extends BaseDeviceSettingActivity<ActivityAlarmToneCustomAddBinding> implements AlarmToneCustomAddContract.View, View.OnTouchListener , RadioGroup.OnCheckedChangeListener {
    /**
     * Gender sent with text-to-speech requests: 1 when the man radio button is checked, 0 for any
     * other choice.
     */
    private int voiceSex = 1;
    /**
     * 2 means record mode and any other value means text mode, so the initial 0 behaves like text
     * in the save and listen handlers until a mode button is tapped.
     */
    private int addType = 0;
    private BottomFunctionOptionDialog quickWordDialog;
    /**
     * Set after a successful text-to-speech save or upload; while false, a non-empty filePath
     * makes leaving ask before the recording is deleted.
     */
    private boolean save;
    private AlarmToneCustomAddPresenter mPresenter;
    /**
     * Local path of the WAV recording; set when a press starts recording and overwritten with the
     * presenter's file when recording stops.
     */
    String filePath;
    String recordName;
    String pcmFilePath;

    @Override
    public ActivityAlarmToneCustomAddBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityAlarmToneCustomAddBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("",getStringByResId(R.string.custom_alarm_voice));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // mPresenter is assigned only in setPresenter, so the start() call below relies on the
        // presenter's constructor having registered itself through setPresenter.
        new AlarmToneCustomAddPresenter(this, this);
        mPresenter.start();
    }

    @Override
    protected void mqttMessageArrived( MqttCommandInfoBean<Object> model, String message) {
        // Dp 520 is the first reply of a save: on result 0 the local recording is removed and dp
        // 514 is sent; any other result ends loading with an error toast.
        if (model.getDpId() == DpConstant.dpId_alarmAudio){
            if (model.getDpResults() == 0){
                if (!TextUtils.isEmpty(filePath)){
                    File file = new File(filePath);
                    file.delete();
                }
                sendSettingMessageMqtt(DpConstant.dpId_HvoiceType,"HvoiceType",1);
            }else{
                showLoadingDialog(false);
                ToastUtil.showToastShort(getStringByResId(R.string.send_mqtt_device_setting_error));
            }
        }else if(model.getDpId() == DpConstant.dpId_HvoiceType){
            showLoadingDialog(false);
            ToastUtil.showToastShort(getStringByResId(R.string.save_success));
            Intent intent = new Intent();
            // When no name is held, the default custom recording label is returned instead, so the
            // caller never receives an empty name.
            if (TextUtils.isEmpty(recordName)){
                recordName = getStringByResId(R.string.custom_record_voice);
            }
            intent.putExtra("KEY_DATA", recordName);
            setResult(164, intent);
            finish();
        }
    }

    @Override
    protected void onClickTitleBack() {
        hasRecordVoice();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here (returning true) so that the unsaved-recording check always runs
        // before the screen closes.
        if (keyCode == KeyEvent.KEYCODE_BACK){
            hasRecordVoice();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void hasRecordVoice() {

        // A prompt appears only when a recording path exists and nothing has been saved;
        // confirming deletes the file if it is present and leaves, while cancelling keeps the user
        // on the screen.
        if (!save && !TextUtils.isEmpty(filePath)){
            new MessageDialog(getString(R.string.not_save_record_alarm_tone_sure), "", new MessageDialog.ClickListen() {
                @Override
                public void confirmClick() {
                    File file = new File(filePath);
                    if (file.exists()){
                        file.delete();
                    }
                    goBackByQuick();
                }

                @Override
                public void cancelClick() {

                }
            }).showNow(getSupportFragmentManager(),"recordAlarmTone");
            return;
        }
        goBackByQuick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released after super.onDestroy, and only when one was set.
        if (mPresenter != null){
            mPresenter.destory();
        }
    }

    @Override
    public void setPresenter(AlarmToneCustomAddContract.Presenter presenter) {
        mPresenter = (AlarmToneCustomAddPresenter) presenter;
    }

    @Override
    public void initView() {

        // Limits text-to-speech input to 20 characters.
        myViewBinding.alarmToneCustomTxtCoverVoidEd.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        myViewBinding.alarmToneCustomAddListenBtn.setOnClickListener(this);
        myViewBinding.alarmToneCustomAddSaveBtn.setOnClickListener(this);
        myViewBinding.alarmToneCustomTxtCoverVoidQuickWordBtn.setOnClickListener(this);
        myViewBinding.alarmToneCustomAddTypeTxtBtn.setOnClickListener(this);
        myViewBinding.alarmToneCustomAddTypeRecordBtn.setOnClickListener(this);


        myViewBinding.txtCoverVoiceTypeRg.setOnCheckedChangeListener(this);

        // The record button uses a touch listener rather than a click listener so that press and
        // release can start and stop recording.
        myViewBinding.alarmToneCustomAddRecordBtn.setOnTouchListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.alarm_tone_custom_add_listen_btn){
            voiceAudition();
        }
        else if (id == R.id.alarm_tone_custom_add_save_btn){
            // In record mode, saving uploads the WAV file and finishes in upLoadFileToService; in
            // text mode it shows loading and asks for a save (type 1) text-to-speech request.
            if (addType == 2){
                if (TextUtils.isEmpty(filePath)){
                    ToastUtil.showToastShort(getString(R.string.record_voice_empty));
                    return;
                }
                mPresenter.upLoadFileToService(filePath, deviceInfoBean.getDeviceId());

            }else {
                if (TextUtils.isEmpty(myViewBinding.alarmToneCustomTxtCoverVoidEd.getText().toString().trim())) {
                    ToastUtil.showToastShort(getStringByResId(R.string.please_input_txt_cover_voice));
                    return;
                }
                showLoadingDialog(true, getStringByResId(R.string.save_load));
                txtCoverVoiceSaveOrAudition(1);
            }


        }
        else if (id == R.id.alarm_tone_custom_add_type_txt_btn){
            switchAddTypeStyle(1);
        }
        else if (id == R.id.alarm_tone_custom_add_type_record_btn){
            switchAddTypeStyle(2);
        }
        else if (id == R.id.alarm_tone_custom_txt_cover_void_quick_word_btn){
            // The quick-word dialog is built once and reused, and a chosen phrase replaces
            // whatever text was typed.
            if (quickWordDialog == null) {
                quickWordDialog = new BottomFunctionOptionDialog(getQuickWord(), new BottomFunctionOptionDialog.DialogListener() {
                    @Override
                    public void onSelect(BottomFunctionOptionDialogBean bean) {
                        myViewBinding.alarmToneCustomTxtCoverVoidEd.setText(bean.getTitle());
                    }

                });
            }
            quickWordDialog.show(getSupportFragmentManager(),"quickWordDialog");
        }else {
            super.onClick(v);
        }
    }

    private void voiceAudition() {
        // Listening plays the local recording in record mode; in text mode it sends an audition
        // request (type 0), and the presenter's reply then plays the returned URL.
        if (addType == 2){
            if (TextUtils.isEmpty(filePath)){
                ToastUtil.showToastShort(getString(R.string.record_voice_empty));
                return;
            }
            mPresenter.playRecord(filePath);
        }else {
            if (TextUtils.isEmpty(myViewBinding.alarmToneCustomTxtCoverVoidEd.getText().toString().trim())) {
                ToastUtil.showToastShort(getStringByResId(R.string.please_input_txt_cover_voice));
                return;
            }
            showLoadingDialog(true, getStringByResId(R.string.list_loading));
            txtCoverVoiceSaveOrAudition(0);
        }
    }

    private void txtCoverVoiceSaveOrAudition(int type) {
        String et = myViewBinding.alarmToneCustomTxtCoverVoidEd.getText().toString().trim();
        // The trimmed text is checked again here, so an empty input never reaches the presenter
        // even if a caller skipped its own check.
        if (TextUtils.isEmpty(et)){
            ToastUtil.showToastShort(getStringByResId(R.string.please_input_txt_cover_voice));
            return;
        }
        SaveTxtCoverVoiceAlarmRequest request = new SaveTxtCoverVoiceAlarmRequest();
        request.setDeviceId(deviceInfoBean.getDeviceId());
        request.setGender(voiceSex);
        // Type 1 asks the server to save the voice and type 0 only to produce audio for audition,
        // matching the isSave flag that comes back in the View callback.
        request.setType(type);
        request.setSpeech_text(et);

        mPresenter.txtCoverVoiceSaveOrAudition(request);
    }

    /**
     * The defaults describe record mode; type 1 swaps the highlight to the text button and shows
     * the text layout, so any other value, such as 2, shows the record layout.
     */
    private void switchAddTypeStyle(int type) {
        addType = type;
        int bgLeft = R.drawable.bg_alarm_tone_add_type_layout;
        int leftTextColor = MyApplication.getColorByResId(R.color.txt1_color);

        int bgRight = R.drawable.bg_alarm_tone_add_type_selected;
        int rightTextColor = MyApplication.getColorByResId(R.color.white);

        int txtVisibility = View.GONE;
        int recordVisibility = View.VISIBLE;

        if (type == 1){
            txtVisibility = View.VISIBLE;
            recordVisibility = View.GONE;

            bgLeft = R.drawable.bg_alarm_tone_add_type_selected;
            leftTextColor = MyApplication.getColorByResId(R.color.white);
            bgRight = R.drawable.bg_alarm_tone_add_type_layout;
            rightTextColor = MyApplication.getColorByResId(R.color.txt1_color);
        }

        myViewBinding.alarmToneCustomAddTypeTxtBtn.setTextColor(leftTextColor);
        myViewBinding.alarmToneCustomAddTypeTxtBtn.setBackgroundResource(bgLeft);

        myViewBinding.alarmToneCustomAddTypeRecordBtn.setTextColor(rightTextColor);
        myViewBinding.alarmToneCustomAddTypeRecordBtn.setBackgroundResource(bgRight);

        myViewBinding.alarmToneCustomAddTypeTxtCoverVoiceLayout.setVisibility(txtVisibility);
        myViewBinding.alarmToneCustomAddTypeRecordLayout.setVisibility(recordVisibility);

    }

    /**
     * Each quick word becomes a dialog option whose id is its index in the string array, for
     * example index 0 gives id 0.
     */
    private List<BottomFunctionOptionDialogBean> getQuickWord() {
        String[] data = getResources().getStringArray(R.array.txt_cover_voice_quick_word);
        List<BottomFunctionOptionDialogBean> list = new ArrayList<>();
        for (int i = 0; i < data.length; i++) {
            BottomFunctionOptionDialogBean bean = new BottomFunctionOptionDialogBean();
            bean.setId(i);
            bean.setTitle(data[i]);
            list.add(bean);
        }

        return list;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.txt_cover_voice_type_rb_man){
            voiceSex = 1;
        }else {
            voiceSex = 0;
        }
    }

    @Override
    public void playRecordStatus(int status) {
        if (status == 0){
            myViewBinding.alarmToneCustomAddListenBtn.setText(getStringByResId(R.string.audition));
        }
        else if (status == -1){
            myViewBinding.alarmToneCustomAddListenBtn.setText(getStringByResId(R.string.play_back_play_error));
        }
        else{
            myViewBinding.alarmToneCustomAddListenBtn.setText(R.string.stop_play);
        }
    }

    @Override
    public void starRecord() {
        myViewBinding.alarmToneCustomAddRecordTimeTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void starRecordTime(String time) {
        myViewBinding.alarmToneCustomAddRecordTimeTxt.setText(time);
    }

    @Override
    public void stopRecord(File file) {
        // The presenter's file replaces the path chosen when recording began, so later upload,
        // playback and delete calls all use the finished file.
        filePath = file.getAbsolutePath();
        myViewBinding.alarmToneCustomAddRecordAnima.stop();
        myViewBinding.alarmToneCustomAddRecordTimeTxt.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        LogUtil.e("ddddddddd", "=====" + event.getAction());
        // Pressing starts the animation and recording into a WAV path made from the MQTT user name
        // plus the device id, with a per-user PCM temporary file beside it in FileUtil.AlarmVoice.
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            myViewBinding.alarmToneCustomAddRecordAnima.start();
                    String recordVoiceFile = MyConstants.getUserMQTTUserName() + deviceInfoBean.getDeviceId() + ".wav";
                    filePath = FileUtil.AlarmVoice + recordVoiceFile;

                    String pcmVoiceFile = MyConstants.getUserMQTTUserName() + "temporaryFile.pcm";
                    pcmFilePath = FileUtil.AlarmVoice + pcmVoiceFile;

                    mPresenter.starRecord(filePath, pcmFilePath);
        }
        else if (event.getAction()==MotionEvent.ACTION_UP || event.getAction()==MotionEvent.ACTION_CANCEL) {
            myViewBinding.alarmToneCustomAddRecordAnima.stop();
            LogUtil.e("ddddddddd", "抬起手指");

            mPresenter.stopRecord(filePath, pcmFilePath);
        }
        // The touch is always consumed so that this view keeps receiving the matching ACTION_UP
        // after ACTION_DOWN.
        return true;
    }

    @Override
    public void txtCoverVoiceSaveOrAudition(boolean isSave, String url, String pcmFilePath) {
        // save is set only for save results, so an audition leaves the discard prompt in place.
        if (isSave){
            save = true;
            saveVoiceUrl(url);
        }else {
            showLoadingDialog(false);
            mPresenter.playRecord(url);
        }
    }

    @Override
    public void upLoadFileToService(String url) {
        save = true;
        saveVoiceUrl(url);
    }

    /**
     * Both the text-to-speech save and the upload end here, leaving the screen through
     * goBackByQuick.
     */
    public void saveVoiceUrl(String url){
        goBackByQuick();
    }
}
