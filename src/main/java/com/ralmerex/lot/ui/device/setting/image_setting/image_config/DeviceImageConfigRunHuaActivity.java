/*
 * Shows a device's image settings next to a live video preview from the same device. Settings
 * travel over MQTT: command 700 "imgInfo" is sent at start, the reply builds the list adapter, and
 * each seek bar or checkbox change goes back through sendSettingMessageMqtt. Video travels over
 * WebRTC, signalled through the P2P websocket. The app sends __connectto; the server's _create
 * reply brings ICE servers, and handleCreate builds the peer connection and sends __call. The
 * device's offer, the local answer and ICE candidates are then exchanged through
 * OnWebSocketMessage and the PeerConnectionEvents callbacks. sessionId, signalingParameters and
 * peerConnectionClient are shared by these steps, and closeP2P tears them down.
 */
package com.ralmerex.lot.ui.device.setting.image_setting.image_config;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.rhrtc.webrtc.AppRTCAudioManager;
import com.rhrtc.webrtc.PeerConnectionClient;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.LinearLaySpacingItemDecoration;
import com.ralmerex.lot.databinding.ActivityDeviceImageConfigBinding;
import com.ralmerex.lot.ui.device.mqtt_command.DpConstant;
import com.ralmerex.lot.ui.device.mqtt_command.DpsPairUtil;
import com.ralmerex.lot.ui.device.mqtt_command.bean.DpsImageConfigSettingBean;
import com.ralmerex.lot.ui.device.mqtt_command.bean.MqttCommandInfoBean;
import com.ralmerex.lot.ui.device.setting.base.BaseDeviceSettingActivity;
import com.ralmerex.lot.utils.LogUtil;
import com.ralmerex.lot.utils.view.ToastUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.RendererCommon;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;


// 设备图像配置界面
public class DeviceImageConfigRunHuaActivity extends BaseDeviceSettingActivity<ActivityDeviceImageConfigBinding> implements DeviceImageConfigAdapter.AdapterListen,WebSocketMsgCallback, PeerConnectionClient.PeerConnectionEvents {
    /**
     * Stays null until the first 700 reply arrives, which is why onClickRightBtn checks it.
     */
    private DeviceImageConfigAdapter adapter;
    /**
     * Stats callback period in milliseconds, handed to enableStatsEvents once the call connects.
     */
    private static final int STAT_CALLBACK_PERIOD = 1000;

    /**
     * Sent as "from" in every signalling message; set in initP2P from getP2pOwnId.
     */
    private String ownid;
    /**
     * Sent as "to" in every signalling message; it is the device's p2pid.
     */
    private String peerid;

    /**
     * Built in connectP2PChannel with initiator false and no offer SDP, filled with ICE servers in
     * handleCreate, and set to null in closeP2P.
     */
    private PeerConnectionClient.SignalingParameters signalingParameters;

    /**
     * Raw JSON string from the _create event, kept so it can be echoed back in __call and __offer.
     */
    private String iceserver;
    private PeerConnectionClient peerConnectionClient;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * A new random UUID for each connect attempt; OnWebSocketMessage ignores any message whose
     * data.sessionId differs.
     */
    private String sessionId;

    /**
     * 是否开启数据通道
     */
    private boolean isUseDataChennel = false;
    /**
     * Created in connectP2PChannel before the client, and shared by PeerConnectionClient and the
     * renderer's init.
     */
    public EglBase eglBase = null;
    /**
     * Given to createPeerConnection as the remote sink; closeP2P clears its target, so frames that
     * arrive after the view is released are dropped.
     */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();

    @Override
    public ActivityDeviceImageConfigBinding getViewBindingByBase(Bundle savedInstanceState) {
        return ActivityDeviceImageConfigBinding.inflate(getLayoutInflater());
    }

    @Override
    public void createdViewByBase(Bundle savedInstanceState) {
        initToolBar("", getStringByResId(R.string.device_setting_image_config_setting));
        super.createdViewByBase(savedInstanceState);
    }

    @Override
    protected void startCreatedView(Bundle savedInstanceState) {
        // The right button is relabelled as restore default, but onClickRightBtn only redraws the
        // current list.
        myViewBinding.includeToolbar.toolbarRightTv.setText(getStringByResId(R.string.restore_default));
        myViewBinding.includeToolbar.toolbarRightTv.setTextColor(MyApplication.getColorByResId(R.color.black));
        myViewBinding.includeToolbar.toolbarRightTv.setTypeface(Typeface.DEFAULT_BOLD);
        myViewBinding.imageConfigVideoViewRunHua.setVisibility(View.VISIBLE);

        initView();

        // The MQTT request in initView goes out first, so the settings list and the video connect
        // in parallel.
        initP2P();
    }

