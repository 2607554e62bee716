/*
 * Callback for the multiview screen whose behaviour is chosen by the kind byte given at
 * construction. Kind 0 handles back presses, kind 1 shows a string resource via the main thread,
 * kind 2 focuses a tile after the grid refreshes, and any other kind applies a new chrome hidden
 * state. Every branch reads and changes state on the shared activity, chiefly its tile grid and
 * channel picker, which must already be initialized or a Kotlin uninitialized-property exception
 * is thrown. Each branch returns the Kotlin Unit singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;

import app.fenvarex.player.playback.multiview.MultiviewActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class PlayerProvider implements ValueTransform {
    public final MultiviewActivity activity;
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 all take the chrome-state branch.
     */
    public final byte kind;

    public PlayerProvider(MultiviewActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        unnamed.UnitObject unit = unnamed.UnitObject.INSTANCE;
        MultiviewActivity activity = this.activity;
        switch (kind) {
            case 0: {
                OnBackPressedCallback observableToggle = (OnBackPressedCallback) obj;
                int defaultTile = MultiviewActivity.STABILITY;
                observableToggle.getClass();
                // While a tile is full screen this branch does nothing, not even updating the
                // debounce time.
                if (activity.fullScreenTile != null) {
                    return unit;
                }
                activity.getConfig().getClass();
                long clock = SystemClock.elapsedRealtime();
                Number number = activity.lastSelectTime;
                // Debounce: a press less than 200 ms after the previous accepted one is dropped,
                // e.g. last at 10000 ms and now 10150 ms gives 150 < 200, so it returns; the first
                // press, with a null time, passes.
                if (!(number == null || clock - number.longValue() >= 200)) {
                    return unit;
                }
                activity.lastSelectTime = Long.valueOf(clock);
                unnamed.MultiviewTileController grid = activity.grid;
                if (grid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                } else if (grid.consumePendingFocus()) {
                    return unit;
                } else {
                    unnamed.ChannelPicker picker = activity.picker;
                    if (picker == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("picker");
                        throw null;
                    } else if (!picker.hasSelection()) {
                        activity.release();
                        activity.finish();
                        return unit;
                    } else {
                        // Otherwise back cancels the picker's pending work and returns focus to
                        // the grid's previously focused tile, unblocking grid focus before
                        // refocusing.
                        picker.listener.cancelAll();
                        unnamed.MultiviewTileController unblockedGrid = activity.grid;
                        if (unblockedGrid == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("grid");
                            throw null;
                        }
                        unblockedGrid.setFocusBlocked(false);
                        unnamed.MultiviewTileController focusGrid = activity.grid;
                        if (focusGrid != null) {
                            focusGrid.focusTile(focusGrid.focusedTile);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                }
            }
            case 1: {
                // obj is a string resource id; the resolved text goes to a runnable posted to the
                // main looper, so that runnable runs on the main thread whatever thread calls
                // invoke.
                int intValue = ((Integer) obj).intValue();
                int defaultTile = MultiviewActivity.STABILITY;
                String string = activity.getString(intValue);
                string.getClass();
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activity, string, (byte) 12));
                return unit;
            }
            case 2: {
                // obj is a tile index; tile views are refreshed first, and the index is focused
                // only when the picker has no selection and the grid has no pending focus.
                final int tileIndex = ((Integer) obj).intValue();
                MultiviewTileController grid = activity.grid;
                if (grid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                }
                grid.updateTileViews();
                ChannelPicker picker = activity.picker;
                if (picker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("picker");
                    throw null;
                } else if (picker.hasSelection()) {
                    return unit;
                } else {
                    MultiviewTileController pendingGrid = activity.grid;
                    if (pendingGrid == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    } else if (pendingGrid.hasPendingFocus()) {
                        return unit;
                    } else {
                        MultiviewTileController focusGrid = activity.grid;
                        if (focusGrid != null) {
                            focusGrid.focusTile(tileIndex);
                            return unit;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                }
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int defaultTile = MultiviewActivity.STABILITY;
                // obj is the chrome's new hidden state (menuOpen holds it). The side rail and layout
                // row panels are shown only while the chrome is not hidden; the rail is left as it
                // is while the drawer is open, and is updated even when the state has not changed.
                boolean z = !booleanValue;
                if (!activity.drawerOpen) {
                    ((FocusHelper) activity.profileLazy.getValue()).setFocusEnabled(z);
                }
                MultiviewTileController grid = activity.grid;
                if (grid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                    throw null;
                } else if (booleanValue == grid.menuOpen) {
                    return unit;
                } else {
                    grid.menuOpen = booleanValue;
                    // Hiding the chrome while the grid holds focus refocuses the current tile.
                    if (booleanValue && grid.binding.grid.hasFocus()) {
                        grid.focusTile(grid.focusedTile);
                    }
                    FocusHelper focusHelper = grid.menu.focusHelper;
                    if (focusHelper != null) {
                        focusHelper.setFocusEnabled(z);
                    }
                    final SnapshotAnimator snapshotCapture = grid.scrollState;
                    final View view = grid.container;
                    Iterable containers = grid.tileContainers;
                    Collection visible = new ArrayList();
                    for (Object element : containers) {
                        // Only visible containers are snapshotted and animated.
                        if (((View) element).getVisibility() == View.VISIBLE) {
                            visible.add(element);
                        }
                    }
                    final List list = (List) visible;
                    final ActionTask3 vw = new ActionTask3(grid, (byte) 0);
                    snapshotCapture.getClass();
                    view.getClass();
                    Iterable views = list;
                    // Capacity is Kotlin's mapCapacity of the visible count, raised to at least
                    // 16; e.g. 3 visible containers give a small value that becomes 16. Insertion
                    // order keeps snapshots in container order.
                    LinkedHashMap snapshots = new LinkedHashMap(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(views, 10)) < 16 ? 16 : MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(views, 10)));
                    for (Object element : views) {
                        snapshots.put(element, SnapshotAnimator.capture((View) element));
                    }
                    final LinkedHashMap before = snapshots;
                    // Snapshots are captured before the earlier animation is cancelled and before
                    // the grid task runs, so they record the containers as they were before this
                    // change.
                    snapshotCapture.cancel();
                    vw.run();
                    List<View> otherViews = list;
                    // No animation is set up when no container is visible or when the context
                    // reports animations disabled.
                    if (!otherViews.isEmpty()) {
                        DecelerateInterpolator interpolator = Interpolation.decelerate;
                        Context context = view.getContext();
                        context.getClass();
                        if (Interpolation.animationsEnabled(context)) {
                            // The incremented token is stored on the animator and handed to the
                            // new layout listener, together with the container, the visible views
                            // and their before snapshots.
                            final int token = snapshotCapture.token + 1;
                            snapshotCapture.token = token;
                            snapshotCapture.views = otherViews;
                            view.addOnLayoutChangeListener(new SnapshotLayoutListener(token, snapshotCapture, view, list, before));
                        }
                    }
                    return unit;
                }
            }
        }
    }
}
