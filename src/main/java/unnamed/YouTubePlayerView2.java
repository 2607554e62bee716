/*
 * Frame view that hosts a YouTubePlayerView3 as its first child, filling the frame, and wires it
 * up at construction. A PlayerStateTracker and two YouTubeStateListener instances are queued on
 * the player's event dispatcher, and a PlayerReadyHandler is added to the media loader's payload
 * list. playerReady and canPlay are flags reached by other code through the $core_release
 * accessors, and canPlay starts true.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

public final class YouTubePlayerView2 extends YouTubeBaseView {
    public final YouTubePlayerView3 webPlayer;
    public final MultiTypeHolder mediaLoader;
    public final PlayerStateTracker stateTracker;
    public final LinkedHashSet listeners;
    public PlayerDataSource readyAction;
    public boolean playerReady;
    public boolean canPlay;

    public YouTubePlayerView2(Context context, FullscreenDispatcher fullscreenDispatcher) {
        super(context, null, 0);

        webPlayer = new YouTubePlayerView3(context, fullscreenDispatcher);
        // requireNonNull makes construction throw if the context returns no application context.
        mediaLoader = new MultiTypeHolder(Objects.requireNonNull(context.getApplicationContext()));
        stateTracker = new PlayerStateTracker();
        readyAction = new LazyValueFactory((byte) 12);
        listeners = new LinkedHashSet();
        canPlay = true;

        // -1 is MATCH_PARENT for both width and height. The player sits at index 0, which
        // setCustomPlayerUi relies on.
        addView((View) webPlayer, new FrameLayout.LayoutParams(-1, -1));
        EventDispatcher listenerList = webPlayer.eventDispatcher;
        // The tracker is queued before the two listeners, in that order.
        listenerList.enqueue(stateTracker);
        listenerList.enqueue(new YouTubeStateListener(this, (byte) 0));
        listenerList.enqueue(new YouTubeStateListener(this, (byte) 1));
        ((ArrayList) mediaLoader.payload).add(new PlayerReadyHandler(this));
    }

    public final YouTubePlayerView3 getWebViewYouTubePlayer$core_release()  {
        return webPlayer;
    }

    public final void setYouTubePlayerReady$core_release(boolean playerReady) {
        this.playerReady = playerReady;
    }

    public final boolean getCanPlay$core_release() {
        return canPlay;
    }

    public final void setCustomPlayerUi(View view) {
        view.getClass();
        // Removes every child after index 0, keeping the web player, then adds the new view on
        // top. Repeated calls therefore replace the previous custom UI rather than stacking views.
        removeViews(1, getChildCount() - 1);
        addView(view);
    }
}
