/*
 * Runs one of several actions on WatchedTvActivity, chosen by the kind byte fixed at construction,
 * and returns Unit. Kinds 0 and 3 play a media item, and kind 1 flips its bookmark flag in the
 * grid fragment. Kind 2 removes it from the full list and re-filters, kind 4 opens channel
 * options, and kind 5 takes a loaded page and refreshes the list. Any other kind treats the
 * argument as an error message and shows the empty state. The argument's type depends on the kind,
 * so a mismatched value fails its cast.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import app.fenvarex.player.R;
import app.fenvarex.player.WatchedTvActivity;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

// Callbacks for WatchedTvActivity; the kind selects which one runs.
public final class WatchedTvCallback implements ValueTransform {
    public final byte kind;
    public final WatchedTvActivity activity;

    public WatchedTvCallback(WatchedTvActivity watchedTvActivity, byte b) {
        this.kind = b;
        this.activity = watchedTvActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        UnitObject unitObject = UnitObject.INSTANCE;
        WatchedTvActivity watchedTvActivity = this.activity;
        switch (i) {
            case 0:
                MediaItem mediaItem = (MediaItem) obj;
                int i2 = WatchedTvActivity.DEFAULT_INDEX;
                // getClass() dereferences the argument, so a null argument throws
                // NullPointerException before the activity is touched.
                mediaItem.getClass();
                watchedTvActivity.playItem(mediaItem);
                break;
            case 1:
                MediaItem mediaItem2 = (MediaItem) obj;
                int i3 = WatchedTvActivity.DEFAULT_INDEX;
                mediaItem2.getClass();
                LeanbackRowsFragment leanbackRowsFragment = watchedTvActivity.gridFragment;
                if (leanbackRowsFragment != null) {
                    // Passes the negation of the current bookmark state, so each call flips it.
                    // Nothing happens when the grid fragment is absent.
                    leanbackRowsFragment.setItemFlag(mediaItem2.getMediaId(), !mediaItem2.isBookmarked());
                }
                break;
            case 2:
                MediaItem mediaItem3 = (MediaItem) obj;
                int i4 = WatchedTvActivity.DEFAULT_INDEX;
                mediaItem3.getClass();
                // Removes every entry the SameValueFilter matches from the full list. It then
                // re-applies the current query so the visible list reflects the removal.
                CollectionsKt.removeAll(watchedTvActivity.allItems, new SameValueFilter(mediaItem3, (byte) 1));
                watchedTvActivity.applyFilter(watchedTvActivity.query);
                break;
            case 3:
                MediaItem mediaItem4 = (MediaItem) obj;
                int i6 = WatchedTvActivity.DEFAULT_INDEX;
                mediaItem4.getClass();
                watchedTvActivity.playItem(mediaItem4);
                break;
            case 4:
                MediaItem mediaItem5 = (MediaItem) obj;
                int i7 = WatchedTvActivity.DEFAULT_INDEX;
                mediaItem5.getClass();
                watchedTvActivity.showChannelOptions(mediaItem5);
                break;
            case 5:
                PageResult pageResult = (PageResult) obj;
                int i8 = WatchedTvActivity.DEFAULT_INDEX;
                pageResult.getClass();
                ArrayList arrayList = watchedTvActivity.allItems;
                // Clearing first makes the page replace the list instead of appending to it. The
                // list must be refilled before applyFilter reads it.
                arrayList.clear();
                arrayList.addAll(pageResult.getItems());
                View view = watchedTvActivity.loader;
                if (view != null) {
                    view.setVisibility(View.GONE);
                    // A fresh load resets the filter to an empty query.
                    watchedTvActivity.applyFilter("");
                    // The deferred start is posted to the recycler view's queue only off
                    // television, and only when the filter left something visible.
                    if (!SportsAppUtils.isTelevision(watchedTvActivity) && !watchedTvActivity.visibleItems.isEmpty()) {
                        View view2 = watchedTvActivity.recyclerView;
                        if (view2 != null) {
                            view2.post(new DeferredStartRunnable(watchedTvActivity, (byte) 11));
                            break;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                            throw null;
                        }
                    }
                } else {
                    // An unset loader throws with the property name instead of continuing.
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                break;
            default:
                String str = (String) obj;
                int i9 = WatchedTvActivity.DEFAULT_INDEX;
                str.getClass();
                View view3 = watchedTvActivity.loader;
                if (view3 != null) {
                    view3.setVisibility(View.GONE);
                    View view4 = watchedTvActivity.emptyStateContainer;
                    if (view4 != null) {
                        // The empty state replaces the grid container on
                        // television and the recycler view on other devices.
                        view4.setVisibility(View.VISIBLE);
                        if (SportsAppUtils.isTelevision(watchedTvActivity)) {
                            ((FrameLayout) watchedTvActivity.findViewById(R.id.media_grid_container)).setVisibility(View.GONE);
                        } else {
                            View view5 = watchedTvActivity.recyclerView;
                            if (view5 != null) {
                                view5.setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                                throw null;
                            }
                        }
                        // The error message is built here and posted to the main looper rather
                        // than shown inline.
                        String concat = "Error loading recently watched TV: ".concat(str);
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(watchedTvActivity, concat, (byte) 12));
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("emptyStateContainer");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
        }
        // Every branch that does not throw returns Unit.
        return unitObject;
    }
}
