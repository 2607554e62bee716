/*
 * Builds a motorsport stats panel from a list of standings, an optional league summary and an
 * optional list of team infos. The constructor inflates the layout, keeps references to its
 * containers and wires four filter tabs so that the first one starts selected. Each call to
 * renderStats first compares a signature of its inputs with the previous call's and returns early
 * when they match. Otherwise it clears and refills three areas: a bar chart with a caption, a
 * leaderboard of stat leaders, and up to three cards that group riders by team name and add up
 * their points. selectFilter and styleLeaderRow only change selection state and text colors; every
 * other view is rebuilt on each render that is not skipped.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import unnamed.Competitor;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import unnamed.LabelState;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ActionClickListener;
import unnamed.SortComparator3;
import unnamed.FocusChangeHandler2;
import kotlin.text.StringsKt;
import app.fenvarex.player.PlayerStat;
import unnamed.GridColumnConfig;
import unnamed.UrlJoiner;
import unnamed.FocusDispatcher;
import unnamed.RequestFactory;
import unnamed.StandingsHelper;
import kotlin.ranges.RangesKt;
import app.fenvarex.player.LeagueStats;
import kotlin.text.Regex;
import app.fenvarex.player.LeagueTeam;
import unnamed.CommonUtils2;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import kotlin.Pair;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

/**
 * Holds the signature of the last render and the four views found in the inflated layout;
 * renderStats empties and refills the three containers and replaces the caption text.
 */
public final class MotogpStatsSection extends LinearLayout {
    public static final int STABILITY = 0;

    /**
     * Stays null until the first render, so the first call to renderStats never matches it and
     * always draws.
     */
    public String lastSignature;

    public final LinearLayout barsContainer;

    public final TextView chartCaption;

    public final LinearLayout constructorCardsContainer;

    public final LinearLayout leaderboardContainer;

    public MotogpStatsSection(final Context context, final AttributeSet attrs) {
        // Passes 0 as the default style attribute, so only the XML attributes and the theme style
        // the view.
        super(context, attrs, 0);
        setOrientation(1);
        // Attaching to this view makes the inflated children its own, which is why the
        // findViewById calls below can find them; those calls must come after this line.
        LayoutInflater.from(context).inflate(R.layout.view_motogp_stats_section, (ViewGroup) this, true);
        View barsView = findViewById(R.id.statsChartBars);
        this.barsContainer = (LinearLayout) barsView;
        View captionView = findViewById(R.id.tvStatsChartCaption);
        this.chartCaption = (TextView) captionView;
        View rowsView = findViewById(R.id.leaderboardRows);
        this.leaderboardContainer = (LinearLayout) rowsView;
        View cardsView = findViewById(R.id.constructorCardsRow);
        this.constructorCardsContainer = (LinearLayout) cardsView;
        // The order of this list matters: its first element is the preselected tab and the only
        // one given a lambda click listener.
        final List<TextView> filters = CollectionsKt.listOf(new TextView[]{(TextView) findViewById(R.id.filterRiders), (TextView) findViewById(R.id.filterTeams), (TextView) findViewById(R.id.filterRecords), (TextView) findViewById(R.id.filterByCircuit)});
        for (final TextView filter : filters) {
            // Every tab's focus handler receives the whole list, so a focus change on one tab can
            // act on all of them.
            filter.setOnFocusChangeListener(new FocusChangeHandler2(filters, (byte) 12));
        }
        selectFilter(filters, CollectionsKt.first(filters));
        // The first filter is preselected and a click selects it again; the others react to clicks
        CollectionsKt.first(filters).setOnClickListener(v -> selectFilter(filters, (TextView) v));
        // drop(1) skips the first tab, which already has its own click listener, so no tab gets
        // two.
        Iterator it = CollectionsKt.drop(filters, 1).iterator();
        while (it.hasNext()) {
            ((TextView) it.next()).setOnClickListener(new ActionClickListener(this, filters, (byte) 19));
        }
    }

