/*
 * Refreshes one of three home-screen rows from a HomeSections snapshot when run, with the byte
 * kind choosing the row: 0 for series, 1 for movies, and any other value for continue watching.
 * The adapter comes through a shared Ref.ObjectRef, so the refresher reads whatever adapter the
 * holder contains at run time rather than when it was built. Each branch does nothing once the
 * host activity is finishing or destroyed. It fails fast with an uninitialized-property error if
 * the holder is still empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import app.fenvarex.player.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Refreshes a home screen adapter from HomeSections.
 */
public final class AdapterRefresher implements Runnable {
    /**
     * Selects the branch in run; values other than 0 and 1 all take the continue-watching path.
     */
    public final byte kind;
    public final HomeActivity activity;
    /**
     * Read through element on each run, so an adapter assigned after construction is still found.
     */
    public final Ref.ObjectRef adapterHolder;
    public final HomeSections source;

    public AdapterRefresher(HomeActivity activity, Ref.ObjectRef adapterHolder, HomeSections source, byte kind) {
        this.kind = kind;
        this.activity = activity;
        this.adapterHolder = adapterHolder;
        this.source = source;
    }

    @Override
    public final void run() {
        HomeSections sections = source;
        Ref.ObjectRef holder = adapterHolder;
        HomeActivity host = activity;
        MediaRowAdapter adapter;
        switch (kind) {
            case 0 -> {
                WeakReference activityRef = HomeActivity.instance;
                // Skipping a finishing or destroyed activity keeps the refresh from touching a row
                // whose screen is going away.
                if (!host.isFinishing() && !host.isDestroyed()) {
                    Object value = holder.element;

                    if (value == null) {
                        // An empty holder means the adapter was never set; the thrown error names
                        // the missing property so the failure points at the row.
                        Intrinsics.throwUninitializedPropertyAccessException("seriesAdapter");
                        throw null;
                    }

                    adapter = (MediaRowAdapter) value;
                    List items = HomeActivity.withSeeAllItem(sections.getSeries());

                    // The series list goes through withSeeAllItem, and the result is copied into a
                    // fresh ArrayList so the adapter gets a mutable list apart from the one that
                    // call returned.
                    adapter.replaceItems(new ArrayList<>(items));
                }

            }
            case 1 -> {
                WeakReference activityRef = HomeActivity.instance;
                if (!host.isFinishing() && !host.isDestroyed()) {
                    Object value = holder.element;

                    if (value == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("moviesAdapter");
                        throw null;
                    }

                    adapter = (MediaRowAdapter) value;
                    // Same path as the series row, but the list comes from getMovies.
                    List items = HomeActivity.withSeeAllItem(sections.getMovies());

                    adapter.replaceItems(new ArrayList<>(items));
                }

            }
            default -> {
                WeakReference activityRef = HomeActivity.instance;
                if (!host.isFinishing() && !host.isDestroyed()) {
                    Object value = holder.element;

                    if (value == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("continueWatchingAdapter");
                        throw null;
                    }

                    adapter = (MediaRowAdapter) value;
                    // Continue watching gets no see-all item and is not copied, so the adapter
                    // receives the list object from HomeSections itself.
                    List items = sections.getContinueWatching();

                    // Throws NullPointerException if HomeSections has no continue-watching list.
                    items.getClass();

                    // A read-only Kotlin list cannot be handed over as a mutable one.
                    if (items instanceof KMappedMarker && !(items instanceof KMutableList)) {
                        TypeIntrinsics.throwCce(items, "kotlin.collections.MutableList");
                        throw null;
                    }
                    adapter.replaceItems(items);
                }

            }
        }
    }
}
