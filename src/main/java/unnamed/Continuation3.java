/*
 * Adapts several bound function references to `Function1`, with `kind` selecting the body and
 * `receiver` supplying the bound object. The default branch and kind 11 show a weather result on a
 * widget. Kind 2 handles a server reply about the favourites sort order and reconciles it with any
 * sort change still pending locally. Kind 6 builds a label for a standings table, and kinds 8–10
 * test whether a competition is a favourite league. Kind 3 wraps a carousel index, and kind 1
 * routes a navigation-drawer selection to the matching screen.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;


import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ArcadeActivity;
import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.NavItem;
import app.fenvarex.player.LoginActivity;
import app.fenvarex.player.SearchActivity;
import app.fenvarex.player.SettingsActivity;
import app.fenvarex.player.SportsSplashActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.WeatherWidgetView;
import app.fenvarex.player.weather.WeatherResult;
import app.fenvarex.player.ui.media.MediaBrowseActivity;
import app.fenvarex.player.ui.sports.category.SportsCategoryActivity;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

public class Continuation3 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
   /**
    * Selects the body in `invoke`; the receiver is cast to a kind-specific type, so a mismatched
    * kind and receiver fails with a `ClassCastException`.
    */
   public final byte kind;

   public Continuation3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
      super(arity, receiver, owner, name, signature, flags);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object object) {
      switch(this.kind) {
      default: {
         WeatherResult report = (WeatherResult) object;
         // `getClass()` acts as a null check here and throws a `NullPointerException` for a null
         // argument, as in the other branches.
         report.getClass();
         WeatherWidgetView weatherWidgetView = (WeatherWidgetView) this.receiver;
         weatherWidgetView.showWeather(report);
         return kotlin.Unit.INSTANCE;
      }
      case 2: {
         OptionRevision optionRevision = (OptionRevision) object;
         optionRevision.getClass();
         BookmarkSortSync sync = (BookmarkSortSync) this.receiver;
         // Clears the request-in-progress flags before deciding what to do with the reply.
         sync.inFlight = false;
         sync.pendingFlag = false;
         Long requestId = sync.requestId;
         // A locally pending sort is kept only while its request id is still the current
         // unconfirmed one; once it is no longer current, the pending layout, its id and its retry
         // count are dropped.
         if (requestId != null && !SequenceTracker.isCurrentUnconfirmed(requestId)) {
            sync.sortLayout = null;
            sync.requestId = null;
            sync.retryCount = 0;
         }

         // A null conversion means the server's value cannot be used as a sort layout.
         Callback4 nextSort = BookmarkSortSync.toSortLayout(optionRevision);
         Callback4 lastSort;
         if (nextSort == null) {
            sync.currentSort = null;
            // When the server value is unusable and a local change was pending, that change is
            // discarded and reported through `onFailure`; waiters then receive the locally saved
            // option instead.
            if (sync.sortLayout != null) {
               sync.sortLayout = null;
               sync.requestId = null;
               sync.onFailure.invoke("Invalid Favorites sort preference returned by server");
            }

            lastSort = WatchlistSort.loadSortOption();
         } else {
            sync.enabled = true;
            sync.currentSort = optionRevision;
            // The server value is saved and announced only when no local change is pending;
            // otherwise the pending layout wins and is what the waiters receive.
            if (sync.sortLayout == null) {
               WatchlistSort.saveSortOption(nextSort);
               sync.onSuccess.invoke(nextSort);
            }

            Callback4 pendingSort = sync.sortLayout;
            if (pendingSort != null) {
               nextSort = pendingSort;
            }

            lastSort = nextSort;
         }

         ArrayList callbacks = sync.pendingCallbacks;
         // The waiter list is copied and then cleared before any callback runs, so callbacks that
         // register new waiters during the loop leave them queued for the next reply.
         Iterable snapshot = CollectionsKt.toList(callbacks);
         callbacks.clear();
         for (kotlin.jvm.functions.Function1 callback : (Iterable<kotlin.jvm.functions.Function1>) snapshot) {
            callback.invoke(lastSort);
         }

         // Called only after the flags, the pending layout and the waiters have been settled for
         // this reply.
         sync.sync();
         return kotlin.Unit.INSTANCE;
      }
      case 6: {
         List standings = (List) object;
         standings.getClass();
         ((LeagueDetailActivity) this.receiver).getClass();
         // Highest number of games played (wins + losses + draws) in the table
         Integer maxPlayed = null;
         Iterator iterator = standings.iterator();
         while (iterator.hasNext()) {
            SportsStanding standing = (SportsStanding) iterator.next();
            Integer win = standing.getWin();
            Integer loss = standing.getLoss();
            Integer draw = standing.getDraw();
            // Missing counts count as 0; for example, win 10, loss null and draw 2 give 12.
            Integer played = (win != null ? win.intValue() : 0)
                  + (loss != null ? loss.intValue() : 0)
                  + (draw != null ? draw.intValue() : 0);
            // The strict comparison keeps the first team that reaches the maximum; the first team
            // always sets the initial value.
            if (maxPlayed == null || maxPlayed.compareTo(played) < 0) {
               maxPlayed = played;
            }
         }

         // An empty table leaves `maxPlayed` null, which gives 0; a table where every count is 0
         // also gives 0.
         int gamesPlayed = maxPlayed != null ? maxPlayed.intValue() : 0;
         // The games-played label is used when any team has played; otherwise the label falls back
         // to the number of rows, e.g. an empty list yields the " clubs" form with 0.
         return gamesPlayed > 0
               ? RequestFactory.intPrefix(" GP", gamesPlayed)
               : RequestFactory.intPrefix(" clubs", standings.size());
      }
      case 8: {
         Competition competition = (Competition) object;
         competition.getClass();
         SportsCategoryActivity activity = (SportsCategoryActivity) this.receiver;
         activity.getClass();
         // Kinds 8, 9 and 10 run the same code: the favourites key combines the competition with
         // the activity's current `categoryKey`, and a Boolean is returned.
         String key = FavoriteLeagues.leagueKeyFor(competition, activity.categoryKey);
         return FavoriteLeagues.isFavoriteKey(activity, key);
      }
      case 9: {
         Competition competition = (Competition) object;
         competition.getClass();
         SportsCategoryActivity activity = (SportsCategoryActivity) this.receiver;
         activity.getClass();
         String key = FavoriteLeagues.leagueKeyFor(competition, activity.categoryKey);
         return FavoriteLeagues.isFavoriteKey(activity, key);
      }
      case 10: {
         Competition competition = (Competition) object;
         competition.getClass();
         SportsCategoryActivity activity = (SportsCategoryActivity) this.receiver;
         activity.getClass();
         String key = FavoriteLeagues.leagueKeyFor(competition, activity.categoryKey);
         return FavoriteLeagues.isFavoriteKey(activity, key);
      }
      case 11: {
         WeatherResult report = (WeatherResult) object;
         report.getClass();
         WeatherWidgetView weatherWidgetView = (WeatherWidgetView) this.receiver;
         weatherWidgetView.showWeather(report);
         return kotlin.Unit.INSTANCE;
      }
      case 3: {
         // The argument must be a `Number`; the wrapped index from the activity is returned as the
         // result.
         int index = ((Number) object).intValue();
         HomeActivity activity = (HomeActivity) this.receiver;
         return activity.wrapCarouselIndex(index);
      }
      case 1: {
         NavItem item = (NavItem) object;
         item.getClass();
         BaseDrawerActivity activity = (BaseDrawerActivity) this.receiver;
         activity.getClass();
         String label = item.getLabel();
         // Labels are matched exactly and case-sensitively; any label not listed falls to the
         // toast branch below.
         switch(label) {
         case "Series": {
            Intent intent = new Intent(activity, MediaBrowseActivity.class);
            intent.putExtra("media_type", "SERIES");
            activity.launchWithoutTransition(intent);
            break;
         }
         case "Movies": {
            Intent intent = new Intent(activity, MediaBrowseActivity.class);
            intent.putExtra("media_type", "MOVIES");
            activity.launchWithoutTransition(intent);
            break;
         }
         case "Home":
            // On the Home or Settings screen itself, choosing that item only closes the drawer
            // instead of starting a new copy.
            if (activity instanceof HomeActivity) {
               activity.setDrawerOpen(false);
            } else {
               Intent intent = new Intent(activity, HomeActivity.class);
               intent.addFlags(603979776);
               activity.launchWithoutTransition(intent);
            }
            break;
         case "Log In":
            activity.launchWithoutTransition(new Intent(activity, LoginActivity.class));
            break;
         case "Exit":
            activity.confirmExit();
            break;
         case "Search":
            activity.launchWithoutTransition(new Intent(activity, SearchActivity.class));
            break;
         case "Arcade": {
            // Arcade opens only for a logged-in, premium user who is not in no-auth mode and not
            // on an Android TV device; in every other case the drawer is refreshed.
            boolean loggedIn = AppPreferences.getLoggedIn();
            boolean noAuth = AppPreferences.getNoAuth();
            boolean premium = AppPreferences.getHasPremium();
            boolean tv = app.fenvarex.player.CommonUtilsKt.isAndroidTVOf(activity);
            if (loggedIn && !noAuth && premium && !tv) {
               activity.launchWithoutTransition(new Intent(activity, ArcadeActivity.class));
            } else {
               activity.refreshNavigation();
            }
            break;
         }
         case "Favorites":
            activity.launchWithoutTransition(new Intent(activity, WatchlistActivity.class));
            break;
         case "Live TV":
            activity.launchWithoutTransition(new Intent(activity, ActiveMediaActivity.class));
            break;
         case "Settings":
            if (activity instanceof SettingsActivity) {
               activity.setDrawerOpen(false);
            } else {
               activity.launchWithoutTransition(new Intent(activity, SettingsActivity.class));
            }
            break;
         case "Sports":
            // Without premium, a dialog is shown instead of any screen; with premium, `isReady`
            // chooses between the sports home screen and the splash screen.
            if (AppPreferences.getHasPremium()) {
               if (AppPreferences.isReady) {
                  activity.launchWithoutTransition(new Intent(activity, SportsHomeActivity.class));
               } else {
                  activity.launchWithoutTransition(new Intent(activity, SportsSplashActivity.class));
               }
            } else {
               app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(activity);
            }
            break;
         default: {
            // The toast is posted through a `Handler` on the main looper, so it runs on the UI
            // thread whichever thread called `invoke`.
            String message = "Selected: ".concat(label);
            Looper mainLooper = Looper.getMainLooper();
            new Handler(mainLooper).post(new ToastRunnable(activity, message, (byte) 12));
            break;
         }
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
