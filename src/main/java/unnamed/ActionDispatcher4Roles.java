/*
 * Carries an int and two objects plus a kind byte, and turns one input into a side effect for the
 * selected kind. Kind 3 handles an episode tap: it blocks non-premium users with a main-thread
 * message, otherwise stores the episode, looks up saved watch progress and opens a resume dialog.
 * Kind 5 turns a games response into shuffled cards and merges a few into the picker's top list.
 * Any other kind does nothing, and every path returns the unit object.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.RecentlyWatchedMetadata;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SeriesItemActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionDispatcher4's kind 3, which nothing creates; this file stays out of the build: an episode
 * click on the series screen (premium check, the last episode kept per index, the resume choice), a repeat of
 * SeriesItemActivity.handlePlayAction on absent renamed types. Also its default, kind 5 (the team picker copy's top
 * games), made only by SportsFeedCallback, which only the left-out TeamPicker creates.
 */
public final class ActionDispatcher4Roles implements ValueTransform {

    /**
     * Chooses the branch in invoke; it is fixed at construction.
     */
    public final byte kind;
    /**
     * Its meaning depends on the kind: the suffix of the saved-episode key for kind 3, and how
     * many shuffled games to pick for kind 5.
     */
    public final int index;
    public final Object first;
    public final Object second;

    /**
     * The two constructors differ only in argument order and store the same four fields.
     */
    public ActionDispatcher4Roles(int index, Object first, Object second, byte b) {
        this.kind = b;
        this.index = index;
        this.first = first;
        this.second = second;
        return;
    }

    public ActionDispatcher4Roles(Object first, int index, Object second, byte b) {
        this.kind = b;
        this.first = first;
        this.index = index;
        this.second = second;
        return;
    }

    @Override
    public final Object invoke(Object obj) {
        String removedMessage = "Removed from Favorites";
        final UnitObject result = UnitObject.INSTANCE;
        int i3 = this.index;
        switch (this.kind) {
            case 3: {
                SeriesItemActivity seriesItemActivity = (SeriesItemActivity) first;
                MediaItem item = (MediaItem) second;
                Episode episode = (Episode) obj;
                // The getClass call makes a null episode fail immediately with a
                // NullPointerException.
                episode.getClass();
                if (!AppPreferences.getHasPremium()) {
                    Handler handlerCompat = new Handler(Looper.getMainLooper());
                    // The premium notice is posted to the main looper, so it runs on the UI thread
                    // whatever thread calls invoke.
                    handlerCompat.post(new DispatchRunnable3(seriesItemActivity, "Premium Access Required", (byte) 12));
                } else {
                    SharedPreferences preferences = seriesItemActivity.preferences;
                    // A preferences field that was never set throws the uninitialized-property
                    // exception instead of continuing.
                    if (preferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // Saves this episode's number under "lastEpisode" joined with the index, so
                    // each index keeps its own last episode.
                    preferences.edit().putInt(CommonUtils2.concatInt("lastEpisode", i3), episode.getEpisode()).apply();
                    PlaybackLauncher launcher = new PlaybackLauncher((byte) 1, episode, item, seriesItemActivity);
                    // Progress is keyed by media id and episode id joined with "-". The series id
                    // is passed only when it is positive, otherwise null.
                    String progressKey = UrlJoiner.join(item.getMediaId(), "-", episode.getId());
                    Integer seriesId = null;
                    if (item.getSeriesId() > 0) {
                        seriesId = item.getSeriesId();
                    }
                    RecentlyWatchedMetadata progress = WatchProgressStore.getProgress(progressKey, "tv", seriesId, episode.getSeason(), episode.getEpisode());
                    Long position = progress.getPosition();
                    // Missing position or duration defaults to 0, which the dialog receives as no
                    // saved progress.
                    long positionValue = position != null ? position.longValue() : 0L;
                    Long duration = progress.getDuration();
                    long durationValue = duration != null ? duration.longValue() : 0L;
                    Locale locale = Locale.US;
                    // Locale.US keeps ASCII digits, and %02d pads, so season 1, episode 5, title
                    // "Pilot" becomes "S01E05 — Pilot".
                    String seasonText = String.format(locale, "%02d", Integer.valueOf(episode.getSeason()));
                    String episodeText = String.format(locale, "%02d", Integer.valueOf(episode.getEpisode()));
                    String title = episode.getTitle();
                    String label = UrlJoiner.concatAll("S", seasonText, "E", episodeText, " \u2014 ").append(title).toString();
                    // The dialog gets the activity, item, position, duration, two callbacks built
                    // on the same launcher, an episode callback and the label.
                    ResumeDialogs.show(seriesItemActivity, item, positionValue, durationValue, new LauncherCallback(launcher, (byte) 0), new EpisodeCallback(seriesItemActivity, item, episode, launcher, (byte) 5), new LauncherCallback(launcher, (byte) 1), label);
                }
                return result;
            }
            case 5: {
                TeamPicker picker = (TeamPicker) first;
                Set excludedIds = (Set) second;
                DataResponse response = (DataResponse) obj;
                // The getClass call fails fast on a null response.
                response.getClass();
                // When the picker cannot show, the response is ignored and the top games stay
                // unchanged.
                if (picker.canShow()) {
                    Iterable data = response.getData();
                    // Null data is treated as an empty list, so no cards are produced.
                    Iterable games = data == null ? EmptyList.INSTANCE : data;
                    ArrayList cards = new ArrayList<>();
                    for (GameEvent game : (Iterable<GameEvent>) games) {
                        String id = GameMappers.idOf(game);
                        // A blank id is treated like a missing one and drops the game.
                        if (StringsKt.isBlank(id)) {
                            id = null;
                        }
                        GameCard card;
                        EventStatus status;
                        // A game becomes a card only if it has an id, its status is available and
                        // its id is not in the excluded set.
                        if (id != null && (status = game.getStatus()) != null && status.isAvailable() && !excludedIds.contains(id)) {
                            String name = game.getName();
                            String shortName = game.getShortName();
                            Competitor homeTeam = game.getHomeTeam();
                            Competitor awayTeam = game.getAwayTeam();
                            EventStatus eventStatus = game.getStatus();
                            League league = game.getLeague();
                            // The league is wrapped with its mapped id, name and logo. A game
                            // without a league gets a null league info.
                            LeagueInfo leagueInfo = league != null ? new LeagueInfo(GameMappers.leagueId(league), league.getName(), league.getLogoUrl(), null, 8, null) : null;
                            String startTime = game.getStartTime();
                            String venue = game.getVenue();
                            String channel = game.getChannel();
                            EventExtras extras = game.getExtras();
                            card = new GameCard(id, name, shortName, homeTeam, awayTeam, eventStatus, leagueInfo, startTime, venue, channel, extras);
                        } else {
                            card = null;
                        }
                        if (card != null) {
                            cards.add(card);
                        }
                    }
                    List list = CollectionsKt.toMutableList(cards);
                    // Shuffling before the take means the picked games are a random subset of the
                    // eligible ones.
                    Collections.shuffle(list);
                    List picked = CollectionsKt.take(list, i3);
                    // New picks are appended after the existing top games and the result is capped
                    // at 3. For example, two existing games and index 2 give four, cut to the two
                    // existing ones plus the first new pick.
                    picker.topGames = CollectionsKt.take(CollectionsKt.plus(picker.topGames, picked), 3);
                    picker.updateTopGames();
                }
                return result;
            }
            default:
                return result;
        }
    }
}
