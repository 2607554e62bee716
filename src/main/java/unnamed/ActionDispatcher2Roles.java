/*
 * ActionDispatcher2Roles is a one-argument callback whose kind byte selects which of several
 * result handlers runs on the delivered value, casting its three stored objects to the types that
 * kind needs. Most kinds update UI or call callbacks and return Unit; kind 16 instead returns a
 * Boolean and works as a filter predicate. Kinds 4 and 5 clear the activity's current tag only if
 * it is still the awaited one, and kinds 7 and 17 drop a result whose key or builder is no longer
 * current. Kinds with no case return Unit.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;
import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.BookmarkRemovedResponse;
import app.fenvarex.player.EpgProgram;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import app.fenvarex.player.Playlist;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * ActionDispatcher2's kinds that nothing in the app creates; this file stays out of the build: 4
 * and 5 (a drawer activity's awaited list or string result), 8 (a featured fighting league), 11 (a login screen
 * callback pair), 12 (a media options action), 15 (a player profile), 16 (a share target), 17 (a sports update
 * request) and 18 (a horizontal scroll into view); also 1 (a Live TV channel's favourite badge after the add) and 7
 * (a playlist entry selection, made only by the left-out ItemsSyncContinuation.kt).
 */
public final class ActionDispatcher2Roles implements ValueTransform {
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The first argument is stored as secondary and the second as primary, so callers pass them in
     * that swapped order; every case reads the slots by these field names.
     */
    public ActionDispatcher2Roles(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            case 4: {
                BaseDrawerActivity baseDrawerActivity = (BaseDrawerActivity) this.secondary;
                Ref.ObjectRef awaitHolder = (Ref.ObjectRef) this.primary;
                ResultSink resultSink = (ResultSink) this.tertiary;
                ListResponse listResponse = (ListResponse) obj;
                // getClass() throws NullPointerException on a null response before any state
                // changes, the same guard the other kinds use.
                listResponse.getClass();
                // The tag is cleared only if this response belongs to the request still marked
                // current, so an older response cannot clear a newer request's tag; the sink
                // receives the data either way.
                if (baseDrawerActivity.currentTag == awaitHolder.element) {
                    baseDrawerActivity.currentTag = null;
                }
                resultSink.invoke(listResponse.getData());
                return unitObject;
            }
            case 5: {
                BaseDrawerActivity baseDrawerActivity2 = (BaseDrawerActivity) this.secondary;
                Ref.ObjectRef awaitHolder2 = (Ref.ObjectRef) this.primary;
                ResultSink resultSink2 = (ResultSink) this.tertiary;
                String str3 = (String) obj;
                str3.getClass();
                // Same rule as kind 4, for a string result.
                if (baseDrawerActivity2.currentTag == awaitHolder2.element) {
                    baseDrawerActivity2.currentTag = null;
                }
                resultSink2.invoke(str3);
                return unitObject;
            }
            case 8: {
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) this.secondary;
                FavoriteFightingLeaguesSection favoriteFightingLeaguesSection = (FavoriteFightingLeaguesSection) this.primary;
                String str4 = (String) this.tertiary;
                ApiResponse5 apiResponse5 = (ApiResponse5) obj;
                apiResponse5.getClass();
                PromotionProfile promotionProfile = apiResponse5.getData();
                if (promotionProfile != null) {
                    String leagueName = leagueEntry.getName();
                    // A blank league name falls back to the third slot passed through
                    // CommonUtils2.lowercase with Locale.US.
                    if (StringsKt.isBlank(leagueName)) {
                        leagueName = CommonUtils2.lowercase(Locale.US, str4, Locale.US);
                    }
                    // When the response has no data or convertSportsSection returns null, no card
                    // update happens.
                    PromotionProfile matchedProfile = SportsUiUtils.convertSportsSection(promotionProfile, leagueName);
                    if (matchedProfile != null) {
                        // The first listed event is shown, and the main event only when the events
                        // list is empty.
                        FightEvent event = (FightEvent) CollectionsKt.firstOrNull(matchedProfile.getEvents());
                        if (event == null) {
                            event = matchedProfile.getMainEvent();
                        }
                        // Up to two fighters are joined with " vs ", so fighters A, B and C give
                        // "A vs B"; no fighters give an empty string, which becomes null just
                        // below.
                        String matchup = CollectionsKt.joinToString(CollectionsKt.take(event.getFighters(), 2), " vs ", "", "", -1, "...", null);
                        if (StringsKt.isBlank(matchup)) {
                            matchup = null;
                        }
                        String leagueKey = FavoriteLeagues.keyOf(leagueEntry);
                        String eventId = event.getId();
                        // The matchup text falls back first to the event's non-blank name and then
                        // to the league entry's name.
                        if (matchup == null) {
                            String eventName = event.getName();
                            if (!StringsKt.isBlank(eventName)) {
                                matchup = eventName;
                            } else {
                                matchup = leagueEntry.getName();
                            }
                        }
                        // Venue and location are kept only when non-blank and joined with the
                        // middle-dot separator, so venue "Arena" with a blank location gives just
                        // "Arena".
                        Iterable parts = CollectionsKt.listOf(new String[]{event.getVenue(), event.getLocation()});
                        ArrayList nonBlankParts = new ArrayList();
                        for (Object part : parts) {
                            if (!StringsKt.isBlank((String) part)) {
                                nonBlankParts.add(part);
                            }
                        }
                        String details = CollectionsKt.joinToString(nonBlankParts, " \u00b7 ", "", "", -1, "...", null);
                        String eventDate = event.getDate();
                        // The card is keyed by FavoriteLeagues.keyOf for the entry and carries the
                        // event id, matchup, details and date; the remaining TrackInfo2 fields are
                        // null or false.
                        favoriteFightingLeaguesSection.updateEventCard(leagueKey, new TrackInfo2(eventId, matchup, details, eventDate, null, false, null));
                    }
                }
                return unitObject;
            }
            case 11: {
                FrameLayout frameLayout2 = (FrameLayout) this.secondary;
                LoginActivityCallback loginActivityCallback = (LoginActivityCallback) this.primary;
                LoginActivityCallback loginActivityCallback2 = (LoginActivityCallback) this.tertiary;
                EditResponse editResponse = (EditResponse) obj;
                editResponse.getClass();
                // The overlay in the first slot may be null; when present it is hidden with GONE
                // (8) whatever the outcome.
                if (frameLayout2 != null) {
                    frameLayout2.setVisibility(8);
                }
                // Only status code 200 counts as success: non-null playlists are saved to
                // AppPreferences before the success callback, which receives the playlists even if
                // null; any other code sends the message, or a default text, to the failure
                // callback.
                if (editResponse.getStatusCode() == 200) {
                    List playlists = editResponse.getPlaylists();
                    if (playlists != null) {
                        AppPreferences.setPlaylists(playlists);
                    }
                    loginActivityCallback.invoke(editResponse.getPlaylists());
                } else {
                    String message = editResponse.getMessage();
                    if (message == null) {
                        message = "Failed to edit playlist";
                    }
                    loginActivityCallback2.invoke(message);
                }
                return unitObject;
            }
            case 12: {
                Activity activity2 = (Activity) this.secondary;
                DialogActions dialogActions = (DialogActions) this.primary;
                MediaItem mediaItem3 = (MediaItem) this.tertiary;
                ((BookmarkRemovedResponse) obj).getClass();
                // "Removed" is shown through CommonUtils2.showToast with a main-looper Handler
                // before the optional onRemoved callback is given the removed item.
                CommonUtils2.showToast(activity2, "Removed", new Handler(Looper.getMainLooper()));
                ValueTransform valueTransform2 = dialogActions.onRemoved;
                if (valueTransform2 != null) {
                    valueTransform2.invoke(mediaItem3);
                }
                return unitObject;
            }
            case 15: {
                PlayerProfileActivity playerProfileActivity = (PlayerProfileActivity) this.secondary;
                String str7 = (String) this.primary;
                PlayerProfile playerProfile = (PlayerProfile) this.tertiary;
                ListHolder listHolder2 = (ListHolder) obj;
                Set statKeys = PlayerProfileActivity.headlineStatKeys;
                listHolder2.getClass();
                // Nothing happens once the activity is destroyed or finishing, so a late team
                // search result cannot start an activity or post a message.
                if (!playerProfileActivity.isDestroyed() && !playerProfileActivity.isFinishing()) {
                    List teams = listHolder2.getTeams();
                    if (teams == null) {
                        teams = EmptyList.INSTANCE;
                    }
                    String teamSport = playerProfile.getTeamSport();
                    app.fenvarex.player.TeamSearchResult match = null;
                    if (!teams.isEmpty()) {
                        String normalizedName = PlayerProfileActivity.normalizeText(str7);
                        ArrayList sameSport = new ArrayList();
                        for (Object team : teams) {
                            app.fenvarex.player.TeamSearchResult teamInfo = (app.fenvarex.player.TeamSearchResult) team;
                            // A team is kept for the same-sport group when the player has no
                            // non-blank sport, or when the sports match ignoring case or after
                            // normalizeSport.
                            if (teamSport != null && !StringsKt.isBlank(teamSport) && !StringsKt.equals(teamInfo.getSport(), teamSport, true)
                                    && !PlayerProfileActivity.normalizeSport(teamInfo.getSport()).equals(PlayerProfileActivity.normalizeSport(teamSport))) {
                                continue;
                            }
                            sameSport.add(team);
                        }
                        // Teams of the player's sport first, then all teams
                        Iterable groups = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.listOf(new List[]{sameSport, teams})));
                        // Putting the two lists in a set drops the second when every team already
                        // matched the sport, since equal lists collapse; the set keeps insertion
                        // order, and empty groups are removed so the loops skip them.
                        ArrayList nonEmptyGroups = new ArrayList();
                        for (Object group : groups) {
                            if (!((List) group).isEmpty()) {
                                nonEmptyGroups.add(group);
                            }
                        }
                        // The exact pass compares normalized names across the groups in order, so
                        // a same-sport team wins over an equal name from another sport.
                        exactSearch:
                        for (Object group : nonEmptyGroups) {
                            for (Object team : (List) group) {
                                if (PlayerProfileActivity.normalizeText(((app.fenvarex.player.TeamSearchResult) team).getName()).equals(normalizedName)) {
                                    match = (app.fenvarex.player.TeamSearchResult) team;
                                    break exactSearch;
                                }
                            }
                        }
                        // Only without an exact match, the partial pass accepts a team whose
                        // normalized name contains the player's or is contained in it, so a
                        // normalized "lakers" matches "la lakers"; an empty normalized name is
                        // contained in every name, so the first team of the first group is then
                        // taken.
                        if (match == null) {
                            partialSearch:
                            for (Object group : nonEmptyGroups) {
                                for (Object team : (List) group) {
                                    String teamName = PlayerProfileActivity.normalizeText(((app.fenvarex.player.TeamSearchResult) team).getName());
                                    if (StringsKt.contains(teamName, normalizedName, false) || StringsKt.contains(normalizedName, teamName, false)) {
                                        match = (app.fenvarex.player.TeamSearchResult) team;
                                        break partialSearch;
                                    }
                                }
                            }
                        }
                    }
                    if (match != null) {
                        String teamId = match.getId();
                        String teamName = match.getName();
                        String sport = match.getSport();
                        String teamLogo = match.getLogo();
                        String validTeamId = null;
                        if (teamId != null) {
                            String trimmedId = StringsKt.trim(teamId).toString();
                            // An id counts only when its trimmed form starts with "tm_"
                            // case-sensitively: " tm_42 " becomes "tm_42" and opens the team page,
                            // while "42" or "TM_42" do not.
                            if (trimmedId != null && StringsKt.startsWith(trimmedId, "tm_", false)) {
                                validTeamId = trimmedId;
                            }
                        }
                        if (validTeamId != null && !StringsKt.isBlank(validTeamId)) {
                            Intent intent = new Intent(playerProfileActivity, TeamActivityPage.class);
                            intent.putExtra("teamId", validTeamId);
                            intent.putExtra("sport", sport);
                            intent.putExtra("teamName", teamName);
                            // A missing logo is sent as an empty string rather than null.
                            intent.putExtra("teamLogo", teamLogo != null ? teamLogo : "");
                            playerProfileActivity.startActivity(intent);
                        } else {
                            // Both the invalid-id case and the no-match case post the same "Team
                            // page unavailable" runnable of kind 12 to the main looper.
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(playerProfileActivity, "Team page unavailable", (byte) 12));
                        }
                    } else {
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(playerProfileActivity, "Team page unavailable", (byte) 12));
                    }
                }
                return unitObject;
            }
            case 16: {
                ShareTarget shareTarget = (ShareTarget) this.secondary;
                ShareTarget shareTarget2 = (ShareTarget) this.primary;
                String str9 = (String) this.tertiary;
                ShareTarget candidate = (ShareTarget) obj;
                Set statKeys = PlayerProfileActivity.headlineStatKeys;
                candidate.getClass();
                String candidateId = candidate.id;
                // Kind 16 returns a Boolean that is true only when the candidate's id differs from
                // both stored targets' ids and from the third-slot string; a missing target
                // compares as a null id, so a candidate with a null id is rejected when either
                // target is missing.
                return !Intrinsics.areEqual(candidateId, shareTarget != null ? shareTarget.id : null)
                        && !Intrinsics.areEqual(candidateId, shareTarget2 != null ? shareTarget2.id : null)
                        && !Intrinsics.areEqual(candidateId, str9);
            }
            case 17: {
                ClientSource clientSource = (ClientSource) this.secondary;
                RequestBuilder3 requestBuilder3 = (RequestBuilder3) this.primary;
                SportsUpdateHandler sportsUpdateHandler = (SportsUpdateHandler) this.tertiary;
                Boolean bool = (Boolean) obj;
                bool.getClass();
                // The Boolean is forwarded only if the client source's current builder is still
                // this one, by identity, so a result for a replaced request is dropped.
                if (clientSource.getCurrent() == requestBuilder3) {
                    sportsUpdateHandler.invoke(bool);
                }
                return unitObject;
            }
            case 18: {
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) this.secondary;
                Rect rect = (Rect) this.primary;
                Function2 coroutineContinuation22 = (Function2) this.tertiary;
                MotionEvent motionEvent = (MotionEvent) obj;
                motionEvent.getClass();
                // getHitRect fills the reused rect with the scroll view's bounds in its parent's
                // coordinates; the event's x and y, truncated to int, are tested against it, and
                // the callback gets the view on a hit and null otherwise.
                horizontalScrollView.getHitRect(rect);
                coroutineContinuation22.invoke(motionEvent, rect.contains((int) motionEvent.getX(), (int) motionEvent.getY()) ? horizontalScrollView : null);
                return unitObject;
            }
            case 1: {
                ActiveMediaActivity activeMediaActivity2 = (ActiveMediaActivity) this.secondary;
                ChannelProgramme channelProgramme2 = (ChannelProgramme) this.primary;
                View view = (View) this.tertiary;
                FavoriteAddResult favoriteAddResult = (FavoriteAddResult) obj;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                favoriteAddResult.getClass();
                // After a successful add the channel's badge is shown and bookmarks are synced
                // before focus returns to the optional view and the confirmation text with the
                // channel name is posted.
                activeMediaActivity2.setChannelBadgeVisible(channelProgramme2, true);
                activeMediaActivity2.syncBookmarks();
                if (view != null) {
                    view.requestFocus();
                }
                RequestFactory.postToHandler(activeMediaActivity2, RequestFactory.concat2("Added to Favorites: ", channelProgramme2.getName()), new Handler(Looper.getMainLooper()));
                return unitObject;
            }
            case 7: {
                SelectionHolder selectionHolder = (SelectionHolder) this.secondary;
                StringPair6 stringPair6 = (StringPair6) this.primary;
                ItemKey itemKey2 = (ItemKey) this.tertiary;
                List<PlaylistEntry> list2 = (List) obj;
                // The entries apply only while the holder's active key still equals the key
                // captured with this callback; otherwise the list is ignored.
                if (Intrinsics.areEqual(selectionHolder.activeKey, stringPair6)) {
                    SelectionState3 selectionState3 = selectionHolder.selectionState;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    for (PlaylistEntry playlistEntry : list2) {
                        arrayList3.add(playlistEntry.key);
                    }
                    // The selected key is the holder's current value, else defaultKey(), else the
                    // captured key, and is passed to the state with the entry keys in list order.
                    ItemKey selectedKey = (ItemKey) selectionHolder.selection.value;
                    if (selectedKey == null) {
                        selectedKey = selectionHolder.defaultKey();
                        if (selectedKey == null) {
                            selectedKey = itemKey2;
                        }
                    }
                    selectionState3.update(arrayList3, selectedKey);
                }
                return unitObject;
            }
        }
        // Kinds without a case return Unit without touching any slot.
        return unitObject;
    }
}
