/*
 * Runs one deferred step chosen by taskId, casting target to the type that step needs. Each case
 * ends the step itself, and any other taskId does nothing. Only the minute tick reposts itself, so
 * it repeats until the handler's callbacks are removed. The target and kind are fixed at
 * construction, so one instance always runs the same step.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.VerticalGridView;
import androidx.leanback.widget.picker.DatePicker;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import you.thiago.carouselview.CarouselView;
import com.bumptech.glide.RequestManager;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;

/**
 * RunnableTask's kinds that nothing in the app creates; this file stays out of the build: 5 (the
 * carousel library's auto scroll, made only by CarouselAutoScrollTask, which nothing creates), 8 (a dialog host's
 * dismiss), 9 (a scrollable view's drawable state refresh), 10 (the EPG time header's minute tick), 11 (an overlay
 * scrollbar's fade), 12 (a fragment's pending load) and 21 (a release).
 */
public final class RunnableTaskRoles implements Runnable {
    public final byte taskId;
    /**
     * Must be of the type its kind casts to; a mismatch throws ClassCastException inside run.
     */
    public final Object target;

    public RunnableTaskRoles(Object obj, byte b) {
        this.taskId = b;
        this.target = obj;
    }

    @Override
    public final void run() {
        byte b = this.taskId;
        switch (b) {
            case 5:
                CarouselView carouselView = ((CarouselAutoScrollTask) this.target).carousel;
                // Advances one page and wraps to the first. For example, with 4 pages and page 3
                // showing, (3 + 1) % 4 = 0.
                int currentItem = (carouselView.getContainerViewPager().getCurrentItem() + 1) % carouselView.getPageCount();
                // Each move is animated, except a wrap back to page 0 when carouselView.x is
                // false.
                carouselView.getContainerViewPager().setCurrentItem(currentItem, (currentItem == 0 && !carouselView.x) ? false : true);
                return;
            case 8:
                DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            case 9:
                ScrollableView scrollableView2 = (ScrollableView) this.target;
                // Cleared before the refresh so the field no longer holds this already-run task.
                scrollableView2.pendingCallback = null;
                scrollableView2.drawableStateChanged();
                return;
            case 10:
                EpgTimeAdapter epgTimeAdapter = (EpgTimeAdapter) this.target;
                // The times are refreshed only when the header has entries, but the next tick is
                // scheduled either way.
                if (epgTimeAdapter.times.size() > 0) {
                    epgTimeAdapter.refreshTimes(0);
                }
                // Waits until the next whole minute. For example, at 15000 ms past a minute it
                // waits 60000 - 15000 = 45000 ms.
                epgTimeAdapter.handler.postDelayed(this, 60000 - (System.currentTimeMillis() % 60000));
                return;
            case 11:
                OverlayScrollbar overlayScrollbar = (OverlayScrollbar) this.target;
                ValueAnimator valueAnimator = overlayScrollbar.fadeAnimator;
                byte b2 = overlayScrollbar.animationState;
                // Fades out only from state 1 or 2. State 1 first cancels its running animation,
                // and any other state leaves the scrollbar as it is.
                if (b2 != 1) {
                    if (b2 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                overlayScrollbar.animationState = (byte) 3;
                // Fades from the current value rather than from 1, so a cut-off animation does not
                // jump; the animated value must be a Float.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 12:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // Loads only while a load is still pending.
                if (baseFragment.pendingLoad != null) {
                    baseFragment.loadData();
                    return;
                }
                return;
            case 21:
                ((Releasable2) this.target).release();
                return;
        }
    }
}