    /**
     * Marks as selected only the tab that is the same object as selected; the others are cleared,
     * so at most one tab stays selected.
     */
    public static final void selectFilter(final List list, final TextView selected) {
        for (final TextView filter : (List<TextView>) list) {
            final boolean isSelected = filter == selected;
            filter.setSelected(isSelected);
            // Focus is checked before selection, so a focused tab takes the focus color even when
            // it is also selected.
            filter.setTextColor(filter.isFocused() ? -16117986 : isSelected ? -1 : -6710887);
        }
    }

    // Shortens a multi-word name to its first initial and last part; blank names become a dash
    public static String abbreviateName(final String name) {
        // Example: "  Marc Marquez " is trimmed and split on runs of whitespace into [Marc,
        // Marquez], giving "M. Marquez"; a three-part name keeps only the first initial and the
        // last part.
        if (name != null && !StringsKt.isBlank(name)) {
            String trimmed = StringsKt.trim(name).toString();
            List parts = new Regex("\\s+").split(trimmed, 0);
            if (parts.size() >= 2) {
                CharSequence firstPart = (CharSequence) CollectionsKt.first(parts);
                if (firstPart.length() == 0) {
                    throw new NoSuchElementException("Char sequence is empty.");
                }
                return firstPart.charAt(0) + ". " + CollectionsKt.last(parts);
            }
            // A single-word name comes back as it was passed in, untrimmed, because the trimmed
            // copy is used only for splitting.
            return name;
        }
        // Null, empty and all-whitespace names all become an em dash.
        return "\u2014";
    }

