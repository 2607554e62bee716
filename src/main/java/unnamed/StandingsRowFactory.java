/*
 * Builds one standings table row per applyQuad call; the parent, standing and position arrive as
 * untyped arguments and are cast back. The mode fixed at construction picks one of three column
 * arrangements, all inflated from the same row layout. Each mode chooses a zone badge, tints the
 * row's stripe or hides it, records the badge in the shared zoneMap, and fills the rank, name,
 * logo and stat cells. It then attaches click handling. Because zoneMap fills across calls, once
 * every row is built it holds one badge per label, in order of first appearance.
 */
package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;

// creates standings rows with rank, team name and logo, stat columns and a colored zone stripe
public final class StandingsRowFactory implements QuadMapper {
    /**
     * Sets the order of stat values fed to the cells. Mode 0 uses wins, losses and points, then
     * games behind. Mode 1 uses wins, losses and points, then goal difference. Any other value
     * uses played and wins, then goal difference and points.
     */
    public final byte mode;
    public final LeagueDetailActivity activity;
    /**
     * Only its size is read, as the total row count used for bottom-of-table zones.
     */
    public final List rows;
    /**
     * In mode 0, true suppresses every rank-based zone, so only descriptions containing
     * "qualified" get a badge. The other modes pass it to FormatMapper.getStandingsBadge.
     */
    public final boolean finished;
    /**
     * Shared across calls and keyed by badge label. putIfAbsent keeps the first badge seen for
     * each label, and LinkedHashMap keeps labels in the order rows were built.
     */
    public final LinkedHashMap zoneMap;

    public StandingsRowFactory(LeagueDetailActivity activity, List rows, boolean finished, LinkedHashMap zoneMap, byte mode) {
        this.mode = mode;
        this.activity = activity;
        this.rows = rows;
        this.finished = finished;
        this.zoneMap = zoneMap;
    }

