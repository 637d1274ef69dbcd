/*
 * Records a custom alarm voice of at most six seconds with the RecordManager singleton and counts
 * the remaining time down on the view. It also plays back, saves and uploads voices for the
 * add-voice screen. starRecord and stopRecord share isRecording and timeDisposable: the first
 * starts a timer whose completion calls stopRecord. The recorded file reaches the view only
 * through the result listener that is registered when the timer subscribes. The two network
 * methods pass server data to the view through ApiImp callbacks bound to the activity's destroy
 * event.
 */
package com.ralmerex.lot.ui.device.setting.function_setting.alarm_setting.alarm_tone_custom.add_voice;

import android.media.MediaPlayer;

import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.mvp.BasePresenterLifecycle;
import com.ralmerex.lot.base.net.BaseApiResultData;
import com.ralmerex.lot.bean.SaveTxtCoverVoiceAlarmRequest;
import com.ralmerex.lot.net.ApiImp;
import com.ralmerex.lot.net.ErrorResponse;
import com.ralmerex.lot.net.IApiSubscriberCallBack;
import com.ralmerex.lot.utils.FileUtil;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;
import com.trello.rxlifecycle4.LifecycleProvider;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AlarmToneCustomAddPresenter extends BasePresenterLifecycle implements AlarmToneCustomAddContract.Presenter {
    private AlarmToneCustomAddContract.View mView;
    /**
     * Holds the countdown subscription so that stopRecord, destory or a new recording can cancel
     * it; it is null when no countdown runs.
     */
    Disposable timeDisposable;//录制时间
    /**
     * Set by starRecord and cleared by stopRecord, so a repeated start or stop is ignored until
     * the other call has run.
     */
    boolean isRecording;//防止二次点击录制旧时间还在执行
    /**
     * Also fixes the countdown length: the timer emits maxTime+1 values, from 6 down to 0.
     */
    private final int maxTime =6;//最大录制6秒
    public AlarmToneCustomAddPresenter(LifecycleProvider provider, AlarmToneCustomAddContract.View mView) {
        super(provider);
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    /**
     * Cancels the countdown so no later tick or completion reaches the view, stops a running
     * recording and releases the player.
     */
    public void destory() {
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        if (isRecording) {
            isRecording = false;
            RecordManager.getInstance().stop();
        }
        synchronized (this) {
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void start() {
        mView.initView();
    }

    @Override
    public void starRecord(String fileName, String pcmFilePath) {
        // A second call while recording returns here, so the running countdown and recorder are
        // not restarted.
        if (!isRecording) {
            isRecording = true;
        }else {
            return;
        }

        // Drops any leftover countdown so that only one timer drives the view.
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        // Emits 0 to 6 on the main thread, the first value at once and then one per second, so the
        // view shows 00:06 down to 00:00 and onComplete fires about six seconds after the start.
        Observable.intervalRange(0, maxTime+1, 0, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Setup runs on subscription, so the disposable is stored before the first
                    // tick and the recorder starts together with the countdown.
                    timeDisposable = d;
                    mView.starRecord();
                    RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
                        @Override
                        public void onStateChange(RecordHelper.RecordState state) {
                            LogUtil.e("hhhhhh===",state.name());
                        }

                        @Override
                        public void onError(String error) {
                            LogUtil.e("hhhhhh===",error);
                        }
                    });
                    // The recorded file arrives here asynchronously after the recorder stops;
                    // stopRecord itself returns nothing.
                    RecordManager.getInstance().setRecordResultListener(new RecordResultListener() {
                        @Override
                        public void onResult(File result) {
                            LogUtil.e("hhhhhh===","onResult==" + result.getAbsolutePath());
                            mView.stopRecord(result);
                        }
                    });
                    // Set before start so that this recording's file goes to FileUtil.AlarmVoice.
                    RecordManager.getInstance().changeRecordDir(FileUtil.AlarmVoice);
                    RecordManager.getInstance().start();
                }

                @Override
                public void onNext(Long aLong) {
                    // Example: tick 2 gives 6 - 2 = 4, which is shown as "00:04".
                    mView.starRecordTime("00:"+String.format("%02d",((int) (maxTime - aLong))));
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    // The end of the countdown stops recording automatically at maxTime seconds.
                    stopRecord(fileName, pcmFilePath);
                }
            });
    }

    @Override
    public void stopRecord(String fileName, String pcmFilePath) {
        // A stop while not recording returns here without touching the recorder.
        if (isRecording){
            isRecording =false;
        }else {
            return;
        }

        // Disposing the timer keeps a manual stop from being followed by onComplete calling
        // stopRecord again.
        if (timeDisposable != null) {
            timeDisposable.dispose();
            timeDisposable = null;
        }
        RecordManager.getInstance().stop();
    }

    /**
     * One player is reused across calls and is created on first use.
     */
    private MediaPlayer player;
    @Override
    public synchronized void playRecord(String speechVoice) {
        if (player == null) {
            player = new MediaPlayer();
        }

        try {
            //播放音频
            if (player.isPlaying()) {
                player.stop();
                mView.playRecordStatus(0);
                return;
            }
            // reset returns the player to its idle state, so a new data source can be set after an
            // earlier playback.
            player.reset();
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mView.playRecordStatus(0);
                }
            });
            player.setDataSource(speechVoice);
            // Playback starts once the asynchronous prepare has finished.
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    mView.playRecordStatus(1);
                }
            });
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            LogUtil.e("AlarmToneCustomAddPresenter", "添加自定义报警音="+e);
            mView.playRecordStatus(-1);
        }
    }

    @Override
    public void txtCoverVoiceSaveOrAudition(SaveTxtCoverVoiceAlarmRequest request) {
        // The loading dialog is hidden on completion. On success the view receives whether the
        // request type is 1, the returned data and the request's speech text.
        ApiImp.getInstanceByBusiness().saveTxtCoverVoiceAlarm(request,mView,getLifecycleTransformerByDestroyToActivity(),new IApiSubscriberCallBack<BaseApiResultData<String>>(){
            @Override
            public void onCompleted() {
                mView.showLoadingDialog(false);
            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> response) {
                mView.txtCoverVoiceSaveOrAudition(request.getType()==1,response.getData(),request.getSpeech_text());
            }
        });
    }

    @Override
    public void upLoadFileToService(String filePath, String deviceId) {
        File file = new File(filePath);
        mView.showLoadingDialog(true, MyApplication.getStringByResId(R.string.uploading));
        MultipartBody requestBody = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("deviceId", deviceId)
            .addFormDataPart("speech_file", file.getName(), RequestBody.create(MediaType.parse("audio/*"), file))
            .build();
        ApiImp.getInstanceByBusiness().upLoadAlarmVoiceFile(requestBody,mView,getLifecycleTransformerByDestroyToActivity(),new IApiSubscriberCallBack<BaseApiResultData<String>>(){
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ErrorResponse error) {
                ToastUtil.showToastShort(error.getMessage());
            }

            @Override
            public void onNext(BaseApiResultData<String> response) {
                // The server's data string is passed to the view unchanged.
                mView.upLoadFileToService(response.getData());
            }
        });
    }
}
