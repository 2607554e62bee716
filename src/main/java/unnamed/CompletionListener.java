package unnamed;

import android.media.MediaPlayer;

/** Releases a one-shot sound's MediaPlayer once it has played (the kind tells which screen's sound). */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final MediaPlayer player;
    public final byte kind;

    public CompletionListener(MediaPlayer player, byte kind) {
        this.player = player;
        this.kind = kind;
    }

    public CompletionListener(byte kind) {
        this(null, kind);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        (player != null ? player : mp).release();
    }
}
