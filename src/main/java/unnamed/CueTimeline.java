/*
 * Serves two unrelated roles, chosen by the kind byte fixed at construction. Built from a list of
 * cue entries (kind 13), it is a text cue timeline: start and end times are stored in pairs, a
 * sorted copy answers index and time lookups, and itemsAt returns the cues active at a time,
 * giving unpositioned ones stacked line numbers. Built with the four-argument constructor, it is
 * an OkHttp callback for one of several backend requests: onResponse and onFailure switch on kind,
 * and results or errors are posted as tasks to the owning activity's UI thread. formatTemplate
 * assembles a string from segment, type and format lists held in the same three object fields.
 * Because self, callback and user hold different types per role, each method casts them to what
 * its own role expects.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedResponse;
import app.fenvarex.player.ProfileLoginResponse;
import app.fenvarex.player.BookmarkRemovedResponse;
import android.app.Activity;
import androidx.media3.common.text.Cue;

import app.fenvarex.player.AuthFailureGuard;
import app.fenvarex.player.GenericResponse;
import app.fenvarex.player.UserProfileActivity;
import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchedMoviesActivity;
import app.fenvarex.player.WatchedTvActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * All members share the same four final fields, and what those fields hold depends on the
 * constructor used and, for requests, on kind, so calling a method from the wrong role fails at
 * its first cast with ClassCastException.
 */
public final class CueTimeline implements Callback, BrowseSource {
   /**
    * Selects the role: 13 for the cue timeline, 1 to 4 and 6 to 11 for specific requests; any
    * other value takes the default bookmarks branch in both onResponse and onFailure.
    */
   public final byte kind;
   /**
    * For request kinds, the owning activity, whose finishing state decides whether a response is
    * delivered; for kind 13, the unmodifiable copy of the cue entries; for formatTemplate, the
    * literal segments.
    */
   public final Object self;
   /**
    * For request kinds, the error callback; for kind 13, the long array of start/end pairs in
    * entry order; for formatTemplate, the integer identifier type codes.
    */
   public final Object callback;
   /**
    * For request kinds, the success callback; for kind 13, the sorted copy of every start and end
    * time; for formatTemplate, the format pattern strings.
    */
   public final Object user;

   /**
    * Copies the entries, so later changes to the caller's list do not reach the timeline. Example:
    * entries (0,2000) and (1000,3000) give pairs [0,2000,1000,3000] and sorted times
    * [0,1000,2000,3000].
    */
   public CueTimeline(ArrayList entries) {
      this.kind = 13;
      this.self = Collections.unmodifiableList(new ArrayList<>(entries));
      // start/end time pairs, one pair per entry
      this.callback = new long[entries.size() * 2];

      // Entry i occupies slots 2i and 2i+1, and itemsAt relies on this layout to match each pair
      // back to its entry by index.
      for(int i = 0; i < entries.size(); ++i) {
         CueEntry entry = (CueEntry)entries.get(i);
         int index = i * 2;
         long[] times = (long[])this.callback;
         times[index] = entry.startTime;
         times[index + 1] = entry.endTime;
      }

      long[] times = (long[])this.callback;
      // The sorted copy keeps duplicates, so a time shared by several entries appears once per
      // occurrence and each occurrence counts toward count().
      this.user = Arrays.copyOf(times, times.length);
      Arrays.sort((long[])this.user);
   }

