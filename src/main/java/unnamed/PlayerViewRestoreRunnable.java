/*
 * For kind 0, resends each ready player's tracked video after a load error; other kinds only step
 * through the payload list. Every PlayerViewEntry in the holder's payload is visited in order: a
 * player that is not ready has its uiFactory invoked instead, and a ready one has its state
 * tracker read for video id, playing flag, position and load error. Both fields are fixed in the
 * constructor, and run reads the payload list at the moment it runs.
 */
package unnamed;

import java.util.ArrayList;

public final class PlayerViewRestoreRunnable implements Runnable {
    public final byte kind;
    public final MultiTypeHolder target;

    public PlayerViewRestoreRunnable(MultiTypeHolder target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        MultiTypeHolder multiTypeHolder = this.target;
        int i = 0;
        switch (b) {
            case 0:
                ArrayList arrayList = (ArrayList) multiTypeHolder.payload;
                int size = arrayList.size();
                while (i < size) {
                    Object obj = arrayList.get(i);
                    YouTubePlayerView2 youTubePlayerView2 = ((PlayerViewEntry) obj).playerView;
                    i++;
                    // A player whose ready flag is false has nothing to receive a command, so its
                    // UI factory is invoked in its place.
                    if (!youTubePlayerView2.playerReady) {
                        youTubePlayerView2.uiFactory.invoke();
                    } else {
                        PlaybackState playbackState = youTubePlayerView2.stateTracker;
                        PlayerInstance playerInstance = youTubePlayerView2.getWebViewYouTubePlayer$core_release().getYoutubePlayer$core_release();
                        // Both getClass calls fail fast with NullPointerException if the state
                        // tracker or the player instance is null.
                        playbackState.getClass();
                        playerInstance.getClass();
                        String videoId = playbackState.videoId;
                        // Without a tracked video id nothing is sent and the load error stays set.
                        if (videoId == null) {
                            continue;
                        } else {
                            boolean autoplay = playbackState.playing;
                            LoadError loadError = LoadError.HTML_5_PLAYER;
                            // Only a HTML_5_PLAYER load error triggers a command: while playing,
                            // loadVideo is sent when canLoad is set and cueVideo otherwise; while
                            // not playing, cueVideo; each starts at currentSecond, for example
                            // 42.5 seconds.
                            if (autoplay && playbackState.loadError == loadError) {
                                boolean cueingCompleted = playbackState.canLoad;
                                float startSeconds = playbackState.currentSecond;
                                if (cueingCompleted) {
                                    EventDispatcher eventDispatcher = (EventDispatcher) playerInstance;
                                    eventDispatcher.callFunction(eventDispatcher.owner, "loadVideo", videoId, startSeconds);
                                } else {
                                    EventDispatcher eventDispatcher2 = (EventDispatcher) playerInstance;
                                    eventDispatcher2.callFunction(eventDispatcher2.owner, "cueVideo", videoId, startSeconds);
                                }
                            } else if (!autoplay && playbackState.loadError == loadError) {
                                Object[] objArr = new Object[2];
                                objArr[0] = videoId;
                                float startSeconds2 = playbackState.currentSecond;
                                EventDispatcher eventDispatcher3 = (EventDispatcher) playerInstance;
                                YouTubePlayerView3 youTubePlayerView3 = eventDispatcher3.owner;
                                objArr[1] = Float.valueOf(startSeconds2);
                                eventDispatcher3.callFunction(youTubePlayerView3, "cueVideo", objArr);
                            }
                            // Cleared for every ready player with a video id, so each error is
                            // acted on once; errors other than HTML_5_PLAYER are cleared without a
                            // command.
                            playbackState.loadError = null;
                        }
                    }
                }
                return;
            default:
                ArrayList arrayList2 = (ArrayList) multiTypeHolder.payload;
                int size2 = arrayList2.size();
                while (i < size2) {
                    Object obj2 = arrayList2.get(i);
                    ((PlayerViewEntry) obj2).getClass();
                    i++;
                }
                return;
        }
    }
}
