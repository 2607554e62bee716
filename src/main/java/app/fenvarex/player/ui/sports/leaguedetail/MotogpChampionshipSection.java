/*
 * Builds and refreshes the MotoGP championship table. bindStandings indexes the optional team list
 * by id into two maps: the trimmed founded values, which the table shows as rider numbers, and the
 * teams themselves. It then builds a key from the standings and returns early when the key equals
 * the last one bound. Otherwise it clears tableBody and inflates one row for each of at most ten
 * standings, fills each row's columns and attaches focus and click listeners. Each row is coloured
 * through styleRow, which sets every column for the row's position and focus state.
 */
package app.fenvarex.player.ui.sports.leaguedetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.fenvarex.player.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import unnamed.Competitor;
import kotlin.collections.EmptyList;
import unnamed.ValueTransform;
import kotlin.collections.CollectionsKt;
import unnamed.ActionClickListener;
import unnamed.FocusHighlightListener3;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;
import unnamed.GridColumnConfig;
import unnamed.UrlJoiner;
import unnamed.StandingsHelper;
import app.fenvarex.player.LeagueTeam;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;

/**
 * Championship standings table shown on the MotoGP league-detail page.
 * <p>
 * Owns the row layout ({@code item_motogp_championship_row}), positional styling
 * (P1/P2/P3 + focus highlight) and change-deduping (skips a rebuild when the
 * standings are unchanged).
 */
public final class MotogpChampionshipSection extends LinearLayout {

    /**
     * Container that receives the standing rows; bindStandings clears it before each rebuild.
     */
    public final LinearLayout tableBody;

    /** Key of the last standings bound; equality skips a rebuild. */
    public String lastStandingsKey;

    /** Click listener for standing rows. */
    public unnamed.ValueTransform onStandingClick;

