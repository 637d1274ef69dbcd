/*
 * Wraps one pgLibLiveMultiRender session as a process-wide singleton: loginService initializes it
 * with the stored name and password, the P2pConnect variants connect a peer and start a video
 * channel, and the disconnect and stop methods tear channels down again. Rendering views are
 * cached per integer key in surfaceViewSparseArray. Every peer id passed to the two-argument
 * loginService is kept in p2pIdHashSet, so bulk disconnects can walk each peer against each cached
 * view key. currentP2pId is the peer connected last and the implicit target of recording, snapshot
 * and audio calls, so those calls must follow a connect. Library events and external video frames
 * arrive through m_OnEvent and m_oVideoOutCB and are passed on to the optional
 * ChuanTouP2PCustomListen.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.peergine.android.livemulti.pgLibLiveMultiRender;
import com.peergine.android.livemulti.pgLibLiveMultiView;
import com.peergine.plugin.android.pgDevVideoOut;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.SoftReference;
import java.util.Date;
import java.util.HashSet;

/**
 * 传投P2P操作
 */
public class ChuanTouP2PCustomUtil {
    /**
     * Shared instance, created on the first getInstance call and never cleared in this class, so
     * later calls keep the first name and password.
     */
    private static ChuanTouP2PCustomUtil chuanTouP2PUtilInstance;
    private final String TAG = "ChuanTouP2PCustomUtil";

    final private String m_sServerAddr = "p2p.example:7781";
    final private String m_sRelayAddr = "p2p.example:443";
    /**
     * Peer of the most recent connect call; recording, snapshot and audio methods act on it, and
     * it stays null until a connect method runs.
     */
    private String currentP2pId;
    /**
     * Views keyed by the id given to getPlaySurfaceView; the disconnect methods release and remove
     * entries, and the bulk disconnects iterate its keys.
     */
    private SparseArray<ChuanTouVideoPlayView> surfaceViewSparseArray = new SparseArray<>();
    /**
     * Every id ever passed to getPlaySurfaceView; entries are added here but nothing in this class
     * removes them.
     */
    public HashSet<Integer> videoIds = new HashSet<>();
    /**
     * Peer ids recorded by loginService(context, p2pId); logoutService, the bulk disconnects and
     * the Reject event loop over it, and registering a peer twice keeps one entry.
     */
    private HashSet<String> p2pIdHashSet=new HashSet<>();

    private String loginName;
    private String loginPwd;
    private pgLibLiveMultiRender m_Live;

    private ChuanTouP2PCustomListen chuanTouP2PCustomListen;

    /**
     * Delegates with a null listener, so calling it when an instance already exists clears any
     * listener set before.
     */
    public static synchronized ChuanTouP2PCustomUtil getInstance(String name, String pwd) {
        return getInstance(name, pwd, null);
    }

    /**
     * On later calls name and pwd are ignored and only the listener is replaced, null included.
     */
    public static synchronized ChuanTouP2PCustomUtil getInstance(String name, String pwd, ChuanTouP2PCustomListen chuanTouP2PCustomListen) {
        if (chuanTouP2PUtilInstance == null) {
            chuanTouP2PUtilInstance = new ChuanTouP2PCustomUtil(name, pwd, chuanTouP2PCustomListen);
        } else {
            chuanTouP2PUtilInstance.setChuanTouP2PListen(chuanTouP2PCustomListen);
        }
        return chuanTouP2PUtilInstance;
    }

    public ChuanTouP2PCustomUtil(String name, String pwd) {
        this(name, pwd, null);
    }

    /**
     * Field initializers run before this body, so m_OnEvent and m_oVideoOutCB are already set when
     * registered; each construction re-registers through the static pgDevVideoOut.SetCallback.
     */
    public ChuanTouP2PCustomUtil(String name, String pwd, ChuanTouP2PCustomListen chuanTouP2PCustomListen) {
        loginName = name;
        loginPwd = pwd;
        this.chuanTouP2PCustomListen = chuanTouP2PCustomListen;

        m_Live = new pgLibLiveMultiRender();
        m_Live.SetEventListener(m_OnEvent);
        pgDevVideoOut.SetCallback(m_oVideoOutCB);
    }

