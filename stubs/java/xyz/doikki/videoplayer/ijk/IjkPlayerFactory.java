// Stand-in for DKPlayer's ijkplayer factory (xyz.doikki.videoplayer.ijk, native ijkplayer, not served): hands
// on to dkplayer-java's AndroidMediaPlayerFactory, so videos play through Android's MediaPlayer.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class IjkPlayerFactory {
    private IjkPlayerFactory() {
    }

    public static PlayerFactory<AndroidMediaPlayer> create() {
        return AndroidMediaPlayerFactory.create();
    }
}
