// Stand-in for WebRTC (org.webrtc), whose served build needs native code and EGL that this host lacks: an ICE server address with its credentials.
package org.webrtc;

import java.util.Collections;
import java.util.List;

public class PeerConnection {
    public static class IceServer {
        /**
         * Private in this stub, unlike WebRTC, where urls, username and password are public final
         * fields that callers can read.
         */
        private final List<String> urls;
        private final String username;
        private final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }
}
