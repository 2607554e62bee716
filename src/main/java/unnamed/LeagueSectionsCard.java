/*
 * Fills the league page's leaders strip, a row of up to three cards (leaders, extremes and facts),
 * from one LeagueDetailState. The layout is motorsport, conference or soccer, picked from the
 * activity's sport; for any other sport the whole rail is hidden. bindLeagueDetails is the entry
 * point. Each layout first calls updateLeagueLayout, which sets the row's orientation and each
 * card's width, weight and margins through applyLinearLayoutParams. It then builds row lists and
 * hands them, with titles and header texts, to MathUtils.bindSection. leagueStatLabel turns a
 * team-leader category into a column header for the conference layout, and every layout ends by
 * making leadersRail visible.
 */
package unnamed;

import okhttp3.internal.Util;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.opengl.EGL14;
import android.opengl.EGLDisplay;
import android.opengl.GLES20;
import android.opengl.GLU;
import android.os.Build;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import java.math.RoundingMode;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The league sections card (leaders, extremes and facts cards in one row) of a league detail layout that is not
 * in the tree: activity_league_detail has no sections card, and nothing calls these. They are AdapterHost's and
 * stay out of the build with this file (build/left-out.txt).
 */
public abstract class LeagueSectionsCard {
    /**
     * Binds the league sections card in one of three layouts: motorsport, conference or soccer.
     * For any other category, or when standings are empty outside motorsport, the card is hidden.
     */
    public static final void bindLeagueDetails(LeagueDetailActivity leagueDetailActivity, LeagueDetailState leagueDetailState) {
        // The league overview may be null. Every later read of it (leader, founded, season,
        // teamCount) checks for null first and falls back to the standings or skips the fact.
        SportsTeam league = leagueDetailState.response;
        // The stats summary may be null too. Its lists (standings, leaders, assists, teamLeaders)
        // are read behind null checks and replaced by the empty list when absent.
        StatsSummary statsSummary = leagueDetailState.details;
        // The category comes from the activity's sport string, so two sports that map to the same
        // category share a layout here, and the sport string is checked again below only where
        // layouts differ.
        SportCategory category = ProfileFileHandler.toSportCategory(leagueDetailActivity.sport);
        boolean isSoccer = category == SportCategory.SOCCER;
        boolean isConference = category == SportCategory.CONFERENCE;
        // A calendar-only motorsport league is not treated as motorsport. As it is neither soccer
        // nor conference, it reaches the check below that hides the rail.
        boolean isMotorsport = category == SportCategory.MOTORSPORT && !LeagueUtils.isCalendarOnly(leagueDetailActivity);
        List standings = leagueDetailState.items;
        // This shared empty list stands in for every null list below, so size, take and iteration
        // calls need no further null checks.
        List emptyList = NoItems.INSTANCE;
        // Motorsport builds standings from the state when none were delivered
        if (isMotorsport) {
            // For motorsport an empty list counts as missing, so the fallback builder gets a
            // chance to supply standings.
            if (standings != null && standings.isEmpty()) {
                standings = null;
            }
            // Reached both for a null list and for an empty one cleared just above. The fallback
            // builder works from the activity and the whole state.
            if (standings == null) {
                standings = MathUtils.buildFallbackStandings(leagueDetailActivity, leagueDetailState);
                // When the fallback also yields nothing, the empty list is used and the leaders
                // rows fall back to the "Not available" placeholder.
                if (standings == null) {
                    standings = emptyList;
                }
            }
        } else if (standings == null) {
            // Outside motorsport a missing list becomes empty, which makes the emptiness check
            // below hide the rail.
            standings = emptyList;
        }
        // The motorsport branch runs before the emptiness check below, so its card is shown even
        // when no standings exist.
        if (isMotorsport) {
            // Passing true with a non-soccer category makes the row horizontal and gives the
            // leaders and facts cards equal weight, with the facts card offset by the 14 dp start
            // margin. 0 and 8 below are View.VISIBLE and View.GONE.
            updateLeagueLayout(leagueDetailActivity, true);
            leagueDetailActivity.getBinding().leadersStrip.leadersCard.setVisibility(0);
            ((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesCard).setVisibility(8);
            ((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsCard).setVisibility(0);
            // The summary's own standings list is optional. A null summary or list is passed on as
            // the empty list.
            List a;
            if (statsSummary != null) {
                a = statsSummary.standings();
            } else {
                a = null;
            }
            // MathUtils.buildStandingRows combines the summary's standings with the resolved team
            // standings into the leaders card's rows.
            ArrayList z = MathUtils.buildStandingRows(leagueDetailActivity, a == null ? emptyList : a, standings);
            // The title is "CONSTRUCTORS" when LeagueUtils.usesConstructors holds for this league,
            // otherwise "TEAM STANDINGS". An empty row list is swapped for a single "Not
            // available" placeholder row, so the card never binds with no rows.
            MathUtils.bindSection(leagueDetailActivity, leagueDetailActivity.getBinding().leadersStrip.leadersIcon, "\uf1b9",
                    leagueDetailActivity.getBinding().leadersStrip.leadersTitle,
                    LeagueUtils.usesConstructors(leagueDetailActivity) ? "CONSTRUCTORS" : "TEAM STANDINGS",
                    leagueDetailActivity.getBinding().leadersStrip.leadersValueHeader, "PTS",
                    leagueDetailActivity.getBinding().leadersStrip.leadersAction, -10185235,
                    leagueDetailActivity.getBinding().leadersStrip.leadersList,
                    z.isEmpty() ? LeagueScheduleUtils.singletonListOf(new TrackMetadata("", null, "Not available", null, "-", null, null, null, null, 480))
                            : z);
            LeaderInfo leader;
            String str3;
            // The leader name comes from league.leader() when available. Otherwise it is taken
            // from the first team in the standings.
            if (league == null || (leader = league.leader()) == null || (str3 = leader.name()) == null) {
                // With no standings, or a first standing without a team, no leader name is found
                // and the Leader fact is left out below.
                TeamStanding firstStanding = (TeamStanding) CollectionsKt.firstOrNull(standings);
                if (firstStanding != null) {
                    Competitor competitor = firstStanding.getTeam();
                    if (competitor != null) {
                        str3 = competitor.name();
                    } else {
                        str3 = null;
                    }
                } else {
                    str3 = null;
                }
            }
            // Facts are appended in a fixed order, Leader, Founded, Season and Calendar, and each
            // one is added only when its value exists.
            MutableItemList mutableItemList = LeagueScheduleUtils.createBuffer();
            if (str3 != null) {
                LeaderInfo leaderInfo;
                String str7;
                // The logo is read only from league.leader(). A leader name taken from the first
                // standing therefore gets no logo here.
                if (league != null && (leaderInfo = league.leader()) != null) {
                    str7 = leaderInfo.logoUrl();
                } else {
                    str7 = null;
                }
                mutableItemList.add(new TrackMetadata("", str7, "Leader", null, str3, null, null, null, null, 480));
            }
            if (league != null) {
                // Blank strings are turned into null, so a whitespace-only founded year is skipped
                // just like a missing one.
                String founded = league.founded();
                if (founded != null) {
                    if (StringsKt.isBlank(founded)) {
                        founded = null;
                    }
                    if (founded != null) {
                        mutableItemList.add(new TrackMetadata("", null, "Founded", null, founded, null, null, null, null, 480));
                    }
                }
            }
            if (league != null) {
                // Season follows the same rule as Founded: null or blank means the fact is not
                // added.
                String season = league.season();
                if (season != null) {
                    if (StringsKt.isBlank(season)) {
                        season = null;
                    }
                    if (season != null) {
                        mutableItemList.add(new TrackMetadata("", null, "Season", null, season, null, null, null, null, 480));
                    }
                }
            }
            // Each tag in the state is counted as one race on the calendar.
            List tags = leagueDetailState.tags;
            // A null tag list counts as zero races, and the Calendar fact is then omitted.
            int size = (tags != null ? tags : emptyList).size();
            if (size > 0) {
                // The race count is formatted by RequestFactory.intPrefix together with the "
                // races" suffix.
                String racesText = RequestFactory.intPrefix(" races", size);
                mutableItemList.add(new TrackMetadata("", null, "Calendar", null, racesText, null, null, null, null, 480));
            }
            // The finished list from markCompleted is what the emptiness test and the binding
            // below use.
            MutableItemList factItems = LeagueScheduleUtils.markCompleted(mutableItemList);
            // When none of the four facts applies, a single "Facts pending" row is bound in place
            // of an empty card.
            MathUtils.bindSection(leagueDetailActivity, (TextView) leagueDetailActivity.getBinding().leadersStrip.factsIcon, "\uf05a",
                    (TextView) leagueDetailActivity.getBinding().leadersStrip.factsTitle, "LEAGUE FACTS",
                    (TextView) leagueDetailActivity.getBinding().leadersStrip.factsValueHeader, "INFO",
                    (View) leagueDetailActivity.getBinding().leadersStrip.factsAction, -11702,
                    (LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsList,
                    factItems.isEmpty() ? LeagueScheduleUtils.singletonListOf(new TrackMetadata("", null, "Facts pending", null, "-", null, null, null, null, 480))
                            : factItems);
            // The early return keeps the conference and soccer code below from also running for a
            // motorsport league.
            leagueDetailActivity.getBinding().leadersRail.setVisibility(0);
            return;
        }
        // Past this point, standings are non-empty and the category is soccer or conference.
        if (!isSoccer && !isConference || standings.isEmpty()) {
            // An empty standings list hides the rail even for soccer and conference, so neither of
            // their branches ever sees an empty list.
            leagueDetailActivity.getBinding().leadersRail.setVisibility(8);
            return;
        }
        if (isConference) {
            StatsSummary conferenceStats = leagueDetailState.details;
            // The conference layout uses the same side-by-side arrangement as motorsport: leaders
            // and facts cards with equal weight.
            updateLeagueLayout(leagueDetailActivity, true);
            // For afl and rugby, the leaders card is hidden when the header stats panel is already
            // visible.
            boolean hideLeaders = (StringsKt.equals(leagueDetailActivity.sport, "afl", true)
                    || StringsKt.equals(leagueDetailActivity.sport, "rugby", true))
                    && ((LinearLayout) leagueDetailActivity.getBinding().header.statsPanel).getVisibility() == 0;
            // The result depends on whether the header's stats panel is visible at the moment of
            // this call, so it follows whatever the header binding has already done.
            leagueDetailActivity.getBinding().leadersStrip.leadersCard.setVisibility(hideLeaders ? 8 : 0);
            ((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsCard).setVisibility(0);
            // The leaders and assists lists are each optional in the summary; a null summary or
            // list counts as empty.
            List g;
            if (conferenceStats != null) {
                g = conferenceStats.leaders();
            } else {
                g = null;
            }
            // Leaders and assists are both cut to the top three.
            List F0 = CollectionsKt.take(g == null ? emptyList : g, 3);
            List e5;
            if (conferenceStats != null) {
                e5 = conferenceStats.assists();
            } else {
                e5 = null;
            }
            List F02 = CollectionsKt.take(e5 == null ? emptyList : e5, 3);
            // For player-of-the-match sports, the top three assists replace the leaders only when
            // there are no leaders.
            if (LeagueUtils.isPlayerOfMatchSport(leagueDetailActivity)) {
                if (F0.isEmpty()) {
                    F0 = F02;
                }
            } else if (LeagueUtils.isRankingSport(leagueDetailActivity)) {
                // For ranking sports the fallback is the summary's whole assists list rather than
                // its top three, used only when there are no leaders.
                if (F0.isEmpty()) {
                    if (conferenceStats != null) {
                        F0 = conferenceStats.assists();
                    } else {
                        F0 = null;
                    }
                    if (F0 == null) {
                        F0 = emptyList;
                    }
                }
            } else if (!LeagueUtils.isBasketball(leagueDetailActivity) && !LeagueUtils.isBaseball(leagueDetailActivity)
                    ? !LeagueUtils.isFootball(leagueDetailActivity) && !LeagueUtils.isHockey(leagueDetailActivity)
                            ? !F02.isEmpty() : F0.isEmpty()
                    : !F02.isEmpty()) {
                F0 = F02;
            }
            // Starts empty so the row building below skips team leaders for every other sport.
            List teamLeaders = emptyList;
            // Team leaders are used only for afl or rugby, and only when no player leaders remain.
            if ((StringsKt.equals(leagueDetailActivity.sport, "afl", true)
                    || StringsKt.equals(leagueDetailActivity.sport, "rugby", true)) && F0.isEmpty()) {
                List teamLeaderSource;
                if (conferenceStats != null) {
                    teamLeaderSource = conferenceStats.teamLeaders();
                } else {
                    teamLeaderSource = null;
                }
                if (teamLeaderSource != null) {
                    teamLeaders = teamLeaderSource;
                }
                // Like the player lists, team leaders are cut to the top three.
                teamLeaders = CollectionsKt.take(teamLeaders, 3);
            }
            List leaderRows;
            // Player leaders take precedence over team leaders, and the "Not available"
            // placeholder is used only when both are empty.
            if (!F0.isEmpty()) {
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(F0, 10));
                leaderRows = arrayList2;
                Iterator iterator = F0.iterator();
                int i10 = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    // Ranks are 1-based and follow list order, so the first item shows "1".
                    int rank = i10 + 1;
                    // The rank counter can only go negative through int overflow, so this guards
                    // against more than Integer.MAX_VALUE rows.
                    if (i10 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    PlayerItem playerItem = (PlayerItem) item;
                    // The photo and team badge come from MathUtils helpers. Whether a photo exists
                    // decides which text fields are filled below.
                    String photo = MathUtils.playerPhoto(playerItem);
                    String badge = MathUtils.playerTeamBadge(playerItem);
                    String valueOf = String.valueOf(rank);
                    // The secondary image URL is used only when the primary one is null.
                    String c = playerItem.imageUrl();
                    if (c == null) {
                        c = playerItem.fallbackImageUrl();
                    }
                    String f = playerItem.name();
                    if (f == null) {
                        f = "";
                    }
                    String j = playerItem.teamName();
                    // The display value prefers valueText. Otherwise the numeric value is printed,
                    // and a null value shows "0"; for example, valueText null and value 17 give
                    // "17".
                    String l = playerItem.valueText();
                    if (l == null) {
                        Integer value = playerItem.value();
                        l = String.valueOf(value != null ? value.intValue() : 0);
                    }
                    // Without a player photo, the name goes in the subtitle, and for the listed
                    // sports the team badge text is shown. With a photo, the name goes in the
                    // later field and falls back to the team name.
                    String subtitle = photo == null ? playerItem.name() : null;
                    // The badge text is kept only when there is no photo and the sport is a
                    // ranking, player-of-the-match or football sport, or one for which
                    // LeagueUtils.showsLeaderTeam holds.
                    String badgeText = photo == null && (LeagueUtils.isRankingSport(leagueDetailActivity)
                            || LeagueUtils.isPlayerOfMatchSport(leagueDetailActivity)
                            || LeagueUtils.isFootball(leagueDetailActivity)
                            || LeagueUtils.showsLeaderTeam(leagueDetailActivity)) ? badge : null;
                    String f2;
                    if (photo != null) {
                        f2 = playerItem.name();
                        if (f2 == null) {
                            f2 = playerItem.teamName();
                        }
                    } else {
                        f2 = null;
                    }
                    arrayList2.add(new TrackMetadata(valueOf, c, f, j, l, subtitle, badgeText, f2, photo));
                    i10 = rank;
                }
            } else if (!teamLeaders.isEmpty()) {
                ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(teamLeaders, 10));
                leaderRows = arrayList2;
                Iterator iterator = teamLeaders.iterator();
                int t = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int rank = t + 1;
                    if (t < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TeamEntry teamEntry = (TeamEntry) item;
                    String valueOf = String.valueOf(rank);
                    // Team images follow the same rule as player images: the primary URL first,
                    // then the fallback.
                    String b = teamEntry.imageUrl();
                    if (b == null) {
                        b = teamEntry.fallbackImageUrl();
                    }
                    String name = teamEntry.name();
                    String f3 = name == null ? "" : name;
                    String c2 = teamEntry.category();
                    String g2 = teamEntry.valueText();
                    // A missing value is shown as an em dash rather than a number.
                    if (g2 == null) {
                        g2 = "\u2014";
                    }
                    String f4 = teamEntry.name();
                    // The team's key is built with the "tm_" prefix from teamId, and from altId
                    // only when the first attempt gives null.
                    String M = MathUtils.imageWithPrefix(teamEntry.teamId(), "tm_");
                    if (M == null) {
                        M = MathUtils.imageWithPrefix(teamEntry.altId(), "tm_");
                    }
                    arrayList2.add(new TrackMetadata(valueOf, b, f3, c2, g2, null, null, f4, M, 96));
                    t = rank;
                }
            } else {
                // Reached when neither player leaders nor team leaders exist. The value column
                // then shows an em dash.
                leaderRows = LeagueScheduleUtils.singletonListOf(new TrackMetadata("", null, "Not available", null, "\u2014", null, null, null, null, 480));
            }
            // Even when F0 came from assists, its items are read as PlayerItem for the column
            // label.
            PlayerItem playerItem2 = (PlayerItem) CollectionsKt.firstOrNull(F0);
            // Only the first player row is checked for a label, so later rows with different
            // labels do not change the header.
            String columnLabel = null;
            if (playerItem2 != null) {
                columnLabel = playerItem2.statLabel();
                if (columnLabel != null && StringsKt.isBlank(columnLabel)) {
                    columnLabel = null;
                }
            }
            // Label precedence: the first player's non-blank statLabel, then the first team
            // leader's category, then a default for the sport.
            if (columnLabel == null) {
                TeamEntry teamEntry2 = (TeamEntry) CollectionsKt.firstOrNull(teamLeaders);
                String d2;
                if (teamEntry2 != null && (d2 = teamEntry2.category()) != null) {
                    // The first team leader's category is mapped through leagueStatLabel, which
                    // falls back to the router's default label when the category matches no
                    // keyword.
                    columnLabel = leagueStatLabel(leagueDetailActivity, d2);
                } else if (LeagueUtils.isRankingSport(leagueDetailActivity)) {
                    if (ColumnViews.hasScoringAverage(leagueDetailActivity, conferenceStats)) {
                        columnLabel = "AVG";
                    } else {
                        columnLabel = "Avg Pts";
                    }
                } else if (LeagueUtils.isPlayerOfMatchSport(leagueDetailActivity)) {
                    columnLabel = "POTM";
                } else if (LeagueUtils.isBaseball(leagueDetailActivity)) {
                    columnLabel = "RBI";
                } else if (LeagueUtils.isHockey(leagueDetailActivity)) {
                    columnLabel = "Pts";
                } else if (LeagueUtils.isFootball(leagueDetailActivity)) {
                    columnLabel = "TD";
                } else {
                    columnLabel = "APG";
                }
            }
            // Ranking sports get "SCORING LEADERS" or "WORLD RANKINGS" depending on the
            // scoring-average check, and player-of-the-match sports use the router's title.
            // Baseball, basketball and hockey have fixed titles. Football and any sport other than
            // afl or rugby get "TOP PERFORMERS", and afl and rugby get "STAT LEADERS".
            String sectionTitle = LeagueUtils.isRankingSport(leagueDetailActivity)
                    ? ColumnViews.hasScoringAverage(leagueDetailActivity, conferenceStats) ? "SCORING LEADERS" : "WORLD RANKINGS"
                    : LeagueUtils.isPlayerOfMatchSport(leagueDetailActivity) ? leagueDetailActivity.getRouter().leadersTitle
                    : LeagueUtils.isBaseball(leagueDetailActivity) ? "RBI LEADERS"
                    : LeagueUtils.isBasketball(leagueDetailActivity) ? "ASSISTS / GAME"
                    : LeagueUtils.isHockey(leagueDetailActivity) ? "POINT LEADERS"
                    : LeagueUtils.isFootball(leagueDetailActivity)
                            || !StringsKt.equals(leagueDetailActivity.sport, "afl", true)
                                    && !StringsKt.equals(leagueDetailActivity.sport, "rugby", true)
                            ? "TOP PERFORMERS" : "STAT LEADERS";
            // When the leaders card is hidden it is not bound at all, so its views keep whatever
            // they showed before.
            if (!hideLeaders) {
                // The leaders action view is hidden before each binding in this layout.
                leagueDetailActivity.getBinding().leadersStrip.leadersAction.setVisibility(8);
                MathUtils.bindSection(leagueDetailActivity, leagueDetailActivity.getBinding().leadersStrip.leadersIcon, "\uf4c2",
                        leagueDetailActivity.getBinding().leadersStrip.leadersTitle, sectionTitle,
                        leagueDetailActivity.getBinding().leadersStrip.leadersValueHeader, columnLabel,
                        leagueDetailActivity.getBinding().leadersStrip.leadersAction, -10185235,
                        leagueDetailActivity.getBinding().leadersStrip.leadersList, leaderRows);
            }
            ((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesCard).setVisibility(8);
            // The facts grid reads the league overview again, straight from the state.
            SportsTeam conferenceLeague = leagueDetailState.response;
            ArrayList withConference = new ArrayList<>();
            List conferenceTeams = withConference;
            // Only teams with a non-blank conference are counted. If no team has one, all
            // standings are used.
            for (Object next : standings) {
                String conference = ((TeamStanding) next).getConference();
                if (conference != null && !StringsKt.isBlank(conference)) {
                    withConference.add(next);
                }
            }
            if (withConference.isEmpty()) {
                conferenceTeams = standings;
            }
            LeaderInfo leader;
            String leaderName;
            // The fallback leader here is the first team among conferenceTeams, which can differ
            // from the first standing when some teams lack a conference.
            if (conferenceLeague == null || (leader = conferenceLeague.leader()) == null || (leaderName = leader.name()) == null) {
                TeamStanding firstTeam = (TeamStanding) CollectionsKt.firstOrNull(conferenceTeams);
                if (firstTeam != null) {
                    Competitor competitor = firstTeam.getTeam();
                    if (competitor != null) {
                        leaderName = competitor.name();
                    } else {
                        leaderName = null;
                    }
                } else {
                    leaderName = null;
                }
            }
            // This count feeds the Teams fact below.
            int size2 = conferenceTeams.size();
            ArrayList conferences = new ArrayList<>();
            for (Object next : conferenceTeams) {
                String conference = ((TeamStanding) next).getConference();
                if (conference != null) {
                    conferences.add(conference);
                }
            }
            // This counts distinct conference names, with null names excluded.
            int size3 = CollectionsKt.toList(CollectionsKt.toSet(conferences)).size();
            // Each team's points come from pointsFor, or from goalsFor when pointsFor is null, or
            // 0 when both are null, and are summed over all counted teams.
            int intValue = 0;
            for (Object next : conferenceTeams) {
                TeamStanding teamStanding = (TeamStanding) next;
                Integer pointsFor = teamStanding.pointsFor();
                int score;
                // pointsFor is preferred, and goalsFor is used only when pointsFor is null.
                if (pointsFor != null) {
                    score = pointsFor;
                } else {
                    Integer goalsFor = teamStanding.getGoalsFor();
                    score = goalsFor != null ? goalsFor.intValue() : 0;
                }
                intValue += score;
            }
            // Games are the sum of each team's wins, losses and draws, with any null counted as 0.
            int i14 = 0;
            for (Object next : conferenceTeams) {
                TeamStanding teamStanding2 = (TeamStanding) next;
                Integer z2 = teamStanding2.getWins();
                int wins = z2 != null ? z2.intValue() : 0;
                Integer p = teamStanding2.getLoss();
                int intValue3 = wins + (p != null ? p.intValue() : 0);
                Integer h = teamStanding2.getDraw();
                i14 += intValue3 + (h != null ? h.intValue() : 0);
            }
            double d;
            // The result is an average per team per game. For example, 300 points over 30 summed
            // win/loss/draw counts gives 10.0. When games or points are zero, the value is 0.0 and
            // the fact is omitted.
            if (i14 > 0 && intValue > 0) {
                d = (double) intValue / i14;
            } else {
                d = 0.0;
            }
            LeaderInfo leaderInfo;
            String leaderLogo;
            // Unlike the motorsport layout, the logo here falls back to the first team's logo when
            // the overview names no leader logo.
            if (conferenceLeague == null || (leaderInfo = conferenceLeague.leader()) == null || (leaderLogo = leaderInfo.logoUrl()) == null) {
                TeamStanding firstTeam = (TeamStanding) CollectionsKt.firstOrNull(conferenceTeams);
                if (firstTeam != null) {
                    Competitor competitor = firstTeam.getTeam();
                    if (competitor != null) {
                        leaderLogo = competitor.logoUrl();
                    } else {
                        leaderLogo = null;
                    }
                } else {
                    leaderLogo = null;
                }
            }
            ((TextView) leagueDetailActivity.getBinding().leadersStrip.factsIcon).setText("\uf05a");
            ((TextView) leagueDetailActivity.getBinding().leadersStrip.factsIcon).setTextColor(-10185235);
            ((TextView) leagueDetailActivity.getBinding().leadersStrip.factsTitle).setText("League Facts");
            ((TextView) leagueDetailActivity.getBinding().leadersStrip.factsValueHeader).setText("INFO");
            ((View) leagueDetailActivity.getBinding().leadersStrip.factsAction).setVisibility(8);
            // Facts are kept as label/value pairs in the order Founded, Teams, Conferences or
            // Leagues, then the average. At most four are built, which matches the four grid
            // cells.
            MutableItemList mutableItemList = LeagueScheduleUtils.createBuffer();
            if (conferenceLeague != null) {
                String founded = conferenceLeague.founded();
                if (founded != null) {
                    if (StringsKt.isBlank(founded)) {
                        founded = null;
                    }
                    if (founded != null) {
                        mutableItemList.add(new StringPair2(0, "Founded", founded));
                    }
                }
            }
            // Teams counts the teams that have a conference, or all standings when no team has
            // one.
            String teamsText = String.valueOf(size2 <= 0 ? standings.size() : size2);
            mutableItemList.add(new StringPair2(0, "Teams", teamsText));
            // No fact is added when no team has a non-null conference name.
            if (size3 > 0) {
                String str4 = LeagueUtils.isBaseball(leagueDetailActivity) ? "Leagues" : "Conferences";
                String countText = String.valueOf(size3);
                mutableItemList.add(new StringPair2(0, str4, countText));
            }
            if (d > 0.0) {
                // The average's label follows the sport: runs for baseball, goals for hockey,
                // points for rugby, score otherwise.
                String str4 = LeagueUtils.isBaseball(leagueDetailActivity) ? "Avg runs"
                        : LeagueUtils.isHockey(leagueDetailActivity) ? "Avg goals"
                        : StringsKt.equals(leagueDetailActivity.sport, "rugby", true) ? "Avg points" : "Avg score";
                // Locale.US keeps '.' as the decimal separator whatever the device locale.
                String averageText = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                mutableItemList.add(new StringPair2(0, str4, averageText));
            }
            MutableItemList factItems = LeagueScheduleUtils.markCompleted(mutableItemList);
            ViewGroup factsList = (LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsList;
            // The wide cell above the grid holds the leader. Rugby calls it "Table leader", and a
            // missing name shows "-".
            String leaderLabel = StringsKt.equals(leagueDetailActivity.sport, "rugby", true) ? "Table leader" : "Leader";
            String leaderValue = leaderName == null ? "-" : leaderName;
            // The grid is cleared first, so binding again replaces it instead of stacking a second
            // copy.
            factsList.removeAllViews();
            // The grid is inflated with attachToRoot false, so its layout params come from
            // factsList, and it is attached only at the end with addView.
            View inflate = LayoutInflater.from(leagueDetailActivity).inflate(R.layout.item_league_facts_grid, factsList, false);
            inflate.setFocusable(true);
            inflate.setFocusableInTouchMode(true);
            inflate.setOnFocusChangeListener(new FocusDispatcher(factsList, leagueDetailActivity, (byte) 10));
            ((TextView) inflate.findViewById(R.id.factWideLabel)).setText(leaderLabel);
            ((TextView) inflate.findViewById(R.id.factWideValue)).setText(leaderValue);
            ImageView imageView = (ImageView) inflate.findViewById(R.id.factWideLogo);
            // An empty or null logo hides the image. A logo that is only whitespace shows the
            // placeholder without a load.
            if (leaderLogo != null && leaderLogo.length() != 0) {
                imageView.setVisibility(0);
                if (StringsKt.isBlank(leaderLogo)) {
                    imageView.setImageResource(R.drawable.placeholder_team);
                } else {
                    // Glide shows the team placeholder while loading and on failure, then
                    // cross-fades the loaded image in over 300 ms.
                    RequestBuilder request = (RequestBuilder) ((RequestBuilder) com.bumptech.glide.Glide.with(imageView).load(leaderLogo)
                            .placeholder(R.drawable.placeholder_team)).error(R.drawable.placeholder_team);
                    DrawableTransitionOptions imageOptions = DrawableTransitionOptions.withCrossFade(300);
                    request.transition(imageOptions).into(imageView);
                }
            } else {
                imageView.setVisibility(8);
            }
            // The grid has exactly four cells, so facts beyond the fourth are not shown.
            LabelState[] cells = new LabelState[4];
            cells[0] = new LabelState(R.id.factCell0, R.id.factCell0Label, R.id.factCell0Value);
            cells[1] = new LabelState(R.id.factCell1, R.id.factCell1Label, R.id.factCell1Value);
            cells[2] = new LabelState(R.id.factCell2, R.id.factCell2Label, R.id.factCell2Value);
            cells[3] = new LabelState(R.id.factCell3, R.id.factCell3Label, R.id.factCell3Value);
            Iterator cellIterator = CollectionsKt.listOf(cells).iterator();
            int cellIndex = 0;
            while (cellIterator.hasNext()) {
                Object item = cellIterator.next();
                int nextIndex = cellIndex + 1;
                if (cellIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                LabelState labelState = (LabelState) item;
                // Each LabelState holds three view ids: the cell container, its label and its
                // value.
                int cellId = ((Number) labelState.first).intValue();
                int labelId = ((Number) labelState.second).intValue();
                int valueId = ((Number) labelState.third).intValue();
                // getOrNull returns null past the end of the list. For example, with two facts,
                // cells 2 and 3 are made invisible.
                StringPair2 fact = (StringPair2) CollectionsKt.getOrNull(factItems, cellIndex);
                if (fact == null) {
                    // INVISIBLE rather than GONE, so an unused cell still keeps its place in the
                    // grid.
                    inflate.findViewById(cellId).setVisibility(4);
                } else {
                    inflate.findViewById(cellId).setVisibility(0);
                    ((TextView) inflate.findViewById(labelId)).setText(fact.label);
                    ((TextView) inflate.findViewById(valueId)).setText(fact.value);
                }
                cellIndex = nextIndex;
            }
            factsList.addView(inflate);
            leagueDetailActivity.getBinding().leadersRail.setVisibility(0);
            return;
        }
        // Only soccer reaches this point, since conference has returned and every other category
        // was hidden above. For soccer updateLeagueLayout ignores the flag and lays out all three
        // cards side by side.
        updateLeagueLayout(leagueDetailActivity, false);
        ((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesCard).setVisibility(0);
        List e;
        if (statsSummary != null) {
            e = statsSummary.assists();
        } else {
            e = null;
        }
        // The soccer leaders card lists the top three assists, with the same "Not available"
        // placeholder when there are none.
        List F03 = CollectionsKt.take(e != null ? e : emptyList, 3);
        List assistRows;
        if (F03.isEmpty()) {
            assistRows = LeagueScheduleUtils.singletonListOf(new TrackMetadata("", null, "Not available", null, "\u2014", null, null, null, null, 480));
        } else {
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(F03, 10));
            Iterator iterator = F03.iterator();
            int t = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int rank = t + 1;
                if (t < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PlayerItem playerItem = (PlayerItem) item;
                String r252 = MathUtils.playerPhoto(playerItem);
                String r5 = MathUtils.playerTeamBadge(playerItem);
                String valueOf = String.valueOf(rank);
                String c = playerItem.imageUrl();
                if (c == null) {
                    c = playerItem.fallbackImageUrl();
                }
                String name = playerItem.name();
                String f = name == null ? "" : name;
                String j = playerItem.teamName();
                String l = playerItem.valueText();
                if (l == null) {
                    Integer value = playerItem.value();
                    l = String.valueOf(value != null ? value.intValue() : 0);
                }
                // Rows are built as in the conference layout, except that the team badge is passed
                // for every sport, without the sport check.
                String subtitle = r252 == null ? playerItem.name() : null;
                String f3;
                if (r252 != null) {
                    f3 = playerItem.name();
                    if (f3 == null) {
                        f3 = playerItem.teamName();
                    }
                } else {
                    f3 = null;
                }
                arrayList2.add(new TrackMetadata(valueOf, c, f, j, l, subtitle, r5, f3, r252));
                t = rank;
            }
            assistRows = arrayList2;
        }
        MathUtils.bindSection(leagueDetailActivity, leagueDetailActivity.getBinding().leadersStrip.leadersIcon, "",
                leagueDetailActivity.getBinding().leadersStrip.leadersTitle, "Top Assists",
                leagueDetailActivity.getBinding().leadersStrip.leadersValueHeader, "ASSISTS",
                leagueDetailActivity.getBinding().leadersStrip.leadersAction, -10185235,
                leagueDetailActivity.getBinding().leadersStrip.leadersList, assistRows);
        // Only teams with a non-null goalsFor compete for "Most goals", so the 0 default below is
        // never used.
        ArrayList arrayList3 = new ArrayList<>();
        for (Object next : standings) {
            if (((TeamStanding) next).getGoalsFor() != null) {
                arrayList3.add(next);
            }
        }
        // Team with the most goals scored; the first one wins a tie
        Iterator scorerIterator = arrayList3.iterator();
        Object topScorerItem;
        if (!scorerIterator.hasNext()) {
            topScorerItem = null;
        } else {
            topScorerItem = scorerIterator.next();
            if (scorerIterator.hasNext()) {
                Integer o = ((TeamStanding) topScorerItem).getGoalsFor();
                int intValue3 = o != null ? o.intValue() : 0;
                do {
                    Object candidate = scorerIterator.next();
                    Integer o2 = ((TeamStanding) candidate).getGoalsFor();
                    int intValue2;
                    if (o2 != null) {
                        intValue2 = o2;
                    } else {
                        intValue2 = 0;
                    }
                    if (intValue3 < intValue2) {
                        topScorerItem = candidate;
                        intValue3 = intValue2;
                    }
                } while (scorerIterator.hasNext());
            }
        }
        TeamStanding topScorer = (TeamStanding) topScorerItem;
        ArrayList arrayList4 = new ArrayList<>();
        for (Object next2 : standings) {
            // Only teams with a non-null goalsAgainst compete, so the MAX_VALUE default never
            // wins.
            if (((TeamStanding) next2).getGoalsAgainst() != null) {
                arrayList4.add(next2);
            }
        }
        // Team with the fewest goals conceded; the first one wins a tie
        Iterator defenceIterator = arrayList4.iterator();
        Object bestDefenceItem;
        if (!defenceIterator.hasNext()) {
            bestDefenceItem = null;
        } else {
            bestDefenceItem = defenceIterator.next();
            if (defenceIterator.hasNext()) {
                Integer m = ((TeamStanding) bestDefenceItem).getGoalsAgainst();
                int value = m != null ? m.intValue() : Integer.MAX_VALUE;
                do {
                    Object candidate = defenceIterator.next();
                    Integer m2 = ((TeamStanding) candidate).getGoalsAgainst();
                    int i11;
                    if (m2 != null) {
                        i11 = m2;
                    } else {
                        i11 = Integer.MAX_VALUE;
                    }
                    if (value > i11) {
                        bestDefenceItem = candidate;
                        value = i11;
                    }
                } while (defenceIterator.hasNext());
            }
        }
        TeamStanding bestDefence = (TeamStanding) bestDefenceItem;
        MutableItemList mutableItemList2 = LeagueScheduleUtils.createBuffer();
        // Either extreme is left out when no team reports the needed count. With both missing, the
        // extremes card is bound with an empty list and gets no placeholder row.
        if (topScorer != null) {
            Competitor competitor = topScorer.getTeam();
            String logo = competitor != null ? competitor.logoUrl() : null;
            Competitor competitor2 = topScorer.getTeam();
            String teamName = competitor2 != null ? competitor2.name() : null;
            Integer o = topScorer.getGoalsFor();
            String valueOf = String.valueOf(o != null ? o.intValue() : 0);
            Competitor competitor3 = topScorer.getTeam();
            String r9 = competitor3 != null ? competitor3.name() : null;
            // The badge key for the team comes from SportsAppUtils.badgeKey, given the standing's
            // team, which may be null.
            String r122 = SportsAppUtils.badgeKey(topScorer.getTeam());
            mutableItemList2.add(new TrackMetadata("", logo, "Most goals", teamName, valueOf, null, null, r9, r122, 96));
        }
        if (bestDefence != null) {
            Competitor competitor4 = bestDefence.getTeam();
            String logo = competitor4 != null ? competitor4.logoUrl() : null;
            Competitor competitor5 = bestDefence.getTeam();
            String teamName = competitor5 != null ? competitor5.name() : null;
            Integer m3 = bestDefence.getGoalsAgainst();
            String valueOf2 = String.valueOf(m3 != null ? m3.intValue() : 0);
            Competitor competitor6 = bestDefence.getTeam();
            String str102 = competitor6 != null ? competitor6.name() : null;
            String r1222 = SportsAppUtils.badgeKey(bestDefence.getTeam());
            mutableItemList2.add(new TrackMetadata("", logo, "Fewest conceded", teamName, valueOf2, null, null, str102, r1222, 96));
        }
        MutableItemList extremes = LeagueScheduleUtils.markCompleted(mutableItemList2);
        // The extremes card gets its own icon, title, header and colour, and shows only the facts
        // built above.
        MathUtils.bindSection(leagueDetailActivity, leagueDetailActivity.getBinding().leadersStrip.extremesIcon, "",
                leagueDetailActivity.getBinding().leadersStrip.extremesTitle, "Attack & Defence",
                leagueDetailActivity.getBinding().leadersStrip.extremesValueHeader, "EXTREMES",
                (View) leagueDetailActivity.getBinding().leadersStrip.extremesAction, -13315130,
                (LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesList, extremes);
        LeaderInfo soccerLeader;
        String soccerLeaderName;
        // As in the motorsport layout, the leader name comes from the overview first and from the
        // first standing's team otherwise.
        if (league == null || (soccerLeader = league.leader()) == null || (soccerLeaderName = soccerLeader.name()) == null) {
            TeamStanding firstStanding = (TeamStanding) CollectionsKt.firstOrNull(standings);
            if (firstStanding != null) {
                Competitor competitor = firstStanding.getTeam();
                if (competitor != null) {
                    soccerLeaderName = competitor.name();
                } else {
                    soccerLeaderName = null;
                }
            } else {
                soccerLeaderName = null;
            }
        }
        // Goals are summed over all standings, with a null goalsFor counted as 0.
        Iterator goalIterator = standings.iterator();
        int totalGoals = 0;
        while (goalIterator.hasNext()) {
            Integer o2 = ((TeamStanding) goalIterator.next()).getGoalsFor();
            totalGoals += o2 != null ? o2.intValue() : 0;
        }
        Iterator playedIterator = standings.iterator();
        int t2 = 0;
        while (playedIterator.hasNext()) {
            // A null played count adds nothing, so teams without it lower the match count used for
            // the average.
            Integer played = ((TeamStanding) playedIterator.next()).getPlayed();
            t2 += played != null ? played.intValue() : 0;
        }
        double averageGoals;
        // Each match is counted by both teams, so played games are halved
        if (t2 > 0) {
            // For example, 20 teams that have played 10 games each give 200, which is 100 matches.
            // 270 goals over those matches gives 2.70.
            averageGoals = totalGoals / (t2 / 2.0);
        } else {
            averageGoals = 0.0;
        }
        MutableItemList soccerFacts = LeagueScheduleUtils.createBuffer();
        if (soccerLeaderName != null) {
            LeaderInfo leaderInfo;
            String leaderLogo;
            if (league != null && (leaderInfo = league.leader()) != null) {
                leaderLogo = leaderInfo.logoUrl();
            } else {
                leaderLogo = null;
            }
            soccerFacts.add(new TrackMetadata("", leaderLogo, "Leader", null, soccerLeaderName, null, null, null, null, 480));
        }
        Integer teamCount;
        int clubCount;
        // The league's own team count takes precedence over the number of standing rows.
        if (league != null && (teamCount = league.teamCount()) != null) {
            // The Clubs fact is always added in this layout, unlike the optional Founded and
            // average facts.
            clubCount = teamCount;
        } else {
            clubCount = standings.size();
        }
        String clubsText = String.valueOf(clubCount);
        soccerFacts.add(new TrackMetadata("", null, "Clubs", null, clubsText, null, null, null, null, 480));
        if (league != null) {
            String founded = league.founded();
            if (founded != null) {
                if (StringsKt.isBlank(founded)) {
                    founded = null;
                }
                if (founded != null) {
                    soccerFacts.add(new TrackMetadata("", null, "Founded", null, founded, null, null, null, null, 480));
                }
            }
        }
        // A zero average, from no games played or no goals scored, leaves the fact out.
        if (averageGoals > 0.0) {
            // Two decimals here, where the conference layout uses one. Locale.US keeps the '.'
            // separator.
            String averageText = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(averageGoals)}, 1));
            soccerFacts.add(new TrackMetadata("", null, "Avg goals", null, averageText, null, null, null, null, 480));
        }
        MutableItemList soccerFactItems = LeagueScheduleUtils.markCompleted(soccerFacts);
        MathUtils.bindSection(leagueDetailActivity, (TextView) leagueDetailActivity.getBinding().leadersStrip.factsIcon, "",
                (TextView) leagueDetailActivity.getBinding().leadersStrip.factsTitle, "LEAGUE FACTS",
                (TextView) leagueDetailActivity.getBinding().leadersStrip.factsValueHeader, "INFO",
                (View) leagueDetailActivity.getBinding().leadersStrip.factsAction, -11702,
                (LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsList, soccerFactItems);
        // The soccer layout shows the rail without checking whether its cards received any rows.
        leagueDetailActivity.getBinding().leadersRail.setVisibility(0);
    }

    /**
     * The checks run in order, so a category containing "point" wins over "attack", "defence" and
     * "form". Lowercasing with Locale.US keeps the 'i' in these keys matching on locales that
     * case-map 'I' differently.
     */
    public static final String leagueStatLabel(LeagueDetailActivity leagueDetailActivity, String match) {
        Locale locale = Locale.US;
        // Lowercasing first makes the case-sensitive contains checks below match any
        // capitalisation of the category.
        String lowerCase2 = RequestFactory.lowercase(locale, match, locale);
        // For example, "Points Against" gives "PTS" rather than "PA", because the point check runs
        // first.
        if (StringsKt.contains(lowerCase2, "point", false)) {
            return "PTS";
        }
        if (StringsKt.contains(lowerCase2, "attack", false)) {
            return "PF";
        }
        if (StringsKt.contains(lowerCase2, "defense", false) || StringsKt.contains(lowerCase2, "defence", false)) {
            return "PA";
        }
        if (StringsKt.contains(lowerCase2, "form", false)) {
            return "FORM";
        }
        // Any category matching no keyword, such as "Tries", takes the router's default label.
        return leagueDetailActivity.getRouter().defaultStatLabel;
    }

    /**
     * isLeftVisible picks the two-card side-by-side arrangement for non-soccer layouts. Soccer
     * always uses the three-card horizontal arrangement, whatever the flag.
     */
    public static final void updateLeagueLayout(LeagueDetailActivity leagueDetailActivity, boolean isLeftVisible) {
        LinearLayout sectionRow = leagueDetailActivity.getBinding().leadersStrip.sectionRow;
        // 14 dp, converted to pixels for the current screen, is the gap between cards: a start
        // margin when they sit side by side and a top margin when they are stacked.
        int i = LeagueUtils.dpToPx(leagueDetailActivity, 14);
        SportCategory axl2 = ProfileFileHandler.toSportCategory(leagueDetailActivity.sport);
        boolean isSoccer = axl2 == SportCategory.SOCCER;

        // 0 is horizontal and 1 is vertical. Soccer and the two-card layouts put cards side by
        // side with width 0 and weight 1. Otherwise the cards are stacked at full width.
        sectionRow.setOrientation(isLeftVisible || isSoccer ? 0 : 1);

        if (isSoccer) {
            // Side by side, the first card has no start margin and each later card is pushed right
            // by the gap.
            applyLinearLayoutParams(leagueDetailActivity.getBinding().leadersStrip.leadersCard, 0, 1.0f, 0, 0);
            applyLinearLayoutParams((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesCard, 0, 1.0f, 0, i);
            applyLinearLayoutParams((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsCard, 0, 1.0f, 0, i);
        } else if (isLeftVisible) {
            applyLinearLayoutParams(leagueDetailActivity.getBinding().leadersStrip.leadersCard, 0, 1.0f, 0, 0);
            applyLinearLayoutParams((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsCard, 0, 1.0f, 0, i);
        } else {
            // -1 is MATCH_PARENT. Stacked cards take the full width with no weight, and each card
            // after the first gets the gap as its top margin.
            applyLinearLayoutParams(leagueDetailActivity.getBinding().leadersStrip.leadersCard, -1, 0.0f, 0, 0);
            applyLinearLayoutParams((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.extremesCard, -1, 0.0f, i, 0);
            applyLinearLayoutParams((LinearLayout) leagueDetailActivity.getBinding().leadersStrip.factsCard, -1, 0.0f, i, 0);
        }
    }

    /**
     * Overwrites all four values on every call, so a card switched between layouts never keeps a
     * margin or weight from an earlier binding.
     */
    public static final void applyLinearLayoutParams(View view, int width, float weight, int topMargin, int marginStart) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The view must sit in a LinearLayout. The cast fails for any other parent.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
        layoutParams2.width = width;
        layoutParams2.weight = weight;
        layoutParams2.topMargin = topMargin;
        layoutParams2.setMarginStart(marginStart);
        // Setting the params again is what requests a new layout with the changed values.
        view.setLayoutParams(layoutParams2);
    }
}
