/*
 * Runs one deferred action picked by the mode byte: it casts target to the type that mode expects
 * and uses position as that mode's single int, which may be an audio focus change code, a new
 * state value, an adapter position, an on-screen y, an icon size or a selection index. Most modes
 * look up a view holder or child view and request focus on it, and quietly do nothing when that
 * view is not there. A mode with no case here does nothing.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.View;
import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.AvatarActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.TvNestedScrollView;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchlistGridActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;
import com.google.android.material.button.MaterialButton;
import androidx.media3.common.util.Assertions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

/**
 * FocusRunnable3's modes that nothing in the app creates; this file stays out of the build:
 * 1 (media3's audio focus change), 2 (media3's internal player state update, made only by the left-out
 * AudioRendererListener), 3-6, 8-10 and 13 (focus and scroll posts of screens that post their own); 12 (the side
 * rail's focus event, made only by the left-out ButtonFocusListenerRoles).
 */
public final class FocusRunnable3Roles implements Runnable {
    /**
     * Its type depends on mode, so a target that does not match the mode fails with
     * ClassCastException when the action runs.
     */
    public final Object target;
    /**
     * An int whose meaning also depends on mode; it is not always an adapter position.
     */
    public final int position;
    public final byte mode;

    public FocusRunnable3Roles(Object target, int position, byte mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        // Every case either breaks or returns, so no case falls through to the next.
        switch (this.mode) {
            case 1:
                ((AudioFocusDispatcher) this.target).listener.onAudioFocusChange(this.position);
                break;
            case 2:
                // The listener is taken from the cache's value and cast, so the cached value must
                // be an InternalPlayerListener.
                PlayerListener owner = (PlayerListener) ((KeyedCache) this.target).value;
                int newValue = this.position;
                String info = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                StateDispatcher dispatcher = ((InternalPlayerListener) owner).player.stateDispatcher;
                ConstantIntFunction update = new ConstantIntFunction(newValue);
                dispatcher.getClass();
                // Throws IllegalArgumentException unless the calling thread's looper is the looper
                // of the dispatcher's handler.
                Assertions.checkArgument(Looper.myLooper() == ((HandlerWrapper) dispatcher.handler).handler.getLooper());
                // The pending count goes up before the DispatchRunnable3 of kind 10 is posted with
                // the constant update, and the dispatcher then applies the new value directly.
                dispatcher.pendingCount++;
                dispatcher.post(new DispatchRunnable3(dispatcher, update, (byte) 10));
                Integer current = (Integer) dispatcher.value;
                dispatcher.update(newValue);
                break;
            case 3:
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                RecyclerView avatarGrid = avatarActivity.avatarGrid;
                // An unset grid throws UninitializedPropertyAccessException naming the field
                // rather than a NullPointerException.
                if (avatarGrid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarGrid");
                    throw null;
                }
                RecyclerView.ViewHolder avatarHolder = avatarGrid.findViewHolderForAdapterPosition(this.position);
                if (avatarHolder != null) {
                    View itemView = avatarHolder.itemView;
                    if (itemView != null) {
                        // 66 is View.FOCUS_RIGHT, passed as the direction hint for the focus
                        // request.
                        itemView.requestFocus(66);
                    }
                }
                break;
            case 4:
                View rootView = (View) this.target;
                RecyclerView list = (RecyclerView) rootView;
                int targetY = this.position;
                int childCount = list.getChildCount();
                // Starting from Integer.MAX_VALUE means that any child at all replaces the
                // starting value, so closestChild is null only when the list has no children.
                int closestDistance = Integer.MAX_VALUE;
                View closestChild = null;
                // pick the child whose vertical centre on screen is nearest to the target y
                for (int index = 0; index < childCount; index++) {
                    View childAt = list.getChildAt(index);
                    int[] location = new int[2];
                    childAt.getLocationOnScreen(location);
                    int top = location[1];
                    // For a child whose top is at 100 with height 80, the centre is 140; with a
                    // target of 150 the distance is 10. Because the test is strictly less-than,
                    // the earlier child wins a tie.
                    int distance = Math.abs(((childAt.getHeight() / 2) + top) - targetY);
                    if (distance < closestDistance) {
                        closestChild = childAt;
                        closestDistance = distance;
                    }
                }
                if (closestChild != null) {
                    closestChild.requestFocus();
                } else {
                    // With no children on screen, focus goes to the holder at adapter position 0
                    // if it is bound, and otherwise to the list itself.
                    RecyclerView.ViewHolder firstHolder = list.findViewHolderForAdapterPosition(0);
                    if (firstHolder != null) {
                        View itemView = firstHolder.itemView;
                        if (itemView != null) {
                            itemView.requestFocus();
                            return;
                        }
                    }
                    rootView.requestFocus();
                }
                break;
            case 5:
                // The row looked up is the one before position, and the FocusRunnable4 of kind 1
                // is posted on that row's program_list grid rather than run at once.
                RecyclerView.ViewHolder rowHolder = ((VerticalGridView) this.target).findViewHolderForAdapterPosition(this.position - 1);
                if (rowHolder != null) {
                    View itemView = rowHolder.itemView;
                    if (itemView != null) {
                        HorizontalGridView horizontalGridView = (HorizontalGridView) itemView.findViewById(R.id.program_list);
                        if (horizontalGridView != null) {
                            horizontalGridView.post(new FocusRunnable4(horizontalGridView, (byte) 1));
                        }
                    }
                }
                break;
            case 6:
                EpisodesRowController episodesRowController = (EpisodesRowController) this.target;
                FocusRequest request = episodesRowController.focusRequest;
                if (request != null) {
                    FocusRequest matchingRequest = null;
                    // Only a pending request in RAIL mode whose pageSize equals position counts;
                    // in every other case this mode does nothing.
                    if (request.filter == RailMode.RAIL && request.pageSize == this.position) {
                        matchingRequest = request;
                    }
                    if (matchingRequest != null) {
                        // The holder is found by the request's pageSize, which the check above has
                        // made equal to position.
                        RecyclerView.ViewHolder railHolder = episodesRowController.recyclerView.findViewHolderForAdapterPosition(matchingRequest.pageSize);
                        if (railHolder != null) {
                            View itemView = railHolder.itemView;
                            if (itemView != null) {
                                itemView.requestFocus();
                            }
                        }
                    }
                }
                break;
            case 8:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
                // The binding must already be set, otherwise this throws with the name "binding".
                ViewBindingHolder viewBindingHolder = liveNowBrowseActivity.binding9;
                if (viewBindingHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView.ViewHolder liveHolder = ((RecyclerView) viewBindingHolder.list).findViewHolderForAdapterPosition(this.position);
                if (liveHolder != null) {
                    View itemView = liveHolder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                break;
            case 9:
                MaterialButton materialButton = (MaterialButton) this.target;
                // MaterialButton takes the icon size in pixels.
                materialButton.setIconSize(this.position);
                break;
            case 10:
                LeanbackRowsFragment leanbackRowsFragment = (LeanbackRowsFragment) this.target;
                View fragmentView = leanbackRowsFragment.rootView;
                if (fragmentView != null) {
                    View focusedView = fragmentView.findFocus();
                    if (focusedView != null) {
                        // Only a horizontal grid that contains the currently focused view is
                        // adjusted; nothing happens when nothing has focus or the focus is not
                        // inside such a grid.
                        HorizontalGridView gridView = SportsAppUtils.findHorizontalGridAncestor(focusedView);
                        if (gridView != null) {
                            RecyclerView.Adapter adapter = gridView.getAdapter();
                            int itemCount = adapter != null ? adapter.getItemCount() : 0;
                            if (itemCount != 0) {
                                // The index is clamped into the adapter's range: with 5 items, 7
                                // becomes 4 and -2 becomes 0. An empty or missing adapter skips
                                // the step.
                                int clampedPosition = RangesKt.coerceIn(this.position, 0, itemCount - 1);
                                // Selection is set only when it would change, so a repeat post
                                // does not reselect the same item.
                                if (clampedPosition != gridView.getSelectedPosition()) {
                                    gridView.setSelectedPosition(clampedPosition);
                                }
                            }
                        }
                    }
                }
                break;
            // Emits a "focus" event with position as its value.
            case 12:
                ((EventEmitter) this.target).emit("focus", this.position);
                break;
            case 13:
                StreamingProvidersActivity streamingProvidersActivity = (StreamingProvidersActivity) this.target;
                RecyclerView providersRecycler = streamingProvidersActivity.providersRecycler;
                if (providersRecycler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("providersRecycler");
                    throw null;
                }
                RecyclerView.ViewHolder providerHolder = providersRecycler.findViewHolderForAdapterPosition(this.position);
                if (providerHolder != null) {
                    View itemView = providerHolder.itemView;
                    if (itemView != null) {
                        // Focus goes to the provider_image child inside the item rather than to
                        // the item view itself.
                        View providerImage = itemView.findViewById(R.id.provider_image);
                        if (providerImage != null) {
                            providerImage.requestFocus();
                        }
                    }
                }
                break;
        }
    }
}
