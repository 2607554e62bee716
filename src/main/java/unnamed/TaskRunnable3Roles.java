/*
 * Runs one small deferred task chosen by the kind byte, with owner and payload carrying the two
 * objects that task reads. run() casts them to the types its case expects, so a task built with
 * the wrong objects fails with a ClassCastException. The tasks cover several areas: restoring
 * focus on league pages, rebuilding a browse fragment's grid of card rows, forwarding media
 * metrics events, sending a custom command's result, classifying the active network and starting a
 * player search. Each case writes its effects back into the objects it was given rather than into
 * this instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.common.TvScrollView;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.livenow.LiveNowBrowseActivity;
import com.google.android.material.button.MaterialButton;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import androidx.media3.common.util.Assertions;
import kotlin.collections.MapsKt;
import kotlin.Lazy;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * TaskRunnable3's kinds 11 to 20, media3-session's session internals (player event fan-out, overriding player updates, custom command results with ResultReceiver, event consumers) that nothing in the app creates; this file stays out of the build (the app uses the served media3-session).
 * Also kinds 1, 7, 10, 24 and 27 and the kind 17 constructor, which nothing creates:
 * a league page focus restore (1), MaterialButton's width-animation end (7, Material's
 * package-private fields), the left-out BrowseRowsFragment copy's row setup (10), media3's NetworkTypeObserver update
 * (24), a keyed task cancel on absent types (27); the kind 17 constructor only the left-out ReviewFlowCallbackRoles uses.
 * Kinds 2 (a league list's first-row focus, with its constructor), 6 (a login rejection notice, made only by
 * the left-out PlaybackHelperRoles) and 23 (media3's NetworkTypeObserver receiver registration, made only by the left-out
 * VolumeOverlayControllerRoles).
 * Also 28 (a tagged row's focus in the player picker copy), made only by the left-out picker copy.
 * Also the default, 29 (the player picker copy's debounced search), made only by the left-out SwitchingTextWatcherRoles.
 */
public final class TaskRunnable3Roles {
    /**
     * Selects the case in run(); it is final, so a task keeps its kind for life.
     */
    public final byte kind;
    /**
     * The object the task works on (an activity, view, fragment, session, listener, receiver or
     * monitor, depending on kind); it is not final, so callers of the bare-kind constructor assign
     * it afterwards.
     */
    public Object owner;
    /**
     * The second object the task needs, such as an event, a FocusTarget, a Context, a tag, a query
     * or a Runnable; like owner, it is filled in after construction when only the kind is given.
     */
    public Object payload;

