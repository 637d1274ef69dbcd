/*
 * The MQTT broker of the backend stand-in: a real Moquette broker (io.moquette:moquette-broker) run
 * in this process, in memory. The app (NxtMQTT.connect) always dials tcp://<mqttHost>:1883, so the
 * broker takes port 1883 on the first free loopback address (127.0.0.1, 127.0.0.2, …), and
 * user/get_info hands that address out as mqttHost. It lets in the MQTT logins the backend issued
 * with users' profiles and the camera stand-in's login.
 */
package backend;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.Properties;

final class Broker {

    /**
     * NxtMQTT's port for tcp hosts.
     */
    static final int PORT = 1883;

    final String host;
    private final Server server = new Server();

    private Broker(String host) {
        this.host = host;
    }

    static Broker start(State state) throws IOException {
        for (int i = 1; i < 255; i++) {
            String host = "127.0.0." + i;
            try (ServerSocket probe = new ServerSocket(PORT, 1, InetAddress.getByName(host))) {
                // free here
            } catch (IOException taken) {
                continue;
            }
            Properties config = new Properties();
            config.setProperty("host", host);
            config.setProperty("port", String.valueOf(PORT));
            config.setProperty("allow_anonymous", "false");
            config.setProperty("persistence_enabled", "false");
            config.setProperty("telemetry_enabled", "false");
            config.setProperty("buffer_flush_millis", "immediate");
            Broker broker = new Broker(host);
            broker.server.startServer(new MemoryConfig(config), Collections.emptyList(), null, (clientId, name, password) -> {
                synchronized (state) {
                    return state.mqttLoginValid(name, password);
                }
            }, null);
            return broker;
        }
        throw new IOException("No loopback address has port " + PORT + " free for the MQTT broker");
    }

    void stop() {
        server.stopServer();
    }
}
