/*
 * Each cell of the multi-channel same-screen list runs its own WebRTC session to one device and
 * signals it over the application's shared WebSocket. setData starts connectP2PChannel, which
 * builds the peer connection client and audio manager, registers this holder as a socket listener
 * and sends __connectto. The _create reply reaches handleCreate, which creates the PeerConnection
 * and, for a non-initiator with no offer yet, sends __call. The device's offer, answer and
 * candidates come back through OnWebSocketMessage, while local SDP and candidates leave through
 * the PeerConnectionEvents callbacks. A per-connection sessionId keeps the holders that share one
 * socket apart, and closeP2P tears all of it down.
 */
package com.ralmerex.lot.ui.device.multi_channel_same_screen.adapter;

import android.view.View;

import com.rhrtc.webrtc.AppRTCAudioManager;
import com.rhrtc.webrtc.PeerConnectionClient;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;
import com.ralmerex.lot.R;
import com.ralmerex.lot.application.MyApplication;
import com.ralmerex.lot.base.ui.adapter.BaseViewHolder;
import com.ralmerex.lot.bean.IotDeviceInfoBean;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ItemDeviceMultiChannelSameScreenCustomBinding;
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

/**
 * One object is both the WebSocket listener and the peer connection event sink. Most handlers
 * re-post their work onto the root view with View.post, so message building and UI changes run on
 * the main thread whatever thread the callback arrived on.
 */
public class RunHuaViewHolder extends BaseViewHolder<ItemDeviceMultiChannelSameScreenCustomBinding>   implements WebSocketMsgCallback, PeerConnectionClient.PeerConnectionEvents {
    /**
     * peerid comes from the device bean and ownid from MyConstants. Every outgoing signalling
     * message copies them into its "to" and "from" fields.
     */
    public String peerid, ownid;
    /**
     * A new EglBase is created on each connectP2PChannel call. The peer connection client and the
     * renderer view must both be given this same context.
     */
    public EglBase eglBase = null;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    private PeerConnectionClient.SignalingParameters signalingParameters;

    private PeerConnectionClient peerConnectionClient;
    private AppRTCAudioManager audioManager;
    /**
     * A fresh random UUID is assigned on every connect. OnWebSocketMessage ignores any message
     * whose data.sessionId differs, so several holders can listen on the one socket without acting
     * on each other's traffic.
     */
    public String sessionId;
    /**
     * While this is true, CreatePeerConnection passes data channel parameters to the client, and
     * __call asks the device for a data channel.
     */
    private boolean isUseDataChennel = true;
    private boolean ismute = false;
    private boolean isspeek = false;
    /**
     * Set to true in callConnected and cleared at the start of SinglesendDisconnect.
     */
    private boolean isP2PConnect =false;
    private boolean isMQTTConnect =false;
    /**
     * The raw ICE server JSON received in _create. It is stored unparsed so that __call and
     * __offer can echo the same text back to the device.
     */
    private String iceserver ;
    /**
     * Stamped when __call or __offer is sent. callConnected logs the elapsed milliseconds since
     * this moment as the connect delay.
     */
    private long callStartedTimeMs;
    /**
     * Zero sends "MainStream" and any other value sends "SubStream" in the "source" field of
     * __call and __offer.
     */
    private int resolution_HD  = 0 ;  // 0主码流 ， !=0 子码流
    private String resolution_current_name = MyApplication.getStringByResId(R.string.resolution_auto);
    private String resolution_change_name =  MyApplication.getStringByResId(R.string.resolution_auto);