    public void setChuanTouP2PListen(ChuanTouP2PCustomListen chuanTouP2PCustomListen) {
        this.chuanTouP2PCustomListen = chuanTouP2PCustomListen;
    }

    public SparseArray<ChuanTouVideoPlayView> getSurfaceViewSparseArray() {
        return surfaceViewSparseArray;
    }

    /**
     * Initializes only once: if already initialized it returns true without calling the library. A
     * nonzero Initialize code is toasted and logged, and false is returned. context.get() is
     * passed as is and may be null if the referent was cleared.
     */
    public boolean loginService(final SoftReference<Context> context) {
        if (!m_Live.IsInitialized()) {
            int err = m_Live.Initialize(loginName, loginPwd, m_sServerAddr, m_sRelayAddr, 1, "(Debug){1}(LogLevel0){1}(LogLevel1){1}(LogLevel2){1}(VideoOutExternal){1}", context.get());
            if (err != 0) {
                ToastUtil.showToastLong("LiveStart: Live.Initialize failed! iErr=" + err);
                LogUtil.e(TAG, "LiveStart: Live.Initialize failed! iErr=" + err);
                return false;
            }
            LogUtil.e(TAG, "LiveStart: Live.Initialize Success!");
        }
        LogUtil.e(TAG, "LiveStart: Live.Initialize 已初始化过");
        return true;
    }

    /**
     * 初始化并登记p2pId
     * @param context
     * @param p2pId
     * @return
     */
    public boolean loginService(final SoftReference<Context> context, String p2pId) {
        if (!m_Live.IsInitialized()) {
            int err = m_Live.Initialize(loginName, loginPwd, m_sServerAddr, m_sRelayAddr, 1, "(Debug){1}(LogLevel0){1}(LogLevel1){1}(LogLevel2){1}(VideoOutExternal){1}", context.get());
            if (err != 0) {
                ToastUtil.showToastLong("LiveStart: Live.Initialize failed! iErr=" + err);
                LogUtil.e(TAG, "LiveStart: Live.Initialize failed! iErr=" + err);
                return false;
            }
            LogUtil.e(TAG, "LiveStart: Live.Initialize Success!");
        }
        LogUtil.e(TAG, "LiveStart: Live.Initialize 已初始化过");
        // Reached only after initialization succeeded or was already done, so a failed Initialize
        // leaves the peer out of the bulk disconnect loops.
        p2pIdHashSet.add(p2pId);
        return true;
    }

    /**
     * Stops every cached view key on every registered peer, disconnects each peer, then cleans the
     * library; p2pIdHashSet is not emptied, so a later logout revisits the same peers.
     */
    public void logoutService() {
        for (String p2pId:p2pIdHashSet){
            for (int index = surfaceViewSparseArray.size()-1; index >=0; index--) {
                P2pStopPlay(p2pId,surfaceViewSparseArray.keyAt(index));
            }
            m_Live.Disconnect(p2pId);
        }
        for (int index = surfaceViewSparseArray.size()-1; index >=0; index--) {
            pgLibLiveMultiView.Release(surfaceViewSparseArray.valueAt(index));
        }

        m_Live.Clean();
        surfaceViewSparseArray.clear();
    }

    /**
     * Returns the cached view for this int key or creates and caches one. The SoftReference is
     * read right away while context is still held, so it yields the passed context.
     */
    public ChuanTouVideoPlayView getPlaySurfaceView(Context context, int p2pId) {
        SoftReference<Context> softReference = new SoftReference<>(context);
        videoIds.add(p2pId);
        ChuanTouVideoPlayView chuanTouVideoPlayView = surfaceViewSparseArray.get(p2pId);
        LogUtil.e("ChuanTouP2PCustomUtil", "获取画布 1=" + chuanTouVideoPlayView);
        if (chuanTouVideoPlayView == null) {
            chuanTouVideoPlayView = new ChuanTouVideoPlayView(softReference.get());
            surfaceViewSparseArray.put(p2pId, chuanTouVideoPlayView);
        }
        LogUtil.e("ChuanTouP2PCustomUtil", "获取画布 2=" + chuanTouVideoPlayView);

        return chuanTouVideoPlayView;
    }

    /**
     * 设置视频显示模式。
     * @param iMode 显示模式
     */
    public void setVideoShowMode(int iMode) {
        m_Live.VideoShowMode(iMode);
    }