    private void initView() {
        myViewBinding.imageConfigRv.setLayoutManager(new LinearLayoutManager(this));
        myViewBinding.imageConfigRv.addItemDecoration(new LinearLaySpacingItemDecoration(1, 1, MyApplication.getColorByResId(R.color.gray_EE)));

        // The loading bar set here stays visible until mqttMessageArrived handles the 700 reply;
        // nothing here times it out.
        setLoadingConfig(myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgBar, myViewBinding.imageConfigVideoViewLoading.includeLoadingMsgTxt);
        // 发送700 指令-图像设置  imgInfo

        commandUtil.sendMessageMQTT(deviceInfoBean.getDeviceId(), DpConstant.dpId_imgInfo, "imgInfo");
    }

    @Override
    protected void onClickTitleBack() {
        goBackByQuick();
    }

    @Override
    protected void onClickRightBtn(View toolBarRightView) {
        // Sends nothing to the device; it only rebinds the existing rows, and before the first 700
        // reply there is no adapter to refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // onDestroy runs on the UI thread, so runOnUiThread inside closeP2P runs the teardown at
        // once, before super.onDestroy.
        closeP2P();
        super.onDestroy();

    }

    @Override
    public void seekBarChange(DeviceImageConfigAdapterBean deviceImageConfigAdapterBean, int i) {
        // The seek bar's progress is sent unchanged as the data point's value, and kept on the
        // row's bean so a re-bound row shows it.
        deviceImageConfigAdapterBean.setProgress(i);
        sendSettingMessageMqtt(deviceImageConfigAdapterBean.getDpId(), deviceImageConfigAdapterBean.getDpName(), i);
    }

    @Override
    public void itemCheckListen(DeviceImageConfigAdapterBean deviceImageConfigAdapterBean, boolean b) {
        ToastUtil.showToastShort(deviceImageConfigAdapterBean.getTitle() + "==" + b);
        // A checkbox maps true to 1 and false to 0, so unchecking sends value 0 for that dpId.
        deviceImageConfigAdapterBean.setCheck(b);
        sendSettingMessageMqtt(deviceImageConfigAdapterBean.getDpId(), deviceImageConfigAdapterBean.getDpName(), b ? 1 : 0);
    }

    @Override
    public void mqttMessageArrived(MqttCommandInfoBean<Object> mqttCommandInfoBean, String originMsg) {
        // Only dpId 700 replies are handled. Each one builds a new adapter, so a second reply
        // replaces the whole list instead of merging into it.
        if (mqttCommandInfoBean.getDpId() == DpConstant.dpId_imgInfo) {
            myViewBinding.imageConfigVideoViewLoading.getRoot().setVisibility(View.GONE);
            myViewBinding.imageConfigVideoViewAliYun.setVisibility(View.VISIBLE);

            // Parsed from the raw message text rather than from the already decoded bean.
            DpsImageConfigSettingBean dpsImageConfigSettingBean = DpsPairUtil.pairDpsImageConfigSettingJson(originMsg);

            adapter = new DeviceImageConfigAdapter(getImageConfigAdapterData(dpsImageConfigSettingBean), this);
            myViewBinding.imageConfigRv.setAdapter(adapter);
        }
    }

    private void initP2P() {
        ownid = getP2pOwnId();
        peerid = deviceInfoBean.getP2pid();

        // The renderer itself is initialised later in connectP2PChannel. Frames only flow once
        // handleCreate has built the peer connection.
        remoteProxyRenderer.setTarget(myViewBinding.imageConfigVideoViewRunHua);

        connectP2PChannel();
    }

