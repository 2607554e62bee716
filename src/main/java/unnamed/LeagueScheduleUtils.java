/*
 * Builds the schedule, live and upcoming parts of a league detail screen from lists of
 * SportsFixture objects. refreshContent passes the view model's current state to
 * applyScheduleState. That method tests the league's sport in a fixed order and takes the first
 * branch that matches: motorsport cards, a golf leaderboard, date-grouped grids, a delegated NFL
 * or cricket renderer, or horizontal card strips. Each branch filters and caps the fixtures by
 * date before populateFixtureList, populateHorizontalCards or bindFixtureCard inflates and fills
 * the cards. Shared helpers parse fixture date strings in several formats, decide whether a game
 * counts as live or recent, and choose titles, labels and image URLs through chains of fallbacks.
 * General-purpose helpers for time zone labels, array joining, hashing and layout suppression
 * close the class.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.F1Competition;
import app.fenvarex.player.FixtureLeague;
import app.fenvarex.player.FixtureMedia;
import app.fenvarex.player.RaceInfo;
import app.fenvarex.player.RaceLaps;

import app.fenvarex.player.FixtureStatus;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.FixtureVenue;
import app.fenvarex.player.F1Circuit;
import app.fenvarex.player.SportsFixture;
import kotlin.collections.SetsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.ArraysKt;
import app.fenvarex.player.ui.adaptive.AdaptiveUiInfo;
import app.fenvarex.player.ui.adaptive.AdaptiveUiProfile;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.os.Build;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.versionedparcelable.ParcelImpl;
import androidx.window.core.Bounds;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.glass.GradientFocusFrame;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailLeagueIdentityKt;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueSportFamily;
import app.fenvarex.player.ui.sports.util.SportsScoreDisplay;


import java.lang.reflect.Method;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.google.common.base.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class LeagueScheduleUtils {
  public static final SortComparator3 defaultByteHolder = new SortComparator3((byte) 28);

  /**
   * Clears scheduleContainer and refills it with rows of up to four equal-width fixture cards.
   * With groupByDate, the fixtures are sorted and split into one bucket per local calendar day,
   * and each bucket gets a date header. Without it, every fixture goes into a single bucket keyed
   * by the activity's lastLoadEpochDay, and no header is drawn. In both modes, fixtures whose date
   * parseLocalDateTime cannot read are dropped before any card is built.
   */
  public static final void populateFixtureList(LeagueDetailActivity activity, List list, boolean groupByDate) {
    ViewGroup root = activity.getBinding().scheduleContainer;
    root.removeAllViews();
    LayoutInflater inflater = activity.getLayoutInflater();
    // The device zone turns offset timestamps into local wall-clock times, so both the day buckets
    // and the card times reflect where the device is.
    ZoneId deviceZone = ZoneId.systemDefault();
    // 24-hour times for the cards; the formatter is passed down to bindFixtureCard, not applied
    // here.
    DateTimeFormatter timeFormatter = DateTimeFormatter.ofPattern("HH:mm");
    // The header pattern spells out the weekday and month names and adds the day and four-digit
    // year; it uses the default locale, since no locale is given.
    DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy");
    // Converts 10dp to pixels, and the cast truncates: density 2.0 gives 20px, and density 1.5
    // gives 15px. The same value is used as the row top margin and as the gap between cards.
    int scaledGap = (int) (10.0F * activity.getResources().getDisplayMetrics().density);
    LinkedHashMap grouped_date;
    if (groupByDate) {
        ArrayList list_group_date = new ArrayList<>();
        for (SportsFixture game_lg : (List<SportsFixture>) list) {
            LocalDateTime dt_lg = parseLocalDateTime(deviceZone, game_lg.getDate());
            // Each fixture is paired with its parsed time, so the sort and the grouping below
            // never parse the date string again.
            Pair p_lg = dt_lg != null ? new Pair(game_lg, dt_lg) : null;
            if (p_lg != null) list_group_date.add(p_lg);
        }
        // The pairs are sorted by the SortComparator with tag 27 before grouping. Because
        // LinkedHashMap keeps insertion order, both the order of the date buckets and the order of
        // fixtures inside each bucket follow this sort.
        Iterable sorted_gds_lg = CollectionsKt.sortedWith(list_group_date, new SortComparator((byte) 27));
        grouped_date = new LinkedHashMap<>();
        for (Object element_gg : sorted_gds_lg) {
            // The key is the local calendar date of the converted time. Kickoffs at 23:30 and at
            // 00:15 the next morning therefore land under two different headers.
            LocalDate k_gg = ((LocalDateTime) ((Pair) element_gg).getSecond()).toLocalDate();
            Object bucket_gg = grouped_date.get(k_gg);
            if (bucket_gg == null) {
                bucket_gg = new ArrayList<>();
                grouped_date.put(k_gg, bucket_gg);
            }
            ((List) bucket_gg).add(element_gg);
        }
    } else {
        // Single-bucket mode. The key is never displayed, because headers are drawn only when
        // groupByDate is true, and the fixtures keep the order they came in, because no sort is
        // applied here.
        LocalDate todayDate = LocalDate.ofEpochDay(activity.lastLoadEpochDay);
        ArrayList list_sk = new ArrayList<>();
        for (SportsFixture game_sk : (List<SportsFixture>) list) {
            LocalDateTime dt_sk = parseLocalDateTime(deviceZone, game_sk.getDate());
            Pair p_sk = dt_sk != null ? new Pair(game_sk, dt_sk) : null;
            if (p_sk != null) list_sk.add(p_sk);
        }
        // A one-entry map lets the rendering loop below handle both modes the same way.
        Pair[] eras_sk = { new Pair(todayDate, list_sk) };
        grouped_date = new LinkedHashMap<>(MapsKt.mapCapacity(1));
        MapsKt.putAll(grouped_date, eras_sk);
    }
    // Buckets are walked in insertion order, so headers appear in sorted order when grouping is
    // on.
    for (Map.Entry e_d : (Set<Map.Entry>) grouped_date.entrySet()) {
        LocalDate gameDate = (LocalDate) e_d.getKey();
        Iterable itemsForDate = (List) e_d.getValue();
        if (groupByDate) {
            View headerView = inflater.inflate(R.layout.item_league_fixture_date_header, root, false);
            TextView dateHeader = (TextView) headerView;
            dateHeader.setText(dateFormatter.format(gameDate));
            root.addView(dateHeader);
        }
        // Removes the parsed times again and keeps only the fixtures. The capacity hint falls back
        // to 10 when the input is not a Collection.
        ArrayList mapped_d = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(itemsForDate, 10));
        for (Pair pp_m : (Iterable<Pair>) itemsForDate) {
            mapped_d.add((SportsFixture) pp_m.getFirst());
        }
        // chunked splits the fixtures into lists of at most four. For example, 10 fixtures give
        // rows of 4, 4 and 2.
        ArrayList chunks_d = (ArrayList) CollectionsKt.chunked(mapped_d, 4);
        Iterator it_c = chunks_d.iterator();
        while (it_c.hasNext()) {
            List chunk_c = (List) it_c.next();
            LinearLayout row = new LinearLayout(activity);
            // MATCH_PARENT width and WRAP_CONTENT height; the top margin separates this row from
            // the header or the row above.
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -2);
            rowParams.topMargin = scaledGap;
            row.setLayoutParams(rowParams);
            // Horizontal orientation. With clipping turned off, a child can draw outside the row's
            // bounds, for example when its focused style grows past its slot.
            row.setOrientation(0);
            row.setClipChildren(false);
            row.setClipToPadding(false);
            int index_c = 0;
            Iterator it_g = chunk_c.iterator();
            while (it_g.hasNext()) {
                int currentIndex_g = index_c;
                index_c++;
                SportsFixture game_g = (SportsFixture) it_g.next();
                View card = inflater.inflate(R.layout.item_league_fixture_card, row, false);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) card.getLayoutParams();
                // Width 0 with weight 1 makes every slot share the row width equally, whatever the
                // card's own size would be.
                lp.width = 0;
                lp.weight = 1.0f;
                // The start margin is added only from the second card on, so the first card lines
                // up with the row edge.
                if (currentIndex_g > 0) {
                    lp.setMarginStart(scaledGap);
                }
                card.setLayoutParams(lp);
                // compact is false here, so bindFixtureCard leaves the card's inflated background
                // in place.
                bindFixtureCard(activity, card, game_g, timeFormatter, false);
                row.addView(card);
            }
            // Pads a short final row with invisible spacers that have the same weight. This keeps
            // its cards as wide as the cards in full rows: 2 cards plus 2 spacers still divide the
            // width by four.
            if (chunk_c.size() < 4) {
                for (int i_pad = chunk_c.size(); i_pad < 4; i_pad++) {
                    View spacer = new View(activity);
                    // Spacers are 1px tall and hold no content. Each one gets a start margin,
                    // because a chunk is never empty and a spacer therefore never comes first.
                    LinearLayout.LayoutParams spacerParams = new LinearLayout.LayoutParams(0, 1);
                    spacerParams.weight = 1.0f;
                    spacerParams.setMarginStart(scaledGap);
                    row.addView(spacer, spacerParams);
                }
            }
            root.addView(row);
        }
    }
  }

  /**
   * Tries three formats in turn and returns the first that parses. First, a timestamp with an
   * offset is converted to the given zone's local time. Second, a date-time with no offset is
   * taken as written, without conversion. Third, the first ten characters are read as an ISO date
   * at midnight. A null or blank input, or one that fails all three, gives null. For example, a
   * time with offset +02:00 viewed in a UTC zone moves back two hours.
   */
  public static final LocalDateTime parseLocalDateTime(ZoneId zoneId, String startTime_raw) {
    if (startTime_raw == null || StringsKt.isBlank(startTime_raw)) {
        return null;
    }
    try {
        // Any Throwable from a parse attempt moves on to the next format, not only
        // DateTimeParseException.
        return OffsetDateTime.parse(startTime_raw).atZoneSameInstant(zoneId).toLocalDateTime();
    } catch (Throwable e) {
        try {
            return LocalDateTime.parse(startTime_raw);
        } catch (Throwable e2) {
            try {
                // take(10) keeps just the yyyy-MM-dd prefix that LocalDate.parse expects, so
                // trailing time text with an unusual format can still yield a date.
                return LocalDate.parse(StringsKt.take(startTime_raw, 10)).atStartOfDay();
            } catch (Throwable e3) {
                return null;
            }
        }
    }
  }

  /**
   * Clears scheduleContainer and shows the given fixtures, in the order received, as one
   * horizontally scrolling row of 300dp-wide cards. Nothing is capped here: each caller in
   * applyScheduleState passes at most 48 items for the college football branch, and soccer can
   * pass more when it has many live games.
   */
  public static final void populateHorizontalCards(LeagueDetailActivity activity, List list) {
    ViewGroup container = activity.getBinding().scheduleContainer;
    container.removeAllViews();
    LayoutInflater inflater_hc = activity.getLayoutInflater();
    DateTimeFormatter timeFmt_hc = DateTimeFormatter.ofPattern("HH:mm");
    int gap_hc = LeagueUtils.dpToPx(activity, 10);
    // The scroll view fills the width and wraps its height. It shows no scrollbar and does not
    // take focus itself.
    HorizontalScrollView scrollView_hc = new HorizontalScrollView(activity);
    scrollView_hc.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
    scrollView_hc.setHorizontalScrollBarEnabled(false);
    scrollView_hc.setFocusable(false);
    scrollView_hc.setFocusableInTouchMode(false);
    scrollView_hc.setClipChildren(false);
    scrollView_hc.setClipToPadding(false);
    // Overscroll mode 2 is OVER_SCROLL_NEVER, which turns off the edge glow.
    scrollView_hc.setOverScrollMode(2);
    LinearLayout row_hc = new LinearLayout(activity);
    // The row wraps its content width, so it grows with the number of cards and becomes wider than
    // the scroll view, which lets it scroll.
    row_hc.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
    row_hc.setOrientation(0);
    row_hc.setClipChildren(false);
    row_hc.setClipToPadding(false);
    int idx_hc = 0;
    Iterator it_hc = list.iterator();
    while (it_hc.hasNext()) {
        SportsFixture g_hc = (SportsFixture) it_hc.next();
        int j_hc = idx_hc;
        idx_hc++;
        View card_hc = inflater_hc.inflate(R.layout.item_league_fixture_card, row_hc, false);
        // Every card has a fixed width of 300dp and wraps its height. The gap is added only before
        // the second card and later ones.
        ViewGroup.MarginLayoutParams lp_hc = new LinearLayout.LayoutParams(LeagueUtils.dpToPx(activity, 300), -2);
        if (j_hc > 0) {
            lp_hc.setMarginStart(gap_hc);
        }
        card_hc.setLayoutParams(lp_hc);
        // compact is true, so bindFixtureCard gives each card the schedule chip background.
        bindFixtureCard(activity, card_hc, g_hc, timeFmt_hc, true);
        row_hc.addView(card_hc);
    }
    scrollView_hc.addView(row_hc);
    container.addView(scrollView_hc);
  }

  /**
   * Reapplies the schedule using whatever state the view model currently holds. No new data is
   * loaded here.
   */
  public static final void refreshContent(LeagueDetailActivity activity) {
    LeagueDetailState state = (LeagueDetailState) activity.getViewModel().uiState.getValue();
    applyScheduleState(activity, state);
  }

  /**
   * Fills the schedule section from uiState. While isEnabled is true, only the progress indicator
   * shows. Otherwise the first branch whose sport check matches draws the schedule, so the order
   * of the checks decides which branch a league gets. In most branches an empty source list shows
   * the empty text: uiState.title if it is set, or a default message for that sport.
   */
  public static final void applyScheduleState(LeagueDetailActivity activity, LeagueDetailState uiState) {
    String title = uiState.title;
    // In this loading state, progress is shown and the content and empty text are hidden. No other
    // view is touched, and the method returns.
    if (uiState.isEnabled) {
        activity.getBinding().scheduleProgress.setVisibility(View.VISIBLE);
        activity.getBinding().scheduleContainer.setVisibility(View.GONE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        return;
    }
    activity.getBinding().scheduleProgress.setVisibility(View.GONE);
    // A null tags list is treated as empty, so each branch can call isEmpty on it.
    List scheduleSource = uiState.tags;
    if (scheduleSource == null) {
        scheduleSource = EmptyList.INSTANCE;
    }
    // Motorsport branch. It builds its own cards by hand instead of inflating the fixture card
    // layout.
    if (LeagueUtils.isMotorsport(activity)) {
        activity.getBinding().scheduleSection.setVisibility(View.VISIBLE);
        activity.getBinding().scheduleDateBar.setVisibility(View.GONE);
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No races scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // LocalDate.now() uses the system default zone, which is the reference day for the filter
        // below.
        LocalDate today = LocalDate.now();
        // Sorts with the SortComparator with tag 28, then keeps only races whose date (the race
        // date first, or else the fixture date) is today or later. Races whose date
        // getGameLocalDate cannot parse return null and are left out.
        List sorted_mt = CollectionsKt.sortedWith(scheduleSource, new SortComparator((byte) 28));
        ArrayList filtered_mt = new ArrayList<>();
        for (Object element_mt : sorted_mt) {
            LocalDate d_mt = getGameLocalDate(activity, (SportsFixture) element_mt);
            if (d_mt != null && !d_mt.isBefore(today)) {
                filtered_mt.add(element_mt);
            }
        }
        // Shows up to 48 races from today onward. If none qualify, it shows the last 48 of the
        // sorted list, last first: with 60 past races, the cards run from item 60 down to item 13.
        Iterable candidates_mt = !filtered_mt.isEmpty()
            ? CollectionsKt.take(filtered_mt, 48)
            : CollectionsKt.take(CollectionsKt.asReversed(sorted_mt), 48);
        ViewGroup container_mt = activity.getBinding().scheduleContainer;
        container_mt.removeAllViews();
        int gap_mt = LeagueUtils.dpToPx(activity, 10);
        HorizontalScrollView scrollView_mt = new HorizontalScrollView(activity);
        scrollView_mt.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        scrollView_mt.setHorizontalScrollBarEnabled(false);
        scrollView_mt.setFocusable(false);
        scrollView_mt.setFocusableInTouchMode(false);
        scrollView_mt.setClipChildren(false);
        scrollView_mt.setClipToPadding(false);
        scrollView_mt.setOverScrollMode(2);
        LinearLayout row_mt = new LinearLayout(activity);
        row_mt.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));
        row_mt.setOrientation(0);
        row_mt.setClipChildren(false);
        row_mt.setClipToPadding(false);
        int idx_mt = 0;
        for (Object el_mt : candidates_mt) {
            int next_mt = idx_mt + 1;
            SportsFixture g_mt = (SportsFixture) el_mt;
            // Each card stacks three children in one GradientFocusFrame: a faded background image,
            // a full-size overlay, and a column of text.
            GradientFocusFrame card_mt = new GradientFocusFrame(activity, null);
            card_mt.setFocusable(true);
            card_mt.setFocusableInTouchMode(true);
            card_mt.setBackground(activity.getDrawable(R.drawable.bg_schedule_focus_chip));
            // The click listener with tag 2 receives this fixture.
            card_mt.setOnClickListener(new LeagueClickListener(activity, g_mt, (byte) 2));
            ImageView bgImage_mt = new ImageView(activity);
            bgImage_mt.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // At alpha 0.46 the image stays faint behind the overlay and the text.
            bgImage_mt.setAlpha(0.46f);
            bgImage_mt.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            F1Circuit track_mt0_mt = g_mt.getCircuit();
            String url_trk_mt = track_mt0_mt != null ? track_mt0_mt.getImage() : null;
            FixtureMedia info_mt0_mt = g_mt.getMedia();
            String url_einfo_mt = info_mt0_mt != null ? info_mt0_mt.getPoster() : null;
            FixtureMedia info_mt1_mt = g_mt.getMedia();
            String url_eshort_mt = info_mt1_mt != null ? info_mt1_mt.getThumb() : null;
            FixtureMedia info_mt2_mt = g_mt.getMedia();
            String url_ename_mt = info_mt2_mt != null ? info_mt2_mt.getBanner() : null;
            FixtureMedia info_mt3_mt = g_mt.getMedia();
            String url_eabr_mt = info_mt3_mt != null ? info_mt3_mt.getFanart() : null;
            String url_fallback2_mt = g_mt.getImageUrl();
            // First non-blank image candidate
            String imgUrl_mt = null;
            // Image candidates are tried in this order: circuit image, then poster, thumb, banner
            // and fanart from the media, then the fixture's imageUrl. The first non-null,
            // non-blank one is used. If all are missing, nothing is loaded and the image view
            // stays empty.
            Iterator s_mt = CollectionsKt.listOf(new String[]{url_trk_mt, url_einfo_mt, url_eshort_mt, url_ename_mt, url_eabr_mt, url_fallback2_mt}).iterator();
            while (s_mt.hasNext()) {
                String u_mt = (String) s_mt.next();
                if (u_mt != null && !StringsKt.isBlank(u_mt)) {
                    imgUrl_mt = u_mt;
                    break;
                }
            }
            // Glide loads the image with AUTOMATIC disk caching.
            if (imgUrl_mt != null) {
                ((RequestBuilder) com.bumptech.glide.Glide.with(activity).load(imgUrl_mt).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(bgImage_mt);
            }
            card_mt.addView(bgImage_mt);
            View overlay_mt = new View(activity);
            overlay_mt.setBackgroundColor(-1307700966);
            overlay_mt.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            card_mt.addView(overlay_mt);
            LinearLayout content_mt = new LinearLayout(activity);
            // Orientation 1 is vertical. The padding is 12dp on the left and right and 11dp on the
            // top and bottom.
            content_mt.setOrientation(1);
            content_mt.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            content_mt.setPadding(LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 11), LeagueUtils.dpToPx(activity, 12), LeagueUtils.dpToPx(activity, 11));
            ViewGroup statusRow_mt = UrlJoiner.createHorizontalRow(activity, 0, 16);
            TextView date_mt = new TextView(activity);
            date_mt.setText(formatDateLabel(activity, g_mt));
            date_mt.setTextColor(-6643532);
            date_mt.setTextSize(9.5f);
            date_mt.setLetterSpacing(0.08f);
            date_mt.setTypeface(Typeface.create("sans-serif-medium", 1));
            // Width 0 with weight 1 lets the date take all the leftover space in the status row,
            // which pushes the status badge to the end.
            date_mt.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
            TextView status_mt = new TextView(activity);
            // getStatusLabel gives LIVE, RESULT, RACE, or up to eight characters of the raw
            // status.
            status_mt.setText(getStatusLabel(activity, g_mt));
            status_mt.setTextColor(-1);
            status_mt.setTextSize(8.0f);
            status_mt.setTypeface(Typeface.create("sans-serif-medium", 1));
            status_mt.setPadding(LeagueUtils.dpToPx(activity, 7), LeagueUtils.dpToPx(activity, 2), LeagueUtils.dpToPx(activity, 7), LeagueUtils.dpToPx(activity, 2));
            status_mt.setBackgroundResource(R.drawable.fixture_status_finished);
            statusRow_mt.addView(date_mt);
            statusRow_mt.addView(status_mt);
            content_mt.addView(statusRow_mt);
            TextView title_mt = new TextView(activity);
            title_mt.setText(getGameTitle(activity, g_mt));
            title_mt.setTextColor(-1);
            title_mt.setTextSize(15.5f);
            title_mt.setTypeface(Typeface.create("sans-serif-medium", 1));
            title_mt.setMaxLines(2);
            title_mt.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams titleLp_mt = new LinearLayout.LayoutParams(-1, -2);
            titleLp_mt.topMargin = LeagueUtils.dpToPx(activity, 11);
            title_mt.setLayoutParams(titleLp_mt);
            content_mt.addView(title_mt);
            TextView subtitle_mt = new TextView(activity);
            subtitle_mt.setText(getCircuitSubtitle(activity, g_mt));
            subtitle_mt.setTextColor(-6643532);
            subtitle_mt.setTextSize(9.5f);
            subtitle_mt.setMaxLines(1);
            subtitle_mt.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams subtitleLp_mt = new LinearLayout.LayoutParams(-1, -2);
            subtitleLp_mt.topMargin = LeagueUtils.dpToPx(activity, 5);
            subtitle_mt.setLayoutParams(subtitleLp_mt);
            content_mt.addView(subtitle_mt);
            TextView detail_mt = new TextView(activity);
            RaceInfo flow_det_mt = g_mt.getRace();
            RaceLaps prog_det_mt;
            Number lapsVal_mt;
            // The lap count comes from the race's lap total first. If the race, its laps or the
            // total is missing, the circuit's lap count is used. If both are absent, there is no
            // laps label.
            if (flow_det_mt == null || (prog_det_mt = flow_det_mt.getLaps()) == null || (lapsVal_mt = prog_det_mt.getTotal()) == null) {
                F1Circuit track2_det_mt = g_mt.getCircuit();
                lapsVal_mt = track2_det_mt != null ? track2_det_mt.getLaps() : null;
            }
            // RequestFactory.intPrefix builds the label from the lap count and the text " laps".
            String lapsLabel_mt = lapsVal_mt != null ? RequestFactory.intPrefix(" laps", lapsVal_mt.intValue()) : null;
            F1Circuit track3_mt = g_mt.getCircuit();
            String trkLenLabel_mt = null;
            if (track3_mt != null) {
                Number rawLen_mt = track3_mt.getLength();
                if (rawLen_mt != null) {
                    // A track length of zero or less counts as missing, so no length label is
                    // built for it.
                    if (rawLen_mt.intValue() <= 0) {
                        rawLen_mt = null;
                    }
                    if (rawLen_mt != null) {
                        trkLenLabel_mt = RequestFactory.intPrefix("m", rawLen_mt.intValue());
                    }
                }
            }
            RaceInfo flow_mt2 = g_mt.getRace();
            String rNum_mt;
            // A blank race type is treated the same as a missing one.
            if (flow_mt2 == null || (rNum_mt = flow_mt2.getType()) == null || StringsKt.isBlank(rNum_mt)) {
                rNum_mt = null;
            }
            // Joins the race type, laps label and length label that are present, with " · "
            // between them. A limit of -1 means nothing is truncated. If all three are absent, the
            // joined text is empty, and the fallback below takes over.
            String joined_mt = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{rNum_mt, lapsLabel_mt, trkLenLabel_mt}), " \u00b7 ", "", "", -1, "...", null);
            if (StringsKt.isBlank(joined_mt)) {
                FixtureMedia info_fb5_mt = g_mt.getMedia();
                String summ_mt = info_fb5_mt != null ? info_fb5_mt.getDescription() : null;
                // A media description that is blank is dropped. With no usable description, the
                // fixed text "Schedule and results" is shown.
                if (summ_mt != null && StringsKt.isBlank(summ_mt)) {
                    summ_mt = null;
                }
                joined_mt = summ_mt != null ? summ_mt : "Schedule and results";
            }
            detail_mt.setText(joined_mt);
            detail_mt.setTextColor(1728053247);
            detail_mt.setTextSize(8.5f);
            detail_mt.setMaxLines(1);
            detail_mt.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams detailLp_mt = new LinearLayout.LayoutParams(-1, -2);
            detailLp_mt.topMargin = LeagueUtils.dpToPx(activity, 12);
            detail_mt.setLayoutParams(detailLp_mt);
            content_mt.addView(detail_mt);
            card_mt.addView(content_mt);
            // FocusColorListener4 receives the image, the overlay and every text view, so a focus
            // change can restyle the whole card.
            card_mt.setOnFocusChangeListener(new FocusColorListener4(bgImage_mt, overlay_mt, title_mt, date_mt, subtitle_mt, detail_mt, status_mt));
            // Cards are a fixed 292 by 122dp, and a gap is added only before the second card and
            // later ones.
            int cardW_mt = LeagueUtils.dpToPx(activity, 292);
            int cardH_mt = LeagueUtils.dpToPx(activity, 122);
            ViewGroup.MarginLayoutParams cardLp_mt = new LinearLayout.LayoutParams(cardW_mt, cardH_mt);
            if (idx_mt > 0) {
                cardLp_mt.setMarginStart(gap_mt);
            }
            card_mt.setLayoutParams(cardLp_mt);
            row_mt.addView(card_mt);
            idx_mt = next_mt;
        }
        scrollView_mt.addView(row_mt);
        container_mt.addView(scrollView_mt);
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        ChildViewFinder.configure(activity);
        return;
    }
    // Golf branch. It turns each fixture into a SportsStanding row and passes the rows to
    // ColumnViews.buildLeaderboard instead of drawing cards.
    if (LeagueUtils.isGolf(activity)) {
        activity.getBinding().scheduleSection.setVisibility(View.VISIBLE);
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No tournaments scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // The list is only sorted, with the SortComparator with tag 29. No duplicates are removed.
        Iterable distinct_gf = CollectionsKt.sortedWith(scheduleSource, new SortComparator((byte) 29));
        ArrayList mapped_gf = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinct_gf, 10));
        int idx_gf = 0;
        for (Object e_gf : distinct_gf) {
            int position_gf = idx_gf + 1;
            SportsFixture event_gf = (SportsFixture) e_gf;
            // The rank is the 1-based position in the sorted order: the first event gets 1.
            Integer rank_gf = position_gf;
            FixtureTeam homeTI_gf = event_gf.getHome();
            String tFirst_gf;
            // The team id is the home team's id, or the fixture's own id when the home team or its
            // id is missing.
            if (homeTI_gf == null || (tFirst_gf = homeTI_gf.getId()) == null) {
                tFirst_gf = event_gf.getId();
            }
            FixtureTeam homeName_gf = event_gf.getHome();
            String tName_gf = homeName_gf != null ? homeName_gf.getName() : null;
            FixtureMedia info_status_gf = event_gf.getMedia();
            String teamId_gf;
            // The image comes from the media banner, then the home team's displayLogo, then the
            // league's imageUrl. A banner that is blank but not null is still used.
            if (info_status_gf == null || (teamId_gf = info_status_gf.getBanner()) == null) {
                FixtureTeam homePhoto_gf = event_gf.getHome();
                teamId_gf = homePhoto_gf != null ? homePhoto_gf.displayLogo() : null;
                if (teamId_gf == null) {
                    FixtureLeague competitor_gf = event_gf.getLeague();
                    teamId_gf = competitor_gf != null ? competitor_gf.getImageUrl() : null;
                }
            }
            // A FixtureTeam built only to carry the id, the name and the image into the
            // leaderboard row; its other fields stay null.
            FixtureTeam team_gf = new FixtureTeam(tFirst_gf, null, tName_gf, teamId_gf, null, null, null, null);
            FixtureStatus codeStatus_gf = event_gf.getStatus();
            String rawCode_gf;
            String statusCode_gf;
            if (codeStatus_gf != null && (rawCode_gf = codeStatus_gf.getCode()) != null) {
                // The code is upper-cased with Locale.US so the comparisons below match regardless
                // of case.
                statusCode_gf = rawCode_gf.toUpperCase(Locale.US);
            } else {
                statusCode_gf = null;
            }
            FixtureStatus nameStatus_gf = event_gf.getStatus();
            String statusDisp_gf = nameStatus_gf != null ? nameStatus_gf.getName() : null;
            if (statusDisp_gf == null) {
                statusDisp_gf = "";
            }
            String normalizedStatus_gf = StringsKt.trim(statusDisp_gf).toString();
            FixtureStatus st_gf;
            // The first matching rule wins. LIVE, or a live status, becomes "Live". CANC, or a
            // name containing "cancel" in any case, becomes "Canceled". FT, a finished status, or
            // a name of "Final" or "FT" becomes "Final". NS, or an upcoming status, becomes
            // "Scheduled". Any other name is kept trimmed, unless the next rule replaces it.
            if (Intrinsics.areEqual(statusCode_gf, "LIVE")
                    || ((st_gf = event_gf.getStatus()) != null && st_gf.isLive())) {
                normalizedStatus_gf = "Live";
            } else if (Intrinsics.areEqual(statusCode_gf, "CANC") || StringsKt.contains(normalizedStatus_gf, "cancel", true)) {
                normalizedStatus_gf = "Canceled";
            } else if (Intrinsics.areEqual(statusCode_gf, "FT")
                    || ((st_gf = event_gf.getStatus()) != null && st_gf.isFinished())
                    || normalizedStatus_gf.equalsIgnoreCase("Final")
                    || normalizedStatus_gf.equalsIgnoreCase("FT")) {
                normalizedStatus_gf = "Final";
            } else if (Intrinsics.areEqual(statusCode_gf, "NS")
                    || ((st_gf = event_gf.getStatus()) != null && st_gf.isUpcoming())) {
                normalizedStatus_gf = "Scheduled";
            } else if (normalizedStatus_gf.length() > 10 || StringsKt.contains(normalizedStatus_gf, " at ", true)) {
                FixtureLeague competitorStage_gf = event_gf.getLeague();
                String stage_gf;
                if (competitorStage_gf != null && (stage_gf = competitorStage_gf.getRound()) != null) {
                    normalizedStatus_gf = StringsKt.trim(stage_gf).toString();
                } else {
                    normalizedStatus_gf = null;
                }
                if (normalizedStatus_gf == null) {
                    normalizedStatus_gf = "";
                }
                // A missing round has become an empty string by this point, which fails the
                // startsWith test and so also ends up as "Scheduled".
                if (!StringsKt.startsWith(normalizedStatus_gf, "Round", true) || normalizedStatus_gf.length() > 12) {
                    normalizedStatus_gf = "Scheduled";
                }
            }
            // The time column shows the media description if it is non-blank. Otherwise it shows
            // the start date as a short month and day, converted to the device zone. If that date
            // cannot be parsed, it shows the first ten raw characters, and with no date at all, an
            // em dash.
            FixtureMedia info_gf = event_gf.getMedia();
            String time_gf = info_gf != null ? info_gf.getDescription() : null;
            if (time_gf != null && StringsKt.isBlank(time_gf)) {
                time_gf = null;
            }
            if (time_gf == null) {
                String startTime_gf = event_gf.getDate();
                if (startTime_gf == null) {
                    time_gf = "\u2014";
                } else {
                    ZoneId zone_gf = ZoneId.systemDefault();
                    LocalDate date_gf;
                    try {
                        date_gf = OffsetDateTime.parse(startTime_gf).atZoneSameInstant(zone_gf).toLocalDate();
                    } catch (Throwable e) {
                        date_gf = null;
                    }
                    if (date_gf == null || (time_gf = DateTimeFormatter.ofPattern("MMM d", Locale.US).format(date_gf)) == null) {
                        time_gf = StringsKt.take(startTime_gf, 10);
                    }
                }
            }
            // Only the rank, the team, the normalized status and the time text are filled in; they
            // sit in the 1st, 2nd, 11th and 12th positions. All other fields are null.
            mapped_gf.add(new SportsStanding(rank_gf, team_gf, null, null, null, null, null, null, null, null, normalizedStatus_gf, time_gf, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null));
            idx_gf = position_gf;
        }
        // The leaderboard is titled "SCHEDULE" with a "DATES" column. TGL golf leagues get the
        // smaller numeric arguments 10 and 2, and the boolean before the last argument is false
        // for them.
        ColumnViews.buildLeaderboard(
            activity,
            activity.getBinding().scheduleContainer,
            mapped_gf,
            "SCHEDULE",
            false,
            LeagueUtils.isTglGolf(activity) ? 10 : 20,
            LeagueUtils.isTglGolf(activity) ? 2 : 3,
            "DATES",
            null,
            !LeagueUtils.isTglGolf(activity),
            1088
        );
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        return;
    }
    // The mapped-league branch shows the first 24 fixtures after sorting with the
    // SortKeyComparator with tag 2, drawn as grids grouped by day with date headers.
    if (LeagueUtils.isMappedLeague(activity)) {
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No races scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        populateFixtureList(activity, CollectionsKt.take(CollectionsKt.sortedWith(scheduleSource, new SortKeyComparator((byte) 2)), 24), true);
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        return;
    }
    // NFL and cricket are drawn entirely by renderNflScores, which receives the full state and the
    // whole non-empty source list. The date bar is hidden only when the list is empty.
    if (LeagueUtils.isNfl(activity) || LeagueUtils.isCricket(activity)) {
        activity.getBinding().scheduleSection.setVisibility(View.VISIBLE);
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().scheduleDateBar.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No games scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailNflScoresKt.renderNflScores(activity, uiState, scheduleSource);
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        return;
    }
    // College football branch. The sort uses the SortKeyComparator with tag 0.
    if (LeagueUtils.isCollegeFootball(activity)) {
        activity.getBinding().scheduleSection.setVisibility(View.VISIBLE);
        activity.getBinding().scheduleDateBar.setVisibility(View.GONE);
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No games scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        LocalDate today = LocalDate.now();
        List sorted_cf = CollectionsKt.sortedWith(scheduleSource, new SortKeyComparator((byte) 0));
        ArrayList filtered_cf = new ArrayList<>();
        for (Object e_cf_f : sorted_cf) {
            String start_cf_f = ((SportsFixture) e_cf_f).getDate();
            LocalDate d_cf_f;
            if (start_cf_f != null) {
                try {
                    // Unlike the other branches, the date here is just the first ten raw
                    // characters, with no zone conversion. A late-evening offset timestamp can
                    // therefore count toward the next or the previous day.
                    d_cf_f = LocalDate.parse(StringsKt.take(start_cf_f, 10));
                } catch (Throwable e) {
                    d_cf_f = null;
                }
            } else {
                d_cf_f = null;
            }
            if (d_cf_f != null && !d_cf_f.isBefore(today)) {
                filtered_cf.add(e_cf_f);
            }
        }
        // Shows up to 48 games from today onward. If none qualify, it shows the last 48 of the
        // sorted order, last first.
        populateHorizontalCards(activity, !filtered_cf.isEmpty()
            ? CollectionsKt.take(filtered_cf, 48)
            : CollectionsKt.take(CollectionsKt.asReversed(sorted_cf), 48));
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        return;
    }
    // Soccer branch. Live or recent matches come first, followed by future matches.
    if (LeagueUtils.isSoccer(activity)) {
        activity.getBinding().scheduleSection.setVisibility(View.VISIBLE);
        activity.getBinding().scheduleDateBar.setVisibility(View.GONE);
        if (scheduleSource.isEmpty()) {
            activity.getBinding().scheduleContainer.setVisibility(View.GONE);
            activity.getBinding().tvFixturesEmpty.setText(title == null ? "No matches scheduled" : title);
            activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
            return;
        }
        LocalDate today = LocalDate.now();
        List sorted_so = CollectionsKt.sortedWith(scheduleSource, new SortKeyComparator((byte) 1));
        ArrayList filtered_curr_so = new ArrayList<>();
        for (Object el_so : sorted_so) {
            // This list takes every live or recent match and is not capped.
            if (isLiveOrRecent(activity, (SportsFixture) el_so)) {
                filtered_curr_so.add(el_so);
            }
        }
        ArrayList filtered_fut_so = new ArrayList<>();
        for (Object el_so_f : sorted_so) {
            SportsFixture g_so_f = (SportsFixture) el_so_f;
            LocalDate d_so_f = getGameDateInZone(ZoneId.systemDefault(), g_so_f);
            // Future matches exclude those already in the live-or-recent list, so no match appears
            // twice.
            if (d_so_f != null && !d_so_f.isBefore(today) && !isLiveOrRecent(activity, g_so_f)) {
                filtered_fut_so.add(el_so_f);
            }
        }
        List schedule_items_so;
        // With live matches present, they all come first, followed by up to 47 future ones: 3 live
        // and 60 future give 50 cards. Without live matches, up to 48 future ones are shown.
        // Without either, the last 48 of the sorted order are shown, last first.
        if (!filtered_curr_so.isEmpty()) {
            schedule_items_so = CollectionsKt.plus(filtered_curr_so, CollectionsKt.take(filtered_fut_so, 47));
        } else if (!filtered_fut_so.isEmpty()) {
            schedule_items_so = CollectionsKt.take(filtered_fut_so, 48);
        } else {
            schedule_items_so = CollectionsKt.take(CollectionsKt.asReversed(sorted_so), 48);
        }
        populateHorizontalCards(activity, schedule_items_so);
        activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
        ChildViewFinder.configure(activity);
        return;
    }
    // Generic branch. The selected day comes from lastLoadEpochDay and is compared with today's
    // date.
    LocalDate selDate = LocalDate.ofEpochDay(activity.lastLoadEpochDay);
    LocalDate todayDate = LocalDate.now();
    ZoneId deviceZone = ZoneId.systemDefault();
    // Status codes that count as live in this branch. The code, or the name when the code is
    // missing, is upper-cased with Locale.ROOT before the lookup, so a name of "live" also
    // matches.
    Set live_statuses = SetsKt.setOf(new String[]{"LIVE", "1H", "2H", "HT", "Q1", "Q2", "Q3", "Q4", "OT"});
    List filtered_dp;
    // When viewing today, live games and any games dated today or later are kept, ordered by the
    // two EntryComparators with tags 4 and 5, and capped at 20.
    if (Intrinsics.areEqual(selDate, todayDate)) {
        ArrayList entries_dp = new ArrayList<>();
        for (SportsFixture tg : (List<SportsFixture>) scheduleSource) {
            FixtureStatus codeStatus_dp = tg.getStatus();
            String code_dp;
            if (codeStatus_dp == null || (code_dp = codeStatus_dp.getCode()) == null) {
                FixtureStatus nameStatus_dp = tg.getStatus();
                code_dp = nameStatus_dp != null ? nameStatus_dp.getName() : null;
                if (code_dp == null) {
                    code_dp = "";
                }
            }
            boolean isLive_dp = live_statuses.contains(code_dp.toUpperCase(Locale.ROOT));
            LocalDate d_dp = getGameDateInZone(deviceZone, tg);
            ListEntry entry_dp;
            if (isLive_dp && d_dp != null) {
                // A live game without a parsable date cannot be placed in the list, so it is left out.
                entry_dp = new ListEntry(0, d_dp, tg);
            } else if (d_dp != null && !d_dp.isBefore(todayDate)) {
                // Non-live games dated today or later get the first field 1, and live games get 0.
                // The EntryComparators with tags 4 and 5 then order the entries.
                entry_dp = new ListEntry(1, d_dp, tg);
            } else {
                // Non-live games dated before today are dropped from the today view.
                entry_dp = null;
            }
            if (entry_dp != null) {
                entries_dp.add(entry_dp);
            }
        }
        Iterable sorted_dp = CollectionsKt.sortedWith(entries_dp, ComparisonsKt.compareBy(new Function1[]{new EntryComparator((byte) 4), new EntryComparator((byte) 5)}));
        ArrayList games_dp = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted_dp, 10));
        for (ListEntry entry_dp : (Iterable<ListEntry>) sorted_dp) {
            games_dp.add((SportsFixture) entry_dp.item);
        }
        filtered_dp = CollectionsKt.take(games_dp, 20);
    } else {
        // For any other selected day, only games whose local date equals that day are kept, in
        // source order and without a cap.
        ArrayList sameDay_dp = new ArrayList<>();
        for (Object tg : scheduleSource) {
            if (Intrinsics.areEqual(getGameDateInZone(deviceZone, (SportsFixture) tg), selDate)) {
                sameDay_dp.add(tg);
            }
        }
        filtered_dp = sameDay_dp;
    }
    // In this branch the empty text is not replaced with the title, so whatever text the view
    // already holds is shown.
    if (filtered_dp.isEmpty()) {
        activity.getBinding().scheduleContainer.setVisibility(View.GONE);
        activity.getBinding().tvFixturesEmpty.setVisibility(View.VISIBLE);
        return;
    }
    // Date headers appear only in the today view. A single past or future day is drawn without a
    // header.
    populateFixtureList(activity, filtered_dp, Intrinsics.areEqual(selDate, todayDate));
    activity.getBinding().scheduleContainer.setVisibility(View.VISIBLE);
    activity.getBinding().tvFixturesEmpty.setVisibility(View.GONE);
  }

  /**
   * Returns the game's calendar date in the given zone. An offset timestamp is converted to that
   * zone first. Otherwise the first ten characters are read as an ISO date, and a date-time with
   * no offset resolves that way too. A missing or unreadable date gives null.
   */
  public static final LocalDate getGameDateInZone(ZoneId zone, SportsFixture game) {
    String startTime = game.getDate();
    if (startTime == null) return null;
    try {
        return OffsetDateTime.parse(startTime).toInstant().atZone(zone).toLocalDate();
    } catch (Throwable e) {
        try {
            return LocalDate.parse(StringsKt.take(startTime, 10));
        } catch (Throwable e2) {
            return null;
        }
    }
  }

  /**
   * Clears the container and builds one inflated card per game. With an empty list it hides
   * sectionView and sectionDivider and returns, leaving the title as it was. isLive chooses
   * between the score layout and the date-and-time layout for every card in this call.
   */
  public static final void populateGameCards(LeagueDetailActivity activity, View sectionView, TextView sectionTitle, View sectionDivider, LinearLayout container, List games, String title, boolean isLive) {
    container.removeAllViews();
    if (games.isEmpty()) {
        sectionView.setVisibility(View.GONE);
        sectionDivider.setVisibility(View.GONE);
        return;
    }
    sectionView.setVisibility(View.VISIBLE);
    sectionDivider.setVisibility(View.VISIBLE);
    // scrollTo(0, 0) resets any scroll offset of the view passed as sectionDivider, so a rebuilt
    // strip starts from its beginning.
    sectionDivider.scrollTo(0, 0);
    sectionTitle.setText(title);
    // The gap between cards is 14dp in pixels, truncated by the cast.
    int dpGap = (int) (activity.getResources().getDisplayMetrics().density * 14.0F);
    Iterator it = games.iterator();
    for (int i = 0; it.hasNext(); i++) {
        SportsFixture sortable = (SportsFixture) it.next();
        View card = activity.getLayoutInflater().inflate(R.layout.item_game_card, container, false);
        View statusDot = (TextView) card.findViewById(R.id.gameLiveDot);
        TextView statusLeft = (TextView) card.findViewById(R.id.gameStatusLeft);
        TextView statusRight = (TextView) card.findViewById(R.id.gameStatusRight);
        TextView homeName = (TextView) card.findViewById(R.id.gameHomeName);
        TextView awayName = (TextView) card.findViewById(R.id.gameAwayName);
        TextView gameScore = (TextView) card.findViewById(R.id.gameScore);
        ImageView homeLogo = (ImageView) card.findViewById(R.id.gameHomeLogo);
        ImageView awayLogo = (ImageView) card.findViewById(R.id.gameAwayLogo);
        // Sports in the CONFERENCE family format team names through FormatMapper.formatTeamName.
        // Other sports show the raw name, or an empty string when it is missing.
        boolean isConference = LeagueSportFamily.Companion.of(activity.sport) == LeagueSportFamily.CONFERENCE;
        FixtureTeam home = sortable.getHome();
        String homeText;
        if (isConference) {
            homeText = FormatMapper.formatTeamName(activity, home != null ? home.getName() : null);
        } else {
            homeText = home != null ? home.getName() : null;
            if (homeText == null) {
                homeText = "";
            }
        }
        homeName.setText(homeText);
        FixtureTeam away = sortable.getAway();
        String awayText;
        if (isConference) {
            awayText = FormatMapper.formatTeamName(activity, away != null ? away.getName() : null);
        } else {
            awayText = away != null ? away.getName() : null;
            if (awayText == null) {
                awayText = "";
            }
        }
        awayName.setText(awayText);
        String homeLogoUrl = getLogoUrl(activity, sortable.getHome());
        // Without a logo URL the image is cleared explicitly, not left with whatever the layout
        // set.
        if (homeLogoUrl != null) {
            com.bumptech.glide.Glide.with(activity).load(homeLogoUrl).into(homeLogo);
        } else {
            homeLogo.setImageDrawable(null);
        }
        String awayLogoUrl = getLogoUrl(activity, sortable.getAway());
        if (awayLogoUrl != null) {
            com.bumptech.glide.Glide.with(activity).load(awayLogoUrl).into(awayLogo);
        } else {
            awayLogo.setImageDrawable(null);
        }
        // A live card shows the dot and "LIVE". The right-hand label uses the status name, or else
        // its code, but only while the status reports isLive; otherwise it stays "Live".
        if (isLive) {
            statusDot.setVisibility(View.VISIBLE);
            statusLeft.setText("LIVE");
            statusLeft.setTextColor(-42390);
            FixtureStatus matchStatus = sortable.getStatus();
            String matchStatusName = "Live";
            if (matchStatus != null && matchStatus.isLive()) {
                String statusText = matchStatus.getName();
                if (statusText == null) {
                    statusText = matchStatus.getCode();
                }
                if (statusText != null && !StringsKt.isBlank(statusText)) {
                    matchStatusName = statusText;
                }
            }
            statusRight.setText(matchStatusName);
            gameScore.setTextSize(18.0F);
            FixtureTeam homeTeam = sortable.getHome();
            Integer homeScoreValue;
            // Missing teams or scores count as 0, so a home score of 2 with no away score reads "2
            // – 0".
            int homeScore = homeTeam != null && (homeScoreValue = homeTeam.getScore()) != null ? homeScoreValue : 0;
            FixtureTeam awayTeam = sortable.getAway();
            Integer awayScoreValue;
            int awayScore = awayTeam != null && (awayScoreValue = awayTeam.getScore()) != null ? awayScoreValue : 0;
            gameScore.setText(homeScore + " \u2013 " + awayScore);
            gameScore.setTextColor(-1);
        } else {
            // For a card that is not live, the kickoff is converted to the device zone and shown
            // as a US-locale date and 12-hour time. A date that is missing or cannot be parsed
            // leaves both labels empty, and the score area just reads "VS".
            statusDot.setVisibility(View.GONE);
            LocalDateTime dt;
            try {
                dt = OffsetDateTime.parse(sortable.getDate()).atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
            } catch (Throwable e) {
                dt = null;
            }
            String dateText;
            String timeText;
            if (dt == null) {
                dateText = "";
                timeText = "";
            } else {
                Locale locale = Locale.US;
                dateText = DateTimeFormatter.ofPattern("EEE, MMM d", locale).format(dt);
                timeText = DateTimeFormatter.ofPattern("h:mm a", locale).format(dt);
            }
            statusLeft.setText(dateText);
            statusLeft.setTextColor(-10185235);
            statusRight.setText(timeText);
            gameScore.setTextSize(11.0F);
            gameScore.setText("VS");
            gameScore.setTextColor(-9736058);
        }
        homeName.setTypeface(Typeface.create("sans-serif-light", 0));
        awayName.setTypeface(Typeface.create("sans-serif-light", 0));
        card.setOnFocusChangeListener(new FocusColorListener6(homeName, awayName, statusRight, isLive, gameScore, statusLeft));
        card.setOnClickListener(new LeagueClickListener(activity, sortable, (byte) 1));
        ViewGroup.MarginLayoutParams lpas = (LinearLayout.LayoutParams) card.getLayoutParams();
        // Every card except the last gets an end margin, so the strip ends flush with the final
        // card.
        if (i < games.size() - 1) {
            lpas.setMarginEnd(dpGap);
        }
        container.addView(card);
    }
  }

  /**
   * Fills the live and upcoming strips only for leagues that fail all four checks: organization,
   * golf, NFL and motorsport. For all other leagues, both sections and their scrollers are hidden.
   */
  public static final void renderLiveAndUpcoming(LeagueDetailActivity activity, LeagueDetailState uiState) {
    if (!LeagueUtils.hasOrganization(activity) && !LeagueUtils.isGolf(activity) && !LeagueUtils.isNfl(activity) && !LeagueUtils.isMotorsport(activity)) {
        Iterable games_src = uiState.tags;
        List emptyList = EmptyList.INSTANCE;
        if (games_src == null) {
            games_src = emptyList;
        }
        ArrayList live_filtered = new ArrayList<>();
        for (Object event_live : games_src) {
            // The live strip takes the games that isLiveOrRecent accepts, which includes games
            // with no status that started within the last 3.5 hours.
            if (isLiveOrRecent(activity, (SportsFixture) event_live)) {
                live_filtered.add(event_live);
            }
        }
        ArrayList upcoming_filtered = new ArrayList<>();
        for (Object element_up : games_src) {
            SportsFixture event_up = (SportsFixture) element_up;
            FixtureStatus status_up = event_up.getStatus();
            // An upcoming game must have an upcoming status and must not also pass isLiveOrRecent.
            // The upcoming list is sorted with the SortKeyComparator with tag 3.
            if (status_up != null && status_up.isUpcoming() && !isLiveOrRecent(activity, event_up)) {
                upcoming_filtered.add(element_up);
            }
        }
        List sorted_up = CollectionsKt.sortedWith(upcoming_filtered, new SortKeyComparator((byte) 3));
        populateGameCards(
            activity,
            activity.getBinding().liveSection,
            activity.getBinding().liveTitle,
            activity.getBinding().liveScroller,
            activity.getBinding().liveRow,
            CollectionsKt.take(live_filtered, 12),
            RequestFactory.intPrefix(" in progress", live_filtered.size()),
            true
        );
        populateGameCards(
            activity,
            activity.getBinding().upcomingSection,
            activity.getBinding().upcomingTitle,
            activity.getBinding().upcomingScroller,
            activity.getBinding().upcomingRow,
            !LeagueUtils.isSoccer(activity) ? CollectionsKt.take(sorted_up, 12) : emptyList,
            "Next up",
            false
        );
        return;
    }
    activity.getBinding().liveSection.setVisibility(View.GONE);
    activity.getBinding().liveScroller.setVisibility(View.GONE);
    activity.getBinding().upcomingSection.setVisibility(View.GONE);
    activity.getBinding().upcomingScroller.setVisibility(View.GONE);
  }

  /**
   * Fills one inflated fixture card: time, status badge, team names, scores, logos and venue. It
   * then applies the unfocused style and sets the focus and click handlers. With compact set, the
   * card also gets the chip background.
   */
  public static final void bindFixtureCard(LeagueDetailActivity activity, View card, SportsFixture game, DateTimeFormatter timeFormatter, boolean compact) {
    TextView timeView = (TextView) card.findViewById(R.id.tvFixtureTime);
    TextView statusView = (TextView) card.findViewById(R.id.tvFixtureStatus);
    ImageView homeLogo = (ImageView) card.findViewById(R.id.ivHomeLogo);
    ImageView awayLogo = (ImageView) card.findViewById(R.id.ivAwayLogo);
    TextView homeNameView = (TextView) card.findViewById(R.id.tvHomeName);
    TextView awayNameView = (TextView) card.findViewById(R.id.tvAwayName);
    TextView homeScoreView = (TextView) card.findViewById(R.id.tvHomeScore);
    TextView awayScoreView = (TextView) card.findViewById(R.id.tvAwayScore);
    TextView venueView = (TextView) card.findViewById(R.id.tvFixtureVenue);
    View venueDivider = card.findViewById(R.id.fixtureVenueDivider);
    ZoneId deviceZone = ZoneId.systemDefault();
    LocalDateTime kickoffTime;
    try {
        // Only offset timestamps give a time. Any other format, or a null date, leaves the time
        // label empty.
        kickoffTime = OffsetDateTime.parse(game.getDate()).atZoneSameInstant(deviceZone).toLocalDateTime();
    } catch (Throwable e) {
        kickoffTime = null;
    }
    String kickoffText = kickoffTime != null ? timeFormatter.format(kickoffTime) : null;
    timeView.setText(kickoffText == null ? "" : kickoffText);
    FixtureStatus codeStatus = game.getStatus();
    String rawStatus;
    // The status code takes priority over the status name, and an empty string is used when both
    // are missing.
    if (codeStatus == null || (rawStatus = codeStatus.getCode()) == null) {
        FixtureStatus nameStatus = game.getStatus();
        rawStatus = nameStatus != null ? nameStatus.getName() : null;
        if (rawStatus == null) {
            rawStatus = "";
        }
    }
    String normalStatus = rawStatus.toUpperCase(Locale.ROOT);
    int statusBackground;
    String statusLabel;
    // Several live codes map to a LIVE badge. FT, AET and PEN map to an FT badge. Anything else
    // gets the scheduled badge showing the upper-cased text, or "NS" if it is blank; for example,
    // "postponed" shows "POSTPONED".
    switch (normalStatus) {
        case "1H":
        case "2H":
        case "HT":
        case "OT":
        case "Q1":
        case "Q2":
        case "Q3":
        case "Q4":
        case "LIVE":
            statusBackground = R.drawable.fixture_status_live;
            statusLabel = "LIVE";
            break;
        case "FT":
        case "AET":
        case "PEN":
            statusBackground = R.drawable.fixture_status_finished;
            statusLabel = "FT";
            break;
        default:
            statusBackground = R.drawable.fixture_status_scheduled;
            statusLabel = StringsKt.isBlank(normalStatus) ? "NS" : normalStatus;
            break;
    }
    statusView.setBackgroundResource(statusBackground);
    statusView.setText(statusLabel);
    if (compact) {
        card.setBackground(activity.getDrawable(R.drawable.bg_schedule_focus_chip));
    }
    FixtureTeam home = game.getHome();
    String homeName;
    if (home == null || (homeName = home.getName()) == null) {
        homeName = "";
    }
    homeNameView.setText(homeName);
    FixtureTeam away = game.getAway();
    String awayName;
    if (away == null || (awayName = away.getName()) == null) {
        awayName = "";
    }
    awayNameView.setText(awayName);
    String sportName = game.getSportName();
    boolean showScores;
    // Scores are shown only if SportsScoreDisplay says the sport uses a scoreboard, checked by
    // sport name and then sport. The game must also be live or recent, or finished. scoreText
    // receives the flag together with each raw score.
    if (SportsScoreDisplay.INSTANCE.showsScoreboard(sportName == null ? game.getSport() : sportName, game.getSport())) {
        FixtureStatus finishedStatus;
        showScores = isLiveOrRecent(activity, game)
            || ((finishedStatus = game.getStatus()) != null && finishedStatus.isFinished());
    } else {
        showScores = false;
    }
    FixtureTeam homeScoreTeam = game.getHome();
    homeScoreView.setText(SportsScoreDisplay.INSTANCE.scoreText(homeScoreTeam != null ? homeScoreTeam.getScore() : null, showScores));
    FixtureTeam awayScoreTeam = game.getAway();
    awayScoreView.setText(SportsScoreDisplay.INSTANCE.scoreText(awayScoreTeam != null ? awayScoreTeam.getScore() : null, showScores));
    com.bumptech.glide.Glide.with(activity).load(getLogoUrl(activity, game.getHome())).into(homeLogo);
    com.bumptech.glide.Glide.with(activity).load(getLogoUrl(activity, game.getAway())).into(awayLogo);
    FixtureVenue venue = game.getVenue();
    String venueName = venue != null ? venue.getName() : null;
    // The venue row and its divider are shown together, and only for a non-empty venue name, with
    // a pin emoji in front of it.
    if (venueName != null && venueName.length() != 0) {
        venueView.setText("\ud83d\udccd  ".concat(venueName));
        venueView.setVisibility(View.VISIBLE);
        venueDivider.setVisibility(View.VISIBLE);
    } else {
        venueView.setVisibility(View.GONE);
        venueDivider.setVisibility(View.GONE);
    }
    SelectedStyleUpdater selectedStyleUpdater = new SelectedStyleUpdater(compact, timeView, homeNameView, awayNameView, homeScoreView, awayScoreView, venueView, venueDivider, statusView);
    // Applying the unfocused style right away styles the card correctly before it has ever gained
    // focus. FocusHandler2 with tag 7 reuses the same updater when focus changes.
    selectedStyleUpdater.invoke(Boolean.FALSE);
    card.setOnFocusChangeListener(new FocusHandler2(selectedStyleUpdater, (byte) 7));
    card.setOnClickListener(new LeagueClickListener(activity, game, (byte) 0));
  }

  /**
   * Returns the team's imageUrl if it is non-blank, else its logo if that is non-blank. A null
   * team, or one with neither value, gives null.
   */
  public static final String getLogoUrl(LeagueDetailActivity activity, FixtureTeam team) {
    if (team != null) {
        String img_homeIg = team.getImageUrl();
        if (img_homeIg != null && !StringsKt.isBlank(img_homeIg)) {
            return img_homeIg;
        }
    }
    if (team != null) {
        String logo = team.getLogo();
        if (logo != null && !StringsKt.isBlank(logo)) {
            return logo;
        }
    }
    return null;
  }

  /**
   * A live status returns true and a finished status returns false, before any time is checked.
   * Otherwise the start is the positive timestamp, or else the offset-parsed date. The game counts
   * as recent if it has started and began no more than 12600 seconds ago: 2 hours gives true,
   * while 4 hours or a future start gives false.
   */
  public static final boolean isLiveOrRecent(LeagueDetailActivity activity, SportsFixture game) {
    FixtureStatus liveStatus = game.getStatus();
    if (liveStatus != null && liveStatus.isLive()) {
        return true;
    }
    FixtureStatus finishedStatus = game.getStatus();
    if (finishedStatus != null && finishedStatus.isFinished()) {
        return false;
    }
    // Seconds, to match the fixture timestamp and toEpochSecond.
    long nowEpoch = System.currentTimeMillis() / 1000L;
    Number startEpoch = game.getTimestamp();
    long finalStartEpoch;
    if (startEpoch == null || (finalStartEpoch = startEpoch.longValue()) <= 0L) {
        Long parsedEpoch;
        try {
            parsedEpoch = OffsetDateTime.parse(game.getDate()).toEpochSecond();
        } catch (Throwable e) {
            parsedEpoch = null;
        }
        // With no usable start time, Long.MAX_VALUE puts the start in the future, so the first
        // comparison fails and the result is false.
        finalStartEpoch = parsedEpoch != null ? parsedEpoch.longValue() : Long.MAX_VALUE;
    }
    // Counts as recent for 3.5 hours after the start
    return finalStartEpoch <= nowEpoch && nowEpoch - finalStartEpoch <= 12600L;
  }

  /**
   * Opens GameDetailActivity with the fixture's extras from FormatMapper.putMatchExtras and adds
   * extras specific to the sport. The motorsport check runs last. A non-null sport from it
   * overwrites the "motogp" value set just before, because putExtra replaces the earlier value
   * under the same key.
   */
  public static final void openGameDetail(LeagueDetailActivity activity, SportsFixture game) {
    Intent intent = new Intent(activity, GameDetailActivity.class);
    FormatMapper.putMatchExtras(intent, game);
    // For cricket, found by the league check or by the fixture's sport in any case, the leagueId
    // is added, and hideChannels is added for finished games.
    if (LeagueUtils.isCricket(activity) || StringsKt.equals(game.getSport(), "cricket", true)) {
        intent.putExtra("leagueId", activity.leagueId);
        FixtureStatus status = game.getStatus();
        if (status != null && status.isFinished()) {
            intent.putExtra("hideChannels", true);
        }
    }
    if (LeagueUtils.isMappedLeague(activity) || StringsKt.equals(game.getSport(), "motogp", true)) {
        intent.putExtra("leagueId", activity.leagueId);
        intent.putExtra("sport", "motogp");
        String eventId = StandingsHelper.getEventIdOrEmpty(game);
        // A blank event id becomes null, so the gameId extra is added only for a real id.
        if (StringsKt.isBlank(eventId)) {
            eventId = null;
        }
        if (eventId != null && !StringsKt.isBlank(eventId)) {
            intent.putExtra("gameId", eventId);
        }
        FixtureStatus status = game.getStatus();
        if (status != null && status.isFinished()) {
            intent.putExtra("hideChannels", true);
        }
    }
    String topSport = LeagueDetailLeagueIdentityKt.motorsportsDetailSport(activity, game);
    if (topSport != null) {
        intent.putExtra("leagueId", activity.leagueId);
        intent.putExtra("sport", topSport);
    }
    activity.startActivity(intent);
  }

  /**
   * Joins the circuit name, city and country that are present and non-blank, with " · " between
   * them. With none, it falls back to the venue name (returned even if blank), then the venue
   * city, then "Circuit details pending".
   */
  public static final String getCircuitSubtitle(LeagueDetailActivity activity, SportsFixture game) {
    F1Circuit nameTrack = game.getCircuit();
    String trkName;
    if (nameTrack == null || (trkName = nameTrack.getName()) == null || StringsKt.isBlank(trkName)) {
        trkName = null;
    }
    F1Circuit cityTrack = game.getCircuit();
    String trkLoc;
    if (cityTrack == null || (trkLoc = cityTrack.getCity()) == null || StringsKt.isBlank(trkLoc)) {
        trkLoc = null;
    }
    F1Circuit countryTrack = game.getCircuit();
    String trkCountry;
    if (countryTrack == null || (trkCountry = countryTrack.getCountry()) == null || StringsKt.isBlank(trkCountry)) {
        trkCountry = null;
    }
    String joined = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{trkName, trkLoc, trkCountry}), " \u00b7 ", "", "", -1, "...", null);
    if (StringsKt.isBlank(joined)) {
        FixtureVenue venue = game.getVenue();
        if (venue != null) {
            String venueName = venue.getName();
            if (venueName != null) {
                return venueName;
            }
        }
        FixtureVenue cityVenue = game.getVenue();
        String city = cityVenue != null ? cityVenue.getCity() : null;
        if (city == null) {
            return "Circuit details pending";
        }
        return city;
    }
    return joined;
  }

  /**
   * Prefers the race date over the fixture date. An offset timestamp keeps the date as written in
   * its own offset, with no zone conversion; otherwise the ten-character ISO prefix is used. The
   * result is an upper-cased US month abbreviation and day. It returns "TBD" when there is no date
   * or it cannot be parsed.
   */
  public static final String formatDateLabel(LeagueDetailActivity activity, SportsFixture game) {
    RaceInfo series = game.getRace();
    String dRaw;
    if (series == null || (dRaw = series.getDate()) == null) {
        dRaw = game.getDate();
    }
    if (dRaw != null) {
        LocalDate parsedDate;
        try {
            parsedDate = OffsetDateTime.parse(dRaw).toLocalDate();
        } catch (Throwable e) {
            parsedDate = null;
        }
        if (parsedDate == null) {
            try {
                parsedDate = LocalDate.parse(StringsKt.take(dRaw, 10));
            } catch (Throwable e) {
                parsedDate = null;
            }
        }
        if (parsedDate != null) {
            Locale locUS = Locale.US;
            return DateTimeFormatter.ofPattern("MMM d", locUS).format(parsedDate).toUpperCase(locUS);
        }
    }
    return "TBD";
  }

  /**
   * Chooses and parses the date the same way as formatDateLabel but returns the LocalDate, or
   * null. The motorsport branch uses it to keep today's and later races.
   */
  public static final LocalDate getGameLocalDate(LeagueDetailActivity activity, SportsFixture game) {
    RaceInfo series = game.getRace();
    String dRaw;
    if (series == null || (dRaw = series.getDate()) == null) {
        dRaw = game.getDate();
        if (dRaw == null) return null;
    }

    try {
        return OffsetDateTime.parse(dRaw).toLocalDate();
    } catch (Throwable e) {
        try {
            return LocalDate.parse(StringsKt.take(dRaw, 10));
        } catch (Throwable f) {
            return null;
        }
    }
  }

  /**
   * Returns "LIVE" if the race status or the game status is live; the race status is checked
   * first. Otherwise it returns "RESULT" if the race status or the game status is finished, or if
   * the raw status is FT, FINISHED or COMPLETE. Anything else shows the raw status cut to eight
   * characters, such as "QUALIFYI" for "QUALIFYING", or "RACE" when the status is blank.
   */
  public static final String getStatusLabel(LeagueDetailActivity activity, SportsFixture game) {
    RaceInfo series = game.getRace();
    FixtureStatus seriesStatus;
    String stRaw;
    if (series == null || (seriesStatus = series.getStatus()) == null || (stRaw = seriesStatus.getCode()) == null) {
        FixtureStatus codeStatus = game.getStatus();
        stRaw = codeStatus != null ? codeStatus.getCode() : null;
        if (stRaw == null) {
            FixtureStatus nameStatus = game.getStatus();
            stRaw = nameStatus != null ? nameStatus.getName() : null;
        }
    }
    // The raw status is the race status code, then the game status code, then the game status
    // name, upper-cased with Locale.US.
    String stNorm = (stRaw == null ? "" : stRaw).toUpperCase(Locale.US);

    RaceInfo liveSeries = game.getRace();
    if (liveSeries != null) {
        FixtureStatus liveSeriesStatus = liveSeries.getStatus();
        if (liveSeriesStatus != null && liveSeriesStatus.isLive()) {
            return "LIVE";
        }
    }
    FixtureStatus liveStatus = game.getStatus();
    if (liveStatus == null || !liveStatus.isLive()) {
        RaceInfo finishedSeries = game.getRace();
        if (finishedSeries != null) {
            FixtureStatus finishedSeriesStatus = finishedSeries.getStatus();
            if (finishedSeriesStatus != null && finishedSeriesStatus.isFinished()) {
                return "RESULT";
            }
        }
        FixtureStatus finishedStatus = game.getStatus();
        if ((finishedStatus == null || !finishedStatus.isFinished())
                && !SetsKt.setOf(new String[]{"FT", "FINISHED", "COMPLETE"}).contains(stNorm)) {
            if (!StringsKt.isBlank(stNorm)) {
                return StringsKt.take(stNorm, 8);
            }
            return "RACE";
        }
        return "RESULT";
    }
    return "LIVE";
  }

  /**
   * Returns the first non-blank value among the race name, the competition name, the league round
   * and the league name, with "Race weekend" when all are missing or blank.
   */
  public static final String getGameTitle(LeagueDetailActivity activity, SportsFixture game) {
    RaceInfo series = game.getRace();
    if (series != null) {
        String source = series.getName();
        if (source != null && !StringsKt.isBlank(source)) return source;
    }
    F1Competition record = game.getCompetition();
    String source;
    if (record == null || (source = record.getName()) == null || StringsKt.isBlank(source)) {
        source = null;
    }
    if (source == null) {
        FixtureLeague competitor = game.getLeague();
        if (competitor == null || (source = competitor.getRound()) == null || StringsKt.isBlank(source)) {
            source = null;
        }
        if (source == null) {
            FixtureLeague namedCompetitor = game.getLeague();
            String name = null;
            if (namedCompetitor != null) {
                String candidate = namedCompetitor.getName();
                if (candidate != null && !StringsKt.isBlank(candidate)) {
                    name = candidate;
                }
            }
            if (name == null) {
                return "Race weekend";
            }
            return name;
        }
    }
    return source;
  }

  public abstract void setLabel(String str);

  /**
   * Sets the target's background to the season story drawable with its stripe layer tinted. If the
   * drawable is not a LayerDrawable, the method returns and the target is left unchanged. If the
   * stripe is not a GradientDrawable, the background is still set, just without the tint.
   */
  public static final void tintSeasonStripe(LeagueDetailActivity activity, View target, int color) {
    Drawable drawable = activity.getDrawable(R.drawable.bg_season_story_card);
    LayerDrawable layerDrawable = drawable instanceof LayerDrawable ? (LayerDrawable) drawable : null;
    if (layerDrawable == null) {
        return;
    }
    Drawable cardStripeDrawable = layerDrawable.findDrawableByLayerId(R.id.cardStripe);
    // mutate() gives the stripe its own state, so setColor does not change other drawables loaded
    // from the same resource.
    Drawable clonedDrawable = cardStripeDrawable != null ? cardStripeDrawable.mutate() : null;
    GradientDrawable mutableGradient = clonedDrawable instanceof GradientDrawable ? (GradientDrawable) clonedDrawable : null;
    if (mutableGradient != null) {
        mutableGradient.setColor(color);
    }
    target.setBackground(layerDrawable);
  }

  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable free) throws T {
    throw (T) free;
  }

  /**
   * Fixed short US labels are returned for the listed zone ids, whatever the instant.
   * America/New_York therefore reads "ET" in both summer and winter. Any other zone gets the JDK's
   * short English display name for its id.
   */
  public static String getTimeZoneAbbreviation(ZoneId zoneId, Instant instant) {
    String id = zoneId.getId();
    if (id != null) {
      switch (id) {
        case "America/Phoenix":
          return "MST";
        case "America/Los_Angeles":
          return "PT";
        case "America/New_York":
          return "ET";
        case "US/Central":
          return "CT";
        case "US/Mountain":
          return "MT";
        case "America/Chicago":
          return "CT";
        case "America/Creston":
          return "MST";
        case "US/Alaska":
          return "AKT";
        case "America/Anchorage":
          return "AKT";
        case "US/Hawaii":
          return "HST";
        case "US/Eastern":
          return "ET";
        case "America/Denver":
          return "MT";
        case "Pacific/Honolulu":
          return "HST";
        case "US/Pacific":
          return "PT";
        default:
          break;
      }
    }

    TimeZone jdkTimezone = TimeZone.getTimeZone(zoneId.getId());
    // Daylight saving is checked at the given instant, so the fallback name matches the season,
    // giving a summer name only while summer time applies.
    boolean daylight = zoneId.getRules().isDaylightSavings(instant);

    return jdkTimezone.getDisplayName(daylight, TimeZone.SHORT, Locale.ENGLISH);
  }

  /**
   * Joins the arrays in argument order into one new array: {1, 2} and {3} give {1, 2, 3}. The
   * total is summed as a long so that an overflow can be detected before allocating.
   */
  public static long[] concatLongArrays(long[]... jArr) {
    long length = 0;
    for (long[] jArr2 : jArr) {
      length += (long) jArr2.length;
    }
    int i = (int) length;
    // If the combined length does not fit in an int, checkArgument throws an
    // IllegalArgumentException that includes the total.
    Preconditions.checkArgument(length == i, "the total number of elements (%s) in the arrays must fit in an int", length);
    long[] jArr3 = new long[i];
    int i2 = 0;
    for (long[] jArr4 : jArr) {
      // i2 is the running offset where the next array's elements begin in the result.
      System.arraycopy(jArr4, 0, jArr3, i2, jArr4.length);
      i2 += jArr4.length;
    }
    return jArr3;
  }

  public static List createBuffer() {
    // Returns a Kotlin list builder with an initial capacity of 10.
    return CollectionsKt.createListBuilder(10);
  }

  /**
   * A flow that passes on a value only when it differs from the one before (the multiview tiles'
   * combined state, MultiViewController.stateFlow).
   */
  public static kotlinx.coroutines.flow.Flow toMarker(kotlinx.coroutines.flow.Flow flow) {
    return kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(flow);
  }

  /** The window's width and height classes; the same computation as AdaptiveUiInfo.current. */
  public static AdaptiveUiProfile computeWindowSizeClass(Activity activity) {
    return AdaptiveUiInfo.INSTANCE.current(activity);
  }

  /**
   * Folds the high 32 bits into the low 32 bits with XOR, the same formula as Long.hashCode. For
   * example, 0x1_0000_0001 gives 0, because the two halves cancel.
   */
  public static int longHash(long value) {
    return (int) (value ^ (value >>> 32));
  }

  public static List singletonListOf(Object value) {
    // The list always holds exactly this one element. Attempts to add, remove or set throw
    // UnsupportedOperationException.
    return Collections.singletonList(value);
  }

  public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean z) {
    // On API 29 and above, LayoutSuppressor.apply is always called. Below 29, it is called only
    // while reflectionAvailable is still true.
    int i = Build.VERSION.SDK_INT;
    if (i >= 29) {
      LayoutSuppressor.apply(viewGroup, z);
    } else if (reflectionAvailable) {
      try {
        LayoutSuppressor.apply(viewGroup, z);
      } catch (NoSuchMethodError unused) {
        // The first NoSuchMethodError clears the shared flag, so every later call on older devices
        // skips the attempt for the rest of the process.
        reflectionAvailable = false;
      }
    }
  }

  /**
   * A static flag shared by all callers. It starts true and is set to false only in
   * setSuppressLayoutCompat, after a NoSuchMethodError.
   */
  public static boolean reflectionAvailable = true;
}