    /**
     * Inflates the table layout straight into this view, so tableBody can only be looked up after
     * the inflate call.
     */
    public MotogpChampionshipSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_motogp_championship_table, this, true);
        tableBody = findViewById(R.id.championshipTableBody);
    }

    public final ValueTransform getOnStandingClick() {
        return onStandingClick;
    }

    public final void setOnStandingClick(unnamed.ValueTransform listener) {
        this.onStandingClick = listener;
    }

    /**
     * Fills the table with the first ten standings. {@code jolpicaTeams} optionally
     * supplies each rider's number and team label; missing values show as "—".
     * Rebuilds only when the standings changed.
     */
    public final void bindStandings(List<SportsStanding> standings, List<LeagueTeam> jolpicaTeams) {
        // A null team list behaves like an empty one, leaving both maps empty, so every row shows
        // "—" for number and team.
        Iterable<LeagueTeam> teams = jolpicaTeams != null ? jolpicaTeams : (Iterable<LeagueTeam>) EmptyList.INSTANCE;
        // Sizes the map from the list size, or from 10 when the size is unknown, with a floor of
        // 16.
        int foundedCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Map<String, String> founded = new LinkedHashMap<>(foundedCapacity < 16 ? 16 : foundedCapacity);
        for (LeagueTeam w : teams) {
            // A team without an id is stored under "", and a later team with the same id
            // overwrites an earlier one.
            String wid = w.getId() != null ? w.getId() : "";
            String raw = w.getFounded();
            String f = raw != null ? StringsKt.trim(raw).toString() : null;
            founded.put(wid, f != null ? f : "");
        }
        int teamCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(teams, 10));
        Map<String, LeagueTeam> teamById = new LinkedHashMap<>(teamCapacity < 16 ? 16 : teamCapacity);
        for (LeagueTeam t : teams) teamById.put(t.getId() != null ? t.getId() : "", t);

        // Joins every standing, with no limit, using "|" and the GridColumnConfig transform, so
        // the key covers the whole list and not just the ten rows drawn.
        String key = CollectionsKt.joinToString(standings, "|", "", "", -1, "...", new GridColumnConfig((byte) 19));
        // An equal key returns before the rows or visibility are touched, though the maps above
        // are still built on each call. Example: a first empty bind gives key "" against a null
        // last key, so the section is hidden; a second empty bind returns here.
        if (key.equals(lastStandingsKey)) return;
        lastStandingsKey = key;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Old rows are dropped so that a rebuild never appends to the rows of an earlier bind.
        tableBody.removeAllViews();
        for (SportsStanding s : CollectionsKt.take(standings, 10)) {
            View row = inflater.inflate(R.layout.item_motogp_championship_row, tableBody, false);

            String competitorId = "";
            {
                FixtureTeam team = s.getTeam();
                // A standing with no team, or whose id helper gives null, is keyed as "", which
                // then matches any team stored under "".
                String id = team != null ? StandingsHelper.prefixedOrNull(team.getCanonicalId(), "pl_") : null;
                if (id == null) id = "";
                competitorId = id;
            }
            String number = founded.get(competitorId);
            LeagueTeam w = teamById.get(competitorId);
            String teamLabel = w != null ? w.getVenue() : null;
            // A null rank becomes 0, which gets no podium colour.
            int position = s.getRank() != null ? s.getRank() : 0;

            // Position: P1 gold / P2 silver / P3 bronze.
            TextView rank = row.findViewById(R.id.tvChampRank);
            rank.setText(String.valueOf(position));
            Integer podium = null;
            if (position == 1) podium = 0xFFFFD700;
            else if (position == 2) podium = 0xFFC0C0C0;
            else if (position == 3) podium = 0xFFCD7F32;
            if (podium != null) rank.setTextColor(podium);

            // Number (muted, "—" when absent).
            TextView num = row.findViewById(R.id.tvChampNumber);
            num.setText(number == null || StringsKt.isBlank(number) ? "—" : number);

            // Rider name.
            FixtureTeam rider = s.getTeam();
            String riderName = rider != null ? rider.getName() : null;
            ((TextView) row.findViewById(R.id.tvChampRider)).setText(riderName != null ? riderName : "");
            ((TextView) row.findViewById(R.id.tvChampTeam)).setText(
                    teamLabel == null || StringsKt.isBlank(teamLabel) ? "—" : teamLabel);

            // Points; the helper returns the delta view.
            TextView pts = row.findViewById(R.id.tvChampPts);
            Integer points = s.getPoints();
            // A null points value is passed as 0.
            TextView delta = (TextView) UrlJoiner.selectStatView(points != null ? points : 0, pts, row,
                    R.id.tvChampDelta);

            // Δ column carries the form string, prefixed with "P".
            String f = s.getForm();
            // Strips one leading "P" and adds it back so the prefix appears once: "P4" and "4"
            // both give "P4", an empty form gives "P", and a null form gives "—".
            String deltaText = f != null ? "P".concat(StringsKt.removePrefix(f, "P")) : "—";
            delta.setText(deltaText);

            // The listener is given this section, the row, its standing, the team map and the
            // competitor id used for the lookups above.
            row.setOnFocusChangeListener(new FocusHighlightListener3(this, row, s, teamById, competitorId, (byte) 1));
            LeagueTeam wRow = teamById.get(competitorId);
            // Sets the colour of every column, rank included, for the row's current focus state.
            styleRow(row, s, wRow != null ? wRow.getVenue() : null, row.isFocused());

            row.setOnClickListener(new ActionClickListener(this, s, (byte) 17));

            tableBody.addView(row);
        }
        // Visibility follows the full list, so any non-empty list shows the section.
        setVisibility(standings.isEmpty() ? GONE : VISIBLE);
    }

    /** Re-apply the text colours of a bound row for its position and focus state. */
    public static void styleRow(View row, SportsStanding s, String teamLabel, boolean focused) {
        // A null rank counts as 0, so the rank takes the plain white colour when the row is
        // unfocused.
        int position = s.getRank() != null ? s.getRank() : 0;
        int white = 0xFFFFFFFF;
        int muted = 0x8CFFFFFF;
        int focusedText = 0xFF0A0F1E;
        int focusedMuted = 0xFF5A6173;

        TextView rank = row.findViewById(R.id.tvChampRank);
        TextView num = row.findViewById(R.id.tvChampNumber);
        TextView rider = row.findViewById(R.id.tvChampRider);
        TextView team = row.findViewById(R.id.tvChampTeam);
        TextView pts = row.findViewById(R.id.tvChampPts);
        TextView delta = row.findViewById(R.id.tvChampDelta);

        // Focused rows use the two focus colours for all columns, whatever the position.
        if (focused) {
            rank.setTextColor(focusedText);
            num.setTextColor(focusedMuted);
            rider.setTextColor(focusedText);
            team.setTextColor(focusedMuted);
            pts.setTextColor(focusedText);
            delta.setTextColor(focusedMuted);
        } else {
            Integer podium = null;
            if (position == 1) podium = 0xFFFFD700;
            else if (position == 2) podium = 0xFFC0C0C0;
            else if (position == 3) podium = 0xFFCD7F32;
            rank.setTextColor(podium != null ? podium : white);
            num.setTextColor(muted);
            rider.setTextColor(white);
            if (teamLabel != null) {
                StringsKt.isBlank(teamLabel);
            }
            // The team column gets the muted colour whether or not a label is given.
            team.setTextColor(muted);
            pts.setTextColor(white);
            delta.setTextColor(muted);
        }
    }
}