    private void connectP2PChannel() {
        //设置ID
        sessionId = UUID.randomUUID().toString();
        // Must exist before CreatePeerConnection and before the renderer init below, because both
        // take this EGL context.
        eglBase = EglBase.create();
        List<PeerConnection.IceServer> iceServerList = new ArrayList<>();
        List<IceCandidate> iceCandidateList = new ArrayList<>();
        // initiator false and a null offer make handleCreate send __call and wait for the device's
        // offer. The candidate list is empty but not null.
        signalingParameters = new PeerConnectionClient.SignalingParameters(iceServerList, false, peerid, null, iceCandidateList);
        CreatePeerConnection();

        myViewBinding.imageConfigVideoViewRunHua.init(eglBase.getEglBaseContext(), null);
        myViewBinding.imageConfigVideoViewRunHua.setEnableHardwareScaler(true);
        myViewBinding.imageConfigVideoViewRunHua.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        // Registered before any connect message is sent, so the server's _create reply cannot
        // arrive before this listener is attached.
        addP2PWebSocketListener(this);

        //首先判断websocket是否已连接，如果没连接，那么延迟2s再检查,如果本身就是连上的状态，直接发送连接则可
        boolean isOpen = isOpenP2pWebSocket();
        if (isOpen) {
            Singlesendconnectto();
        } else {
            createP2pClient();
            // Exactly one retry after 2000 ms. If the socket is still closed then, a toast is
            // shown and no further attempt is made.
            myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    boolean isOpenEnd = isOpenP2pWebSocket();
                    if (isOpenEnd) {
                        Singlesendconnectto();
                    } else {
                        //P2P websocket由于某些原因未建立连接或者断开
                        ToastUtil.showToastShort(getString(R.string.error_connect_p2p_service));
                    }
                }
            }, 2000);
        }
    }

    /**
     * Builds the connection parameters and the PeerConnectionFactory only; the PeerConnection
     * itself is created later in handleCreate. With isUseDataChennel false, the data channel
     * parameters stay null. The videoMaxBitrate that onLocalDescription later reads comes from the
     * object built here.
     */
    void CreatePeerConnection() {
        PeerConnectionClient.DataChannelParameters dataChannelParameters = null;
        if (isUseDataChennel) {
            dataChannelParameters = new PeerConnectionClient.DataChannelParameters(
                    true, -1, 30, "", false, 0);
        }

        peerConnectionParameters = new PeerConnectionClient.PeerConnectionParameters(
                false, false,
                1024, 768,
                30, 1 * 1024 * 1024,
                "H264 Baseline", true,
                false, 0,
                "OPUS", false,
                false, false, false,
                false, false, false,
                false, false, dataChannelParameters);
        // Client id 0 is the value that comes back as clientId in the PeerConnectionEvents
        // callbacks.
        peerConnectionClient = new PeerConnectionClient(getApplicationContext(), eglBase, peerConnectionParameters, this, 0);
        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        if (peerConnectionClient != null) {
            peerConnectionClient.createPeerConnectionFactory(options);
        }
    }

    /**
     * 向P2P信令服务器发送连接
     */
    private void Singlesendconnectto() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject json = new JSONObject();
                String uid = UUID.randomUUID().toString();

                try {
                    json.put("eventName", "__connectto");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", uid);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    json.put("data", data);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 向P2P信令服务器发送call请求
     */
    private void SinglesendCall() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject json = new JSONObject();
                String uid = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__call");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", uid);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    data.put("mode", "live");
                    data.put("source", "MainStream");
                    data.put("iceservers", iceserver);
                    data.put("user", "admin");
                    data.put("pwd", "123456");
                    data.put("audio", "sendrecv");
                    data.put("video", "recvonly");
                    data.put("datachannel", "true");
                    json.put("data", data);

                    // 不记录凭据
                    LogUtil.e("iceServers==", "C->WSS: __call " + uid);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 向P2P信令服务器发生断开连接的请求
     */
    private void SinglesendDisconnect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                JSONObject json = new JSONObject();
                String uid = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__disconnected");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", uid);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    json.put("data", data);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 关闭P2P通道
     */
    private void closeP2P() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SinglesendDisconnect();
                remoteProxyRenderer.setTarget(null);
                if (peerConnectionClient != null) {
                    if (peerConnectionClient.isRecording()) {
                        peerConnectionClient.stopRecord();
                    }
                    peerConnectionClient.close();
                    peerConnectionClient = null;
                }
                myViewBinding.imageConfigVideoViewRunHua.release();
                if (eglBase != null) {
                    eglBase.release();
                    eglBase = null;
                }
                signalingParameters = null;
            }
        });

        // Runs on the calling thread right away. Off the UI thread, it can therefore happen before
        // the posted teardown above.
        removeP2PWebSocketListener(this);
    }

    /**
     * Called when the _create event arrives. The ICE server list is replaced before
     * createPeerConnection so the connection uses the servers the server supplied.
     */
    public void handleCreate(String iceServers) throws JSONException {
        LogUtil.e("iceServers==----handleCreate", "----    iceServers received");
        iceserver = iceServers;
        List<PeerConnection.IceServer> iceServerList = IceServersFromPCConfigJSON(iceServers);
        signalingParameters.iceServers = iceServerList;

        boolean isSwappedFeeds = peerConnectionParameters.videoCallEnabled;

        peerConnectionClient.createPeerConnection(
                null, remoteProxyRenderer, null, //localRender, remoteSinks, videoCapturer,
                signalingParameters);
        // With the parameters from connectP2PChannel, initiator is false and offerSdp is null, so
        // the path taken is SinglesendCall. The device's offer then arrives as _offer and goes to
        // onRemoteDescription.
        if (signalingParameters.initiator) {
            LogUtil.e("WSS->C:", "Creating OFFER...");
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerConnectionClient.createOffer();
        } else {
            if (signalingParameters.offerSdp != null) {
                peerConnectionClient.setRemoteDescription(signalingParameters.offerSdp);
                // Create answer. Answer SDP will be sent to offering client in
                // PeerConnectionEvents.onLocalDescription event.
                peerConnectionClient.createAnswer();
            } else {
                SinglesendCall();
            }
            // The list set in connectP2PChannel is empty, so this loop adds nothing unless it is
            // filled elsewhere.
            if (signalingParameters.iceCandidates != null) {
                // Add remote ICE candidates.
                for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
    }

    /**
     * 解析iceServers配置JSON
     */
    protected List<PeerConnection.IceServer> IceServersFromPCConfigJSON(String jsonStr) {
        List<PeerConnection.IceServer> iceServers = new ArrayList<>();
        try {
            JSONObject serverConfigJson = new JSONObject(jsonStr);
            JSONArray serverJson = serverConfigJson.getJSONArray("iceServers");
            LogUtil.e("iceServers==----", "count=" + serverJson.length());
            for (int i = 0; i < serverJson.length(); i++) {
                JSONObject server = serverJson.getJSONObject(i);
                String password = server.has("credential") ? server.getString("credential") : "";
                String username = server.has("username") ? server.getString("username") : "";
                // get throws when "urls" is missing; the catch below then keeps only the servers
                // before this entry.
                Object urlObject = server.get("urls");
                if (urlObject instanceof String) {
                    String url = server.getString("urls");
                    iceServers.add(PeerConnection.IceServer.builder(url).setUsername(username).setPassword(password).createIceServer()
                    );
                } else if (urlObject instanceof JSONArray) {
                    JSONArray arr = (JSONArray) urlObject;
                    if (arr.length() > 0) {
                        for (int j = 0; j < arr.length(); j++) {
                            Object url = arr.get(j);
                            if (url instanceof String) {
                                iceServers.add(PeerConnection.IceServer.builder(url.toString()).setUsername(username).setPassword(password).createIceServer());
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return iceServers;
    }

    /**
     * The candidate text is itself JSON with a "candidate" field. sdpMid "0" and line index 0 are
     * fixed whatever the peer used. It returns null on bad JSON, and the caller checks for that.
     */
    private IceCandidate toJavaCandidate(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            IceCandidate candidate = new IceCandidate("0", 0, json.getString("candidate"));
            return candidate;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onLocalDescription(SessionDescription sdp, int clientId) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (signalingParameters.initiator) {
                    JSONObject json = new JSONObject();
                    String uid = UUID.randomUUID().toString();
                    try {
                        json.put("eventName", "__offer");
                        JSONObject data = new JSONObject();
                        data.put("sessionId", sessionId);
                        data.put("sessionType", "app");
                        data.put("messageId", uid);
                        data.put("from", ownid);
                        data.put("to", peerid);
                        data.put("user", "admin");
                        data.put("pwd", "123456");
                        data.put("mode", "live");
                        data.put("source", "MainStream");
                        data.put("type", "offer");
                        data.put("sdp", sdp.description);
                        data.put("iceservers", iceserver);
                        json.put("data", data);
                        // 不记录凭据
                        LogUtil.e("dddddddddd", "C->WSS: __offer " + uid);
                        sedP2PwsMsg(json.toString());
                    } catch (JSONException e) {
                        LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                } else {
                    JSONObject json = new JSONObject();
                    String uid = UUID.randomUUID().toString();
                    try {
                        json.put("eventName", "__answer");
                        JSONObject data = new JSONObject();
                        data.put("sessionId", sessionId);
                        data.put("sessionType", "app");
                        data.put("messageId", uid);
                        data.put("from", ownid);
                        data.put("to", peerid);
                        data.put("type", "answer");
                        data.put("sdp", sdp.description);
                        json.put("data", data);
                        LogUtil.e("dddddddddd", "C->WSS: " + json.toString());
                        sedP2PwsMsg(json.toString());
                    } catch (JSONException e) {
                        LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                }
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    LogUtil.e("dddddddddd", "Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });
    }

    @Override
    public void onIceCandidate(IceCandidate candidate, int clientId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String uid = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__ice_candidate");
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", uid);
                    data.put("from", ownid);
                    data.put("to", peerid);
                    data.put("label", candidate.sdpMLineIndex);
                    data.put("id", candidate.sdpMid);
                    data.put("candidate", candidate.sdp);
                    json.put("data", data);
                    LogUtil.e("dddddddddd", "C->WSS: " + json.toString());
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {

    }


    @Override
    public void onConnected(int clientId) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    LogUtil.e("dddddddddd", "Call is connected in closed or error state");
                    return;
                }

                // Enable statistics callback.
                peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);
            }
        });
    }

    @Override
    public void onDisconnected(int clientId) {
        closeP2P();
    }

    @Override
    public void OnWebSocketMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            String eventName = json.getString("eventName");
            JSONObject data = json.getJSONObject("data");
            String sessionId1 = data.getString("sessionId");
            if (sessionId1.equals(sessionId)) {
                // _create carries the ICE server config as a JSON string, which handleCreate
                // parses.
                if (eventName.equals("_create")) {
                    String iceServers = data.getString("iceServers");
                    handleCreate(iceServers);

                } else if (eventName.equals("_offer")) {
                    // Both _offer and _answer go through onRemoteDescription; the canonical type
                    // string picks the SessionDescription type.
                    SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm("offer"), data.getString("sdp"));
                    onRemoteDescription(sdp);
                } else if (eventName.equals("_answer")) {
                    SessionDescription sdp = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), data.getString("sdp"));
                    onRemoteDescription(sdp);
                } else if (eventName.equals("_ice_candidate")) {
                    // getString throws when the key is missing, so the length check only filters
                    // out an empty value.
                    String candidateStr = data.getString("candidate");
                    if (candidateStr != null && candidateStr.length() > 0) {
                        IceCandidate candidate = toJavaCandidate(candidateStr);
                        if (candidate != null) {
                            onRemoteIceCandidate(candidate);
                        }
                    }
                } else if (eventName.equals("_session_disconnected")) {

                } else if (eventName.equals("_post_message")) {

                } else if (eventName.equals("_connectinfo")) {

                } else if (eventName.equals("_session_failed")) {

                } else if (eventName.equals("_ping")) {

                }
                LogUtil.e("dd--OnWebSocketMessage", "WSS->C: " + message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * When the client is null, a new client and factory are built first. An answer is created only
     * while signalingParameters exists and this side is not the initiator. After closeP2P, a late
     * offer is applied without producing an answer.
     */
    public void onRemoteDescription(final SessionDescription sdp) {
        LogUtil.e("dddddddddd", "Received remote SDP  sdp =" + sdp.type.toString());


        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    CreatePeerConnection();
                    LogUtil.e("dddddddddd", "Received remote SDP for non-initilized peer connection.");
                }
                peerConnectionClient.setRemoteDescription(sdp);
                if (signalingParameters != null && !signalingParameters.initiator) {
                    // Create answer. Answer SDP will be sent to offering client in
                    // PeerConnectionEvents.onLocalDescription event.
                    peerConnectionClient.createAnswer();
                }
            }
        });
    }

    @Override
    public void OnWebSocketState(int step) {

    }

    /**
     * Like onRemoteDescription, this rebuilds the client when it is null before adding the
     * candidate.
     */
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        LogUtil.e("dddddddddd", "Received ICE candidate " + candidate.sdp);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (peerConnectionClient == null) {
                    CreatePeerConnection();
                    LogUtil.e("dddddddddd", "Received ICE candidate for a non-initialized peer connection.");
                }
                peerConnectionClient.addRemoteIceCandidate(candidate);
            }
        });
    }

    /**
     * Data channel callbacks do nothing. No data channel parameters are built here, even though
     * __call sets "datachannel" to "true".
     */
    @Override
    public void onDataChennelRecvText(int puid, String text) {

    }

    @Override
    public void onDataChennelState(int puid, String state) {

    }

    @Override
    public void onDataChennelRecvRaw(int puid, byte[] raw) {

    }

    /**
     * Close, stats, error and ICE state events are ignored; teardown comes only from
     * onDisconnected and onDestroy.
     */
    @Override
    public void onPeerConnectionClosed() {

    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {

    }

    @Override
    public void onPeerConnectionError(String description) {

    }

    @Override
    public void onIceConnected() {

    }

    @Override
    public void onIceDisconnected() {

    }

    /**
     * Captured frames are not used on this page.
     */
    @Override
    public void onPeerConnectionCapture(ByteBuffer image, int width, int height) {

    }

    private void onAudioManagerDevicesChanged(
            final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
    }

    /**
     * Forwards frames to the current target sink.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null) {
                return;
            }

            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }
}
