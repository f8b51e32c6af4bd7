/*
 * Stand-in for the stream player library co.mobiwise.library.radio, which no registry reachable
 * here serves: only the members that the app calls, playing through the platform's MediaPlayer.
 */
package co.mobiwise.library.radio;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

public class RadioManager {
    /** The player that plays now, shared by every manager; null until a radio starts. */
    public static MediaPlayer mService;

    public static RadioManager with(Context context) {
        return new RadioManager();
    }

    /** Plays url as a live stream once prepared, in place of the stream that played before. */
    public void startRadio(String url) {
        if (mService != null) {
            mService.release();
        }
        mService = new MediaPlayer();
        try {
            mService.setDataSource(url);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        mService.setOnPreparedListener(MediaPlayer::start);
        mService.prepareAsync();
    }

    public void stopRadio() {
        mService.stop();
    }
}
