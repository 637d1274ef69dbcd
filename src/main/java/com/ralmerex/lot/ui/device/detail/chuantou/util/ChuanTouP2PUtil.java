/*
 * Wraps one pgLibLiveMultiRender session for viewing remote capture devices. It initialises the
 * session with fixed server and relay addresses, connects device ids, and starts video into cached
 * SurfaceViews keyed by an int id. It also drives audio, intercom, recording, snapshots and LAN
 * scans. getInstance hands out one shared instance, and library events come back through one
 * listener that turns them into calls on the current ChuanTouP2PListen. Calls must run in order:
 * loginService first, then a connect method, which also records the device id that the audio,
 * mute, snapshot and record methods use.
 */
package com.ralmerex.lot.ui.device.detail.chuantou.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.SurfaceView;
import android.view.View;

import com.peergine.android.livemulti.pgLibLiveMultiRender;
import com.peergine.android.livemulti.pgLibLiveMultiView;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.lang.ref.SoftReference;
import java.util.HashSet;

/**
 * p2p操作工具类
 */
public class ChuanTouP2PUtil {

    private final String TAG = "ChuanTouP2PUtil";

    /**
     * 服务器地址
     */
    private final String m_sServerAddr = "media.example:7781";

    /**
     * 转发地址
     */
    private final String m_sRelayAddr = "media.example:443";

    /**
     * 登录码ID
     */
    private String loginName;
    private String loginPwd;

    /**
     * 播放界面载体
     */
    private SparseArray<SurfaceView> surfaceViewSparseArray = new SparseArray<>();
    /**
     * ChuanTouP2P 操作类直播
     */
    private pgLibLiveMultiRender m_Live;

    /**
     *ChuanTouP2P 播放连接监听
     */
    private ChuanTouP2PListen chuanTouP2PListen;

    /**
     * videoIds 视频通道Id
     */
    public HashSet<Integer> videoIds = new HashSet<>();


    /**
     * Instance field initialisers, including m_OnEvent and p2pIdHashSet declared further down, run
     * before this body, so the event listener is already built when it is registered.
     */
    public ChuanTouP2PUtil(String loginName, String loginPwd, ChuanTouP2PListen chuanTouP2PListen) {
        this.loginName = loginName;
        this.loginPwd = loginPwd;
        this.chuanTouP2PListen = chuanTouP2PListen;
        m_Live = new pgLibLiveMultiRender();
        //设置监听
        m_Live.SetEventListener(m_OnEvent);
    }

    /**
     * With no listener, events are still logged, but every callback is skipped until
     * setChuanTouP2PListen supplies one.
     */
    public ChuanTouP2PUtil(String loginName, String loginPwd) {
        this(loginName, loginPwd, null);
    }


    /**
     * ChuanTouP2P 单例设置
     */
    private static ChuanTouP2PUtil chuanTouP2PUtilInstance;

    public static ChuanTouP2PUtil getInstance(String loginName, String loginPwd) {
        return getInstance(loginName, loginPwd, null);
    }

    /**
     * Credentials only matter on the first call. Later calls keep the first login name and
     * password and only swap in the given listener, which may be null and then silences callbacks.
     */
    public static ChuanTouP2PUtil getInstance(String loginName, String loginPwd, ChuanTouP2PListen chuanTouP2PListen) {
        if (chuanTouP2PUtilInstance == null) {
            LogUtil.e("ChuanTouP2PUtil", "getInstance 获取单例对象");
            chuanTouP2PUtilInstance = new ChuanTouP2PUtil(loginName, loginPwd, chuanTouP2PListen);
        } else {
            chuanTouP2PUtilInstance.setChuanTouP2PListen(chuanTouP2PListen);
        }
        return chuanTouP2PUtilInstance;
    }


