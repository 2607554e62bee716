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
import androidx.leanback.widget.GridLayoutManager;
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
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted actions on its target, selected by taskId.
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(). Any value outside 0 to 28 falls through to the Toolbar branch.
     */
    public final byte taskId;
    /**
     * Each branch casts this to a different type, so it must match taskId or run() throws
     * ClassCastException.
     */
    public final Object target;

    public RunnableTask(Object obj, byte b) {
        this.taskId = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i;
        long j;
        byte b = this.taskId;
        long j2 = 0;
        int i2 = 0;
        int i3 = 2;
        switch (b) {
            // Refreshes every item with the "countdown" payload so holders can update in place,
            // then reposts itself every 1000 ms. It never stops on its own, so it has to be
            // removed from the handler.
            case 0:
                ReminderAdapter reminderAdapter = (ReminderAdapter) this.target;
                reminderAdapter.notifyItemsChanged(0, reminderAdapter.items.size(), "countdown");
                reminderAdapter.handler.postDelayed(this, 1000L);
                return;
            case 1:
                // Priority 10 is the platform background priority. It applies to whichever thread
                // runs this, before the wrapped runnable starts.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 2:
                PlaybackHelper2 playbackHelper2 = (PlaybackHelper2) this.target;
                // Blocks on the reference queue and releases each entry as it is enqueued. The
                // loop has no exit, so this branch never returns and needs a thread of its own.
                while (true) {
                    try {
                        playbackHelper2.releaseEntry((ResourceWeakRef) ((ReferenceQueue) playbackHelper2.callbacks).remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
            case 3:
                AutoScroller autoScroller = (AutoScroller) this.target;
                ScrollableView scrollableView = autoScroller.view;
                FadeEnvelope fadeEnvelope = autoScroller.envelope;
                if (autoScroller.running) {
                    // The first frame anchors both timestamps to now, so the first scroll delta is
                    // zero rather than the time since an earlier run.
                    if (autoScroller.firstFrame) {
                        autoScroller.firstFrame = false;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        fadeEnvelope.startTime = currentAnimationTimeMillis;
                        fadeEnvelope.endTime = currentAnimationTimeMillis;
                        fadeEnvelope.fadeOutStart = -1L;
                        fadeEnvelope.finalLevel = 0.5f;
                    }
                    // Stops once the fade-out has fully elapsed, or as soon as the view cannot
                    // scroll further. Neither path reposts, so the loop ends there.
                    if (fadeEnvelope.fadeOutStart > 0 && AnimationUtils.currentAnimationTimeMillis() > fadeEnvelope.fadeOutStart + fadeEnvelope.fadeOutMs) {
                        autoScroller.running = false;
                        return;
                    } else if (!autoScroller.canScroll()) {
                        autoScroller.running = false;
                        return;
                    } else {
                        // Sends one ACTION_CANCEL (action 3) so the view drops any touch gesture
                        // it is tracking before it is scrolled programmatically.
                        if (autoScroller.sendCancel) {
                            autoScroller.sendCancel = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            scrollableView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // endTime is still 0 only if the first-frame setup above never ran.
                        if (fadeEnvelope.endTime != 0) {
                            long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                            float volumeAt = fadeEnvelope.volumeAt(currentAnimationTimeMillis2);
                            long j3 = currentAnimationTimeMillis2 - fadeEnvelope.endTime;
                            fadeEnvelope.endTime = currentAnimationTimeMillis2;
                            // Delta is elapsed ms × 4v(1−v) × peakLevel, which peaks when v is
                            // 0.5. With v = 0.5, 16 ms and peakLevel 2: 16 × 1 × 2 = 32 px. With v
                            // = 0.25 the factor is 0.75.
                            autoScroller.scrollTarget.scrollListBy((int) (j3 * (volumeAt * 4.0f + (-4.0f) * volumeAt * volumeAt) * fadeEnvelope.peakLevel));
                            WeakHashMap weakHashMap = AccessibilityUtils.viewRegistry;
                            // Reposts every animation frame until one of the stop conditions above
                            // is met.
                            scrollableView.postOnAnimation(this);
                            return;
                        }
                        Intrinsics.throwIllegalState("Cannot compute scroll delta before calling start()");
                        return;
                    }
                } else {
                    return;
                }
            case 4:
                SheetSettler sheetSettler = (SheetSettler) this.target;
                // Cleared first so that postSettle below can schedule a new pass.
                sheetSettler.settlePending = false;
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSettler.sheet;
                DragHelper dragHelper = bottomSheetBehavior.Q;
                // While the drag helper still reports motion, another settle pass is posted for
                // the same target state.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSettler.postSettle(sheetSettler.targetState);
                    return;
                } else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.G(sheetSettler.targetState);
                    return;
                } else {
                    return;
                }
            case 5:
                // Advances one page and wraps to 0. A page count of 0 throws ArithmeticException.
                // For example, with 5 pages the step from page 4 goes to 0, which is not animated
                // unless x is set.
                CarouselView carouselView = ((CarouselAutoScrollTask) this.target).carousel;
                int currentItem = (carouselView.q.getCurrentItem() + 1) % carouselView.getPageCount();
                carouselView.q.B(currentItem, (currentItem == 0 && !carouselView.x) ? false : true);
                return;
            case 6:
                MediaProvider mediaProvider = (MediaProvider) this.target;
                // Only these two exceptions, matched by their exact message text, are swallowed. A
                // different message, or any other exception, is rethrown.
                try {
                    MediaProvider.runPendingActions(mediaProvider);
                    return;
                } catch (IllegalStateException e) {
                    if (TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        return;
                    }
                    throw e;
                } catch (NullPointerException e2) {
                    if (TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        return;
                    }
                    throw e2;
                }
            case 7:
                DatePicker datePicker = (DatePicker) this.target;
                // A negative index means that field has no column and is skipped.
                int[] iArr = {datePicker.E, datePicker.D, datePicker.F};
                boolean z3 = true;
                boolean z4 = true;
                // Fields are visited from last to first
                while (i3 >= 0) {
                    int i4 = iArr[i3];
                    if (i4 >= 0) {
                        int i5 = DatePicker.M[i3];
                        PickerColumn column = datePicker.m == null ? null : (PickerColumn) datePicker.m.get(i4);
                        boolean z5;
                        if (z3) {
                            int min = datePicker.I.get(i5);
                            if (min == column.minimum) {
                                z5 = false;
                            } else {
                                column.minimum = min;
                                z5 = true;
                            }
                        } else {
                            int actualMin = datePicker.K.getActualMinimum(i5);
                            if (actualMin == column.minimum) {
                                z5 = false;
                            } else {
                                column.minimum = actualMin;
                                z5 = true;
                            }
                        }
                        boolean z6;
                        if (z4) {
                            int max = datePicker.J.get(i5);
                            if (max == column.maximum) {
                                z6 = false;
                            } else {
                                column.maximum = max;
                                z6 = true;
                            }
                        } else {
                            int actualMax = datePicker.K.getActualMaximum(i5);
                            if (actualMax == column.maximum) {
                                z6 = false;
                            } else {
                                column.maximum = actualMax;
                                z6 = true;
                            }
                        }
                        z3 &= datePicker.K.get(i5) == datePicker.I.get(i5);
                        z4 &= datePicker.K.get(i5) == datePicker.J.get(i5);
                        // The column is pushed to the view only when one of its bounds changed.
                        if (z5 || z6) {
                            datePicker.a(iArr[i3], column);
                        }
                        int i6 = iArr[i3];
                        int i7 = datePicker.K.get(i5);
                        PickerColumn pickerColumn = (PickerColumn) datePicker.m.get(i6);
                        if (pickerColumn.current != i7) {
                            pickerColumn.current = i7;
                            HorizontalList gridView = (VerticalGridView) datePicker.l.get(i6);
                            if (gridView != null) {
                                // The grid position is relative to the column minimum. For
                                // example, with a minimum of 1 and a current value of 5, the
                                // position is 4.
                                gridView.setSelectedPosition(i7 - ((PickerColumn) datePicker.m.get(i6)).minimum);
                            }
                        }
                    }
                    i3--;
                }
                return;
            case 8:
                DialogHost dialogHost = (DialogHost) this.target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            case 9:
                ScrollableView scrollableView2 = (ScrollableView) this.target;
                // Cleared before the state refresh so that a new callback can be posted.
                scrollableView2.pendingCallback = null;
                scrollableView2.drawableStateChanged();
                return;
            case 10:
                EpgTimeAdapter epgTimeAdapter = (EpgTimeAdapter) this.target;
                if (epgTimeAdapter.times.size() > 0) {
                    epgTimeAdapter.refreshTimes(0);
                }
                // Reposts at the next whole minute rather than 60 s from now. For example, at
                // 45000 ms past the minute the delay is 15000. Exactly on the boundary it is
                // 60000.
                epgTimeAdapter.handler.postDelayed(this, 60000 - (System.currentTimeMillis() % 60000));
                return;
            case 11:
                OverlayScrollbar overlayScrollbar = (OverlayScrollbar) this.target;
                ValueAnimator valueAnimator = overlayScrollbar.fadeAnimator;
                byte b2 = overlayScrollbar.animationState;
                // Only states 1 and 2 start the fade. State 1 cancels the animator first. The fade
                // starts from the current animated value, which must be a Float, and runs to 0
                // over 500 ms.
                if (b2 != 1) {
                    if (b2 != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                overlayScrollbar.animationState = (byte) 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500L);
                valueAnimator.start();
                return;
            case 12:
                BaseFragment baseFragment = (BaseFragment) this.target;
                // Does nothing unless a load is pending.
                if (baseFragment.pendingLoad != null) {
                    baseFragment.loadData();
                    return;
                }
                return;
            case 13:
                ((FragmentManager) this.target).executePendingTransactions(true);
                return;
            case 14:
                SportsGameViewModel sportsGameViewModel = (SportsGameViewModel) this.target;
                // Holds the activity weakly. When the reference or the activity is gone, the task
                // does not repost, which ends the refresh loop.
                Reference reference = sportsGameViewModel.activityRef;
                if (reference != null) {
                    BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) reference.get();
                    if (baseDrawerActivity != null) {
                        sportsGameViewModel.loadGame(false, baseDrawerActivity, null);
                        // Only the "golf" slug also refreshes the leaderboard.
                        if (StringsKt.equals(sportsGameViewModel.sportSlug, "golf", true)) {
                            sportsGameViewModel.loadLeaderboard(false, baseDrawerActivity);
                        }
                        sportsGameViewModel.handler.postDelayed(this, sportsGameViewModel.refreshDelay);
                        return;
                    }
                    return;
                }
                return;
            case 15:
                ((GridLayoutManager) this.target).K0();
                return;
            case 16:
                HomeActivity homeActivity = (HomeActivity) this.target;
                ArrayList arrayList = homeActivity.carouselItems;
                // An empty list or disabled auto-scroll stops the loop, because nothing is
                // reposted.
                if (!arrayList.isEmpty() && homeActivity.autoScrollEnabled) {
                    if (homeActivity.isReversed()) {
                        CarouselView carouselView2 = homeActivity.carouselView;
                        if (carouselView2 == null) {
                            SportsUiUtils.throwUninitialized("carouselView");
                            throw null;
                        }
                        int currentItem2 = carouselView2.getCurrentItem();
                        // In reversed mode, reaching size + 1 snaps to 1 without animation and
                        // then animates to 2. For example, with 3 items, position 4 snaps to 1 and
                        // moves to 2. Position 0 or below animates to 1, and any other position
                        // steps forward by one.
                        if (currentItem2 >= arrayList.size() + 1) {
                            CarouselView carouselView3 = homeActivity.carouselView;
                            if (carouselView3 != null) {
                                carouselView3.c(1, false);
                                CarouselView carouselView4 = homeActivity.carouselView;
                                if (carouselView4 != null) {
                                    carouselView4.c(2, true);
                                } else {
                                    SportsUiUtils.throwUninitialized("carouselView");
                                    throw null;
                                }
                            } else {
                                SportsUiUtils.throwUninitialized("carouselView");
                                throw null;
                            }
                        } else {
                            CarouselView carouselView5 = homeActivity.carouselView;
                            if (currentItem2 <= 0) {
                                if (carouselView5 != null) {
                                    carouselView5.c(1, true);
                                } else {
                                    SportsUiUtils.throwUninitialized("carouselView");
                                    throw null;
                                }
                            } else if (carouselView5 != null) {
                                carouselView5.c(currentItem2 + 1, true);
                            } else {
                                SportsUiUtils.throwUninitialized("carouselView");
                                throw null;
                            }
                        }
                    } else {
                        CarouselView carouselView6 = homeActivity.carouselView;
                        if (carouselView6 != null) {
                            // In normal mode the position wraps modulo the item count. With 3
                            // items, position 2 goes to 0.
                            int currentItem3 = (carouselView6.getCurrentItem() + 1) % arrayList.size();
                            CarouselView carouselView7 = homeActivity.carouselView;
                            if (carouselView7 != null) {
                                carouselView7.c(currentItem3, true);
                            } else {
                                SportsUiUtils.throwUninitialized("carouselView");
                                throw null;
                            }
                        } else {
                            SportsUiUtils.throwUninitialized("carouselView");
                            throw null;
                        }
                    }
                    homeActivity.scrollHandler.postDelayed(this, homeActivity.autoScrollIntervalMs);
                    return;
                }
                return;
            case 17:
                TouchHelper touchHelper = (TouchHelper) this.target;
                ActiveMediaItem activeMediaItem = touchHelper.scroller;
                if (touchHelper.holder != null) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long j4 = touchHelper.lastScrollTime;
                    // Long.MIN_VALUE marks that no scroll is in progress, so the first frame uses
                    // an elapsed time of 0.
                    if (j4 != Long.MIN_VALUE) {
                        j2 = currentTimeMillis - j4;
                    }
                    androidx.recyclerview.widget.RecyclerView.LayoutManager aVar = touchHelper.recyclerView.getLayoutManager();
                    Rect rect = touchHelper.tempRect;
                    if (rect == null) {
                        rect = new Rect();
                        touchHelper.tempRect = rect;
                    }
                    // Fills tempRect for the dragged item. The Rect is created once and reused on
                    // later frames.
                    aVar.o(rect, touchHelper.holder.itemView);
                    if (aVar.canScrollHorizontally()) {
                        int i8 = (int) (touchHelper.originX + touchHelper.deltaX);
                        // Overshoot past the left edge is negative. Overshoot past the right edge
                        // is positive. Inside the bounds it is 0. For example, with a width of
                        // 1000, no padding, and a 100-wide item at 950, the right overshoot is 50.
                        i = (i8 - touchHelper.tempRect.left) - touchHelper.recyclerView.getPaddingLeft();
                        float f = touchHelper.deltaX;
                        // Dragging left past the left edge keeps the negative overshoot
                        if (!(f < 0.0f) || i >= 0) {
                            if (!(f > 0.0f)) {
                                i = 0;
                            } else {
                                i = ((touchHelper.holder.itemView.getWidth() + i8) + touchHelper.tempRect.right) - (touchHelper.recyclerView.getWidth() - touchHelper.recyclerView.getPaddingRight());
                                if (i <= 0) {
                                    i = 0;
                                }
                            }
                        }
                    } else {
                        i = 0;
                    }
                    if (aVar.canScrollVertically()) {
                        int i9 = (int) (touchHelper.originY + touchHelper.deltaY);
                        int i11 = (i9 - touchHelper.tempRect.top) - touchHelper.recyclerView.getPaddingTop();
                        float f2 = touchHelper.deltaY;
                        if (!(f2 < 0.0f) || i11 >= 0) {
                            if (f2 > 0.0f) {
                                int height = ((touchHelper.holder.itemView.getHeight() + i9) + touchHelper.tempRect.bottom) - (touchHelper.recyclerView.getHeight() - touchHelper.recyclerView.getPaddingBottom());
                                if (height > 0) {
                                    i2 = height;
                                }
                            }
                        } else {
                            i2 = i11;
                        }
                    }
                    // computeScrollAmount scales the raw overshoot by the item size and the time
                    // spent scrolling.
                    if (i != 0) {
                        RecyclerView recyclerView = touchHelper.recyclerView;
                        int width = touchHelper.holder.itemView.getWidth();
                        touchHelper.recyclerView.getWidth();
                        i = activeMediaItem.computeScrollAmount(recyclerView, width, i, j2);
                    }
                    if (i2 != 0) {
                        RecyclerView recyclerView2 = touchHelper.recyclerView;
                        int height3 = touchHelper.holder.itemView.getHeight();
                        touchHelper.recyclerView.getHeight();
                        i2 = activeMediaItem.computeScrollAmount(recyclerView2, height3, i2, j2);
                    }
                    // With nothing to scroll, the timer is reset and no frame is reposted, which
                    // ends the loop.
                    if (i == 0 && i2 == 0) {
                        touchHelper.lastScrollTime = Long.MIN_VALUE;
                        return;
                    }
                    if (touchHelper.lastScrollTime == Long.MIN_VALUE) {
                        touchHelper.lastScrollTime = currentTimeMillis;
                    }
                    touchHelper.recyclerView.scrollBy(i, i2);
                    RecyclerView.ViewHolder itemViewHolder3 = touchHelper.holder;
                    if (itemViewHolder3 != null) {
                        touchHelper.applyToHolder(itemViewHolder3);
                    }
                    // Removes any pending post of the helper's runnable before reposting, so frame
                    // callbacks do not pile up.
                    touchHelper.recyclerView.removeCallbacks(touchHelper.runnable);
                    RecyclerView recyclerView3 = touchHelper.recyclerView;
                    WeakHashMap weakHashMap2 = AccessibilityUtils.viewRegistry;
                    recyclerView3.postOnAnimation(this);
                    return;
                }
                return;
            case 18:
                Object obj;
                // Takes the value and resets it to EMPTY_VALUE in one locked step. deliver then
                // runs outside the lock, so a value set meanwhile is kept for a later delivery.
                synchronized (((PendingValue) this.target).lock) {
                    obj = ((PendingValue) this.target).value;
                    ((PendingValue) this.target).value = PendingValue.EMPTY_VALUE;
                }
                ((PendingValue) this.target).deliver(obj);
                return;
            case 19:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
                int i10 = LiveNowBrowseActivity.DEFAULT_FLAG;
                liveNowBrowseActivity.loadLiveEvents();
                // Reposts unconditionally. The loop stops only when it is removed from the
                // handler.
                liveNowBrowseActivity.handler.postDelayed(this, liveNowBrowseActivity.refreshDelay);
                return;
            case 20:
                LiveNowSection liveNowSection = (LiveNowSection) this.target;
                // Once the section is detached, it is neither refreshed nor reposted.
                if (liveNowSection.isAttachedToWindow()) {
                    liveNowSection.loadLiveNow();
                    liveNowSection.handler.postDelayed(this, liveNowSection.refreshDelay);
                    return;
                }
                return;
            case 21:
                ((Releasable2) this.target).release();
                return;
            case 22:
                RequestManager glideRequest2 = (RequestManager) this.target;
                glideRequest2.requests.clear(glideRequest2);
                return;
            case 23:
                SearchBar searchBar = ((SearchEditorActionListener) this.target).searchBar;
                searchBar.t = true;
                searchBar.l.requestFocus();
                return;
            case 24:
                SearchView.SearchAutoComplete searchView$SearchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // p makes the keyboard request happen once. It is cleared after showing.
                if (searchView$SearchAutoComplete.p) {
                    ((InputMethodManager) searchView$SearchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchView$SearchAutoComplete, 0);
                    searchView$SearchAutoComplete.p = false;
                    return;
                }
                return;
            case 25:
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                RecyclerView recyclerView4 = settingsAdapter.recyclerView;
                // Every 5000 ms, the enabled entries, together with their indexes, go to the
                // executor. The task reposts even when none are enabled, and it stops only once
                // recyclerView is null.
                if (recyclerView4 != null) {
                    Iterable entries = CollectionsKt.withIndex(settingsAdapter.items);
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = entries.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (((SettingsItem) ((IndexedValue) next).getValue()).isEnabled) {
                            arrayList2.add(next);
                        }
                    }
                    if (!arrayList2.isEmpty()) {
                        settingsAdapter.executor.execute(new DispatchRunnable5(arrayList2, settingsAdapter, recyclerView4, (byte) 2));
                    }
                    settingsAdapter.handler.postDelayed(this, 5000L);
                    return;
                }
                return;
            case 26:
                ((StaggeredGridLayoutManager) this.target).a1();
                return;
            case 27:
                TaskRunner2 taskRunner2 = (TaskRunner2) this.target;
                Task nextTask;
                synchronized (taskRunner2) {
                    // Counted under the same lock as nextTask, before any task is taken.
                    taskRunner2.maxThreads++;
                    nextTask = taskRunner2.nextTask();
                }
                if (nextTask == null) {
                    return;
                }
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                // Runs ready tasks on this thread until none is left or one fails
                try {
                    while (true) {
                        // nextTask is only read and ended under the runner's lock, so ending one
                        // task and taking the next happen together.
                        Task task = nextTask;
                        try {
                            // The thread carries the task's name while it runs. The finally block
                            // restores the original name.
                            currentThread.setName(task.name);
                            TaskQueue taskQueue = task.queue;
                            taskQueue.getClass();
                            Logger logger = ((TaskRunner2) this.target).taskLogger;
                            boolean isLoggable = logger.isLoggable(Level.FINE);
                            // Timing is only measured when FINE logging is on. Otherwise j stays
                            // -1 and is not read.
                            if (isLoggable) {
                                j = System.nanoTime();
                                PromotionHelper.logRecord(logger, task, taskQueue, "starting");
                            } else {
                                j = -1;
                            }
                            long delay;
                            try {
                                delay = task.runTask();
                            } catch (Throwable th2) {
                                if (isLoggable) {
                                    PromotionHelper.logRecord(logger, task, taskQueue, "failed a run in " + PromotionHelper.formatDuration(System.nanoTime() - j));
                                }
                                throw th2;
                            }
                            if (isLoggable) {
                                PromotionHelper.logRecord(logger, task, taskQueue, "finished run in " + PromotionHelper.formatDuration(System.nanoTime() - j));
                            }
                            synchronized (taskRunner2) {
                                // The delay returned by runTask is passed on to endTask for the
                                // next run.
                                taskRunner2.endTask(task, delay, true);
                                nextTask = taskRunner2.nextTask();
                            }
                            if (nextTask == null) {
                                return;
                            }
                        } catch (Throwable th) {
                            synchronized (taskRunner2) {
                                // A failed run ends with delay -1 and false. An
                                // InterruptedException restores the interrupt flag and quietly
                                // stops the loop. Any other Throwable is rethrown.
                                taskRunner2.endTask(task, -1L, false);
                            }
                            if (!(th instanceof InterruptedException)) {
                                throw th;
                            }
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                } finally {
                    currentThread.setName(name);
                }
            case 28:
                View view = ((TextInputLayout) this.target).m.q;
                // The drawable state is snapped to its final look right away instead of animating
                // after the programmatic click.
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            default:
                // Reached for every taskId without its own case. It dismisses open menu popups
                // when the menu view and presenter exist.
                ActionMenuView actionMenuView = ((Toolbar) this.target).k;
                if (actionMenuView != null) {
                    ActionMenuPresenter actionMenuPresenter = actionMenuView.D;
                    if (actionMenuPresenter != null) {
                        actionMenuPresenter.dismissPopups();
                    }
                }
                return;
        }
    }
}
