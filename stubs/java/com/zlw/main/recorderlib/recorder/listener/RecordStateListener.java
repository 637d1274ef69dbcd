/* Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.recorder.listener.RecordStateListener): state changes and errors of the recorder. */
package com.zlw.main.recorderlib.recorder.listener;

import com.zlw.main.recorderlib.recorder.RecordHelper;

public interface RecordStateListener {

    void onStateChange(RecordHelper.RecordState state);

    void onError(String error);
}
