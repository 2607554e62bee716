/*
 * Dispatches posted work by a byte id, casting the shared target to the type that id expects and
 * acting on it. Most branches turn one instance into a polling loop by posting itself back to the
 * target's handler after a delay. Each such loop ends when its guard fails, for example a cleared
 * activity reference, a detached view, an empty or paused carousel, or a missing RecyclerView.
 * Unlisted ids fall through the switch and return. A target whose type does not match the id
 * throws ClassCastException when run.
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
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted actions on its target, selected by taskId. Kinds that nothing in the app creates
// stand in the left-out RunnableTaskRoles.
public final class RunnableTask implements Runnable {
    /**
     * Selects the branch in run(). A value without a case of its own does nothing.
     */
    public final byte taskId;
    /**
     * Receives the per-branch cast, so its runtime type must agree with taskId.
     */
    public final Object target;

    /**
     * Takes the target first and the branch id second.
     */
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
            case 0:
                ReminderAdapter reminderAdapter = (ReminderAdapter) this.target;
                // Passes the "countdown" payload for every row so bound holders can do a partial
                // rebind rather than a full one. The branch then repeats every 1000 ms with no
                // stop condition of its own.
                reminderAdapter.notifyItemRangeChanged(0, reminderAdapter.items.size(), "countdown");
                reminderAdapter.handler.postDelayed(this, 1000L);
                return;
            case 1:
                // Drops the calling thread to background priority before running the wrapped
                // Runnable. The new priority stays on the thread after the call returns.
                Process.setThreadPriority(10);
                ((Runnable) this.target).run();
                return;
            case 14:
                SportsGameViewModel sportsGameViewModel = (SportsGameViewModel) this.target;
                // The activity is held only through a Reference, so a missing or cleared reference
                // returns without reposting and ends the refresh loop.
                Reference reference = sportsGameViewModel.activityRef;
                if (reference != null) {
                    BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) reference.get();
                    if (baseDrawerActivity != null) {
                        sportsGameViewModel.loadGame(false, baseDrawerActivity, null);
                        // Matching ignores case, so "Golf" and "GOLF" also refresh the leaderboard
                        // along with the game.
                        if (StringsKt.equals(sportsGameViewModel.sport, "golf", true)) {
                            sportsGameViewModel.loadLeaderboard(false, baseDrawerActivity);
                        }
                        // Reposts only after a successful load call, spacing refreshes by the view
                        // model's refreshDelay.
                        sportsGameViewModel.handler.postDelayed(this, sportsGameViewModel.refreshDelay);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                HomeActivity homeActivity = (HomeActivity) this.target;
                ArrayList arrayList = homeActivity.carouselItems;
                // An empty item list or disabled auto-advance returns without reposting, which
                // stops the carousel loop.
                if (!arrayList.isEmpty() && homeActivity.autoAdvanceActive) {
                    if (homeActivity.isLoopingEnabled()) {
                        CarouselView carouselView2 = homeActivity.carouselView;
                        if (carouselView2 == null) {
                            // Kotlin lateinit check: an unset carouselView throws here, so the
                            // following throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                            throw null;
                        }
                        int currentItem2 = carouselView2.getCurrentItem();
                        // In looping mode, reaching size + 1 snaps to 1 without animation and
                        // then animates to 2. For example, with 3 items, position 4 snaps to 1 and
                        // moves to 2. Position 0 or below animates to 1, and any other position
                        // steps forward by one.
                        if (currentItem2 >= arrayList.size() + 1) {
                            CarouselView carouselView3 = homeActivity.carouselView;
                            if (carouselView3 != null) {
                                carouselView3.setCurrentItem(1, false);
                                CarouselView carouselView4 = homeActivity.carouselView;
                                if (carouselView4 != null) {
                                    carouselView4.setCurrentItem(2, true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                throw null;
                            }
                        } else {
                            CarouselView carouselView5 = homeActivity.carouselView;
                            if (currentItem2 <= 0) {
                                if (carouselView5 != null) {
                                    carouselView5.setCurrentItem(1, true);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                    throw null;
                                }
                            } else if (carouselView5 != null) {
                                carouselView5.setCurrentItem(currentItem2 + 1, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                throw null;
                            }
                        }
                    } else {
                        CarouselView carouselView6 = homeActivity.carouselView;
                        if (carouselView6 != null) {
                            // Non-looping mode wraps by modulo. With 3 items, position 2 advances
                            // to 0. The earlier isEmpty check rules out division by zero.
                            int currentItem3 = (carouselView6.getCurrentItem() + 1) % arrayList.size();
                            CarouselView carouselView7 = homeActivity.carouselView;
                            if (carouselView7 != null) {
                                carouselView7.setCurrentItem(currentItem3, true);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("carouselView");
                            throw null;
                        }
                    }
                    // Reached only after a move, so each step is scheduled autoAdvanceDelayMs
                    // after the previous one.
                    homeActivity.autoAdvanceHandler.postDelayed(this, homeActivity.autoAdvanceDelayMs);
                    return;
                }
                return;
            case 19:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
                int i10 = LiveNowBrowseActivity.DEFAULT_FLAG;
                // Unlike the other polling branches, this one has no guard and reloads on every
                // run.
                liveNowBrowseActivity.loadLiveEvents();
                liveNowBrowseActivity.handler.postDelayed(this, liveNowBrowseActivity.refreshDelay);
                return;
            case 20:
                LiveNowSection liveNowSection = (LiveNowSection) this.target;
                // Once the section leaves the window, the branch returns without reposting, so the
                // loop stops and does not reload for a detached view.
                if (liveNowSection.isAttachedToWindow()) {
                    liveNowSection.loadLiveNow();
                    liveNowSection.handler.postDelayed(this, liveNowSection.refreshDelay);
                    return;
                }
                return;
            case 25:
                SettingsAdapter settingsAdapter = (SettingsAdapter) this.target;
                RecyclerView recyclerView4 = settingsAdapter.recyclerView;
                // A null RecyclerView skips the work and does not repost, so the loop ends.
                if (recyclerView4 != null) {
                    // Pairs each item with its position before filtering, so the kept entries
                    // still carry their original adapter index. For example, if only items 0 and 3
                    // are enabled, entries (0, item0) and (3, item3) remain.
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
                        // Hands the indexed enabled items, the adapter and the RecyclerView to the
                        // adapter's executor as a DispatchRunnable5 with id 2.
                        settingsAdapter.executor.execute(new DispatchRunnable5(arrayList2, settingsAdapter, recyclerView4, (byte) 2));
                    }
                    // Reposts every 5000 ms even when no item was enabled, so the polling
                    // continues while the RecyclerView is set.
                    settingsAdapter.handler.postDelayed(this, 5000L);
                    return;
                }
                return;
        }
    }
}
