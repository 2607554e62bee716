/*
 * Forwards fullscreen enter and exit calls from a YouTubePlayerView to each entry of that view's k
 * list, in list order. When the list is empty, it calls Intrinsics.throwIllegalState with a
 * message asking for a registered listener.
 */
package unnamed;

import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class FullscreenDispatcher {
    public final YouTubePlayerView playerView;

    public FullscreenDispatcher(YouTubePlayerView youTubePlayerView) {
        this.playerView = youTubePlayerView;
    }

    public final void dispatchEnter(View view, ActionRunner actionRunner) {
        // The size is read once before the loop, so entries added during the loop are not visited.
        // Each entry must be a FullscreenDispatcher, or the cast throws ClassCastException.
        ArrayList arrayList = this.playerView.k;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object listener = arrayList.get(i);
                i++;
                ((FullscreenDispatcher) listener).dispatchEnter(view, actionRunner);
            }
            return;
        }
        Intrinsics.throwIllegalState("To enter fullscreen you need to first register a FullscreenListener.");
    }

    public final void dispatchExit() {
        ArrayList arrayList = this.playerView.k;
        if (!arrayList.isEmpty()) {
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object listener = arrayList.get(i);
                i++;
                ((FullscreenDispatcher) listener).dispatchExit();
            }
            return;
        }
        // Exit uses the same empty-list guard and message as enter, so an exit with no listeners
        // fails the same way.
        Intrinsics.throwIllegalState("To enter fullscreen you need to first register a FullscreenListener.");
    }
}
