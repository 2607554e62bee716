/*
 * Runs one action on the player view of a PlayerHolder, chosen by the mode byte. Mode 0 hands the
 * view's pending value to its init listener and throws when that listener was never set. Mode 5
 * passes the player instance to every listener through notifyInstance. Modes 1 to 4 and any other
 * value walk the listeners the same way but call nothing on them. The constructors that take a
 * time or a state drop that value, so a run depends only on the mode and the holder.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Iterator;

public final class PlayerActionRunnable implements Runnable {

    /**
     * 0 runs the init listener, 5 notifies every listener, and all other values only walk the
     * listeners.
     */
    public final byte mode;
    public final PlayerHolder owner;

    public PlayerActionRunnable(PlayerHolder playerHolder, byte mode) {
        this.mode = mode;
        this.owner = playerHolder;
    }

    public PlayerActionRunnable(PlayerHolder playerHolder, float timeSeconds, byte mode) {
        this.mode = mode;
        this.owner = playerHolder;
        // The time value is not kept
    }

    public PlayerActionRunnable(PlayerHolder playerHolder, Enum playerState, byte mode) {
        this.mode = mode;
        this.owner = playerHolder;
        // The state value is not kept
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        PlayerHolder player = this.owner;

        switch (mode) {
            case 0: {
                // Notify the init listener
                YouTubePlayerView3 playerView = player.view;
                CallbackAdapter initListener = playerView.initListener;
                if (initListener == null) {
                    // The call always throws, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("youTubePlayerInitListener");
                    throw null;
                }
                // The init listener receives whatever value the view holds pending at the moment
                // this runs.
                initListener.invoke(playerView.pendingValue);
                return;
            }

            case 1: {
                YouTubePlayerView3 playerView = player.view;
                // The instance is fetched again for each listener; the two getClass() calls throw
                // NullPointerException on a null listener or instance, and nothing else is called.
                for (PlayerListener playerListener : playerView.getListeners()) {
                    PlayerInstance instance = playerView.getInstance();
                    playerListener.getClass();
                    instance.getClass();
                }
                return;
            }

            case 2: {
                YouTubePlayerView3 playerView = player.view;
                // Same loop as mode 1.
                for (PlayerListener playerListener : playerView.getListeners()) {
                    PlayerInstance instance = playerView.getInstance();
                    playerListener.getClass();
                    instance.getClass();
                }
                return;
            }

            case 3: {
                YouTubePlayerView3 playerView = player.view;
                // Same loop as mode 1.
                for (PlayerListener playerListener : playerView.getListeners()) {
                    PlayerInstance instance = playerView.getInstance();
                    playerListener.getClass();
                    instance.getClass();
                }
                return;
            }

            case 4: {
                YouTubePlayerView3 playerView = player.view;
                // Same loop as mode 1.
                for (PlayerListener playerListener : playerView.getListeners()) {
                    PlayerInstance instance = playerView.getInstance();
                    playerListener.getClass();
                    instance.getClass();
                }
                return;
            }

            case 5: {
                YouTubePlayerView3 playerView = player.view;
                Iterator<PlayerListener> iter = playerView.getListeners().iterator();
                while (iter.hasNext()) {
                    // The instance is read on each pass, so every listener gets the current one.
                    iter.next().notifyInstance(playerView.getInstance());
                }
                return;
            }

            default: {
                YouTubePlayerView3 playerView = player.view;
                // Any mode not matched above runs the same loop as mode 1.
                for (PlayerListener playerListener : playerView.getListeners()) {
                    PlayerInstance instance = playerView.getInstance();
                    playerListener.getClass();
                    instance.getClass();
                }
                return;
            }
        }
    }
}
