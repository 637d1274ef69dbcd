/*
 * Defines the two-way link between the custom alarm voice screen and its presenter. The view hands
 * recording, playback, text-to-speech and upload requests to the presenter, and the presenter
 * reports each outcome back through the view callbacks.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice;

import com.ralmerex.lot.base.mvp.BasePresenter;
import com.ralmerex.lot.base.mvp.BaseView;
import com.ralmerex.lot.bean.SaveTxtCoverVoiceAlarmRequest;

import java.io.File;

public interface AlarmToneCustomAddContract {

    /**
     * Callbacks the presenter makes: playback status, recording start, elapsed-time text and the
     * finished file, plus the results of text-to-speech and of the upload.
     */
    interface View extends BaseView<Presenter>{
        /**
         * 当前播放状态
         * @param status
         */
        void playRecordStatus(int status);

        /**
         * 开始录音
         */
        void starRecord();

        /**
         * 录音时间
         * @param time
         */
        void starRecordTime(String time);

        /**
         * 结束录音
         * @param file 录音文件
         */
        void stopRecord(File file);

        /**
         * 文本转语音试听或保存
         * @param isSave true为保存，false为试听
         *
         * @param pcmFilePath
         */
        void txtCoverVoiceSaveOrAudition(boolean isSave, String voiceUrl, String pcmFilePath);

        /**
         * 录音文件上传成功
         * @param url 文件在服务器上的路径
         */
        void upLoadFileToService(String url);
    }

    /**
     * Requests from the view. Recording takes a WAV target path and a PCM temporary path, and
     * stopping must pass the same two paths that were given to starRecord.
     */
    interface Presenter extends BasePresenter{

        /**
         * 播放录音
         * @param filePath 文件本地路径
         */
        void playRecord(String filePath);

        /**
         * 开始录音
         *
         * @param voiceFile 录音文件路径
         * @param pcmFilePath pcm 临时文件路径
         */
        void starRecord(String voiceFile, String pcmFilePath);

        /**
         * 停止录音
         * @param file 录音文件
         * @param pcmFilePath
         */
        void stopRecord(String file, String pcmFilePath);

        /**
         * 文本转语音
         * @param request
         */
        void txtCoverVoiceSaveOrAudition(SaveTxtCoverVoiceAlarmRequest request);

        /**
         * 上传录音文件到服务器
         * @param filePath 本地文件路径
         * @param deviceId 设备id
         */
        void upLoadFileToService(String filePath, String deviceId);
    }
}
