/*
 * Shows a device's live peer-to-peer video by running WebRTC signalling over a WebSocket shared
 * through the base activity. onStart opens a session with a fresh random sessionId and a new peer
 * connection client, then sends __connectto. The server's _create reply carries the ICE server
 * list; handleCreate then builds the connection and either makes an offer or sends __call. SDP and
 * ICE candidates then flow both ways through OnWebSocketMessage and the PeerConnectionEvents
 * callbacks, and onConnected marks the stream live. Remote frames reach whichever video view is on
 * screen through one ProxyVideoSink, and onStop or a peer disconnect tears everything down through
 * closeP2P.
 */
package com.ralmerex.lot.ui.device.detail.runhua;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import com.rhrtc.webrtc.AppRTCAudioManager;
import com.rhrtc.webrtc.PeerConnectionClient;
import com.rhrtc.webrtc.record.MediaRecorderStartListen;
import com.rhrtc.webrtc.utils.RHYuvHelper;
import com.rhrtc.webrtcsdk.WebSocketMsgCallback;
import com.ralmerex.lot.R;
import com.ralmerex.lot.base.ui.CheckPermissionDialogCallBak;
import com.ralmerex.lot.contants.MyConstants;
import com.ralmerex.lot.databinding.ActivityDeviceDetailNewBinding;
import com.ralmerex.lot.ui.device.detail.BaseDeviceDetailActivity;
import com.ralmerex.lot.ui.device.detail.view.ViewDeviceDetailVideoBase;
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
import org.webrtc.Camera1Enumerator;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class DeviceDetailRunHuaActivity  extends BaseDeviceDetailActivity implements WebSocketMsgCallback, PeerConnectionClient.PeerConnectionEvents {
    /**
     * Created anew on every connectP2PChannel call and handed to the peer connection client and
     * both video views, so they all share one GL context.
     */
    public EglBase eglBase=null;
    /**
     * Passed to enableStatsEvents once the call connects, so stats reports are requested about
     * once per second.
     */
    private static final int STAT_CALLBACK_PERIOD = 1000; //统计信息的刷新周期
    /**
     * Lives as long as the activity and only its target changes, so the peer connection keeps one
     * sink while the visible view switches between small and full screen.
     */
    private final ProxyVideoSink remoteProxyRenderer = new ProxyVideoSink();
    private PeerConnectionClient peerConnectionClient;
    private AppRTCAudioManager audioManager;
    /**
     * Built in connectP2PChannel, filled with ICE servers in handleCreate and read by the offer
     * and answer paths; closeP2P sets it back to null.
     */
    private PeerConnectionClient.SignalingParameters signalingParameters;
    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    /**
     * Set when __call is sent and again when an offer goes out, so callConnected measures the
     * delay from the latest of those two.
     */
    private long callStartedTimeMs;//开始视频时间
    @Override
    protected void onStart() {
        super.onStart();
        if (!isP2PConnect){
            initLiveP2P();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        closeP2P();
    }

    private void closeP2P() {
        // All teardown is posted to the UI thread, where the signalling callbacks also touch the
        // views and the peer connection client.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The disconnect message goes out first, while sessionId, ownid and peerid still
                // describe the session being closed.
                SinglesendDisconnect();
                // Clearing the target makes the proxy drop any frame still in flight instead of
                // drawing into views that are being closed.
                remoteProxyRenderer.setTarget(null);
                if (peerConnectionClient != null) {
                    // An active recording is stopped before close, so it ends while the client
                    // still exists.
                    if (peerConnectionClient.isRecording()){
                        peerConnectionClient.stopRecord();
                    }
                    peerConnectionClient.close();
                    peerConnectionClient = null;
                }
                myViewBinding.deviceDetailVideoSmallView.closeConnectVideo();
                myViewBinding.deviceDetailVideoLargeView.closeConnectVideo();
                if (eglBase != null) {
                    eglBase.release();
                    eglBase = null;
                }
                if (audioManager != null) {
                    audioManager.stop();
                    audioManager = null;
                }
                signalingParameters = null;
            }
        });
        // Runs outside the posted block, so when closeP2P is called off the UI thread the listener
        // can be removed before the teardown block itself runs.
        removeP2PWebSocketListener(this);
    }

    @Override
    protected void initDefaultView() {
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewRunHua.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initLiveP2P() {
        // The own id comes from the base activity and the peer id from the device record; they
        // fill the from and to fields of every outgoing message.
        ownid=getP2pOwnId();
        peerid=deviceInfoBean.getP2pid();
        // Both views show the remote-video surface so the proxy sink can be pointed at either one.
        myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewRunHua.setVisibility(View.VISIBLE);
        myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewRunHua.setVisibility(View.VISIBLE);
        connectP2PChannel();
    }

    private void connectP2PChannel() {
        // A new random id for each connect; OnWebSocketMessage drops every message whose sessionId
        // differs, so replies to an earlier session are ignored.
        sessionId= UUID.randomUUID().toString();
        eglBase= EglBase.create();
        List<PeerConnection.IceServer> iceServers=new ArrayList<>();
        List<IceCandidate> candidates=new ArrayList<>();
        // Starts with empty ICE server and candidate lists; the real servers arrive later in the
        // _create message.
        signalingParameters=new PeerConnectionClient.SignalingParameters(iceServers,true,peerid,null,candidates);
        // Only the client and its factory are made here; the connection itself is built in
        // handleCreate once the ICE servers are known.
        CreatePeerConnection();
        // The sink targets whichever view is currently shown; onShowFullScreen repeats this choice
        // when the layout switches.
        if (!isFullScreen){
            remoteProxyRenderer.setTarget(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewRunHua);
        }else {
            remoteProxyRenderer.setTarget(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewRunHua);
        }
        myViewBinding.deviceDetailVideoSmallView.initP2p(eglBase);
        myViewBinding.deviceDetailVideoLargeView.initP2p(eglBase);
        // The listener is registered before __connectto is sent, so the server's _create reply
        // cannot arrive before this activity listens.
        addP2PWebSocketListener(this);
        // If the shared socket is already open the request goes out at once; otherwise a client is
        // created and the socket is checked exactly once, 2000 ms later, with a toast and no
        // further retry if it is still closed.
        if (isOpenP2pWebSocket()){
            Singlesendconnectto();
            return;
        }
        createP2pClient();
        myViewBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isOpenP2pWebSocket()){
                    Singlesendconnectto();
                }else {
                    ToastUtil.showToastShort(getString(R.string.error_connect_p2p_service));
                }
            }
        }, 2000);
    }

    /**
     * Creates the client and factory and, when audio routing is allowed, starts the audio manager.
     * Also called from onRemoteIceCandidate and onRemoteDescription when a message arrives while
     * the field is null, so a new client replaces it before use.
     */
    private void CreatePeerConnection(){
        PeerConnectionClient.DataChannelParameters dataChannelParameters=null;
        // A data channel is configured only when isUseDataChennel is set; otherwise null is passed
        // and the client is built without one.
        if (isUseDataChennel){
            dataChannelParameters=new PeerConnectionClient.DataChannelParameters(true,-1,30,"",false,0);
        }
        peerConnectionParameters=new PeerConnectionClient.PeerConnectionParameters(false,
                false,1024,768,30,1048576,"H264 Baseline",true,false
                ,0,"OPUS",false,false,false
                ,false,false,false,false,false,false,dataChannelParameters);

        peerConnectionClient=new PeerConnectionClient(this.getApplicationContext(),eglBase,peerConnectionParameters,this,0);
        PeerConnectionFactory.Options options=new PeerConnectionFactory.Options();
        if (peerConnectionClient!=null){
            peerConnectionClient.createPeerConnectionFactory(options);
        }
        // From Android 12 (API 31) on, Bluetooth audio routing needs the runtime BLUETOOTH_CONNECT
        // permission, so the audio manager starts only once it is granted; older versions start it
        // at once.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            if (PackageManager.PERMISSION_GRANTED==checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT)){
                openP2PAudio();
            }else {
                // When the system says no rationale should be shown, no dialog opens and the user
                // is only told to grant the permission in settings; otherwise
                // CheckPermissionDialog asks and its callback starts audio on success.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.BLUETOOTH_CONNECT)){
                    ToastUtil.showToastLong(getStringByResId(R.string.no_permission_go_setting));
                }else {
                    CheckPermissionDialogCallBak checkPermissionDialogCallBak1;
                    checkPermissionDialogCallBak1 = new CheckPermissionDialogCallBak() {
                        @Override
                        public void hasPermission(boolean isPermission) {
                            if (isPermission) {
                                openP2PAudio();
                            } else {
                                ToastUtil.showToastLong(getStringByResId(R.string.no_permission_go_setting));
                            }
                        }
                    };
                    CheckPermissionDialog(checkPermissionDialogCallBak1, Manifest.permission.BLUETOOTH_CONNECT);
                }
            }
        }else {
            openP2PAudio();
        }
    }
    private void openP2PAudio(){
        // Kept in audioManager so closeP2P can stop it; its device-change events go to
        // onAudioManagerDevicesChanged, whose body is empty.
        audioManager=AppRTCAudioManager.create(this.getApplicationContext());
        LogUtil.e("WSS->C:", "Starting the audio manager...");
        audioManager.start(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice selectedAudioDevice, Set<AppRTCAudioManager.AudioDevice> availableAudioDevices) {
                onAudioManagerDevicesChanged(selectedAudioDevice, availableAudioDevices);
            }
        });
    }
    private void onAudioManagerDevicesChanged(final AppRTCAudioManager.AudioDevice device, final Set<AppRTCAudioManager.AudioDevice> availableAudioDevices){

    }

    //----------------------获取peerConnectionClient 相机 解码------------------//
    public void handleCreate(String iceServers) throws JSONException {
        // Handles the server's _create event. The raw ICE server JSON is kept in iceserver because
        // __call and __offer send it back, and the parsed list replaces the empty one in
        // signalingParameters before the connection is built.
        LogUtil.e("iceServers==----handleCreate","----    iceServers received");
        iceserver=iceServers;
        List<PeerConnection.IceServer> iceServerList=IceServersFromPCConfigJSON(iceServers);
        signalingParameters.iceServers=iceServerList;
        VideoCapturer videoCapturer=null;
        // A local camera capturer is made only when the parameters enable video calling; otherwise
        // null is passed and no local video is captured.
        if (peerConnectionParameters.videoCallEnabled){
            videoCapturer=createVideoCapturer();
        }
        // Remote video is routed into the proxy sink; no local renderer is passed.
        peerConnectionClient.createPeerConnection(null,remoteProxyRenderer,videoCapturer,signalingParameters);

        // As initiator this side creates an offer, later sent as __offer from onLocalDescription.
        // Otherwise, with no stored offer, it sends __call and waits for an _offer, which
        // onRemoteDescription applies and answers.
        if (signalingParameters.initiator) {
            LogUtil.e("WSS->C:", "Creating OFFER...");
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerConnectionClient.createOffer();
        } else  {
            if (signalingParameters.offerSdp != null) {
                peerConnectionClient.setRemoteDescription(signalingParameters.offerSdp);
                peerConnectionClient.createAnswer();
            }else {
                SinglesendCall();
            }

            // Stored candidates are applied only on the non-initiator path; later candidates
            // arrive one by one through onRemoteIceCandidate.
            if (signalingParameters.iceCandidates != null) {
                // Add remote ICE candidates.
                for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }

    }
    private VideoCapturer createVideoCapturer() {
        // Uses the Camera1 API enumerator; the true argument selects capture to a texture.
        VideoCapturer videoCapturer = createCameraCapturer(new Camera1Enumerator(true));
        if (videoCapturer==null){
            LogUtil.e("dddddddd","Failed to open camera");
            videoCapturer=null;
        }
        return videoCapturer;
    }

    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        // Front-facing cameras are tried first, then any other; the first capturer that can be
        // created is returned, and null means no camera could be opened.
        final String[] deviceNames = enumerator.getDeviceNames();
        LogUtil.e("dddddddd","Looking for front facing cameras.");
        for (String deviceName : deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                LogUtil.e("dddddddd","Creating front facing camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        LogUtil.e("dddddddd","Looking for other cameras.");
        for (String deviceName : deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                LogUtil.e("dddddddd","Creating other camera capturer.");
                CameraVideoCapturer videoCapturer = enumerator.createCapturer(deviceName, null);
                if (videoCapturer != null) {
                    return videoCapturer;
                }
            }
        }
        return null;
    }
    /**
     * Both methods are synchronized, so a frame arriving on a decoder thread never races with
     * setTarget on the UI thread; frames that arrive with no target are dropped.
     */
    private static class ProxyVideoSink implements VideoSink {
        private VideoSink target;
        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if (target == null){
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }

    }
    //---------------------------------------------WSS---------------------------------------//
    private void Singlesendconnectto(){
        // Asks the signalling server to open this session with the device; the loading indicator
        // stays on until callConnected or SinglesendDisconnect hides it.
        showBufferLoading(true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject2=new JSONObject();
                // Every message gets its own random messageId, while sessionId stays fixed for the
                // whole session.
                String tr_id=UUID.randomUUID().toString();
                try {
                    jsonObject2.put("eventName","__connectto");
                    JSONObject jsonObject3=new JSONObject();
                    jsonObject3.put("sessionId",sessionId);

                    jsonObject3.put("sessionType","app");
                    jsonObject3.put("messageId",tr_id);
                    jsonObject3.put("from",ownid);
                    jsonObject3.put("to",peerid);
                    jsonObject2.put("data",jsonObject3);
                    sedP2PwsMsg(jsonObject2.toString());
                } catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }
    // Send a call request to the bridge server.

    private void SinglesendCall(){
        // Start time for the connect-delay log in callConnected, taken before the message is
        // posted.
        callStartedTimeMs = System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject2=new JSONObject();
                String tr_id=UUID.randomUUID().toString();
                try {
                    // __call requests the live main stream with two-way audio and video plus a
                    // data channel and carries back the ICE server JSON from _create; the reply
                    // this class handles for it is _offer.
                    jsonObject2.put("eventName","__call");
                    JSONObject jsonObject3=new JSONObject();
                    jsonObject3.put("sessionId",sessionId);

                    jsonObject3.put("sessionType","app");
                    jsonObject3.put("messageId",tr_id);
                    jsonObject3.put("from",ownid);
                    jsonObject3.put("to",peerid);
                    jsonObject3.put("mode","live");
                    jsonObject3.put("source","MainStream");
                    jsonObject3.put("iceservers",iceserver);
                    jsonObject3.put("user","admin");
                    jsonObject3.put("pwd","123456");
                    jsonObject3.put("audio","sendrecv");
                    jsonObject3.put("video","sendrecv");
                    jsonObject3.put("datachannel","true");
                    jsonObject2.put("data",jsonObject3);
                    LogUtil.e("iceServers==","C->WSS: __call " + tr_id);
                    LogUtil.e("iceServers==----","C->WSS: iceservers attached");
                    sedP2PwsMsg(jsonObject2.toString());
                }  catch (JSONException e) {
                    LogUtil.e("WSS->C:", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });
    }
    private void SinglesendDisconnect(){
        // The flag and the loading and online state change at once on the calling thread; only
        // building and sending the message is posted to the UI thread.
        isP2PConnect = false;
        showBufferLoading(false);
        deviceIsOnLine(false);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject2=new JSONObject();
                String tr_id=UUID.randomUUID().toString();
                try {
                    jsonObject2.put("eventName","__disconnected");
                    JSONObject jsonObject3=new JSONObject();
                    jsonObject3.put("sessionId",sessionId);

                    jsonObject3.put("sessionType","app");
                    jsonObject3.put("messageId",tr_id);
                    jsonObject3.put("from",ownid);
                    jsonObject3.put("to",peerid);
                    jsonObject2.put("data",jsonObject3);
                    sedP2PwsMsg(jsonObject2.toString());
                } catch (JSONException e) {
                    LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                }
            }
        });

    }

    //-----------------------------LiveP2P---------------------------------//
    @Override
    public void OnWebSocketMessage(final String msg) {
        // Every message must carry eventName, data and data.sessionId; a missing field throws
        // JSONException, which is caught, so such a message is dropped just like one for another
        // session.
        try {
            JSONObject mainObject=new JSONObject(msg);
            String eventName=mainObject.getString("eventName");
            JSONObject dataObject=mainObject.getJSONObject("data");
            String sessionIdString=dataObject.getString("sessionId");
            if (!sessionIdString.equals(sessionId)){
                return;
            }
            // Only _create, _offer, _answer and _ice_candidate drive the connection; the other
            // listed events reach only the log line below.
            if (eventName.equals("_create")){
                String iceServerString=dataObject.getString("iceServers");
                handleCreate(iceServerString);
            }else if (eventName.equals("_offer")){
                // The sdp text is wrapped as a remote offer or answer; fromCanonicalForm maps the
                // lowercase name to the enum value.
                SessionDescription sdp=new SessionDescription(SessionDescription.Type.fromCanonicalForm("offer"),dataObject.getString("sdp"));
                onRemoteDescription(sdp);
            }else if (eventName.equals("_answer")){
                SessionDescription sdp=new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"),dataObject.getString("sdp"));
                onRemoteDescription(sdp);
            }else if (eventName.equals("_ice_candidate")){
                String candidate=dataObject.getString("candidate");
                // The candidate field holds JSON text, not a bare candidate line; empty strings
                // are skipped, and text that does not parse makes toJavaCandidate return null,
                // which is skipped too.
                if (candidate!=null && candidate.length()>0){
                    IceCandidate iceCandidate=toJavaCandidate(candidate);
                    if (iceCandidate!=null){
                        onRemoteIceCandidate(iceCandidate);
                    }
                }
            }else if (eventName.equals("_session_disconnected")){

            }else if (eventName.equals("_post_message")){

            }else if (eventName.equals("_connectinfo")){

            }else if (eventName.equals("_session_failed")){

            }else if (eventName.equals("_ping")){
            }
            // Logged after handling, so an event whose handler throws is not logged here.
            LogUtil.e("dd--OnWebSocketMessage","WSS->C: " + eventName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void OnWebSocketState(final int cmd) {
        // Socket state codes are only logged; no connection state changes here.
        LogUtil.e("dddddddddd","OnWebSocketState======" + cmd);
    }

    /**
     * Parses the _create payload, which must be a JSON object holding an iceServers array.
     * Credential and username default to empty strings. Only string or array urls values produce
     * servers; an array yields one IceServer per string element, e.g. urls ["stun:a","turn:b"]
     * gives two servers with the same login. A parse error stops the loop and the servers
     * collected so far are returned.
     */
    protected List<PeerConnection.IceServer> IceServersFromPCConfigJSON(String iceSrever){
        List<PeerConnection.IceServer> icelist=new ArrayList<>();
        try {
            JSONObject json_object=new JSONObject(iceSrever);
            JSONArray jsonArray=json_object.getJSONArray("iceServers");

            LogUtil.e("iceServers==----","count=" + jsonArray.length());
            for (int i = 0; i < jsonArray.length (); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                String password = obj.has("credential") ? obj.getString("credential") : "";
                String username = obj.has("username") ? obj.getString("username") : "";
                Object urls = obj.get("urls");
                if (urls instanceof String) {
                    PeerConnection.IceServer iceServer= PeerConnection.IceServer.builder(obj.getString("urls")).setUsername(username).setPassword(password).createIceServer();
                    icelist.add(iceServer);
                }else if (urls instanceof JSONArray){
                    JSONArray urlArray = (JSONArray) urls;
                    if (urlArray.length()>0){
                        for (int j=0;j< urlArray.length();j++){
                            Object urlAry = urlArray.get(j);
                            if (urlAry instanceof  String){
                                PeerConnection.IceServer iceServer= PeerConnection.IceServer.builder(urlAry.toString()).setUsername(username).setPassword(password).createIceServer();
                                icelist.add(iceServer);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return icelist;
    }
    /**
     * Reads the candidate line from the JSON's candidate field and always uses mid "0" and m-line
     * index 0, so every remote candidate is tied to the first media section; returns null if the
     * text is not JSON or lacks that field.
     */
    private IceCandidate toJavaCandidate(String json){
        try {
            JSONObject jsonObject=new JSONObject(json);
            return new IceCandidate("0",0,jsonObject.getString("candidate"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void callConnected() {
        // Time since the last __call or __offer, e.g. sent at 10000 ms and connected at 10800 ms
        // logs delay=800ms.
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        showBufferLoading(false);
        deviceIsOnLine(true);
        // onIceConnected refreshes the receiver and speak buttons only while this flag is true.
        isP2PConnect=true;
        LogUtil.e("dddddddddd", "Call connected: delay=" + delta + "ms");
        if (peerConnectionClient == null) {
            LogUtil.e("dddddddddd", "Call is connected in closed or error state");
            return;
        }
        // Stats every STAT_CALLBACK_PERIOD ms are delivered to onPeerConnectionStatsReady.
        peerConnectionClient.enableStatsEvents(true, STAT_CALLBACK_PERIOD);
        showLiveSpeed(true);
        if (peerConnectionClient!=null){
            // Every new connection starts with the speaker off, whatever the previous setting was.
            isspeek = false;
            peerConnectionClient.setAudioSpeakEnabled(isspeek);
        }
    }
    /**
     * Remote candidates are applied on the UI thread; if the client is null a fresh one is created
     * first, and its connection is built only when handleCreate runs.
     */
    public void onRemoteIceCandidate(final IceCandidate candidate) {
        LogUtil.e( "dddddddddd","Received ICE candidate " + candidate.sdp);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    CreatePeerConnection();
                    LogUtil.e( "dddddddddd","Received ICE candidate for a non-initialized peer connection.");
                }
                peerConnectionClient.addRemoteIceCandidate(candidate);
            }
        });
    }
    public void onRemoteDescription(final SessionDescription sdp) {
        LogUtil.e("dddddddddd","Received remote SDP  sdp =" + sdp.type.toString());
        final long delta = System.currentTimeMillis();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same null handling as for candidates. A non-initiator answers right after
                // applying the remote description, and the answer is sent from onLocalDescription.
                if (peerConnectionClient == null) {
                    CreatePeerConnection();
                    LogUtil.e("dddddddddd","Received remote SDP for non-initilized peer connection.");
                }
                peerConnectionClient.setRemoteDescription(sdp);
                if (signalingParameters != null) {
                    if (!signalingParameters.initiator) {
                        peerConnectionClient.createAnswer();
                    }
                }
            }
        });
    }
    @Override
    public void onLocalDescription(final SessionDescription sdp, int gatherState) {
        LogUtil.e("dddddddddd","onLocalDescription:-------------------------------- sdptyppe = " + sdp.type.toString());
        final long delta = System.currentTimeMillis() - callStartedTimeMs;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isActivityEnable() && signalingParameters != null && peerConnectionClient != null) {
                    if (signalingParameters.initiator) {
                        JSONObject jsonObject2=new JSONObject();
                        callStartedTimeMs = System.currentTimeMillis();
                        String tr_id=UUID.randomUUID().toString();
                        try {
                            jsonObject2.put("eventName","__offer");
                            JSONObject jsonObject3=new JSONObject();
                            jsonObject3.put("sessionId",sessionId);
                            jsonObject3.put("sessionType","app");
                            jsonObject3.put("messageId",tr_id);
                            jsonObject3.put("from",ownid);
                            jsonObject3.put("to",peerid);
                            jsonObject3.put("user","admin");
                            jsonObject3.put("pwd","123456");
                            jsonObject3.put("mode","live");
                            jsonObject3.put("source","MainStream");
                            jsonObject3.put("type","offer");
                            jsonObject3.put("sdp",sdp.description);
                            jsonObject3.put("iceservers",iceserver);
                            jsonObject2.put("data",jsonObject3);
                            LogUtil.e("dddddddddd","C->WSS: __offer " + tr_id);
                            LogUtil.e("iceServers==----onLocalDescription","C->WSS: iceservers attached");
                            sedP2PwsMsg(jsonObject2.toString());
                        }  catch (JSONException e) {
                            LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                        }
                    } else {
                        JSONObject jsonObject2=new JSONObject();
                        String tr_id=UUID.randomUUID().toString();
                        try {
                            jsonObject2.put("eventName","__answer");
                            JSONObject jsonObject3=new JSONObject();
                            jsonObject3.put("sessionId",sessionId);
                            jsonObject3.put("sessionType","app");
                            jsonObject3.put("messageId",tr_id);
                            jsonObject3.put("from",ownid);
                            jsonObject3.put("to",peerid);
                            jsonObject3.put("type","answer");
                            jsonObject3.put("sdp",sdp.description);
                            jsonObject2.put("data",jsonObject3);
                            LogUtil.e("dddddddddd","C->WSS: " + jsonObject2.toString());
                            sedP2PwsMsg(jsonObject2.toString());
                        }  catch (JSONException e) {
                            LogUtil.e("dddddddddd", "WebSocket register JSON error: " + e.getMessage());
                        }
                    }
                    // The bitrate cap is applied after the description is sent, and only when the
                    // configured maximum is positive.
                    if (peerConnectionParameters.videoMaxBitrate > 0) {
                        LogUtil.e("dddddddddd","Set video maximum bitrate: " + peerConnectionParameters.videoMaxBitrate);
                        peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                    }
                }
            }
        });
    }
    @Override
    public void onIceCandidate(final IceCandidate candidate, int gatherState) {
        LogUtil.e("dddddddddd","onIceCandidate: " + candidate.sdp);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                    JSONObject jsonObject2=new JSONObject();
                    String tr_id=UUID.randomUUID().toString();
                    try {
                        jsonObject2.put("eventName","__ice_candidate");
                        JSONObject jsonObject3=new JSONObject();
                        jsonObject3.put("sessionId",sessionId);
                        jsonObject3.put("sessionType","app");
                        jsonObject3.put("messageId",tr_id);
                        jsonObject3.put("from",ownid);
                        jsonObject3.put("to",peerid);
                        jsonObject3.put("label",candidate.sdpMLineIndex);
                        jsonObject3.put("id",candidate.sdpMid);
                        jsonObject3.put("candidate",candidate.sdp);
                        jsonObject2.put("data",jsonObject3);
                        LogUtil.e("dddddddddd","C->WSS: " + jsonObject2.toString());
                        sedP2PwsMsg(jsonObject2.toString());
                    }  catch (JSONException e) {
                        LogUtil.e("dddddddd", "WebSocket register JSON error: " + e.getMessage());
                    }
            }
        });
    }

    @Override
    public void onIceDisconnected() {

    }

    @Override
    public void onIceCandidatesRemoved(final IceCandidate[] candidates) {

    }

    @Override
    public void onIceConnected() {
        // Both views get the same speaker and mute state, and only after callConnected has marked
        // the session live.
        if (isP2PConnect){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    myViewBinding.deviceDetailVideoSmallView.openReceiver(isspeek);
                    myViewBinding.deviceDetailVideoLargeView.openReceiver(isspeek);
                    myViewBinding.deviceDetailVideoSmallView.openSpeak(ismute);
                    myViewBinding.deviceDetailVideoLargeView.openSpeak(ismute);
                }
            });
        }
    }

    @Override
    public void onConnected(int preId) {
        LogUtil.e("dddddddddd","onConnected: ");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                callConnected();
            }
        });
    }

    @Override
    public void onDisconnected(int preId) {
        // A peer disconnect tears the session down just like onStop; the next onStart opens a new
        // one.
        LogUtil.e("dddddddddddd","onDisconnected: ");
        closeP2P();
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

    @Override
    public void onPeerConnectionCapture(ByteBuffer imageData, int width, int height) {
        LogUtil.e("ddddddddddddd",width+"==="+height);
        saveScreenShot(RHYuvHelper.NV21ToBitmap(DeviceDetailRunHuaActivity.this,imageData.array(),width,height));
    }

    @Override
    protected void onShowFullScreen() {
        super.onShowFullScreen();
        if (!isFullScreen){
            remoteProxyRenderer.setTarget(myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoViewRunHua);
        }else {
            remoteProxyRenderer.setTarget(myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoViewRunHua);
        }
    }

    @Override
    protected void startRecordVideo() {
        // A second tap while recording does nothing. The loading dialog stays until the client
        // reports whether recording started; output goes to a new time-named .mp4 file.
        if (peerConnectionClient !=null && !peerConnectionClient.isRecording()){
            showLoadingDialog(true);
            String  filepath= MyConstants.getTimeNameFilePath(".mp4");
            peerConnectionClient.startRecord(filepath, new MediaRecorderStartListen() {
                @Override
                public void videoRecord(boolean isRecord) {
                    showLoadingDialog(false);
                    if (isRecord){
                        // Both views show the recording state; when a view's record timer
                        // completes, the record button is clicked only on the view currently
                        // visible, so the click happens once.
                        myViewBinding.deviceDetailVideoSmallView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                            @Override
                            public void recordComplete() {
                                if (!isFullScreen){
                                    myViewBinding.deviceDetailVideoSmallView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();
                                }
                            }
                        });
                        myViewBinding.deviceDetailVideoLargeView.openRecord(true, new ViewDeviceDetailVideoBase.RecordTCallBack() {
                            @Override
                            public void recordComplete() {
                                if (isFullScreen){
                                    myViewBinding.deviceDetailVideoLargeView.myViewBinding.deviceDetailVideoControlRecordBtn.performClick();
                                }
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    protected void stopRecordVideo() {
        // Runs only while a recording is active; the length is read from the visible view's timer
        // before both views are reset.
        if (peerConnectionClient !=null && peerConnectionClient.isRecording()){
            playTenMin();
            isRecordVideo=false;
            String savepath=peerConnectionClient.stopRecord();
            int videoLenth=0;
            if (isFullScreen){
                videoLenth=myViewBinding.deviceDetailVideoLargeView.getRecordVideoTime();
            }else {
                videoLenth=myViewBinding.deviceDetailVideoSmallView.getRecordVideoTime();
            }
            myViewBinding.deviceDetailVideoSmallView.openRecord(false,null);
            myViewBinding.deviceDetailVideoLargeView.openRecord(false,null);
            // When the presenter rejects the length, a centered toast appears and the file is not
            // passed to saveAndShowFile.
            if (!mPresenter.checkRecordTime(videoLenth,recordSavePath)){
            ToastUtil.showToastLong(
                    getResources().getString(R.string.device_video_record_limit),
                    Gravity.CENTER, -MyConstants.Screen_Width/2
            );
                return;
            }
            saveAndShowFile(savepath);
        }

    }

    @Override
    protected void setLiveVideoMute(boolean isSpeek) {
        peerConnectionClient.setAudioSpeakEnabled(isSpeek);
    }

    @Override
    protected void liveVideoRetry() {
        // A retry re-sends __call on the existing session rather than opening a new one, and
        // retryCount counts the attempts.
        hasRetryPlay=false;
        SinglesendCall();
        retryCount++;
    }
    @Override
    protected void stopLivePlay() {
        SinglesendDisconnect();
    }
    @Override
    protected void starLivePlay() {
        Singlesendconnectto();
    }
    @Override
    public void openReceiver() {
        if (peerConnectionClient !=null){
            // Toggles ismute and passes the new value straight to setAudioSpeakEnabled, while the
            // views receive its inverse, e.g. ismute false becomes true, speaker output is enabled
            // and both buttons get false.
            ismute=!ismute;
            peerConnectionClient.setAudioSpeakEnabled(ismute);
            myViewBinding.deviceDetailVideoSmallView.openReceiver(!ismute);
            myViewBinding.deviceDetailVideoLargeView.openReceiver(!ismute);
        }
    }

    @Override
    protected void intercomOnTouch(boolean isPress) {
        // Local audio is on only while the intercom button is held; the flag makes the end-of-talk
        // toast appear once per release, and only after a press was seen.
        peerConnectionClient.setAudioEnabled(isPress);
        if (isPress){
            if (!showLiveIntercomToast){
                showLiveIntercomToast=true;
            }
        }else {
            if (showLiveIntercomToast){
                ToastUtil.showToastShort("对讲结束");
                showLiveIntercomToast=false;
            }
        }
    }
    @Override
    protected void callPhone() {
        if (peerConnectionClient !=null){
            // Local audio follows the isPhone flag when a client exists.
            peerConnectionClient.setAudioEnabled(isPhone);
        }
    }
    @Override
    public void switchCameraPTZ(int cmd) {

    }

    @Override
    public void OffLineBtnClickByTag(int tag) {

    }

    @Override
    public void addDevicePresetPosition(boolean isAdd, String pointName) {

    }

    @Override
    protected void refreshDeviceMenuPhoneCallMode(int mode) {

    }

    @Override
    public void switchMultiStream(boolean checked) {

    }

    @Override
    public void switchMultiStream(int index, int stream, int currentStream, int currentChannel) {

    }

    @Override
    protected float getCodeRate() {
        // Always returns -1; no code rate is computed for this stream.
        return -1;
    }

    @Override
    protected void showLiveCodeRate(String value, int value_type) {

    }
    @Override
    public void onDataChennelState(int prepareId,String value) {

    }

    @Override
    public void onDataChennelRecvRaw(int prepareId,byte[] value) {

    }

    @Override
    public void onDataChennelRecvText(int prepareId,String value) {

    }
    @Override
    protected Bitmap[] getScreenShotBitmap() {
        // Always returns null; the image arrives later through onPeerConnectionCapture. No capture
        // is requested within 5000 ms of the exit time stored for this device, e.g. exit at 20000
        // ms and a call at 23000 ms skips it.
        Long stopCurrentScreenTime=MyConstants.deviceDetailExitTime.get(deviceInfoBean.getDeviceId());
        if (stopCurrentScreenTime!=null && ((System.currentTimeMillis()-stopCurrentScreenTime)<5000)){
            return null;
        }
        if (peerConnectionClient!=null){
            peerConnectionClient.Capture();
        }
        return null;
    }
}
