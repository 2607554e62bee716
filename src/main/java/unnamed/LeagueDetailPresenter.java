/*
 * Drives a four-tab race championship screen: the tab bar styling, the three header texts, which
 * sections are visible, and the overview content. selectTab stores the tab, restyles the four tab
 * views and notifies the activity. It then re-renders the cached state through showLeagueData, or,
 * before any state has arrived, fills the header from the view model's current response with no
 * events and refreshes visibility. showLeagueData caches the state, rewrites the header and, on
 * the overview or stats tab, fills that tab's content, then calls updateVisibility. hasNextRace is
 * written only by the overview render and read by updateVisibility.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Result.Failure;
import app.fenvarex.player.databinding.ViewMotogpNextRaceBinding;
import app.fenvarex.player.databinding.ViewMotogpScreenTabsBinding;
import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.FixtureStatus;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.FixtureVenue;
import app.fenvarex.player.LeagueOverview;
import app.fenvarex.player.RaceInfo;
import app.fenvarex.player.RaceResult;
import app.fenvarex.player.SportsFixture;
import app.fenvarex.player.UfcLiveNewsItem;
import app.fenvarex.player.UfcNewsData;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpChampionshipSection;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpOverviewSidebar;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.Pair;

public final class LeagueDetailPresenter {

    /**
     * Status codes that count an event as a completed round in the overview header. They are
     * compared after upper-casing with Locale.ROOT. The sidebar's recent-race search uses its own
     * set instead.
     */
    public static final Set<String> finishedStatuses = SetsKt.setOf(new String[]{"FT", "FINISHED", "AOT", "ENDED", "COMPLETE"});

    public final ActivityLeagueDetailBinding binding;
    public final LeagueDetailActivity activity;
    public final ViewMotogpScreenTabsBinding tabBar;
    /**
     * Starts at OVERVIEW and is changed only by selectTab. updateHeader, updateVisibility,
     * showLeagueData and refreshTabColors all read it.
     */
    public LeagueTab currentTab;
    /**
     * The last state passed to showLeagueData. It is null until then, and while it is null
     * selectTab renders only the header and visibility.
     */
    public LeagueDetailState leagueData;
    /**
     * Set only by the overview render. It is true when some event is dated today or later, and it
     * gates the next-race label and card.
     */
    public boolean hasNextRace;

    public LeagueDetailPresenter(LeagueDetailActivity activity, ActivityLeagueDetailBinding binding) {
        this.activity = activity;
        this.binding = binding;
        this.tabBar = binding.motogpScreenTabs;
        this.currentTab = LeagueTab.OVERVIEW;
    }

    /** Marks each tab whose mapped target is the current tab as selected and recolours all tabs. */
    public static final void refreshTabColors(List tabs, Map tabTargets, LeagueDetailPresenter presenter) {
        // A view absent from tabTargets maps to null, so it is shown unselected.
        for (TextView tab : (List<TextView>) tabs) {
            boolean selected = tabTargets.get(tab) == presenter.currentTab;
            tab.setSelected(selected);
            // Focus wins over selection: a focused tab gets focusedTextColor even when selected.
            // Otherwise a selected tab gets selectedTextColor and every other tab gets
            // defaultTextColor.
            tab.setTextColor(tab.isFocused() ? focusedTextColor : selected ? selectedTextColor : defaultTextColor);
        }
    }

    /**
     * Sets the eyebrow, name and meta texts for the given tab. The season label falls back to the
     * current calendar year when data is null or its season is blank. items is read only on the
     * overview tab, where it yields the round count.
     */
    public final void updateHeader(LeagueTab tab, LeagueOverview data, List items) {
        ActivityLeagueDetailBinding binding = this.binding;
        String seasonName = data != null ? data.getCurrentSeason() : null;
        if (seasonName == null || StringsKt.isBlank(seasonName)) {
            seasonName = String.valueOf(LocalDate.now().getYear());
        }
        TextView tvLeagueMeta = binding.tvLeagueMeta;
        TextView tvLeagueName = binding.tvLeagueName;
        TextView tvMotogpEyebrow = binding.tvMotogpEyebrow;
        // Dispatch is by ordinal: 0 is the championship overview, 1 riders and teams, 2 calendar,
        // 3 statistics. This matches the tab order in selectTab, so reordering the LeagueTab
        // constants changes both.
        int nTab = tab.ordinal();
        if (nTab == 0) {
            tvMotogpEyebrow.setText(seasonName + " WORLD CHAMPIONSHIP");
            tvLeagueName.setText("MotoGP™");
            // Total rounds are the events with a non-blank date. The ++nTotal < 0 test raises a
            // count overflow if the counter wraps past Integer.MAX_VALUE.
            int nTotal = 0;
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String date = ((SportsFixture) iterator.next()).getDate();
                    if (date != null && !StringsKt.isBlank(date) && ++nTotal < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Integer n = nTotal;
            // With no dated events, totalRounds stays null, which drops the whole Round prefix
            // from the meta line.
            if (nTotal <= 0) {
                n = null;
            }
            Integer totalRounds = n;
            int roundsCompleted = 0;
            if (!items.isEmpty()) {
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    SportsFixture event = (SportsFixture) iterator.next();
                    FixtureStatus status = event.getStatus();
                    String code = status != null ? status.getCode() : null;
                    String upperCode = code != null ? code.toUpperCase(Locale.ROOT) : null;
                    if (upperCode == null) {
                        upperCode = "";
                    }
                    FixtureStatus nameStatus = event.getStatus();
                    String statusName = nameStatus != null ? nameStatus.getName() : null;
                    String upperName = statusName != null ? statusName.toUpperCase(Locale.ROOT) : null;
                    if (upperName == null) {
                        upperName = "";
                    }
                    FixtureStatus finishedStatus = event.getStatus();
                    // An event counts as finished when its status flag is set, when its
                    // upper-cased code is in finishedStatuses, or when its upper-cased name
                    // contains FINISH. A status named Finished therefore matches even when its
                    // code is unknown.
                    boolean finished = finishedStatus != null && finishedStatus.isFinished()
                            || finishedStatuses.contains(upperCode)
                            || StringsKt.contains(upperName, "FINISH", false);
                    if (finished && ++roundsCompleted < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // For example, 20 dated events of which 7 are finished give the meta text "Round 7 of
            // 20 · Riders · Teams · Results · Stats".
            String roundText = totalRounds != null ? "Round " + roundsCompleted + " of " + totalRounds + " · " : "";
            tvLeagueMeta.setText(roundText + "Riders · Teams · Results · Stats");
            return;
        }
        if (nTab != 1) {
            if (nTab != 2) {
                if (nTab != 3) {
                    // Any other ordinal only logs and leaves all three header texts as they were.
                    Logger2.logUnknown();
                } else {
                    tvMotogpEyebrow.setText("SEASON " + seasonName);
                    tvLeagueName.setText("STATISTICS");
                    tvLeagueMeta.setText("Riders · Teams · Records");
                }
            } else {
                tvMotogpEyebrow.setText(seasonName + " SEASON");
                tvLeagueName.setText("CALENDAR");
                tvLeagueMeta.setText("Grand Prix · Sprint · Results");
            }
            return;
        }
        tvMotogpEyebrow.setText(seasonName + " SEASON");
        tvLeagueName.setText("RIDERS & TEAMS");
        // The riders tab clears the meta line, so no text from another tab stays behind.
        tvLeagueMeta.setText("");
    }

    public final void selectTab(LeagueTab tab) {
        // Stored first, so the rendering calls below read the new tab.
        this.currentTab = tab;
        ViewMotogpScreenTabsBinding tabBar = this.tabBar;
        TextView tabOverview = tabBar.motogpTabOverview;
        TextView tabRiders = tabBar.motogpTabRiders;
        TextView tabResults = tabBar.motogpTabResults;
        TextView tabStats = tabBar.motogpTabStats;
        TextView selectedTab;
        // Maps the ordinal to one of the four tab views. An unknown ordinal logs and returns with
        // currentTab already changed, skipping restyling, the activity call and rendering.
        switch (tab.ordinal()) {
            case 3: {
                selectedTab = tabStats;
                break;
            }
            case 2: {
                selectedTab = tabResults;
                break;
            }
            case 1: {
                selectedTab = tabRiders;
                break;
            }
            case 0: {
                selectedTab = tabOverview;
                break;
            }
            default: {
                Logger2.logUnknown();
                return;
            }
        }
        List listOf = ArraysKt.asList(new TextView[]{tabOverview, tabRiders, tabResults, tabStats});
        for (TextView view : (List<TextView>) listOf) {
            boolean selected = view == selectedTab;
            view.setSelected(selected);
            // Applies the same colour rule as refreshTabColors, but to the four fixed tab views.
            view.setTextColor(view.isFocused() ? focusedTextColor : selected ? selectedTextColor : defaultTextColor);
        }
        LeagueDetailActivity activity = this.activity;
        activity.selectDetailTab(tab);
        LeagueDetailState state = this.leagueData;
        // With cached data the full render runs, and it also refreshes the header and visibility.
        // Otherwise only the header and visibility update, and the empty event list means no round
        // count appears.
        if (state != null) {
            this.showLeagueData(state);
            return;
        }
        this.updateHeader(tab, ((LeagueDetailState) activity.getViewModel().state.getValue()).response, EmptyList.INSTANCE);
        this.updateVisibility();
    }

    /**
     * Shows only the sections that belong to currentTab and lays out the overview row. The tab bar
     * and class pills stay visible on every tab.
     */
    public final void updateVisibility() {
        ActivityLeagueDetailBinding label = this.binding;
        LinearLayout colStandings = label.commandCenterRow;
        View colStandings2 = label.sectionStandings;
        MotogpOverviewSidebar standingsSidebar = label.motogpOverviewSidebar;
        boolean overview = this.currentTab == LeagueTab.OVERVIEW;
        boolean isRiders = this.currentTab == LeagueTab.RIDERS;
        boolean isResults = this.currentTab == LeagueTab.RESULTS;
        boolean isStats = this.currentTab == LeagueTab.STATS;
        // The next-race label and card appear only on the
        // overview, and only when an upcoming race was found.
        label.tvMotogpNextRaceLabel.setVisibility(overview && this.hasNextRace ? View.VISIBLE : View.GONE);
        // Hiding both the label and the card together keeps them from appearing separately when
        // hasNextRace changes.
        label.motogpNextRace.getRoot().setVisibility(overview && this.hasNextRace ? View.VISIBLE : View.GONE);
        standingsSidebar.setVisibility(overview ? View.VISIBLE : View.GONE);
        colStandings.setVisibility(overview ? View.VISIBLE : View.GONE);
        colStandings2.setVisibility(overview ? View.VISIBLE : View.GONE);
        label.sectionFixtures.setVisibility(isResults ? View.VISIBLE : View.GONE);
        label.sectionTeams.setVisibility(isRiders ? View.VISIBLE : View.GONE);
        label.sectionStats.setVisibility(isStats ? View.VISIBLE : View.GONE);
        label.motogpStatsSection.setVisibility(isStats ? View.VISIBLE : View.GONE);
        label.motogpScreenTabs.getRoot().setVisibility(View.VISIBLE);
        label.motogpClassPills.getRoot().setVisibility(View.VISIBLE);
        // Orientation 0 is LinearLayout.HORIZONTAL, so standings and the sidebar sit side by side.
        colStandings.setOrientation(0);
        ViewGroup.LayoutParams layoutParams = colStandings2.getLayoutParams();
        LinearLayout.LayoutParams object = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (object != null) {
            // With width 0 the weights share the row's width: standings take 1.55 of 2.55 parts
            // (about 61%) and the sidebar takes 1.0 (about 39%). Layout parameters of any other
            // type are left unchanged.
            object.width = 0;
            object.weight = 1.55f;
            object.setMarginEnd(0);
            colStandings2.setLayoutParams(object);
        }
        layoutParams = standingsSidebar.getLayoutParams();
        object = layoutParams instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) layoutParams : null;
        if (object != null) {
            object.width = 0;
            object.weight = 1.0f;
            object.topMargin = 0;
            // Margins are given in dp and converted with the display density, and the int cast
            // drops fractions. At density 2.0 the start margin is 8 px and the end margin is 40
            // px.
            object.setMarginStart((int) (4.0f * label.getRoot().getResources().getDisplayMetrics().density));
            object.setMarginEnd((int) (20.0f * label.getRoot().getResources().getDisplayMetrics().density));
            standingsSidebar.setLayoutParams(object);
        }
        // Only this label depends on the tab. The two labels after it are reset to fixed text on
        // each call.
        label.tvFixturesSectionLabel.setText(isResults ? "RACE CALENDAR" : "CALENDAR");
        label.tvTeamsLabel.setText("RIDERS & TEAMS");
        label.tvStatsLabel.setText("STATISTICS");
    }

    public final void showLeagueData(LeagueDetailState state) {
        ActivityLeagueDetailBinding sportsLeagueDetailBinding = this.binding;
        MotogpOverviewSidebar motogpSidebar = sportsLeagueDetailBinding.motogpOverviewSidebar;
        ViewMotogpNextRaceBinding nextRaceCard = sportsLeagueDetailBinding.motogpNextRace;
        List teams = state.entries;
        // Cached before any rendering, so a later tab change can re-render the same state without
        // a new load.
        this.leagueData = state;
        List tags = state.tags;
        List emptyList = EmptyList.INSTANCE;
        // Null tags are treated as an empty event list here and in the overview below.
        this.updateHeader(this.currentTab, state.response, tags == null ? emptyList : tags);
        // Only the stats and overview tabs render content in this method. The riders and results
        // tabs get just the header and visibility updates.
        switch (this.currentTab.ordinal()) {
            case 3: {
                if (this.currentTab != LeagueTab.STATS) break;
                // The stats section receives the merged sections, the state's details and the
                // entries list.
                sportsLeagueDetailBinding.motogpStatsSection.renderStats(UiHelper.mergeMediaSections(state), state.details, teams);
                break;
            }
            case 0: {
                if (this.currentTab != LeagueTab.OVERVIEW) break;
                List events = tags == null ? emptyList : tags;
                // Today in the system default zone. It is the cut-off that separates upcoming
                // races from past ones.
                LocalDate localDate = LocalDate.now();
                ArrayList datedEvents = new ArrayList<>();
                for (SportsFixture event : (List<SportsFixture>) events) {
                    String startTime = event.getDate();
                    LocalDate eventDate;
                    if (startTime != null && !StringsKt.isBlank(startTime)) {
                        Object parsed;
                        try {
                            // An ISO timestamp with an offset keeps the date as seen in that
                            // offset. Parse failures become null and are not thrown.
                            parsed = OffsetDateTime.parse(startTime).toLocalDate();
                        } catch (Throwable e) {
                            parsed = new Failure(e);
                        }
                        if (parsed instanceof Failure) {
                            parsed = null;
                        }
                        eventDate = (LocalDate) parsed;
                        if (eventDate == null) {
                            // Falls back to the plain date part when the value has no offset.
                            Object parsedDay;
                            try {
                                // take(10) keeps only the yyyy-MM-dd part, so a timestamp without
                                // an offset still parses. Events with neither form are left out of
                                // datedEvents.
                                parsedDay = LocalDate.parse(StringsKt.take(startTime, 10));
                            } catch (Throwable e) {
                                parsedDay = new Failure(e);
                            }
                            if (parsedDay instanceof Failure) {
                                parsedDay = null;
                            }
                            eventDate = (LocalDate) parsedDay;
                        }
                    } else {
                        eventDate = null;
                    }
                    if (eventDate != null) {
                        datedEvents.add(new Pair(eventDate, event));
                    }
                }
                ArrayList upcoming = new ArrayList<>();
                for (Object datedEvent : datedEvents) {
                    // compareTo >= 0 keeps equal dates, so an event dated today counts as
                    // upcoming.
                    if (((LocalDate) ((Pair) datedEvent).getFirst()).compareTo(localDate) >= 0) {
                        upcoming.add(datedEvent);
                    }
                }
                Iterator upcomingIterator = upcoming.iterator();
                Object nearest;
                if (!upcomingIterator.hasNext()) {
                    nearest = null;
                } else {
                    // A linear scan for the earliest upcoming date. Only a strictly earlier date
                    // replaces nearest, so on a tie the first event in list order wins.
                    nearest = upcomingIterator.next();
                    if (upcomingIterator.hasNext()) {
                        LocalDate nearestDate = (LocalDate) ((Pair) nearest).getFirst();
                        do {
                            Object candidate = upcomingIterator.next();
                            LocalDate candidateDate = (LocalDate) ((Pair) candidate).getFirst();
                            if (nearestDate.compareTo(candidateDate) > 0) {
                                nearest = candidate;
                                nearestDate = candidateDate;
                            }
                        } while (upcomingIterator.hasNext());
                    }
                }
                Pair nextRace = (Pair) nearest;
                if (nextRace == null) {
                    // With no upcoming event the card is hidden and hasNextRace is cleared, so
                    // updateVisibility hides the label as well.
                    this.hasNextRace = false;
                    nextRaceCard.getRoot().setVisibility(View.GONE);
                } else {
                    this.hasNextRace = true;
                    nextRaceCard.getRoot().setVisibility(View.VISIBLE);
                    LocalDate nextRaceDate = (LocalDate) nextRace.getFirst();
                    SportsFixture nextRaceEvent = (SportsFixture) nextRace.getSecond();
                    RaceInfo series = nextRaceEvent.getRace();
                    String seriesName;
                    // The title prefers the race name, then the home competitor's name, then
                    // "Grand Prix". A blank or missing venue name leaves the title without the
                    // venue part.
                    if (series == null || (seriesName = series.getName()) == null) {
                        FixtureTeam competitor = nextRaceEvent.getHome();
                        seriesName = competitor != null ? competitor.getName() : null;
                        if (seriesName == null) {
                            seriesName = "Grand Prix";
                        }
                    }
                    FixtureVenue location = nextRaceEvent.getVenue();
                    String locationName;
                    if (location == null || (locationName = location.getName()) == null || StringsKt.isBlank(locationName)) {
                        locationName = null;
                    }
                    nextRaceCard.tvNextRaceTitle.setText(locationName != null ? UrlJoiner.join(seriesName, " · ", locationName) : seriesName);
                    nextRaceCard.tvNextRaceMeta.setText(nextRaceDate.format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US)) + " · Race weekend");
                    // Counts whole days from today, floored at 0. A race three days ahead shows 3,
                    // and one today shows 0.
                    long between = ChronoUnit.DAYS.between(localDate, nextRaceDate);
                    long daysUntil = between < 0L ? 0L : between;
                    nextRaceCard.tvNextRaceCountdown.setText(String.valueOf(daysUntil));
                    nextRaceCard.tvNextRaceFlag.setText("\uD83C\uDFC1");
                }
                MotogpChampionshipSection sportsChampionshipSection = sportsLeagueDetailBinding.motogpChampionshipSection;
                TextView recentEventLabel = motogpSidebar.recentEventLabel;
                ViewGroup podiumRows = motogpSidebar.recentPodiumRows;
                // Only events with a non-blank date take part in the recent-race search.
                ArrayList scheduledEvents = new ArrayList<>();
                Iterator eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    Object event = eventIterator.next();
                    String startTime = ((SportsFixture) event).getDate();
                    if (startTime != null && !StringsKt.isBlank(startTime)) {
                        scheduledEvents.add(event);
                    }
                }
                // All three fallback passes below walk this same sorted order and take the first
                // match, so the newest date first decides which event counts as most recent.
                Iterable sortedEvents = CollectionsKt.sortedWith(scheduledEvents, (first, second) -> ComparisonsKt.compareValues(((SportsFixture) second).getDate(), ((SportsFixture) first).getDate()));
                // Prefer the latest event that already has results.
                Iterator sortedIterator = sortedEvents.iterator();
                Object withResults;
                Collection results;
                do {
                    if (!sortedIterator.hasNext()) {
                        withResults = null;
                        break;
                    }
                    withResults = sortedIterator.next();
                    results = ((SportsFixture) withResults).getResults();
                } while (results == null || results.isEmpty());
                SportsFixture recentRace = (SportsFixture) withResults;
                if (recentRace == null) {
                    // Then the latest event marked as finished.
                    Iterator finishedIterator = sortedEvents.iterator();
                    Object finishedEvent;
                    while (true) {
                        if (!finishedIterator.hasNext()) {
                            finishedEvent = null;
                            break;
                        }
                        finishedEvent = finishedIterator.next();
                        SportsFixture event = (SportsFixture) finishedEvent;
                        FixtureStatus status = event.getStatus();
                        if (status != null && status.isFinished()) {
                            break;
                        }
                        // This pass uses the sidebar's own finished-status set rather than
                        // finishedStatuses. It also compares the status name with "Finished" as a
                        // whole, ignoring case, unlike the substring test in the header.
                        Set sidebarFinishedStatuses = MotogpOverviewSidebar.FINISHED_STATUSES;
                        FixtureStatus codeStatus = event.getStatus();
                        String code;
                        String upperCode;
                        if (codeStatus != null && (code = codeStatus.getCode()) != null) {
                            upperCode = code.toUpperCase(Locale.ROOT);
                        } else {
                            upperCode = null;
                        }
                        if (CollectionsKt.contains(sidebarFinishedStatuses, upperCode)) {
                            break;
                        }
                        FixtureStatus nameStatus = event.getStatus();
                        if (nameStatus != null) {
                            String statusName = nameStatus.getName();
                            if (statusName != null && statusName.equalsIgnoreCase("Finished")) {
                                break;
                            }
                        }
                    }
                    recentRace = (SportsFixture) finishedEvent;
                    if (recentRace == null) {
                        // Finally the latest event dated no later than today.
                        Iterator pastIterator = sortedEvents.iterator();
                        while (true) {
                            Object pastEvent;
                            if (pastIterator.hasNext()) {
                                pastEvent = pastIterator.next();
                                String startTime = ((SportsFixture) pastEvent).getDate();
                                LocalDate eventDate;
                                if (startTime != null && !StringsKt.isBlank(startTime)) {
                                    Object parsed;
                                    try {
                                        parsed = OffsetDateTime.parse(startTime).toLocalDate();
                                    } catch (Throwable e) {
                                        parsed = new Failure(e);
                                    }
                                    if (parsed instanceof Failure) {
                                        parsed = null;
                                    }
                                    eventDate = (LocalDate) parsed;
                                    if (eventDate == null) {
                                        Object parsedDay;
                                        try {
                                            parsedDay = LocalDate.parse(StringsKt.take(startTime, 10));
                                        } catch (Throwable e) {
                                            parsedDay = new Failure(e);
                                        }
                                        if (parsedDay instanceof Failure) {
                                            parsedDay = null;
                                        }
                                        eventDate = (LocalDate) parsedDay;
                                    }
                                } else {
                                    eventDate = null;
                                }
                                // Keeps events dated before tomorrow, so an event today qualifies.
                                // Undated or unparsable entries are skipped by continue.
                                if (eventDate == null || !eventDate.isBefore(LocalDate.now().plusDays(1L))) {
                                    continue;
                                }
                            } else {
                                pastEvent = null;
                            }
                            // Reached either with the first match or with null once the iterator
                            // is exhausted.
                            recentRace = (SportsFixture) pastEvent;
                            break;
                        }
                    }
                }
                if (recentRace == null) {
                    // When all three passes find nothing, the label says so and any earlier podium
                    // rows are removed.
                    recentEventLabel.setText("No recent results");
                    podiumRows.removeAllViews();
                } else {
                    String startTime = recentRace.getDate();
                    String dateStr;
                    if (startTime != null && !StringsKt.isBlank(startTime)) {
                        Object formatted;
                        try {
                            // Formats the label date from an offset timestamp, or else shows the
                            // raw first ten characters. A blank date is left out of the label.
                            formatted = OffsetDateTime.parse(startTime).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.US));
                        } catch (Throwable e) {
                            formatted = new Failure(e);
                        }
                        dateStr = (String) (formatted instanceof Failure ? null : formatted);
                        if (dateStr == null) {
                            dateStr = StringsKt.take(startTime, 10);
                        }
                    } else {
                        dateStr = null;
                    }
                    RaceInfo series = recentRace.getRace();
                    String seriesName;
                    if (series == null || (seriesName = series.getName()) == null) {
                        FixtureTeam competitor = recentRace.getHome();
                        seriesName = competitor != null ? competitor.getName() : null;
                    }
                    // listOfNotNull drops a missing series name or date, so the label shows only
                    // what is present. If both are missing, it is empty.
                    recentEventLabel.setText(CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{seriesName, dateStr}), " · ", "", "", -1, "...", null));
                    List raceResults = recentRace.getResults();
                    // At most the top three results by position. Fewer are shown when
                    // the race has fewer results.
                    List podium = CollectionsKt.take(CollectionsKt.sortedWith(raceResults != null ? raceResults : emptyList, (first, second) -> Integer.compare(positionOrLast(((RaceResult) first).getPosition()), positionOrLast(((RaceResult) second).getPosition()))), 3);
                    LayoutInflater.from(motogpSidebar.getContext());
                    // Clearing first keeps repeated renders from stacking duplicate rows.
                    podiumRows.removeAllViews();
                    if (podium.isEmpty()) {
                        TextView r = new TextView(motogpSidebar.getContext());
                        r.setText("Results pending");
                        // The same value as defaultTextColor.
                        r.setTextColor(-6710887);
                        r.setTextSize(12.0f);
                        podiumRows.addView(r);
                    } else {
                        for (RaceResult result : (List<RaceResult>) podium) {
                            TextView r = new TextView(motogpSidebar.getContext());
                            Integer position = result.getPosition();
                            // A missing position is shown as 0 and gets the fallback colour.
                            int pos = position != null ? position : 0;
                            app.fenvarex.player.Driver driver = result.getDriver();
                            String riderName;
                            if (driver == null || (riderName = driver.getName()) == null) {
                                FixtureTeam competitor = result.getTeam();
                                riderName = competitor != null ? competitor.getName() : null;
                                if (riderName == null) {
                                    riderName = "\u2014";
                                }
                            }
                            String time = "\u2014";
                            String timeText = result.getTime();
                            if (timeText != null && !StringsKt.isBlank(timeText)) {
                                time = timeText;
                            }
                            // Positions 1, 2 and 3 each get their own colour. Any other position,
                            // including 0 for a missing one, falls back to -1, the same value as
                            // selectedTextColor.
                            Integer positionColor = pos != 1 ? (pos != 2 ? (pos != 3 ? null : Integer.valueOf(-3309774)) : Integer.valueOf(-4144960)) : Integer.valueOf(-10496);
                            int color = positionColor != null ? positionColor.intValue() : -1;
                            // For example, position 1, rider R and time 1:23 give "1  R · 1:23". A
                            // missing rider name, with no team name either, or a blank time shows
                            // a dash instead.
                            String text = pos + "  " + riderName + " · " + time;
                            r.setText(text);
                            r.setTextSize(12.0f);
                            // A top padding of 6 dp, converted to pixels, separates consecutive
                            // rows.
                            r.setPadding(0, (int) (6.0f * motogpSidebar.getResources().getDisplayMetrics().density), 0, 0);
                            r.setTextColor(color);
                            podiumRows.addView(r);
                        }
                    }
                }
                UfcNewsData newsFeed = state.action;
                TextView newsMeta = motogpSidebar.newsMeta;
                TextView newsHeadline = motogpSidebar.newsHeadline;
                List newsItems;
                UfcLiveNewsItem newsItem;
                // Only the first news item is shown. A null feed, a null list or an empty list
                // gives the placeholder headline.
                if (newsFeed != null && (newsItems = newsFeed.getItems()) != null) {
                    newsItem = (UfcLiveNewsItem) CollectionsKt.firstOrNull(newsItems);
                } else {
                    newsItem = null;
                }
                View newsCard = motogpSidebar.newsCard;
                if (newsItem == null) {
                    // The news card is made visible in both branches. Only its texts differ.
                    newsCard.setVisibility(View.VISIBLE);
                    newsHeadline.setText("No MotoGP headlines yet");
                    newsMeta.setText("MotoGP");
                } else {
                    newsCard.setVisibility(View.VISIBLE);
                    String title = newsItem.getTitle();
                    String headline = title != null ? StringsKt.trim(title).toString() : null;
                    newsHeadline.setText(headline == null ? "" : headline);
                    String source = newsItem.getSource();
                    // The meta line is a fixed source label, followed by the item's own source
                    // when that is not blank.
                    String meta = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{"Marbleway Media", source != null && !StringsKt.isBlank(source) ? source : null}), " · ", "", "", -1, "...", null);
                    newsMeta.setText(StringsKt.isBlank(meta) ? "News" : meta);
                }
                // Standing clicks are routed back through a PresenterAction bound to this
                // presenter.
                sportsChampionshipSection.setOnStandingClick(new PresenterAction(this, (byte) 6));
                // The standings receive the same merged sections as the stats tab, together with
                // the entries list.
                sportsChampionshipSection.bindStandings(UiHelper.mergeMediaSections(state), teams);
                break;
            }
        }
        // Runs for every tab after its content, so visibility uses the hasNextRace value that was
        // just computed.
        this.updateVisibility();
    }

    /**
     * Text colours as ints for setTextColor. Focus takes precedence over selection, and selection
     * over the default.
     */
    public static final int focusedTextColor = -16117986;
    public static final int selectedTextColor = -1;
    public static final int defaultTextColor = -6710887;


    /** A result without a position sorts after every placed rider. */
    private static int positionOrLast(Integer position) {
        // Using Integer.MAX_VALUE with Integer.compare avoids subtraction overflow. Positions 2,
        // null and 1 sort as 1, 2, null.
        return position != null ? position : Integer.MAX_VALUE;
    }
}
