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
 * Posted focus or scroll actions. The mode picks the target type, and position means a different
 * thing in each mode.
 */
public final class FocusRunnable3 implements Runnable {
    public final Object target;
    public final int position;
    public final byte mode;

    /**
     * This constructor always uses mode 7, where position is a generation number.
     */
    public FocusRunnable3(int position, ActiveMediaRepository activeMediaRunner) {
        this.mode = (byte) 7;
        this.position = position;
        this.target = activeMediaRunner;
    }

    public FocusRunnable3(Object target, int position, byte mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) this.target;
                PlaybackScreen playbackScreen = appUpdatesActivity.binding12;
                // Run before the binding is set, this throws.
                if (playbackScreen == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = (RecyclerView) playbackScreen.list;
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(this.position);
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                // The item is focused before it is clicked, so the clicked item also holds focus.
                if (holder != null) {
                    View itemView = holder.itemView;
                    if (itemView != null) {
                        itemView.performClick();
                    }
                }
                break;
            case 1:
                ((AudioFocusDispatcher) this.target).listener.onAudioFocusChange(this.position);
                break;
            case 2:
                PlayerListener owner = (PlayerListener) ((KeyedCache) this.target).value;
                int newValue = this.position;
                String info = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                StateDispatcher dispatcher = ((InternalPlayerListener) owner).player.stateDispatcher;
                ConstantIntFunction update = new ConstantIntFunction(newValue);
                dispatcher.getClass();
                // Must run on the dispatcher handler's looper. The pending count is raised before
                // the post, then the new value is applied at once.
                Assertions.checkArgument(Looper.myLooper() == ((HandlerWrapper) dispatcher.handler).handler.getLooper());
                dispatcher.pendingCount++;
                dispatcher.post(new DispatchRunnable3(dispatcher, update, (byte) 10));
                Integer current = (Integer) dispatcher.value;
                dispatcher.update(newValue);
                break;
            case 3:
                AvatarActivity avatarActivity = (AvatarActivity) this.target;
                RecyclerView avatarGrid = avatarActivity.avatarGrid;
                if (avatarGrid == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("avatarGrid");
                    throw null;
                }
                RecyclerView.ViewHolder avatarHolder = avatarGrid.findViewHolderForAdapterPosition(this.position);
                if (avatarHolder != null) {
                    View itemView = avatarHolder.itemView;
                    if (itemView != null) {
                        // 66 is View.FOCUS_RIGHT, given as the direction hint.
                        itemView.requestFocus(66);
                    }
                }
                break;
            case 4:
                View rootView = (View) this.target;
                RecyclerView list = (RecyclerView) rootView;
                // Here position is a screen y. Example: a child with top 400 and height 100 has
                // centre 450, so it is 50 from a target of 500. On a tie the earlier child wins.
                int targetY = this.position;
                int childCount = list.getChildCount();
                int closestDistance = Integer.MAX_VALUE;
                View closestChild = null;
                // pick the child whose vertical centre on screen is nearest to the target y
                for (int index = 0; index < childCount; index++) {
                    View childAt = list.getChildAt(index);
                    int[] location = new int[2];
                    childAt.getLocationOnScreen(location);
                    int top = location[1];
                    int distance = Math.abs(((childAt.getHeight() / 2) + top) - targetY);
                    if (distance < closestDistance) {
                        closestChild = childAt;
                        closestDistance = distance;
                    }
                }
                if (closestChild != null) {
                    closestChild.requestFocus();
                } else {
                    // With no children, focus goes to the first holder's view, and failing that to
                    // the list itself.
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
                // Targets the row above position. Focus inside that row's grid is posted so it
                // runs after the grid's pending work.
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
                    // Only a rail request whose pageSize equals position is honoured. Others are
                    // left alone.
                    if (request.filter == RailMode.RAIL && request.pageSize == this.position) {
                        matchingRequest = request;
                    }
                    if (matchingRequest != null) {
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
            case 7:
                ActiveMediaRepository activeMediaRunner = (ActiveMediaRepository) this.target;
                // A stale generation does nothing. The pending slot is taken only when nothing is
                // active and is cleared, so it loads at most once. It loads only if its category
                // is still selected.
                if (this.position == activeMediaRunner.generation) {
                    FlowBuilder flowBuilder = activeMediaRunner.state;
                    ActiveMediaSlot activeMediaSlot = null;
                    if ((ActiveMediaItem) flowBuilder.active == null) {
                        activeMediaSlot = (ActiveMediaSlot) flowBuilder.pending;
                        flowBuilder.pending = null;
                    }
                    if (activeMediaSlot != null) {
                        String categoryId = activeMediaSlot.categoryId;
                        if (Intrinsics.areEqual(categoryId, ((ActiveMediaActivity) activeMediaRunner.host.activity).selectedCategoryId)) {
                            activeMediaRunner.load(categoryId, activeMediaSlot.payload, activeMediaSlot.extra);
                        }
                    }
                }
                break;
            case 8:
                LiveNowBrowseActivity liveNowBrowseActivity = (LiveNowBrowseActivity) this.target;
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
                // Here position is the icon size in pixels.
                materialButton.setIconSize(this.position);
                break;
            case 10:
                LeanbackRowsFragment leanbackRowsFragment = (LeanbackRowsFragment) this.target;
                View fragmentView = leanbackRowsFragment.rootView;
                if (fragmentView != null) {
                    View focusedView = fragmentView.findFocus();
                    if (focusedView != null) {
                        HorizontalGridView gridView = SportsAppUtils.findHorizontalGridAncestor(focusedView);
                        if (gridView != null) {
                            RecyclerView.Adapter adapter = gridView.getAdapter();
                            int itemCount = adapter != null ? adapter.getItemCount() : 0;
                            // An empty or missing adapter selects nothing. Position is clamped to
                            // the item range, so 12 with 5 items becomes 4. Selection is set only
                            // when it would change.
                            if (itemCount != 0) {
                                int clampedPosition = RangesKt.coerceIn(this.position, 0, itemCount - 1);
                                if (clampedPosition != gridView.getSelectedPosition()) {
                                    gridView.setSelectedPosition(clampedPosition);
                                }
                            }
                        }
                    }
                }
                break;
            case 11:
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.target;
                // Here position is the target scrollY, reached over 300 ms. The animator is kept
                // in fadeAnimator.
                movieItemActivity.scrollRunnable = null;
                TvNestedScrollView tvNestedScrollView = movieItemActivity.scrollView;
                if (tvNestedScrollView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scrollView");
                    throw null;
                }
                ObjectAnimator scrollAnimator = ObjectAnimator.ofInt(tvNestedScrollView, "scrollY", this.position).setDuration(300L);
                scrollAnimator.getClass();
                scrollAnimator.addListener(new SeriesAnimatorListener(movieItemActivity, (byte) 6));
                movieItemActivity.fadeAnimator = scrollAnimator;
                scrollAnimator.start();
                break;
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
                        // Focus goes to the provider image inside the item, not to the item view.
                        View providerImage = itemView.findViewById(R.id.provider_image);
                        if (providerImage != null) {
                            providerImage.requestFocus();
                        }
                    }
                }
                break;
            case 14:
                WatchedMoviesActivity watchedMoviesActivity = (WatchedMoviesActivity) this.target;
                RecyclerView watchedList = watchedMoviesActivity.recyclerView;
                if (watchedList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder watchedHolder = watchedList.findViewHolderForAdapterPosition(this.position);
                if (watchedHolder != null) {
                    View itemView = watchedHolder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                break;
            // Every mode above 14 lands here.
            default:
                WatchlistGridActivity watchlistGridActivity = (WatchlistGridActivity) this.target;
                RecyclerView watchlist = watchlistGridActivity.recyclerView;
                if (watchlist == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
                RecyclerView.ViewHolder watchlistHolder = watchlist.findViewHolderForAdapterPosition(this.position);
                if (watchlistHolder != null) {
                    View itemView = watchlistHolder.itemView;
                    if (itemView != null) {
                        itemView.requestFocus();
                    }
                }
                break;
        }
    }
}
