package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import app.fenvarex.player.SpeedTestActivity;

/** A background video that cannot play is hidden; the error is handled here. */
public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SpeedTestActivity activity;

    public VideoErrorListener(SpeedTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        activity.backgroundVideo.setVisibility(View.GONE);
        return true;
    }
}
