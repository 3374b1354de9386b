/*
 * Holds a MediaPlayer and stops it if it is playing, then resets it.
 */
package app.belterix.monitor;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;

public final class MediaPlayerActivity extends Activity {
    public Context context;
    public MediaPlayer player;

    public final void stopPlayer() {
        MediaPlayer current = this.player;
        boolean isPlaying = false;
        if (current != null && current.isPlaying()) {
            isPlaying = true;
        }
        MediaPlayer mediaPlayer = this.player;
        if (isPlaying) {
            mediaPlayer.stop();
        }
        // reset runs whether or not playback was active and returns the player to its idle state,
        // ready to be set up again.
        mediaPlayer.reset();
    }
}
