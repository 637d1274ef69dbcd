// Stand-in for the RHRTC SDK (com.rhrtc.webrtcsdk, a vendor SDK no registry serves): the callback that
// receives the signalling WebSocket's messages and state changes.
package com.rhrtc.webrtcsdk;

public interface WebSocketMsgCallback {
    void OnWebSocketMessage(String message);

    void OnWebSocketState(int state);
}