    /**
     * 设置监听
     */
    public void setChuanTouP2PListen(ChuanTouP2PListen chuanTouP2PListen) {
        // The event listener reads this field on every event, so a new listener takes effect from
        // the next event onward.
        this.chuanTouP2PListen = chuanTouP2PListen;
    }

    /**
     * 获取监听
     */
    public ChuanTouP2PListen getChuanTouP2PListen() {
        return chuanTouP2PListen;
    }

    /**
     * 获取画布 map
     */
    public SparseArray<SurfaceView> getSurfaceViewSparseArray() {
        // Returns the live map rather than a copy, so callers that add or remove views change what
        // the disconnect loops walk.
        return surfaceViewSparseArray;
    }


    /**
     * ChuanTouP2P 直播监听
     */
    private final pgLibLiveMultiRender.OnEventListener m_OnEvent = new pgLibLiveMultiRender.OnEventListener() {
        // Each branch handles one action name, and the final log line runs for every event,
        // including names not listed.
        @Override
        public void event(String sAct, String sData, String sCapID) {
            if (sAct.equals("VideoStatus")) {
                String sInfo;
                //视频状态
                if (chuanTouP2PListen != null) {
                    LogUtil.e(TAG, "chuanTouP2PListen =" + chuanTouP2PListen.toString());
                    //码率为0时表示缓冲中，否则代表播放成功
                    if (sData.contains("bitrate=0&")) {
                        sInfo = sData + ",p2pId=" + sCapID;
                        chuanTouP2PListen.playBuffer(sInfo,sCapID);
                    } else {
                        sInfo = sData + ",p2pId=" + sCapID;
                        chuanTouP2PListen.playSuccess(sInfo,sCapID);
                    }
                }
            } else if (sAct.equals("Notify")) {
                String sInfo = "Receive notify: " + "data=" + sData;
            } else if (sAct.equals("Message")) {
                String sInfo = "Receive msg: " + "data=" + sData + ", sCapID=" + sCapID;
                // Only listeners that implement ChuanTouP2PPlayBackListen receive message data;
                // for any other listener the event is only logged.
                if (chuanTouP2PListen != null && chuanTouP2PListen instanceof ChuanTouP2PPlayBackListen) {
                    ((ChuanTouP2PPlayBackListen) chuanTouP2PListen).playTimeListen(sCapID, sData);
                }
            } else if (sAct.equals("Login")) {
                String sInfo;
                // A data value of exactly "0" counts as success and is reported through
                // playBuffer. Any other value is the error code, put in the message with sCapID.
                if (sData.equals("0")) {
                    sInfo = "Login success " + sCapID;
                    if (chuanTouP2PListen != null) {
                        chuanTouP2PListen.playBuffer(sInfo,sCapID);
                    }
                } else {
                    sInfo = "Login failed, error=" + sData + " " + sCapID;
                    if (chuanTouP2PListen != null) {
                        chuanTouP2PListen.playError(sInfo);
                    }
                }
            } else if (sAct.equals("Logout") || sAct.equals("Connect") || sAct.equals("Disconnect")) {
            } else if (sAct.equals("Reject")) {
                int i;
                String sInfo = "Reject by capture " + sData;

                // Every cached view's streams are torn down for each recorded device before the
                // error is reported. The inner loop runs from the last index because each
                // P2pDisconnect call removes its key, and going downward keeps the remaining
                // indexes valid.
                for (String s : p2pIdHashSet) {
                    for (i = surfaceViewSparseArray.size() - 1; i >= 0; i--) {
                        P2pDisconnect(s, surfaceViewSparseArray.keyAt(i));
                    }
                }
                if (chuanTouP2PListen != null) {
                    chuanTouP2PListen.playError(sInfo);
                }
            } else if (sAct.equals("Offline")) {
                String sInfo = "Capture offline ,p2pId=" + sCapID;
                if (chuanTouP2PListen != null) {
                    chuanTouP2PListen.deviceOffLine(sInfo);
                }
            } else if (sAct.equals("LanScanResult")) {

                // LAN scan results, started by starScanLan, reach only listeners implementing
                // ChuanTouP2PLanListen, with sCapID and sData passed through.
                if (chuanTouP2PListen != null && chuanTouP2PListen instanceof ChuanTouP2PLanListen) {
                    ((ChuanTouP2PLanListen) chuanTouP2PListen).scanLanDevice(sCapID, sData);
                }
            } else if (sAct.equals("RecordStopVideo")) {
                String sInfo = "Record stop video: " + sData;
            } else if (sAct.equals("RecordStopAudio")) {
                String sInfo = "Record stop audio: " + sData;
            } else if (sAct.equals("ForwardAllocReply")) {
                String sInfo = "Forward alloc relpy: " + "error=" + sData;
            } else if (sAct.equals("ForwardFreeReply")) {
                String sInfo = "Forward free relpy: " + "error=" + sData;
            } else if (sAct.equals("VideoCamera")) {
                String sInfo = "The picture is save to: " + sData;
                if (chuanTouP2PListen != null) {
                    // This is the result of saveVideoShort: the saved path in sData is passed on
                    // as a successful screenshot.
                    chuanTouP2PListen.VideoScreenshot(true,sData);
                }
            } else if (sAct.equals("LiveSnapshotReply")) {
                // Keeps the text after the last '='; for example "id=3&file=a.jpg" yields "a.jpg".
                // If there is no '=', lastIndexOf gives -1 and the whole string is kept.
                String sInfo = sData.substring(sData.lastIndexOf("=") + 1);
                if (chuanTouP2PListen != null) {
                    chuanTouP2PListen.VideoScreenshot(true,sInfo);
                }
            } else if (sAct.equals("FileAccept")) {
                String sInfo = "File accept: " + sData;
            } else if (sAct.equals("SvrNotify")) {
                String sInfo = "Receive server notify: " + sData;
            } else if (sAct.equals("PeerInfo")) {
                String sInfo = "PeerInfo: " + sData;
            }
            LogUtil.e(TAG, "OnEvent: " + "Act=" + sAct + ", Data=" + sData + ", sCapID=" + sCapID);
        }
    };


