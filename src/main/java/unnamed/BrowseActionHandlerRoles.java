package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.ui.PlayerView;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.playback.ui.overlay.view.GatedLinearLayout;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.collections.CollectionsBrowseActivity;
import app.fenvarex.player.ui.media.MediaBrowseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

/**
 * BrowseActionHandler's kinds that nothing in the app creates; this file stays out of the build:
 * 0 the collection detail loader (made only by the left-out CollectionLoader), 5 kotlinx.coroutines' first-value
 * collector, 6 a reminder holder's player view and 11 a screen host's pending action.
 */
public final class BrowseActionHandlerRoles implements FlowCollector {
    public final byte kind;
    public final Object target;

    public BrowseActionHandlerRoles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        List emptyList = EmptyList.INSTANCE;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object target = this.target;
        // Kinds 0, 5, 6 and 11 have their own case (1 to 4, 7 and 8 were the collectors of the
        // left-out screen copies); every other value falls to the default branch, which treats
        // target as a WatchlistActivity.
        switch (this.kind) {
            case 0:
                {
                    boolean visible = (Boolean) input;
                    View loader = ((CollectionDetailActivity) target).loader;
                    if (loader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        // If throwUninitialized ever returns, throw null still ends this path with
                        // a NullPointerException, so a null loader is never touched.
                        throw null;
                    }
                    // 0 is View.VISIBLE and 8 is View.GONE, so a hidden loader takes up no layout
                    // space.
                    loader.setVisibility(visible ? 0 : 8);
                    return unitObject;
                }
            case 5:
                ((Ref.ObjectRef) target).element = input;
                // Stores the value and then always throws, carrying this handler, so this kind
                // never returns normally.
                throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
            case 6:
                {
                    PlayerHandle player = (PlayerHandle) input;
                    ReminderHolder reminderHolder = (ReminderHolder) target;
                    ((PlayerView) reminderHolder.binding.playerView).setPlayer(!reminderHolder.active || reminderHolder.released ? null : player);
                    return unitObject;
                }
            case 11:
                {
                    PlaybackSnapshot2 playbackSnapshot2 = (PlaybackSnapshot2) input;
                    ScreenHost screenHost = (ScreenHost) target;
                    // The pending action runs on every snapshot that arrives while the host is
                    // ready and playback is active, not just the first.
                    if (screenHost.ready && playbackSnapshot2.active) {
                        screenHost.pending.run();
                    }
                    return unitObject;
                }
            default:
                return unitObject;
        }
    }
}
