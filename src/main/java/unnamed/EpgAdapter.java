/*
 * Shows one channel's programmes as RecyclerView cells whose start margin and width grow with
 * time, so gaps and durations read as distances. onCreateViewHolder inflates a cell and loads its
 * fonts once, onBindViewHolder fills in the title, time range, progress, sizing and listeners, and
 * bindPlaybackState marks the programme airing at timeSource's time when showLive is set. While
 * the adapter is attached, schedulePlayingRefresh keeps one refreshTask posted for the next
 * programme start or end. Detaching cancels that task and removes the listeners the adapter
 * registered. Item ids are hashes of channel and programme fields, so the same programme keeps the
 * same id from bind to bind.
 */
package unnamed;

import app.fenvarex.player.EpgProgram;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class EpgAdapter extends RecyclerView.Adapter {

    /**
     * Source of the channel key that is mixed into every item id.
     */
    public final ChannelProgramme channel;
    /**
     * Programme list read by position; each entry is cast to EpgProgram, and the gap math in
     * onBindViewHolder compares each entry with the one before it.
     */
    public final List items;
    public final int pixelsPerHour;
    /**
     * Epoch milliseconds at the guide's left edge; the first cell's margin, and the width of any
     * programme that starts earlier, are measured from here.
     */
    public final long windowStart;
    public final ReminderActionHandler clickHandler;
    public final ActiveMediaCallback2 focusHandler;

    public final ViewTaskCallable sourceProvider;
    public final ScrollToPositionTask timeProvider;
    public final ActiveMediaCallback2 keyHandler;
    public final ViewTaskCallable logoFocusProvider;
    /**
     * Supplies the current time as a Number for the playing state and refresh timing; progress
     * bars read System.currentTimeMillis instead.
     */
    public final PlayerDataSource timeSource;

    /**
     * Scroll listeners that are removed from the RecyclerView, and then cleared, on detach.
     */
    public final LinkedHashSet attachedListeners;
    public Typeface lightTypeface;
    public Typeface mediumTypeface;
    /**
     * When false, no cell is marked playing and schedulePlayingRefresh only cancels.
     */
    public boolean showLive;
    /**
     * Set only while attached; schedulePlayingRefresh does nothing while it is null.
     */
    public RecyclerView recyclerView;
    public final CarouselRelayoutTask refreshTask;
    public final AttachListener attachListener;

    public EpgAdapter(
            ChannelProgramme channel,
            List programs,
            int pixelsPerHour,
            long windowStart,
            ReminderActionHandler onClick,
            ActiveMediaCallback2 onFocus,
            ViewTaskCallable sourceProvider,
            ScrollToPositionTask timeProvider,
            ActiveMediaCallback2 keyHandler,
            ViewTaskCallable logoFocusProvider,
            PlayerDataSource timeSource) {
        this.channel = channel;
        this.items = programs;
        this.pixelsPerHour = pixelsPerHour;
        this.windowStart = windowStart;
        this.clickHandler = onClick;
        this.focusHandler = onFocus;
        this.sourceProvider = sourceProvider;
        this.timeProvider = timeProvider;
        this.keyHandler = keyHandler;
        this.logoFocusProvider = logoFocusProvider;
        this.timeSource = timeSource;
        // Stable ids depend on getItemId producing the same value for the same programme.
        this.setHasStableIds(true);
        this.attachedListeners = new LinkedHashSet();
        this.refreshTask = new CarouselRelayoutTask(this, (byte) 26);
        this.attachListener = new AttachListener(this, (byte) 2);
        // Formats times like 9:05PM in an English locale, using the device's default locale and
        // time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        this.timeFormat = sdf;
    }

    public final SimpleDateFormat timeFormat;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The channel key prefers a non-blank EPG channel id, then a positive media id, then the
        // stream URL; for example, the hashed string might read cid:abc|1000-2000|News.
        ChannelProgramme channel = this.channel;
        String epgChannelId = channel.getEpgChannelId();
        String channelKey = (epgChannelId != null && !StringsKt.isBlank(epgChannelId))
                ? ("cid:" + channel.getEpgChannelId())
                : (channel.getMediaId() > 0 ? "mid:" + channel.getMediaId()
                        : ("url:" + channel.getStreamUrl()));
        EpgProgram programme = (EpgProgram) this.items.get(i);
        long start = programme.getStart();
        long end = programme.getStop();
        String title = programme.getTitle();
        String s = new StringBuilder(channelKey).append("|").append(start).append("-").append(end)
                .append("|").append(title).toString();
        return s.hashCode();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnAttachStateChangeListener(this.attachListener);
        schedulePlayingRefresh();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        ProgramViewHolder holder2 = (ProgramViewHolder) holder;
        View progressView = holder2.progressView;
        EpgProgram programme = (EpgProgram) this.items.get(index);
        holder2.titleView.setText(programme.getTitle());
        TextView timeView = holder2.timeView;
        Date start = new Date(programme.getStart());
        SimpleDateFormat formatter = this.timeFormat;
        String s = formatter.format(start) + " - " + formatter.format(new Date(programme.getStop()));
        timeView.setText(s);
        // Progress uses the wall clock, not timeSource.
        long now = System.currentTimeMillis();
        View rootView = holder2.itemView;
        View timeLayout = rootView.findViewById(R.id.progress_container);
        // A programme is current when start <= now <= stop, with both ends inclusive.
        boolean isPast = now > programme.getStop();
        boolean isCurrent = now <= programme.getStop() && programme.getStart() <= now;

        float progress;
        if (isCurrent) {
            long duration = programme.getStop() - programme.getStart();
            // Zero or negative durations become 1 ms, so the division below cannot divide by zero.
            if (duration < 1L) {
                duration = 1L;
            }
            // Example: start 0, stop 3,600,000 and now 900,000 give a progress of 0.25.
            progress = RangesKt.coerceIn((float) (now - programme.getStart()) / duration, 0f, 1f);
        } else if (now >= programme.getStart()) {
            progress = 1f;
        } else {
            progress = 0f;
        }

        // The progress parts show only for the current programme.
        timeLayout.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        progressView.setVisibility(isCurrent ? View.VISIBLE : View.GONE);
        if (isCurrent) {
            // Posting defers the update to the view's message queue, so it runs after this bind
            // returns.
            progressView.post(new ProgressUpdateRunnable(holder2, progress, (byte) 0));
        }

        holder2.catchupBadge.setVisibility(android.view.View.GONE);
        this.bindPlaybackState(holder2, programme);
        // Past programmes dim to 40% unless catch-up is available.
        rootView.setAlpha(isPast && !programme.isCatchup() ? 0.4f : 1f);

        float density = rootView.getContext().getResources().getDisplayMetrics().density;
        int hourPx = this.pixelsPerHour;
        long windowStart = this.windowStart;

        // Scale factor is per 30 minutes (1,800,000 ms)
        int startMargin = 0;
        // The first cell is offset from windowStart; later cells are offset by the gap after the
        // previous programme's stop. Back-to-back or overlapping programmes get no margin.
        if (index == 0) {
            if (programme.getStart() > windowStart) {
                long gapMs = programme.getStart() - windowStart;
                // Example: a 2,700,000 ms gap with pixelsPerHour 200 gives 1.5 × 200 = 300 px.
                startMargin = MathKt.roundToInt((gapMs / 1800000f) * hourPx);
            }
        } else {
            EpgProgram prev = (EpgProgram) CollectionsKt.getOrNull(this.items, index - 1);
            if (prev != null && prev.getStop() < programme.getStart()) {
                long gapMs = programme.getStart() - prev.getStop();
                startMargin = MathKt.roundToInt((gapMs / 1800000f) * hourPx);
            }
        }

        // A programme that began before windowStart is measured from windowStart, so its cell does
        // not reach left of the guide.
        long clampedStart = Math.max(programme.getStart(), windowStart);
        long durationMs = programme.getStop() - clampedStart;
        if (durationMs < 0L) {
            durationMs = 0L;
        }
        // Width carries an extra 2%, so a 1,800,000 ms programme at 200 px is 204 px wide.
        // Anything narrower than 60 dp is raised to 60 dp, which is 120 px at density 2.
        int width = MathKt.roundToInt((durationMs / 1800000f) * hourPx * 1.02f);
        int minWidth = MathKt.roundToInt(60f * density);
        if (width < minWidth) {
            width = minWidth;
        }

        ViewGroup.LayoutParams lp = rootView.getLayoutParams();
        if (lp != null) {
            // Margin params always get both margin and width reapplied, because the margin can
            // change while the width stays the same. Other params are reset only when the width
            // differs.
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMarginStart(startMargin);
                lp.width = width;
                rootView.setLayoutParams(lp);
            } else if (lp.width != width) {
                lp.width = width;
                rootView.setLayoutParams(lp);
            }
        }

        // Listeners are rebuilt on every full bind so they capture this position's programme;
        // onViewRecycled clears them.
        rootView.setOnFocusChangeListener(new FocusStyler2(holder2, this, programme, (byte) 1));
        rootView.setOnClickListener(new ClickActionListener(this, programme, (byte) 15));
        rootView.setOnLongClickListener(new ItemLongClickHandler(this, programme, (byte) 2));
        rootView.setOnKeyListener(new KeyDispatcher(holder2, this, (byte) 6));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index, List payloads) {
        ProgramViewHolder holder2 = (ProgramViewHolder) holder;
        // An empty payload list means a full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder2, index);
        } else if (payloads.isEmpty()) {
            this.bindPlaybackState(holder2, (EpgProgram) this.items.get(index));
        } else {
            // Only "playing" payloads allow a partial rebind; anything else rebinds fully
            Iterator iterator = payloads.iterator();
            // The loop leaves through one of two returns: a full bind on the first payload that is
            // not "playing", or a playing-state update once every payload has matched.
            while (true) {
                if (iterator.hasNext()) {
                    Object payload = iterator.next();
                    if (Intrinsics.areEqual(payload, "playing")) {
                        continue;
                    }
                } else {
                    this.bindPlaybackState(holder2, (EpgProgram) this.items.get(index));
                    return;
                }
                this.onBindViewHolder(holder2, index);
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Typeface light = this.lightTypeface;
        Typeface medium = this.mediumTypeface;
        // Fonts are created for the first holder and then reused; if creation throws, the platform
        // default typefaces are used instead.
        if (light == null || medium == null) {
            try {
                this.lightTypeface = Typeface.create("sans-serif-light", 0);
                this.mediumTypeface = Typeface.create("sans-serif-medium", 0);
            } catch (Exception unused) {
                this.lightTypeface = Typeface.DEFAULT;
                this.mediumTypeface = Typeface.DEFAULT_BOLD;
            }
        }
        View view = UrlJoiner.inflate(parent, R.layout.epg_program_item, parent, false);
        // requireNonNull throws if inflation returned null.
        return new ProgramViewHolder(Objects.requireNonNull(view));
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Cancels any pending refresh so it cannot run against a detached list.
        recyclerView.removeCallbacks(this.refreshTask);
        recyclerView.removeOnAttachStateChangeListener(this.attachListener);
        this.recyclerView = null;
        LinkedHashSet listeners = this.attachedListeners;
        // Each collected listener is unregistered before the set is cleared.
        for (Object l : listeners) {
            recyclerView.removeOnScrollListener((RecyclerView.OnScrollListener) l);
        }
        listeners.clear();
    }

    /**
     * Clears the listeners set in onBindViewHolder so a recycled view holds no stale programme. It
     * also resets the title font, the text colours and the focus background to their unfocused
     * look.
     */
    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((ProgramViewHolder) holder).itemView.setOnKeyListener(null);
        ProgramViewHolder holder2 = (ProgramViewHolder) holder;
        View view = holder2.itemView;
        view.setOnFocusChangeListener(null);
        View view2 = holder2.itemView;
        view2.setOnLongClickListener(null);
        View view3 = holder2.itemView;
        view3.setOnClickListener(null);
        View view4 = holder2.itemView;
        view4.clearFocus();
        holder2.titleView.setTypeface(this.lightTypeface);
        holder2.titleView.setTextColor(-419430401);
        holder2.timeView.setTextColor(-855638017);
        holder2.focusBackground.setVisibility(View.GONE);
    }

    /**
     * A cell counts as playing when showLive is set and timeSource's time lies within start..stop
     * inclusive. A playing cell shows playingView, limits the time text to one line that ends in
     * an ellipsis, and gets a spoken description built from its title and time. Otherwise the
     * description is cleared with null and the line count is unlimited.
     */
    public final void bindPlaybackState(ProgramViewHolder holder, EpgProgram item) {
        boolean playing = false;
        if (this.showLive) {
            long d = item.getStart();
            long e = item.getStop();
            long now = ((Number) this.timeSource.invoke()).longValue();
            if (d <= now && now <= e) playing = true;
        }
        View playingView = holder.playingView;
        TextView meta = holder.timeView;
        View view = holder.itemView;
        if (playing) {
            playingView.setVisibility(View.VISIBLE);
        } else {
            playingView.setVisibility(View.GONE);
        }
        int maxLines = playing ? 1 : Integer.MAX_VALUE;
        if (meta.getMaxLines() != maxLines) {
            meta.setMaxLines(maxLines);
        }
        android.text.TextUtils.TruncateAt ellipsize = playing ? android.text.TextUtils.TruncateAt.END : null;
        meta.setEllipsize(ellipsize);

        Resources res = view.getResources();
        String resolvedCd = null;
        if (playing) {
            String guideText = res.getString(R.string.playback_cd_guide_lines,
                    holder.titleView.getText(),
                    meta.getText());
            resolvedCd = res.getString(R.string.playback_cd_playing, guideText);
        }
        view.setContentDescription(resolvedCd);
    }

    /**
     * Every start and every stop + 1 is collected; the earliest one later than now sets the delay.
     * Example: now 1,000 with programmes 500–1,500 and 1,500–2,500 gives 500, 1,501, 1,500 and
     * 2,501, so the task is posted in 500 ms. When no time lies in the future, nothing is posted.
     */
    public final void schedulePlayingRefresh() {
        RecyclerView view = this.recyclerView;
        if (view != null) {
            CarouselRelayoutTask task = this.refreshTask;
            // Removing the task first keeps it from being queued twice.
            view.removeCallbacks(task);
            if (this.showLive) {
                long now = ((Number) this.timeSource.invoke()).longValue();
                java.util.ArrayList times = new java.util.ArrayList();
                Iterator it = this.items.iterator();
                while (it.hasNext()) {
                    EpgProgram program = (EpgProgram) it.next();
                    // Using stop + 1 lands the refresh just past the inclusive end check in
                    // bindPlaybackState.
                    Long[] range = new Long[]{program.getStart(), Long.valueOf(program.getStop() + 1)};
                    List rangeList = CollectionsKt.listOf(range);
                    CollectionsKt.addAll(times, rangeList);
                }

                java.util.ArrayList futureTimes = new java.util.ArrayList();
                for (Object t : times) {
                    if (((Number) t).longValue() > now) futureTimes.add(t);
                }

                Long nextTime = CollectionsKt.minOrNull((Iterable<Long>) futureTimes);
                if (nextTime != null) {
                    view.postDelayed(task, nextTime - now);
                }
            }
        }
    }
}
