/*
 * Loads one page of live TV channels into the activity's EPG list, in two stages run by this same
 * class. Mode 0 takes the server response, requests the bookmarks endpoint with OkHttp and hands
 * the page's items on to a mode 1 copy of itself. It passes them through the request's callback,
 * or straight to the error callback when there is no internet or the URL cannot be built. Mode 1
 * appends the items to the activity's channel list, then either sorts and builds the grid for page
 * 1 or submits a fresh snapshot to the existing adapter. Both stages stop early when the
 * repository cache no longer holds the filter item for the activity's pending call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The mode byte picks the stage; filter, label and index are copied unchanged from the mode 0
 * instance into the mode 1 instance it creates.
 */
public final class BookmarkLoadAction implements ValueTransform {
   public final int index;
   public final byte mode;
   public final ActiveMediaItem filter;
   public final String label;
   public final ActiveMediaActivity activity;

   public BookmarkLoadAction(ActiveMediaItem filter, ActiveMediaActivity activity, String label, int index, byte mode) {
      this.mode = mode;
      this.filter = filter;
      this.activity = activity;
      this.index = index;
      this.label = label;
   }

   /**
    * Mode 0 expects a LiveTvResponse and any other mode a List of channels; a value of the wrong
    * type fails with ClassCastException. Every path returns the shared unit instance.
    */
   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      FocusRunnable3 commitCallback = null;
      HttpUrl parsed = null;
      switch (mode) {
         case 0: {
            UnitObject unit = UnitObject.INSTANCE;
            LiveTvResponse response = (LiveTvResponse)value;
            int flags = ActiveMediaActivity.DEFAULT_FLAGS;
            ActiveMediaItem item = this.filter;
            final ActiveMediaActivity activity = this.activity;
            // A null filter skips the staleness check; otherwise a page whose item is no longer
            // cached against the pending call is dropped without touching the UI.
            if (item != null) {
               ActiveMediaRepository repository = activity.getStateHolder();
               Call pending = activity.pendingRequest;
               if (!repository.cache.contains(item, pending)) {
                  return unit;
               }
            }
            List items = response.getItems();
            BookmarkLoadAction nextAction = new BookmarkLoadAction(item, activity, this.label, this.index, (byte) 1);
            // The dispatcher, holding the page items and the mode 1 action, goes only to the
            // enqueued request's callback; the no-network and bad-URL paths never see it.
            ActionDispatcher2 dispatcher = new ActionDispatcher2(activity, items, nextAction, (byte) 0);
            // Without the bookmarks the page is merged as it came, no channel marked a favourite.
            final ValueTransform errorCallback = message -> nextAction.invoke(items);
            Object service = activity.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager)service;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Capability 12 is NET_CAPABILITY_INTERNET; null capabilities take the same error path
            // as a network without it.
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
               String host = activity.getString(R.string.api_host);
               String baseUrl = StringsKt.trimEnd(host, '/');
               // The host loses its trailing slashes and the path its leading ones, so neither
               // side brings its own slash to the join and the "/" argument is the only separator.
               String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart("v2/bookmarks", '/'));
               try {
                  // HttpUrl.get throws IllegalArgumentException on an unparsable string instead of
                  // returning null; the catch turns that into the null check below.
                  parsed = HttpUrl.get(fullUrl);
               }
               catch (IllegalArgumentException e) {
                  // a malformed URL leaves the result null
               }
               if (parsed == null) {
                  // The base URL, the path and the error callback go to UrlErrorReporter, run on
                  // the UI thread.
                  PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new UrlErrorReporter(errorCallback, baseUrl, "v2/bookmarks", (byte) 1));
               } else {
                  Request.Builder requestBuilder = new Request.Builder();
                  requestBuilder.url(parsed);
                  String token = AppPreferences.getAuthToken();
                  if (token == null) {
                     // With no stored token the request is still sent, carrying "Bearer NoAuth".
                     token = "NoAuth";
                  }
                  Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();
                  OkHttpClient client = PlaybackUtils.getHttpClient();
                  // enqueue runs the call asynchronously, so this method returns before any
                  // bookmarks arrive.
                  client.newCall(request).enqueue(new DiskCacheWriter(activity, errorCallback, dispatcher, (byte) 6));
               }
            } else {
               // Without internet no request is made; ErrorCallback2 is run on the UI thread with
               // the same error callback.
               PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new ErrorCallback2(errorCallback, (byte) 1));
            }
            return unit;
         }
         default: 
      }
      UnitObject unit = UnitObject.INSTANCE;
      // Any mode other than 0 lands here with a List of channels as the value.
      List result = (List)value;
      int flags = ActiveMediaActivity.DEFAULT_FLAGS;
      ActiveMediaItem item = this.filter;
      ActiveMediaActivity activity = this.activity;
      if (item != null) {
         ActiveMediaRepository repository = activity.getStateHolder();
         Call pending = activity.pendingRequest;
         if (!repository.cache.contains(item, pending)) {
            return unit;
         }
      }
      // Page 1 rebuilds the grid from scratch; later pages only extend the adapter that page 1 set
      // up.
      int page = activity.currentPage;
      ArrayList channels = activity.channelList;
      if (page == 1) {
         CollectionsKt.addAll(channels, result);
         String categoryId = activity.selectedCategoryId;
         // Sorting happens only when a category is selected and its saved sort mode is "adaptive";
         // ScoreComparator then ranks channels from the usage map, the last-watched map and the
         // current time. Both branches build a new list, which is what lets the next line clear
         // channels without losing the items.
         List sorted = categoryId == null ? CollectionsKt.toList(channels) : (AppPreferences.getChannelSortMode(categoryId).equals("adaptive") ? CollectionsKt.sortedWith(channels, new SwitchableComparator(new ScoreComparator(categoryId, AppPreferences.getChannelUsageMap(), AppPreferences.getChannelLastWatchedMap(), System.currentTimeMillis()), (byte) 0)) : CollectionsKt.toList(channels));
         channels.clear();
         channels.addAll(sorted);
         // The grid is built only once the list is in its final order.
         activity.setupEpgGrid(this.label, this.index);
      } else {
         // Later pages are appended in arrival order and are not sorted.
         CollectionsKt.addAll(channels, result);
         EpgRowAdapter adapter = activity.epgAdapter;
         if (adapter == null) {
            // A missing adapter on a later page throws UninitializedPropertyAccessException naming
            // epgAdapter.
            Intrinsics.throwUninitializedPropertyAccessException("epgAdapter");
            throw null;
         }
         // The adapter gets a copy, not the live channel list, so later appends do not change a
         // list it already holds.
         List snapshot = CollectionsKt.toList(channels);
         if (item != null) {
            ActiveMediaRepository repository = activity.getStateHolder();
            ActiveMediaCache cache = repository.cache;
            // The keys are compared by identity, so only a key that is this very item is cleared.
            if (cache.primaryKey == item) {
               cache.primaryKey = null;
            }
            if (cache.secondaryKey == item) {
               cache.secondaryKey = null;
            }
            int generation = repository.generation;
            // The callback captures the repository generation read at this moment.
            commitCallback = new FocusRunnable3(generation, repository);
         }
         // With a null filter the list is submitted with a null callback.
         adapter.submitList(snapshot, commitCallback);
      }
      // Both page branches reach this reset; the early returns for stale pages leave the flag
      // unchanged.
      activity.suppressEpgRefresh = false;
      return unit;
   }
}
