/*
 * ActionDispatcher2 is a single ValueTransform whose invoke runs one of several callbacks, chosen
 * by the kind byte. The callbacks mark watchlist bookmarks on channels, play or set a reminder for
 * an EPG programme picked in a dialog, remove a row item, open a team page, finish an add-playlist
 * request, scroll a movie page, reveal views with key navigation, or open a searched live channel.
 * Each constructor stores up to three captured values in primary, secondary and tertiary, whose
 * meaning depends on kind. invoke casts those slots and its argument to what the branch expects,
 * so every constructor call must pair a kind with matching values.
 */
package unnamed;

import app.fenvarex.player.MediaItem;

import app.fenvarex.player.domain.model.BookmarkRef;
import app.fenvarex.player.BookmarkRemovedResponse;
import app.fenvarex.player.EpgProgram;

import kotlin.jvm.functions.Function2;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ActiveMediaBookmarkIdentity;
import app.fenvarex.player.ActiveMediaBookmarkScope;
import app.fenvarex.player.ActiveMediaBookmarkScopeKt;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.auth.LoginHelper;
import app.fenvarex.player.WatchlistResponse;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * One transform whose behaviour is chosen by kind. The three fields hold the values captured for
 * that kind, and each branch casts them to the types it expects. A kind paired with other argument
 * types throws ClassCastException. The kinds that nothing creates stand in the left-out
 * ActionDispatcher2Roles.
 */
