/*
 * Adapter for a programme guide grid. Each row is one channel and shows its logo or name, a
 * bookmark icon, a catch-up badge, and a horizontal grid of that channel's programmes that overlap
 * a 12-hour window from windowStart; those programmes go to a new EpgAdapter. One row at a time
 * can be marked as playing. Its index is kept in playingRow, recomputed by resolvePlayingRow
 * whenever the submitted list changes, and applied to the row and its EpgAdapter by
 * updatePlayingState. Partial rebinds with the payloads grid_reanchor and playing refresh parts of
 * a row without a full rebind.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.EpgProgram;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.leanback.widget.HorizontalGridView;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.recyclerview.widget.ListAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class EpgRowAdapter extends ListAdapter {

    /**
     * One diff callback shared by all instances and handed to ListAdapter, which diffs each
     * submitted list against the current one.
     */
    public static final CardDiffCallback DIFF_CALLBACK = new CardDiffCallback((byte) 3);

    /** Tells whether a channel is the one playing; unset, no row is marked. */
    public Function1 trackSelectionTrigger;

    public final int pageSize;

    public final int pageIndex;

    /**
     * Start of the time window, compared against programme start and stop times. It is read at
     * bind time, so a change reaches only rows that are bound later.
     */
    public long windowStart;

    public final ReminderActionHandler listener;

    public final ActiveMediaCallback2 firstPrograms;

    public final ActiveMediaCallback2 secondPrograms;

    public final MediaCategoryAction layoutHelper;

    public final RecyclerView.RecycledViewPool recycledPool;

    public final ActiveMediaCallback2 thirdPrograms;

    public final RecyclerView recyclerView;

    public final ActiveMediaSupplier scrollHelper;

    public final PlayerDataSource playingDialogState;

    /**
     * Adapter position of the playing row, or -1 when no row is playing.
     */
    public int playingRow;

    /**
     * The list last seen by resolvePlayingRow, used to decide whether a new list continues it.
     */
    public List programs;

    public EpgRowAdapter(
        final int pageSize,
        final int pageIndex,
        final long windowStart,
        final ReminderActionHandler listener,
        final ActiveMediaCallback2 firstPrograms,
        final ActiveMediaCallback2 secondPrograms,
        final MediaCategoryAction layoutHelper,
        final RecyclerView.RecycledViewPool recycledPool,
        final ActiveMediaCallback2 thirdPrograms,
        final RecyclerView recyclerView,
        final ActiveMediaSupplier scrollHelper
    ) {
        super(DIFF_CALLBACK);
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.windowStart = windowStart;
        this.listener = listener;
        this.firstPrograms = firstPrograms;
        this.secondPrograms = secondPrograms;
        this.layoutHelper = layoutHelper;
        this.recycledPool = recycledPool;
        this.thirdPrograms = thirdPrograms;
        this.recyclerView = recyclerView;
        this.scrollHelper = scrollHelper;
        // Clock handed to each row's EpgAdapter; it reads the system time.
        this.playingDialogState = System::currentTimeMillis;
        // Stable ids let RecyclerView keep row views across list updates; getItemId supplies them.
        this.setHasStableIds(true);
        this.playingRow = -1;
        this.programs = EmptyList.INSTANCE;
    }

    /**
     * Sets the row activated when its position equals playingRow. If the row's grid uses an
     * EpgAdapter whose showLive differs, it flips showLive, rebinds all of that adapter's items
     * with the playing payload and schedules its refresh; otherwise the grid is left as it is.
     */
    public final void updatePlayingState(final ChannelRowViewHolder holder, final int position) {
        final boolean isPlaying = position == this.playingRow;
        holder.itemView.setActivated(isPlaying);
        final RecyclerView.Adapter current = holder.programList.getAdapter();
        final EpgAdapter adapter;
        if (current instanceof EpgAdapter) {
            adapter = (EpgAdapter) current;
        } else {
            adapter = null;
        }
        if (adapter != null && isPlaying != adapter.showLive) {
            adapter.showLive = isPlaying;
            adapter.notifyItemRangeChanged(0, adapter.items.size(), "playing");
            adapter.schedulePlayingRefresh();
        }
    }

    /**
     * Chooses the programmes for one channel row and puts a new EpgAdapter on its grid on every
     * call. The grid is configured again each time because row views are recycled between
     * channels.
     */
    public final void bindProgramRow(final ChannelRowViewHolder holder, final int position, final ChannelProgramme programme) {
        final List upcomingPrograms;
        // A channel with no guide data gets one placeholder programme running 24 hours from now,
        // so its row still shows an entry.
        if (programme.getProgrammes().isEmpty()) {
            final long now = System.currentTimeMillis();
            upcomingPrograms = CollectionsKt.listOf(new EpgProgram(now, now + 86400000L, programme.getName(), "No programming information available", programme.getLogoPath(), null, false, false));
        } else {
            // Programmes that overlap the 12-hour window after windowStart
            final long windowEnd = this.windowStart + 43200000L;
            // Example: with windowStart at 10:00, windowEnd is 22:00. A programme from 09:30 to
            // 10:30 is kept. One from 08:00 to 10:00 is dropped because its stop is not after
            // 10:00, and one from 22:00 to 23:00 is dropped because its start is not before 22:00.
            final ArrayList filtered = new ArrayList();
            for (Object item : (Iterable) programme.getProgrammes()) {
                final EpgProgram candidate = (EpgProgram) item;
                // A programme that has started before windowStart but is still on is kept, as is one
                // that runs past the window's end.
                if (candidate.getStop() > this.windowStart && candidate.getStart() < windowEnd) {
                    filtered.add(item);
                }
            }
            upcomingPrograms = filtered;
        }

        final View itemView = holder.itemView;
        final HorizontalGridView programList = holder.programList;
        final int rowHeight = itemView.getResources().getDimensionPixelSize(R.dimen.epg_program_height);
        // Row height is applied once per holder, tracked by rowHeightApplied, and layout params
        // are replaced only when the height differs.
        if (!holder.rowHeightApplied) {
            programList.setRowHeight(rowHeight);
            final ViewGroup.LayoutParams layoutParams = programList.getLayoutParams();
            if (layoutParams != null && layoutParams.height != rowHeight) {
                layoutParams.height = rowHeight;
                programList.setLayoutParams(layoutParams);
            }
            holder.rowHeightApplied = true;
        }
        // The remaining grid settings are set again on every bind: a single row, the recycled pool
        // shared by all channel grids, 2 px between programmes, and alignment offsets of zero.
        programList.setNumRows(1);
        programList.setRecycledViewPool(this.recycledPool);
        programList.setHasFixedSize(false);
        programList.setItemViewCacheSize(10);
        programList.setFocusDrawingOrderEnabled(false);
        programList.setWindowAlignment(0);
        programList.setWindowAlignmentOffset(0);
        programList.setWindowAlignmentOffsetPercent(0.0F);
        programList.setHorizontalSpacing(2);
        programList.setVerticalSpacing(0);
        programList.setItemAlignmentOffset(0);
        programList.setItemAlignmentOffsetPercent(0.0F);
        programList.setClipToPadding(true);
        programList.setClipChildren(true);
        // The holder's scroll listener is added only once per holder, so a recycled grid does not
        // collect duplicate listeners.
        if (!holder.listenerAttached) {
            programList.addOnScrollListener(holder.programPresenter);
            holder.listenerAttached = true;
        }
        // Among the callbacks given to the new EpgAdapter, one carries this row's position.
        programList.setAdapter(
            new EpgAdapter(
                programme,
                upcomingPrograms,
                this.pageIndex,
                this.windowStart,
                this.listener,
                this.firstPrograms,
                new ViewTaskCallable(this, (byte) 0),
                new ScrollToPositionTask(this, position, (byte) 1),
                this.thirdPrograms,
                new ViewTaskCallable(this, (byte) 1),
                this.playingDialogState
            )
        );
    }

    /**
     * Records the new list in programs and returns its playing row. When PlayerUtils.listsMatch
     * matches the new list with the old one, a set playingRow is kept. If playingRow is -1, only
     * indices from the old list's size onward are searched; for a list that does not match, the
     * search starts at 0. Without trackSelectionTrigger the result is -1. Example: an old list of
     * 20 matches a new one of 30 with no playing row, so only indices 20 to 29 are tested.
     */
    public final int resolvePlayingRow(final List list) {
        final boolean isSamePageV2 = PlayerUtils.listsMatch(list, this.programs);
        final int playingPage = isSamePageV2 ? this.programs.size() : 0;
        final int playingSlot = isSamePageV2 ? this.playingRow : -1;
        this.programs = list;
        final Function1 controller = this.trackSelectionTrigger;
        if (controller == null) {
            return -1;
        } else if (playingSlot != -1) {
            return playingSlot;
        } else {
            // Returns the first index in the range for which the trigger gives true, or -1 when
            // none does, an empty range included.
            final Iterator iterator = RangesKt.until(playingPage, list.size()).iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!(Boolean) controller.invoke(list.get(((Number) found).intValue())));
            final Integer index = (Integer) found;
            if (index != null) {
                return index;
            }
            return -1;
        }
    }

    @Override
    public final long getItemId(final int position) {
        final Object item = this.getItem(position);
        // The id is the hash of the channel's stable bookmark key, so the same channel keeps its
        // id across lists.
        return app.fenvarex.player.ActiveMediaBookmarkScope.INSTANCE.stableChannelKey(app.fenvarex.player.ActiveMediaBookmarkScopeKt.toActiveMediaBookmarkIdentity((ChannelProgramme) item)).hashCode();
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        // Children of the list may draw outside their bounds, and item animations are turned off.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        recyclerView.setItemAnimator(null);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChannelRowViewHolder vh = (ChannelRowViewHolder) holder;
        final View itemView = vh.itemView;
        final TextView channelNameFallback = vh.channelNameFallback;
        final ImageView channelLogo = vh.channelLogo;
        final ChannelProgramme programme = (ChannelProgramme) this.getItem(position);
        final String logoPath = programme.getLogoPath();
        // A non-empty logo path loads the image through Glide without animation and hides the
        // name. Otherwise any Glide load on the logo view is cleared, because the view may be
        // recycled from a row that had a logo, and the channel name is shown instead.
        if (logoPath != null && logoPath.length() != 0) {
            channelLogo.setVisibility(View.VISIBLE);
            channelNameFallback.setVisibility(View.GONE);
            ((RequestBuilder) com.bumptech.glide.Glide.with(itemView.getContext()).load(programme.getLogoPath()).dontAnimate()).listener(new ChannelRowAdapter1(vh, programme, (byte) 1)).into(channelLogo);
        } else {
            final RequestManager requests = com.bumptech.glide.Glide.with(itemView.getContext());
            requests.clear(channelLogo);
            channelLogo.setVisibility(View.GONE);
            channelNameFallback.setText(programme.getName());
            channelNameFallback.setVisibility(View.VISIBLE);
        }

        vh.watchlistIcon.setVisibility(programme.isBookmarked() ? View.VISIBLE : View.GONE);
        final List programmes = programme.getProgrammes();
        // The badge is shown when any programme is catch-up or new
        boolean hasCatchup = false;
        // Stops at the first programme that is catch-up or restartable.
        if (!programmes.isEmpty()) {
            for (EpgProgram item : (List<EpgProgram>) programmes) {
                if (item.isCatchup() || item.isRestartable()) {
                    hasCatchup = true;
                    break;
                }
            }
        }
        vh.catchupBadge.setVisibility(hasCatchup ? View.VISIBLE : View.GONE);

        // Order matters: bindProgramRow puts on the new EpgAdapter that updatePlayingState then
        // reads and updates.
        this.bindProgramRow(vh, position, programme);
        this.updatePlayingState(vh, position);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List payloads) {
        final ChannelRowViewHolder vh = (ChannelRowViewHolder) holder;
        // grid_reanchor rebuilds only the programme grid and the playing state, leaving the logo,
        // bookmark and badge views as they are.
        if (payloads.contains("grid_reanchor")) {
            final Object item = this.getItem(position);
            final ChannelProgramme programme = (ChannelProgramme) item;
            this.bindProgramRow(vh, position, programme);
            this.updatePlayingState(vh, position);
        } else if (payloads.isEmpty()) {
            this.onBindViewHolder(vh, position);
        } else if (payloads.isEmpty()) {
            this.updatePlayingState(vh, position);
        } else {
            // A payload list made only of playing strings updates just the playing state, while
            // any other payload forces a full bind: ["playing", "playing"] takes the first path,
            // and ["playing", "x"] the second.
            final Iterator iterator = payloads.iterator();
            while (iterator.hasNext()) {
                if (!Intrinsics.areEqual(iterator.next(), "playing")) {
                    this.onBindViewHolder(vh, position);
                    return;
                }
            }
            this.updatePlayingState(vh, position);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflates epg_row_item without attaching it, and builds the holder with this adapter.
        final View view = UrlJoiner.inflate(parent, R.layout.epg_row_item, parent, false);
        return new ChannelRowViewHolder(this, Objects.requireNonNull(view));
    }

    @Override
    public final void onCurrentListChanged(final List previousList, final List currentList) {
        // Runs after each submitted list is applied, so playingRow refers to positions in the new
        // list.
        this.playingRow = this.resolvePlayingRow(currentList);
    }
}