    //登录设备列表
    private HashSet<String> p2pIdHashSet = new HashSet<>();


    /**
     * 登录
     */
    public boolean loginService(SoftReference<Context> contextSoftReference) {
        //初始化登录
        if (!m_Live.IsInitialized()) {
            // The Context is read from the soft reference at this moment and passed to the library
            // with both fixed addresses and the option string. Any nonzero return is logged and
            // the method returns false.
            int wLogErr = m_Live.Initialize(loginName, loginPwd, m_sServerAddr, m_sRelayAddr, 1, "(Debug){1}(LogLevel0){1}(LogLevel1){1}(LogLevel2){1}", contextSoftReference.get());
            if (wLogErr != 0) {
                LogUtil.e(TAG, "LiveStart: " + "Live.Initialize failed! " + "iErr=" + wLogErr);
                return false;
            } else {
                LogUtil.e(TAG, "LiveStart: " + "Live.Initialize Success!");
            }
        }
        LogUtil.e(TAG, "LiveStart: " + "Live.Initialize 已初始化过");
        return true;
    }

    /**
     * 登录
     */
    public boolean loginService(SoftReference<Context> contextSoftReference, String p2pId) {
        //初始化登录
        if (!m_Live.IsInitialized()) {
            // Runs the same initialisation as the one-argument overload; only this overload
            // records the device id.
            int wLogErr = m_Live.Initialize(loginName, loginPwd, m_sServerAddr, m_sRelayAddr, 1, "(Debug){1}(LogLevel0){1}(LogLevel1){1}(LogLevel2){1}", contextSoftReference.get());
            if (wLogErr != 0) {
                LogUtil.e(TAG, "LiveStart: " + "Live.Initialize failed! " + "iErr=" + wLogErr);
                return false;
            } else {
                LogUtil.e(TAG, "LiveStart: " + "Live.Initialize Success!");
            }
        }

        LogUtil.e(TAG, "LiveStart: " + "Live.Initialize 已初始化过");
        // The id is recorded even when the session was already initialised, and duplicates
        // collapse into one entry. logoutService, P2pDisconnectAll and the Reject handler walk
        // this set.
        p2pIdHashSet.add(p2pId);
        return true;
    }

