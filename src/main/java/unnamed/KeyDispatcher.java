/*
 * Turns D-pad key presses from list cards and detail screens into focus moves, so that
 * remote-control navigation stops, wraps or opens the side drawer at the edges of a list. Each
 * instance holds two objects and a kind byte. onKey switches on the kind, casts target and data to
 * the pair that body expects, and either handles the key and returns true or returns false so the
 * framework's default focus search runs. Most list bodies find the card's parent RecyclerView and
 * compute a neighbour from the holder's adapter position, and for grids also from the span count.
 * They then focus a neighbour that is already laid out, or scroll and post a runnable that runs
 * after the scroll request. Every body returns false for events whose action is not 0, so only
 * key-down presses change anything.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/**
 * One listener class serves many screens. The kind byte given at construction sets both what
 * target and data are and which key rules apply, so the three constructor arguments must always be
 * passed as a matching set.
 */
public final class KeyDispatcher implements View.OnKeyListener {
    // Selects which of the key handling bodies below is used.
    public final byte kind;
    /**
     * Second object of the pair. Each body casts it to its own type (an adapter, an activity, a
     * binding or a RecyclerView), so passing the wrong type for the kind throws ClassCastException
     * on the first key event of any action.
     */
    public final Object data;
    /**
     * First object of the pair, usually the view holder or activity whose keys are handled. Like
     * data, it is cast at the top of each body before the action is checked.
     */
    public final Object target;

