/*
 * Leanback rows fragment that lays a flat list of `PlaybackSpec` cards out as header-less rows of
 * `chunkSize` cards each. `onCreate` builds `rowsAdapter`, and `onViewCreated` configures the
 * grid, then applies any rows buffered in `pendingRows` by an earlier `updateRows`. `setRows`
 * rebuilds every row. `updateRows` adds to the existing rows in place when the old list is a
 * key-for-key prefix of the new one, and otherwise rebuilds. `setItemFlag` swaps a single card.
 * `rowGroups` mirrors the rows in `rowsAdapter` one-to-one, which is what lets a flat index be
 * mapped to a row and a column.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.leanback.app.RowsSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.VerticalGridView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.media.presenters.SmoothListRowPresenter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

public class LeanbackRowsFragment extends RowsSupportFragment implements Listener3 {
    /**
     * Lazily builds the single `CardPresenter` shared by every row adapter.
     */
    public final Lazy adapterFactory;
    /**
     * Rows handed to `updateRows` before `onCreate` created `rowsAdapter`; applied once and
     * cleared in `onViewCreated`.
     */
    public List<PlaybackSpec> pendingRows;
    public ArrayObjectAdapter rowsAdapter;
    public ItemActionListener listener;
    public boolean isSelectionPending;
    public int selectedRowIndex;
    /**
     * One card adapter per `ListRow`, in the same order as `rowsAdapter`. Flat index p lives at
     * `rowGroups.get(p / chunkSize)`, position `p % chunkSize`.
     */
    public final ArrayList<ArrayObjectAdapter> rowGroups = new ArrayList<>();
    /**
     * Last list applied to the rows; `updateRows` compares against it, and `setItemFlag` keeps it
     * in step with flag changes.
     */
    public List<PlaybackSpec> currentRows;
    /**
     * Card count of the row at `selectedRowIndex`, refreshed after an in-place update.
     */
    public int lastRowItemCount;
    /**
     * Chunk size the current rows were built with; in-place updates are used only while it still
     * equals `defaultChunkSize`.
     */
    public byte chunkSize;
    public boolean needsRealign;
    public int presenterType;
    public boolean useWindowOffset;
    public boolean alignmentEnabled;
    public float offsetRatio;
    public int itemOffset;
    public byte defaultChunkSize;
    public float focusScale;
    public float windowAlignmentOffsetPercent;
    public Integer presenterStyle;
    public boolean isTransitionRunning;
    public boolean isScrollPending;

    public LeanbackRowsFragment() {
        super();
        this.presenterType = 0;
        this.useWindowOffset = false;
        this.alignmentEnabled = true;
        this.offsetRatio = 0.6666667F;
        this.defaultChunkSize = 6;
        this.windowAlignmentOffsetPercent = 28.0F;
        this.presenterStyle = null;
        this.adapterFactory = LazyKt.lazy(new TaskDispatcher(this, (byte) 28));
        this.needsRealign = true;
    }

    /**
     * `rowsAdapter` must already exist here, since buffered rows are applied through `setRows`,
     * which throws without it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        VerticalGridView vg = this.getVerticalGridView();
        float pxPerDp;
        if (vg != null) {
            // Alignment mode 0 is the no-edge mode, so the offset percent below applies even at
            // the first and last rows.
            vg.setWindowAlignment(0);
            vg.setWindowAlignmentOffsetPercent(this.windowAlignmentOffsetPercent);
            // A -50 dp gap makes rows overlap vertically; for example, at density 2.0 the spacing
            // is -100 px.
            pxPerDp = (float)-50;
            Resources res = vg.getResources();
            int spacing = (int)(res.getDisplayMetrics().density * pxPerDp);
            vg.setVerticalSpacing(spacing);
            // Removing the item animator stops the grid from animating card replacements and
            // inserts.
            vg.setItemAnimator((androidx.recyclerview.widget.RecyclerView.ItemAnimator)null);
            vg.setOnKeyInterceptListener(new RowsInteractionHandler(this));
            // With clipping off, cards can draw outside the grid's own bounds; the loop below does
            // the same for the parents.
            vg.setClipChildren(false);
            vg.setClipToPadding(false);
            Resources res2 = vg.getResources();
            pxPerDp = (float)20;
            // A 20 dp top inset, for example 40 px at density 2.0; the other padding sides are
            // kept.
            int px = (int)(res2.getDisplayMetrics().density * pxPerDp);
            vg.setPadding(vg.getPaddingLeft(), px, vg.getPaddingRight(), vg.getPaddingBottom());
            ViewParent parent = vg.getParent();
            ViewGroup target = parent instanceof ViewGroup ? (ViewGroup)parent : null;
            // Let children draw outside the parents up to the hosting container
            while(target != null) {
                target.setClipChildren(false);
                target.setClipToPadding(false);
                int id = target.getId();
                // The walk stops at the first ancestor with one of these container IDs, after that
                // container has also had clipping turned off. If none matches, it continues up to
                // the root.
                if (id == R.id.movies_fragment_container
                        || id == R.id.media_grid_container
                        || id == R.id.collection_detail_fragment_container
                        || id == R.id.collections_fragment_container) {
                    break;
                }
                ViewParent next = target.getParent();
                target = next instanceof ViewGroup ? (ViewGroup)next : null;
            }

            // Runs on every view creation, so a toolbar hidden by an earlier scroll starts out
            // visible again.
            this.resetToolbar();
        }

        // Set even when the grid is null, so selection callbacks still reach
        // `RowsInteractionHandler`.
        this.setOnItemViewSelectedListener(new RowsInteractionHandler(this));
        List<PlaybackSpec> rows = this.pendingRows;
        // Buffered rows are applied once, then dropped so a later recreation does not replay them.
        if (rows != null) {
            this.setRows(rows);
            this.pendingRows = null;
        }
    }

    public void onItemSelected(PlaybackSpec content, int position, int rowIndex) {
    }

    /**
     * Rebuilds every row from scratch: it clears both `rowsAdapter` and `rowGroups`, stores
     * `rows`, and cuts the list into groups of `defaultChunkSize`. For example, 14 items with
     * chunk 6 become rows of 6, 6 and 2 cards. Throws if called before `onCreate`.
     */
    public final void setRows(List<PlaybackSpec> rows) {
        ArrayObjectAdapter adapter = this.rowsAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
            throw null;
        }
        adapter.clear();

        List cards = this.rowGroups;
        cards.clear();
        this.currentRows = rows;
        // An empty list leaves every row cleared and posts no focus runnable.
        if (!rows.isEmpty()) {
            // The alignment offset is re-applied only when `useWindowOffset` is set, and only if
            // it differs from the configured value.
            if (this.useWindowOffset) {
                VerticalGridView lg = this.getVerticalGridView();
                if (lg != null) {
                    VerticalGridView grid = lg;
                    float f = grid.getWindowAlignmentOffsetPercent();
                    if (f != this.windowAlignmentOffsetPercent) {
                        grid.setWindowAlignmentOffsetPercent(this.windowAlignmentOffsetPercent);
                    }
                }
            }

            // Recorded so that `updateRows` can tell whether the existing rows still use the
            // default grouping.
            this.chunkSize = this.defaultChunkSize;
            List rowLists = CollectionsKt.chunked(rows, this.defaultChunkSize);
            int i = 0;

            for(int count = rowLists.size(); i < count; ++i) {
                Object chunk = rowLists.get(i);
                Iterable chunkItems = (List)chunk;
                CardPresenter presenter = (CardPresenter)this.adapterFactory.getValue();
                ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(presenter);
                Iterator it = chunkItems.iterator();

                while(it.hasNext()) {
                    Object element = it.next();
                    PlaybackSpec spec = (PlaybackSpec)element;
                    rowAdapter.add(spec);
                }

                cards.add(rowAdapter);
                ArrayObjectAdapter target = this.rowsAdapter;
                if (target == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                    throw null;
                }

                // Rows get an empty header, so each is identified only by its position in
                // `rowGroups`.
                ListRow row = new ListRow(new HeaderItem(""), rowAdapter);
                target.add(row);
            }

            // Posted to the view's queue, so it runs after the new rows have been added; skipped
            // when there is no view yet.
            View it = this.getView();
            if (it != null) {
                it.post(new RowsFocusRunnable(this, (byte)1));
                return;
            }
        }

    }

    /**
     * Sets `needsRealign` and returns `toolbar_container` to its resting state: any running
     * animation is cancelled, the vertical offset is zeroed and the view is fully opaque. Does
     * nothing to the toolbar without an activity or that view.
     */
    public final void resetToolbar() {
        this.needsRealign = true;
        android.app.Activity act = this.getActivity();
        if (act != null) {
            View toolbar = act.findViewById(R.id.toolbar_container);
            if (toolbar != null) {
                View bar = toolbar;
                bar.animate().cancel();
                bar.setTranslationY((float)0);
                bar.setAlpha(1.0F);
            }
        }

    }

    /**
     * Before `onCreate`, the rows are only buffered. A list equal to `currentRows` is ignored.
     * Otherwise the rows are either extended in place or rebuilt with `setRows`.
     */
    public final void updateRows(List rows) {
        if (this.rowsAdapter == null) {
            this.pendingRows = rows;
            return;
        }

        if (!rows.equals(this.currentRows)) {
            List old = this.currentRows;
            // In-place growth needs a non-empty old list, a strictly longer new list and the
            // default grouping; shrinking, a first fill or any other change rebuilds everything.
            if (old != null && !old.isEmpty() && rows.size() > old.size() && this.chunkSize == this.defaultChunkSize) {
                boolean re = false;
                // Each old position is compared by cache key with the same position in the new
                // list. Any mismatch means items moved or changed identity, which forces a full
                // rebuild. `rows.get(i)` cannot overrun here, because the new list is longer.
                Iterable range = CollectionsKt.getIndices(old);
                if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
                    Iterator indexIterator = range.iterator();

                    while(((IntProgressionIterator)indexIterator).hasNext()) {
                        int i = ((IntProgressionIterator)indexIterator).nextInt();
                        if (WorkUtils.computeCacheKey((PlaybackSpec)old.get(i)) != WorkUtils.computeCacheKey((PlaybackSpec)rows.get(i))) {
                            re = true;
                            break;
                        }
                    }
                }

                if (re) {
                    this.setRows(rows);
                    return;
                }

                byte chunk = this.chunkSize;
                // Replace the existing items that changed, in place
                IntRange changedRange = CollectionsKt.getIndices(old);
                ArrayList changed = new ArrayList();
                Iterator changedIterator = changedRange.iterator();

                while(((IntProgressionIterator)changedIterator).hasNext()) {
                    Object index = ((IntProgressionIterator)changedIterator).next();
                    int position = ((Number)index).intValue();
                    // Items that kept their key but are no longer equal are swapped in their own
                    // card slot, so focus and scroll position stay put.
                    if (!Intrinsics.areEqual(old.get(position), rows.get(position))) {
                        changed.add(index);
                    }
                }

                // Flat index to slot mapping: for example, position 8 with chunk 6 is row 1,
                // column 2.
                for(int k = 0; k < changed.size(); ++k) {
                    int position = ((Number)changed.get(k)).intValue();
                    this.rowGroups.get(position / chunk).replace(position % chunk, rows.get(position));
                }

                int total = rows.size();

                // Top up the last row before creating new ones
                int found;
                // Example: the old list has 14 items in rows of 6, 6 and 2, and the new list has
                // 20. Items 14 to 17 fill the last row up to 6, the loop stops with `found` at 18,
                // and items 18 and 19 become a new row.
                for(found = old.size(); found < total; ++found) {
                    Object item = rows.get(found);
                    ArrayObjectAdapter tail = (ArrayObjectAdapter)CollectionsKt.lastOrNull((List)this.rowGroups);
                    if (tail != null && tail.size() < chunk) {
                        tail.add(item);
                    } else {
                        break;
                    }
                }

                // Remaining items, if any, are grouped exactly as `setRows` would group them, so
                // the layout matches a full rebuild.
                List batch = CollectionsKt.chunked(rows.subList(found, rows.size()), this.chunkSize);
                int j = 0;

                for(int batchCount = batch.size(); j < batchCount; ++j) {
                    Object batchChunk = batch.get(j);
                    Iterable batchItems = (List)batchChunk;
                    CardPresenter presenter = (CardPresenter)this.adapterFactory.getValue();
                    ArrayObjectAdapter rowAdapter = new ArrayObjectAdapter(presenter);
                    Iterator it = batchItems.iterator();

                    while(it.hasNext()) {
                        Object element = it.next();
                        PlaybackSpec spec = (PlaybackSpec)element;
                        rowAdapter.add(spec);
                    }

                    ArrayList groups = this.rowGroups;
                    groups.add(rowAdapter);
                    ArrayObjectAdapter target = this.rowsAdapter;
                    if (target == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rowsAdapter");
                        throw null;
                    }

                    ListRow row = new ListRow(new HeaderItem(""), rowAdapter);
                    target.add(row);
                }

                // Stored only after the adapters have changed, so a throw above leaves the old
                // list in place.
                this.currentRows = rows;
                // If `selectedRowIndex` is out of range, `lastRowItemCount` keeps its old value.
                ArrayObjectAdapter selectedRow = (ArrayObjectAdapter)CollectionsKt.getOrNull((List)this.rowGroups, this.selectedRowIndex);
                if (selectedRow != null) {
                    this.lastRowItemCount = selectedRow.size();
                }

            } else {
                this.setRows(rows);
            }
        }
    }

    /**
     * Only the first card that has this `majorVersion` and a different flag is replaced, and the
     * method then returns, so other cards with the same `majorVersion` keep their old flag in the
     * rows. If every matching card already has the flag, nothing changes.
     */
    public final void setItemFlag(int majorVersion, boolean flagged) {
        for(Object group : this.rowGroups) {
            ArrayObjectAdapter row = (ArrayObjectAdapter)group;
            int i = 0;

            for(int count = row.size(); i < count; ++i) {
                Object item = row.get(i);
                PlaybackSpec content = item instanceof PlaybackSpec ? (PlaybackSpec)item : null;
                if (content != null && content.majorVersion == majorVersion && content.flagged != flagged) {
                    // The replacement is a copy of the card with only the flag changed, as
                    // selected by the mask argument.
                    PlaybackSpec updated = PlaybackSpec.copy(content, flagged, null, 129023);
                    row.replace(i, updated);
                    // In `currentRows`, every spec with this `majorVersion` is replaced by the one
                    // updated copy.
                    Iterable rows = this.currentRows;
                    List updatedRows = null;
                    if (rows != null) {
                        updatedRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                        for (Object element : rows) {
                            PlaybackSpec spec = (PlaybackSpec)element;
                            if (spec.majorVersion == majorVersion) {
                                spec = updated;
                            }
                            updatedRows.add(spec);
                        }
                    }
                    // A null `currentRows` stays null.
                    this.currentRows = updatedRows;
                    return;
                }
            }
        }

    }

    /**
     * Forwards to the listener's long-click handler; does nothing when no listener is set.
     */
    @Override
    public final void onAdded(PlaybackSpec content) {
        ItemActionListener current = this.listener;
        if (current != null) {
            current.onItemLongClicked(content);
        }
    }

    /**
     * Forwards to the listener's click handler; does nothing when no listener is set.
     */
    @Override
    public final void onRemoved(PlaybackSpec content) {
        ItemActionListener current = this.listener;
        if (current != null) {
            current.onItemClicked(content);
        }
    }

    /**
     * `presenterType` and `presenterStyle` are read only here, so they must be set before
     * `onCreate` to have any effect.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayObjectAdapter rows = new ArrayObjectAdapter(new SmoothListRowPresenter(0, false, this.presenterType, this.presenterStyle));
        this.rowsAdapter = rows;
        ArrayObjectAdapter adapter = rows;
        this.setAdapter(adapter);
    }
}