    /**
     * 注销登录
     */
    public void logoutService() {
        // For each recorded device, every cached view's streams are stopped before the device is
        // disconnected. The views are released after all devices are handled, and Clean runs
        // last, so library calls go in stream, device, session order.
        for (String s : p2pIdHashSet) {
            for (int i = surfaceViewSparseArray.size() - 1; i >= 0; i--) {
                P2pStopPlay(s, surfaceViewSparseArray.keyAt(i));
            }
            m_Live.Disconnect(s);
        }
        for (int i = surfaceViewSparseArray.size() - 1; i >= 0; i--) {
            pgLibLiveMultiView.Release(surfaceViewSparseArray.valueAt(i));
        }
        //反初始化
        m_Live.Clean();
        // Clearing the map means the next getPlaySurfaceView call for any id creates a fresh view.
        surfaceViewSparseArray.clear();
    }

    /**
     * 获取控件 获取RenderView对象
     */
    public SurfaceView getPlaySurfaceView(int id) {
        // Records every requested id; this class only ever adds to videoIds.
        videoIds.add(id);
        SurfaceView surfaceView = surfaceViewSparseArray.get(id);
        LogUtil.e(TAG, "获取画布 1=" +surfaceView);
        if (surfaceView == null) {
            // Views are looked up by the name "view" plus the id, so id 2 asks for "view2". The
            // result is cached, so repeated calls reuse one SurfaceView until a disconnect
            // releases it.
            surfaceView = pgLibLiveMultiView.Get("view" + id);
            surfaceViewSparseArray.put(id, surfaceView);
        }
        // If Get returns null, null is returned, and because the map then yields null again, the
        // next call asks Get once more.
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }
        LogUtil.e(TAG, "获取画布 2=" +surfaceView);
        return surfaceView;
    }

    /**
     * Passes the mode straight to the library. Most connect methods apply mode 1 after a
     * successful video start, replacing any mode set before connecting.
     */
    public void setVideoShowMode(int mode) {
        m_Live.VideoShowMode(mode);
    }

    //设备id
    private String currentP2pId;

    /**
     * p2p 连接 默认音频相同
     */
    public boolean P2pConnect(String p2pId, int id) {
        // An empty or null id shows a toast and returns false before anything reaches the library,
        // leaving currentP2pId unchanged.
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }
        m_Live.Connect(p2pId);
        // This is stored before the video result is known, so even a failed start changes the
        // device used by the audio, mute, snapshot and record methods.
        this.currentP2pId = p2pId;
        //开始播放视频
        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, id));
        // The same id serves as the video channel and the view key, and getPlaySurfaceView creates
        // or reuses the view and records the id. Show mode 1 is applied only on a zero result.
        int videoStartCode = m_Live.VideoStart(p2pId, id, "", getPlaySurfaceView(id));
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        if (0 == videoStartCode) {
            m_Live.VideoShowMode(1);
        }
        return videoStartCode == 0;
    }
    /**
     * p2p 连接 默认音频相同
     */
    public boolean P2pConnectLive(String p2pId, int id) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }
        // Follows the same steps as the two-argument P2pConnect: connect, remember the device,
        // start video into the view for this id, and apply show mode 1 on a zero result.
        m_Live.Connect(p2pId);
        this.currentP2pId = p2pId;
        //开始播放视频
        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, id));
        int videoStartCode = m_Live.VideoStart(p2pId, id, "", getPlaySurfaceView(id));
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        if (0 == videoStartCode) {
            m_Live.VideoShowMode(1);
        }
        return videoStartCode == 0;
    }

    /**
     * p2p 连接 默认音频相同
     */
    public boolean P2pConnectLiveNotDetail(String p2pId, int id) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }
        m_Live.Connect(p2pId);
        this.currentP2pId = p2pId;
        //开始播放视频
        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, id));
        // Unlike the other two-argument connect methods, this one leaves the show mode as it is
        // after a successful start.
        int videoStartCode = m_Live.VideoStart(p2pId, id, "", getPlaySurfaceView(id));
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        return videoStartCode == 0;
    }


    /**
     * p2p 连接
     */
    public boolean P2pConnect(String p2pId, int audioId, int videoId) {
        if (TextUtils.isEmpty(p2pId)) {
            ToastUtil.showToastLong("p2pId不能为空");
            return false;
        }
        m_Live.Connect(p2pId);
        this.currentP2pId = p2pId;
        //开始播放视频
        LogUtil.e(TAG, String.format("p2pId=%s, videoId=%d", p2pId, audioId));
        // Only the cached view is used here, so getPlaySurfaceView(videoId) must have been called
        // first; otherwise the map yields null and no view is created. audioId is the channel
        // passed to VideoStart.
        int videoStartCode = m_Live.VideoStart(p2pId, audioId, "", surfaceViewSparseArray.get(videoId));
        LogUtil.e(TAG, String.format("videoStartCode=%d", videoStartCode));
        if (0 == videoStartCode) {
            m_Live.VideoShowMode(1);
        }
        return videoStartCode == 0;
    }


    /**
     * 直播打开语音
     */
    public boolean openVoiceLive(boolean open) {
        // Channel 0 on the current device is always stopped first. The option string is started
        // only when open is false; when open is true, no start is attempted and the result is
        // true.
        m_Live.AudioStop(currentP2pId, 0);
        int audioResult = 0;
        if (!open) {
            audioResult = m_Live.AudioStart(currentP2pId, 0, "(OnlyOutput){1}(EchoCancel){1}");
        }
        return audioResult == 0;
    }

    /**
     * 打开语音
     */
    public boolean openVoice(boolean open, int audioId) {
        // Runs the same stop-then-optionally-start sequence as openVoiceLive, on the given channel
        // instead of 0.
        m_Live.AudioStop(currentP2pId, audioId);
        int audioResult = 0;
        if (!open) {
            audioResult = m_Live.AudioStart(currentP2pId, audioId, "(OnlyOutput){1}(EchoCancel){1}");
        }
        return audioResult == 0;
    }

    /**
     * 断开连接 所有连接
     */
    public void P2pDisconnectAll() {
        // Walks the cached views downward for each recorded device, as logoutService does, but
        // keeps the devices connected and the set of ids intact.
        for (String s : p2pIdHashSet) {
            for (int i = surfaceViewSparseArray.size() - 1; i >= 0; i--) {
                P2pDisconnect(s, surfaceViewSparseArray.keyAt(i));
            }
        }
    }

    /**
     * 断开连接 所有连接
     */
    public void P2pDisconnectAllLive() {
        for (String s : p2pIdHashSet) {
            for (int i = surfaceViewSparseArray.size() - 1; i >= 0; i--) {
                P2pDisconnectLive(s, surfaceViewSparseArray.keyAt(i));
            }
        }
        // Unlike P2pDisconnectAll, this forgets every recorded device, so later bulk disconnects
        // and logoutService skip them until loginService records them again.
        p2pIdHashSet.clear();
    }
    /**
     * 断开连接 p2Id
     */
    public void disconnectP2pID(String p2pId) {
        // Only the device link is dropped here; its cached views and streams are not touched.
        m_Live.Disconnect(p2pId);
    }
    public void connectP2PId(String p2pId) {
        m_Live.Connect(p2pId);
    }

    /**
     * 断开连接 默认音频相同
     */
    public void P2pDisconnect(String p2pId, int audioId) {
        // The id names the audio channel, the video channel and the view key. The view is released
        // and then removed, so the next getPlaySurfaceView for this id creates a new one.
        m_Live.AudioStop(p2pId, audioId);
        m_Live.VideoStop(p2pId, audioId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(audioId));
        surfaceViewSparseArray.remove(audioId);
    }
    /**
     * 断开连接 默认音频相同
     */
    public void P2pDisconnectLive(String p2pId, int videoId) {
        // Audio channel 0 is stopped whatever videoId is, which is the channel that openVoiceLive
        // and startCallPhoneLive use.
        m_Live.AudioStop(p2pId,0);
        m_Live.VideoStop(p2pId, videoId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(videoId));
        surfaceViewSparseArray.remove(videoId);
    }

    /**
     * 断开连接
     */
    public void P2pDisconnect(String p2pId, int audioId, int videoId) {
        m_Live.AudioStop(p2pId, audioId);
        m_Live.VideoStop(p2pId, audioId);
        pgLibLiveMultiView.Release(surfaceViewSparseArray.get(videoId));
        surfaceViewSparseArray.remove(videoId);
    }

    /**
     * 停止播放
     */
    public void P2pStopPlay(String p2pId, int audioId) {
        // Stops the streams but keeps the cached view, so a later connect for the same id reuses
        // it.
        m_Live.AudioStop(p2pId, audioId);
        m_Live.VideoStop(p2pId, audioId);
    }


    /**
     * 停止播放
     */
    public void P2pStopPlay(String p2pId, int videoId, int audioId) {
        m_Live.AudioStop(p2pId, audioId);
        m_Live.VideoStop(p2pId, videoId);
    }

    /**
     * 保存图片
     */
    public int saveVideoShort(int ID, String path) {
        // Acts on currentP2pId, the device of the last connect call. The saved path is reported
        // later through the VideoCamera event.
        return m_Live.VideoCamera(currentP2pId, ID, path);
    }


    /**
     * 开始录制视频
     */
    public int startRecordVideo(int id, String path, boolean isLaunch,boolean isRemoteLaunch) {
        LogUtil.e(TAG, "开始录制" + "--videoId=" + id + "---" + "savePath=" + path + "---hasOpenVoice=" + isLaunch);
        // The id as text is the recording key that stopRecordVideo must repeat. For id 3 the key
        // is "3", the audio argument is 3 when isLaunch is true and -1 otherwise, and the last
        // argument is 1 when isRemoteLaunch is false and 0 when it is true.
        int recordStartCode = m_Live.RecordStart2(id + "", currentP2pId, id, isLaunch ? id : -1, path, !isRemoteLaunch ? 1 : 0);
        return recordStartCode;
    }

    /**
     * 开始录制视频
     */
    public int startRecordVideoLive(int id, String path, boolean isLaunch,boolean isRemoteLaunch) {
        LogUtil.e(TAG, "开始录制" + "--videoId=" + id + "---" + "savePath=" + path + "---hasOpenVoice=" + isLaunch);
        // Makes the same call as startRecordVideo, except that the audio argument is fixed channel
        // 0 rather than the video id when isLaunch is true.
        int recordStartCode = m_Live.RecordStart2(id + "", currentP2pId, id, isLaunch ? 0 : -1, path, !isRemoteLaunch ? 1 : 0);
        return recordStartCode;
    }

    /**
     * 停止录制视频
     */
    public void stopRecordVideo(int id) {
        // Must be given the same id that was passed to the start call, since the key is rebuilt
        // from it as text.
        m_Live.RecordStop2(id + "");
    }


    /**
     * 设置静音
     */
    public int setMute(boolean mute, int id) {
        // The third argument is always true and mute fills the fourth; the library code is
        // returned unchanged.
        int audioStartCode = m_Live.AudioMute(currentP2pId, id, true, mute);
        LogUtil.e(TAG, String.format("设置静音 AudioStarttCode=%b , videoId=%d ,code=%d", mute, id,audioStartCode));
        return audioStartCode;
    }

    /**
     * 直播语音 talkId
     * @param isOpen 是否开启对讲
     * @param isDoubleAudio 是否连接两个路音频
     * @return 结果
     */
    public int startCallPhoneLive(boolean isOpen, boolean isDoubleAudio) {
        // Each channel is stopped before it is started, so a running channel restarts with the
        // echo-cancel option. When isDoubleAudio is true, the returned code comes from channel 1
        // and replaces channel 0's code.
        int audioStartCode = 0;
        if (isOpen) {
            m_Live.AudioStop(currentP2pId, 0);
            //开启双向对讲
            audioStartCode = m_Live.AudioStart(currentP2pId, 0, "(EchoCancel){1}");

            //开启第一路双向对讲
            if (isDoubleAudio) {
                m_Live.AudioStop(currentP2pId, 1);
                audioStartCode = m_Live.AudioStart(currentP2pId, 1, "(EchoCancel){1}");
            }
        } else {
            // Closing returns 0, since no start call is made.
            m_Live.AudioStop(currentP2pId, 0);
            if (isDoubleAudio) {
                m_Live.AudioStop(currentP2pId, 1);
            }
        }
        //如果返回0，证明映射成功
        LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , audioId=%d", audioStartCode,1));
        return audioStartCode;
    }


    /**
     * 直播语音 talkId
     * @param isOpenVoice 打开语音
     * @param isOpenVideo 是否开启对讲
     * @param isDoubleAudio 是否连接两个路音频
     * @return 结果
     */
    public int startCallPhoneLive(boolean isOpenVoice, boolean isOpenVideo, boolean isDoubleAudio) {
        int audioStartCode = 0;
        if (isOpenVoice) {
            m_Live.AudioStop(currentP2pId, 0);
            //开启双向对讲
            audioStartCode = m_Live.AudioStart(currentP2pId, 0, isOpenVideo ? "(OnlyInput){1}(EchoCancel){1}" : "(OnlyInput){0}(EchoCancel){1}");
            LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , audioId=%d", audioStartCode,0));

            //开启第一路双向对讲
            if (isDoubleAudio) {
                m_Live.AudioStop(currentP2pId, 1);
                // This result overwrites channel 0's, so whenever isDoubleAudio is true the method
                // reports channel 1.
                audioStartCode = m_Live.AudioStart(currentP2pId, 1, isOpenVideo ? "(OnlyInput){1}(EchoCancel){1}" : "(OnlyInput){0}(EchoCancel){1}");
                LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , audioId=%d", audioStartCode,1));
            }
        } else {
            m_Live.AudioStop(currentP2pId, 0);
            if (isDoubleAudio) {
                m_Live.AudioStop(currentP2pId, 1);
            }
        }
        //如果返回0，证明映射成功

        return audioStartCode;
    }


    /**
     * 对讲 映射成功过
     * @param id 对讲id
     * @param isOpen 是否开启对讲
     * @return 结果
     */
    public int startIntercom(int id, boolean isOpen) {
        // The two flags are always opposite: isOpen true passes false then true, and isOpen false
        // passes true then false, on the current device and the given id.
        int audioStartCode = m_Live.AudioMute(currentP2pId, id, !isOpen, isOpen);
        //如果返回0，证明映射成功
        LogUtil.e(TAG, String.format("语言通话 AudioStarttCode=%d , videoId=%d", audioStartCode,id));
        return audioStartCode;
    }

    /**
     * 启动查询局域网
     */
    public boolean starScanLan() {
        // Results arrive later through the LanScanResult event; only a zero start code gives true.
        int lanCode = m_Live.LanScanStart();
        return lanCode==0 ? true :false;
    }







}
