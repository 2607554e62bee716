/*
 * Turns player-control and item-source calls into work on the playback API, navigator, channel
 * source, settings and view runner. Every state query reads a fresh PlaybackSnapshot2 from
 * player.stateSource() rather than caching one. Commands go to the player, user feedback such as
 * toasts, volume display and dialogs goes through the view runner, and choices like volume and
 * screen size are also written to settings.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;

import app.fenvarex.player.R;
import app.fenvarex.player.playback.multiview.MultiviewActivity;
import app.fenvarex.player.playback.ui.PlayerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.Lazy;

public final class PlayerPresenter implements PlayerControls2, ItemSource2
{
    /**
     * States treated as unplayable: isEmpty reports them, and retryPlayback moves to the next item
     * instead of retrying.
     */
    public static final Set unavailableStates = SetsKt.setOf(new MediaSourceInfo[] { MediaSourceInfo.UNAVAILABLE, MediaSourceInfo.FAILED });
    public PlaybackSnapshot2 state;
  public final ChannelSource channelSource;
  public final PlayerNavigator navigator;
  public final PlaybackApi player;
  public final PlayerSettings settings;
  public final StepRunner view;
    public final ActionDispatcher programRepository;
  
  public PlayerPresenter(PlaybackApi player, PlayerNavigator navigator, ChannelSource channelRepository, PlayerSettings settings, ActionDispatcher programRepository, StepRunner view)
  {
      // Only the view is null-checked.
      view.getClass();
      this.player = player;
      this.navigator = navigator;
      this.channelSource = channelRepository;
      this.settings = settings;
      this.programRepository = programRepository;
      this.view = view;
  }
  

  
@Override
public final List getItems(CueQuery projection) {
    // Builds a fresh state, copies it with MediaMetadata2.copy and lets programRepository answer
    // the projection against that copy.
    MediaMetadata2 state = MediaMetadata2.copy(buildState(),null,47);
    return (List)this.programRepository.query(projection, state);
}
  public final MediaMetadata2 buildState() {
    PlaybackSnapshot2 playback = (PlaybackSnapshot2) player.stateSource().getValue();
    int resizeMode = settings.resizeMode();
    // The captions flag is true for every mode except OFF, so UNAVAILABLE also counts as on.
    // Resize mode comes from settings, not from the snapshot.
    return new MediaMetadata2(playback.captionMode != CaptionMode.OFF, playback.tracks, playback.selection, resizeMode, false, null);
  }

  @Override
public final MediaMetadata2 getState() {
    return buildState();
  }
  
    @Override
    public final boolean isEmpty() {
        return unavailableStates.contains(((PlaybackSnapshot2) player.stateSource().getValue()).state);
    }

    @Override
    public final void reloadCurrent() {
        // Does nothing without a current item; otherwise passes the current session and the item
        // id to the view.
        ItemKey params = navigator.currentItem();
        if (params == null) {
            return;
        }
        PlaybackSession prev = player.currentSession();
        view.reload(prev, params.id, null);
    }

  @Override
public final void selectSubtitle(String id) {
    id.getClass();
    player.selectTrack(id);
}
  
  @Override
public final void applySubtitleStyle() {
    StepRunner runner = this.view;
    List styles = CaptionStyle.STYLES;
    CaptionStyle.createCaptionDialog((PlayerActivity) runner.activity, (SharedPreferences) ((Lazy) runner.preferences).getValue(), ((PlayerOverlayBinding) runner.binding).playerView.getSubtitleView());
}
  
  @Override