public final class ActionDispatcher2 implements ValueTransform {
    /**
     * Selects the branch in invoke. Any value not named by a case runs the default live-channel
     * branch.
     */
    public final byte kind;
    /**
     * The type held here differs per kind. For example, it is the channel list for kind 0, a
     * Dialog for kinds 2 and 3, and a String for kind 9.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fills the slots in the layout kind 10 reads: the frame is secondary, cardSource is primary
     * (later cast to Function2), and valueTransform is tertiary. The activity argument is not kept
     * in any field.
     */
    public ActionDispatcher2(FrameLayout frameLayout, kotlin.Function cardSource, ValueTransform valueTransform, Activity activity, byte b) {
        this.kind = b;
        this.secondary = frameLayout;
        this.primary = cardSource;
        this.tertiary = valueTransform;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (this.kind) {
            // The argument is the watchlist response, primary is the list of ChannelProgramme to
            // mark, and tertiary receives that same list once every channel's bookmarked flag is
            // set.
            case 0: {
                ActiveMediaActivity activeMediaActivity = (ActiveMediaActivity) this.secondary;
                List list = (List) this.primary;
                BookmarkLoadAction bookmarkLoadAction = (BookmarkLoadAction) this.tertiary;
                WatchlistResponse watchlistResponse = (WatchlistResponse) obj;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                // Calling getClass() on a null argument throws NullPointerException, so a null
                // response stops the branch here.
                watchlistResponse.getClass();
                // Missing saved playlists become an empty list, so lastOrNull and
                // resolvePlaylistId never see null.
                List playlists = AppPreferences.getPlaylists();
                if (playlists == null) {
                    playlists = EmptyList.INSTANCE;
                }
                String activePlaylistId = activeMediaActivity.getActivePlaylistId();
                // fallbackTitle holds a playlist id, taken from the last saved playlist. It stays
                // null when no playlist is saved, and then blank bookmark ids are left blank.
                Playlist lastItem = (Playlist) CollectionsKt.lastOrNull(playlists);
                String fallbackTitle = null;
                if (lastItem != null) {
                    fallbackTitle = lastItem.getId();
                }
                Iterable items = watchlistResponse.getData().getLiveTv();
                // Presizes to the live-TV list's size when it is a Collection, otherwise to 10.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (app.fenvarex.player.MediaItem mediaItem : (Iterable<app.fenvarex.player.MediaItem>) items) {
                    mediaItem.getClass();
                    ActiveMediaBookmarkIdentity playbackRequest = ActiveMediaBookmarkScopeKt.toActiveMediaBookmarkIdentity(mediaItem);
                    // Blank bookmark playlist ids take the id of the last saved playlist before
                    // matching, so they can still compare equal to a channel's.
                    if ((playbackRequest.getPlaylistId() == null || StringsKt.isBlank(playbackRequest.getPlaylistId())) && fallbackTitle != null) {
                        playbackRequest = new ActiveMediaBookmarkIdentity(playbackRequest.getMediaId(), fallbackTitle, playbackRequest.getDomain(), playbackRequest.getEpgChannelId(), playbackRequest.getStreamUrl());
                    }
                    arrayList2.add(playbackRequest);
                }
                for (ChannelProgramme channelProgramme : (Iterable<ChannelProgramme>) list) {
                    ActiveMediaBookmarkIdentity request = ActiveMediaBookmarkScopeKt.toActiveMediaBookmarkIdentity(channelProgramme);
                    // Resolved for every channel, but used only when the channel's own playlist id
                    // is null or blank.
                    String resolvedTitle = ActiveMediaBookmarkScope.INSTANCE.resolvePlaylistId(request, activePlaylistId, playlists);
                    // Blank channel playlist ids are filled from resolvePlaylistId before matching
                    // against the bookmarks.
                    if (request.getPlaylistId() == null || StringsKt.isBlank(request.getPlaylistId())) {
                        request = new ActiveMediaBookmarkIdentity(request.getMediaId(), resolvedTitle, request.getDomain(), request.getEpgChannelId(), request.getStreamUrl());
                    }
                    // Linear scan of all bookmark identities per channel, so the cost grows as
                    // channels times bookmarks.
                    boolean isSaved = false;
                    for (Object element : arrayList2) {
                        // Equal media ids, then equal playlist ids when both have one, else the same domain.
                        if (ActiveMediaBookmarkScope.INSTANCE.matches(request, (ActiveMediaBookmarkIdentity) element)) {
                            isSaved = true;
                            break;
                        }
                    }
                    // Set on every channel, so a channel flagged earlier becomes false when no
                    // bookmark matches now.
                    channelProgramme.setBookmarked(isSaved);
                }
                // The callback receives the same list instance that was updated in place.
                bookmarkLoadAction.invoke(list);
                return unitObject;
            }
            // Kind 2 fires when a programme is picked in a channel's EPG dialog. It closes the
            // dialog before starting playback of that programme paired with the captured channel.
            case 2: {
                Dialog dialog = (Dialog) this.primary;
                ChannelProgramme channelProgramme3 = (ChannelProgramme) this.tertiary;
                ActiveMediaActivity activeMediaActivity3 = (ActiveMediaActivity) this.secondary;
                EpgProgram programme = (EpgProgram) obj;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                programme.getClass();
                dialog.dismiss();
                activeMediaActivity3.playProgram(new ProviderOption(channelProgramme3, programme), true, true);
                return unitObject;
            }
            // Kind 3 receives the chosen number of minutes before the start. The dialog is
            // dismissed first, whatever the outcome.
            case 3: {
                Dialog dialog2 = (Dialog) this.primary;
                ActiveMediaActivity activeMediaActivity4 = (ActiveMediaActivity) this.secondary;
                ProviderOption providerOption = (ProviderOption) this.tertiary;
                int intValue = ((Integer) obj).intValue();
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                dialog2.dismiss();
                EpgProgram programme2 = providerOption.programme;
                ChannelProgramme channelProgramme4 = providerOption.channel;
                // The product intValue * 60 is an int, then it is widened by 1000L. For example, a
                // start of 5,000,000 ms with 15 minutes gives 5,000,000 − 900,000 = 4,100,000.
                long remindAt = programme2.getStart() - intValue * 60 * 1000L;
                // A reminder time at or before now is rejected with a message, and nothing is
                // stored or scheduled.
                if (remindAt <= System.currentTimeMillis()) {
                    RequestFactory.postToHandler(activeMediaActivity4, "This program is starting too soon for a reminder", new Handler(Looper.getMainLooper()));
                } else {
                    int channelId = channelProgramme4.getMediaId();
                    long startTime = programme2.getStart();
                    // The id joins the channel media id and the start time, for example
                    // "reminder_42_5000". A second reminder for the same channel and start
                    // therefore has the same id.
                    String reminderId = "reminder_" + channelId + "_" + startTime;
                    int reminderChannelId = channelProgramme4.getMediaId();
                    String channelName = channelProgramme4.getName();
                    String channelLogo = channelProgramme4.getLogoPath();
                    String programmeTitle = programme2.getTitle();
                    String programmeDescription = programme2.getDescription();
                    String programmeCategory = programme2.getBackdropPath();
                    long programmeStart = programme2.getStart();
                    long programmeEnd = programme2.getStop();
                    String streamUrl = channelProgramme4.getStreamUrl();
                    String hlsStreamUrl = channelProgramme4.getHlsStreamUrl();
                    String tsStreamUrl = channelProgramme4.getTsStreamUrl();
                    String categoryId = channelProgramme4.getCategoryId();
                    String epgChannelId = channelProgramme4.getEpgChannelId();
                    String activePlaylistId2 = activeMediaActivity4.getActivePlaylistId();
                    // Without an active playlist, the first saved playlist's id is used. The id
                    // stays null when no playlists are saved.
                    if (activePlaylistId2 == null) {
                        List playlists = AppPreferences.getPlaylists();
                        if (playlists != null) {
                            Playlist firstPlaylist = (Playlist) CollectionsKt.firstOrNull(playlists);
                            if (firstPlaylist != null) {
                                activePlaylistId2 = firstPlaylist.getId();
                            }
                        }
                    }
                    ProgramEntry2 programEntry2 = new ProgramEntry2(reminderId, reminderChannelId, channelName, channelLogo, programmeTitle, programmeDescription, programmeCategory, programmeStart, programmeEnd, remindAt, intValue, streamUrl, hlsStreamUrl, tsStreamUrl, categoryId, epgChannelId, 0L, activePlaylistId2, 65536, null);
                    // The entry is stored before it is scheduled. A false return from the store
                    // leads to the "already exists" message.
                    if (AppPreferences.addProgramReminder(programEntry2)) {
                        if (ReminderScheduler.scheduleReminder(activeMediaActivity4, programEntry2)) {
                            // Picks the plural by count: 1 gives "minute", and 5 gives "minutes".
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activeMediaActivity4, "Reminder set for " + intValue + " minute" + (intValue != 1 ? "s" : "") + " before", (byte) 12));
                            // Categories are reloaded only after both storing and scheduling
                            // succeed, and createReminder runs after that.
                            activeMediaActivity4.reloadCategories();
                            ReminderScheduler.createReminder(activeMediaActivity4, programEntry2);
                        } else {
                            // A scheduling failure removes the entry just stored, so no stored
                            // reminder is left without a schedule.
                            AppPreferences.removeProgramReminder(programEntry2.getId());
                            RequestFactory.postToHandler(activeMediaActivity4, "Failed to schedule reminder", new Handler(Looper.getMainLooper()));
                        }
                    } else {
                        RequestFactory.postToHandler(activeMediaActivity4, "Reminder already exists", new Handler(Looper.getMainLooper()));
                    }
                }
                return unitObject;
            }
            // Kind 6 runs after a recently-watched item is removed. The toast is shown even when
            // the item is no longer in the adapter.
            case 6: {
                Activity activity = (Activity) this.secondary;
                MediaRowAdapter mediaRowAdapter = (MediaRowAdapter) this.primary;
                MediaItem mediaItem2 = (MediaItem) this.tertiary;
                ((BookmarkRemovedResponse) obj).getClass();
                activity.getClass();
                CommonUtils2.showToast(activity, "Removed from Recently Watched", new Handler(Looper.getMainLooper()));
                // indexOf uses equals and finds the first equal element. Only that one element is
                // removed.
                int indexOf = mediaRowAdapter.items.indexOf(mediaItem2);
                if (indexOf != -1) {
                    mediaRowAdapter.items.remove(indexOf);
                    mediaRowAdapter.notifyItemRemoved(indexOf);
                    // The empty listener runs only when this removal empties the list, and only if
                    // a listener is set.
                    if (mediaRowAdapter.items.isEmpty()) {
                        PlayerDataSource playerDataSource = mediaRowAdapter.emptyListener;
                        if (playerDataSource != null) {
                            playerDataSource.invoke();
                        }
                    }
                }
                // The layout runnable is posted whether or not the item was found.
                mediaRowAdapter.recyclerView.post(new LayoutRunnable(mediaRowAdapter, (byte) 0));
                return unitObject;
            }
            // Kind 9 handles a team search started from a league page. Primary is the team name to
            // look for, and tertiary is the fallback logo.
            case 9: {
                LeagueDetailActivity leagueDetailActivity = (LeagueDetailActivity) this.secondary;
                String str5 = (String) this.primary;
                String str6 = (String) this.tertiary;
                app.fenvarex.player.TeamSearchResponse listHolder = (app.fenvarex.player.TeamSearchResponse) obj;
                listHolder.getClass();
                // A destroyed or finishing activity gets no navigation and no toast.
                if (!leagueDetailActivity.isDestroyed() && !leagueDetailActivity.isFinishing()) {
                    List teams = listHolder.getData();
                    if (teams == null) {
                        teams = EmptyList.INSTANCE;
                    }
                    app.fenvarex.player.TeamSearchResult match = null;
                    if (!teams.isEmpty()) {
                        // Normalizes the name: it is lowercased in Locale.US, each character
                        // outside a-z and 0-9 becomes a space, the result is trimmed, and runs of
                        // whitespace collapse to one space. For example, "St. Louis  FC!" becomes
                        // "st louis fc".
                        String lowered = str5.toLowerCase(Locale.US);
                        Pattern pattern = Pattern.compile("[^a-z0-9]");
                        pattern.getClass();
                        String cleaned = pattern.matcher(lowered).replaceAll(" ");
                        cleaned.getClass();
                        String trimmed = StringsKt.trim(cleaned).toString();
                        Pattern whitespace = Pattern.compile("\\s+");
                        whitespace.getClass();
                        trimmed.getClass();
                        String normalizedName = whitespace.matcher(trimmed).replaceAll(" ");
                        normalizedName.getClass();
                        ArrayList sameSport = new ArrayList();
                        for (Object team : teams) {
                            // Sport equality ignores case and is checked against the activity's
                            // sport field.
                            if (StringsKt.equals(((app.fenvarex.player.TeamSearchResult) team).getSport(), leagueDetailActivity.sport, true)) {
                                sameSport.add(team);
                            }
                        }
                        // Teams of the league's sport first, then all teams
                        Iterable groups = CollectionsKt.toList(CollectionsKt.toMutableSet(CollectionsKt.listOf(new List[]{sameSport, teams})));
                        // Drops empty groups, such as an empty same-sport list.
                        ArrayList nonEmptyGroups = new ArrayList();
                        for (Object group : groups) {
                            if (!((List) group).isEmpty()) {
                                nonEmptyGroups.add(group);
                            }
                        }
                        // Exact pass: the first team whose normalizeSearchText name equals the
                        // normalized name wins. Groups are searched in order, so a same-sport team
                        // is preferred.
                        exactSearch:
                        for (Object group : nonEmptyGroups) {
                            for (Object team : (List) group) {
                                if (SportsAppUtils.normalizeSearchText(((app.fenvarex.player.TeamSearchResult) team).getTeamName()).equals(normalizedName)) {
                                    match = (app.fenvarex.player.TeamSearchResult) team;
                                    break exactSearch;
                                }
                            }
                        }
                        // The partial pass runs only if no exact match was found. It accepts
                        // containment in either direction. An empty normalized name is contained
                        // in any team name, so it then matches the first team of the first group.
                        if (match == null) {
                            partialSearch:
                            for (Object group : nonEmptyGroups) {
                                for (Object team : (List) group) {
                                    String teamName = SportsAppUtils.normalizeSearchText(((app.fenvarex.player.TeamSearchResult) team).getTeamName());
                                    if (StringsKt.contains(teamName, normalizedName, false) || StringsKt.contains(normalizedName, teamName, false)) {
                                        match = (app.fenvarex.player.TeamSearchResult) team;
                                        break partialSearch;
                                    }
                                }
                            }
                        }
                    }
                    if (match != null) {
                        String teamId = app.fenvarex.player.SportsCanonicalKt.identityKey(match);
                        String teamName = match.getTeamName();
                        String teamLogo = match.getTeamLogo();
                        // The team's own logo is preferred, and the captured logo is used only
                        // when the team's is null.
                        SportsAppUtils.openTeamActivity(leagueDetailActivity, teamId, teamName, teamLogo != null ? teamLogo : str6);
                    } else {
                        // Also reached when the response lists no teams.
                        Toast.makeText(leagueDetailActivity, "Team page unavailable", 0).show();
                    }
                }
                return unitObject;
            }
            // Kind 10 handles the add-playlist response. Secondary is an optional progress frame,
            // primary receives success, and tertiary receives an error message.
            case 10: {
                FrameLayout frameLayout = (FrameLayout) this.secondary;
                Function2 coroutineContinuation2 = (Function2) this.primary;
                ValueTransform valueTransform = (ValueTransform) this.tertiary;
                PlaylistResponse playlistResponse = (PlaylistResponse) obj;
                playlistResponse.getClass();
                // The frame is hidden on both success and failure, and may be null.
                if (frameLayout != null) {
                    frameLayout.setVisibility(View.GONE);
                }
                // Success needs status 201 and a non-null playlist. Any other status, or a missing
                // playlist, goes to the error callback.
                if (playlistResponse.getStatus() != 201 || playlistResponse.getPlaylist() == null) {
                    String message = playlistResponse.getError();
                    // A null server error falls back to a fixed message.
                    if (message == null) {
                        message = "Failed to add playlist";
                    }
                    valueTransform.invoke(message);
                } else {
                    // Saved playlists, the premium flag and the login state are each updated only
                    // when the response carries that value.
                    List playlists = playlistResponse.getPlaylists();
                    if (playlists != null) {
                        AppPreferences.setPlaylists(playlists);
                    }
                    Boolean hasPremium = playlistResponse.getHasPremium();
                    if (hasPremium != null) {
                        AppPreferences.setHasPremium(hasPremium);
                    }
                    String token = playlistResponse.getToken();
                    // A null or empty token leaves the stored login state unchanged.
                    if (!(token == null || token.length() == 0)) {
                        LoginHelper.INSTANCE.saveProfileLoginState(playlistResponse.getToken(), null, null, playlistResponse.getHasPremium());
                    }
                    // A null requiresSetup flag counts as false.
                    coroutineContinuation2.invoke(Intrinsics.areEqual(playlistResponse.getRequiresSetup(), Boolean.TRUE), playlistResponse.getPlaylists());
                }
                return unitObject;
            }
            // Kind 13 scrolls the movie page to the captured text view when the argument is true.
            // False does nothing.
            case 13: {
                RecyclerView recyclerView = (RecyclerView) this.secondary;
                TextView textView = (TextView) this.primary;
                MovieItemActivity movieItemActivity = (MovieItemActivity) this.tertiary;
                if (((Boolean) obj).booleanValue()) {
                    // Ten density-independent pixels, truncated to an int. For example, density
                    // 2.75 gives 27.
                    int offset = (int) (recyclerView.getResources().getDisplayMetrics().density * 10.0f);
                    int top = textView.getTop() - offset;
                    // Clamped at zero: a view top of 20 with a 27 px offset gives −7, so the
                    // scroll goes to 0.
                    if (top < 0) {
                        top = 0;
                    }
                    MovieItemActivity.scheduleScrollTo(movieItemActivity, top);
                }
                return unitObject;
            }
            // Kind 14 responds to a click on a view. The first layout is always shown and focused,
            // while the second is shown only when a bookmark reference was captured.
            case 14: {
                LinearLayout linearLayout = (LinearLayout) this.secondary;
                BookmarkRef favoriteKey = (BookmarkRef) this.primary;
                LinearLayout linearLayout2 = (LinearLayout) this.tertiary;
                ((View) obj).getClass();
                linearLayout.getClass();
                linearLayout.setVisibility(View.VISIBLE);
                if (favoriteKey != null) {
                    linearLayout2.getClass();
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                linearLayout.requestFocus();
                return unitObject;
            }
            // Kind 19 reveals three views and links them for key navigation. The first slot is the
            // one that receives focus.
            case 19: {
                Object obj12 = this.secondary;
                Object obj13 = this.primary;
                Object obj14 = this.tertiary;
                View view2 = (View) obj;
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                view2.getClass();
                View view3 = (View) obj12;
                // The first view is made visible and takes focus; the other two are then made
                // visible.
                view3.setVisibility(View.VISIBLE);
                view3.requestFocus();
                View view4 = (View) obj13;
                view4.getClass();
                view4.setVisibility(View.VISIBLE);
                ((View) obj14).setVisibility(View.VISIBLE);
                // The list is shared by every listener, so each one sees the same three views in
                // this order.
                List views = CollectionsKt.listOf((View) obj12, (View) obj13, (View) obj14);
                Iterator it = views.iterator();
                int index = 0;
                while (it.hasNext()) {
                    obj = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    ((View) obj).setOnKeyListener(new KeyNavListener(index, views));
                    index = nextIndex;
                }
                return unitObject;
            }
            // The default branch maps a search result to a live channel from the response and
            // starts the player. Primary is the searched item, and tertiary is the fallback
            // playlist id.
            default: {
                SearchActivity searchActivity = (SearchActivity) this.secondary;
                MediaItem mediaItem4 = (MediaItem) this.primary;
                String str10 = (String) this.tertiary;
                LiveTvResponse liveTvResponse = (LiveTvResponse) obj;
                int defaultIndex = SearchActivity.DEFAULT_INDEX;
                liveTvResponse.getClass();
                ChannelProgramme channel = null;
                // First looks for a channel with the same media id.
                Iterator it2 = liveTvResponse.getItems().iterator();
                while (it2.hasNext()) {
                    ChannelProgramme candidate = (ChannelProgramme) it2.next();
                    if (candidate.getMediaId() == mediaItem4.getMediaId()) {
                        channel = candidate;
                        break;
                    }
                }
                if (channel == null) {
                    // Next tries a case-insensitive name match, then the first channel. Any
                    // non-empty response therefore yields a channel, even one unrelated to the
                    // search.
                    Iterator it3 = liveTvResponse.getItems().iterator();
                    while (it3.hasNext()) {
                        ChannelProgramme candidate = (ChannelProgramme) it3.next();
                        if (StringsKt.equals(candidate.getName(), mediaItem4.getName(), true)) {
                            channel = candidate;
                            break;
                        }
                    }
                    if (channel == null) {
                        channel = CollectionsKt.firstOrNull(liveTvResponse.getItems());
                    }
                }
                // Reached only when the response has no items.
                if (channel == null) {
                    searchActivity.getClass();
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(searchActivity, "Channel not found", (byte) 12));
                } else {
                    String streamUrl = AdapterHost.streamUrlOf(channel);
                    // A null or blank stream URL posts a message naming the channel instead of
                    // playing.
                    if (streamUrl != null && !StringsKt.isBlank(streamUrl)) {
                        List programmes = mediaItem4.getProgrammes();
                        EpgProgram firstProgramme;
                        String title;
                        // The title comes from the first programme's title. It falls back to the
                        // channel name when there are no programmes or the first programme has no
                        // title.
                        if (programmes == null || (firstProgramme = (EpgProgram) CollectionsKt.firstOrNull(programmes)) == null || (title = firstProgramme.getTitle()) == null) {
                            title = channel.getName();
                        }
                        String playlistId = channel.getPlaylistId();
                        // A null or blank playlist id on the channel is replaced by the captured
                        // id, which may itself be null.
                        if (playlistId == null || StringsKt.isBlank(playlistId)) {
                            playlistId = str10;
                        }
                        searchActivity.startActivity(UiHelper.createPlayerIntent(searchActivity, WorkUtils.buildPlaybackBundle(channel.getMediaId(), channel.getTmdbId(), "live-tv", channel.getName(), title, channel.getLogoPath(), streamUrl, channel.getHlsStreamUrl(), channel.getTsStreamUrl(), channel.getCategoryId(), playlistId, channel.getDomain()), false));
                    } else {
                        String message = "No stream URL available for " + channel.getName();
                        searchActivity.getClass();
                        new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(searchActivity, message, (byte) 12));
                    }
                }
                return unitObject;
            }
        }
    }

    /**
     * Builds kind 19. The search activity argument is not stored. recyclerView goes to the
     * secondary slot, which is the view that gets focus.
     */
    public ActionDispatcher2(View recyclerView, SearchActivity searchActivity, View channelRecycler, View rootLayout) {
        this.kind = (byte) 19;
        this.secondary = recyclerView;
        this.primary = channelRecycler;
        this.tertiary = rootLayout;
    }

    /**
     * General constructor. Its arguments fill secondary, primary and tertiary in that order, and
     * they must have the types the branch for b casts them to.
     */
    public ActionDispatcher2(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.secondary = obj;
        this.primary = obj2;
        this.tertiary = obj3;
    }

    /**
     * Builds kind 2, with the dialog, the channel and the activity whose playProgram is called.
     */
    public ActionDispatcher2(Dialog dialog, ChannelProgramme channelProgramme, ActiveMediaActivity activity) {
        this.kind = (byte) 2;
        this.primary = dialog;
        this.tertiary = channelProgramme;
        this.secondary = activity;
    }

    /**
     * Builds kind 3. The ProviderOption supplies the programme and channel that the reminder is
     * built from.
     */
    public ActionDispatcher2(Dialog dialog, ActiveMediaActivity activity, ProviderOption providerOption) {
        this.kind = (byte) 3;
        this.primary = dialog;
        this.secondary = activity;
        this.tertiary = providerOption;
    }
}