    /**
     * Stores the three values as given, without checking that target and data suit the kind; a
     * mismatch only shows up when onKey casts them.
     */
    public KeyDispatcher(Object target, Object data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Grid navigation for kind 28. Down is swallowed on the last row, left on column 0 opens the
     * drawer, and right on the last column moves to the first item of the next row. Keys that are
     * not at an edge return false, so the default grid search moves within the row or column.
     * Example with spanCount 3 and 8 items: position 5 is column 2, and right gives nextRowStart 5
     * - 2 + 3 = 6, which exists, so the list scrolls to position 6.
     */
    private final boolean onGridWrapKeyEvent(View view, int keyCode, KeyEvent event) {
        // Both casts run on every call, including key-up, so a target or data of another type
        // fails here and not only when a key is acted on.
        RecyclerView.ViewHolder holder = (AnimatedCardViewHolder) this.target;
        RecyclerView.Adapter adapter = (TeamCardAdapter) this.data;
        if (event.getAction() == 0) {
            // -1 is RecyclerView.NO_POSITION. The holder reports it when it has no adapter
            // position, for example while an update is pending, and such events are left to the
            // framework.
            int position = holder.getAdapterPosition();
            View itemView = holder.itemView;
            if (position != -1) {
                // The card's direct parent must be the RecyclerView itself. A card that is
                // detached, or wrapped in another view group, gives null and the key is not
                // handled.
                ViewParent parent = itemView.getParent();
                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                if (recyclerView != null) {
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    // Only a GridLayoutManager supplies a span count. Under any other layout
                    // manager the key returns false.
                    GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                    if (manager != null) {
                        int spanCount = manager.getSpanCount();
                        // The column is taken as position % spanCount, which matches the on-screen
                        // column only while each item takes one span. With spanCount 4, position 9
                        // is column 1.
                        int column = position % spanCount;
                        switch (keyCode) {
                            case 20:
                                // Compares this item's row with the last item's row. With
                                // spanCount 4 and 10 items the last row is 9 / 4 = 2. Positions 8
                                // and 9 return true and swallow down, while position 5 (row 1)
                                // returns false and lets focus move down.
                                return position / spanCount >= (adapter.getItemCount() - 1) / spanCount;
                            case 21:
                                if (column == 0) {
                                    Context context = itemView.getContext();
                                    BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                    if (drawer != null) {
                                        // Whether or not the drawer opens, the break below leads
                                        // to return true, so left on column 0 is consumed even
                                        // when the context is not a BaseDrawerActivity.
                                        drawer.openDrawerIfIdle();
                                    }
                                } else {
                                    return false;
                                }
                                break;
                            case 22:
                                if (column == spanCount - 1) {
                                    // Start of the next row: subtracting the column gives the
                                    // start of this row, and adding spanCount moves one row down.
                                    // Position 7 with spanCount 4 gives 7 - 3 + 4 = 8.
                                    int nextRowStart = position - column + spanCount;
                                    if (nextRowStart < adapter.getItemCount()) {
                                        recyclerView.scrollToPosition(nextRowStart);
                                        // The runnable is posted instead of being run at once
                                        // because scrollToPosition only requests a layout, so the
                                        // holder at nextRowStart may not exist yet at this point.
                                        recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 18));
                                        return true;
                                    }
                                } else {
                                    return false;
                                }
                                // Right on the last column of the last row has no next row. The
                                // break leads to return true, so focus cannot leave the grid to
                                // the right.
                                break;
                            default:
                                return false;
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Single-row navigation for kind 25. Right moves to the next item, or wraps to the start at
     * the end of a list with more than one item. Left moves to the previous item, or opens the
     * drawer at position 0. Once the parent RecyclerView is found, every left or right press is
     * consumed, even when the neighbour is not laid out and nothing gets focus.
     */
    private final boolean onHorizontalKeyEvent(View view, int keyCode, KeyEvent event) {
        ItemViewHolder2 holder = (ItemViewHolder2) this.target;
        MyTeamsAdapter adapter = (MyTeamsAdapter) this.data;
        if (event.getAction() == 0) {
            int position = holder.getAdapterPosition();
            View itemView = holder.itemView;
            if (position != -1) {
                RecyclerView recyclerView = null;
                if (keyCode != 21) {
                    if (keyCode != 22) {
                        return false;
                    }
                    ViewParent parent = itemView.getParent();
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView)parent;
                    }
                    if (recyclerView == null) {
                        return false;
                    }
                    // findViewHolderForAdapterPosition only returns holders that are currently
                    // laid out. An off-screen neighbour gives null, and the press is still
                    // consumed at the end, so focus stays where it is.
                    int nextPos = position + 1;
                    if (nextPos < adapter.getItemCount()) {
                        RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                        if (neighbor != null) {
                            View neighborView = neighbor.itemView;
                            if (neighborView != null) {
                                neighborView.requestFocus();
                                return true;
                            }
                        }
                    } else if (position > 0) {
                        // The scroll to the first item comes first, and the runnable is posted
                        // after it so that it runs on a later turn of the UI thread, after the
                        // scroll request.
                        recyclerView.scrollToPosition(0);
                        recyclerView.post(new PostScrollRunnable(recyclerView, (byte) 5));
                        return true;
                    }
                } else if (position > 0) {
                    ViewParent parent = itemView.getParent();
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView)parent;
                    }
                    if (recyclerView == null) {
                        return false;
                    }
                    RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                    if (neighbor != null) {
                        View neighborView = neighbor.itemView;
                        if (neighborView != null) {
                            neighborView.requestFocus();
                            return true;
                        }
                    }
                } else {
                    // Left at position 0 hands control to the drawer. This path never looks up the
                    // RecyclerView, so it works even if the card has no RecyclerView parent.
                    Context context = itemView.getContext();
                    BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                    if (drawer != null) {
                        drawer.openDrawerIfIdle();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same row rules as onHorizontalKeyEvent for kind 26, except that right at the end wraps even
     * in a one-item list. With 1 item, position 0 gives nextPos 1, which is not below the count,
     * so the list scrolls to 0 and posts the runnable.
     */
    private final boolean onHorizontalWrapKeyEvent(View view, int keyCode, KeyEvent event) {
        RecyclerView.ViewHolder holder = (FocusFrameController) this.target;
        MyTeamsAdapter adapter = (MyTeamsAdapter) this.data;
        if (event.getAction() == 0) {
            int position = holder.getAdapterPosition();
            View itemView = holder.itemView;
            if (position != -1) {
                RecyclerView recyclerView = null;
                if (keyCode != 21) {
                    if (keyCode != 22) {
                        return false;
                    }
                    ViewParent parent = itemView.getParent();
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView)parent;
                    }
                    if (recyclerView == null) {
                        return false;
                    }
                    int nextPos = position + 1;
                    // The end test comes before any neighbour lookup, so wrapping does not depend
                    // on whether a holder is laid out.
                    if (nextPos >= adapter.getItemCount()) {
                        recyclerView.scrollToPosition(0);
                        recyclerView.post(new PostScrollRunnable(recyclerView, (byte) 7));
                        return true;
                    }
                    RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                    // A next item that exists but is not laid out yields no holder. The press is
                    // still consumed at the end of the method without moving focus.
                    if (neighbor != null) {
                        View neighborView = neighbor.itemView;
                        if (neighborView != null) {
                            neighborView.requestFocus();
                            return true;
                        }
                    }
                } else if (position > 0) {
                    ViewParent parent = itemView.getParent();
                    if (parent instanceof RecyclerView) {
                        recyclerView = (RecyclerView)parent;
                    }
                    if (recyclerView == null) {
                        return false;
                    }
                    RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                    if (neighbor != null) {
                        View neighborView = neighbor.itemView;
                        if (neighborView != null) {
                            neighborView.requestFocus();
                            return true;
                        }
                    }
                } else {
                    Context context = itemView.getContext();
                    BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                    if (drawer != null) {
                        drawer.openDrawerIfIdle();
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Vertical list rules for kind 27. Up and down move to the previous or next laid-out row. Up
     * at the top and down at the bottom are consumed, and down at the bottom also runs the
     * adapter's focusListener when it is set. Left runs longClickListener and is consumed only
     * when that callback exists. Right is always consumed, so focus cannot move sideways out of
     * the list.
     */
    private final boolean onVerticalKeyEvent(View view, int keyCode, KeyEvent event) {
        RecyclerView.ViewHolder holder = (SearchResultItem) this.target;
        MyTeamRowAdapter adapter = (MyTeamRowAdapter) this.data;
        // Read before the action check, so it is fetched on key-up too, but it is only used for a
        // left key-down.
        RowActionCallback longClickListener = adapter.longClickListener;
        if (event.getAction() == 0) {
            int position = holder.getAdapterPosition();
            View itemView = holder.itemView;
            if (position != -1) {
                RecyclerView recyclerView = null;
                switch (keyCode) {
                    case 19:
                        if (position > 0) {
                            ViewParent parent = itemView.getParent();
                            if (parent instanceof RecyclerView) {
                                recyclerView = (RecyclerView)parent;
                            }
                            if (recyclerView == null) {
                                return false;
                            }
                            RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                            if (neighbor != null) {
                                View neighborView = neighbor.itemView;
                                if (neighborView != null) {
                                    neighborView.requestFocus();
                                    return true;
                                }
                            }
                        }
                        // Up at position 0, or with the previous holder not laid out, breaks to
                        // return true, which keeps focus on this row.
                        break;
                    case 20:
                        // Example with 5 items: position 3 gives nextPos 4, which is below 5, so
                        // the row at 4 is focused. Position 4 gives nextPos 5 and goes to the
                        // focusListener branch.
                        int nextPos = position + 1;
                        if (nextPos < adapter.getItemCount()) {
                            ViewParent parent = itemView.getParent();
                            if (parent instanceof RecyclerView) {
                                recyclerView = (RecyclerView)parent;
                            }
                            if (recyclerView == null) {
                                return false;
                            }
                            RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                            if (neighbor != null) {
                                View neighborView = neighbor.itemView;
                                if (neighborView != null) {
                                    neighborView.requestFocus();
                                    return true;
                                }
                            }
                        } else {
                            // At the last row the adapter's focusListener, when set, decides where
                            // focus goes next. Without it the press is still consumed below and
                            // focus stays on the last row.
                            RowActionCallback focusListener = adapter.focusListener;
                            if (focusListener != null) {
                                focusListener.perform();
                                return true;
                            }
                        }
                        // Down is consumed whether or not a neighbour was focused or a callback
                        // ran.
                        return true;
                    case 21:
                        // The callback runs first, and then the same null test decides whether
                        // left is consumed. Without a callback, false lets the default search move
                        // focus left.
                        if (longClickListener != null) {
                            longClickListener.perform();
                        }
                        if (longClickListener != null) {
                            return true;
                        }
                        return false;
                    case 22:
                        return true;
                    default:
                        return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Keys arrive as raw codes: 19 to 22 are DPAD_UP, DOWN, LEFT and RIGHT, 23 is DPAD_CENTER,
     * action 0 is ACTION_DOWN. Any kind above 28, or a negative one,
     * falls into the default body.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Each case reads target and data as the pair it was built with. Kinds that have no case
        // here fall to the default body.
        switch (this.kind) {
            case 0: {
                // Kind 0 toggles a description between collapsed and expanded on a centre press.
                // flag.enabled true means expanded. If it was false, the text gets
                // Integer.MAX_VALUE lines and no ellipsis; if it was true, the text goes back to 3
                // lines ending in an ellipsis.
                BooleanFlag flag = (BooleanFlag) this.target;
                ActiveMediaActivity activity = (ActiveMediaActivity) this.data;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                if (keyCode != KeyEvent.KEYCODE_DPAD_CENTER || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                boolean wasEnabled = flag.enabled;
                flag.enabled = !wasEnabled;
                TextView descView = activity.programDescView;
                if (descView == null) {
                    // Thrown when the activity has not yet set programDescView. The throw null
                    // after it is never reached, because the call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("desc");
                    throw null;
                }
                descView.setMaxLines(wasEnabled ? 3 : Integer.MAX_VALUE);
                TextView descView2 = activity.programDescView;
                if (descView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("desc");
                    throw null;
                }
                // The flag is read after the toggle, so the ellipsis is off exactly when the text
                // is expanded.
                descView2.setEllipsize(flag.enabled ? null : TextUtils.TruncateAt.END);
                return true;
            }
            case 1: {
                // Kind 1 applies grid edge rules to left and right only. Up and down always return
                // false, so the default search handles vertical moves, even on the last row. Right
                // on the last column is consumed even when there is no next row.
                RecyclerView.ViewHolder holder = (LeagueHolder) this.target;
                RecyclerView.Adapter adapter = (SportsCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        ViewParent parent = itemView.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        if (recyclerView != null) {
                            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                            if (manager != null) {
                                int spanCount = manager.getSpanCount();
                                int column = position % spanCount;
                                if (keyCode != 21) {
                                    if (keyCode != 22) {
                                        return false;
                                    }
                                    if (column != spanCount - 1) {
                                        return false;
                                    }
                                    // Example with spanCount 5 and 12 items: position 9 is column
                                    // 4, and 9 - 4 + 5 = 10 is below 12, so the list scrolls to 10
                                    // and the runnable is posted.
                                    int nextRowStart = position - column + spanCount;
                                    if (nextRowStart < adapter.getItemCount()) {
                                        recyclerView.scrollToPosition(nextRowStart);
                                        recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 2));
                                    }
                                } else {
                                    if (column != 0) {
                                        return false;
                                    }
                                    // Left on column 0 opens the drawer and is consumed. Left on
                                    // any other column returns false above, so the grid's own
                                    // search moves one column.
                                    Context context = itemView.getContext();
                                    BaseDrawerActivity baseDrawerActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                    if (baseDrawerActivity != null) {
                                        baseDrawerActivity.openDrawerIfIdle();
                                    }
                                }
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            case 3: {
                // Kind 3: a centre or Enter key-down plays a press animation on the card when the
                // card allows it, then passes the player to the adapter's source callback. Other
                // keys and key-up events are not consumed.
                SportsCardAdapter adapter = (SportsCardAdapter) this.target;
                PlayerInfo3 player = (PlayerInfo3) this.data;
                if (event.getAction() != 0) return false;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (UrlJoiner.isPressAnimatable(view)) {
                        // An Animator left under tag_press_spring by an earlier press is cancelled
                        // first, so two springs are not running on the same view at once.
                        Object existingAnim = view.getTag(R.id.tag_press_spring);
                        Animator anim = existingAnim instanceof Animator ? (Animator)existingAnim : null;
                        if (anim != null) {
                            anim.cancel();
                        }
                        UrlJoiner.startPressSpring(R.animator.card_press_spring, R.id.tag_press_spring, view, view);
                    }
                    ((CricketersBrowseTask) adapter.source).invoke(player);
                    // The press is consumed after the callback, so the framework does not also
                    // turn the key into a click on the view.
                    return true;
                }
                return false;
            }
            case 6: {
                // Kind 6 handles program cells in a horizontally scrolled guide row. Up and down
                // fire the adapter's providers and return false, so the default search still moves
                // focus to another row. Left and right move one cell, and scroll first when the
                // target cell is not visible.
                ProgramViewHolder holder = (ProgramViewHolder) this.target;
                EpgAdapter adapter = (EpgAdapter) this.data;
                Set listeners = adapter.attachedListeners;
                if (event.getAction() != 0) return false;
                int position = holder.getAdapterPosition();
                if (position == -1) return false;
                switch (keyCode) {
                    case 19:
                        // Returning false after the callback lets the vertical focus move itself
                        // still happen.
                        adapter.sourceProvider.invoke();
                        return false;
                    case 20:
                        adapter.timeProvider.call();
                        return false;
                    case 21: {
                        ViewParent parent = view.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        // At the first cell, left goes to the logo only when the row cannot scroll
                        // any further left, or has no RecyclerView parent, and a logoFocusProvider
                        // is set. Otherwise false leaves the key to the default search.
                        if (position == 0) {
                            boolean atStart = recyclerView == null || !recyclerView.canScrollHorizontally(-1);
                            if (atStart && adapter.logoFocusProvider != null) {
                                adapter.logoFocusProvider.invoke();
                                return true;
                            }
                            return false;
                        }
                        // Past the first cell a RecyclerView parent with a LinearLayoutManager is
                        // required, because the visible range below comes from that manager.
                        if (recyclerView == null) return false;
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
                        if (linearLayoutManager == null) return false;
                        int nextPos = position - 1;
                        // The target counts as visible only inside the first-to-last visible
                        // range. With cells 4 to 9 on screen, position 4 gives nextPos 3, which is
                        // outside the range, so the deferred path is taken.
                        int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
                        if (nextPos >= firstVisiblePos && nextPos <= lastVisiblePos) {
                            View neighboringView;
                            RecyclerView.ViewHolder neighboringViewHolder = recyclerView.findViewHolderForAdapterPosition(nextPos);
                            if (neighboringViewHolder != null && (neighboringView = neighboringViewHolder.itemView) != null) {
                                // A visible target whose holder is not found is skipped, but the
                                // press is still consumed below.
                                neighboringView.requestFocus();
                            }
                        } else {
                            // Target is off screen: focus it once the scroll has brought it in
                            DeferredScrollTask deferredScrollTask = new DeferredScrollTask(adapter, recyclerView, nextPos, (byte) 0);
                            // The task is added to the adapter's attachedListeners and to the
                            // RecyclerView before smoothScrollToPosition starts, so it is in place
                            // for the first scroll callback.
                            listeners.add(deferredScrollTask);
                            recyclerView.addOnScrollListener(deferredScrollTask);
                            recyclerView.smoothScrollToPosition(nextPos);
                        }
                        return true;
                    }
                    case 22: {
                        // Right on the last cell is consumed with no move, so focus does not leave
                        // the row to the right. The end is taken from items.size(), not from
                        // getItemCount().
                        if (position == adapter.items.size() - 1) return true;
                        ViewParent parent = view.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        if (recyclerView == null) return false;
                        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager)layoutManager : null;
                        if (linearLayoutManager == null) return false;
                        int nextPos = position + 1;
                        int firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition();
                        // Same visibility test as for left, one cell ahead. With cells 2 to 6
                        // visible, position 6 gives nextPos 7 and starts a smooth scroll.
                        if (nextPos >= firstVisiblePos && nextPos <= lastVisiblePos) {
                            View neighboringView;
                            RecyclerView.ViewHolder neighboringViewHolder = recyclerView.findViewHolderForAdapterPosition(nextPos);
                            if (neighboringViewHolder != null && (neighboringView = neighboringViewHolder.itemView) != null) {
                                neighboringView.requestFocus();
                            }
                        } else {
                            // Built with byte 1 where the left path uses 0, and registered in the
                            // same two places before the scroll starts.
                            DeferredScrollTask deferredScrollTask = new DeferredScrollTask(adapter, recyclerView, nextPos, (byte) 1);
                            listeners.add(deferredScrollTask);
                            recyclerView.addOnScrollListener(deferredScrollTask);
                            recyclerView.smoothScrollToPosition(nextPos);
                        }
                        return true;
                    }
                    default:
                        return false;
                }
            }
            case 9: {
                // Kind 9 is a horizontal row with wrap. Right moves to the next laid-out item, or
                // at the last item scrolls to 0 and posts a runnable. Left moves back, or opens
                // the drawer at position 0. There is no position > 0 test before the wrap, so a
                // one-item list also scrolls to 0 on right.
                RecyclerView.ViewHolder holder = (PlayerViewHolder) this.target;
                RecyclerView.Adapter adapter = (HallOfFameAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        if (keyCode != 21) {
                            if (keyCode != 22) {
                                return false;
                            }
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            int nextPos = position + 1;
                            // Example with 4 items: position 3 gives nextPos 4, which is not below
                            // 4, so the row wraps. Position 2 focuses the holder at 3 if it is
                            // laid out.
                            if (nextPos < adapter.getItemCount()) {
                                RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                                if (neighbor != null) {
                                    View neighborView = neighbor.itemView;
                                    if (neighborView != null) {
                                        neighborView.requestFocus();
                                    }
                                }
                            } else {
                                recyclerView.scrollToPosition(0);
                                recyclerView.post(new PostRunnable(recyclerView, (byte) 11));
                            }
                            // Right is consumed on both paths, even when the next holder was not
                            // found and focus did not move.
                            return true;
                        }
                        if (position > 0) {
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                            if (neighbor != null) {
                                View neighborView = neighbor.itemView;
                                if (neighborView != null) {
                                    neighborView.requestFocus();
                                }
                            }
                        } else {
                            Context context = itemView.getContext();
                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                            if (drawer != null) {
                                drawer.openDrawerIfIdle();
                            }
                        }
                        // Left is consumed at every position, including position 0 when the
                        // context is not a BaseDrawerActivity and no drawer opens.
                        return true;
                    }
                }
                return false;
            }
            // Grid rules like onGridKeyEvent (KeyDispatcherRoles). Here right on the last column is consumed even when
            // no next row exists, and any other key falls through to return false.
            case 10: {
                RecyclerView.ViewHolder holder = (MatchHolder) this.target;
                RecyclerView.Adapter adapter = (SportsCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        ViewParent parent = itemView.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        if (recyclerView != null) {
                            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                            if (manager != null) {
                                int spanCount = manager.getSpanCount();
                                int column = position % spanCount;
                                switch (keyCode) {
                                    case 20:
                                        if (position / spanCount >= (adapter.getItemCount() - 1) / spanCount) {
                                            return true;
                                        }
                                        return false;
                                    case 21:
                                        if (column == 0) {
                                            Context context = itemView.getContext();
                                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                            if (drawer != null) {
                                                drawer.openDrawerIfIdle();
                                            }
                                        } else {
                                            return false;
                                        }
                                        return true;
                                    case 22:
                                        if (column == spanCount - 1) {
                                            // Uses the same next-row arithmetic as
                                            // onGridWrapKeyEvent. Up is not among the cases, so it
                                            // leaves the switch and returns false.
                                            int nextRowStart = position - column + spanCount;
                                            if (nextRowStart < adapter.getItemCount()) {
                                                recyclerView.scrollToPosition(nextRowStart);
                                                recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 11));
                                            }
                                            return true;
                                        }
                                        return false;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 11: {
                // Kind 11 is a horizontal row with wrap, like kind 9, plus an up rule. Up at
                // position 0 returns whatever the adapter's listener returns, and up at any other
                // position, or with no listener, returns false.
                RecyclerView.ViewHolder holder = (FocusFrameHolder) this.target;
                HighlightCardAdapter adapter = (HighlightCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        if (keyCode != 19) {
                            if (keyCode != 21) {
                                if (keyCode != 22) {
                                    return false;
                                }
                                ViewParent parent = itemView.getParent();
                                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                                if (recyclerView == null) {
                                    return false;
                                }
                                int nextPos = position + 1;
                                if (nextPos < adapter.getItemCount()) {
                                    RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                                    if (neighbor != null) {
                                        View neighborView = neighbor.itemView;
                                        if (neighborView != null) {
                                            neighborView.requestFocus();
                                        }
                                    }
                                } else {
                                    // Wrapping to the start follows the same scroll-then-post
                                    // order as the other rows, with its own byte passed to
                                    // PostRunnable.
                                    recyclerView.scrollToPosition(0);
                                    recyclerView.post(new PostRunnable(recyclerView, (byte) 15));
                                }
                                return true;
                            }
                            if (position > 0) {
                                ViewParent parent = itemView.getParent();
                                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                                if (recyclerView == null) {
                                    return false;
                                }
                                RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                                if (neighbor != null) {
                                    View neighborView = neighbor.itemView;
                                    if (neighborView != null) {
                                        neighborView.requestFocus();
                                    }
                                }
                            } else {
                                Context context = itemView.getContext();
                                BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                if (drawer != null) {
                                    drawer.openDrawerIfIdle();
                                }
                            }
                            return true;
                        }
                        if (position == 0) {
                            PlayerDataSource dataSource = adapter.listener;
                            if (dataSource != null) {
                                // The listener's Object result is cast to Boolean and unboxed, so
                                // the listener decides whether up is consumed. A null or
                                // non-Boolean result throws here.
                                return (Boolean) dataSource.invoke();
                            }
                        }
                    }
                }
                return false;
            }
            case 12: {
                // Kind 12 follows the same grid rules as kind 10 and differs only in the byte
                // given to the posted FocusRunnable2.
                RecyclerView.ViewHolder holder = (HighlightHolder) this.target;
                RecyclerView.Adapter adapter = (SportsCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        ViewParent parent = itemView.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        if (recyclerView != null) {
                            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                            if (manager != null) {
                                int spanCount = manager.getSpanCount();
                                int column = position % spanCount;
                                switch (keyCode) {
                                    case 20:
                                        if (position / spanCount >= (adapter.getItemCount() - 1) / spanCount) {
                                            return true;
                                        }
                                        return false;
                                    case 21:
                                        if (column == 0) {
                                            Context context = itemView.getContext();
                                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                            if (drawer != null) {
                                                drawer.openDrawerIfIdle();
                                            }
                                        } else {
                                            return false;
                                        }
                                        return true;
                                    case 22:
                                        if (column == spanCount - 1) {
                                            int nextRowStart = position - column + spanCount;
                                            if (nextRowStart < adapter.getItemCount()) {
                                                recyclerView.scrollToPosition(nextRowStart);
                                                recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 12));
                                            }
                                            return true;
                                        }
                                        return false;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 14: {
                // Kind 14 handles keys on a league detail hero. Nothing is handled unless
                // SportsUiUtils.hasFocusInHero reports focus there. Left opens the drawer, up is
                // swallowed so focus stays, and down moves to crewRow when it is visible. All
                // three are consumed, and other keys return false.
                LeagueDetailActivity activity = (LeagueDetailActivity) this.target;
                SeriesItemBinding binding = (SeriesItemBinding) this.data;
                View crewRow = binding.crewRow;
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (!SportsUiUtils.hasFocusInHero(activity)) {
                    return false;
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        activity.openDrawerIfIdle();
                        return true;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        return true;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // A hidden crewRow gets no focus request, but down is still consumed, so
                        // focus stays in the hero.
                        if (crewRow.getVisibility() == View.VISIBLE) {
                            crewRow.requestFocus();
                        }
                        return true;
                }
                return false;
            }
            case 16: {
                // Kind 16 uses the same row-with-wrap rules as kind 9; only the adapter type and
                // the runnable's byte differ.
                RecyclerView.ViewHolder holder = (TabItemHolder) this.target;
                RecyclerView.Adapter adapter = (LiveNowAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        if (keyCode != 21) {
                            if (keyCode != 22) {
                                return false;
                            }
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            int nextPos = position + 1;
                            if (nextPos < adapter.getItemCount()) {
                                RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                                if (neighbor != null) {
                                    View neighborView = neighbor.itemView;
                                    if (neighborView != null) {
                                        neighborView.requestFocus();
                                    }
                                }
                            } else {
                                recyclerView.scrollToPosition(0);
                                recyclerView.post(new PostRunnable(recyclerView, (byte) 23));
                            }
                            return true;
                        }
                        if (position > 0) {
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                            if (neighbor != null) {
                                View neighborView = neighbor.itemView;
                                if (neighborView != null) {
                                    neighborView.requestFocus();
                                }
                            }
                        } else {
                            Context context = itemView.getContext();
                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                            if (drawer != null) {
                                drawer.openDrawerIfIdle();
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
            case 17: {
                // Kind 17 repeats the kind 10 grid rules. Down is swallowed on the last row, and
                // right on the last column is consumed whether or not a next row exists.
                RecyclerView.ViewHolder holder = (FrameViewHolder) this.target;
                RecyclerView.Adapter adapter = (SportsCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        ViewParent parent = itemView.getParent();
                        RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                        if (recyclerView != null) {
                            androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                            GridLayoutManager manager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager)layoutManager : null;
                            if (manager != null) {
                                int spanCount = manager.getSpanCount();
                                int column = position % spanCount;
                                switch (keyCode) {
                                    case 20:
                                        if (position / spanCount >= (adapter.getItemCount() - 1) / spanCount) {
                                            return true;
                                        }
                                        return false;
                                    case 21:
                                        if (column == 0) {
                                            Context context = itemView.getContext();
                                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                            if (drawer != null) {
                                                drawer.openDrawerIfIdle();
                                            }
                                        } else {
                                            return false;
                                        }
                                        return true;
                                    case 22:
                                        if (column == spanCount - 1) {
                                            int nextRowStart = position - column + spanCount;
                                            if (nextRowStart < adapter.getItemCount()) {
                                                recyclerView.scrollToPosition(nextRowStart);
                                                recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 15));
                                            }
                                            return true;
                                        }
                                        return false;
                                }
                            }
                        }
                    }
                }
                return false;
            }
            case 21: {
                // Kind 21 handles keys from a cast list on a movie screen. Up jumps to the resume
                // button, or to the play button when resume is not visible. Left and right read
                // castRv's focused child to decide between wrapping and opening the drawer.
                MovieItemActivity activity = (MovieItemActivity) this.target;
                RecyclerView castRv = (RecyclerView) this.data;
                int emptyState = MovieItemActivity.EMPTY_STATE;
                if (event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    View target;
                    View resumeButton = activity.resumeButton;
                    // resumeButton, and playButton when resume is not visible, must already be set
                    // on the activity when up is pressed; otherwise
                    // UninitializedPropertyAccessException is thrown.
                    if (resumeButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                        throw null;
                    } else if (resumeButton.getVisibility() == View.VISIBLE) {
                        target = activity.resumeButton;
                        if (target == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("resumeButton");
                            throw null;
                        }
                        if (target != null) {
                            target.requestFocus();
                        }
                        return true;
                    } else {
                        View playButton = activity.playButton;
                        if (playButton == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("playButton");
                            throw null;
                        } else if (playButton.getVisibility() == View.VISIBLE) {
                            target = activity.playButton;
                            if (target == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("playButton");
                                throw null;
                            }
                            if (target != null) {
                                target.requestFocus();
                            }
                            return true;
                        }
                        // With neither button visible, up is not consumed and the default search
                        // decides where focus goes.
                        return false;
                    }
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    RecyclerView.Adapter adapter = castRv.getAdapter();
                    // With no adapter, lastIndex is 0, which also turns off the wrap below.
                    // Example: 6 cast items give lastIndex 5, so right on index 5 scrolls to 0.
                    int lastIndex = adapter != null ? adapter.getItemCount() - 1 : 0;
                    // The position comes from castRv's focused child, not from the view passed in,
                    // so the key is left unhandled when no child of castRv holds focus.
                    View focusedChild = castRv.getFocusedChild();
                    if (focusedChild == null) {
                        return false;
                    }
                    int focusedIndex = castRv.getChildAdapterPosition(focusedChild);
                    if (focusedIndex == -1) {
                        return false;
                    }
                    // The lastIndex > 0 test stops a one-item list from wrapping onto itself.
                    if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && lastIndex > 0 && focusedIndex == lastIndex) {
                        castRv.scrollToPosition(0);
                        castRv.post(new PostRunnable(castRv, (byte) 28));
                        return true;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT && focusedIndex == 0) {
                        activity.openDrawerIfIdle();
                        return true;
                    }
                }
                // Left or right away from the two ends returns false, so the RecyclerView's own
                // focus search moves one item.
                return false;
            }
            // Kinds 25 to 28 are routed to the private handlers above; their behaviour is
            // described there.
            case 25:
                return this.onHorizontalKeyEvent(view, keyCode, event);
            case 26:
                return this.onHorizontalWrapKeyEvent(view, keyCode, event);
            case 27:
                return this.onVerticalKeyEvent(view, keyCode, event);
            case 28:
                return this.onGridWrapKeyEvent(view, keyCode, event);
            default: {
                // Default body, used by every kind without a case of its own: a horizontal row
                // with wrap. Focus goes to the neighbour's R.id.cardRoot child, not to the item
                // view itself.
                RecyclerView.ViewHolder holder = (PlayingOnHolder) this.target;
                RecyclerView.Adapter adapter = (SportsCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    if (position != -1) {
                        if (keyCode != 21) {
                            if (keyCode != 22) {
                                return false;
                            }
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            int nextPos = position + 1;
                            if (nextPos < adapter.getItemCount()) {
                                RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                                if (neighbor != null) {
                                    View neighborView = neighbor.itemView;
                                    if (neighborView != null) {
                                        // A neighbour without a cardRoot child gets no focus
                                        // request, but the press is still consumed below.
                                        View neighborCard = neighborView.findViewById(R.id.cardRoot);
                                        if (neighborCard != null) {
                                            neighborCard.requestFocus();
                                        }
                                    }
                                }
                                return true;
                            } else {
                                // Right at the last item scrolls to 0 and posts a runnable. A
                                // one-item list wraps too, since there is no position > 0 test
                                // here.
                                recyclerView.scrollToPosition(0);
                                recyclerView.post(new PostScrollRunnable(recyclerView, (byte) 11));
                                return true;
                            }
                        } else if (position > 0) {
                            ViewParent parent = itemView.getParent();
                            RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                            if (recyclerView == null) {
                                return false;
                            }
                            RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(position - 1);
                            if (neighbor != null) {
                                View neighborView = neighbor.itemView;
                                if (neighborView != null) {
                                    View neighborCard = neighborView.findViewById(R.id.cardRoot);
                                    if (neighborCard != null) {
                                        neighborCard.requestFocus();
                                    }
                                }
                            }
                            return true;
                        } else {
                            // Left at position 0 opens the drawer without looking up the
                            // RecyclerView and is consumed whether or not a drawer activity is
                            // found.
                            Context context = itemView.getContext();
                            BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                            if (drawer != null) {
                                drawer.openDrawerIfIdle();
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        }
    }
}
