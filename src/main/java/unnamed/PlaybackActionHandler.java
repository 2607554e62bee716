/*
 * Single callback type whose byte mode picks one of ten actions on a shared player view
 * controller. The actions include forwarding metadata, opening requests, restoring a saved
 * subtitle choice, resetting the playback reporter, pausing, toggling overlays, relaying events
 * and acknowledging a still-watching prompt. Mode 1 builds a mode 4 instance as its continuation,
 * so a guide request goes through subtitle restore and then into the reporter reset and the player
 * open. Every branch except mode 2 returns the Unit singleton.
 */
package unnamed;

import android.os.SystemClock;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.EmptyList;

public final class PlaybackActionHandler implements ValueTransform {

   public final byte mode;

   public final PlayerViewController controller;

   public PlaybackActionHandler(PlayerViewController controller, byte mode) {
      this.mode = mode;
      this.controller = controller;
   }

   @Override
   public final Object invoke(Object req) {
      byte mode = this.mode;
      boolean flag = true;
      UnitObject unit = UnitObject.INSTANCE;
      PlayerViewController controller = this.controller;
      switch(mode) {
         // Only guide session requests carry metadata; any other request kind is ignored.
         case 0:
            PlaybackRequest2 playbackRequest = (PlaybackRequest2)req;
            playbackRequest.getClass();
            GuideSessionRequest guideRequest;
            if(playbackRequest instanceof GuideSessionRequest) {
               guideRequest = (GuideSessionRequest)playbackRequest;
            } else {
               guideRequest = null;
            }

            if(guideRequest != null) {
               controller.updateMediaMetadata(guideRequest);
            }

            return unit;
         // A guide request first resets the track selector and restores the saved subtitle. Any
         // other request is opened directly in the player view.
         case 1:
            PlaybackRequest2 request = (PlaybackRequest2)req;
            request.getClass();
            if(request instanceof GuideSessionRequest) {
               TrackSelector selector = (TrackSelector)controller.episodeRepository;
               GuideSessionRequest request1 = (GuideSessionRequest)request;
               // Continuation handed to the pending switch or to updateSeekTarget. Mode 4 resets
               // the reporter and opens the request.
               PlaybackActionHandler handler = new PlaybackActionHandler(this.controller, (byte)4);
               selector.getClass();
               // Clears the selector's per-media state so nothing from the previous item carries
               // over.
               selector.reset();
               selector.currentMedia = request1;
               selector.options = EmptyList.INSTANCE;
               selector.loadState = LoadState.LOADED;
               selector.selectedSubtitle = null;
               selector.subtitleFlow = null;
               selector.selectedSubtitleFlow = null;
               selector.trackLocked = false;
               SubtitleRepository repository = selector.session;
               CacheFactory cacheFactory = repository.cache;
               RequestKey fontCacheKey = null;
               // Preset to ONLINE because a choice read from the movie or series JSON fallback is
               // built with this kind.
               ProviderKind kind = ProviderKind.ONLINE;
               if(cacheFactory != null) {
                  SearchRequest searchRequest = request1.media;
                  searchRequest.getClass();
                  // First lookup is a saved choice keyed by the media in the selections store; a
                  // null string means none was stored.
                  String key = ((KeyValueStore)cacheFactory.selections).getString(ListUtils3.subtitleKey(searchRequest));
                  if(key != null) {
                     fontCacheKey = ListUtils3.parseSubtitle(key);
                  }

                  // fall back to the subtitle stored per movie or episode
                  if(fontCacheKey == null) {
                     String storeKey;
                     if(!searchRequest.isLive) {
                        // Movies are keyed by page index alone; for example, index 42 joins
                        // player_movies_, 42 and _item_subtitle. Live series also need a
                        // description, and without one the fallback is skipped.
                        storeKey = UrlJoiner.join("player_movies_", searchRequest.pageIndex, "_item_subtitle");
                     } else {
                        String description = searchRequest.description;
                        if(description != null) {
                           storeKey = "player_series_" + searchRequest.pageIndex + "_" + description + "_subtitle";
                        } else {
                           storeKey = null;
                        }
                     }

                     if(storeKey != null) {
                        String rawJson = (String)((StringCache)cacheFactory.preferences).get(storeKey);
                        if(rawJson != null) {
                           try {
                              JSONObject object = new JSONObject(rawJson);
                              // The JSON fields language and name become null when they are
                              // missing or explicitly null. Malformed JSON is caught and treated
                              // as no saved choice.
                              fontCacheKey = new RequestKey(kind, (object.isNull("language") ? null : object.optString("language")), null, (object.isNull("name") ? null : object.optString("name")), false, false, 0L);
                           } catch (JSONException e) {
                              fontCacheKey = null;
                           }
                        } else {
                           fontCacheKey = null;
                        }
                     } else {
                        fontCacheKey = null;
                     }
                  }
               }

               RequestKey fontCacheKey1;
               // Only an embedded track is kept as the preferred track; online and off choices are
               // handled through the pending flags below.
               if(fontCacheKey != null && fontCacheKey.type == ProviderKind.EMBEDDED) {
                  fontCacheKey1 = fontCacheKey;
               } else {
                  fontCacheKey1 = null;
               }

               selector.preferredTrack = fontCacheKey1;
               if(fontCacheKey != null) {
                  kind = fontCacheKey.type;
               } else {
                  kind = null;
               }

               boolean subtitlesOff;
               // A saved OFF choice marks a reset as pending.
               if(kind == ProviderKind.OFF) {
                  subtitlesOff = true;
               } else {
                  subtitlesOff = false;
               }

               selector.resetPending = subtitlesOff;
               if(fontCacheKey != null) {
                  kind = fontCacheKey.type;
               } else {
                  kind = null;
               }

               // With an online choice and an online provider, a switch is scheduled 3000 ms later
               // through the preference store and the listener receives true. Otherwise the
               // request goes straight to updateSeekTarget.
               if(kind == ProviderKind.ONLINE && repository.onlineProvider != null) {
                  selector.pendingSwitch = new CueTimeline(request1, handler, selector.preferenceStore.schedule(3000L, new ActionRunner(selector, (byte)2)), (byte)5);
                  selector.listener.invoke(Boolean.TRUE);
               } else {
                  // The reset stays pending for OFF, or for ONLINE when there is no online
                  // provider. An embedded or absent choice clears it.
                  if(!subtitlesOff && kind != ProviderKind.ONLINE) {
                     flag = false;
                  }

                  selector.resetPending = flag;
                  selector.updateSeekTarget(request1, handler);
               }

               RequestKey selected;
               // The saved key is loaded only when a pending switch exists; otherwise loadTrack
               // receives null.
               if(fontCacheKey != null && selector.pendingSwitch != null) {
                  selected = fontCacheKey;
               } else {
                  selected = null;
               }

               selector.loadTrack(selected, false);
            } else {
               ((PlaybackApi)controller.playerView).open(request);
            }

            return unit;
         case 2:
            // Returns the item at the given index of the configured source rather than the Unit
            // singleton.
            int index = ((Integer)req).intValue();
            return ((StreamConfig)controller.config).source.itemAt(index);
         case 3:
            SuccessEvent event = (SuccessEvent)req;
            ((PlayerSession)controller.sessionTracker).onEvent(event);
            return unit;
         case 4:
            GuideSessionRequest guideSessionRequest = (GuideSessionRequest)req;
            guideSessionRequest.getClass();
            PlaybackReporter reporter = (PlaybackReporter)controller.reporter;

            reporter.getClass();
            Output sink = reporter.sink;
            ReportListener reportListener =reporter.listener;
            // Cancels any in-flight report listener before every tracking field is cleared for the
            // new session.
            if(reportListener != null) {
               reportListener.cancel();
            }


            reporter.listener = null;
            reporter.session = guideSessionRequest;
            reporter.duration = null;
            reporter.source = null;
            reporter.hasStarted = false;
            reporter.completed = false;
            reporter.exited = false;
            reporter.maxPosition = null;
            reporter.lastSent = null;
            reporter.lastCompletion = null;
            reporter.pendingReport = false;
            SearchRequest item = guideSessionRequest.media;
            // When the sink is not ready and the media has a positive page index, an initial
            // report built with zeros and false is written.
            if(!sink.isReady() && item.pageIndex > 0) {
               sink.write(PlaybackReporter.buildReport(guideSessionRequest, 0L, 0L, false));
            }

            ((PlaybackApi)controller.playerView).open(guideSessionRequest);
            return unit;
         case 5:
            boolean enabled = ((Boolean)req).booleanValue();
            PlaybackApi api = (PlaybackApi)controller.playerView;
            // True pauses the current item if one is loaded; false never resumes it.
            if(enabled && api.getCurrentItem() != null) {
               api.pause();
            }

            PlaybackStatsOverlay overlay = (PlaybackStatsOverlay)((PlayerActivityProvider)((StepRunner)controller.surfaceView).statsOverlay).invoke();
            // The overlay refreshes only when the idle flag changes, so repeated calls with the
            // same value do nothing.
            if(enabled != overlay.showWhenIdle) {
               overlay.showWhenIdle = enabled;
               overlay.updateState(overlay.playbackState, overlay.retryPending);
            }

            return unit;
         case 6:
            TimeRange2 range = (TimeRange2)req;
            range.getClass();
            ((StreamConfig)controller.config).events.onTimeRange(range);
            return unit;
         case 7:
            NowPlayingDetails error = (NowPlayingDetails)req;
            error.getClass();
            ((StreamConfig)controller.config).events.onError(error);
            return unit;
         case 8:
            boolean locked = ((Boolean)req).booleanValue();
            PlaybackOverlayController overlayController = (PlaybackOverlayController)((PlayerActivityProvider)((StepRunner)controller.surfaceView).overlayController).invoke();
            overlayController.lockedByHost = locked;
            ControlsButton2 button = overlayController.controlsButton;
            boolean lockedByUser = overlayController.lockedByUser;
            // The controls button stays visible while either the host or the user holds the lock.
            // It hides only when both are false.
            if(!lockedByUser && !locked) {
               flag = false;
            }

            button.setVisible(flag);
            return unit;
         default:
            // Resets the still-watching counter and stamps the acknowledgement time before running
            // the callback, so the callback sees the tracker already reset.
            PlayerDataSource callback = (PlayerDataSource)req;
            callback.getClass();
            WindowCounter tracker = ((PlaybackController5)controller.playbackController).stillWatchingTracker;
            tracker.streamId = 0;
            tracker.acknowledged = SystemClock.elapsedRealtime();
            callback.invoke();
            return unit;
      }
   }
}
