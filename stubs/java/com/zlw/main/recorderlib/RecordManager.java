/*
 * Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib.RecordManager): records the microphone
 * with android.media.AudioRecord (16 kHz, mono, 16-bit) into a WAV file in the record directory.
 * States and errors go to the RecordStateListener and the finished file to the
 * RecordResultListener, on the main thread.
 */
package com.zlw.main.recorderlib;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {

    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private String recordDir;
    private volatile boolean recording;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void changeRecordDir(String dir) {
        recordDir = dir;
    }

    public synchronized void start() {
        if (recording) {
            return;
        }
        int bufferSize = Math.max(2048, AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        AudioRecord audioRecord;
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        } catch (RuntimeException e) {
            error("microphone not available: " + e.getMessage());
            return;
        }
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            error("microphone not available");
            return;
        }
        File dir = new File(recordDir == null ? System.getProperty("java.io.tmpdir") : recordDir);
        dir.mkdirs();
        File file = new File(dir, "record_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".wav");
        recording = true;
        new Thread(() -> record(audioRecord, file, bufferSize), "RecordManager").start();
    }

    public void stop() {
        recording = false;
    }

    private void record(AudioRecord audioRecord, File file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[44]);
            audioRecord.startRecording();
            state(RecordState.RECORDING);
            while (recording) {
                int read = audioRecord.read(buffer, 0, buffer.length);
                if (read > 0) {
                    out.write(buffer, 0, read);
                }
            }
            audioRecord.stop();
            state(RecordState.STOP);
            int dataLength = (int) (out.length() - 44);
            out.seek(0);
            out.write(wavHeader(dataLength));
        } catch (IOException | RuntimeException e) {
            recording = false;
            audioRecord.release();
            error("recording failed: " + e.getMessage());
            return;
        }
        audioRecord.release();
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(RecordState.FINISH);
            }
            if (resultListener != null) {
                resultListener.onResult(file);
            }
            if (stateListener != null) {
                stateListener.onStateChange(RecordState.IDLE);
            }
        });
    }

    /** The 44-byte RIFF/WAVE header for 16-bit mono PCM at SAMPLE_RATE. */
    private static byte[] wavHeader(int dataLength) {
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataLength).put("WAVE".getBytes());
        header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        header.put("data".getBytes()).putInt(dataLength);
        return header.array();
    }

    private void state(RecordState state) {
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onStateChange(state);
            }
        });
    }

    private void error(String message) {
        mainHandler.post(() -> {
            if (stateListener != null) {
                stateListener.onError(message);
            }
        });
    }
}
