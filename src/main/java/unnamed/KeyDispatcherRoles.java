/*
 * Routes D-pad and select key events for many list rows, cards and scroll views through one
 * View.OnKeyListener, whose behaviour is chosen by the byte kind fixed at construction. Each
 * branch casts target and data to the two objects it needs, so a listener built with a kind and
 * objects of other types fails with a ClassCastException on its first key event. Every branch but
 * kind 18 reacts only to key-down; returning true consumes the key, while false lets the view's
 * default handling and focus search run. The list branches keep focus inside their RecyclerView by
 * wrapping at the ends: they scroll to the opposite end and post a runnable so its work runs after
 * this event has been handled. In several of them a left press on the first item opens the drawer
 * of the hosting BaseDrawerActivity instead.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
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
 * KeyDispatcher's kind 20 (down on the last month row runs the adapter's wrap-down dispatcher): a role of the Java twin of the built MonthListAdapter, whose own key handling the app uses; nothing creates it. This file stays out of the build.
 * Also the other kinds that nothing creates, 2, 4, 5, 7, 13, 15, 18, 19, 22, 23 and 24 (with the grid handler that
 * only 24 calls),
 * and kind 8 (a team card's select, made only by the left-out SportsCardAdapterRoles; it calls the left-out
 * SportsFeedCallback).
 */
public final class KeyDispatcherRoles implements View.OnKeyListener {
    /**
     * Selects the branch of onKey; a value with no case reaches the final return false, so every
     * key passes through unhandled.
     */
    public final byte kind;
    /**
     * Second object a branch needs, usually the adapter or list state whose item count bounds the
     * wrap checks; its real type depends on kind.
     */
    public final Object data;
    /**
     * First object a branch needs, usually the view holder whose adapter position is tested; being
     * final, it stays the same object for the listener's life.
     */
    public final Object target;

