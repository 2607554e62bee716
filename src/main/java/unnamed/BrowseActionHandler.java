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
 * One converter whose behaviour is chosen by kind; each case casts target and input to its own
 * types, so a handler built with a kind that does not match its target fails with
 * ClassCastException.
 */
public final class BrowseActionHandler implements FlowCollector {
    public final byte kind;
    public final Object target;

    public BrowseActionHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        List emptyList = EmptyList.INSTANCE;
        UnitObject unitObject = UnitObject.INSTANCE;
        Object target = this.target;
        // Every kind is the watchlist screen's collection filter (target a WatchlistActivity); the
        // kinds that nothing creates stand in the left-out BrowseActionHandlerRoles.
        switch (this.kind) {
            default:
                {
                    Set ids = (Set) input;
                    WatchlistActivity watchlistActivity = (WatchlistActivity) target;
                    Iterable collections = watchlistActivity.collectionList;
                    // Keeps, in their original order, the entries whose id as a string is in the
                    // set.
                    ArrayList kept = new ArrayList<>();
                    for (Object entry : collections) {
                        if (ids.contains(String.valueOf(((WatchlistEntry) entry).getId()))) {
                            kept.add(entry);
                        }
                    }
                    // kept is a subset of the list, so an equal size means nothing was removed and
                    // the section is left as it is.
                    if (kept.size() != watchlistActivity.collectionList.size()) {
                        watchlistActivity.collectionList = kept;
                        WatchlistSortDropdown activityBinding = watchlistActivity.sortPill;
                        Callback4 sortOrder;
                        // Falls back to the default sort when there is no sort pill or it holds no
                        // order.
                        if (activityBinding == null || (sortOrder = activityBinding.sort) == null) {
                            sortOrder = WatchlistSort.defaultSort;
                        }
                        watchlistActivity.populateCollectionsSection(watchlistActivity.sortCollections(kept, sortOrder));
                    }
                    return unitObject;
                }
        }
    }
}
