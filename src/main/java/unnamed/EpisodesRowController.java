/*
 * Drives an overlay's episode row, which is a RecyclerView of episode cards under a bar of season
 * chips. updateSelection takes an EpisodeListState, loads that season's episodes from rowState
 * into the adapter when the season or row data changed, and scrolls the row. It then marks the
 * matching chip, shows the top panel, and moves focus to either the chip or a card depending on
 * the filter. selectedIndex and lastRowState remember what was loaded last, so repeated calls skip
 * the reload. rowState must be set by the caller before episodes can load.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class EpisodesRowController {
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
    public ArrayList cardItems;
    public final EpisodeAdapter adapter;
    public MultiCallback listener;
    public final AdaptiveLayoutManager layoutManager;
    public EpisodeListState listState;
    /**
     * While null, updateSelection loads no episodes and only updates chips, panel visibility and
     * focus.
     */
    public RowState rowState;
    public final RecyclerView recyclerView;
    /**
     * Season whose episodes the adapter holds. It is -1 until the first load, so the first state
     * with episodes always loads.
     */
    public int selectedIndex;
    public final FocusHelper focusHelper;
    public final PlayerOverlayBinding host;
    /**
     * rowState used for the last load. It is compared with rowState by equality, so new row data
     * forces a reload even when the season is the same.
     */
    public RowState lastRowState;

    public EpisodesRowController(PlayerOverlayBinding playerOverlayBinding, ImageLoader imageLoader) {
        playerOverlayBinding.getClass();
        this.host = playerOverlayBinding;
        this.selectedIndex = -1;
        this.focusHelper = new FocusHelper(playerOverlayBinding.topPanel, Interpolation.decelerate);
        RecyclerView recyclerView = playerOverlayBinding.chipList;
        this.recyclerView = recyclerView;
        EpisodeAdapter episodeAdapter = new EpisodeAdapter(imageLoader, new CallbackAdapter(this, (byte) 23));
        this.adapter = episodeAdapter;
        AdaptiveLayoutManager adaptiveLayoutManager = new AdaptiveLayoutManager(this, Objects.requireNonNull(recyclerView.getContext()));
        this.layoutManager = adaptiveLayoutManager;
        recyclerView.setLayoutManager(adaptiveLayoutManager);
        recyclerView.setAdapter(episodeAdapter);
        // With no item animator, notifyDataSetChanged swaps cards without animation.
        recyclerView.setItemAnimator(null);
        String description = playerOverlayBinding.rootView.getResources().getString(R.string.playback_cd_episodes);
        androidx.core.view.ViewCompat.setAccessibilityPaneTitle(playerOverlayBinding.topPanel, description);
    }

    /**
     * Left offset that centers one card: (list width minus card width) / 2, floored at 0. Before
     * layout the width is 0, so the root width minus padding on both sides is used instead. For
     * example, width 1000 and card 300 give 350.
     */
    public final int getCenterOffset() {
        RecyclerView view = this.recyclerView;
        Resources resources = view.getResources();
        Integer viewWidth = Integer.valueOf(view.getWidth());
        if (viewWidth.intValue() <= 0) {
            viewWidth = null;
        }
        int parentWidth = viewWidth != null ? viewWidth.intValue() : this.host.rootView.getWidth() - (resources.getDimensionPixelSize(R.dimen.playback_episodes_padding) * 2);
        int i = parentWidth - resources.getDimensionPixelSize(R.dimen.playback_episode_card_width);
        int i2 = 2;
        int emptySpace = i / i2;
        return emptySpace < 0 ? 0 : emptySpace;
    }

    public final void updateSelection(EpisodeListState episodeListState) {
        boolean rowSelected;
        this.listState = episodeListState;
        FocusHelper delegate = this.focusHelper;
        // A null state only hides the row. Chips and adapter are left as they are.
        if (episodeListState == null) {
            delegate.hide();
            return;
        }
        int page = episodeListState.page;
        int seasonIndex = episodeListState.season;
        // Reload only when the season changed or different row data arrived. Otherwise rowSelected
        // stays false and the current adapter content is reused.
        if (this.selectedIndex != seasonIndex || !Intrinsics.areEqual(lastRowState, rowState)) {
            RowState rowStateRow = rowState;
            if (rowStateRow != null) {
                RowItem row = (RowItem) CollectionsKt.getOrNull(rowStateRow.rows, seasonIndex);
                if (row != null) {
                    List items = row.items;
                    // An empty season counts as missing, so nothing is loaded and selectedIndex
                    // keeps its old value.
                    List episodes = items.isEmpty() ? null : items;
                    if (episodes == null) {
                        rowSelected = false;
                    } else {
                        this.selectedIndex = seasonIndex;
                        lastRowState = rowStateRow;
                        // The highlighted episode is marked only in the season the row state marks
                        // as selected. Other seasons get -1.
                        int selectedEpisode = seasonIndex == rowStateRow.selectedSeason ? rowStateRow.selectedIndex : -1;
                        EpisodeAdapter episodeAdapter = this.adapter;
                        // Only refresh the adapter when its content or highlighted episode changed
                        if (!episodes.equals(episodeAdapter.items) || selectedEpisode != episodeAdapter.selectedIndex) {
                            episodeAdapter.items = episodes;
                            episodeAdapter.selectedIndex = selectedEpisode;
                            episodeAdapter.notifyDataSetChanged();
                        }
                        Resources resources = recyclerView.getResources();
                        int itemSpacing = resources.getDimensionPixelSize(R.dimen.playback_episode_card_width) + resources.getDimensionPixelSize(R.dimen.playback_episodes_item_gap);
                        int dimensionPixelSize = recyclerView.getWidth();
                        Integer parentWidth = Integer.valueOf(dimensionPixelSize);
                        if (dimensionPixelSize <= 0) {
                            parentWidth = null;
                        }
                        // Number of whole cards that fit across the list. For example, width 1000
                        // with card plus gap of 250 gives 4. It is raised to at least 1 in the
                        // check below.
                        int paddingH = (parentWidth != null ? parentWidth.intValue() : host.rootView.getWidth() - (2 * resources.getDimensionPixelSize(R.dimen.playback_episodes_padding))) / itemSpacing;
                        // Pages within the first screenful scroll to 0. Later pages scroll with the
                        // center offset.
                        if (page < (paddingH < 1 ? 1 : paddingH)) {
                            this.layoutManager.scrollToPosition(0);
                        } else {
                            this.layoutManager.scrollToPositionWithOffset(page, getCenterOffset());
                        }
                        rowSelected = true;
                    }
                } else {
                    rowSelected = false;
                }
            } else {
                rowSelected = false;
            }
        } else {
            rowSelected = false;
        }
        ViewGroup seasonChipBar = this.host.infoRow;
        int count = seasonChipBar.getChildCount();
        // Exactly the chip at the season index is activated and selected. An index past the chip
        // count leaves all chips off.
        for (int u = 0; u < count; u++) {
            int j = u;
            boolean isChipSelected = j == seasonIndex;
            seasonChipBar.getChildAt(u).setActivated(isChipSelected);
            seasonChipBar.getChildAt(u).setSelected(isChipSelected);
        }
        delegate.show();
        // Filter ordinal 0 focuses the season chip, 1 focuses an episode card, and any other value
        // is only logged.
        int i3 = episodeListState.filter.ordinal();
        if (i3 == 0) {
            HorizontalScrollView chipScroll = this.host.chipScroll;
            View chip = seasonChipBar.getChildAt(episodeListState.season);
            if (chip != null) {
                chip.requestFocus();
                // Focus moves at once. The scroll that brings the chip into view is posted to run
                // later on the scroll view's queue.
                chipScroll.post(new ScrollToChildTask(chipScroll, chip, (byte) 0));
            }
            return;
        }
        if (i3 == 1) {
            // A card is focused only when the adapter holds this season's episodes. After a failed
            // load nothing is focused.
            if (this.selectedIndex == seasonIndex) {
                View view33;
                RecyclerView.ViewHolder item;
                // An existing holder is used only when nothing was just reloaded and no adapter
                // update is pending. Otherwise the holder found at that position may not match the
                // new content.
                if (!rowSelected && !this.recyclerView.hasPendingAdapterUpdates() && (item = this.recyclerView.findViewHolderForAdapterPosition(page)) != null) {
                    view33 = item.itemView;
                } else {
                    view33 = null;
                }
                if (view33 != null) {
                    view33.requestFocus();
                    return;
                }
                // After a reload the scroll was already chosen above, so it is not repeated. The
                // posted task then focuses the card on a later pass of the list's queue.
                if (!rowSelected) {
                    this.layoutManager.scrollToPositionWithOffset(page, getCenterOffset());
                }
                this.recyclerView.post(new EpisodeFocusTask(this, page, (byte) 6));
            }
            return;
        }
        Logger2.logUnknown();
    }
}