    public RunHuaViewHolder(ItemDeviceMultiChannelSameScreenCustomBinding binding) {
        super(binding);
        // The cell height is half the screen width minus 4 pixels. For example, a width of 1080
        // gives 536.
        myViewBinding.getRoot().getLayoutParams().height = MyConstants.Screen_Width/2 -4;
        myViewBinding.getRoot().postInvalidate();
    }
    /**
     * The name and both ids are always set. The P2P session is started only when isconnectp2p is
     * true and the device reports online. An offline device gets the off-line text in the loading
     * label instead, and with isconnectp2p false nothing is connected.
     */
    public void setData(IotDeviceInfoBean iotDeviceInfoBean, boolean isconnectp2p) {
        myViewBinding .itemDeviceMultiChannelSameScreenDeviceName .setText(iotDeviceInfoBean .getNickname());
        ownid = MyConstants.ownid;
        peerid = iotDeviceInfoBean .getP2pid();
        if(isconnectp2p) {
            if (iotDeviceInfoBean .isOnline() ) {
                connectP2PChannel();
            }else {
                myViewBinding .itemDeviceMultiChannelSameScreenLoading .setText(myViewBinding.getRoot().getContext().getString(R.string.device_off_line));
            }
        }
    }
    /**
     * Ordering matters here. The disconnect message is only posted, so its runnable reads
     * sessionId when it runs. The video sink is detached before the client closes, so frames that
     * arrive during teardown are dropped instead of drawn on a released view. Recording is stopped
     * before close, and the listener is removed last, so no further socket messages reach this
     * holder.
     */
    public void closeP2P() {
        SinglesendDisconnect();
        remoteProxyRenderer.setTarget(null);
        if (peerConnectionClient != null) {
            if (peerConnectionClient.isRecording()) {
                peerConnectionClient.stopRecord(); // 停止p2p通信了， 本地录像也得停止
            }
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        // The renderer view is released here. connectP2PChannel calls init on it again before any
        // later session draws.
        myViewBinding.itemDeviceMultiChannelSameScreenView .release();
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        if (audioManager != null) {
            audioManager.stop();
            audioManager = null;
        }
        signalingParameters = null;
        ((MyApplication) MyApplication.getContext()).RemoveWebSocketListener(this);
    }

    /**
     * The steps run in a fixed order. The sink target and a new sessionId are set first, then
     * EglBase is created, because both CreatePeerConnection and the view's init need its context.
     * The ICE server list starts empty and is filled by handleCreate once the server replies.
     */
    private void connectP2PChannel(){
        remoteProxyRenderer  .setTarget(myViewBinding.itemDeviceMultiChannelSameScreenView );
        sessionId = UUID.randomUUID().toString();
        eglBase = EglBase.create();
        List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();
        List<IceCandidate> iceCandidates = new ArrayList<IceCandidate>();
        // The holder is created as a non-initiator with no offer SDP, so handleCreate takes the
        // branch that sends __call and waits for the device's offer.
        signalingParameters = new PeerConnectionClient.SignalingParameters(iceServers, false, peerid, null, iceCandidates);
        CreatePeerConnection();
        myViewBinding.itemDeviceMultiChannelSameScreenView .init(eglBase .getEglBaseContext(), null);
        myViewBinding.itemDeviceMultiChannelSameScreenView.setEnableHardwareScaler(true);
        myViewBinding.itemDeviceMultiChannelSameScreenView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);

        ((MyApplication) MyApplication.getContext()).AddWebSocketListener(this);
        // If the socket is not open, it is created and checked once more after 2000 ms. If it is
        // still closed, a toast reports the failure and no further retry is made.
        if(((MyApplication) MyApplication.getContext()).WebSocketIsOpen()){
            Singlesendconnectto();
        }else{
            ((MyApplication) MyApplication.getContext()).CreateWebSocket();
            this.myViewBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(((MyApplication) MyApplication.getContext()).WebSocketIsOpen()){
                        Singlesendconnectto();
                    }else{
                        ToastUtil.showToastShort( MyApplication.getStringByResId(R.string.error_connect_p2p_service));
                    }
                }
            },2000);
        }
    }
    /**
     * Builds the client and its factory and starts the audio manager. The PeerConnection itself is
     * created later, in handleCreate, once the ICE servers are known.
     */
    void CreatePeerConnection() {
        // Create connection parameters.
        PeerConnectionClient.DataChannelParameters datachannel=null;
        if(isUseDataChennel){
            // The data channel parameters are built only when isUseDataChennel is set. Otherwise
            // null is passed on to PeerConnectionParameters.
            datachannel = new PeerConnectionClient.DataChannelParameters(true, -1, 30, "", false, 0);
        }
        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(false, false,
                        1024, 768,
                        30, 1048576, "H264 Baseline", true, false,
                        0, "OPUS", false, false,
                        false, false, false, false,
                        false, false, false, datachannel);

        peerConnectionClient = new PeerConnectionClient(
                MyApplication.getContext(), eglBase, peerConnectionParameters, this, 0);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();

        if (peerConnectionClient != null) {
            peerConnectionClient.createPeerConnectionFactory(options);
        }
        // Create and audio manager that will take care of audio routing,
        // audio modes, audio device enumeration etc.
        audioManager = AppRTCAudioManager.create(MyApplication.getContext());
        // Store existing audio settings and change audio mode to
        // MODE_IN_COMMUNICATION for best possible VoIP performance.
        LogUtil.e("WSS->C:", "Starting the audio manager...");
        // Audio device changes are forwarded to onAudioManagerDevicesChanged, which has an empty
        // body, so they cause no action here.
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            // This method will be called each time the number of available audio
            // devices has changed.
            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(audioDevice, availableAudioDevices);
            }
        });
    }
    /**
     * Runs on the _create reply. It parses the ICE servers into signalingParameters, then creates
     * the PeerConnection with remoteProxyRenderer as the only remote sink. As initiator it would
     * create an offer. As non-initiator it either answers a stored offer or, with none stored,
     * sends __call. The device's offer then comes back through _offer and onRemoteDescription.
     */
    public void handleCreate(String iceservers) throws JSONException {
        LogUtil.e("iceServers==----handleCreate", "----    iceServers= "+iceservers);
        this.iceserver = iceservers;
        List<PeerConnection.IceServer> iceServers =
                IceServersFromPCConfigJSON(iceservers);
        signalingParameters.iceServers = iceServers;
        boolean isSwappedFeeds = peerConnectionParameters.videoCallEnabled;
        // No local video sinks are passed, only the remote proxy, which matches the
        // "video":"recvonly" request in __call.
        peerConnectionClient.createPeerConnection(  null, remoteProxyRenderer, null, signalingParameters);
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
            }else {
                SinglesendCall();
            }
            // Candidates already queued in signalingParameters are added only after the remote
            // description branch has run. Candidates that arrive later come in through
            // onRemoteIceCandidate.
            if (signalingParameters.iceCandidates != null) {
                // Add remote ICE candidates from room.
                for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }
    }
    /**
     * Posts a __connectto carrying the session and both ids. The server answers it with _create,
     * which carries the ICE servers.
     */
    private void Singlesendconnectto() {
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__connectto");
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("sessionId", sessionId);
                    jsonData .put("sessionType", "app");
                    jsonData.put("messageId", messageId);
                    jsonData.put("from", ownid);
                    jsonData.put("to", peerid);
                    json.put("data", jsonData);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }

    /**
     * Asks the device to start a live stream from the chosen source, echoing the ICE server text.
     * It requests two-way audio, receive-only video and a data channel.
     */
    private void SinglesendCall() {
        callStartedTimeMs = System.currentTimeMillis();
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__call");
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("sessionId", sessionId);
                    jsonData.put("sessionType", "app");
                    jsonData.put("messageId", messageId);
                    jsonData.put("from", ownid);
                    jsonData.put("to", peerid);
                    jsonData .put("mode", "live");
                    jsonData .put("source",  (resolution_HD == 0 )? "MainStream" : "SubStream");
                    jsonData.put("iceservers", iceserver);
                    jsonData.put("user", "admin");
                    jsonData.put("pwd", "123456");
                    jsonData.put("audio", "sendrecv");
                    jsonData.put("video", "recvonly");
                    jsonData.put("datachannel", "true");
                    json.put("data", jsonData);
                    LogUtil.e("iceServers==","C->WSS: " +json.toString());
                    LogUtil.e("iceServers==----","C->WSS: " +iceserver);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }
    /**
     * The flag is cleared at once. The message itself is built later in the posted runnable, using
     * whatever sessionId holds at that moment.
     */
    private void SinglesendDisconnect() {
        isP2PConnect =false;
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__disconnected");
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("sessionId", sessionId);
                    jsonData.put("sessionType", "app");
                    jsonData.put("messageId", messageId);
                    jsonData.put("from", ownid);
                    jsonData.put("to", peerid);
                    json.put("data", jsonData);
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e( "dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }
    /**
     * Runs on the main thread through onConnected. It hides the loading label and logs the connect
     * delay. The null check covers a close that happened before the posted runnable ran. Stats are
     * then requested every 1000 ms, and they arrive in onPeerConnectionStatsReady.
     */
    private void callConnected() {
        isP2PConnect =true;
        myViewBinding.itemDeviceMultiChannelSameScreenLoading .setVisibility(View.GONE);
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        LogUtil.e("dddddddddd",  "Call connected: delay=" + delta + "ms");
        if (peerConnectionClient == null) {
            LogUtil.e("dddddddddd", "Call is connected in closed or error state");
            return;
        }
        peerConnectionClient.enableStatsEvents(true, 1000);
    }
    /**
     * Expects text of the form {"iceServers":[{"urls":[...],"username":...,"credential":...}]}.
     * Missing username or credential becomes "".
     */
    protected List<PeerConnection.IceServer> IceServersFromPCConfigJSON(String iceServersConfigs) {
        List<PeerConnection.IceServer> iceServers = new ArrayList<PeerConnection.IceServer>();
        JSONObject jsonObject  = null;
        try {
            jsonObject = new JSONObject(iceServersConfigs);
            JSONArray jsonArrayServers  =  jsonObject.getJSONArray("iceServers");
            LogUtil.e("iceServers==----", jsonArrayServers .toString());
            for (int i = 0; i < jsonArrayServers.length(); i++) {
                JSONObject data = jsonArrayServers.getJSONObject(i);
                String credential = data.has("credential") ? data.getString("credential") : "";
                String username = data.has("username") ? data.getString("username") : "";
                Object urls = data.get("urls");
                // A plain string value is passed to the builder as it is. A value that is
                // neither a string nor an array, such as an object, matches no branch and is
                // skipped.
                if (urls instanceof String) {
                    iceServers.add(PeerConnection.IceServer.builder(data.getString("urls"))
                            .setUsername(username)
                            .setPassword(credential)
                            .createIceServer());
                }else if (urls instanceof JSONArray) {
                    // Each string entry becomes its own IceServer sharing the entry's credentials,
                    // and non-string entries are skipped. For example, two turn URLs produce two
                    // servers with the same username and password.
                    int len = ((JSONArray) urls).length();
                    if (len > 0) {
                        for (int j = 0; j < len; j++) {
                            Object url = ((JSONArray) urls).get(j);
                            if (url instanceof String) {
                                iceServers.add(PeerConnection.IceServer.builder(url.toString())
                                        .setUsername(username)
                                        .setPassword(credential)
                                        .createIceServer());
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
     * The incoming "candidate" field holds JSON text that itself has a "candidate" key. sdpMid is
     * always "0" and the line index always 0. Returns null when the text cannot be parsed, and the
     * caller then drops the candidate.
     */
    private IceCandidate toJavaCandidate(final String json){
        IceCandidate IceCandidate = null;
        JSONObject jo = null;
        try {
            jo = new JSONObject(json);
            String candidate2 = jo.getString("candidate");
            IceCandidate = new IceCandidate("0", 0, candidate2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return IceCandidate;
    }


    /**
     * Every outgoing message goes through the application's single shared socket.
     */
    public void sedP2PwsMsg(String msg ) {
        ((MyApplication) MyApplication.getContext()).wsSend(msg);
    }

    /**
     * The client calls this once its local offer or answer is ready. An initiator sends __offer,
     * with the stream source, SDP and ICE server text, and resets callStartedTimeMs. Otherwise
     * __answer is sent with only the SDP. The video bitrate cap is applied after sending, and only
     * when it is positive.
     */
    @Override
    public void onLocalDescription(SessionDescription sdp, int coonectid) {

        final long delta = System.currentTimeMillis();
        this.myViewBinding.getRoot(). post(new Runnable() {
            @Override
            public void run() {
                if (signalingParameters == null || peerConnectionClient == null) {
                    return;
                }
                if (signalingParameters.initiator ) {
                    JSONObject json = new JSONObject();
                    callStartedTimeMs= System.currentTimeMillis();
                    String messageId = UUID.randomUUID().toString();
                    try {
                        json.put("eventName", "__offer");
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("sessionId", sessionId); //本次p2p会话id ，由发起者创建 ,根据这个ID应答
                        jsonData .put("sessionType", "app");
                        jsonData.put("messageId", messageId);
                        jsonData.put("from", ownid);
                        jsonData.put("to", peerid);
                        jsonData.put("user", "admin");
                        jsonData.put("pwd", "123456");
                        jsonData .put("mode", "live");
                        jsonData .put("source", (resolution_HD == 0 )? "MainStream" : "SubStream");
                        jsonData.put("type", "offer");
                        jsonData.put("sdp", sdp.description);
                        jsonData.put("iceservers", iceserver);
                        json.put("data", jsonData);
                        LogUtil.e("dddddddddd", "C->WSS: " +json.toString());
                        LogUtil.e("iceServers==----onLocalDescription", "C->WSS: " +iceserver);
                        sedP2PwsMsg(json.toString());
                    } catch (JSONException e) {
                        LogUtil.e( "dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                } else {
                    JSONObject json = new JSONObject();
                    String messageId = UUID.randomUUID().toString();
                    try {
                        json.put("eventName", "__answer");
                        JSONObject jsonData = new JSONObject();
                        jsonData.put("sessionId", sessionId);
                        jsonData .put("sessionType", "app");
                        jsonData.put("messageId", messageId);
                        jsonData.put("from", ownid);
                        jsonData.put("to", peerid);
                        jsonData.put("type", "answer");
                        jsonData.put("sdp", sdp.description);
                        json.put("data", jsonData);
                        LogUtil.e("dddddddddd", "C->WSS: " +json.toString());
                        sedP2PwsMsg(json.toString());
                    } catch (JSONException e) {
                        LogUtil.e( "dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
                }
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    LogUtil.e("dddddddddd","Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });
    }

    /**
     * Each local candidate is sent as soon as it is gathered, not batched. label carries
     * sdpMLineIndex and id carries sdpMid.
     */
    @Override
    public void onIceCandidate(IceCandidate candidate, int coonectid) {
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", "__ice_candidate");
                    JSONObject jsonData = new JSONObject();
                    jsonData.put("sessionId", sessionId);
                    jsonData.put("sessionType", "app");
                    jsonData.put("messageId", messageId);
                    jsonData.put("from", ownid);
                    jsonData.put("to", peerid);
                    jsonData.put("label", candidate.sdpMLineIndex);
                    jsonData.put("id", candidate.sdpMid);
                    jsonData.put("candidate", candidate.sdp);
                    json.put("data", jsonData);
                    LogUtil.e( "dddddddddd", "C->WSS: " +json.toString());
                    sedP2PwsMsg(json.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }
    @Override
    public void OnWebSocketState(int state) {
    }

    /**
     * The connected event is moved onto the main thread, because callConnected changes view
     * visibility.
     */
    @Override
    public void onConnected(int coonectid) {
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                callConnected();
            }
        });

    }

    /**
     * Every holder receives every socket message. A message missing eventName, data or sessionId
     * throws JSONException, which is caught and printed, and the message is dropped. Only _create,
     * _offer, _answer and _ice_candidate cause action. The other recognised events are accepted
     * without effect, and only messages for this session are logged.
     */
    @Override
    public void OnWebSocketMessage(String wsmessage) {
        try {
            JSONObject wsMessageJson = new JSONObject(wsmessage);
            String eventName = wsMessageJson.getString("eventName");
            JSONObject jsonData = wsMessageJson.getJSONObject("data");
            if (jsonData.getString("sessionId") .equals(sessionId)) {
                if (eventName.equals("_create")) {
                    String iceservers = jsonData.getString("iceServers");
                    handleCreate(iceservers);
                } else if (eventName.equals("_offer")) {
                    // Offers and answers share onRemoteDescription, and the type is fixed from the
                    // event name, not read from the payload.
                    SessionDescription sdp2 = new SessionDescription(SessionDescription.Type.fromCanonicalForm("offer"), jsonData.getString("sdp"));
                    onRemoteDescription(sdp2);
                }else if (eventName.equals("_answer")) {
                    SessionDescription sdp2 = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), jsonData.getString("sdp"));
                    onRemoteDescription(sdp2);
                }else if (eventName.equals("_ice_candidate")) {
                    String candidateJson = jsonData.getString("candidate");
                    // Empty candidate strings are ignored before parsing.
                    if (candidateJson != null && candidateJson.length() >0) {
                        IceCandidate iceCandidate = toJavaCandidate(candidateJson);
                        if (iceCandidate != null)
                            onRemoteIceCandidate(iceCandidate);
                    }
                }else if (eventName.equals("_session_disconnected")) {
                }else if (eventName.equals("_post_message")) {
                }else if (eventName.equals("_connectinfo")) {
                }else if (eventName.equals("_session_failed")) {
                } else if (eventName.equals("_ping")) {
                }
                LogUtil.e("dd--OnWebSocketMessage",  "WSS->C: " + wsmessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void onAudioManagerDevicesChanged(final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableDevices) {
    }

    @Override
    public void onIceDisconnected() {
    }
    @Override
    public void onDisconnected(int coonectid) {
    }
    @Override
    public void onPeerConnectionClosed() {
    }
    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    @Override
    public void onPeerConnectionError(String description) {
    }

    /**
     * Applies a remote offer or answer on the main thread. If the client is null,
     * CreatePeerConnection builds a new one first. A non-initiator then creates its answer, which
     * goes back out through onLocalDescription as __answer.
     */
    public  void onRemoteDescription(final SessionDescription desc) {
        LogUtil.e("dddddddddd", "Received remote SDP  sdp ="+desc.type.toString());
        final long delta =  System.currentTimeMillis();
        this.myViewBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {

                if (peerConnectionClient == null) {
                    CreatePeerConnection();
                    LogUtil.e("dddddddddd", "Received remote SDP for non-initilized peer connection.");
                }
                peerConnectionClient.setRemoteDescription(desc);
                if (!signalingParameters.initiator) {
                    // Create answer. Answer SDP will be sent to offering client in
                    // PeerConnectionEvents.onLocalDescription event.
                    peerConnectionClient.createAnswer();
                }
            }
        });
    }

    /**
     * Adds a remote candidate on the main thread, building a client first in the same way if none
     * exists.
     */
    public  void onRemoteIceCandidate(final IceCandidate candidate) {
        LogUtil.e("dddddddddd", "Received ICE candidate " + candidate.sdp);
        this.myViewBinding.getRoot().post(new Runnable() {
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



    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
    }
    public void onDataChennelState(final int coonectid,String state) {
    }
    public void onDataChennelRecvText(int coonectid, String text) {
    }
    public void onDataChennelRecvRaw(int coonectid, byte[] data) {
    }
    @Override
    public void onIceConnected() {
    }
    @Override
    public void onPeerConnectionCapture(ByteBuffer buffer, int first, int second) {
    }

    /**
     * Created once per holder and handed to createPeerConnection as the remote video sink. Its
     * target is switched to the cell's view on connect and to null on close.
     */
    public  final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    /**
     * Both methods are synchronized, so setTarget on the main thread and onFrame on the video
     * thread cannot interleave. A frame that arrives while there is no target is simply dropped.
     */
    public static class ProxyVideoSink implements VideoSink {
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