public final void toggleCaptions() {
    // The direction is decided from the mode before the change. After enabling, the snapshot is
    // read again so the toast can report missing captions if the mode is UNAVAILABLE.
    boolean turningOn = ((PlaybackSnapshot2) this.player.stateSource().getValue()).captionMode == CaptionMode.OFF;
    this.player.setCaptionsEnabled(turningOn);
    int toastRes;
      if (turningOn) {
          PlaybackSnapshot2 current = (PlaybackSnapshot2) this.player.stateSource().getValue();
          CaptionMode captionMode = current.captionMode;
          toastRes = (captionMode == CaptionMode.UNAVAILABLE) ? R.string.playback_captions_missing : R.string.playback_captions_on_toast;
      } else {
          toastRes = R.string.playback_captions_off_toast;
      }
      this.view.showToast(toastRes);
}
  
    @Override
    public final void setVolumePercent(int value) {
        // Maps the percentage to a 0..1 volume, for example 75 becomes 0.75. What gets saved and
        // shown is the value read back from the player, not the argument.
        player.setVolume(((float) value) / 100.0f);
        settings.saveVolume(player.getVolume());
        view.showVolume(size());
    }

    @Override
    public final int size() {
        // Reports volume as a rounded percentage, for example 0.333 becomes 33.
        return kotlin.math.MathKt.roundToInt(player.getVolume() * 100.0f);
    }

    @Override
    public final void selectScreenSize(String key) {
        key.getClass();
        // Unknown keys are ignored. A known mode is stored under "screenSize" and applied to the
        // player view at once.
        ScreenSize screenSize = ProfileFileHandler.findByKey(key);
        if (screenSize == null) {
            return;
        }
        byte mode = screenSize.mode;
        settings.prefs.edit()
                .putInt("screenSize", mode)
                .apply();
        ((PlayerOverlayBinding) view.binding).playerView.setResizeMode(mode);
    }

  @Override
public final void playNext() {
    // The navigator's override handler gets the first chance; the player skips only when the
    // handler returns false.
    if (!navigator.overrideHandler.handle()) {
        player.skipNext();
    }
}
  
  @Override
public final void skipBack() {
    if (!navigator.overrideHandler.handle()) {
        player.skipPrevious();
    }
}
  
  @Override
public final void pause() {
    player.pause();
}
  
  @Override
public final void resetTimer() {
    navigator.scheduler.cancel();
}
  
  @Override
public final void hideOverlay() {
    ((PlaybackStatsOverlay) ((Lazy) this.view.overlay).getValue()).toggleStats();
}
  
  @Override
public final void handleBack() {
    ((ProgressTracker) this.view.closeEvents).emit(DismissAction.BACK);
}
  
  @Override
public final void openMultiview() {
    ItemKey current = navigator.currentItem();
    if (current == null) {
        return;
    }
    boolean ready = this.player.currentSession() != null;
    DnsResolver controller = (DnsResolver) this.view.controller;
    StepRunner runner = (StepRunner) ((SharedResourceHolder) controller.holder).runner;
    boolean hasPremium = AppPreferences.getHasPremium();
    Activity context = (PlayerActivity) runner.activity;
    if (!hasPremium) {
        app.fenvarex.player.AccessControllerKt.showRequiresPremiumDialog(context);
        return;
    }
    boolean inMultiview = runner.inMultiview;
    DismissAction dismissed = DismissAction.CLOSED;
    if (inMultiview) {
        ((ProgressTracker) runner.closeEvents).emit(dismissed);
        return;
    }
    if (!ready) {
        runner.showToast(R.string.playback_multiview_not_ready);
        return;
    }
    String str = current.playlistId;
    int defaultTile = MultiviewActivity.DEFAULT_TILE;
    Intent intent = new Intent(context, MultiviewActivity.class);
    if (!(str == null)) {
        intent.putExtra("app.fenvarex.player.playback.multiview.PLAYLIST_ID", str);
    }
    intent.putExtra("app.fenvarex.player.playback.multiview.TILE1", new DashSourceHolder(current, null));
    ((Lazy) runner.pendingRelease).getValue();
    context.startActivity(intent);
    ((ProgressTracker) runner.closeEvents).emit(dismissed);
}
  
  @Override