    /**
     * Connects the peer, then starts channel videoId and passes videoId + 1 as the last argument,
     * the slot the three-argument overload fills with viewId; for example, videoId 0 passes 1. It
     * returns true only when VideoStart gives 0, since Connect's result is not checked.
     */
    public boolean P2pConnect(String p2pId, int videoId) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }

        m_Live.Connect(p2pId);
        // Set before VideoStart, so it changes even when the start fails.
        currentP2pId = p2pId;

        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, videoId));
        int videoStartCode = m_Live.VideoStart(p2pId, videoId, "", videoId + 1);
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        return videoStartCode == 0;
    }

    /**
     * 摄像机直播
     * @param p2pId
     * @param index 从0开始
     * @return
     */
    public boolean P2pConnectLive(String p2pId, int index) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }

        m_Live.Connect(p2pId);
        currentP2pId = p2pId;

        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, index));
        int videoStartCode = m_Live.VideoStart(p2pId, index, "", index + 1);
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        return videoStartCode == 0;
    }

    /**
     * Lets the caller choose the last VideoStart argument directly instead of deriving it as
     * videoId + 1.
     */
    public boolean P2pConnect(String p2pId, int videoId, int viewId) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }

        m_Live.Connect(p2pId);
        currentP2pId = p2pId;

        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d, SurfaceView=%s", p2pId, videoId, viewId));
        int videoStartCode = m_Live.VideoStart(p2pId, videoId, "", viewId);
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        return videoStartCode == 0;
    }

    /**
     * 断开所有回放视频
     */
    public void P2pDisconnectAll() {
        for (String p2pId:p2pIdHashSet){
            for (int index = surfaceViewSparseArray.size()-1; index >=0; index--) {
                P2pStopPlay(p2pId,surfaceViewSparseArray.keyAt(index));
            }
        }
        for (int index = surfaceViewSparseArray.size()-1; index >=0; index--) {
            pgLibLiveMultiView.Release(surfaceViewSparseArray.valueAt(index));
        }
        surfaceViewSparseArray.clear();
    }

    /**
     * 断开所有直播视频
     */
    public void P2pDisconnectAllLive() {
        for (String p2pId:p2pIdHashSet){
            for (int index = surfaceViewSparseArray.size()-1; index >=0; index--) {
                P2pDisconnectLive(p2pId,surfaceViewSparseArray.keyAt(index));
            }
        }
    }

    /**
     * 断开当前摄像机ID指定通道
     *  @param p2pId
     * @param videoId
     */
    public void P2pDisconnect(String p2pId, int videoId) {
        m_Live.AudioStop(p2pId, videoId);
        m_Live.VideoStop(p2pId, videoId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(videoId));
        surfaceViewSparseArray.remove(videoId);
    }

    /**
     * 摄像机直播断开
     * @param p2pId
     * @param videoId
     */
    public void P2pDisconnectLive(String p2pId, int videoId) {
        // Audio always stops on channel 0 here while video stops on videoId, matching
        // openVoiceLive, which only uses audio channel 0.
        m_Live.AudioStop(p2pId, 0);
        m_Live.VideoStop(p2pId, videoId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(videoId));
        surfaceViewSparseArray.remove(videoId);
    }

    /**
     * 删除指定画布ID和通道号
     *
     * @param p2pId
     * @param videoId
     */
    public void P2pDisconnect(String p2pId, int videoId, int viewId) {
        m_Live.AudioStop(p2pId, videoId);
        m_Live.VideoStop(p2pId, videoId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(viewId));
        surfaceViewSparseArray.remove(viewId);
    }

    /**
     * 停止当前摄像机ID指定通道
     *
     * @param sCapID
     * @param chan
     */
    public void P2pStopPlay(String sCapID, int chan) {
        m_Live.AudioStop(sCapID, chan);
        m_Live.VideoStop(sCapID, chan);
    }

    /**
     * 摄像机直播
     *
     * @param sCapID
     * @param chan
     */
    public void P2pStopPlayLive(String sCapID, int chan) {
        // Audio is stopped on channel 0 whatever chan is.
        m_Live.AudioStop(sCapID, 0);
        m_Live.VideoStop(sCapID, chan);
    }

    /**
     * 断开摄像机通信
     *  @param p2pId
     */
    public void disconnectP2P(String p2pId) {
        m_Live.Disconnect(p2pId);
    }

    public void connectP2PId(String p2pId) {
        m_Live.Connect(p2pId);
    }

    /**
     * Snapshot of channel chan on currentP2pId; the saved path is reported later through the
     * VideoCamera event to VideoScreenshot.
     */
    public int saveVideoShort(int chan, String sFileName) {
        return m_Live.VideoCamera(currentP2pId, chan, sFileName);
    }

    /**
     * 开始录制
     *
     * @param chan
     * @param sFileName
     * @return
     */
    public int startRecordVideo(int chan, String sFileName) {
        LogUtil.e(TAG, "开始录制--videoId=" + chan + "---savePath=" + sFileName);
        // The record id is the channel number as text, which stopRecordVideo must repeat; chan
        // also fills the audio argument.
        return m_Live.RecordStart2("" + chan, currentP2pId, chan, chan, sFileName, 0);
    }

    /**
     * 开始录制
     *
     * @param chan
     * @param sFileName
     * @return
     */
    public int startRecordVideoLive(int chan, String sFileName, boolean mute, boolean sound) {
        LogUtil.e(TAG, "开始录制--videoId=" + chan + "---savePath=" + sFileName);
        // mute true passes 0 in the audio slot and false passes -1, and sound true passes 0 as the
        // last argument and false 1; chan 2 with mute gives record id "2" and audio 0.
        return m_Live.RecordStart2("" + chan, currentP2pId, chan, mute ? 0 : -1, sFileName, sound ? 0 : 1);
    }

    /**
     * 结束录制
     *
     * @param chan
     */
    public void stopRecordVideo(int chan) {
        // Stops the recording whose id is chan as text, so it pairs with a start that used the
        // same chan.
        m_Live.RecordStop2("" + chan);
    }

    /**
     * 当前直播是否开启语音
     * @param sound
     * @return
     */
    public boolean openVoiceLive(boolean sound) {
        int audioCode = 0;
        // Channel 0 is always stopped first and is restarted in output-only mode only when sound
        // is false; passing true leaves audio stopped and returns true.
        m_Live.AudioStop(currentP2pId, 0);
        if (!sound) {
            audioCode = m_Live.AudioStart(currentP2pId, 0, "(OnlyOutput){1}" + "(EchoCancel){0}");
        }
        return audioCode == 0;
    }

    /**
     * 当前直播是否开启语音
     *
     * @param telephone
     * @return
     */
    public int startCallPhoneLive(boolean telephone, boolean openChuanTouFront) {
        // With telephone true, channel 0 is restarted with echo cancellation, and channel 1 too
        // when openChuanTouFront is set; the returned code comes from the last AudioStart, which
        // is channel 1's when both run. With telephone false it only stops those channels and
        // returns 0.
        int audioCode = -1;
        if (telephone) {
            m_Live.AudioStop(currentP2pId, 0);
            audioCode = m_Live.AudioStart(currentP2pId, 0, "(EchoCancel){1}");
            if (openChuanTouFront) {
                m_Live.AudioStop(currentP2pId, 1);
                audioCode = m_Live.AudioStart(currentP2pId, 1, "(EchoCancel){1}");
            }
        } else {
            m_Live.AudioStop(currentP2pId, 0);
            if (openChuanTouFront) {
                m_Live.AudioStop(currentP2pId, 1);
            }
            audioCode = 0;
        }
        LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , audioId=%d", audioCode, 0));
        return audioCode;
    }
    /**
     * 当前直播是否开启语音
     *
     * @param telephone
     * @return
     */
    public int startCallPhoneLive(boolean telephone, boolean openChuanTou, boolean openChuanTouFront) {
        int audioCode = -1;
        if (telephone) {
            m_Live.AudioStop(currentP2pId, 0);
            audioCode = m_Live.AudioStart(currentP2pId, 0, openChuanTou ? "(OnlyInput){1}" + "(EchoCancel){1}" : "(OnlyInput){0}" + "(EchoCancel){1}");
            if (openChuanTouFront) {
                m_Live.AudioStop(currentP2pId, 1);
                audioCode = m_Live.AudioStart(currentP2pId, 1, openChuanTou ? "(OnlyInput){1}" + "(EchoCancel){1}" : "(OnlyInput){0}" + "(EchoCancel){1}");
            }
        } else {
            m_Live.AudioStop(currentP2pId, 0);
            if (openChuanTouFront) {
                m_Live.AudioStop(currentP2pId, 1);
            }
            audioCode = 0;
        }
        LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , audioId=%d", audioCode, 0));
        return audioCode;
    }

    /**
     * 开启对讲
     * @param chan
     * @param mute
     * @return
     */
    public int startIntercom(int chan, boolean mute) {
        // The two flags passed are always opposite: mute true passes false, then true.
        int audioCode = m_Live.AudioMute(currentP2pId, chan, !mute, mute);
        LogUtil.e(TAG, String.format("直播语言对讲 AudioStarttCode=%d , videoId=%d", audioCode, chan));
        return audioCode;
    }

    /**
     * Live回调通知
     */
    final private pgLibLiveMultiRender.OnEventListener m_OnEvent = new pgLibLiveMultiRender.OnEventListener() {
        // 回调说明：
        // - Act 回调什么事件
        // - Data 回调数据，不同的事件中数据意义不同
        // - CapID 表示是从哪个摄像机里回调回来的事件
        @Override
        public void event(String Act, String Data, String CapID) {
            // Dispatches by Act name; ignored or unknown acts reach only the final log line. The
            // listener field is read on every event, so replacing it through getInstance redirects
            // later events.
            String sMsg = "";
            if (Act.equals("VideoStatus")) {
                if (chuanTouP2PCustomListen != null) {
                    LogUtil.e(TAG, "chuanTouP2PListen =" + chuanTouP2PCustomListen.toString());
                    // A VideoStatus report containing bitrate=0& counts as buffering and any other
                    // as playing; CapID is appended to Data as p2pId=.
                    if (Data.contains("bitrate" + "=" + "0&")) {
                        chuanTouP2PCustomListen.playBuffer(Data + ",p2pId=" + CapID);
                    } else {
                        chuanTouP2PCustomListen.playSuccess(Data + ",p2pId=" + CapID);
                    }
                }
            } else if (Act.equals("Notify")) {
                sMsg = "Receive notify: data=" + Data;
                ToastUtil.showToastLong(sMsg);
            } else if (Act.equals("Message")) {
                sMsg = "Receive msg: data=" + Data + ", sCapID=" + CapID;
                ToastUtil.showToastLong(sMsg);
                if (Data.startsWith("stamp:")) {
                    // The text after the first six characters is parsed as epoch milliseconds and
                    // its difference from now is toasted; for example, Data stamp:1000 parses
                    // 1000.
                    try {
                        long oldms = Long.parseLong(Data.substring(6));
                        long delta = new Date().getTime() - oldms;
                        ToastUtil.showToastLong("Delta:" + delta);
                    } catch (NumberFormatException e) {
                        LogUtil.e(TAG, "Invalid stamp: " + Data);
                    }
                }
            } else if (Act.equals("Login")) {
                // Data 0 means success. Success goes to playBuffer; failure goes to playError with
                // CapID in the text.
                if (Data.equals("0")) {
                    sMsg = "Login success " + CapID;
                    if (chuanTouP2PCustomListen != null) {
                        chuanTouP2PCustomListen.playBuffer(sMsg);
                    }
                } else {
                    sMsg = "Login failed, error=" + Data + " " + CapID;
                    if (chuanTouP2PCustomListen != null) {
                        chuanTouP2PCustomListen.playError(sMsg);
                    }
                }
            } else if (Act.equals("Logout") || Act.equals("Connect") || Act.equals("Disconnect")) {
            } else if (Act.equals("Reject")) {
                sMsg = "Reject by capture " + Data;
                // On a rejection every cached view is stopped and released, using the same
                // backward loop as logoutService.
                for (String p2pId:p2pIdHashSet){
                    for (int i =  surfaceViewSparseArray.size()-1; i>=0; i--) {
                        P2pDisconnect(p2pId,surfaceViewSparseArray.keyAt(i));
                    }
                }
                if (chuanTouP2PCustomListen != null) {
                    chuanTouP2PCustomListen.playError(sMsg);
                }
            } else if (Act.equals("Offline")) {
                sMsg = "Capture offline ,p2pId=" + CapID;
                if (chuanTouP2PCustomListen != null) {
                    chuanTouP2PCustomListen.deviceOffLine(sMsg);
                }
            } else if (Act.equals("LanScanResult")) {
                sMsg = "Lan scan result: " + Data;

            } else if (Act.equals("RecordStopVideo")) {
                sMsg = "Record stop video: " + Data;

            } else if (Act.equals("RecordStopAudio")) {
                sMsg = "Record stop audio: " + Data;

            } else if (Act.equals("ForwardAllocReply")) {
                sMsg = "Forward alloc relpy: error=" + Data;

            } else if (Act.equals("ForwardFreeReply")) {
                sMsg = "Forward free relpy: error=" + Data;
            } else if (Act.equals("VideoCamera")) {
                sMsg = "The picture is save to: " + Data;
                if (chuanTouP2PCustomListen != null) {
                    chuanTouP2PCustomListen.VideoScreenshot(true, Data);
                }
            } else if (Act.equals("LiveSnapshotReply")) {
                // Keeps only the text after the last '=' as the file path; with no '=' lastIndexOf
                // gives -1, so the whole Data is kept.
                String sFile = Data.substring(Data.lastIndexOf("=") + 1);
                if (chuanTouP2PCustomListen != null) {
                    chuanTouP2PCustomListen.VideoScreenshot(true, sFile);
                }
            } else if (Act.equals("FileAccept")) {
                sMsg = "File accept: " + Data;
            } else if (Act.equals("SvrNotify")) {
                sMsg = "Receive server notify: " + Data;
            } else if (Act.equals("PeerInfo")) {
                sMsg = "PeerInfo: " + Data;
            }
            LogUtil.e(TAG, "OnEvent: Act=" + Act + ", Data=" + Data + ", sCapID=" + CapID);
        }
    };

    //////////////////////////////////////////////////////////////////////////////////////
    //
    // pgDevVideoOut.OnCallback
    //
    // 实现显示到外部的回调接口，负责接收Live所采集的视频图像
    //
    //////////////////////////////////////////////////////////////////////////////////////

    public pgDevVideoOut.OnCallback m_oVideoOutCB = new pgDevVideoOut.OnCallback() {
        // Open函数
        // 参数
        // - iDevID: 参数代表一个视频设备(pgDevVideoIn)在本设备上的唯一ID
        @Override
        public int Open(int capChan) {
            LogUtil.e(TAG, "pgDevVideoOut.Open: iDevNO=" + capChan);

            // Echoes capChan back as the Open result, so no separate handle mapping is kept.
            return capChan;
        }

        // Close函数
        // 参数
        // - iDevID: 参数代表一个视频设备(pgDevVideoIn)在本设备上的唯一ID
        @Override
        public void Close(int capChan) {
            LogUtil.e(TAG, "pgDevVideoOut.Close: iDevID=" + capChan);
        }

        // Image函数
        // 参数
        // - iDevID: 一个视频设备所分配唯一ID
        // 函数返回
        // - 无需返回
        @Override
        public void Image(int capChan, byte[] frame, int frameLen, int frameType, int frameSize, int timestamp, int width, int height, int rotation, int videoFps) {
            LogUtil.e(TAG, "pgDevVideoOut.Image: iDevID=" + capChan);
            // Frames reach the listener only when one is set and frameLen is 0; other frames are
            // only logged.
            if (chuanTouP2PCustomListen != null && frameLen == 0) {
                Log.d(TAG, "大小=" + width + ", " + height);
                chuanTouP2PCustomListen.VideoImageCallBack(capChan, frame, frameLen, frameType, frameSize, timestamp, width, height, rotation, videoFps);
            }

        }

        // Clean函数
        // 参数
        // - iDevID: 一个视频设备所分配唯一ID
        @Override
        public void Clean(int capChan) {
            Log.d(TAG, "pgDevVideoOut.Clean: iDevID=" + capChan);

            if (chuanTouP2PCustomListen != null) {
                // Lets the listener clear what it holds for this channel.
                chuanTouP2PCustomListen.VideoImageClearCallBack(capChan);
            }
        }
    };
}
