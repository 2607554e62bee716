/*
 * An Action whose kind byte picks one of two jobs run against the session's player. Kind 0 applies
 * a PlayerCommandResult payload to the player. Any other kind treats the payload as a
 * QueueItemRequest and removes the first timeline window with a matching media ID. Both paths call
 * ensurePlayerReady before touching the player. The payload is cast without a check, so its type
 * must match the kind given to the constructor.
 */
package unnamed;

import android.text.TextUtils;

public final class MediaSessionCommandHandler implements Action {
  public final byte kind;
  public final Owner session;
  public final Object payload;

  public MediaSessionCommandHandler(Owner session, Object command, byte kind) {
    this.kind = kind;
    this.session = session;
    this.payload = command;
  }

  @Override
  public final void run(Buffer2 controllerCb) {
    byte kind = this.kind;
    Object payload = this.payload;
    Owner session = this.session;
    switch (kind) {
      default:
        QueueItemRequest callbackParam = (QueueItemRequest)payload;
        String mediaId = callbackParam.mediaId;
        // Null and empty IDs both stop here with only a warning.
        if (TextUtils.isEmpty(mediaId)) {
          Logger4.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
          return;
        }
        PlaybackSession3 badge = session.holder;
        badge.ensurePlayerReady();
        ListUpdater player = badge.player;
        // The warning names command 17 as COMMAND_GET_TIMELINE; without it the timeline is never
        // read.
        if (!player.isCommandAvailable(17)) {
          Logger4.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
          return;
        }
        Timeline timeline = player.getCurrentTimeline();

        // Remove the first window whose media id matches
        TimelineWindow period = new TimelineWindow();
        for (int i = 0; i < timeline.getWindowCount(); i++) {
          // One TimelineWindow is reused for every lookup, and position 0 is passed for each
          // window.
          if (TextUtils.equals(timeline.getWindow(i, period, 0L).mediaItem.mediaId, mediaId)) {
            // Only the first match is removed; later windows with the same ID stay in the
            // timeline.
            player.removeMediaItem(i);
            return;
          }
        }
        return;
      case 0:
        PlayerCommandResult command = (PlayerCommandResult)payload;
        PlaybackSession3 holder = session.holder;
        holder.ensurePlayerReady();
        command.applyTo(holder.player);
        return;
    }
  }
}
