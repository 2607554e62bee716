package unnamed;

import android.util.Pair;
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

/**
 * One runnable with two jobs. The constructor fixes the mode and decides what the four Object
 * fields hold, and run casts them to match.
 */
public final class HomeUpdateTask implements Runnable {
    // 0: fills the home watch-history rows, otherwise forwards a load event
    public final byte mode;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * In mode 0 this is the load id the task was made for. In mode 1 it is passed on unchanged to
     * dispatchLoad.
     */
    public final int position;

    public HomeUpdateTask(HomeActivity activity, int position, HomeSections sections, HomeCallback2 row2, HomeCallback2 row3) {
       mode = 0;
       first = activity;
       this.position = position;
       second = sections;
       third = row2;
       fourth = row3;
    }

    public HomeUpdateTask(MediaEventForwarder first, Pair second, Request third, Response2 fourth, int position) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.position = position;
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
                    RowCallback callback2 = (RowCallback) thirdV;
                    RowCallback callback3 = (RowCallback) fourthV;
                    WeakReference instanceRef = HomeActivity.instance;
                    // Does nothing once the activity is finishing or destroyed, so no views are
                    // touched after teardown.
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        int currentLoadId = activity.currentLoadId;
                        int position = this.position;
                        // Only the most recent load may update the screen
                        if (position == currentLoadId) {
                            // The continue-watching row is used only when history is on and has
                            // entries. Otherwise the code falls back to recently watched.
                            if (!AppPreferences.isHistoryDisabled() && !sections.continueWatching().isEmpty()) {
                                RecyclerView view = (RecyclerView) activity.findViewById(R.id.continue_watching_recycler);
                                activity.continueWatchingRecycler = view;
                                if (view != null) {
                                    HomeActivity.prepareRow(view, activity.rowOptions);
                                    List list = sections.continueWatching();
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
                                    List shown = CollectionsKt.take(list, limit);
                                    ArrayList items = new ArrayList<>(shown);
                                    // The listener gets the holder before the adapter exists. The
                                    // holder is filled right after the adapter is built, so the
                                    // listener can reach it.
                                    ValueHolder holder = new ValueHolder();
                                    MediaRowAdapter adapter = new MediaRowAdapter(items, callback2, R.layout.item_recently_added, view, true,
                                            new RowItemListener(activity, holder, (byte) 2), new RowActionListener(activity, (byte) 2), false, false,
                                            null, null, 188416);
                                    holder.value = adapter;
                                    view.setAdapter(adapter);
                                    View container = activity.continueWatchingContainer;
                                    if (container == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
                                        throw null;
                                    }
                                    container.setVisibility(0);
                                    // Only when the limit cut the list is a LoadMoreTask posted,
                                    // and it shares the same holder.
                                    if (sections.continueWatching().size() > items.size()) {
                                        View scrollView = activity.scrollView;
                                        if (scrollView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                            throw null;
                                        }
                                        scrollView.post(new LoadMoreTask(activity, holder, sections, (byte) 2));
                                    }
                                }
                            } else {
                                // Both containers become GONE, and the early return means no
                                // HomeContinueTask is posted.
                                if (AppPreferences.isHistoryDisabled() || sections.recentlyWatched().isEmpty()) {
                                    View container = activity.continueWatchingContainer;
                                    if (container == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("continueWatchingContainer");
                                        throw null;
                                    }
                                    container.setVisibility(8);
                                    View recentContainer = activity.recentlyWatchedContainer;
                                    if (recentContainer == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("recentlyWatchedContainer");
                                        throw null;
                                    }
                                    recentContainer.setVisibility(8);
                                    activity.onWatchHistoryEmpty();
                                    return;
                                }
                                activity.showRecentlyWatched(sections, callback3);
                            }
                            View scrollView = activity.scrollView;
                            if (scrollView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                                throw null;
                            }
                            // Runs later on the UI thread, after this task returns, and carries
                            // the same load id.
                            scrollView.post(new HomeContinueTask(activity, position, sections, callback3, (byte) 0));
                        }
                    }
                    return;
                }
            default:
                {
                    ((LoadEventSink) ((MediaEventForwarder) firstV).owner.listener).dispatchLoad((Integer) ((Pair) (secondV)).first, (PeriodKey) ((Pair) (secondV)).second, (Request) (thirdV), (Response2) fourthV, this.position);
                    return;
                }
        }
    }
}
