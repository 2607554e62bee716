/*
 * Runnable that, for one home-screen load, binds either the continue-watching row or the
 * recently-watched row and then triggers the next home step. It does nothing when the activity is
 * finishing, destroyed or has started a newer load. The continue-watching path cuts the list by
 * device tier and installs a MediaRowAdapter whose callbacks share a holder that receives the
 * adapter only after it is built. When the list was cut, it also posts an AdapterRefresher. A
 * bound row ends with HomeActionTask action 6 posted to the scroll view, while the empty case runs
 * that action at once.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.DeviceCapabilities;
import app.fenvarex.player.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Fills the home watch-history rows for one load; run casts the four Object fields to match. (Its
 * media3 load-event role is the left-out HomeUpdateTaskRoles.)
 */
public final class HomeUpdateTask implements Runnable {
    // 0: fills the home watch-history rows
    public final byte mode;

    /**
     * Untyped slots that run casts back: activity, sections, the continue-watching callback and
     * the recently-watched callback. Passing another type only fails as a ClassCastException
     * inside run.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The load id the task was made for.
     */
    public final int position;

    /**
     * Always sets mode 0. position is the load id captured when the task is created and is
     * compared with the activity's loadId later.
     */
    public HomeUpdateTask(HomeActivity activity, int position, HomeSections sections, HomeCallback2 row2, HomeCallback2 row3) {
       mode = 0;
       first = activity;
       this.position = position;
       second = sections;
       third = row2;
       fourth = row3;
    }

    @Override
    public void run() {
        byte mode = this.mode;
        Object thirdV = this.third;
        Object secondV = this.second;
        Object firstV = this.first;
        Object fourthV = this.fourth;
        switch (mode) {
            case 0:
                {
                    HomeActivity activity = (HomeActivity) firstV;
                    HomeSections sections = (HomeSections) secondV;
                    HomeCallback2 callback2 = (HomeCallback2) thirdV;
                    HomeCallback2 callback3 = (HomeCallback2) fourthV;
                    WeakReference instanceRef = HomeActivity.instance;
                    // Views may already be torn down once the activity is finishing or destroyed,
                    // so the whole update is skipped.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int currentLoadId = activity.loadId;
                        // For example, if the task was made for load 3 and a refresh has since
                        // moved loadId to 4, the task returns without touching any view.
                        int position = this.position;
                        // Only the most recent load may update the screen
                        if (position == currentLoadId) {
                            // The continue-watching row is used only with auth and entries.
                            // Otherwise the code falls back to recently watched.
                            if (!AppPreferences.getNoAuth() && !sections.getContinueWatching().isEmpty()) {
                                // The recycler is looked up and also stored on the activity. If it
                                // is absent, adapter setup is skipped, but action 6 is still
                                // posted at the end.
                                RecyclerView view = (RecyclerView) activity.findViewById(R.id.continue_watching_recycler);
                                activity.continueWatchingRecycler = view;
                                if (view != null) {
                                    HomeActivity.configureRecyclerView(view, activity.continueWatchingPool);
                                    List list = sections.getContinueWatching();
                                    // Row length by device class ordinal: 0 shows 4, 1 shows 6, 2
                                    // shows 10. Any other ordinal calls Logger2.unreachable and
                                    // returns without showing the row.
                                    int ordinal = DeviceCapabilities.getTier().ordinal();
                                    int limit;
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                Logger2.unreachable();
                                                return;
                                            }
                                            limit = 10;
                                        } else {
                                            limit = 6;
                                        }
                                    } else {
                                        limit = 4;
                                    }
                                    // take returns the whole list when it is shorter than limit.
                                    // For example, 8 entries on ordinal 1 give 6 items, copied
                                    // into a new ArrayList for the adapter.
                                    List shown = CollectionsKt.take(list, limit);
                                    ArrayList items = new ArrayList<>(shown);
                                    // The holder starts empty and is handed to RowItemCallback
                                    // before the adapter exists. It is filled just after
                                    // construction, so the callbacks can reach the adapter once
                                    // items are clicked.
                                    Ref.ObjectRef holder = new Ref.ObjectRef();
                                    MediaRowAdapter adapter = new MediaRowAdapter(items, callback2, R.layout.item_recently_added, view, true,
                                            new RowItemCallback(activity, holder, (byte) 2), new HomeCallback(activity, (byte) 2), false, false,
                                            null, null, 188416);
                                    holder.element = adapter;
                                    view.setAdapter(adapter);
                                    View container = activity.continueWatchingContainer;
                                    // Intrinsics throws for an uninitialized property, so the
                                    // throw null after it is never reached.
                                    if (container == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
                                        throw null;
                                    }
                                    container.setVisibility(View.VISIBLE);
                                    // Only when the limit cut the list is an AdapterRefresher posted,
                                    // and it shares the same holder.
                                    if (sections.getContinueWatching().size() > items.size()) {
                                        View scrollView = activity.scrollView;
                                        if (scrollView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                            throw null;
                                        }
                                        // Posting defers the refresh to a later UI-thread pass,
                                        // after this binding has returned.
                                        scrollView.post(new AdapterRefresher(activity, holder, sections, (byte) 2));
                                    }
                                }
                            } else {
                                // Both containers become GONE, and the follow-up step (HomeActionTask
                                // action 6) runs at once instead of being posted.
                                if (AppPreferences.getNoAuth() || sections.getWatched().isEmpty()) {
                                    View container = activity.continueWatchingContainer;
                                    if (container == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
                                        throw null;
                                    }
                                    container.setVisibility(View.GONE);
                                    View recentContainer = activity.recentlyWatchedContainer;
                                    if (recentContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recentlyWatchedContainer");
                                        throw null;
                                    }
                                    recentContainer.setVisibility(View.GONE);
                                    // Running inline and returning skips the post below, so action
                                    // 6 happens only once for this load.
                                    new HomeActionTask(activity, position, (byte) 6).run();
                                    return;
                                }
                                activity.bindRecentlyWatched(sections, callback3);
                            }
                            View scrollView = activity.scrollView;
                            if (scrollView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            // Carries the same load id as this task, after whichever row was
                            // bound.
                            scrollView.post(new HomeActionTask(activity, position, (byte) 6));
                        }
                    }
                    return;
                }
        }
    }
}