    /**
     * Arguments come in the order target, data, kind and are stored as given; nothing is
     * type-checked until onKey casts them.
     */
    public KeyDispatcherRoles(Object target, Object data, byte kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    /**
     * Returns whether the event was consumed. The RecyclerView branches look up the parent
     * RecyclerView at key time, so a row that is detached or sits in another view group gets
     * false, except in the wrap branches of kinds 4 and 5, which still return true.
     */
    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        switch (this.kind) {
            // Kind 8: select on a team card hands this card's team to the callback kept in the
            // adapter's source field.
            case 8: {
                SportsCardAdapter adapter = (SportsCardAdapter) this.target;
                app.fenvarex.player.TeamSearchResult team = (app.fenvarex.player.TeamSearchResult) this.data;
                // Key-up and any other action are left to the view, so only the press, not its
                // release, runs the callback.
                if (event.getAction() != 0) return false;
                // Both D-pad centre and Enter count as select; any other key goes on to default
                // handling.
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    ((SportsFeedCallback) adapter.source).invoke(team);
                    return true;
                }
                return false;
            }
            // Kind 20: down on the last row is handed to the adapter's dispatcher instead of the
            // default focus search.
            case 20: {
                StateHolder holder = (StateHolder) this.target;
                ItemAdapter3 adapter = (ItemAdapter3) this.data;
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                        int pos = holder.getAdapterPosition();
                        // Example: with 12 items only position 11 matches. An unbound holder
                        // reports -1, which also matches when the adapter reports no items.
                        if (pos == adapter.getItemCount() - 1) {
                            TaskDispatcher dispatcher = adapter.dispatcher;
                            // With no dispatcher set the key is not consumed, and default focus
                            // search handles down as it does on any other row.
                            if (dispatcher != null) {
                                dispatcher.invoke();
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            // Kind 2: up and down scroll the cast page's ScrollView by a fixed step instead of
            // moving focus.
            case 2: {
                CastDetailActivity castActivity = (CastDetailActivity) this.target;
                ScrollView scrollView = (ScrollView) this.data;
                if (event.getAction() == 0) {
                    float density = castActivity.getResources().getDisplayMetrics().density;
                    // The step is 24 dp in pixels: at density 2.0 it is 48 px and at 1.5 it is 36
                    // px; the int cast drops any fraction.
                    int scrollAmount = (int) (24 * density);
                    // Key code 19 is KEYCODE_DPAD_UP and 20 is KEYCODE_DPAD_DOWN; other keys fall
                    // out of the switch and are not consumed.
                    switch (keyCode) {
                        case 19:
                            scrollView.smoothScrollBy(0, -scrollAmount);
                            return true;
                        case 20:
                            scrollView.smoothScrollBy(0, scrollAmount);
                            return true;
                    }
                }
                return false;
            }
            // Kind 4: a playlist row that wraps vertically at both ends and sends right to a side
            // view.
            case 4: {
                PlaylistViewHolder holder = (PlaylistViewHolder) this.target;
                LinearIndexedAdapter adapter = (LinearIndexedAdapter) this.data;
                // Read once for all three checks. A single-row list is both first and last, and
                // the up check runs first, so up there wraps to index 0 itself.
                int position = holder.getAdapterPosition();
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && position == 0) {
                    ViewParent parent = view.getParent();
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                    if (recyclerView != null) {
                        // Example: with 8 items, up on row 0 scrolls to 7. The work on that row is
                        // posted because row 7 may have no view until the scroll has been laid
                        // out.
                        int lastIndex = adapter.items.size() - 1;
                        recyclerView.scrollToPosition(lastIndex);
                        recyclerView.post(new FocusRunnable2(recyclerView, lastIndex, (byte) 4));
                    }
                    // Consumed even when the parent is not a RecyclerView, so up from the first
                    // row never reaches default focus search.
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && position == adapter.items.size() - 1) {
                    ViewParent parent = view.getParent();
                    RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                    if (recyclerView != null) {
                        // Down on the last row scrolls back to the top; the posted runnable is
                        // given only the RecyclerView and a kind, not an index.
                        recyclerView.scrollToPosition(0);
                        recyclerView.post(new PostRunnable(recyclerView, (byte) 4));
                    }
                    return true;
                }
                // Right moves focus to the adapter's primary view when it is visible, otherwise to
                // the fallback view.
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    View primaryView = adapter.primaryView;
                    // Visibility 0 is View.VISIBLE, so an INVISIBLE or GONE primary view is
                    // skipped in favour of the fallback.
                    if (primaryView != null && primaryView.getVisibility() == 0) {
                        primaryView.requestFocus();
                    } else {
                        View fallbackView = adapter.fallbackView;
                        if (fallbackView != null) {
                            fallbackView.requestFocus();
                        }
                    }
                    // Right is consumed even when both views are null, so it never starts default
                    // focus search from a row.
                    return true;
                }
                return false;
            }
            // Kind 5: the same wrap and right-key rules as kind 4 for a team category row, with
            // the RecyclerView looked up once from the holder's item view before any key is
            // checked.
            case 5: {
                TeamCategoryViewHolder holder = (TeamCategoryViewHolder) this.target;
                LinearIndexedAdapter adapter = (LinearIndexedAdapter) this.data;
                int position = holder.getAdapterPosition();
                ViewParent parent = holder.itemView.getParent();
                RecyclerView recyclerView = parent instanceof RecyclerView ? (RecyclerView)parent : null;
                if (keyCode == KeyEvent.KEYCODE_DPAD_UP && event.getAction() == KeyEvent.ACTION_DOWN && position == 0) {
                    if (recyclerView != null) {
                        int lastIndex = adapter.items.size() - 1;
                        recyclerView.scrollToPosition(lastIndex);
                        recyclerView.post(new FocusRunnable2(recyclerView, lastIndex, (byte) 5));
                    }
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && event.getAction() == KeyEvent.ACTION_DOWN && position == adapter.items.size() - 1) {
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                        recyclerView.post(new PostRunnable(recyclerView, (byte) 5));
                    }
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && event.getAction() == KeyEvent.ACTION_DOWN) {
                    View primaryView = adapter.primaryView;
                    if (primaryView != null && primaryView.getVisibility() == 0) {
                        primaryView.requestFocus();
                    } else {
                        View fallbackView = adapter.fallbackView;
                        if (fallbackView != null) {
                            fallbackView.requestFocus();
                        }
                    }
                    return true;
                }
                return false;
            }
            // Kind 7: navigation is delegated to the fighting leagues section, which is given the
            // sports home activity, and its result decides whether the key is consumed.
            case 7: {
                FavoriteFightingLeaguesSection section = (FavoriteFightingLeaguesSection) this.target;
                SportsHomeActivity activity = (SportsHomeActivity) this.data;
                if (event.getAction() == 0) {
                    return section.onKeyNavigation(activity, keyCode);
                }
                return false;
            }
            // Kind 13: a horizontal card row where left and right step one card and the ends
            // either wrap or open the drawer.
            case 13: {
                RecyclerView.ViewHolder holder = (ContentCardHolder) this.target;
                RecyclerView.Adapter adapter = (ContentCardAdapter) this.data;
                if (event.getAction() == 0) {
                    int position = holder.getAdapterPosition();
                    View itemView = holder.itemView;
                    // -1 is RecyclerView.NO_POSITION: a holder not bound to an adapter position
                    // lets every key through.
                    if (position != -1) {
                        // Key code 21 is D-pad left and 22 is right; up, down and any other key
                        // are left to default handling.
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
                            // Example: with 5 cards, right on card 2 focuses card 3, while right
                            // on card 4 scrolls to 0 and posts the rest. If card 3's holder is not
                            // attached, nothing moves but the key is still consumed.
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
                                recyclerView.post(new PostRunnable(recyclerView, (byte) 19));
                            }
                            return true;
                        }
                        // Left on any card after the first focuses the previous card; on the first
                        // card it opens the drawer, but only if the context is a
                        // BaseDrawerActivity.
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
                        // Left is consumed in both cases, including when no drawer could be
                        // opened.
                        return true;
                    }
                }
                return false;
            }
            // Kind 15: the same horizontal rules as kind 13, except that focus goes to the
            // neighbour's cardRoot child and up is handed to the list state's dispatcher.
            case 15: {
                RecyclerView.ViewHolder holder = (CardItemHolder) this.target;
                CardListState state = (CardListState) this.data;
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
                                if (nextPos < state.getItemCount()) {
                                    RecyclerView.ViewHolder neighbor = recyclerView.findViewHolderForAdapterPosition(nextPos);
                                    if (neighbor != null) {
                                        View neighborView = neighbor.itemView;
                                        if (neighborView != null) {
                                            // Focus targets the cardRoot view inside the
                                            // neighbour, not its item view; a neighbour without
                                            // that child gets no focus, but the key is still
                                            // consumed.
                                            View neighborCard = neighborView.findViewById(R.id.cardRoot);
                                            if (neighborCard != null) {
                                                neighborCard.requestFocus();
                                            }
                                        }
                                    }
                                } else {
                                    recyclerView.scrollToPosition(0);
                                    recyclerView.post(new PostRunnable(recyclerView, (byte) 21));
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
                                        View neighborCard = neighborView.findViewById(R.id.cardRoot);
                                        if (neighborCard != null) {
                                            neighborCard.requestFocus();
                                        }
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
                        // Up (key code 19) returns whatever the dispatcher returns, cast to
                        // Boolean, so the dispatcher decides whether up is consumed; down is never
                        // handled here.
                        return (Boolean) ((TaskDispatcher) state.dispatcher).invoke();
                    }
                }
                return false;
            }
            // Kind 18: a held select on a logo card fires the long-press callback once, for the
            // logo at this holder's position.
            case 18: {
                CardHolder holder = (CardHolder) this.target;
                LogoInfo info = (LogoInfo) this.data;
                if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
                    int action = event.getAction();
                    // A short press returns false on both down and up, so the view's normal click
                    // handling still sees it.
                    if (action == KeyEvent.ACTION_DOWN) {
                        // Only a held (long or repeated) press triggers the action, once per press
                        if (!(event.isLongPress() || event.getRepeatCount() >= 1) || holder.longPressActive) {
                            return false;
                        }
                        System.currentTimeMillis();
                        // The flag is set before the lookup, so later repeats of the same held
                        // press return false above until key-up clears it.
                        holder.longPressActive = true;
                        List liveLogos = info.items;
                        // getOrNull yields null for -1 or for any position past the list's end,
                        // and then the key is not consumed.
                        MediaItem selectedLogo = (MediaItem) CollectionsKt.getOrNull(liveLogos, holder.getAdapterPosition());
                        if (selectedLogo == null) {
                            return false;
                        }
                        info.callback.onLongPress(selectedLogo);
                        return true;
                    } else if (action == KeyEvent.ACTION_UP) {
                        // The release of a press that fired the callback is consumed and resets
                        // the flag so the next press starts fresh; the release of a short press
                        // passes through.
                        if (!holder.longPressActive) {
                            return false;
                        }
                        holder.longPressActive = false;
                        return true;
                    }
                }
                return false;
            }
            // Kind 19: the same 24 dp scroll step as kind 2, with density read from the app
            // context instead of an activity.
            case 19: {
                AppContext context = (AppContext) this.target;
                ScrollView scrollView = (ScrollView) this.data;
                if (event.getAction() == 0) {
                    float density = context.getResources().getDisplayMetrics().density;
                    int scrollAmount = (int) (24 * density);
                    switch (keyCode) {
                        case 19:
                            scrollView.smoothScrollBy(0, -scrollAmount);
                            return true;
                        case 20:
                            scrollView.smoothScrollBy(0, scrollAmount);
                            return true;
                    }
                }
                return false;
            }
            // Kind 22: like kind 13, but right on the last card wraps only when that card is not
            // also the first.
            case 22: {
                RecyclerView.ViewHolder holder = (ItemViewHolder4) this.target;
                RecyclerView.Adapter adapter = (ItemAdapter2) this.data;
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
                                return true;
                            } else if (position > 0) {
                                recyclerView.scrollToPosition(0);
                                recyclerView.post(new PostRunnable(recyclerView, (byte) 29));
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
            // Kind 23: like kind 13, but the wrap from the last card posts a PostScrollRunnable
            // instead of a PostRunnable, and it wraps even in a one-card list.
            case 23: {
                RecyclerView.ViewHolder holder = (CardViewHolder) this.target;
                RecyclerView.Adapter adapter = (ItemAdapter2) this.data;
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
                                return true;
                            } else {
                                recyclerView.scrollToPosition(0);
                                recyclerView.post(new PostScrollRunnable(recyclerView, (byte) 1));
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
            // Kind 24 is routed to the private handler above; its behaviour is described there.
            case 24:
                return this.onGridKeyEvent(view, keyCode, event);
        }
        // Reached by any kind without a case; the event is left unconsumed.
        return false;
    }

    /**
     * Handles D-pad keys for a card in a grid laid out by GridLayoutManager: down is consumed only
     * on the last row, left from the first column opens the drawer, and right from the last column
     * wraps to the start of the next row. A layout manager of another type, a missing RecyclerView
     * or an unbound holder makes every key pass through.
     */
    private final boolean onGridKeyEvent(View view, int keyCode, KeyEvent event) {
        RecyclerView.ViewHolder holder = (CardHolderB) this.target;
        RecyclerView.Adapter adapter = (CardListState) this.data;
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
                        // Row and column come from the span count: with 4 spans, position 6 is row
                        // 1 (6 / 4) and column 2 (6 % 4).
                        int column = position % spanCount;
                        switch (keyCode) {
                            case 20:
                                // Down is consumed only on the last row, which keeps focus from
                                // leaving the grid downward. Example: 10 items and 4 spans give a
                                // last row of (10 - 1) / 4 = 2, so position 9 is consumed and
                                // position 5, on row 1, passes through.
                                return position / spanCount >= (adapter.getItemCount() - 1) / spanCount;
                            case 21:
                                // Left from column 0 opens the drawer and is consumed even when
                                // there is no drawer; left from any other column is left to
                                // default focus search.
                                if (column == 0) {
                                    Context context = itemView.getContext();
                                    BaseDrawerActivity drawer = context instanceof BaseDrawerActivity ? (BaseDrawerActivity)context : null;
                                    if (drawer != null) {
                                        drawer.openDrawerIfIdle();
                                    }
                                } else {
                                    return false;
                                }
                                break;
                            case 22:
                                if (column == spanCount - 1) {
                                    // Example: with 4 spans and 10 items, right on position 7
                                    // (column 3) gives 7 - 3 + 4 = 8, which exists, so the grid
                                    // scrolls there and posts a runnable with that index.
                                    int nextRowStart = position - column + spanCount;
                                    // When the next row would start past the last item, as for
                                    // position 3 in a 4-item grid giving 4, the switch breaks and
                                    // the key is consumed with no move.
                                    if (nextRowStart < adapter.getItemCount()) {
                                        recyclerView.scrollToPosition(nextRowStart);
                                        recyclerView.post(new FocusRunnable2(recyclerView, nextRowStart, (byte) 17));
                                        return true;
                                    }
                                } else {
                                    return false;
                                }
                                break;
                            default:
                                return false;
                        }
                        // Reached after a left from column 0, or after a right from the last
                        // column when there is no next row; both consume the key.
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