public final void retryPlayback() {
    // Unavailable or failed states move to the next item. A visible loading bar (visibility 0 is
    // VISIBLE) skips the retry.
    MediaSourceInfo state = ((PlaybackSnapshot2) player.stateSource().getValue()).state;
    if (unavailableStates.contains(state)) {
        playNext();
        return;
    }
    if (((PlaybackStatsOverlay) ((Lazy) view.overlay).getValue()).binding.loadingBar.getVisibility() == 0) {
        return;
    }
    player.retry();
}
  
  public final void zap(int direction, boolean redirected)
  {
    PlayerNavigator navigatorDelegate = this.navigator;
    // Zapping applies only while the session source is a DashSourceHolder. Any positive direction
    // moves forward; zero or negative moves back.
    if ((navigatorDelegate.session.currentSource() instanceof DashSourceHolder))
    {
      SchedulerHolder scheduler = navigatorDelegate.scheduler;
      // Cancels any scheduled start before the neighbour is chosen.
      scheduler.cancel();
      SelectionState3 state = navigatorDelegate.selection;
      ItemKey selectedItem = (direction > 0) ? state.neighbour(1) : state.neighbour(-1);
      if (selectedItem != null)
      {
        Headers2 zapDebouncer = navigatorDelegate.zapDebouncer;
        if (redirected)
        {
          // The first zap goes through at once; zaps within 400 ms of it are held back and only the last one is applied.
          zapDebouncer.getClass();
          long elapsedRealtime2 = SystemClock.elapsedRealtime();
          Long lastZapTime = (Long)zapDebouncer.fourth;
          // Debouncer fields in use: fourth holds the time of the last immediate zap, fifth the
          // pending item and sixth the scheduled future. Example: a zap at 1000 ms runs and
          // records 1000. A zap at 1200 ms is only 200 ms later, so it becomes pending with a 400
          // ms timer. A zap at 1300 ms cancels that timer and schedules a new one. While an item
          // is pending, every zap takes the pending path whatever the elapsed time.
          if (((ItemKey)zapDebouncer.fifth) == null && (lastZapTime == null || elapsedRealtime2 - lastZapTime >= 400L))
          {
            zapDebouncer.fourth = elapsedRealtime2;
            ((StateTransitionHandler)zapDebouncer.second).invoke(selectedItem);
          }
          else
          {
            zapDebouncer.fifth = selectedItem;
            ((Listener)zapDebouncer.third).onPending(selectedItem);
            ReportListener existingFuture = (ReportListener)zapDebouncer.sixth;
            if (existingFuture != null) {
              existingFuture.cancel();
            }
            zapDebouncer.sixth = ((MainHandler)zapDebouncer.first).schedule(400L, new ActionRunner(zapDebouncer, (byte)9));
          }
        }
        else
        {
          // A direct zap discards any pending debounced item and tells the listener with null
          // before starting.
          if (((ItemKey)zapDebouncer.fifth) != null)
          {
            ReportListener future = (ReportListener)zapDebouncer.sixth;
            if (future != null) {
              future.cancel();
            }
            zapDebouncer.sixth = null;
            zapDebouncer.fifth = null;
            ((Listener)zapDebouncer.third).onPending(null);
          }
          PlaylistContext currentItem = navigatorDelegate.playlist;
          String trackingKey;
          // The tracking key is the open playlist's id, falling back to the selected item's own
          // playlistId.
          if (currentItem == null || (trackingKey = currentItem.playlistId) == null) {
            trackingKey = selectedItem.playlistId;
          }
          scheduler.start(selectedItem, trackingKey, "zap", new ButtonAction(navigatorDelegate, selectedItem, (byte)3));
        }
      }
      else
      {
        // With no neighbour, the current playlist is reopened around the current item unless a
        // load job is still active.
        PlaylistContext fallbackItem = navigatorDelegate.playlist;
        if (fallbackItem != null)
        {
          LoadJob job = navigatorDelegate.loadJob;
          if ((job == null) || (!job.isActive())) {
            navigatorDelegate.openPlaylist(fallbackItem, navigatorDelegate.currentItem(), false);
          }
        }
      }
    }
  }
  
    public final PanelConfig currentPlaylist() {
        return ((PlaylistStore) channelSource.data.store).current();
    }

  public final int countChannels()
  {
    ChannelSource repository = this.channelSource;
    if (repository.isFiltered)
    {
      return repository.filtered.size();
    }
    ArrayList source = repository.catalog.channels();
    boolean empty = source.isEmpty();
    int count = 0;
    if (empty) {
      return 0;
    }
    int size = source.size();
    int index = 0;
    while (index < size) {
      Object item = source.get(index);
      index++;
      // guards the counter against int overflow
      if (ChannelEntries.streamFor((ChannelEntry) item) != null && ++count < 0) {
        kotlin.collections.CollectionsKt.throwCountOverflow();
        throw null;
      }
    }
    return count;
  }
}
