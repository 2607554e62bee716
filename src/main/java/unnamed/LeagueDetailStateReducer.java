/*
 * Turns the result of one league-detail load into a new LeagueDetailState on the loader's shared
 * state holder, with the constructor's byte choosing which of 29 branches runs. Every branch reads
 * the current state with getValue, builds a replacement with LeagueDetailState.copyWith from that
 * value, the new arguments and a trailing int, and passes it to updateState, so the holder is
 * always read before it is written. Success branches place response data into one copyWith
 * position. Error branches log under the "LeagueDetailVM" tag and mostly pass only null and false
 * values. The golf-rankings branch reshapes rows first, and the combat-events and roster branches
 * also hand data to CombatEventsCache or CombatPortraitIndex.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.GolfRankingAthlete;
import app.fenvarex.player.GolfRankingRow;
import app.fenvarex.player.GolfRankingStat;
import app.fenvarex.player.GolfRankingsPayload;
import app.fenvarex.player.GolfRankingsResponse;
import app.fenvarex.player.UfcEventsResponse;
import app.fenvarex.player.UfcRosterData;
import app.fenvarex.player.ui.sports.combat.CombatEventsCache;
import app.fenvarex.player.ui.sports.combat.CombatPortraitIndex;
import app.fenvarex.player.FixtureTeam;
import app.fenvarex.player.FixturesResponse;
import app.fenvarex.player.LeagueOverviewResponse;
import app.fenvarex.player.LeagueStatsResponse;
import app.fenvarex.player.StandingsResponse;
import app.fenvarex.player.UfcNewsResponse;
import app.fenvarex.player.UfcRankingsResponse;
import app.fenvarex.player.UfcRosterResponse;
import app.fenvarex.player.UfcVideosResponse;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.Unit;

public final class LeagueDetailStateReducer implements ValueTransform {
    /**
     * Set once in the constructor and never changed; it selects the switch branch in invoke, where
     * 0 through 27 have their own cases and every other value falls to the wrestling-error branch.
     */
    public final byte type;

    /**
     * Supplies the state holder that every branch reads and writes; the events and roster branches
     * also read its league.
     */
    public final LeagueDataLoader viewModel;

    public LeagueDetailStateReducer(LeagueDataLoader leagueDataLoader, byte type) {
        this.type = type;
        this.viewModel = leagueDataLoader;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                UfcVideosResponse ufcVideos = (UfcVideosResponse) obj;
                // Calling getClass on a null reference throws NullPointerException, so a null
                // argument stops here before the state is touched; every branch opens with the
                // same check.
                ufcVideos.getClass();
                // The videos data goes into the twenty-second position after the state, and the
                // trailing int is passed to copyWith unchanged. Each branch pairs its own int with
                // its own arguments, and case 22 makes the identical call.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, ufcVideos.getData(), false, null, false, null, false, 511705087));
                return Unit.INSTANCE;
            case 1:
                UfcNewsResponse ufcNews = (UfcNewsResponse) obj;
                ufcNews.getClass();
                // The news data goes into the twentieth position. Case 9 repeats this call with
                // the same arguments and trailing int, so both news sources fill the same copyWith
                // position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, ufcNews.getData(), false, null, false, null, false, null, false, 530579455));
                return Unit.INSTANCE;
            case 2:
                String ufcNewsError = (String) obj;
                ufcNewsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load UFC news: ".concat(ufcNewsError));
                // Passes no new data, only nulls, falses and its own trailing int. Case 10 makes
                // the identical call, so UFC news and league news failures produce the same state.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 532676607));
                return Unit.INSTANCE;
            case 3:
                LeagueOverviewResponse overview = (LeagueOverviewResponse) obj;
                overview.getClass();
                // The overview data goes into the first position right after the current state.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), overview.getData(), null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870906));
                return Unit.INSTANCE;
            case 4:
                String overviewError = (String) obj;
                overviewError.getClass();
                Log.e("LeagueDetailVM", "Failed to load league overview: ".concat(overviewError));
                // The error text is only logged and is never stored; no overview data is passed.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870908));
                return Unit.INSTANCE;
            case 5:
                StandingsResponse standings = (StandingsResponse) obj;
                standings.getClass();
                // The standings data goes second. Case 14 also receives a StandingsResponse, but
                // it writes to the twenty-fourth position instead.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, standings.getData(), null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870775));
                return Unit.INSTANCE;
            case 6:
                String standingsError = (String) obj;
                standingsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load standings: ".concat(standingsError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870783));
                return Unit.INSTANCE;
            case 7:
                GolfRankingsResponse golfRankings = (GolfRankingsResponse) obj;
                golfRankings.getClass();
                // A null payload and a payload whose rows are null both end as EmptyList, so the
                // loop runs zero times and the state receives an empty list, never null.
                GolfRankingsPayload page = golfRankings.getData();
                Iterable entries;
                if (page != null) {
                    entries = page.getRows();
                } else {
                    entries = null;
                }
                if (entries == null) {
                    entries = EmptyList.INSTANCE;
                }
                // collectionSizeOrDefault presizes the list to the source's size when the source
                // is a Collection and to 10 otherwise. One SportsStanding is added per row, so the
                // output keeps the rows' order.
                ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
                // getAthlete is called again for each field it feeds. A null athlete gives a null
                // id, name and image.
                for (GolfRankingRow ranking : (Iterable<GolfRankingRow>) entries) {
                    Integer rank = ranking.getRank();
                    GolfRankingAthlete athleteForId = ranking.getAthlete();
                    String athleteId = athleteForId != null ? athleteForId.getId() : null;
                    GolfRankingAthlete athleteForName = ranking.getAthlete();
                    String athleteName = athleteForName != null ? athleteForName.getName() : null;
                    GolfRankingAthlete athleteForImage = ranking.getAthlete();
                    // For an athlete with a null headshot and a non-null flag, the image is the
                    // flag. With both null, or with no athlete, the image stays null.
                    String image;
                    // Fall back to the flag when there is no headshot
                    if (athleteForImage == null || (image = athleteForImage.getHeadshot()) == null) {
                        GolfRankingAthlete athleteForThumbnail = ranking.getAthlete();
                        if (athleteForThumbnail != null) {
                            image = athleteForThumbnail.getFlag();
                        } else {
                            image = null;
                        }
                    }
                    // Only the id, name and image are filled into the FixtureTeam; its other five
                    // arguments are null.
                    FixtureTeam competitor = new FixtureTeam(athleteId, null, athleteName, image, null, null, null, null);
                    // previousRank goes into the fourth SportsStanding argument, next to rank and
                    // competitor.
                    Integer points = ranking.getPreviousRank();
                    // For averagePoints with displayValue "71.2" the label is "71.2". If
                    // averagePoints or its displayValue is null, the record summary is used, even
                    // when that is null as well.
                    GolfRankingStat trend = ranking.getAveragePoints();
                    String trendLabel;
                    // When there is no average-points value, the record summary is used instead.
                    if (trend == null || (trendLabel = trend.getDisplayValue()) == null) {
                        trendLabel = ranking.getRecordSummary();
                    }
                    // For example, trend "+3" is kept, while null, "", "   " and "-" all become
                    // null. A value such as "--" is kept, because only an exact "-" is dropped.
                    String detail = ranking.getTrend();
                    // A blank detail or a lone dash counts as no value
                    String shownDetail = detail != null && !StringsKt.isBlank(detail) && !detail.equals("-") ? detail : null;
                    // trendLabel and shownDetail fill the eleventh and twelfth arguments. Every
                    // other argument after the fourth is null.
                    rows.add(new SportsStanding(rank, competitor, null, points, null, null, null, null, null, null, trendLabel, shownDetail, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null));
                }
                // The built list goes into the twenty-sixth position, so a successful call always
                // writes a list, possibly an empty one.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, rows, false, 134217727));
                return Unit.INSTANCE;
            case 8:
                String golfRankingsError = (String) obj;
                golfRankingsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load golf rankings: ".concat(golfRankingsError));
                // No rows list is passed here, so this branch supplies no replacement list.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 268435455));
                return Unit.INSTANCE;
            case 9:
                UfcNewsResponse leagueNews = (UfcNewsResponse) obj;
                leagueNews.getClass();
                // Identical to case 1, so league news and UFC news go into the same copyWith
                // position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, leagueNews.getData(), false, null, false, null, false, null, false, 530579455));
                return Unit.INSTANCE;
            case 10:
                String leagueNewsError = (String) obj;
                leagueNewsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load league news: ".concat(leagueNewsError));
                // Same call as case 2.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 532676607));
                return Unit.INSTANCE;
            case 11:
                String ufcVideosError = (String) obj;
                ufcVideosError.getClass();
                Log.e("LeagueDetailVM", "Failed to load UFC videos: ".concat(ufcVideosError));
                // Same call as case 25, so UFC video and league video failures produce the same
                // state.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 520093695));
                return Unit.INSTANCE;
            case 12:
                FixturesResponse fixtures = (FixturesResponse) obj;
                fixtures.getClass();
                // The fixtures data goes into the fifth position. Case 18 makes the identical call
                // for the golf schedule.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, fixtures.getData(), false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536869823));
                return Unit.INSTANCE;
            case 13:
                String fixturesError = (String) obj;
                fixturesError.getClass();
                Log.e("LeagueDetailVM", "Failed to load fixtures: ".concat(fixturesError));
                // On failure the fifth position gets an empty list rather than null. The tenth
                // position gets the error text, or "Failed to load fixtures" when the text is
                // empty or only whitespace. For example, "timeout" is stored as "timeout", and "
                // " becomes the fallback.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, EmptyList.INSTANCE, false, false, false, false, StringsKt.isBlank(fixturesError) ? "Failed to load fixtures" : fixturesError, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536867775));
                return Unit.INSTANCE;
            case 14:
                StandingsResponse leaderboard = (StandingsResponse) obj;
                leaderboard.getClass();
                // The leaderboard standings go into the twenty-fourth position, not the second
                // position that case 5 uses.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, leaderboard.getData(), false, null, false, 436207615));
                return Unit.INSTANCE;
            case 15:
                String leaderboardError = (String) obj;
                leaderboardError.getClass();
                Log.e("LeagueDetailVM", "Failed to load golf leaderboard: ".concat(leaderboardError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 469762047));
                return Unit.INSTANCE;
            case 16:
                UfcEventsResponse ufcEvents = (UfcEventsResponse) obj;
                ufcEvents.getClass();
                // The cache call runs before the state update and takes the league's API segment
                // as its first argument. The same data then fills the sixteenth copyWith position.
                CombatEventsCache.INSTANCE.store(this.viewModel.getLeague().getApiSegment(), ufcEvents.getData());
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, ufcEvents.getData(), false, null, false, null, false, null, false, null, false, null, false, 536477695));
                return Unit.INSTANCE;
            case 17:
                String ufcEventsError = (String) obj;
                ufcEventsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load UFC events: ".concat(ufcEventsError));
                // A failure passes nothing to CombatEventsCache and puts no event data into the
                // state.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536608767));
                return Unit.INSTANCE;
            case 18:
                FixturesResponse schedule = (FixturesResponse) obj;
                schedule.getClass();
                // Same call as case 12, so the golf schedule and league fixtures write the same
                // position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, schedule.getData(), false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536869823));
                return Unit.INSTANCE;
            case 19:
                String scheduleError = (String) obj;
                scheduleError.getClass();
                Log.e("LeagueDetailVM", "Failed to load golf schedule: ".concat(scheduleError));
                // Unlike case 13, this branch never stores the error text. The message is always
                // "Failed to load schedule", and the fifth position again gets an empty list.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, EmptyList.INSTANCE, false, false, false, false, "Failed to load schedule", null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536867775));
                return Unit.INSTANCE;
            case 20:
                LeagueStatsResponse stats = (LeagueStatsResponse) obj;
                stats.getClass();
                // The stats data goes into the fourth position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, stats.getData(), null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870367));
                return Unit.INSTANCE;
            case 21:
                String statsError = (String) obj;
                statsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load stats: ".concat(statsError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536870399));
                return Unit.INSTANCE;
            case 22:
                UfcVideosResponse leagueVideos = (UfcVideosResponse) obj;
                leagueVideos.getClass();
                // Identical to case 0.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, leagueVideos.getData(), false, null, false, null, false, 511705087));
                return Unit.INSTANCE;
            case 23:
                UfcRosterResponse roster = (UfcRosterResponse) obj;
                roster.getClass();
                UfcRosterData rosterHolder = roster.getData();
                // The fighters reach CombatPortraitIndex together with the league before the state
                // changes. When the roster data is null, install receives null.
                CombatPortraitIndex.INSTANCE.install(rosterHolder != null ? rosterHolder.getFighters() : null, this.viewModel.getLeague());
                // The whole roster data object, not only its fighters, goes into the eighteenth
                // position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, roster.getData(), false, null, false, null, false, null, false, null, false, 535298047));
                return Unit.INSTANCE;
            case 24:
                String rosterError = (String) obj;
                rosterError.getClass();
                Log.e("LeagueDetailVM", "Failed to load UFC roster: ".concat(rosterError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 535822335));
                return Unit.INSTANCE;
            case 25:
                String leagueVideosError = (String) obj;
                leagueVideosError.getClass();
                Log.e("LeagueDetailVM", "Failed to load league videos: ".concat(leagueVideosError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 520093695));
                return Unit.INSTANCE;
            case 26:
                UfcRankingsResponse rankings = (UfcRankingsResponse) obj;
                rankings.getClass();
                // The rankings data goes into the fourteenth position.
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, rankings.getData(), false, null, false, null, false, null, false, null, false, null, false, null, false, 536772607));
                return Unit.INSTANCE;
            case 27:
                String rankingsError = (String) obj;
                rankingsError.getClass();
                Log.e("LeagueDetailVM", "Failed to load UFC rankings: ".concat(rankingsError));
                this.viewModel.state.updateState(null, LeagueDetailState.copyWith((LeagueDetailState) this.viewModel.state.getValue(), null, null, null, null, null, false, false, false, false, null, null, false, null, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536805375));
                return Unit.INSTANCE;
            default:
                // Any type other than 0 through 27 lands here and treats obj as a String.
                String wrestlingError = (String) obj;
                wrestlingError.getClass();
                Log.e("LeagueDetailVM", "Failed to load wrestling snapshot: ".concat(wrestlingError));
                MutableState stateHolder = this.viewModel.state;
                LeagueDetailState current = (LeagueDetailState) stateHolder.getValue();
                // Locale.ROOT makes the lowercasing independent of the device locale, so the
                // English phrases below match the same way everywhere. The contains calls pass
                // false for ignoreCase because the text is already lower case.
                String lowerCase = wrestlingError.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                // Map auth and subscription failures to user-facing messages
                String message = "Failed to load wrestling data";
                // The checks run in order and the first match wins. "HTTP 401 premium
                // subscription" gets the session message, "403 Forbidden" gets the subscription
                // message, "Timeout" is kept as "Timeout" in its original case, and blank text
                // keeps the default.
                if (StringsKt.contains(lowerCase, "invalid or expired token", false) || StringsKt.contains(lowerCase, "unauthorized", false) || StringsKt.contains(lowerCase, "401", false)) {
                    message = "Session expired — sign in again to load wrestling data";
                } else if (StringsKt.contains(lowerCase, "premium subscription", false) || StringsKt.contains(lowerCase, "403", false)) {
                    message = "Premium subscription required for wrestling data";
                } else if (!StringsKt.isBlank(wrestlingError)) {
                    message = wrestlingError;
                }
                // The chosen message goes into the thirteenth position, not the tenth position
                // used for fixture errors.
                stateHolder.updateState(null, LeagueDetailState.copyWith(current, null, null, null, null, null, false, false, false, false, null, null, false, message, null, false, null, false, null, false, null, false, null, false, null, false, null, false, 536846335));
                return Unit.INSTANCE;
        }
    }
}