    /**
     * Callers may call this again with the same data at no cost. standings must not be null;
     * statsSummary and teamInfos may be null. A null teamInfos is treated as an empty list.
     */
    public final void renderStats(final List<SportsStanding> standings, final LeagueStats statsSummary, final List<LeagueTeam> teamInfos) {
        int size = 0;
        String standingsKey = CollectionsKt.joinToString(standings, "|", "", "", -1, "...", new GridColumnConfig((byte) 24));
        // Only the length of the top-scorers list enters the key directly; a null summary or a
        // null list counts as 0.
        List summaryItems = statsSummary != null ? statsSummary.getTopScorers() : null;
        if (summaryItems != null) {
            size = summaryItems.size();
        }
        // The signature covers the joined standings, the summary's item count, the summary itself
        // and the team infos, so a change in any of them redraws the section.
        String newSignature = CommonUtils2.combine(standingsKey, size) + "|" + statsSummary + "|" + teamInfos;
        // Nothing to redraw when the data has not changed
        if (newSignature.equals(this.lastSignature)) {
            return;
        }
        // The signature is stored before the emptiness check, so repeated calls with empty
        // standings and a null summary also return early after the first.
        this.lastSignature = newSignature;
        // Empty standings with a non-null summary still show the section, so the summary fallback
        // below can fill the leaderboard.
        if (standings.isEmpty() && statsSummary == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The caption uses the first three standings in the order given; nothing here sorts them.
        List topStandings = CollectionsKt.take(standings, 3);
        ArrayList<Integer> podiumCounts = new ArrayList<>();
        for (final SportsStanding standing : standings) {
            Integer podiums = standing.getPodiums();
            if (podiums != null) {
                podiumCounts.add(podiums);
            }
        }
        final Integer maxPodiums = CollectionsKt.maxOrNull(podiumCounts);
        // The largest podium count sets the number of bars, clamped to 1..22; with no podium data
        // the chart shows 10 bars. Example: podiums [4, 2, null] give roundCount 4.
        int roundCount = maxPodiums != null ? RangesKt.coerceIn(maxPodiums.intValue(), 1, 22) : 10;
        final SportsStanding firstStanding = CollectionsKt.firstOrNull(standings);
        if (firstStanding != null) {
            firstStanding.getPoints();
        }
        IntProgression rounds = new IntRange(1, roundCount);
        final ArrayList<Float> barHeights = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rounds, 10));
        final IntIterator roundIterator = rounds.iterator();
        while (roundIterator.hasNext()) {
            // Bar i gets height i / roundCount * 0.65 + 0.35, clamped to 0.2..1.0, so the bars
            // form a fixed ramp. For roundCount 4 the fractions are 0.5125, 0.675, 0.8375 and 1.0;
            // only the bar count depends on the data.
            barHeights.add(Float.valueOf(RangesKt.coerceIn((float) roundIterator.nextInt() / roundCount * 0.65f + 0.35f, 0.2f, 1.0f)));
        }
        LinearLayout bars = this.barsContainer;
        // Old bars are removed first so that redrawing does not pile new bars onto old ones.
        bars.removeAllViews();
        // The tallest bar is 120 dp, converted to pixels through the screen density; the 6 dp end
        // margin below is converted the same way.
        int maxBarHeight = (int) (getResources().getDisplayMetrics().density * 120);
        for (final float heightFraction : barHeights) {
            View bar = new View(getContext());
            bar.setBackgroundColor(-639564288);
            // A width of 0 with weight 1 makes all bars share the row's width equally.
            ViewGroup.MarginLayoutParams barParams = new LinearLayout.LayoutParams(0, (int) (((float) maxBarHeight) * heightFraction), 1.0f);
            barParams.setMarginEnd((int) (getResources().getDisplayMetrics().density * 6));
            bar.setLayoutParams(barParams);
            bars.addView(bar);
        }
        ArrayList<String> topRiderNames = new ArrayList<>();
        for (final SportsStanding standing : (List<SportsStanding>) topStandings) {
            final FixtureTeam competitor = standing.getTeam();
            final String fullName = competitor != null ? competitor.getName() : null;
            // Takes the text before the first single space, so "Marc Marquez" yields "Marc";
            // standings with no competitor or no name add nothing.
            final String firstName = fullName != null ? CollectionsKt.firstOrNull(StringsKt.split(fullName, new String[]{" "}, false, 0)) : null;
            if (firstName != null) {
                topRiderNames.add(firstName);
            }
        }
        final String riderNames = CollectionsKt.joinToString(topRiderNames, " vs ", "", "", -1, "...", null);
        // Example: three named riders and roundCount 4 give "Rounds 1–4 · Marc vs Pecco vs Jorge";
        // when no first names were found the "Top riders" wording is used instead.
        final String caption = StringsKt.isBlank(riderNames) ? UrlJoiner.join("Rounds 1–", roundCount, " · Top riders") : "Rounds 1–" + roundCount + " · " + riderNames;
        this.chartCaption.setText(caption);
        final ArrayList<LabelState> leaders = new ArrayList<>();
        // Rider with the most wins
        Iterator<SportsStanding> winsIterator = standings.iterator();
        // Linear scan for the largest win count. A null count counts as 0, and the strict
        // comparison keeps the earliest standing on ties, so wins [3, 5, 5] pick the second
        // standing.
        SportsStanding mostWins = null;
        if (winsIterator.hasNext()) {
            mostWins = winsIterator.next();
            Integer firstWins = mostWins.getWins();
            int maxWins = firstWins != null ? firstWins.intValue() : 0;
            while (winsIterator.hasNext()) {
                SportsStanding candidate = winsIterator.next();
                Integer candidateWins = candidate.getWins();
                int wins = candidateWins != null ? candidateWins : 0;
                if (maxWins < wins) {
                    mostWins = candidate;
                    maxWins = wins;
                }
            }
        }
        if (mostWins != null) {
            FixtureTeam winner = mostWins.getTeam();
            String winnerName = abbreviateName(winner != null ? winner.getName() : null);
            Integer winCount = mostWins.getWins();
            // The shown value is the leader's own count, with null shown as "0".
            leaders.add(new LabelState("Wins", winnerName, String.valueOf(winCount != null ? winCount.intValue() : 0)));
        }
        // Rider with the most points
        Iterator<SportsStanding> pointsIterator = standings.iterator();
        // Same scan for points: nulls count as 0 and the earliest standing wins ties.
        SportsStanding mostPoints = null;
        if (pointsIterator.hasNext()) {
            mostPoints = pointsIterator.next();
            Integer firstPoints = mostPoints.getPoints();
            int maxPoints = firstPoints != null ? firstPoints.intValue() : 0;
            while (pointsIterator.hasNext()) {
                SportsStanding candidate = pointsIterator.next();
                Integer candidatePoints = candidate.getPoints();
                int points = candidatePoints != null ? candidatePoints : 0;
                if (maxPoints < points) {
                    mostPoints = candidate;
                    maxPoints = points;
                }
            }
        }
        if (mostPoints != null) {
            FixtureTeam pointsLeader = mostPoints.getTeam();
            String pointsLeaderName = abbreviateName(pointsLeader != null ? pointsLeader.getName() : null);
            Integer pointCount = mostPoints.getPoints();
            leaders.add(new LabelState("Points", pointsLeaderName, String.valueOf(pointCount != null ? pointCount.intValue() : 0)));
        }
        // Rider with the most podiums
        Iterator<SportsStanding> podiumsIterator = standings.iterator();
        // Same scan for podiums, with the same null and tie handling.
        SportsStanding mostPodiums = null;
        if (podiumsIterator.hasNext()) {
            mostPodiums = podiumsIterator.next();
            Integer firstPodiums = mostPodiums.getPodiums();
            int maxPodiumCount = firstPodiums != null ? firstPodiums.intValue() : 0;
            while (podiumsIterator.hasNext()) {
                SportsStanding candidate = podiumsIterator.next();
                Integer candidatePodiums = candidate.getPodiums();
                int podiums = candidatePodiums != null ? candidatePodiums : 0;
                if (maxPodiumCount < podiums) {
                    mostPodiums = candidate;
                    maxPodiumCount = podiums;
                }
            }
        }
        if (mostPodiums != null) {
            FixtureTeam podiumLeader = mostPodiums.getTeam();
            String podiumLeaderName = abbreviateName(podiumLeader != null ? podiumLeader.getName() : null);
            Integer podiumCount = mostPodiums.getPodiums();
            leaders.add(new LabelState("Podiums", podiumLeaderName, String.valueOf(podiumCount != null ? podiumCount.intValue() : 0)));
        }
        // Fall back to the summary's top entry when no standing provided a wins leader
        if (statsSummary != null) {
            // Reads the summary's top-assists list, not the top scorers used in the signature. A
            // standings-based Wins entry exists whenever standings is non-empty, so this entry is
            // added only when standings is empty.
            List summaryLeaders = statsSummary.getTopAssists();
            if (summaryLeaders != null) {
                final PlayerStat topPlayer = (PlayerStat) CollectionsKt.firstOrNull(summaryLeaders);
                if (topPlayer != null) {
                    boolean hasWins = false;
                    for (final LabelState leader : leaders) {
                        // The loop looks for any existing entry labelled exactly "Wins"; finding
                        // one leaves the list unchanged.
                        if (Intrinsics.areEqual(leader.label, "Wins")) {
                            hasWins = true;
                            break;
                        }
                    }
                    if (!hasWins) {
                        String playerName = abbreviateName(topPlayer.getPlayerName());
                        Integer playerWins = topPlayer.getValue();
                        leaders.add(new LabelState("Wins", playerName, String.valueOf(playerWins != null ? playerWins.intValue() : 0)));
                    }
                }
            }
        }
        final SportsStanding latestStanding = CollectionsKt.firstOrNull(standings);
        if (latestStanding != null) {
            final String position = latestStanding.getRank() != null ? String.valueOf(latestStanding.getRank()) : null;
            // A leading "P" is stripped and added back, so a rank of "3" and one of "P3" both show
            // as "P3"; a null rank shows an em dash.
            String finish = position != null ? "P".concat(StringsKt.removePrefix(position, "P")) : "—";
            FixtureTeam latestRider = latestStanding.getTeam();
            // This entry always describes the first standing in the list, whatever its rank.
            leaders.add(new LabelState("Last finish", abbreviateName(latestRider != null ? latestRider.getName() : null), finish));
        }
        // HashSet.add returns false for a label already seen, so the first entry per label is kept
        // and later ones with the same label are dropped.
        final HashSet<String> seenLabels = new HashSet<>();
        final ArrayList<LabelState> uniqueLeaders = new ArrayList<>();
        for (final LabelState leader : leaders) {
            if (seenLabels.add((String) leader.label)) {
                uniqueLeaders.add(leader);
            }
        }
        // At most five rows are shown, in the order in which the entries were added above.
        List shownLeaders = CollectionsKt.take(uniqueLeaders, 5);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout rows = this.leaderboardContainer;
        // Old rows are removed before inflating new ones; rows are inflated without attaching and
        // then added one by one.
        rows.removeAllViews();
        Iterator leaderIterator = shownLeaders.iterator();
        while (leaderIterator.hasNext()) {
            final LabelState labelState = (LabelState) leaderIterator.next();
            String stat = (String) labelState.label;
            final String name = (String) labelState.name;
            final String value = (String) labelState.value;
            View row = inflater.inflate(R.layout.item_motogp_leaderboard_row, (ViewGroup) rows, false);
            ((TextView) row.findViewById(R.id.tvLeaderStat)).setText(stat);
            ((TextView) row.findViewById(R.id.tvLeaderName)).setText(name);
            ((TextView) row.findViewById(R.id.tvLeaderValue)).setText(value);
            // Each row gets its own focus listener holding this section and the row.
            row.setOnFocusChangeListener(new FocusDispatcher(this, row));
            // Applies the colors once at creation to match the row's current focus state; later
            // focus changes go through the listener.
            styleLeaderRow(row, row.isFocused());
            rows.addView(row);
        }
        Iterable teamList;
        if (teamInfos == null) {
            teamList = EmptyList.INSTANCE;
        } else {
            teamList = teamInfos;
        }
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(teamList, 10));
        // Sized from the team count, but never below 16.
        LinkedHashMap<String, LeagueTeam> teamsByRider = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        Iterator teamIterator = teamList.iterator();
        while (teamIterator.hasNext()) {
            Object next = teamIterator.next();
            String riderId = ((LeagueTeam) next).getId();
            // A null id is stored under "", and a later team info with the same id replaces an
            // earlier one.
            teamsByRider.put(riderId == null ? "" : riderId, (LeagueTeam) next);
        }
        ArrayList<Pair> ridersWithTeam = new ArrayList<>();
        for (final SportsStanding standing : standings) {
            FixtureTeam rider = standing.getTeam();
            // The lookup key is the competitor id when it starts with "pl_" (StandingsHelper.prefixedOrNull). A missing
            // competitor or id falls back to "", so it can match a team info whose rider id is
            // null.
            String riderId = rider != null ? StandingsHelper.prefixedOrNull(rider.getId(), "pl_") : null;
            if (riderId == null) {
                riderId = "";
            }
            final LeagueTeam teamInfo = teamsByRider.get(riderId);
            Pair pair = null;
            // Prefer the team from the team list, then the standing's own team name
            String teamName = teamInfo != null ? teamInfo.getVenue() : null;
            if (teamName == null || StringsKt.isBlank(teamName)) {
                teamName = null;
            }
            if (teamName == null) {
                // Falls back to the standing's gamesBack field as the team name; blank values
                // count as missing.
                teamName = standing.getGamesBack();
                if (teamName == null || StringsKt.isBlank(teamName)) {
                    teamName = null;
                }
            }
            // Standings with no usable team name are left out of the constructor cards entirely.
            if (teamName != null) {
                pair = new Pair(teamName, standing);
            }
            if (pair != null) {
                ridersWithTeam.add(pair);
            }
        }
        // A LinkedHashMap keeps teams in the order their first rider appears in standings, and
        // each team's riders in standings order.
        final LinkedHashMap<String, List<SportsStanding>> ridersByTeam = new LinkedHashMap<>();
        Iterator pairIterator = ridersWithTeam.iterator();
        while (pairIterator.hasNext()) {
            final Pair pair = (Pair) pairIterator.next();
            final String team = (String) pair.getFirst();
            List<SportsStanding> teamRiders = ridersByTeam.get(team);
            if (teamRiders == null) {
                teamRiders = new ArrayList<>();
                ridersByTeam.put(team, teamRiders);
            }
            teamRiders.add((SportsStanding) pair.getSecond());
        }
        ArrayList<MotogpConstructorStanding> constructors = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ridersByTeam.entrySet(), 10));
        Iterator<Map.Entry<String, List<SportsStanding>>> entryIterator = ridersByTeam.entrySet().iterator();
        while (entryIterator.hasNext()) {
            final Map.Entry<String, List<SportsStanding>> entry = entryIterator.next();
            final String team = entry.getKey();
            // Adds up the team's rider points, counting null as 0. Example: riders with 120, null
            // and 85 points give 205.
            int totalPoints = 0;
            for (final SportsStanding teamRider : entry.getValue()) {
                final Integer points = teamRider.getPoints();
                totalPoints += points != null ? points.intValue() : 0;
            }
            List<SportsStanding> teamRiders = entry.getValue();
            ArrayList<String> riderFirstNames = new ArrayList<>();
            Iterator<SportsStanding> riderIterator = teamRiders.iterator();
            while (riderIterator.hasNext()) {
                FixtureTeam riderCompetitor = riderIterator.next().getTeam();
                String riderFullName = riderCompetitor != null ? riderCompetitor.getName() : null;
                // Rider first names are taken the same way as in the caption; riders without a
                // name are skipped.
                String riderFirstName = riderFullName != null ? CollectionsKt.firstOrNull(StringsKt.split(riderFullName, new String[]{" "}, false, 0)) : null;
                if (riderFirstName != null) {
                    riderFirstNames.add(riderFirstName);
                }
            }
            constructors.add(new MotogpConstructorStanding(team, totalPoints, riderFirstNames));
        }
        // Constructors are ordered by the supplied comparator and only the first three become
        // cards.
        final List topConstructors = CollectionsKt.take(CollectionsKt.sortedWith(constructors, new SortComparator3((byte) 9)), 3);
        LayoutInflater cardInflater = LayoutInflater.from(getContext());
        LinearLayout cards = this.constructorCardsContainer;
        cards.removeAllViews();
        List placeLabels = CollectionsKt.listOf(new String[]{"1st", "2nd", "3rd"});
        final Iterator cardIterator = topConstructors.iterator();
        int index = 0;
        while (cardIterator.hasNext()) {
            Object next = cardIterator.next();
            int position = index + 1;
            // Guards the running index against int overflow before it is used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            final MotogpConstructorStanding constructorStanding = (MotogpConstructorStanding) next;
            View card = cardInflater.inflate(R.layout.item_motogp_constructor_card, (ViewGroup) cards, false);
            ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(0, -2, 1.0f);
            // The last card gets no trailing margin
            if (index == topConstructors.size() - 1) {
                cardParams.setMarginEnd(0);
            }
            card.setLayoutParams(cardParams);
            TextView labelView = (TextView) card.findViewById(R.id.tvConstructorLabel);
            // Positions 1 to 3 use the fixed labels; any later position would get a label built
            // from the number and "th".
            Object place = (index >= 0 && index < placeLabels.size()) ? placeLabels.get(index) : RequestFactory.intPrefix("th", position);
            String constructorName = constructorStanding.name;
            // Example label: "1st · " followed by the team name.
            labelView.setText(place + " · " + constructorName);
            // The helper receives the summed points, the points view, the card and the riders view
            // id; the TextView it returns gets the rider names.
            TextView ridersView = (TextView) UrlJoiner.selectStatView(constructorStanding.points, (TextView) card.findViewById(R.id.tvConstructorPts), card, R.id.tvConstructorRiders);
            String ridersText = CollectionsKt.joinToString(constructorStanding.riders, " + ", "", "", -1, "...", null);
            // A team whose riders all lacked names shows an em dash instead of an empty line.
            if (StringsKt.isBlank(ridersText)) {
                ridersText = "—";
            }
            ridersView.setText(ridersText);
            cards.addView(card);
            index = position;
        }
    }

    /**
     * Colors the three text views of a leaderboard row by focus: the stat label takes a different
     * focused color from the name and value, and all three are white when not focused.
     */
    public static void styleLeaderRow(final View view, final boolean focused) {
        TextView statView = (TextView) view.findViewById(R.id.tvLeaderStat);
        // Each view is null-checked, so a layout without one of these ids is styled without
        // failing.
        if (statView != null) {
            statView.setTextColor(focused ? -10854029 : -1);
        }
        TextView nameView = (TextView) view.findViewById(R.id.tvLeaderName);
        if (nameView != null) {
            nameView.setTextColor(focused ? -16117986 : -1);
        }
        TextView valueView = (TextView) view.findViewById(R.id.tvLeaderValue);
        if (valueView != null) {
            valueView.setTextColor(focused ? -16117986 : -1);
        }
    }
}
