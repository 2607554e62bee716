/*
 * Posted callback for the series screen's episode list that runs in one of two modes. Mode 0
 * either focuses the first item of recyclerView or, when focusFlag is false, calls
 * SeriesItemActivity.keepFocusVisible and then compares the scroll position with the tab header.
 * Mode 1 pages in more episodes from the adapter and posts keepFocusVisible on recyclerView
 * afterwards. Mode 0 reads the activity's scrollView and tabHeader, which must both be set before
 * it runs.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.adapters.EpisodeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * The mode is fixed by the constructor used: the first sets 0, the second sets 1. Source holds a
 * RecyclerView in mode 0 and the episodes EpisodeAdapter in mode 1.
 */
public final class SeriesScrollRunnable implements Runnable {
    public final byte mode;

    /**
     * Stores the arguments unchanged; source is the RecyclerView later passed to keepFocusVisible.
     */
    public SeriesScrollRunnable(boolean focusFlag, RecyclerView recyclerView, SeriesItemActivity activity, Ref.ObjectRef adapterHolder, View headerView, View tabView, RecyclerView source, float scrollOffset) {
        this.mode = (byte) 0;
        this.focusFlag = focusFlag;
        this.recyclerView = recyclerView;
        this.activity = activity;
        this.adapterHolder = adapterHolder;
        this.headerView = headerView;
        this.tabView = tabView;
        this.source = source;
        this.scrollOffset = scrollOffset;
    }

    public SeriesScrollRunnable(EpisodeAdapter featureController, Ref.ObjectRef adapterHolder, RecyclerView recyclerView, boolean focusFlag, SeriesItemActivity activity, View headerView, View tabView, float scrollOffset) {
        this.mode = (byte) 1;
        this.source = featureController;
        this.adapterHolder = adapterHolder;
        this.recyclerView = recyclerView;
        this.focusFlag = focusFlag;
        this.activity = activity;
        this.headerView = headerView;
        this.tabView = tabView;
        this.scrollOffset = scrollOffset;
    }

    public final boolean focusFlag;
    public final Ref.ObjectRef adapterHolder;
    public final RecyclerView recyclerView;
    public final SeriesItemActivity activity;
    public final View headerView;
    public final View tabView;
    public final Object source;
    public final float scrollOffset;

    @Override
    public final void run() {
        byte mode = this.mode;
        Object source = this.source;
        switch (mode) {
            case 0:
                RecyclerView sourceView = (RecyclerView) source;
                // With focusFlag set, only the item view at adapter position 0 takes focus and
                // nothing else runs; if that item is not laid out,
                // findViewHolderForAdapterPosition gives null and the call does nothing.
                if (this.focusFlag) {
                    int none = SeriesItemActivity.NONE;
                    RecyclerView.ViewHolder firstHolder = this.recyclerView.findViewHolderForAdapterPosition(0);
                    if (firstHolder != null) {
                        View itemView = firstHolder.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                        }
                    }
                    return;
                }
                // The focusFlag passed here is always false, because the true case has already
                // returned.
                SeriesItemActivity.keepFocusVisible(this.focusFlag, this.adapterHolder, this.activity, this.headerView, this.tabView, sourceView, this.scrollOffset);
                View scrollView = this.activity.scrollView;
                // An unset scrollView or tabHeader throws UninitializedPropertyAccessException, so
                // the activity must have created both views before this runs.
                if (scrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                int scrollY = scrollView.getScrollY();
                View tabHeader = this.activity.tabHeader;
                if (tabHeader != null) {
                    // initTabs runs only once the scroll position is past the header's top; for
                    // example, scrollY 300 with a tabHeader top of 250 calls it, while scrollY 250
                    // does not.
                    if (scrollY <= tabHeader.getTop()) {
                        return;
                    }
                    this.activity.initTabs();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tabHeader");
                throw null;
            default:
                EpisodeAdapter featureController = (EpisodeAdapter) source;
                int none2 = SeriesItemActivity.NONE;
                // Acts only if this controller is still the one held in adapterHolder.element and
                // has more episodes to page in. Otherwise the callback is dropped.
                if (featureController == this.adapterHolder.element && featureController.getHasMore()) {
                    // The next page is loaded first; keepFocusVisible is then posted to run later
                    // on recyclerView's message queue, with recyclerView itself passed as the
                    // source view.
                    featureController.loadNextPage();
                    RecyclerView targetView = this.recyclerView;
                    targetView.post(() -> SeriesItemActivity.keepFocusVisible(this.focusFlag, this.adapterHolder, this.activity, this.headerView, this.tabView, targetView, this.scrollOffset));
                    return;
                }
                return;
        }
    }
}
