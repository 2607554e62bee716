/*
 * Builds one standings row view for a league detail screen from the parent group, a team's
 * standing, its position and a legend map. Kind 0 inflates item_standing_row_nba and fills it in:
 * a division-leader stripe and colors, rank, team name, logo, wins, losses, win percentage and
 * games back, then focus and click listeners. Any other kind hands the same arguments to
 * StandingsHelper.createStandingRow. The legend map collects badges, keyed by label, for zones
 * shown in rows.
 */
package unnamed;

import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.SportsStanding;
import kotlin.jvm.internal.Intrinsics;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;

public final class StandingRowRenderer extends KotlinFunctionRef implements QuadMapper {
    public final byte kind;

    /**
     * The leading arguments go to KotlinFunctionRef unchanged; the stored receiver must be a
     * LeagueDetailActivity, since both branches cast it.
     */
    public StandingRowRenderer(final int n, final Object o, final Class clazz, final String s, final String s2, final int n2, final byte b) {
        super(n, o, clazz, s, s2, n2);
        this.kind = b;
    }

    @Override
    public final Object applyQuad(final Object o, final Object o2, final Object o3, final Object o4) {
        switch (this.kind) {
            default: {
                final ViewGroup group = (ViewGroup) o;
                final SportsStanding teamStanding = (SportsStanding) o2;
                final int intValue = ((Number) o3).intValue();
                final LinkedHashMap linkedHashMap = (LinkedHashMap) o4;
                // These getClass() calls only force a NullPointerException on null arguments
                // before any work.
                group.getClass();
                teamStanding.getClass();
                linkedHashMap.getClass();
                return StandingsHelper.createStandingRow((LeagueDetailActivity) this.receiver, group, teamStanding, intValue, linkedHashMap);
            }
            case 0: {
                final ViewGroup group = (ViewGroup) o;
                final SportsStanding teamStanding = (SportsStanding) o2;
                final int intValue = ((Number) o3).intValue();
                final LinkedHashMap linkedHashMap = (LinkedHashMap) o4;
                group.getClass();
                teamStanding.getClass();
                linkedHashMap.getClass();
                final LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.receiver;
                leagueDetailActivity.getClass();
                // With attachToRoot false, the view takes layout parameters from group but is
                // returned unattached.
                final View inflate = leagueDetailActivity.getLayoutInflater().inflate(R.layout.item_standing_row_nba, group, false);
                final boolean b;
                // A team leads when divisionLeader is TRUE; false or null falls back to
                // divisionRank, then to the position. For example, null, null and position 1 give
                // a leader, while false with divisionRank 3 gives none.
                if (Intrinsics.areEqual(teamStanding.getDivisionLeader(), Boolean.TRUE)) {
                    b = true;
                }
                else {
                    final Integer divisionRank = teamStanding.getDivisionRank();
                    b = (divisionRank != null ? divisionRank.intValue() : intValue) == 1;
                }
                final View viewById = inflate.findViewById(R.id.zoneStripe);
                if (b) {
                    final ZoneBadge zoneBadge = new ZoneBadge("Division leader (1st in division)", -13117830);
                    viewById.setBackgroundTintList(ColorStateList.valueOf(-13117830));
                    viewById.setVisibility(View.VISIBLE);
                    // putIfAbsent keeps a single legend entry however many leaders appear, and the
                    // LinkedHashMap keeps first-insertion order.
                    linkedHashMap.putIfAbsent("Division leader (1st in division)", zoneBadge);
                }
                else {
                    // INVISIBLE rather than GONE, so the stripe still takes its space and rows
                    // stay aligned.
                    viewById.setVisibility(View.INVISIBLE);
                }
                final TextView textView = (TextView) inflate.findViewById(R.id.tvRank);
                final Integer rank = teamStanding.getDivisionRank();
                // The rank shown is divisionRank, or the position when that is absent; the view
                // selectStatView returns is used as the team-name TextView.
                final TextView textView2 = (TextView) UrlJoiner.selectStatView(rank != null ? rank.intValue() : intValue, textView, inflate, R.id.tvTeamName);
                final FixtureTeam team = teamStanding.getTeam();
                String name;
                if (team != null) {
                    name = team.getName();
                }
                else {
                    name = null;
                }
                String text;
                // A missing team or name shows an empty string.
                if (name == null) {
                    text = "";
                }
                else {
                    text = name;
                }
                textView2.setText(text);
                // Only leaders get a text color here; other rows keep the layout's color.
                if (b) {
                    textView2.setTextColor(-1376270);
                }
                final ImageView imageView = (ImageView) inflate.findViewById(R.id.ivTeamLogo);
                imageView.getClass();
                final FixtureTeam team2 = teamStanding.getTeam();
                String imageUrlOrLogo;
                if (team2 != null) {
                    imageUrlOrLogo = team2.displayLogo();
                }
                else {
                    imageUrlOrLogo = null;
                }
                // A null or blank logo sets the placeholder directly, with no Glide request.
                if (imageUrlOrLogo == null || StringsKt.isBlank(imageUrlOrLogo)) {
                    imageView.setImageResource(R.drawable.placeholder_team);
                }
                else {
                    // The placeholder shows while loading and again if the load fails, and the
                    // image fades in over 300 ms.
                    final RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) Glide.with(imageView).load(imageUrlOrLogo).placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
                    final DrawableTransitionOptions imageOptions = DrawableTransitionOptions.withCrossFade(300);
                    glideRequest.transition(imageOptions).into(imageView);
                }
                final TextView statW = (TextView) inflate.findViewById(R.id.tvStatW);
                Integer wins = teamStanding.getWin();
                int winCount;
                // Wins come from win, then from wins, then default to 0.
                if (wins == null && (wins = teamStanding.getWins()) == null) {
                    winCount = 0;
                }
                else {
                    winCount = wins;
                }
                final TextView setAndFind = (TextView) UrlJoiner.selectStatView(winCount, statW, inflate, R.id.tvStatL);
                // Losses default to 0; the view chain then continues to win percentage and games
                // back, both formatted by FormatMapper from the standing.
                final Integer loss = teamStanding.getLoss();
                int n2;
                if (loss != null) {
                    n2 = loss;
                }
                else {
                    n2 = 0;
                }
                ((TextView) UrlJoiner.selectStatView(n2, setAndFind, inflate, R.id.tvStatPct)).setText(FormatMapper.formatWinPercent(leagueDetailActivity, teamStanding));
                ((TextView) inflate.findViewById(R.id.tvStatGb)).setText(FormatMapper.cleanStatValue(leagueDetailActivity, teamStanding.getGamesBack()));
                // The focus listener gets the rank, name and four stat views, the base text color
                // (the leader color or the other value), the leader flag and the stripe.
                inflate.setOnFocusChangeListener(new FocusColorListener2((TextView) inflate.findViewById(R.id.tvRank), textView2, b ? -1376270 : -723461, (TextView) inflate.findViewById(R.id.tvStatW), (TextView) inflate.findViewById(R.id.tvStatL), (TextView) inflate.findViewById(R.id.tvStatPct), (TextView) inflate.findViewById(R.id.tvStatGb), b, viewById, (byte) 0));
                // Clicking the row hands the activity and this standing to
                // LeagueItemClickListener2 with kind 4.
                inflate.setOnClickListener(new LeagueItemClickListener2(leagueDetailActivity, teamStanding, (byte) 4));
                return inflate;
            }
        }
    }
}