    /**
     * Leaves owner and payload null; most cases of run() dereference them, so both must be
     * assigned before run() is called.
     */
    public TaskRunnable3Roles(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds a kind 17 task; run() for that kind only invokes the stored Runnable.
     */
    public TaskRunnable3Roles(PlaybackSession3 playbackSession, Buffer2 buffer, Runnable runnable) {
        this.kind = (byte) 17;
        this.owner = playbackSession;
        this.payload = runnable;
    }

    /**
     * Builds a kind 2 task, which focuses the first row of the given RecyclerView.
     */
    public TaskRunnable3Roles(RecyclerView recyclerView, LeagueDetailActivity leagueDetailActivity) {
        this.kind = (byte) 2;
        this.payload = recyclerView;
        this.owner = leagueDetailActivity;
    }


    /**
     * Every case returns, so a call runs exactly one task; kind 29 and any kind without its own
     * case fall through to the default search task.
     */
    public final void run() {
        switch (this.kind) {
                // Restores focus to the view a FocusTarget describes, but only while the activity
                // still has pendingFocus set. On success it clears the pending state, otherwise it
                // schedules another try.
                case 1: {
                    LeagueDetailActivity activity = (LeagueDetailActivity) this.owner;
                    FocusTarget focusTarget = (FocusTarget) this.payload;
                    if (activity.pendingFocus) {
                        String tag = focusTarget.tag;
                        View view = null;
                        // Ordinals 0 to 3 name fixed views. Ordinals 4 to 6 and 8 search a row for
                        // a child tagged with the target's tag. Ordinals 7 and 9 look the tag up
                        // as an item id in a section list. Any other ordinal logs and returns
                        // without touching pendingFocus or the attempt count.
                        switch (focusTarget.section.ordinal()) {
                            case 0:
                                view = activity.binding().standingsSection.standingsRow;
                                // A fixed view that is not shown (hidden itself or under a hidden
                                // parent) counts as not found, which sends control to the retry
                                // branch below.
                                if (!view.isShown()) {
                                    view = null;
                                }
                                break;
                            case 1:
                                view = activity.binding().standingsSection.standingsHeader;
                                if (!view.isShown()) {
                                    view = null;
                                }
                                break;
                            case 2:
                                view = activity.binding().standingsSection.standingsFooter;
                                if (!view.isShown()) {
                                    view = null;
                                }
                                break;
                            case 3:
                                view = activity.binding().ufcSection.fightCardRow;
                                if (!view.isShown()) {
                                    view = null;
                                }
                                break;
                            case 4:
                                view = PromotionHelper.findTaggedView(activity, activity.binding().ufcSection.rankRow,
                                        R.id.tag_ufc_rank_row_id, tag);
                                break;
                            case 5:
                                view = PromotionHelper.findTaggedView(activity, activity.binding().ufcSection.p4pRow,
                                        R.id.tag_ufc_p4p_row_id, tag);
                                break;
                            case 6:
                                view = PromotionHelper.findTaggedView(activity, activity.binding().ufcSection.championRow,
                                        R.id.tag_ufc_champion_row_id, tag);
                                break;
                            case 7:
                                // A null or blank tag leaves view null, so the matches section can
                                // then only be retried, never focused.
                                if (tag != null && !StringsKt.isBlank(tag)) {
                                    SectionList matchSections = activity.matchSections;
                                    if (matchSections != null) {
                                        ArrayList items = matchSections.items;
                                        int size = items.size();
                                        int index = -1;
                                        // Linear scan for the first item whose id equals the tag,
                                        // so with duplicate ids the earliest wins. Example: items
                                        // with ids a, b, c and tag b give index 1.
                                        for (int j = 0; j < size; j++) {
                                            if (((VideoDetails) items.get(j)).id.equals(tag)) {
                                                index = j;
                                                break;
                                            }
                                        }
                                        if (index >= 0) {
                                            // scrollToPosition only requests a scroll, and the
                                            // holder for that position may not exist until the
                                            // next layout pass. In that case view stays null and
                                            // the retry branch runs.
                                            RecyclerView recyclerView = (RecyclerView) activity.binding().matchesSection.matchesRecycler;
                                            recyclerView.scrollToPosition(index);
                                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                                            if (holder != null) {
                                                view = holder.itemView;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 8:
                                view = PromotionHelper.findTaggedView(activity,
                                        (LinearLayout) activity.binding().rosterSection.rosterCard,
                                        R.id.tag_ufc_roster_card_id, tag);
                                break;
                            case 9:
                                if (tag != null && !StringsKt.isBlank(tag)) {
                                    SectionList newsSections = activity.newsSections;
                                    if (newsSections != null) {
                                        ArrayList items = newsSections.items;
                                        int size = items.size();
                                        int index = -1;
                                        for (int j = 0; j < size; j++) {
                                            // Intrinsics.areEqual compares null-safely, so an item
                                            // whose id is null is simply passed over.
                                            if (Intrinsics.areEqual(((RowEntry) items.get(j)).id, tag)) {
                                                index = j;
                                                break;
                                            }
                                        }
                                        if (index >= 0) {
                                            RecyclerView recyclerView = (RecyclerView) activity.binding().newsSection.newsRecycler;
                                            recyclerView.scrollToPosition(index);
                                            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
                                            if (holder != null) {
                                                view = holder.itemView;
                                            }
                                        }
                                    }
                                }
                                break;
                            default:
                                Logger2.logUnknownSection();
                                return;
                        }
                        // A view found by tag may still be off screen, so visibility is checked
                        // once more before focusing.
                        if (view != null && view.isShown()) {
                            if (view.requestFocus()) {
                                // After focus succeeds, a FocusRestore posted on the content
                                // container receives the saved focusPosition. The pending flag and
                                // attempt counter are then reset so later passes do not refocus.
                                int focusPosition = activity.focusPosition;
                                activity.binding().contentContainer.post(new FocusRestore(activity, focusPosition, (byte) 0));
                                activity.pendingFocus = false;
                                activity.focusAttempts = 0;
                            } else {
                                // requestFocus can refuse, for instance when the view is not
                                // focusable yet. That is retried like a missing view, but without
                                // the 20-attempt limit checked below.
                                PromotionHelper.scheduleScrollRetry(activity);
                            }
                        } else if (activity.focusAttempts < 20) {
                            PromotionHelper.scheduleScrollRetry(activity);
                        } else {
                            activity.pendingFocus = false;
                            activity.focusAttempts = 0;
                        }
                    }
                    return;
                }
                // The stored Runnable runs before the button is touched. The layout-parameter
                // block below applies at most once per stored value because the field is nulled
                // afterwards, while requestLayout runs every time.
                case 7: {
                    MaterialButton materialButton = (MaterialButton) this.owner;
                    Runnable runnable = (Runnable) this.payload;
                    int[] stateSet = MaterialButton.b0;
                    runnable.run();
                    LinearLayout.LayoutParams layoutParams = materialButton.N;
                    if (layoutParams != null) {
                        materialButton.setLayoutParams(layoutParams);
                        materialButton.N = null;
                        materialButton.K = Integer.MIN_VALUE;
                    }
                    materialButton.requestLayout();
                    return;
                }
                // Syncs a browse fragment's card grid with a ScreenState. It sets the row width,
                // keeps an optional top-10 row at index 0 in step with the pinned list, then
                // patches changed cards in place, rebuilds all card rows, or appends new cards.
                // Nothing happens while the fragment is not added.
                case 10: {
                    BrowseRowsFragment browseRowsFragment = (BrowseRowsFragment) this.owner;
                    ScreenState screenState = (ScreenState) this.payload;
                    boolean added = browseRowsFragment.isAdded();
                    Lazy presenterLazy = browseRowsFragment.presenterLazy;
                    ArrayList entries = browseRowsFragment.entries;
                    if (added) {
                        // Columns per row are 7 without a context. With a context they are 6 when
                        // the orientation is 2 and the width is at least 960dp; otherwise 5 from
                        // 720dp, 3 from 600dp and 2 below. Example: a 700dp-wide screen failing
                        // the first test gets 3 columns.
                        int columns = 6;
                        Context context = browseRowsFragment.getContext();
                        if (context == null) {
                            columns = 7;
                        } else {
                            Configuration configuration = context.getResources().getConfiguration();
                            boolean landscape = configuration.orientation == 2;
                            int screenWidthDp = configuration.screenWidthDp;
                            if (!landscape || screenWidthDp < 960) {
                                columns = screenWidthDp >= 720 ? 5 : screenWidthDp >= 600 ? 3 : 2;
                            }
                        }
                        browseRowsFragment.pageSize = columns;
                        // Pinned items feed the top-10 row only while the state is pristine. Four
                        // outcomes follow: row already shown (refresh or repopulate), row not
                        // shown but pinned items exist (insert at index 0), row shown but state no
                        // longer pristine (remove), otherwise nothing.
                        boolean isPristine = screenState.isPristine();
                        List pinned = screenState.pinned;
                        List featured = screenState.featured;
                        if (isPristine && browseRowsFragment.top10Enabled) {
                            // Pinned items are reduced to cache keys. An unchanged key list means
                            // the same items in the same order, so a refresh replaces a full
                            // repopulation.
                            ArrayList pinnedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinned, 10));
                            for (Object item : pinned) {
                                pinnedKeys.add(Integer.valueOf(WorkUtils.computeCacheKey((PlaybackSpec) item)));
                            }
                            if (pinnedKeys.equals(browseRowsFragment.latestItems)) {
                                browseRowsFragment.refreshTop10(pinned);
                            } else {
                                browseRowsFragment.populateTop10(pinned);
                                browseRowsFragment.latestItems = pinnedKeys;
                            }
                        } else if (isPristine && !pinned.isEmpty()) {
                            browseRowsFragment.populateTop10(pinned);
                            ArrayList pinnedKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(pinned, 10));
                            for (Object item : pinned) {
                                pinnedKeys.add(Integer.valueOf(WorkUtils.computeCacheKey((PlaybackSpec) item)));
                            }
                            browseRowsFragment.latestItems = pinnedKeys;
                            ObservableList top10Adapter = browseRowsFragment.top10Adapter;
                            if (top10Adapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("top10Adapter");
                                throw null;
                            }
                            // The new row is kept in currentRow so it can later be found and
                            // removed. It is inserted at index 0 with a single-item insert
                            // notification, so the existing rows are only shifted.
                            AdapterHolder top10Row = browseRowsFragment.currentRow = new AdapterHolder(top10Adapter);
                            ObservableList rowsAdapter = browseRowsFragment.rowsAdapter;
                            if (rowsAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                throw null;
                            }
                            rowsAdapter.items.add(0, top10Row);
                            rowsAdapter.notifier.notifyItemInserted(0);
                            browseRowsFragment.top10Enabled = true;
                        } else if (!isPristine && browseRowsFragment.top10Enabled) {
                            AdapterHolder top10Row = browseRowsFragment.currentRow;
                            if (top10Row != null) {
                                ObservableList rowsAdapter = browseRowsFragment.rowsAdapter;
                                if (rowsAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                    throw null;
                                }
                                ArrayList rows = rowsAdapter.items;
                                // indexOf matches by equals. If the row is already gone nothing is
                                // removed, but the flags and key list are still cleared.
                                int index = rows.indexOf(top10Row);
                                if (index >= 0) {
                                    rows.remove(index);
                                    rowsAdapter.notifier.notifyItemRangeRemoved(index, 1);
                                }
                            }
                            browseRowsFragment.currentRow = null;
                            browseRowsFragment.top10Enabled = false;
                            browseRowsFragment.latestItems = EmptyList.INSTANCE;
                        }
                        ArrayList featuredKeys = new ArrayList(CollectionsKt.collectionSizeOrDefault(featured, 10));
                        for (Object item : featured) {
                            featuredKeys.add(Integer.valueOf(WorkUtils.computeCacheKey((PlaybackSpec) item)));
                        }
                        // The featured list is compared by cache keys with the list the grid was
                        // last built from. Only an equal, non-empty list keeps the existing rows.
                        if (featuredKeys.equals(browseRowsFragment.items) && !browseRowsFragment.items.isEmpty()) {
                            // Same items in the same order: only swap changed entries in place.
                            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(featured, 10));
                            // The map holds at least 16 buckets. With duplicate keys the later
                            // item wins, so a card is matched against the last featured item
                            // sharing its key.
                            LinkedHashMap byKey = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                            for (Object item : featured) {
                                byKey.put(WorkUtils.computeCacheKey((PlaybackSpec) item), item);
                            }
                            int rowCount = entries.size();
                            for (int r = 0; r < rowCount; r++) {
                                ObservableList row = (ObservableList) entries.get(r);
                                int itemCount = row.items.size();
                                for (int j = 0; j < itemCount; j++) {
                                    Object entry = row.items.get(j);
                                    // Rows may hold objects other than PlaybackSpec; those are
                                    // skipped. A card is replaced only when the map has an item
                                    // for its key that is not equal to it, so unchanged cards are
                                    // left bound.
                                    PlaybackSpec playbackSpec = entry instanceof PlaybackSpec ? (PlaybackSpec) entry : null;
                                    if (playbackSpec != null) {
                                        PlaybackSpec replacement = (PlaybackSpec) byKey.get(WorkUtils.computeCacheKey(playbackSpec));
                                        if (replacement != null && !replacement.equals(playbackSpec)) {
                                            row.replace(j, replacement);
                                        }
                                    }
                                }
                            }
                            // refreshTop10 runs after the patch whether or not the top-10 row is
                            // currently enabled.
                            browseRowsFragment.refreshTop10(pinned);
                        } else {
                            int featuredCount = featured.size();
                            // pendingSelection is the number of featured items the grid was last
                            // built with; it is set to featured.size() further down.
                            int loadedCount = browseRowsFragment.pendingSelection;
                            // A full rebuild runs when the list did not grow or nothing was built
                            // yet; otherwise only the items past loadedCount are added. Example:
                            // 12 built and 20 now featured takes the append branch. 12 built and
                            // 12 or 8 now featured takes the rebuild.
                            if (featuredCount <= loadedCount || loadedCount <= 0) {
                                String label = ((VodType) browseRowsFragment.statusLazy.getValue()).label;
                                // A shown top-10 row sits at index 0, so removal starts at index 1
                                // to keep it.
                                int firstRow = browseRowsFragment.top10Enabled ? 1 : 0;
                                // Removes one row per pass at firstRow until only the protected
                                // rows remain. Example: 4 rows with top-10 enabled take three
                                // passes, each removing index 1, leaving the top-10 row.
                                while (true) {
                                    ObservableList rowsAdapter = browseRowsFragment.rowsAdapter;
                                    if (rowsAdapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                        throw null;
                                    }
                                    if (rowsAdapter.items.size() <= firstRow) {
                                        break;
                                    }
                                    ObservableList adapter = browseRowsFragment.rowsAdapter;
                                    if (adapter == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                        throw null;
                                    }
                                    ArrayList rows = adapter.items;
                                    int min = Math.min(1, rows.size() - firstRow);
                                    if (min > 0) {
                                        for (int j = 0; j < min; j++) {
                                            rows.remove(firstRow);
                                        }
                                        adapter.notifier.notifyItemRangeRemoved(firstRow, min);
                                    }
                                }
                                // entries mirrors the card rows held in rowsAdapter after the
                                // top-10 row, so it is cleared together with them before
                                // refilling.
                                entries.clear();
                                if (!featured.isEmpty()) {
                                    HorizontalList rowsGrid = browseRowsFragment.rowsGrid;
                                    // The grid's alignment offset is set to 28 percent only when
                                    // it differs, so an unchanged grid gets no redundant update.
                                    if (rowsGrid != null && rowsGrid.getWindowAlignmentOffsetPercent() != 28.0F) {
                                        rowsGrid.setWindowAlignmentOffsetPercent(28.0F);
                                    }
                                    // Featured items are split into rows of pageSize, and the last
                                    // row may be shorter. Example: 14 items with pageSize 5 give
                                    // rows of 5, 5 and 4.
                                    ArrayList chunks = CollectionsKt.chunked(featured, browseRowsFragment.pageSize);
                                    int chunkCount = chunks.size();
                                    int index = 0;
                                    for (int j = 0; j < chunkCount; j++) {
                                        List chunk = (List) chunks.get(j);
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        // Each row is a fresh ObservableList sharing one lazily
                                        // made card presenter. It is added to entries and, wrapped
                                        // with a kind 9 RowHandler, to rowsAdapter, which keeps
                                        // both lists in the same order.
                                        ObservableList row = new ObservableList((CardPresenter) presenterLazy.getValue());
                                        for (Object item : chunk) {
                                            row.add(item);
                                        }
                                        entries.add(row);
                                        RowHandler rowHandler = new RowHandler((byte) 9);
                                        ObservableList rowsAdapter = browseRowsFragment.rowsAdapter;
                                        if (rowsAdapter == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                            throw null;
                                        }
                                        rowsAdapter.add(new AdapterHolder(rowHandler, row));
                                        index = nextIndex;
                                    }
                                }
                            } else {
                                // More items than before: top up the last row, then append new rows.
                                List remaining = CollectionsKt.drop(featured, loadedCount);
                                if (!remaining.isEmpty()) {
                                    int lastRowSize;
                                    // lastRowSize is how many cards the last existing row holds,
                                    // assuming the rows were built pageSize wide. It is
                                    // loadedCount mod pageSize, or a full pageSize when that
                                    // remainder is zero.
                                    if (loadedCount > 0) {
                                        lastRowSize = browseRowsFragment.pageSize;
                                        int remainder = loadedCount % lastRowSize;
                                        if (remainder != 0) {
                                            lastRowSize = remainder;
                                        }
                                    } else {
                                        lastRowSize = 0;
                                    }
                                    int filled;
                                    // Only a partly filled last row is topped up. Example:
                                    // pageSize 5, loadedCount 12 and 20 featured leave 8
                                    // remaining; the last row holds 2, so 3 are added to it and
                                    // the other 5 form one new row. With loadedCount 10 the last
                                    // row is full, so all 10 remaining items go to new rows.
                                    if (1 <= lastRowSize && lastRowSize < browseRowsFragment.pageSize && !entries.isEmpty()) {
                                        ObservableList lastRow = (ObservableList) CollectionsKt.last(entries);
                                        int min = Math.min(browseRowsFragment.pageSize - lastRowSize, remaining.size());
                                        filled = 0;
                                        for (int j = 0; j < min; j++) {
                                            lastRow.add(remaining.get(j));
                                            filled++;
                                        }
                                    } else {
                                        filled = 0;
                                    }
                                    List rest = CollectionsKt.drop(remaining, filled);
                                    if (!rest.isEmpty()) {
                                        ArrayList chunks = CollectionsKt.chunked(rest, browseRowsFragment.pageSize);
                                        int chunkCount = chunks.size();
                                        for (int j = 0; j < chunkCount; j++) {
                                            List chunk = (List) chunks.get(j);
                                            ObservableList row = new ObservableList((CardPresenter) presenterLazy.getValue());
                                            for (Object item : chunk) {
                                                row.add(item);
                                            }
                                            entries.add(row);
                                            ObservableList rowsAdapter = browseRowsFragment.rowsAdapter;
                                            if (rowsAdapter == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                                                throw null;
                                            }
                                            RowHandler rowHandler = new RowHandler((byte) 9);
                                            rowsAdapter.add(new AdapterHolder(rowHandler, row));
                                        }
                                    }
                                }
                            }
                            // Records the count and keys the grid now reflects, so the next call
                            // can choose between patch, append and rebuild.
                            browseRowsFragment.pendingSelection = featured.size();
                            browseRowsFragment.items = featuredKeys;
                            // A pending rows-focus request is consumed here and handed to a
                            // DeferredTask that the grid runs 100 ms later, after the row changes
                            // above.
                            if (browseRowsFragment.rowsFocused) {
                                browseRowsFragment.rowsFocused = false;
                                View rowsGrid = browseRowsFragment.rowsGrid;
                                if (rowsGrid != null) {
                                    rowsGrid.postDelayed(new DeferredTask(browseRowsFragment, (byte) 12), 100L);
                                }
                            }
                        }
                    }
                    return;
                }
                // Kinds 11 to 15 each forward one media metrics event to the matching callback of
                // the listener held in owner.
                case 11:
                    ((PlaybackEventListener) this.owner).onTrackChange((TrackChangeEvent) this.payload);
                    return;
                case 12:
                    ((PlaybackEventListener) this.owner).onNetworkEvent((NetworkEvent) this.payload);
                    return;
                case 13:
                    ((PlaybackEventListener) this.owner).onPlaybackError((PlaybackErrorEvent) this.payload);
                    return;
                case 14:
                    ((PlaybackEventListener) this.owner).onPlaybackMetrics((PlaybackMetrics) this.payload);
                    return;
                case 15:
                    ((PlaybackEventListener) this.owner).onPlaybackState((PlaybackStateEvent) this.payload);
                    return;
                // Installs the overriding player only when it is not already the current one, so
                // repeated posts with the same player cause no replacement.
                case 16: {
                    PlaybackSession3 playbackSession = (PlaybackSession3) this.owner;
                    OverridingPlayer overridingPlayer = (OverridingPlayer) this.payload;
                    PlayerState current = playbackSession.currentPlayer;
                    if (overridingPlayer != current.player) {
                        playbackSession.replacePlayer(current, new PlayerState(overridingPlayer));
                    }
                    return;
                }
                case 17: {
                    Runnable runnable = (Runnable) this.payload;
                    runnable.run();
                    return;
                }
                // Unlike kind 16, no current-player check is made, and null is passed as the
                // previous state.
                case 18:
                    ((PlaybackSession3) this.owner).replacePlayer(null, (PlayerState) this.payload);
                    return;
                // Sends the custom command's result code and extras to the ResultReceiver. A
                // cancelled command is reported as PlaybackError(1) and a failed one as
                // PlaybackError(-1), each after a warning under the session tag.
                case 19: {
                    CustomCommandHandler customCommandHandler = (CustomCommandHandler) this.owner;
                    ResultReceiver resultReceiver = (ResultReceiver) this.payload;
                    PlaybackError playbackError;
                    try {
                        // Lets the checked exceptions below be caught.
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        playbackError = (PlaybackError) customCommandHandler.result;
                        // A null result makes checkNotNull throw before any result reaches the
                        // receiver.
                        Assertions.checkNotNull(playbackError, "SessionResult must not be null");
                    } catch (CancellationException e) {
                        LogUtil.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                        playbackError = new PlaybackError(1);
                    } catch (ExecutionException | InterruptedException e) {
                        LogUtil.warn("MediaSessionLegacyStub", "Custom command failed", e);
                        playbackError = new PlaybackError(-1);
                    }
                    resultReceiver.send(playbackError.errorCode, playbackError.extras);
                    return;
                }
                case 20:
                    ((EventConsumer) this.owner).accept((CustomEvent) this.payload);
                    return;
                // Works out a network class from the active connection and hands it to the
                // monitor.
                case 24: {
                    ConnectivityReceiver connectivityReceiver = (ConnectivityReceiver) this.owner;
                    Context context = (Context) this.payload;
                    NetworkTypeMonitor monitor = (NetworkTypeMonitor) connectivityReceiver.target;
                    // With no ConnectivityManager, or when reading the active network throws a
                    // SecurityException, the class is 0. With no active network, or one that is
                    // not connected, it is 1.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    int networkType;
                    detect: {
                        if (connectivityManager == null) {
                            networkType = 0;
                            break detect;
                        }
                        NetworkInfo activeNetworkInfo;
                        try {
                            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        } catch (SecurityException e) {
                            networkType = 0;
                            break detect;
                        }
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                            break detect;
                        }
                        // For most connection types the type alone picks the class. For types 0, 4
                        // and 5 the subtype refines it: unlisted subtypes give 6, and unlisted
                        // types give 8.
                        switch (activeNetworkInfo.getType()) {
                            case 1:
                                networkType = 2;
                                break;
                            case 0:
                            case 4:
                            case 5:
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 maps to 9 only on API 29 and above; earlier
                                        // versions get 0.
                                        networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                                break;
                            case 6:
                                networkType = 5;
                                break;
                            case 9:
                                networkType = 7;
                                break;
                            default:
                                networkType = 8;
                                break;
                        }
                    }
                    // On API 31 and above, a class of 5 is not passed to onNetworkType here; a
                    // telephony callback is registered for the monitor instead.
                    if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                        PlatformApi.registerTelephonyCallback(context, monitor);
                    } else {
                        monitor.onNetworkType(networkType);
                    }
                    return;
                }
                // Drops all work queued under the key: a pending entry is evicted and the queue
                // committed, and an active task with the same key is cancelled. Nothing happens
                // when the controller is missing or released.
                case 27: {
                    TaskHost taskHost = (TaskHost) this.owner;
                    String key = (String) this.payload;
                    TaskController controller = taskHost.controller;
                    if (controller != null && !controller.released) {
                        TaskRegistry registry = controller.registry;
                        PendingQueue pendingQueue = (PendingQueue) registry.pendingQueue;
                        if (pendingQueue != null) {
                            QueueEntry entry = (QueueEntry) pendingQueue.entries.get(key);
                            if (entry != null) {
                                pendingQueue.evict(key, entry);
                                pendingQueue.commit();
                            }
                        }
                        ActiveTask activeTask = (ActiveTask) registry.activeTask;
                        // The payload key must be non-null whenever an active task exists, because
                        // equals is called on it.
                        if (activeTask != null && key.equals(activeTask.key)) {
                            activeTask.cancel();
                        }
                    }
                    return;
                }
                // Prefers the holder at adapter position 0 if it is laid out, otherwise a view
                // ChildViewFinder returns for the list. If neither exists, focus stays where it
                // was.
                case 2: {
                    LeagueDetailActivity activity = (LeagueDetailActivity) this.owner;
                    RecyclerView recyclerView = (RecyclerView) this.payload;
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(0);
                    View view = null;
                    if (holder != null) {
                        view = holder.itemView;
                    }
                    if (view == null) {
                        view = ChildViewFinder.findFocusable(activity, recyclerView);
                    }
                    if (view != null) {
                        view.requestFocus();
                    }
                    return;
                }
                // Hides the given overlay when one is present, then posts the rejection message
                // through a Handler bound to the main looper.
                case 6: {
                    FrameLayout frameLayout = (FrameLayout) this.owner;
                    Activity activity = (Activity) this.payload;
                    if (frameLayout != null) {
                        frameLayout.setVisibility(8);
                    }
                    CommonUtils2.postActivityAction(activity, "Login Rejected, Try Again", new Handler(Looper.getMainLooper()));
                    return;
                }
                // Registers a new kind 5 ConnectivityReceiver for the monitor, so it hears
                // connectivity-change broadcasts; each run registers a separate receiver.
                case 23: {
                    NetworkTypeMonitor monitor = (NetworkTypeMonitor) this.owner;
                    Context context = (Context) this.payload;
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new ConnectivityReceiver(monitor, (byte) 5), intentFilter);
                    return;
                }
                // Focuses the first child whose tag equals the payload, compared null-safely.
                // Later children with the same tag are ignored, and no match leaves focus
                // unchanged.
                case 28: {
                    ViewGroup group = (LinearLayout) this.owner;
                    String tag = (String) this.payload;
                    int childCount = group.getChildCount();
                    for (int j = 0; j < childCount; j++) {
                        View childAt = group.getChildAt(j);
                        if (Intrinsics.areEqual(childAt.getTag(), tag)) {
                            childAt.requestFocus();
                            break;
                        }
                    }
                    return;
                }
                // Starts a player search: it cancels the previous request, raises searchRequestId
                // and builds the request. It then stores the new Call in myPlayersRequest, or null
                // when nothing was sent.
                default: {
                    PlayerPickerDialog playerPickerDialog = (PlayerPickerDialog) this.owner;
                    String query = (String) this.payload;
                    Call newRequest = null;
                    Call previousRequest = playerPickerDialog.myPlayersRequest;
                    if (previousRequest != null) {
                        previousRequest.cancel();
                    }
                    // Both callbacks built below carry this new id; each run raises the counter by
                    // one, for example from 4 to 5.
                    int requestId = playerPickerDialog.searchRequestId + 1;
                    playerPickerDialog.searchRequestId = requestId;
                    // The query is percent-encoded before it is joined into the path. The
                    // charset-name overload throws a checked exception, which is caught here
                    // and rethrown unchecked.
                    String encode;
                    try {
                        encode = URLEncoder.encode(query, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                    // The request is made only when the dialog's activity is a BaseDrawerActivity.
                    // Otherwise nothing is sent and no callback is invoked, though the old request
                    // has already been cancelled and is cleared below.
                    Activity dialogActivity = playerPickerDialog.activity;
                    BaseDrawerActivity baseDrawerActivity = dialogActivity instanceof BaseDrawerActivity
                            ? (BaseDrawerActivity) dialogActivity : null;
                    if (baseDrawerActivity != null) {
                        String joinPath = RequestFactory.concat2("v2/sports/players/search?q=", encode);
                        SearchCallback searchCallback = new SearchCallback(requestId, playerPickerDialog, (byte) 0);
                        SearchCallback errorCallback = new SearchCallback(requestId, playerPickerDialog, (byte) 1);
                        // Without an active network, or when its capabilities lack capability 12,
                        // the error callback is posted on the UI thread and no request is made.
                        Object systemService = baseDrawerActivity.getSystemService("connectivity");
                        ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                            String string = baseDrawerActivity.getString(R.string.api_host);
                            // The host loses trailing slashes and the path loses leading slashes
                            // before they are joined with exactly one slash, so a host configured
                            // with a final slash does not produce a double slash.
                            String host = StringsKt.trimEnd(string, '/');
                            String join = UrlJoiner.join(host, "/", StringsKt.trimStart(joinPath, '/'));
                            HttpUrl parsedUrl = null;
                            try {
                                // HttpUrl.get throws IllegalArgumentException for an address it
                                // cannot parse, leaving parsedUrl null.
                                parsedUrl = HttpUrl.get(join);
                            } catch (IllegalArgumentException e) {
                                // An unparsable address is reported through the error callback below.
                            }
                            if (parsedUrl == null) {
                                PlaybackUtils.runOnUiThread(baseDrawerActivity, joinPath, "onError",
                                        new UrlErrorReporter(errorCallback, host, joinPath, (byte) 1));
                            } else {
                                Request.Builder builder = new Request.Builder();
                                builder.url(parsedUrl);
                                String authToken = AppPreferences.getAuthToken();
                                // The Authorization header carries the saved token as a Bearer
                                // value, or the word NoAuth when no token is stored.
                                Request request = builder.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                                OkHttpClient client = PlaybackUtils.getHttpClient();
                                newRequest = client.newCall(request);
                                // The response goes to a kind 26 ApiResponseHandler for this path,
                                // holding the error and search callbacks built above.
                                newRequest.enqueue(new ApiResponseHandler(baseDrawerActivity, joinPath, errorCallback,
                                        searchCallback, (byte) 26));
                            }
                        } else {
                            PlaybackUtils.runOnUiThread(baseDrawerActivity, joinPath, "onError",
                                    new ErrorCallback2(errorCallback, (byte) 1));
                        }
                    }
                    // Assigned on every run, so a search that sent nothing leaves no stale Call to
                    // cancel next time.
                    playerPickerDialog.myPlayersRequest = newRequest;
                    return;
                }
        }
    }
}
