/*
 * Measures the app's download speed once a second from the traffic counters and sends it to the
 * given handler as message 10081 with a text such as "120 KB/s".
 */
package com.ralmerex.lot.net.net_status;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Message;
import android.os.Process;

/**
 * The runnable runs on the handler's thread, and the fields it uses are plain and unsynchronized.
 * For that reason start and stop are called from that same thread.
 */
public class NetWorkSpeedUtils {

    public static final int MSG_NET_SPEED = 10081;
    private static final long INTERVAL_MS = 1000;

    private final Handler handler;
    private long lastBytes;
    private long lastTime;
    private boolean running;

    /**
     * Each run divides the bytes received since the last sample by the time between the two
     * samples. Example: 245760 bytes over 2000 ms gives 245760*1000/2000/1024 = 120 KB/s. It then
     * posts itself again, so it repeats until stopped.
     */
    private final Runnable measure = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            long bytes = receivedBytes();
            long now = System.currentTimeMillis();
            // The now > lastTime test avoids dividing by zero when the clock has not moved or has
            // gone back. Integer division truncates the result.
            long speed = now > lastTime ? (bytes - lastBytes) * 1000 / (now - lastTime) / 1024 : 0;
            lastBytes = bytes;
            lastTime = now;
            // Math.max turns a negative value, as when the counter falls below lastBytes, into 0.
            Message message = handler.obtainMessage(MSG_NET_SPEED, Math.max(speed, 0) + " KB/s");
            handler.sendMessage(message);
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public NetWorkSpeedUtils(Handler handler) {
        this.handler = handler;
    }

    /**
     * A second start while running returns at once, so only one chain of measure runs. The
     * baseline taken here makes the first reading cover just the first interval.
     */
    public void startShowNetSpeed() {
        if (running) {
            return;
        }
        running = true;
        lastBytes = receivedBytes();
        lastTime = System.currentTimeMillis();
        handler.postDelayed(measure, INTERVAL_MS);
    }

    /**
     * Clearing running stops a run already under way from posting itself again, and
     * removeCallbacks drops one that is still waiting.
     */
    public void stopShowNetSpeed() {
        running = false;
        handler.removeCallbacks(measure);
    }

    private static long receivedBytes() {
        long bytes = TrafficStats.getUidRxBytes(Process.myUid());
        // When the platform cannot count traffic, UNSUPPORTED becomes 0, so every reading shows 0
        // KB/s.
        return bytes == TrafficStats.UNSUPPORTED ? 0 : bytes;
    }
}