   /**
    * Handles kind 9 for onResponse. Both callbacks are WatchedTvCallback, taken from user for
    * success and from callback for errors, and a successful body is parsed as PageResult.
    */
   private final void handleWatchedTvResponse(Call call, Response response) throws IOException {
      // Status code and message are captured up front because the fallback error text built below
      // needs them.
      String message = response.message();
      int code = response.code();
      Activity activity = (WatchedTvActivity)this.self;
      // A finishing or destroyed activity receives nothing: the response is closed and no callback
      // runs.
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         ResponseBody body = response.body();
         if (body != null) {
            WatchedTvCallback successCallback = (WatchedTvCallback)this.user;
            WatchedTvCallback errorCallback = (WatchedTvCallback)this.callback;
            try {
               // An OkHttp body can be read only once, so its whole text is kept in json and
               // reused by whichever branch parses it.
               String json = body.string();
               if (response.isSuccessful()) {
                  // Any successful HTTP status is reported to the shared guard before parsing, so
                  // a body that then fails to parse still counts as a success there.
                  AuthFailureGuard.INSTANCE.onSuccess();
                  try {
                     PageResult result = PlaybackUtils.getGson().fromJson(json, PageResult.class);
                     // runOnUiThread receives the activity, an endpoint label and the event name
                     // along with the task; this label matches the one kind 9 uses in onFailure.
                     PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/live-tv?limit=100", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)23));
                  } catch (Exception e) {
                     // A parse failure turns a successful status into an onError delivery carrying
                     // the exception itself rather than a message string.
                     PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/live-tv?limit=100", "onError", new ErrorCallbackTask(errorCallback, e, (byte)24));
                  }
               } else {
                  // The error text is chosen in order: the error field, then the message field,
                  // then a fallback built from the status. Example: a 404 with message Not Found
                  // and neither field set yields API Error: 404 Not Found.
                  String error;
                  try {
                     GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                     error = apiError.getError();
                     if (error == null) {
                        error = apiError.getMessage();
                        if (error == null) {
                           error = "API Error: " + code + " " + message;
                        }
                     }
                  } catch (Exception e) {
                     // If the body does not parse as GenericResponse, or Gson returns null so the
                     // field read throws, the same fallback text is used.
                     error = "API Error: " + code + " " + message;
                  }
                  // Unlike the parse-failure path, the HTTP-error task also receives the response
                  // and the activity along with the error string.
                  PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/live-tv?limit=100", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)5));
               }
            } catch (Throwable e) {
               // On any throwable the body is closed with the error passed along, then the
               // throwable is rethrown to OkHttp; on the normal path the body is closed just after
               // this block.
               SportsUiUtils.closeQuietly(body, e);
               throw e;
            }
            body.close();
         }
         return;
      }
      // Only this early-exit path closes the whole response; the delivered path closes just the
      // body.
      response.close();
   }

   /**
    * Handles kind 10, the bookmarks list, parsed as BookmarksListResponse. Success goes to a
    * DispatchFunction from user, and both error paths go to the WatchlistActionHandler from
    * callback.
    */
   private final void handleBookmarksResponse(Call call, Response response) throws IOException {
      String message = response.message();
      int code = response.code();
      Activity activity = (Activity)this.self;
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         ResponseBody body = response.body();
         if (body != null) {
            DispatchFunction successCallback = (DispatchFunction)this.user;
            WatchlistActionHandler errorCallback = (WatchlistActionHandler)this.callback;
            try {
               String json = body.string();
               if (response.isSuccessful()) {
                  AuthFailureGuard.INSTANCE.onSuccess();
                  try {
                     BookmarksListResponse result = PlaybackUtils.getGson().fromJson(json, BookmarksListResponse.class);
                     PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)26));
                  } catch (Exception e) {
                     PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new ErrorCallbackTask(errorCallback, e, (byte)27));
                  }
               } else {
                  String error;
                  try {
                     GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                     error = apiError.getError();
                     if (error == null) {
                        error = apiError.getMessage();
                        if (error == null) {
                           error = "API Error: " + code + " " + message;
                        }
                     }
                  } catch (Exception e) {
                     error = "API Error: " + code + " " + message;
                  }
                  PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)6));
               }
            } catch (Throwable e) {
               SportsUiUtils.closeQuietly(body, e);
               throw e;
            }
            body.close();
         }
         return;
      }
      response.close();
   }

   /**
    * Handles kind 11, a bookmark deletion, parsed as BookmarkRemovedResponse. Both callbacks are
    * WatchlistActionHandler, and here the parse-failure path posts an ErrorCallbackRunnable
    * instead of an ErrorCallbackTask.
    */
   private final void handleBookmarkDeleteResponse(Call call, Response response) throws IOException {
      String message = response.message();
      int code = response.code();
      Activity activity = (Activity)this.self;
      if (!activity.isFinishing() && !activity.isDestroyed()) {
         ResponseBody body = response.body();
         if (body != null) {
            WatchlistActionHandler successCallback = (WatchlistActionHandler)this.user;
            WatchlistActionHandler errorCallback = (WatchlistActionHandler)this.callback;
            try {
               String json = body.string();
               if (response.isSuccessful()) {
                  AuthFailureGuard.INSTANCE.onSuccess();
                  try {
                     BookmarkRemovedResponse result = PlaybackUtils.getGson().fromJson(json, BookmarkRemovedResponse.class);
                     PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)29));
                  } catch (Exception e) {
                     PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", new ErrorCallbackRunnable(errorCallback, e, (byte)0));
                  }
               } else {
                  String error;
                  try {
                     GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                     error = apiError.getError();
                     if (error == null) {
                        error = apiError.getMessage();
                        if (error == null) {
                           error = "API Error: " + code + " " + message;
                        }
                     }
                  } catch (Exception e) {
                     error = "API Error: " + code + " " + message;
                  }
                  PlaybackUtils.runOnUiThread(activity, "v2/bookmarks/delete", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)7));
               }
            } catch (Throwable e) {
               SportsUiUtils.closeQuietly(body, e);
               throw e;
            }
            body.close();
         }
         return;
      }
      response.close();
   }

   /**
    * Reports network-level failures, where no body exists, so each kind only forwards the
    * IOException to its error callback, always taken from callback, on the UI thread. Unlike
    * onResponse, it makes no check of whether the activity is finishing.
    */
   @Override
   public void onFailure(Call call, IOException e) {
      switch(this.kind) {
      case 1:
         // A call that was cancelled is dropped silently, so an intentional cancel never reaches
         // the error callback.
         if (!call.isCanceled()) {
            // Kind 1 is the only failure case that posts a TrendingDispatch rather than an
            // ErrorCallbackTask or ErrorCallbackRunnable.
            PlaybackUtils.runOnUiThread((UserProfileActivity)this.self, "v2/login/trending", "onError", new TrendingDispatch((ActionDispatcher5)this.callback, e, (byte)24));
         }
         return;
      case 2:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/user/profile", "onError", new ErrorCallbackTask((UserProfileCallback)this.callback, e, (byte)0));
         }
         return;
      case 3:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((UserProfileSelectorActivity)this.self, "v2/login/trending", "onError", new ErrorCallbackTask((ActionDispatcher5)this.callback, e, (byte)6));
         }
         return;
      case 4:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((UserProfileSelectorActivity)this.self, "v2/login/profile", "onError", new ErrorCallbackTask((UserProfileCallback2)this.callback, e, (byte)9));
         }
         return;
      case 6:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/recently-watched", "onError", new ErrorCallbackTask((ActionDispatcher5)this.callback, e, (byte)13));
         }
         return;
      case 7:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/recently-watched", "onError", new ErrorCallbackTask((ActionDispatcher5)this.callback, e, (byte)16));
         }
         return;
      case 8:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((WatchedMoviesActivity)this.self, "v2/recently-watched/watched?mediaType=movie&limit=100", "onError", new ErrorCallbackTask((WatchedMoviesHandler)this.callback, e, (byte)19));
         }
         return;
      case 9:
         if (!call.isCanceled()) {
            // Uses the same endpoint label as handleWatchedTvResponse, so failures and responses
            // for kind 9 are reported under one name.
            PlaybackUtils.runOnUiThread((WatchedTvActivity)this.self, "v2/recently-watched/live-tv?limit=100", "onError", new ErrorCallbackTask((WatchedTvCallback)this.callback, e, (byte)22));
         }
         return;
      case 10:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/bookmarks", "onError", new ErrorCallbackTask((WatchlistActionHandler)this.callback, e, (byte)25));
         }
         return;
      case 11:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/bookmarks/delete", "onError", new ErrorCallbackTask((WatchlistActionHandler)this.callback, e, (byte)28));
         }
         return;
      // Any kind without its own case, such as 5, is treated as a bookmarks load with a
      // SwitchFunction error callback.
      default:
         if (!call.isCanceled()) {
            PlaybackUtils.runOnUiThread((Activity)this.self, "v2/bookmarks", "onError", new ErrorCallbackRunnable((SwitchFunction)this.callback, e, (byte)1));
         }
         return;
      }
   }

   /**
    * Returns the index of the first sorted time strictly greater than timeUs, using media3
    * binarySearchCeil with inclusive and stayInBounds both false, or -1 when no time lies beyond
    * it. Example with [0,1000,2000,3000]: 1000 gives 2, 999 gives 1, 3000 gives -1.
    */
   @Override
   public int indexForTime(long timeUs) {
      long[] sortedTimes = (long[])this.user;
      int index = androidx.media3.common.util.Util.binarySearchCeil(sortedTimes, timeUs, false, false);
      // Without stayInBounds the search can return the array length, which is mapped to -1 here.
      if (index < sortedTimes.length) {
         return index;
      }
      return -1;
   }

   /**
    * Returns the sorted time at index; valid indexes run from 0 to count()-1, which the two checks
    * below enforce through SportsUiUtils.
    */
   @Override
   public long timeForIndex(int index) {
      long[] sortedTimes = (long[])this.user;
      SportsUiUtils.checkArgumentOrFail(index >= 0);
      SportsUiUtils.checkArgumentOrFail(index < sortedTimes.length);
      return sortedTimes[index];
   }

   /**
    * Scans every start/end pair, so the cost grows with the number of entries. Each interval is
    * half-open: an entry (1000,3000) is active at 1000 and at 2999 but not at 3000.
    */
   @Override
   public List itemsAt(long timeUs) {
      List entries = (List)this.self;
      ArrayList cues = new ArrayList<>();
      ArrayList unpositioned = new ArrayList<>();
      int i = 0;

      for(int entryIndex = 0; entryIndex < entries.size(); ++entryIndex) {
         long[] times = (long[])this.callback;
         int index = entryIndex * 2;
         if (times[index] <= timeUs && timeUs < times[index + 1]) {
            CueEntry entry = (CueEntry)entries.get(entryIndex);
            Cue cue = entry.cue;
            // -3.4028235E38F is -Float.MAX_VALUE, the value media3 uses for Cue.DIMEN_UNSET. Cues
            // with an explicit line go straight into the result unchanged.
            if (cue.line == -3.4028235E38F) {
               unpositioned.add(entry);
            } else {
               cues.add(cue);
            }
         }
      }

      // Sorting by start time decides the stacking order; the sort is stable, so cues with equal
      // start times keep their entry order.
      Collections.sort(unpositioned, (a, b) -> Long.compare(((CueEntry)a).startTime, ((CueEntry)b).startTime));

      // stack cues without a line position from the bottom up
      for(; i < unpositioned.size(); ++i) {
         Cue.Builder builder = ((CueEntry)unpositioned.get(i)).cue.buildUpon();
         // With LINE_TYPE_NUMBER a negative line counts up from the bottom, so the earliest cue
         // gets -1. Example: unpositioned cues starting at 500 and 200 get -2 and -1 respectively.
         builder.setLine((float)(-1 - i), Cue.LINE_TYPE_NUMBER);
         cues.add(builder.build());
      }

      // Positioned cues come first in the list, followed by the rebuilt unpositioned ones;
      // buildUpon yields new Cue objects, so the stored entries keep their unset line.
      return cues;
   }

   /**
    * Counts the stored times, twice the number of entries with duplicates included, which is the
    * range timeForIndex accepts.
    */
   @Override
   public int count() {
      return ((long[])this.user).length;
   }

   /**
    * Interleaves the literal segments from self with values chosen by the type codes in callback,
    * as segment 0, value 0, segment 1 and so on, then a trailing segment, so self must hold one
    * more element than callback. Codes 2, 3 and 4 format segmentNumber, bandwidth and time with
    * the pattern at the same index in user; code 1 inserts representationId as is; any other code
    * inserts nothing. Example: segments [seg-, .m4s], types [2], formats [%05d] and segment number
    * 42 give seg-00042.m4s.
    */
   public String formatTemplate(String representationId, long segmentNumber, int bandwidth, long time) {
      ArrayList formats = (ArrayList)this.user;
      ArrayList identifierTypes = (ArrayList)this.callback;
      StringBuilder builder = new StringBuilder();
      int i = 0;

      while(true) {
         int size = identifierTypes.size();
         ArrayList segments = (ArrayList)this.self;
         if (i >= size) {
            // The loop ends only here, after appending the trailing segment at index size.
            return builder.append((String)segments.get(identifierTypes.size())).toString();
         }

         builder.append((String)segments.get(i));
         if ((Integer)identifierTypes.get(i) == 1) {
            builder.append(representationId);
         } else if ((Integer)identifierTypes.get(i) == 2) {
            // Locale.US keeps digits and number formatting the same on every device locale.
            builder.append(String.format(Locale.US, (String)formats.get(i), Long.valueOf(segmentNumber)));
         } else if ((Integer)identifierTypes.get(i) == 3) {
            builder.append(String.format(Locale.US, (String)formats.get(i), Integer.valueOf(bandwidth)));
         } else if ((Integer)identifierTypes.get(i) == 4) {
            builder.append(String.format(Locale.US, (String)formats.get(i), Long.valueOf(time)));
         }

         ++i;
      }
   }

   /**
    * Dispatches on kind. Kinds 1 to 4, 6 to 8 and the default are handled inline, and 9 to 11 in
    * the private helpers, all following the same steps. Within each task class, no two call sites
    * in this file pass the same byte tag, so a changed or added tag should be checked against the
    * rest.
    */
   @Override
   public void onResponse(Call call, Response response) throws IOException {
      // Fields are read into locals once, and each case casts them to the types its request
      // expects.
      byte kind = this.kind;
      Object callback = this.callback;
      Object user = this.user;
      Object self = this.self;
      switch(kind) {
      // Kind 1 covers trending titles for UserProfileActivity: success goes to a
      // UserProfileCallback from user, parse failures go to a TrendingDispatch on the
      // ActionDispatcher5 from callback, and HTTP errors go to an UnauthorizedHandler.
      case 1: {
         String message = response.message();
         int code = response.code();
         Activity activity = (UserProfileActivity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               UserProfileCallback successCallback = (UserProfileCallback)user;
               ActionDispatcher5 errorCallback = (ActionDispatcher5)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        TrendingResponse result = PlaybackUtils.getGson().fromJson(json, TrendingResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onSuccess", new TrendingDispatch(successCallback, result, (byte)25));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new TrendingDispatch(errorCallback, e, (byte)26));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     // Kinds 1 and 2 send HTTP errors through UnauthorizedHandler, while every
                     // other kind uses AuthErrorTask; both receive the response and the activity.
                     PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new UnauthorizedHandler(errorCallback, error, response, activity, (byte)26));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kind 2 covers the user profile, parsed as StatusResult; both callbacks are
      // UserProfileCallback.
      case 2: {
         String message = response.message();
         int code = response.code();
         Activity activity = (Activity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               UserProfileCallback successCallback = (UserProfileCallback)user;
               UserProfileCallback errorCallback = (UserProfileCallback)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        StatusResult result = PlaybackUtils.getGson().fromJson(json, StatusResult.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/user/profile", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)1));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/user/profile", "onError", new ErrorCallbackTask(errorCallback, e, (byte)2));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/user/profile", "onError", new UnauthorizedHandler(errorCallback, error, response, activity, (byte)28));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kind 3 requests the same trending endpoint as kind 1, but for UserProfileSelectorActivity,
      // with a UserProfileCallback2 for success and ErrorCallbackTask for both success and
      // parse-failure delivery.
      case 3: {
         String message = response.message();
         int code = response.code();
         Activity activity = (UserProfileSelectorActivity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               UserProfileCallback2 successCallback = (UserProfileCallback2)user;
               ActionDispatcher5 errorCallback = (ActionDispatcher5)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        TrendingResponse result = PlaybackUtils.getGson().fromJson(json, TrendingResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)7));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new ErrorCallbackTask(errorCallback, e, (byte)8));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/login/trending", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)0));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kind 4 covers profile login, parsed as ProfileLoginResponse: success goes to a
      // ProfileSelectCallback, and errors go to the UserProfileCallback2 in callback.
      case 4: {
         String message = response.message();
         int code = response.code();
         Activity activity = (UserProfileSelectorActivity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               ProfileSelectCallback successCallback = (ProfileSelectCallback)user;
               UserProfileCallback2 errorCallback = (UserProfileCallback2)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        ProfileLoginResponse result = PlaybackUtils.getGson().fromJson(json, ProfileLoginResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/login/profile", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)10));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/login/profile", "onError", new ErrorCallbackTask(errorCallback, e, (byte)11));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/login/profile", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)1));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kinds 6 and 7 use the same recently-watched endpoint with the same types on every path;
      // they differ only in the byte tags passed to their tasks.
      case 6: {
         String message = response.message();
         int code = response.code();
         Activity activity = (Activity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               ActionDispatcher5 successCallback = (ActionDispatcher5)user;
               ActionDispatcher5 errorCallback = (ActionDispatcher5)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        RecentlyWatchedResponse result = PlaybackUtils.getGson().fromJson(json, RecentlyWatchedResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)14));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new ErrorCallbackTask(errorCallback, e, (byte)15));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)2));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      case 7: {
         String message = response.message();
         int code = response.code();
         Activity activity = (Activity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               ActionDispatcher5 successCallback = (ActionDispatcher5)user;
               ActionDispatcher5 errorCallback = (ActionDispatcher5)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        RecentlyWatchedResponse result = PlaybackUtils.getGson().fromJson(json, RecentlyWatchedResponse.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)17));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new ErrorCallbackTask(errorCallback, e, (byte)18));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/recently-watched", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)3));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kind 8 covers watched movies for WatchedMoviesActivity and is parsed as PageResult, like
      // kind 9; both callbacks are WatchedMoviesHandler.
      case 8: {
         String message = response.message();
         int code = response.code();
         Activity activity = (WatchedMoviesActivity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               WatchedMoviesHandler successCallback = (WatchedMoviesHandler)user;
               WatchedMoviesHandler errorCallback = (WatchedMoviesHandler)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        PageResult result = PlaybackUtils.getGson().fromJson(json, PageResult.class);
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/watched?mediaType=movie&limit=100", "onSuccess", new ErrorCallbackTask(successCallback, result, (byte)20));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/watched?mediaType=movie&limit=100", "onError", new ErrorCallbackTask(errorCallback, e, (byte)21));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/recently-watched/watched?mediaType=movie&limit=100", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)4));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      // Kinds 9 to 11 delegate to the private helpers above, which repeat the inline steps with
      // their own endpoints and result types.
      case 9:
         handleWatchedTvResponse(call, response);
         return;
      case 10:
         handleBookmarksResponse(call, response);
         return;
      case 11:
         handleBookmarkDeleteResponse(call, response);
         return;
      default: {
         // Any unlisted kind is treated as a bookmarks load. user must be WatchlistActions and
         // callback must be a SwitchFunction.
         String message = response.message();
         int code = response.code();
         Activity activity = (Activity)self;
         if (!activity.isFinishing() && !activity.isDestroyed()) {
            ResponseBody body = response.body();
            if (body != null) {
               WatchlistActions successCallback = (WatchlistActions)user;
               SwitchFunction errorCallback = (SwitchFunction)callback;
               try {
                  String json = body.string();
                  if (response.isSuccessful()) {
                     AuthFailureGuard.INSTANCE.onSuccess();
                     try {
                        BookmarksListResponse result = PlaybackUtils.getGson().fromJson(json, BookmarksListResponse.class);
                        // The default case is the only one whose success path posts an
                        // ErrorCallbackRunnable; its HTTP errors still go through AuthErrorTask
                        // with the SwitchFunction.
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onSuccess", new ErrorCallbackRunnable(successCallback, result, (byte)2));
                     } catch (Exception e) {
                        PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new ErrorCallbackRunnable(errorCallback, e, (byte)3));
                     }
                  } else {
                     String error;
                     try {
                        GenericResponse apiError = PlaybackUtils.getGson().fromJson(json, GenericResponse.class);
                        error = apiError.getError();
                        if (error == null) {
                           error = apiError.getMessage();
                           if (error == null) {
                              error = "API Error: " + code + " " + message;
                           }
                        }
                     } catch (Exception e) {
                        error = "API Error: " + code + " " + message;
                     }
                     PlaybackUtils.runOnUiThread(activity, "v2/bookmarks", "onError", new AuthErrorTask(errorCallback, error, response, activity, (byte)8));
                  }
               } catch (Throwable e) {
                  SportsUiUtils.closeQuietly(body, e);
                  throw e;
               }
               body.close();
            }
         } else {
            response.close();
         }
         return;
      }
      }
   }

   /**
    * Request-role constructor: self is the owning activity, callback the error callback and user
    * the success callback, as the casts in onResponse and onFailure expect; for formatTemplate
    * they are the segment, type and format lists. Nothing is checked or copied here.
    */
   public CueTimeline(Object self, Object callback, Object user, byte kind) {
      this.kind = kind;
      this.self = self;
      this.callback = callback;
      this.user = user;
   }
}
