/*
 * Player controller that forwards most work to a shared PlaybackController5 state, a
 * PlaybackReporter and a TrackSelector for subtitles. While subtitleState.pendingSwitch is
 * non-null, clear, publishMediaSession and retryOrPlay do nothing. setListener dispatches
 * TrackAction by ordinal, and isVisible and isSelectable dispatch ContentItem by ordinal, so
 * reordering those enums changes behavior. selectSubtitle takes string option ids and updates the
 * track state, the player and the saved preference.
 */
package unnamed;

import app.fenvarex.player.EpisodeItem;

import kotlinx.coroutines.Job;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class PlayerControllerImpl extends PlaybackController {

	/**
	 * Last (restart, go-to-end) visibility pair sent to the UI. It starts null, so the first
	 * refreshButtonState call always refreshes.
	 */
	public Pair lastButtonState;

	public final PlaybackController5 playerState;

	public final PlaybackReporter reporter;

	public final TrackSelector subtitleState;

	public PlayerControllerImpl(
			PlaybackApi playerHolder,
			PlaybackController5 playerState,
			PlaybackRecord playbackHolder,
			PlaybackReporter playerReporter,
			UiController uiController,
			MediaStore2 playerManager,
			StepRunner playlistController,
			LongSource playlistValidator,
			TrackSelector subtitleState
	) {
		super(playerHolder, playbackHolder, uiController, playerManager, playlistController, playlistValidator);

		// getClass is a null check on playlistController after super has already received it.
		playlistController.getClass();
		this.playerState = playerState;
		this.reporter = playerReporter;
		this.subtitleState = subtitleState;
	}

	@Override
	public final void onStateReset() {
		// Resets the still-watching tracker: stream id 0 and acknowledgement time set to now from
		// elapsedRealtime, a monotonic clock unaffected by wall-clock changes.
		WindowCounter reportingState = this.playerState.stillWatchingTracker;
		reportingState.streamId = 0;
		reportingState.acknowledged = SystemClock.elapsedRealtime();
	}

	@Override
	public final void stop() {
	}

	@Override
	public final void clear() {
		// clear finishes playback only when no subtitle switch is pending, an item is current and
		// playback has not already ended.
		if (subtitleState.pendingSwitch != null) {
			return;
		}

		PlaybackController5 playerState = this.playerState;

		if (playerState.currentItem == null) {
			return;
		}

		if (playerState.ended) {
			return;
		}

		TimerTask timer = playerState.timer;
		if (timer != null) {
			timer.cancel();
		}
		// The timer is cancelled and then dropped, so onPlaybackCompleted runs with no timer
		// pending.
		playerState.timer = null;

		playerState.onPlaybackCompleted();
	}

	@Override
	public final void release() {
		PlaybackController5 playerState = this.playerState;

		FlowBuilder selector = playerState.selector;
		// The selector picks from the watched list relative to the current search request (null
		// when nothing is current). The second element of the returned pair is the episode.
		// isVisible case 8 uses the same lookup to decide whether this action is shown.
		List list = (List) playerState.watchedProvider.invoke();
		GuideSessionRequest current = playerState.currentItem;

		EpisodeItem next = (EpisodeItem) selector.getKey(list, current != null ? current.searchRequest : null).second;

		if (next != null) {
			playerState.advanceToEpisode(next, false);
		}
	}

	@Override
	public final Selection getMediaItem() {
		SeasonInfo season = playerState.getCurrentSeason();
		if (season != null) {
			return (Selection) season.selection;
		} else {
			return null;
		}
	}

	@Override
	public final void publishMediaSession() {
		PlaybackController5 playerState = this.playerState;
		if (playerState.currentItem == null) {
			return;
		}

		// The current-item check comes before the pending-switch check, and the EXTERNAL report is
		// sent before the player snapshot is read.
		if (subtitleState.pendingSwitch != null) {
			return;
		}
		reporter.report(ReportTrigger.EXTERNAL);

		PlaybackApi player = this.player;
		MediaItemInfo2 snapshot = player.getCurrentItem();

		GuideSessionRequest session = playerState.currentItem;
		String mediaTitle;
		// A null session gives an empty title. A blank or non-live thumbnail text is cleared, so
		// only the resolved name is used.
		if (session == null) {
			mediaTitle = "";
		} else {
			SearchRequest mediaItem = session.searchRequest;
			String thumbnailUrl = mediaItem != null ? mediaItem.thumbnailUrl : null;
			if (thumbnailUrl != null && mediaItem.isLive && !StringsKt.isBlank(thumbnailUrl)) {
				mediaTitle = TeamNameResolver.resolveName(session);
			} else {
				thumbnailUrl = null;
				mediaTitle = TeamNameResolver.resolveName(session);
			}
			// The extra text is appended only for live items
			if (thumbnailUrl != null) {
				mediaTitle = UrlJoiner.join(mediaTitle, " - ", thumbnailUrl);
			}
		}
		Long currentPosition = player.getPosition();
		uiController.updateMediaInfo(snapshot, mediaTitle, currentPosition);
	}

	@Override
	public final void setListener(TrackAction action) {
		action.getClass();
		PlaybackController5 playerState = this.playerState;
		StepRunner playlistController = playerState.playlistController;

		// Ordinals 0 and 7 both try the current episode first. If there is none, 0 calls
		// showOverlay(null), while 7 stops and reports ENDED. 3 reports BACK and 5/6 report CLOSED
		// after stopping, 1 marks stopped, 2 does nothing, and any other ordinal goes to
		// Logger2.unreachable.
		switch (action.ordinal()) {
			case 0: {
				EpisodeItem nextEp = playerState.getCurrentEpisode();
				if (nextEp != null) {
					playerState.advanceToEpisode(nextEp, false);
					break;
				}

				playerState.showOverlay(null);
				break;
			}
			case 7: {
				EpisodeItem nextEp = playerState.getCurrentEpisode();
				if (nextEp != null) {
					playerState.advanceToEpisode(nextEp, false);
					break;
				}

				playerState.stop();

				((ProgressTracker) playlistController.tracker).report(PlaybackAction.ENDED);
				break;
			}
			case 3: {
				playerState.stop();

				((ProgressTracker) playlistController.tracker).report(PlaybackAction.BACK);
				break;
			}
			case 4: {
				playerState.showOverlay(null);

				// Playback is retried only after a failed or unavailable source
				MediaSourceInfo mediaSource = playerState.listener;
				if (mediaSource != MediaSourceInfo.FAILED) {
					if (mediaSource != MediaSourceInfo.UNAVAILABLE) {
						break;
					}
				}

				playerState.session.retryPlayback();
				break;
			}
			case 5:
			case 6: {
				playerState.stop();

				((ProgressTracker) playlistController.tracker).report(PlaybackAction.CLOSED);
				break;
			}
			case 1: {
				playerState.stopped = true;
				playerState.showOverlay(null);
				break;
			}
			case 2: {
				break;
			}
			default: {
				Logger2.unreachable();
			}
		}
	}

	@Override
	public final void retryOrPlay() {
		// A retry or play request is dropped while a subtitle switch is pending.
		if (subtitleState.pendingSwitch != null) {
			return;
		}

		super.retryOrPlay();
	}

	@Override
	public final void play() {
		PlaybackController5 playerState = this.playerState;
		// Same as ordinal 0 of setListener, but with no fallback when there is no episode.
		EpisodeItem nextEp = playerState.getCurrentEpisode();
		if (nextEp != null) {
			playerState.advanceToEpisode(nextEp, false);
		}
	}

	@Override
	public final MediaMetadata2 buildStatusSnapshot() {
		MediaMetadata2 meta = super.buildStatusSnapshot();

		PlaybackApi holder = player;
		PlaybackSnapshot2 vopcDepsValue = (PlaybackSnapshot2) holder.stateSource().getValue();

		TrackSelector subtitleState = this.subtitleState;

		return MediaMetadata2.combine(meta, subtitleState.buildState(vopcDepsValue), 31);
	}

	@Override
	public final SuccessEvent getStatus() {
		// Returns the shared state's pending overlay event as is.
		return playerState.pendingOverlay;
	}

	@Override
	public final MediaMetadata2 getState() {
		// Same snapshot as buildStatusSnapshot: base metadata combined with the subtitle state
		// from the current player state value.
		return buildStatusSnapshot();
	}

	@Override
	public final void flush() {
	}

	@Override
	public final void selectSubtitle(String option) {
		option.getClass();

		TrackSelector subtitleState = this.subtitleState;
		ResponseCallback2 saveJob = subtitleState.saveJob;
		PlaybackApi stateHolder = subtitleState.stateHolder;

		GuideSessionRequest media = subtitleState.currentMedia;
		// With no current media every option is ignored, including retry.
		if (media == null) {
			return;
		}

		// Retry returns before the reset steps below, so it keeps the lock and the preferred
		// track.
		if (option.equals("subtitles_retry")) {
			subtitleState.loadTrack(null, true);

			return;
		}

		// These resets happen before the option is matched, so an embedded or online option that
		// matches nothing still leaves the track locked and the preferred track cleared.
		subtitleState.resetPendingSwitch(null);
		subtitleState.trackLocked = true;
		subtitleState.resetPending = false;
		subtitleState.preferredTrack = null;

		PlaybackSnapshot2 stateHolderValue = (PlaybackSnapshot2) stateHolder.stateSource().getValue();

		if (option.equals("subtitles_off")) {
			// Any running save job is cancelled and its pair cleared before the new selection is
			// applied; the embedded and online-off branches repeat this.
			kotlinx.coroutines.Job streamJob = (kotlinx.coroutines.Job) saveJob.first;
			if (streamJob != null) {
				streamJob.cancel((java.util.concurrent.CancellationException) null);
			}
			saveJob.first = null;
			saveJob.second = null;
			stateHolder.setDrmInfo(DisabledSelection.INSTANCE);
			subtitleState.saveTrackPreference(media, new RequestKey(ProviderKind.OFF, null, null, null, false, false, 0L));

			return;
		}

		if (StringsKt.startsWith(option, "subtitles_embedded:", false)) {
			ArrayList refCollection = subtitleState.filterTracks(stateHolderValue);
			int collectionSize = refCollection.size();

			TrackInfo optionTarget = null;
			// Linear search for the first track whose id, with the "subtitles_embedded:" prefix,
			// equals the option; no match returns without touching the player.
			for (int i = 0; i < collectionSize; i++) {
				Object refObject = refCollection.get(i);

				TrackInfo mappedElement = (TrackInfo) refObject;
				String mappedId = "subtitles_embedded:".concat(mappedElement.id);
				if (mappedId.equals(option)) {
					optionTarget = (TrackInfo) refObject;

					break;
				}
			}

			if (optionTarget == null) {
				return;
			}

			kotlinx.coroutines.Job streamJob = (kotlinx.coroutines.Job) saveJob.first;
			if (streamJob != null) {
				streamJob.cancel((java.util.concurrent.CancellationException) null);
			}
			saveJob.first = null;
			saveJob.second = null;
			TrackSpec subtitle = new TrackSpec(optionTarget.language, optionTarget.label, optionTarget.forced, optionTarget.caption);
			stateHolder.setDrmInfo(subtitle);
			subtitleState.saveTrackPreference(media, new RequestKey(ProviderKind.EMBEDDED, optionTarget.language, optionTarget.label, null, optionTarget.forced, optionTarget.caption, 0L));

			return;
		}

		if (StringsKt.startsWith(option, "subtitles_online:", false)) {
			List optionTarget = subtitleState.options;
			// For example, "subtitles_online:2" selects options[2]. A non-numeric suffix becomes
			// -1, and getOrNull then yields null, as it does for an index out of range, so the
			// call returns.
			String optionKey = StringsKt.removePrefix(option, "subtitles_online:");
			Integer optionIndex = StringsKt.toIntOrNull(optionKey);
			int prepOptionIndex = optionIndex != null ? optionIndex.intValue() : -1;
			FileKey fileKey = (FileKey) CollectionsKt.getOrNull(optionTarget, prepOptionIndex);
			if (fileKey == null) {
				return;
			}

			// Selecting the already active online track turns subtitles off
			String selectedKey = subtitleState.buildState(stateHolderValue).key;
			if (!Intrinsics.areEqual(selectedKey, option)) {
				// currentMedia is read again here; if it has become null, no load starts.
				GuideSessionRequest latestMedia = subtitleState.currentMedia;
				if (latestMedia != null) {
					// A different key starts a load through saveJob.startSync, with a load action
					// and a callback for the chosen file.
					SubtitleLoadAction storedState = new SubtitleLoadAction(subtitleState, fileKey, null, (byte) 2);

					MultiActionCallback callback = new MultiActionCallback((byte) 2, subtitleState, fileKey, latestMedia, false);
					saveJob.startSync(storedState, callback);
				}

				return;
			}

			kotlinx.coroutines.Job streamJob = (kotlinx.coroutines.Job) saveJob.first;
			if (streamJob != null) {
				streamJob.cancel((java.util.concurrent.CancellationException) null);
			}
			saveJob.first = null;
			saveJob.second = null;
			// The same key switches off the online track: the live flow moves to
			// selectedSubtitleFlow, the selected subtitle and the flow are cleared, and an OFF
			// preference is saved.
			stateHolder.setSelectedTrack(null);
			subtitleState.selectedSubtitleFlow = subtitleState.subtitleFlow;
			subtitleState.selectedSubtitle = null;
			subtitleState.subtitleFlow = null;
			subtitleState.saveTrackPreference(media, new RequestKey(ProviderKind.OFF, null, null, null, false, false, 0L));
		}
	}

	public final void refreshButtonState() {
		Boolean restartButtonState = isVisible(ContentItem.RESTART);
		Boolean gotoEndButtonState = isVisible(ContentItem.GO_TO_END);

		// The two results are boxed into a Pair, whose equals compares both elements, so the UI
		// refreshes only when one visibility changes.
		Pair compound = new Pair(restartButtonState, gotoEndButtonState);
		if (compound.equals(lastButtonState)) {
			return;
		}
		lastButtonState = compound;

		uiController.refresh();
	}

	@Override
	public final boolean isVisible(ContentItem item) {
		item.getClass();

		// Only ordinals 8 to 11 are conditional. 10 needs playback, 9 a current episode, 8 a
		// selector result, and 11 playback plus a cached record value. All others are visible.
		switch (item.ordinal()) {
			case 10: {
				return isPlaying();
			}
			case 9: {
				EpisodeItem nextEpisode = playerState.getCurrentEpisode();

				if (nextEpisode != null) {
					return true;
				}
				return false;
			}
			case 8: {
				PlaybackController5 playerState = this.playerState;

				FlowBuilder selector = playerState.selector;
				List list = (List) playerState.watchedProvider.invoke();
				GuideSessionRequest current = playerState.currentItem;

				EpisodeItem episode = (EpisodeItem) selector.getKey(list, current != null ? current.searchRequest : null).second;

				if (episode != null) {
					return true;
				}
				return false;
			}
			case 11: {
				if (isPlaying()) {
					PlaybackRecord plHolder = playbackHolder;
					if (plHolder.getCachedValue() != null) {
						return true;
					}
				}
				return false;
			}
			default: {
				return true;
			}
		}
	}

	@Override
	public final boolean isSelectable(ContentItem item) {
		item.getClass();

		// 10/11 are selectable unless the item is live, and 8/9 only when it is live, so the two
		// groups are complementary. With no session, 10/11 are true and 8/9 false. 12 needs a
		// current season.
		switch (item.ordinal()) {
			case 12: {
				SeasonInfo season = playerState.getCurrentSeason();

				if (season != null) {
					return true;
				}
				return false;
			}
			case 11:
			case 10: {
				GuideSessionRequest session = playerState.currentItem;
				if (session == null) {
					return true;
				}

				SearchRequest mediaItem = session.searchRequest;
				if (mediaItem == null) {
					return true;
				}

				if (mediaItem.isLive) {
					return false;
				}
				return true;
			}
			case 9:
			case 8: {
				GuideSessionRequest session = playerState.currentItem;
				if (session == null) {
					return false;
				}

				SearchRequest mediaItem = session.searchRequest;
				if (mediaItem != null) {
					if (mediaItem.isLive) {
						return true;
					}
				}
				return false;
			}
			default: {
				return true;
			}
		}
	}

	@Override
	public final void setRange(int season, int episode) {
		PlaybackController5 playerState = this.playerState;
		SeasonInfo seasonData = playerState.getCurrentSeason();

		if (seasonData != null) {
			// Both indexes go through getOrNull, so a negative or out-of-range value does nothing.
			// For example, setRange(1, 0) plays the first episode of the second list.
			List episodeList = (List) CollectionsKt.getOrNull((List) seasonData.episodes, season);
			EpisodeItem episodeData;
			if (episodeList != null) {
				episodeData = (EpisodeItem) CollectionsKt.getOrNull(episodeList, episode);
			} else {
				episodeData = null;
			}

			if (episodeData != null) {
				playerState.advanceToEpisode(episodeData, false);
			}
		}
	}
}
