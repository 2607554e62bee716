/*
 * Turns a button click into one of several dialog or screen actions, chosen by the kind byte fixed
 * at construction. Each constructor stores four context objects in fixed slots, and onClick casts
 * them back to the types its branch expects before acting. The actions are checking sign-in state
 * and launching a favorites coroutine in the activity's lifecycle scope, switching a league tab,
 * posting a favorite team, opening the cast detail screen, or toggling a league's featured flag.
 * Most branches dismiss the dialog they were given before doing their work, and all fields are
 * final, so a listener always repeats the same action.
 */
package unnamed;

import app.fenvarex.player.domain.model.BookmarkRef;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.fenvarex.player.CastDetailActivity;
import app.fenvarex.player.CollectionItem;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener3 implements View.OnClickListener {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final byte kind;

    /**
     * Generic constructor usable for any kind. The second argument goes to third and the third
     * argument to second, so callers pass values in the order first, third, second, fourth; for
     * kind 11 that means dialog, league entry, activity, callback.
     */
    public ActionClickListener3(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
        this.fourth = obj4;
    }

    /**
     * Builds a kind 8 listener from the dialog to close, the activity that starts the cast screen,
     * the cast id (null allowed) and the cast name.
     */
    public ActionClickListener3(AlertDialog alertDialog, android.app.Activity activity, Integer num, String str) {
        this.kind = 8;
        this.first = alertDialog;
        this.third = activity;
        this.fourth = num;
        this.second = str;
    }

    /**
     * Builds a kind 1 listener for saving a collection as a favorite; that branch dismisses the
     * dialog on every path.
     */
    public ActionClickListener3(Activity activity, AlertDialog alertDialog, BookmarkRef favoriteKey, CollectionItem collectionItem) {
        this.kind = 1;
        this.first = activity;
        this.second = alertDialog;
        this.third = favoriteKey;
        this.fourth = collectionItem;
    }

    @Override
    public final void onClick(View v) {
        final byte kind = this.kind;
        String str2 = null;
        Object third = this.third;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // The app creates kinds 0, 1, 4, 8 and 11; the others stand in the
        // left-out ActionClickListener3Roles. A mismatched kind fails with ClassCastException.
        switch (kind) {
            // Kind 0 refuses to save when getNoAuth() is true; otherwise it takes the first
            // playlist's id and starts FavoriteStatusLoader with the bookmark, string, integer and
            // that id.
            case 0:
                final CastDetailActivity castDetailActivity = (CastDetailActivity) first;
                BookmarkRef favoriteKey = (BookmarkRef) third;
                String str = (String) second;
                Integer num = (Integer) fourth;
                final int i = CastDetailActivity.INITIAL_VALUE;
                final BookmarkRef favoriteKey2 = favoriteKey;
                Integer num2 = num;
                final String str3 = str;
                if (AppPreferences.getNoAuth()) {
                    Looper mainLooper = Looper.getMainLooper();
                    // Posting through a main-looper Handler queues the message runnable to run
                    // after this click handler returns, not inline.
                    new Handler(mainLooper).post(new DispatchRunnable3(castDetailActivity, "Sign in to save favorites", (byte) 12));
                } else {
                    final List playlists = AppPreferences.getPlaylists();
                    app.fenvarex.player.Playlist appSettings;
                    // A null playlist list and a null result from firstOrNull both leave the settings
                    // null. A missing id becomes "", so the loader always gets a non-null string.
                    if (playlists == null || (appSettings = (app.fenvarex.player.Playlist) CollectionsKt.firstOrNull(playlists)) == null) {
                        appSettings = null;
                    }
                    String str4 = null;
                    if (appSettings != null) {
                        str4 = appSettings.getId();
                    }
                    if (str4 == null) {
                        str4 = "";
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(castDetailActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteStatusLoader(favoriteKey2, str3, num2, str4, castDetailActivity, null));
                }
                return;
            // Kind 1 requires both getLoggedIn() true and getNoAuth() false; if either check fails
            // it posts the sign-in message and closes the dialog without saving.
            case 1:
                Activity activity = (Activity) first;
                AlertDialog alertDialog = (AlertDialog) second;
                BookmarkRef favoriteKey3 = (BookmarkRef) third;
                CollectionItem collectionItem = (CollectionItem) fourth;
                if (!AppPreferences.getLoggedIn() || AppPreferences.getNoAuth()) {
                    Looper mainLooper2 = Looper.getMainLooper();
                    new Handler(mainLooper2).post(new DispatchRunnable3(activity, "Sign in to save collections to your favorites", (byte) 12));
                    alertDialog.dismiss();
                    return;
                }
                final List playlists2 = AppPreferences.getPlaylists();
                app.fenvarex.player.Playlist appSettings2;
                if (playlists2 == null || (appSettings2 = (app.fenvarex.player.Playlist) CollectionsKt.firstOrNull(playlists2)) == null) {
                    appSettings2 = null;
                }
                String d = appSettings2 == null ? null : appSettings2.getId();
                if (d == null) {
                    d = "";
                }
                // The dialog closes before the coroutine is launched, so it is already gone while
                // the save runs.
                alertDialog.dismiss();
                LifecycleOwner lifecycleOwner;
                if (activity instanceof LifecycleOwner) {
                    lifecycleOwner = (LifecycleOwner) activity;
                } else {
                    lifecycleOwner = null;
                }
                // An activity that is not a LifecycleOwner gets nothing done beyond closing the dialog.
                if (lifecycleOwner != null) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionCoroutine3(favoriteKey3, collectionItem, d, activity, (byte) 0));
                }
                return;
            // Kind 4: the map links each tab TextView to its LeagueTab; a click on an unmapped
            // view selects nothing, but tab colors are refreshed either way.
            case 4:
                Map map = (Map) first;
                TextView textView = (TextView) third;
                LeagueDetailPresenter leagueDetailPresenter = (LeagueDetailPresenter) second;
                List list = (List) fourth;
                LeagueTab leagueTab = (LeagueTab) map.get(textView);
                if (leagueTab != null) {
                    leagueDetailPresenter.selectTab(leagueTab);
                }
                LeagueDetailPresenter.refreshTabColors(list, map, leagueDetailPresenter);
                return;
            // Kinds 6 and 7 run the same steps: close the dialog, then hand the activity, payload
            // and PlayerDataSource callback to AnalyticsClient.postFavoriteTeam.
            case 6:
                final AlertDialog alertDialog2 = (AlertDialog) first;
                final Activity activity2 = (Activity) third;
                final ItemPayload itemPayload = (ItemPayload) second;
                final PlayerDataSource callback = (PlayerDataSource) fourth;
                alertDialog2.dismiss();
                AnalyticsClient.postFavoriteTeam(activity2, itemPayload, callback);
                return;
            case 7:
                final AlertDialog alertDialog3 = (AlertDialog) first;
                final Activity activity3 = (Activity) third;
                final ItemPayload itemPayload2 = (ItemPayload) second;
                final PlayerDataSource callback2 = (PlayerDataSource) fourth;
                alertDialog3.dismiss();
                AnalyticsClient.postFavoriteTeam(activity3, itemPayload2, callback2);
                return;
            // Kind 8 closes the dialog and opens CastDetailActivity; a null cast id is sent as
            // castId -1, and the name is passed as is, possibly null.
            case 8:
                Dialog dialog = (AlertDialog) first;
                Activity activity4 = (Activity) third;
                Integer num3 = (Integer) fourth;
                String str12 = (String) second;
                dialog.dismiss();
                Intent intent2 = new Intent(activity4, CastDetailActivity.class);
                int intValue = num3 != null ? num3.intValue() : -1;
                intent2.putExtra("castId", intValue);
                intent2.putExtra("castName", str12);
                activity4.startActivity(intent2);
                return;
            // Kind 11 toggles the league's featured flag. Removal ignores setFeatured's result,
            // showing the removed toast and calling onChanged every time. Adding calls onChanged
            // only when setFeatured returns true, so the caller refreshes only after an accepted
            // add.
            case 11:
                Dialog dialog2 = (AlertDialog) first;
                FavoriteFightingLeague leagueEntry = (FavoriteFightingLeague) third;
                Activity activity5 = (Activity) second;
                Function0 onChanged = (Function0) fourth;
                dialog2.dismiss();
                if (leagueEntry.getFeatured()) {
                    String a = leagueEntry.getCategoryKey();
                    Type LEAGUE_LIST_TYPE3 = FavoriteLeagues.LEAGUE_LIST_TYPE;
                    FavoriteLeagues.setFeatured(activity5, a, leagueEntry, false);
                    Toast.makeText(activity5, "Removed from featured", 0).show();
                    onChanged.invoke();
                    return;
                }
                String categoryKey = leagueEntry.getCategoryKey();
                Type LEAGUE_LIST_TYPE2 = FavoriteLeagues.LEAGUE_LIST_TYPE;
                if (FavoriteLeagues.setFeatured(activity5, categoryKey, leagueEntry, true)) {
                    Toast.makeText(activity5, "Added to featured", 0).show();
                    onChanged.invoke();
                    return;
                } else {
                    // A false result from setFeatured when adding is reported to the user as the
                    // featured list being full.
                    Toast.makeText(activity5, "Featured list is full (max 5)", 0).show();
                    return;
                }
        }
    }
}
