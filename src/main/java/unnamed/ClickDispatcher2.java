/*
 * Routes clicks from many screens through one listener: each instance holds a kind byte and up to
 * three captured objects, and onClick switches on the kind, casts the objects to the types that
 * branch expects, and runs one UI action. Those actions cancel or set programme reminders, open
 * collection, search result, streaming provider or league detail screens, update pill, plan or
 * settings selections, and save a weather postal code. The fields are final and are set once by
 * the constructors, so a listener always does the same thing for the same captured objects.
 * Callers must pair each kind with objects of the right types in the right slots, or the casts
 * throw ClassCastException on click. Any kind with no case of its own falls to the default branch,
 * which expects an EditText, a WeatherWidgetView and an AlertDialog.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import app.fenvarex.player.MediaCollection;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import app.fenvarex.player.EpgProgram;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.CastMember;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.MovieItemActivity;
import app.fenvarex.player.R;
import app.fenvarex.player.Playlist;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SearchHistoryEntry;
import app.fenvarex.player.SeriesItemActivity;
import app.fenvarex.player.StreamingProvidersActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.ui.collections.CollectionDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;


import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the onClick branch; kinds without a case run the default branch.
     */
    public final byte kind;
    /**
     * The meaning and type of first, second and third depend entirely on kind; a branch may use
     * them in any order, so look at the branch before reusing a slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the reminder-row variant (kind 2); the holder goes into second and the entry into
     * third, the reverse of the parameter order, because case 2 casts them that way.
     */
    public ClickDispatcher2(ReminderAdapter adapter, ProgramEntry2 entry, ReminderViewHolder holder) {
        kind = 2;
        this.first = adapter;
        this.third = entry;
        this.second = holder;
    }

    @Override
    public final void onClick(View view) {
        // Fields are copied to locals once so every branch reads the same snapshot of the captured
        // objects.
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Cancels an existing reminder: the dialog closes first, then the scheduled alarm, the
            // stored record and the remote copy are all removed using the same programme id.
            case 0:
                Dialog dialog = (Dialog) first;
                ActiveMediaActivity activeMediaActivity = (ActiveMediaActivity) second;
                int defaultFlags = ActiveMediaActivity.DEFAULT_FLAGS;
                dialog.dismiss();
                ProgramEntry2 programEntry2 = (ProgramEntry2) third;
                Call call = ReminderScheduler.pendingRequest;
                ReminderScheduler.cancelReminder(activeMediaActivity, programEntry2.getId());
                SharedPreferences sharedPreferences = AppPreferences.preferences;
                AppPreferences.removeProgramReminder(programEntry2.getId());
                ReminderScheduler.removeRemoteReminder(activeMediaActivity, programEntry2.getId());
                RequestFactory.postToHandler(activeMediaActivity, "Reminder cancelled", new Handler(Looper.getMainLooper()));
                // The visible list is rebuilt only when the user is looking at the reminders
                // category, but the category list is reloaded in every case so its contents stay
                // current.
                if (Intrinsics.areEqual(activeMediaActivity.selectedCategoryId, "reminders")) {
                    activeMediaActivity.showReminders();
                }
                activeMediaActivity.reloadCategories();
                return;
            // Creates a reminder for the chosen channel and programme after closing the picker
            // dialog.
            case 1:
                Dialog dialog2 = (Dialog) first;
                ActiveMediaActivity activeMediaActivity2 = (ActiveMediaActivity) second;
                int defaultFlags2 = ActiveMediaActivity.DEFAULT_FLAGS;
                dialog2.dismiss();
                ProviderOption providerOption = (ProviderOption) third;
                final ChannelProgramme channelProgramme = providerOption.channel;
                final EpgProgram programme = providerOption.programme;
                // The reminder fires 30 seconds before the programme starts; for a start of
                // 1,000,000 ms the trigger is 970,000 ms, and if the clock already reads 970,000
                // or later the request is refused.
                long adjustedStartTime = programme.getStart() - TimeUnit.SECONDS.toMillis(30L);
                if (adjustedStartTime <= System.currentTimeMillis()) {
                    RequestFactory.postToHandler(activeMediaActivity2, "This program is starting too soon for a reminder", new Handler(Looper.getMainLooper()));
                } else {
                    // The id depends only on channel media id and start time, e.g. media 42
                    // starting at 5000 gives "reminder_42_5000", so adding the same programme
                    // twice yields the same id.
                    String reminderId = "reminder_" + channelProgramme.getMediaId() + "_" + programme.getStart();
                    // Fall back to the first saved playlist when no playlist is active
                    String playlistId = activeMediaActivity2.getActivePlaylistId();
                    // playlistId stays null when there is no active playlist and no saved playlist
                    // list or it is empty; the reminder is then stored without one.
                    if (playlistId == null) {
                        List playlists = AppPreferences.getPlaylists();
                        if (playlists != null) {
                            Playlist firstPlaylist = (Playlist) CollectionsKt.firstOrNull(playlists);
                            if (firstPlaylist != null) {
                                playlistId = firstPlaylist.getId();
                            }
                        }
                    }
                    // Copies channel and programme details into the stored entry, with the
                    // 30-second-early time as its trigger time.
                    final ProgramEntry2 newReminder = new ProgramEntry2(reminderId, channelProgramme.getMediaId(), channelProgramme.getName(), channelProgramme.getLogoPath(), programme.getTitle(), programme.getDescription(), programme.getBackdropPath(), programme.getStart(), programme.getStop(), adjustedStartTime, 0, channelProgramme.getStreamUrl(), channelProgramme.getHlsStreamUrl(), channelProgramme.getTsStreamUrl(), channelProgramme.getCategoryId(), channelProgramme.getEpgChannelId(), 0L, playlistId, 65536, null);
                    // A false result is treated as a duplicate and reported as "Reminder already
                    // exists" without scheduling anything.
                    if (AppPreferences.addProgramReminder(newReminder)) {
                        Call call2 = ReminderScheduler.pendingRequest;
                        // The record is saved before scheduling; if scheduling fails it is removed
                        // again so storage never keeps a reminder that will not fire.
                        if (ReminderScheduler.scheduleReminder(activeMediaActivity2, newReminder)) {
                            // The confirmation is posted to the main looper, then the categories
                            // reload and the reminder is also passed to createReminder only after
                            // local scheduling succeeded.
                            new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(activeMediaActivity2, "Reminder set for 30 seconds before", (byte) 12));
                            activeMediaActivity2.reloadCategories();
                            ReminderScheduler.createReminder(activeMediaActivity2, newReminder);
                            return;
                        }
                        AppPreferences.removeProgramReminder(newReminder.getId());
                        RequestFactory.postToHandler(activeMediaActivity2, "Failed to schedule reminder", new Handler(Looper.getMainLooper()));
                        return;
                    }
                    RequestFactory.postToHandler(activeMediaActivity2, "Reminder already exists", new Handler(Looper.getMainLooper()));
                    return;
                }
                return;
            // Forwards the entry and the holder's position at click time, not at bind time, so the
            // adapter's callback sees the row's current index.
            case 2:
                ((ReminderAdapter) first).clickListener.invoke((ProgramEntry2) third, ((ReminderViewHolder) second).getPosition());
                return;
            // Closes the dialog and opens the collection screen for the chosen item through the
            // shared intent helper.
            case 4:
                AlertDialog alertDialog = (AlertDialog) first;
                Activity activity = (Activity) second;
                CollectionItem collectionItem = (CollectionItem) third;
                alertDialog.dismiss();
                int defaultIndex = CollectionDetailActivity.DEFAULT_INDEX;
                activity.startActivity(ViewDragCallback.createCollectionIntent(activity, collectionItem.id, collectionItem.name, collectionItem.backdropPath));
                return;
            // Opens a collection from a summary; the dialog is always dismissed, but nothing opens
            // when the summary or its id is null.
            case 6:
                AlertDialog alertDialog2 = (AlertDialog) first;
                MediaCollection movieSummary = (MediaCollection) second;
                HomeActivity homeActivity = (HomeActivity) third;
                WeakReference homeInstance = HomeActivity.instance;
                alertDialog2.dismiss();
                if (movieSummary != null) {
                    Integer id = movieSummary.getId();
                    if (id != null) {
                        int intValue = id.intValue();
                        String name = movieSummary.getName();
                        // A missing name becomes an empty string and a missing backdrop falls back
                        // to the poster path, which may itself be null.
                        if (name == null) {
                            name = "";
                        }
                        String backdropPath = movieSummary.getBackdropPath();
                        if (backdropPath == null) {
                            backdropPath = movieSummary.getPosterPath();
                        }
                        Intent intent2 = new Intent(homeActivity, (Class<?>) CollectionDetailActivity.class);
                        intent2.putExtra("backdrop_path", backdropPath);
                        intent2.putExtra("collection_id", intValue);
                        intent2.putExtra("collection_name", name);
                        homeActivity.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            // Same collection navigation as kind 6, but the collection comes from a media item and
            // the intent is built by the shared helper.
            case 9:
                AlertDialog alertDialog3 = (AlertDialog) first;
                MediaItem mediaItem = (MediaItem) second;
                Activity activity2 = (Activity) third;
                alertDialog3.dismiss();
                MediaCollection collection = mediaItem.getCollection();
                if (collection != null) {
                    Integer collectionId = collection.getId();
                    if (collectionId != null) {
                        int intValue2 = collectionId.intValue();
                        int defaultIndex2 = CollectionDetailActivity.DEFAULT_INDEX;
                        String name2 = collection.getName();
                        if (name2 == null) {
                            name2 = "";
                        }
                        String backdropPath2 = collection.getBackdropPath();
                        if (backdropPath2 == null) {
                            backdropPath2 = collection.getPosterPath();
                        }
                        activity2.startActivity(ViewDragCallback.createCollectionIntent(activity2, intValue2, name2, backdropPath2));
                        return;
                    }
                    return;
                }
                return;
            // Marks the MotoGP pill selected within the given pill list, then tells the callback
            // that the MotoGP class was chosen.
            case 11:
                ViewMotogpClassPillsBinding requestBuilder3 = (ViewMotogpClassPillsBinding) first;
                ValueTransform valueTransform = (ValueTransform) second;
                UiHelper.updateSelection((List) third, requestBuilder3.pillMotogp);
                valueTransform.invoke(app.fenvarex.player.ui.sports.leaguedetail.MotogpLeagueUi.MotogpClass.MOTOGP);
                return;
            // Applies the chosen plan first; the follow-up UI task is queued on the primary button
            // so it runs after this click handler returns.
            case 18:
                PurchaseOptionsController purchaseOptionsController = (PurchaseOptionsController) first;
                PlanInfo planInfo = (PlanInfo) second;
                PremiumDialogHolder premiumDialogHolder = (PremiumDialogHolder) third;
                purchaseOptionsController.selectPlan(planInfo);
                premiumDialogHolder.primaryButton.post(new UiTaskRunnable(purchaseOptionsController, premiumDialogHolder, (byte) 2));
                return;
            // Opens a search history entry after closing its dialog, picking a screen from the
            // entry's media type.
            case 20:
                AlertDialog alertDialog5 = (AlertDialog) first;
                SearchActivity searchActivity = (SearchActivity) second;
                SearchHistoryEntry searchResult = (SearchHistoryEntry) third;
                int searchDefaultIndex = SearchActivity.DEFAULT_INDEX;
                alertDialog5.dismiss();
                Integer mediaId = searchResult.getMediaId();
                // Each id falls back to the other, so a media id of null with a TMDB id of 550
                // gives 550 for both; only when both are null does the click do nothing.
                if (mediaId == null && (mediaId = searchResult.getTmdbId()) == null) {
                    return;
                }
                int intValue3 = mediaId.intValue();
                Integer tmdbId = searchResult.getTmdbId();
                if (tmdbId == null && (tmdbId = searchResult.getMediaId()) == null) {
                    return;
                }
                int intValue4 = tmdbId.intValue();
                String mediaType = searchResult.getMediaType();
                Locale locale = Locale.ROOT;
                // Locale.ROOT keeps the lowercase result the same on every device locale, so type
                // comparisons do not depend on language settings.
                String lowerCase = mediaType.toLowerCase(locale);
                // Movies and series need premium unless the no-auth flag is set; live TV and other
                // types skip this check.
                if (CollectionsKt.listOf(new String[]{"movie", "tv"}).contains(lowerCase) && !AppPreferences.getHasPremium() && !AppPreferences.getNoAuth()) {
                    app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(searchActivity);
                    return;
                }
                String lowerCase2 = searchResult.getMediaType().toLowerCase(locale);
                // Each hash branch is confirmed with equals, so a type whose hash matches but
                // whose text differs, or any unlisted type, falls through and does nothing.
                int hashCode = lowerCase2.hashCode();
                if (hashCode != 3714) {
                    if (hashCode != 104087344) {
                        if (hashCode == 184241923 && lowerCase2.equals("live-tv")) {
                            String streamUrl = searchResult.getStreamUrl();
                            // A non-blank stream URL plays directly; otherwise the live TV screen
                            // opens with only the media id.
                            if (streamUrl != null && !StringsKt.isBlank(streamUrl)) {
                                String title = searchResult.getTitle();
                                String displayTitle = searchResult.getProgrammeTitle();
                                // The display title prefers the programme title and uses the
                                // channel title when the programme title is null or blank.
                                if (displayTitle != null) {
                                    if (StringsKt.isBlank(displayTitle)) {
                                        displayTitle = null;
                                    }
                                    if (displayTitle == null) {
                                        displayTitle = searchResult.getTitle();
                                    }
                                } else {
                                    displayTitle = searchResult.getTitle();
                                }
                                searchActivity.startActivity(UiHelper.createPlayerIntent(searchActivity, WorkUtils.buildPlaybackBundle(intValue3, intValue4, "live-tv", title, displayTitle, searchResult.getLogoPath(), searchResult.getStreamUrl(), null, null, null, null, null), false));
                                return;
                            }
                            Intent intent4 = new Intent(searchActivity, (Class<?>) ActiveMediaActivity.class);
                            intent4.putExtra("mediaId", intValue3);
                            searchActivity.startActivity(intent4);
                            return;
                        }
                        return;
                    } else if (lowerCase2.equals("movie")) {
                        Intent intent5 = new Intent(searchActivity, (Class<?>) MovieItemActivity.class);
                        intent5.putExtra("mediaId", intValue3);
                        intent5.putExtra("tmdbId", intValue4);
                        WorkUtils.putPlaylistId(intent5, searchResult.getPlaylistId());
                        searchActivity.startActivity(intent5);
                    }
                    return;
                } else if (lowerCase2.equals("tv")) {
                    Intent seriesIntent = new Intent(searchActivity, (Class<?>) SeriesItemActivity.class);
                    seriesIntent.putExtra("mediaId", intValue3);
                    seriesIntent.putExtra("tmdbId", intValue4);
                    WorkUtils.putPlaylistId(seriesIntent, searchResult.getPlaylistId());
                    searchActivity.startActivity(seriesIntent);
                }
                return;
            // Records a playback event for the movie, then refreshes through the captured
            // refresher.
            case 14: {
                MovieItemActivity movieItemActivity = (MovieItemActivity) first;
                MediaItem mediaItem2 = (MediaItem) second;
                GameRefresher gameRefresher = (GameRefresher) third;
                int emptyState = MovieItemActivity.EMPTY_STATE;
                AnalyticsClient.recordPlayback(movieItemActivity, String.valueOf(mediaItem2.getMediaId()), "movie", mediaItem2.getPlaylistId(), mediaItem2.getTmdbId(), (Integer) null, (Integer) null);
                gameRefresher.refresh();
                return;
            }
            // With a null or empty provider list only a "Not Available" message is shown.
            case 15: {
                List list = (List) first;
                MovieItemActivity movieItemActivity2 = (MovieItemActivity) second;
                MediaItem mediaItem3 = (MediaItem) third;
                int emptyState2 = MovieItemActivity.EMPTY_STATE;
                if (list == null || list.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(movieItemActivity2, "Not Available", (byte) 12));
                    return;
                }
                Intent intent3 = new Intent(movieItemActivity2, (Class<?>) StreamingProvidersActivity.class);
                intent3.putExtra("streamTitle", mediaItem3.getName());
                intent3.putExtra("streamLogoPath", mediaItem3.getLogoPath());
                // The list is copied into a new ArrayList so the Serializable overload of putExtra
                // applies whatever List implementation was captured.
                intent3.putExtra("streamingProviders", new ArrayList(list));
                movieItemActivity2.startActivity(intent3);
                return;
            }
            // Same provider flow as kind 15, launched from the series screen.
            case 22:
                List list2 = (List) first;
                SeriesItemActivity seriesItemActivity = (SeriesItemActivity) second;
                MediaItem mediaItem4 = (MediaItem) third;
                int none = SeriesItemActivity.NONE;
                if (list2 == null || list2.isEmpty()) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable3(seriesItemActivity, "Not Available", (byte) 12));
                    return;
                }
                Intent intent6 = new Intent(seriesItemActivity, (Class<?>) StreamingProvidersActivity.class);
                intent6.putExtra("streamTitle", mediaItem4.getName());
                intent6.putExtra("streamLogoPath", mediaItem4.getLogoPath());
                intent6.putExtra("streamingProviders", new ArrayList(list2));
                seriesItemActivity.startActivity(intent6);
                return;
            // Handles a settings row click in one of three ways depending on the item's flags,
            // checked in this order.
            case 23:
                SettingsItem settingsItem = (SettingsItem) first;
                SettingsRowViewHolder settingsRowViewHolder = (SettingsRowViewHolder) second;
                SettingsAdapter settingsAdapter = (SettingsAdapter) third;
                SettingsCallback2 settingsCallback = settingsAdapter.listener;
                // Selectable rows flip their expanded flag, mirror it on the toggle and notify the
                // listener with the updated item.
                if (settingsItem.isSelectable) {
                    boolean expanded = !settingsItem.isExpanded;
                    settingsItem.isExpanded = expanded;
                    settingsRowViewHolder.toggle.setChecked(expanded);
                    settingsCallback.invoke(settingsItem);
                    return;
                } else if (settingsItem.isLocked) {
                    ArrayList items = settingsAdapter.items;
                    ArrayList lockedItems = new ArrayList();
                    for (Object item : items) {
                        if (((SettingsItem) item).isLocked) {
                            lockedItems.add(item);
                        }
                    }
                    Iterator it = lockedItems.iterator();
                    while (it.hasNext()) {
                        ((SettingsItem) it.next()).isChecked = false;
                    }
                    settingsItem.isChecked = true;
                    settingsAdapter.notifyDataSetChanged();
                    return;
                } else {
                    settingsCallback.invoke(settingsItem);
                    return;
                }
            // Opens league detail after closing the dialog; a null logo or country is sent as an
            // empty string so these extras are always present as strings.
            case 24:
                AlertDialog alertDialog6 = (AlertDialog) first;
                Activity activity4 = (Activity) second;
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) third;
                alertDialog6.dismiss();
                Intent intent7 = new Intent(activity4, LeagueDetailActivity.class);
                Type leagueListType2 = FavoriteLeagues.LEAGUE_LIST_TYPE;
                intent7.putExtra("sport", FavoriteLeagues.resolveDisplayName(leagueEntry));
                intent7.putExtra("leagueId", leagueEntry.getLeagueId());
                intent7.putExtra("leagueName", leagueEntry.getName());
                String logoUrl2 = leagueEntry.getLogoUrl();
                if (logoUrl2 == null) {
                    logoUrl2 = "";
                }
                intent7.putExtra("leagueLogo", logoUrl2);
                String country2 = leagueEntry.getCountry();
                if (country2 == null) {
                    country2 = "";
                }
                intent7.putExtra("leagueCountry", country2);
                intent7.putExtra("categoryKey", leagueEntry.getCategoryKey());
                activity4.startActivity(intent7);
                return;
            // Closes the dialog and passes the league to the callback only when one was supplied.
            case 25:
                AlertDialog alertDialog7 = (AlertDialog) first;
                ValueTransform valueTransform2 = (ValueTransform) second;
                FavoriteFightingLeague leagueEntry2 = (FavoriteFightingLeague) third;
                alertDialog7.dismiss();
                if (valueTransform2 != null) {
                    valueTransform2.invoke(leagueEntry2);
                    return;
                }
                return;
            // Reads the postal code field and uppercases it with Locale.US, so "sw1a" becomes
            // "SW1A".
            default:
                EditText editText = (EditText) first;
                WeatherWidgetView weatherWidgetView = (WeatherWidgetView) second;
                AlertDialog alertDialog8 = (AlertDialog) third;
                Locale locale2 = Locale.US;
                String upperCaseIn = CommonUtils2.toUpperCaseIn(locale2, UrlJoiner.readInput(editText), locale2);
                // An empty code only closes the dialog; otherwise it is saved as last_zip with
                // apply, which writes asynchronously, and weather is fetched for it.
                if (upperCaseIn.length() > 0) {
                    SharedPreferences.Editor editor = weatherWidgetView.prefs.edit();
                    editor.putString("last_zip", upperCaseIn);
                    editor.apply();
                    weatherWidgetView.fetchWeather(upperCaseIn);
                }
                alertDialog8.dismiss();
                return;
        }
    }

    /**
     * General constructor for all other kinds; it does not check that the objects match what that
     * kind's branch casts them to.
     */
    public ClickDispatcher2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