    @Override
    public final Object applyQuad(Object parent, Object item, Object index, Object column) {
        switch (mode) {
            case 1: {
                ViewGroup viewgroup = (ViewGroup) parent;
                SportsStanding entry = (SportsStanding) item;
                int actualPosition = (Integer) index;
                SportsStanding entry2 = (SportsStanding) column;
                // getClass() throws NullPointerException at once for a null parent or standing,
                // before any inflation.
                viewgroup.getClass();
                entry.getClass();
                final int totalRows = rows.size();
                final LeagueDetailActivity activity = this.activity;
                View row = activity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, viewgroup, false);
                // Mode 1 passes the raw position, not the standing's own rank, to the badge
                // lookup; the default mode prefers the rank.
                ZoneBadge mapZone = FormatMapper.getStandingsBadge(activity, entry.getDescription(), actualPosition, totalRows, finished, false);
                View stripe = row.findViewById(R.id.zoneStripe);
                if (mapZone != null) {
                    stripe.setBackgroundTintList(ColorStateList.valueOf(mapZone.color));
                    zoneMap.putIfAbsent(mapZone.label, mapZone);
                } else {
                    // INVISIBLE, unlike GONE, keeps the stripe's space in the layout.
                    stripe.setVisibility(View.INVISIBLE);
                }
                TextView tvRank = (TextView) row.findViewById(R.id.tvRank);
                // The position goes to selectStatView with the rank cell. The view it returns
                // receives the team name, or an empty string when the team or its name is null.
                TextView nameCell = (TextView) UrlJoiner.selectStatView(actualPosition, tvRank, row, R.id.tvTeamName);
                FixtureTeam team = entry.getTeam();
                String teamName = team != null ? team.getName() : null;
                nameCell.setText(teamName != null ? teamName : "");
                ImageView team2Logo = (ImageView) row.findViewById(R.id.ivTeamLogo);
                team2Logo.getClass();
                FixtureTeam t = entry.getTeam();
                String imageUrlOrLogo = t != null ? t.displayLogo() : null;
                // A null or blank logo string shows the placeholder directly, without starting a
                // Glide request. Otherwise Glide loads the URL with the placeholder shown while
                // loading and on error, and applies a 300 ms cross-fade.
                if (imageUrlOrLogo == null || StringsKt.isBlank(imageUrlOrLogo)) {
                    team2Logo.setImageResource(R.drawable.placeholder_team);
                } else {
                    RequestBuilder req = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(team2Logo).load(imageUrlOrLogo).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
                    DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade(300);
                    req.transition(options).into(team2Logo);
                }
                TextView tvStatW = (TextView) row.findViewById(R.id.tvStatW);
                Integer wins = entry.getWin();
                // Each selectStatView result is passed into the next call, chaining the cells; a
                // null stat counts as 0.
                TextView statCell = (TextView) UrlJoiner.selectStatView(wins != null ? wins.intValue() : 0, tvStatW, row, R.id.tvStatL);
                Integer losses = entry.getLoss();
                TextView statCell2 = (TextView) UrlJoiner.selectStatView(losses != null ? losses.intValue() : 0, statCell, row, R.id.tvStatPct);
                Integer points = entry.getPoints();
                statCell2.setText(String.valueOf(points != null ? points.intValue() : 0));
                // explicit difference if present, otherwise scored minus conceded
                Integer difference = entry.getGoalsDiff();
                // With goalsDiff null, 12 scored and 9 conceded give 3, shown as "+3". Zero shows
                // as "0", and -2 shows as "-2" from String.valueOf.
                int diff;
                if (difference != null) {
                    diff = difference;
                } else {
                    Integer goalsFor = entry.getGoalsFor();
                    int scored = goalsFor != null ? goalsFor.intValue() : 0;
                    Integer goalsAgainst = entry.getGoalsAgainst();
                    diff = scored - (goalsAgainst != null ? goalsAgainst.intValue() : 0);
                }
                ((TextView) row.findViewById(R.id.tvStatGb)).setText(diff > 0 ? CommonUtils2.concatInt("+", diff) : String.valueOf(diff));
                stripe.getClass();
                // Modes 1 and 0 hand the row, the stripe and a stat cell to bindStandingRow; the
                // default mode installs its own focus listener instead.
                FormatMapper.bindStandingRow(activity, row, stripe, statCell2);
                row.setOnClickListener(new LeagueItemClickListener2(entry, activity, (byte) 10));
                return row;
            }
            case 0: {
                ViewGroup viewgroup2 = (ViewGroup) parent;
                SportsStanding entry3 = (SportsStanding) item;
                int actualPosition2 = (Integer) index;
                SportsStanding entry4 = (SportsStanding) column;
                viewgroup2.getClass();
                entry3.getClass();
                final int totalRows2 = rows.size();
                final LeagueDetailActivity activity2 = this.activity;
                View row2 = activity2.getLayoutInflater().inflate(R.layout.item_standing_row_nba, viewgroup2, false);
                Integer rank = entry3.getRank();
                // The standing's own rank wins; the list position is used only when rank is null.
                int displayRank = rank != null ? rank : actualPosition2;
                String lowerCase = entry3.getDescription();
                if (lowerCase != null) {
                    // Locale.ROOT keeps lowercasing independent of the device language, so
                    // locale-specific case rules cannot break the "qualified" match.
                    lowerCase = lowerCase.toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                }
                ZoneBadge zone;
                // Checks run in order and the first match wins. A description containing
                // "qualified" gives Playoffs even when finished. Otherwise, and only while not
                // finished, ranks 1 to 4 give Playoffs, rank 5 gives Playoff Chase, and the last
                // two ranks give Eliminated when there are more than six rows. For example, with
                // 10 rows: 1–4 Playoffs, 5 Playoff Chase, 6–8 no badge, 9–10 Eliminated. With 6
                // rows, no row is Eliminated.
                if (StringsKt.contains(lowerCase != null ? lowerCase : "", "qualified", false)) {
                    zone = new ZoneBadge("Playoffs", -13117830);
                } else if (!finished && displayRank <= 4) {
                    zone = new ZoneBadge("Playoffs", -13117830);
                } else if (!finished && displayRank == 5) {
                    zone = new ZoneBadge("Playoff Chase", -19372);
                } else if (!finished && totalRows2 > 6 && displayRank >= totalRows2 - 1) {
                    zone = new ZoneBadge("Eliminated", -42390);
                } else {
                    zone = null;
                }
                View stripe2 = row2.findViewById(R.id.zoneStripe);
                if (zone != null) {
                    stripe2.setBackgroundTintList(ColorStateList.valueOf(zone.color));
                    zoneMap.putIfAbsent(zone.label, zone);
                } else {
                    stripe2.setVisibility(View.INVISIBLE);
                }
                // In this mode, the name and the logo URL come from FormatMapper helpers rather
                // than from the team object.
                TextView rankCell = (TextView) row2.findViewById(R.id.tvRank);
                ((TextView) UrlJoiner.selectStatView(displayRank, rankCell, row2, R.id.tvTeamName)).setText(FormatMapper.getCompetitorName(activity2, entry3));
                View imageView = row2.findViewById(R.id.ivTeamLogo);
                imageView.getClass();
                ImageView teamLogo = (ImageView) imageView;
                String imageUrlOrLogo2 = FormatMapper.getCompetitorImageUrl(activity2, entry3);
                if (imageUrlOrLogo2 == null || StringsKt.isBlank(imageUrlOrLogo2)) {
                    teamLogo.setImageResource(R.drawable.placeholder_team);
                } else {
                    RequestBuilder req2 = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(teamLogo).load(imageUrlOrLogo2).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
                    DrawableTransitionOptions options2 = DrawableTransitionOptions.withCrossFade(300);
                    req2.transition(options2).into(teamLogo);
                }
                TextView tvStatW2 = (TextView) row2.findViewById(R.id.tvStatW);
                Integer win = entry3.getWin();
                TextView statCell3 = (TextView) UrlJoiner.selectStatView(win != null ? win.intValue() : 0, tvStatW2, row2, R.id.tvStatL);
                Integer loss3 = entry3.getLoss();
                TextView statCell4 = (TextView) UrlJoiner.selectStatView(loss3 != null ? loss3.intValue() : 0, statCell3, row2, R.id.tvStatPct);
                // Points is the last value fed through the chain; the cell it returns gets the
                // games-behind text from StandingsFormat.
                Integer point = entry3.getPoints();
                ((TextView) UrlJoiner.selectStatView(point != null ? point.intValue() : 0, statCell4, row2, R.id.tvStatGb)).setText(StandingsFormat.gamesBehind(activity2, entry3));
                stripe2.getClass();
                FormatMapper.bindStandingRow(activity2, row2, stripe2, statCell4);
                row2.setOnClickListener(new LeagueItemClickListener2(entry3, activity2, (byte) 0));
                return row2;
            }
            default: {
                ViewGroup viewgroup3 = (ViewGroup) parent;
                SportsStanding entry5 = (SportsStanding) item;
                int actualPosition3 = (Integer) index;
                SportsStanding entry6 = (SportsStanding) column;
                viewgroup3.getClass();
                entry5.getClass();
                final int totalRows3 = rows.size();
                final LeagueDetailActivity activity3 = this.activity;
                View row3 = activity3.getLayoutInflater().inflate(R.layout.item_standing_row_nba, viewgroup3, false);
                Integer rank2 = entry5.getRank();
                // As in mode 0, the rank is preferred over the position, here for the FormatMapper
                // badge lookup.
                int displayRank2 = rank2 != null ? rank2.intValue() : actualPosition3;
                ZoneBadge mapZone2 = FormatMapper.getStandingsBadge(activity3, entry5.getDescription(), displayRank2, totalRows3, finished, false);
                View stripe3 = row3.findViewById(R.id.zoneStripe);
                if (mapZone2 != null) {
                    stripe3.setBackgroundTintList(ColorStateList.valueOf(mapZone2.color));
                    stripe3.setVisibility(View.VISIBLE);
                    zoneMap.putIfAbsent(mapZone2.label, mapZone2);
                } else {
                    stripe3.setVisibility(View.INVISIBLE);
                }
                TextView rankCell2 = (TextView) row3.findViewById(R.id.tvRank);
                TextView nameCell3 = (TextView) UrlJoiner.selectStatView(displayRank2, rankCell2, row3, R.id.tvTeamName);
                FixtureTeam team3 = entry5.getTeam();
                String teamName3 = team3 != null ? team3.getName() : null;
                nameCell3.setText(teamName3 != null ? teamName3 : "");
                View imageView2 = row3.findViewById(R.id.ivTeamLogo);
                imageView2.getClass();
                ImageView teamLogo3 = (ImageView) imageView2;
                FixtureTeam t3 = entry5.getTeam();
                String imageUrlOrLogo3 = t3 != null ? t3.displayLogo() : null;
                if (imageUrlOrLogo3 == null || StringsKt.isBlank(imageUrlOrLogo3)) {
                    teamLogo3.setImageResource(R.drawable.placeholder_team);
                } else {
                    RequestBuilder req3 = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(teamLogo3).load(imageUrlOrLogo3).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
                    DrawableTransitionOptions options3 = DrawableTransitionOptions.withCrossFade(300);
                    req3.transition(options3).into(teamLogo3);
                }
                TextView wFallback = (TextView) row3.findViewById(R.id.tvStatW);
                Integer played = entry5.getPlayed();
                // Played and then wins are fed through the chain. The returned cell then shows the
                // goal difference and tvStatGb shows the points, the reverse of mode 1's placement
                // of those two values.
                TextView statCell5 = (TextView) UrlJoiner.selectStatView(played != null ? played.intValue() : 0, wFallback, row3, R.id.tvStatL);
                Integer win2 = entry5.getWin();
                TextView statCell6 = (TextView) UrlJoiner.selectStatView(win2 != null ? win2.intValue() : 0, statCell5, row3, R.id.tvStatPct);
                // explicit difference if present, otherwise scored minus conceded
                Integer difference2 = entry5.getGoalsDiff();
                // Same fallback as mode 1: 5 scored and 8 conceded give -3, printed as "-3" with
                // no plus sign.
                int diff2;
                if (difference2 != null) {
                    diff2 = difference2;
                } else {
                    Integer goalsFor2 = entry5.getGoalsFor();
                    int scored2 = goalsFor2 != null ? goalsFor2.intValue() : 0;
                    Integer goalsAgainst2 = entry5.getGoalsAgainst();
                    diff2 = scored2 - (goalsAgainst2 != null ? goalsAgainst2.intValue() : 0);
                }
                statCell6.setText(diff2 > 0 ? CommonUtils2.concatInt("+", diff2) : String.valueOf(diff2));
                TextView tvStatGb2 = (TextView) row3.findViewById(R.id.tvStatGb);
                Integer points2 = entry5.getPoints();
                tvStatGb2.setText(String.valueOf(points2 != null ? points2.intValue() : 0));
                stripe3.getClass();
                // The cells are looked up again by id, so the focus listener receives every text
                // cell of the row together with the stripe.
                TextView tvRank4 = (TextView) row3.findViewById(R.id.tvRank);
                TextView tvTeamName3 = (TextView) row3.findViewById(R.id.tvTeamName);
                TextView tvStatW = (TextView) row3.findViewById(R.id.tvStatW);
                TextView tvStatL = (TextView) row3.findViewById(R.id.tvStatL);
                // This replaces bindStandingRow for this mode; focus changes on the row go to one
                // listener that holds all the cells and the stripe.
                row3.setOnFocusChangeListener(new FocusColorListener4(tvRank4, tvTeamName3, tvStatW, tvStatL, statCell6, tvStatGb2, stripe3, (byte) 2));
                row3.setOnClickListener(new LeagueItemClickListener2(entry5, activity3, (byte) 9));
                return row3;
            }
        }
    }
}
