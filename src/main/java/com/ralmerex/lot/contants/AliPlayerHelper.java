/*
 * Keeps one lazily built, shared instance per player role: three live players and six on-demand
 * players, all held in static fields. Each getter builds its player on the first call with the
 * application context, hardware-first decoding and muted audio. The live getters also set three
 * reconnects, a five-frame buffer and keep-last-frame on stop. closePlayer releases every built
 * player and nulls its field, so the next getter call builds a fresh one. All methods are static
 * synchronized, so building and releasing are serialized on the class lock.
 */
package com.ralmerex.lot.contants;

import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.aliyun.iotx.linkvisual.media.player.bean.LVDecoderStrategy;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerStoppedDrawingMode;
import com.ralmerex.lot.application.MyApplication;

/**
 * 播放器实例帮助类
 */
public class AliPlayerHelper {
    /**
     * Each field is null until its getter first runs and again after closePlayer. Otherwise it
     * holds the one instance every caller of that getter shares.
     */
    private static LVLivePlayer lvLivePlayer;
    private static LVLivePlayer lvLivePlayer2;
    private static LVLivePlayer lvLivePlayerImageConfig;
    private static LVVodPlayer lVVodPlayer;
    private static LVVodPlayer lVVodPlayer2;
    private static LVVodPlayer lVVodPlayerCloud;
    private static LVVodPlayer lVVodPlayerCloud2;
    private static LVVodPlayer lVVodPlayerAlarmDetail;
    private static LVVodPlayer lVVodPlayerAlarmDetail2;

