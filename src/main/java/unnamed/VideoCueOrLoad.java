/*
 * One-shot listener for when the YouTube player is ready. If the view can play and autoPlay is
 * set, it loads the video, which starts playback; otherwise it only cues it. Either way it then
 * removes itself from the dispatcher's pending list while holding that dispatcher's lock.
 */
package unnamed;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class VideoCueOrLoad extends PlayerListener {

    public final boolean autoPlay;
    public final YouTubePlayerView playerView;
    public final String videoId;

    public VideoCueOrLoad(String str, YouTubePlayerView youTubePlayerView, boolean z) {
        this.videoId = str;
        this.playerView = youTubePlayerView;
        this.autoPlay = z;
    }

    @Override
    public final void onReady(PlayerInstance playerInstance) {
        playerInstance.getClass();
        String str = this.videoId;
        // A null videoId skips both commands, but the listener is still removed.
        if (str != null) {
            if (this.playerView.l.getCanPlay$core_release() && this.autoPlay) {
                EventDispatcher dispatcher = (EventDispatcher) playerInstance;
                dispatcher.logMessage(dispatcher.owner, "loadVideo", str, 0.0f);
            } else {
                EventDispatcher dispatcher2 = (EventDispatcher) playerInstance;
                dispatcher2.logMessage(dispatcher2.owner, "cueVideo", str, 0.0f);
            }
        }
        EventDispatcher dispatcher3 = (EventDispatcher) playerInstance;
        synchronized (dispatcher3.lock) {
            dispatcher3.pending.remove(this);
        }
    }
}
