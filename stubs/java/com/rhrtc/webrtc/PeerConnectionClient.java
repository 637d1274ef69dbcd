// Stand-in for the RHRTC SDK's PeerConnectionClient (com.rhrtc.webrtc, a vendor SDK over native WebRTC
// that no registry serves). It keeps the state of one peer connection and answers through
// PeerConnectionEvents as a connection that never reaches the remote camera would: createOffer and
// createAnswer hand back a local SessionDescription, the remote description and candidates are kept,
// ICE never connects and is reported failed after ICE_TIMEOUT_MS. No video ever arrives, so a
// recording can't start, and Capture and DataChannelSendText report an error.
package com.rhrtc.webrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.rhrtc.webrtc.record.MediaRecorderStartListen;

import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSink;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PeerConnectionClient {
    private static final long ICE_TIMEOUT_MS = 30000;

    private final PeerConnectionParameters parameters;
    private final PeerConnectionEvents events;
    private final int connectId;
    private final long sessionVersion = Math.abs(new Random().nextLong());
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable iceFailed = this::onIceFailed;
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private boolean factoryCreated;
    private boolean created;
    private boolean iceChecking;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private boolean audioEnabled = true;
    private boolean speakEnabled = true;
    private Integer videoMaxBitrate;
    private boolean statsEnabled;

    public PeerConnectionClient(Context context, EglBase eglBase, PeerConnectionParameters parameters,
                                PeerConnectionEvents events, int connectId) {
        this.parameters = parameters;
        this.events = events;
        this.connectId = connectId;
    }

    /**
     * The options are ignored and only a flag is set here; a real WebRTC client builds its native
     * PeerConnectionFactory at this step.
     */
    public void createPeerConnectionFactory(PeerConnectionFactory.Options options) {
        factoryCreated = true;
    }

    /**
     * The render sinks, capturer and signaling parameters are all ignored: no native connection is
     * made, no track is added and no camera capture starts. Only the created flag changes.
     */
    public void createPeerConnection(VideoSink localRender, VideoSink remoteSink, VideoCapturer videoCapturer,
                                     SignalingParameters signalingParameters) {
        if (!factoryCreated) {
            events.onPeerConnectionError("Peerconnection factory is not created");
            return;
        }
        created = true;
    }

    public void createOffer() {
        if (checkCreated()) {
            setLocal(SessionDescription.Type.OFFER);
        }
    }

    public void createAnswer() {
        if (!checkCreated()) {
            return;
        }
        if (remoteDescription == null || remoteDescription.type != SessionDescription.Type.OFFER) {
            events.onPeerConnectionError("createAnswer: no remote offer is set");
            return;
        }
        setLocal(SessionDescription.Type.ANSWER);
    }

    public void setRemoteDescription(SessionDescription sdp) {
        if (checkCreated()) {
            remoteDescription = sdp;
            startIceChecks();
        }
    }

    /**
     * Candidates are only stored and never applied to a connection. No local candidate is ever
     * gathered either, so onIceCandidate is never called.
     */
    public void addRemoteIceCandidate(IceCandidate candidate) {
        if (created) {
            remoteCandidates.add(candidate);
        }
    }

    /**
     * periodMs is ignored and onPeerConnectionStatsReady is never called, unlike a real client,
     * which delivers stats reports while they are enabled.
     */
    public void enableStatsEvents(boolean enable, int periodMs) {
        statsEnabled = enable;
    }

    public void setAudioSpeakEnabled(boolean enable) {
        speakEnabled = enable;
    }

    public void setAudioEnabled(boolean enable) {
        audioEnabled = enable;
    }

    /**
     * The bitrate is only stored and never applied to a video sender.
     */
    public void setVideoMaxBitrate(Integer maxBitrateKbps) {
        videoMaxBitrate = maxBitrateKbps;
    }

    /** No remote video track ever arrives here, so there is nothing to record. */
    public void startRecord(String path, MediaRecorderStartListen listen) {
        listen.videoRecord(false);
    }

    /** Returns the file of the recording that ran, or null when none did (always, here). */
    public String stopRecord() {
        return null;
    }

    public boolean isRecording() {
        return false;
    }

    public void Capture() {
        events.onPeerConnectionError("Capture: no video frame has arrived");
    }

    /** The data channel opens only with a reachable peer, so the text can't be sent. */
    public void DataChannelSendText(String text) {
        events.onPeerConnectionError("DataChannelSendText: the data channel is not open");
    }

    public void close() {
        main.removeCallbacks(iceFailed);
        iceChecking = false;
        created = false;
        localDescription = null;
        remoteDescription = null;
        remoteCandidates.clear();
        events.onPeerConnectionClosed();
    }

    private boolean checkCreated() {
        if (!created) {
            events.onPeerConnectionError("Peerconnection is not created");
        }
        return created;
    }

    private void setLocal(SessionDescription.Type type) {
        localDescription = new SessionDescription(type, sdp());
        events.onLocalDescription(localDescription, connectId);
        startIceChecks();
    }

    /** Once both descriptions are set, ICE checks start; the camera is never reached, so they fail. */
    private void startIceChecks() {
        if (!iceChecking && localDescription != null && remoteDescription != null) {
            iceChecking = true;
            main.postDelayed(iceFailed, ICE_TIMEOUT_MS);
        }
    }

    private void onIceFailed() {
        iceChecking = false;
        events.onPeerConnectionError("ICE connection failed.");
    }

    /**
     * The SDP is built by hand, with no ICE credentials, DTLS fingerprint or candidates, unlike
     * the description the native WebRTC engine produces.
     */
    private String sdp() {
        String video = parameters.videoCodec.split(" ")[0];
        String audio = parameters.audioCodec.toLowerCase(Locale.US);
        return "v=0\r\n"
                + "o=- " + sessionVersion + " 2 IN IP4 127.0.0.1\r\n"
                + "s=-\r\n"
                + "t=0 0\r\n"
                + "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=mid:0\r\n"
                + "a=sendrecv\r\n"
                + "a=rtpmap:111 " + audio + "/48000/2\r\n"
                + "m=video 9 UDP/TLS/RTP/SAVPF 102\r\n"
                + "c=IN IP4 0.0.0.0\r\n"
                + "a=mid:1\r\n"
                + (parameters.videoCallEnabled ? "a=sendrecv\r\n" : "a=recvonly\r\n")
                + "a=rtpmap:102 " + video + "/90000\r\n";
    }

    public static class SignalingParameters {
        public List<PeerConnection.IceServer> iceServers;
        public final boolean initiator;
        public final SessionDescription offerSdp;
        public final List<IceCandidate> iceCandidates;

        public SignalingParameters(List<PeerConnection.IceServer> iceServers, boolean initiator, String clientId,
                                   SessionDescription offerSdp, List<IceCandidate> iceCandidates) {
            this.iceServers = iceServers;
            this.initiator = initiator;
            this.offerSdp = offerSdp;
            this.iceCandidates = iceCandidates;
        }
    }

    /** Data channel settings; no data channel opens without a peer, so nothing reads them. */
    public static class DataChannelParameters {
        public DataChannelParameters(boolean ordered, int maxRetransmitTimeMs, int maxRetransmits, String protocol,
                                     boolean negotiated, int id) {
        }
    }

    public static class PeerConnectionParameters {
        public final boolean videoCallEnabled;
        public final int videoMaxBitrate;
        public final String videoCodec;
        public final String audioCodec;

        public PeerConnectionParameters(boolean videoCallEnabled, boolean loopback, int videoWidth, int videoHeight,
                                        int videoFps, int videoMaxBitrate, String videoCodec,
                                        boolean videoCodecHwAcceleration, boolean videoFlexfecEnabled,
                                        int audioStartBitrate, String audioCodec, boolean noAudioProcessing,
                                        boolean aecDump, boolean saveInputAudioToFile, boolean useOpenSLES,
                                        boolean disableBuiltInAEC, boolean disableBuiltInAGC,
                                        boolean disableBuiltInNS, boolean disableWebRtcAGCAndHPF,
                                        boolean enableRtcEventLog, DataChannelParameters dataChannelParameters) {
            this.videoCallEnabled = videoCallEnabled;
            this.videoMaxBitrate = videoMaxBitrate;
            this.videoCodec = videoCodec;
            this.audioCodec = audioCodec;
        }
    }

    public interface PeerConnectionEvents {
        void onLocalDescription(SessionDescription sdp, int connectId);

        void onIceCandidate(IceCandidate candidate, int connectId);

        default void onIceCandidatesRemoved(IceCandidate[] candidates) {
        }

        void onIceConnected();

        void onIceDisconnected();

        void onConnected(int connectId);

        void onDisconnected(int connectId);

        void onPeerConnectionClosed();

        void onPeerConnectionStatsReady(StatsReport[] reports);

        void onPeerConnectionError(String description);

        void onPeerConnectionCapture(ByteBuffer buffer, int width, int height);

        default void onDataChennelRecvRaw(int connectId, byte[] data) {
        }

        default void onDataChennelRecvText(int connectId, String text) {
        }

        default void onDataChennelState(int connectId, String state) {
        }
    }
}