    /**
     * The null check and construction run under the class lock, so concurrent first calls still
     * build only one instance. Settings are applied only at construction, and later calls return
     * the same configured object unchanged.
     */
    public static synchronized LVLivePlayer getLvLivePlayer() {
        if (lvLivePlayer == null) {
            lvLivePlayer = new LVLivePlayer(MyApplication.getContext());

            // 重连次数
            lvLivePlayer.setReconnectCount(3);

            // 解码策略：硬解优先
            lvLivePlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);


            // 内部缓冲帧数量
            lvLivePlayer.setBufferedFrameCount(5);


            // 停止播放时保留最后播放帧
            lvLivePlayer.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
            // Every player starts muted, so a caller that wants sound must unmute the instance it
            // gets.
            lvLivePlayer.mute(true);
        }
        return lvLivePlayer;
    }

    /**
     * Configured the same way as getLvLivePlayer but kept in its own field. The two calls return
     * separate players that can play at the same time.
     */
    public static synchronized LVLivePlayer getLvLivePlayer2() {
        if (lvLivePlayer2 == null) {
            lvLivePlayer2 = new LVLivePlayer(MyApplication.getContext());

            // 重连次数
            lvLivePlayer2.setReconnectCount(3);

            // 解码策略：硬解优先
            lvLivePlayer2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);


            // 内部缓冲帧数量
            lvLivePlayer2.setBufferedFrameCount(5);


            // 停止播放时保留最后播放帧
            lvLivePlayer2.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
            lvLivePlayer2.mute(true);
        }
        return lvLivePlayer2;
    }

    /**
     * Same live configuration as the other live getters, in a separate instance that closePlayer
     * releases last.
     */
    public static synchronized LVLivePlayer getLvLivePlayerImageConfig() {
        if (lvLivePlayerImageConfig == null) {
            lvLivePlayerImageConfig = new LVLivePlayer(MyApplication.getContext());

            // 重连次数
            lvLivePlayerImageConfig.setReconnectCount(3);

            // 解码策略：硬解优先
            lvLivePlayerImageConfig.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);


            // 内部缓冲帧数量
            lvLivePlayerImageConfig.setBufferedFrameCount(5);


            // 停止播放时保留最后播放帧
            lvLivePlayerImageConfig.setPlayerStoppedDrawingMode(LVPlayerStoppedDrawingMode.LV_ALWAYS_KEEP_LAST_FRAME);
            lvLivePlayerImageConfig.mute(true);
        }
        return lvLivePlayerImageConfig;
    }


    /**
     * On-demand players get only the decoder strategy and mute. Reconnect count, buffer size and
     * stopped-frame mode are left as the player class sets them.
     */
    public static synchronized LVVodPlayer getLVVodPlayer() {
        if (lVVodPlayer == null) {
            lVVodPlayer = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayer.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayer.mute(true);
        }
        return lVVodPlayer;
    }

    /**
     * Each on-demand getter owns its own field, so the six on-demand players are independent
     * instances with identical setup.
     */
    public static synchronized LVVodPlayer getLVVodPlayer2() {
        if (lVVodPlayer2 == null) {
            lVVodPlayer2 = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayer2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayer2.mute(true);
        }
        return lVVodPlayer2;
    }

    public static synchronized LVVodPlayer getLVVodPlayerCloud() {
        if (lVVodPlayerCloud == null) {
            lVVodPlayerCloud = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayerCloud.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayerCloud.mute(true);
        }
        return lVVodPlayerCloud;
    }

    public static synchronized LVVodPlayer getLVVodPlayerCloud2() {
        if (lVVodPlayerCloud2 == null) {
            lVVodPlayerCloud2 = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayerCloud2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayerCloud2.mute(true);
        }
        return lVVodPlayerCloud2;
    }
    /**
     * Same on-demand setup as the other on-demand getters, held in its own field.
     */
    public static synchronized LVVodPlayer getLVVodPlayerAlarmDetail() {
        if (lVVodPlayerAlarmDetail == null) {
            lVVodPlayerAlarmDetail = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayerAlarmDetail.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayerAlarmDetail.mute(true);
        }
        return lVVodPlayerAlarmDetail;
    }

    public static synchronized LVVodPlayer getLVVodPlayerAlarmDetail2() {
        if (lVVodPlayerAlarmDetail2 == null) {
            lVVodPlayerAlarmDetail2 = new LVVodPlayer(MyApplication.getContext());
            lVVodPlayerAlarmDetail2.setDecoderStrategy(LVDecoderStrategy.LV_DECODER_STRATEGY_HARDWARE_FIRST);
            lVVodPlayerAlarmDetail2.mute(true);
        }
        return lVVodPlayerAlarmDetail2;
    }


    /**
     * Releases every player that has been built and skips the ones that are still null, so calling
     * it twice or before any getter does nothing. A reference a caller kept from an earlier getter
     * call still points at the released object, so callers should fetch a player again after this
     * runs.
     */
    public static synchronized void closePlayer() {
        if (lvLivePlayer != null) {
            lvLivePlayer.release();
            // Nulling the field after release is what lets the getter build a new player next time
            // instead of returning the released one.
            lvLivePlayer = null;
        }
        if (lvLivePlayer2 != null) {
            lvLivePlayer2.release();
            lvLivePlayer2 = null;
        }
        if (lVVodPlayer != null) {
            lVVodPlayer.release();
            lVVodPlayer = null;
        }

        if (lVVodPlayer2 != null) {
            lVVodPlayer2.release();
            lVVodPlayer2 = null;
        }

        if (lVVodPlayerCloud != null) {
            lVVodPlayerCloud.release();
            lVVodPlayerCloud = null;
        }

        if (lVVodPlayerCloud2 != null) {
            lVVodPlayerCloud2.release();
            lVVodPlayerCloud2 = null;
        }

        if (lVVodPlayerAlarmDetail != null) {
            lVVodPlayerAlarmDetail.release();
            lVVodPlayerAlarmDetail = null;
        }

        if (lVVodPlayerAlarmDetail2 != null) {
            lVVodPlayerAlarmDetail2.release();
            lVVodPlayerAlarmDetail2 = null;
        }

        // 释放配置图片播放器
        if (lvLivePlayerImageConfig != null) {
            lvLivePlayerImageConfig.release();
            lvLivePlayerImageConfig = null;
        }
    }
}
