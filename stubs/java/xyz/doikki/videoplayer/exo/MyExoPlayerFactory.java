// Stand-in for the ExoPlayer factory in DKPlayer's package (xyz.doikki.videoplayer.exo; the ExoPlayer it
// needs isn't served): hands on to dkplayer-java's AndroidMediaPlayerFactory, so videos play through
// Android's MediaPlayer.
package xyz.doikki.videoplayer.exo;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.PlayerFactory;

public final class MyExoPlayerFactory {
    private MyExoPlayerFactory() {
    }

    public static PlayerFactory<AndroidMediaPlayer> create() {
        return AndroidMediaPlayerFactory.create();
    }
}
