/*
 * Packs one payload, a boolean and a kind code into a single object that can act as a listener
 * event, a session command or a consumer callback. As an event, kind 0 delivers a loading change
 * to a PlayerEventListener2 and any other kind delivers a media-item transition. As a command,
 * kind 2 parses one Bundle into a media item and any other kind unpacks a binder-held list of
 * Bundles; both paths end in setMediaItemsInternal. The accept path ignores kind and always hands
 * the payload and flag to setPlaybackError.
 */
package unnamed;

import app.fenvarex.player.MediaItem;
import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public final class CallbackDispatcher implements Consumer2, CommandTarget, ne0 {
    public final Object payload;
    /**
     * Selects the branch in both dispatchTo and handleCommand, and the same value means different
     * things in each: 1 is a transition event there, but a binder-list command here.
     */
    public final byte kind;
    public final boolean flag;
    /**
     * Read only by dispatchTo as the transition reason; the other constructors store 1 or 0 copied
     * from their flag.
     */
    private final int reason;

    public CallbackDispatcher(MediaItemHolder item, int transitionReason) {
        this.kind = 1;
        this.payload = item;
        // The exact reason is kept for delivery; flag records only whether it is nonzero.
        this.flag = transitionReason != 0;
        this.reason = transitionReason;
    }

    /**
     * Builds a kind-0 event whose flag carries the loading state.
     */
    public CallbackDispatcher(Host2 host, boolean loading, int request) {
        this.kind = 0;
        this.payload = host;
        this.flag = loading;
        this.reason = loading ? 1 : 0;
    }

    public CallbackDispatcher(Object payload, boolean flag, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.reason = flag ? 1 : 0;
    }

    @Override
    public void dispatchTo(Object listener) {
        int transition = reason;
        Object payloadObject = payload;
        switch (kind) {
            case 0: {
                ((PlayerEventListener2) listener).onLoadingChanged((Host2) payloadObject, flag);
                return;
            }
            default: {
                // Every kind other than 0 is treated as a transition, so the payload must be a
                // MediaItemHolder here.
                MediaItemHolder item = (MediaItemHolder) payloadObject;
                ((PlayerEventListener) listener).onMediaItemTransition(item.item, transition);
            }
        }
    }

    @Override
    public Object handleCommand(PlaybackSession3 session, Buffer2 controller, int sequence) {
        Object payloadValue = payload;
        boolean flagValue = flag;
        switch (kind) {
            case 2: {
                Bundle bundle = (Bundle) payloadValue;
                MediaItemInfo mediaItem;
                try {
                    // Parsing depends on the calling controller's version.
                    mediaItem = MediaItemInfo.fromBundle(controller.controllerVersion, bundle);
                } catch (RuntimeException exception) {
                    Logger4.logWarningWithThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", exception);
                    return LeagueUtils.failedResult(exception);
                }

                ConfigLock mediaItems = ImmutableList2.of(mediaItem);
                int requestedIndex;
                // When flag is set, the new item replaces the playlist with start index -1 and the
                // constant position below. Otherwise the player's current index and position are
                // kept.
                if (flagValue) {
                    requestedIndex = -1;
                } else {
                    // checkApplicationThread runs before each player read, so this path must run
                    // on the session's application thread.
                    session.checkApplicationThread();
                    requestedIndex = session.player.getCurrentItemIndex();
                }
                long requestedPosition = -9223372036854775807L;
                if (!flagValue) {
                    session.checkApplicationThread();
                    requestedPosition = session.player.getCurrentPosition();
                }
                return session.setMediaItemsInternal(controller, mediaItems, requestedIndex, requestedPosition);
            }

            default: {
                ConfigLock mediaItems;

                try {
                    // A RuntimeException from unpacking, or from parsing any single Bundle,
                    // discards the whole list.
                    List<Bundle> bundles = BinderUtils.unpackBundles((IBinder) payloadValue);
                    ImmutableListBuilder builder = ImmutableList2.builder();

                    for (int index = 0; index < bundles.size(); ++index) {
                        Bundle bundle = bundles.get(index);
                        // getClass forces a NullPointerException for a null entry, which the catch
                        // turns into a failed result.
                        bundle.getClass();
                        MediaItemInfo mediaItem = MediaItemInfo.fromBundle(controller.controllerVersion, bundle);
                        builder.add(mediaItem);
                    }

                    mediaItems = builder.build();
                } catch (RuntimeException exception) {
                    Logger4.logWarningWithThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", exception);
                    return LeagueUtils.failedResult(exception);
                }

                // Uses the same start rules as the single-item branch: with flag set, index -1 and
                // the constant position; otherwise the player's current index and position.
                int startIndex = -1;
                if (!flagValue) {
                    session.checkApplicationThread();
                    startIndex = session.player.getCurrentItemIndex();
                }
                long startPosition = -9223372036854775807L;
                if (!flagValue) {
                    session.checkApplicationThread();
                    startPosition = session.player.getCurrentPosition();
                }
                return session.setMediaItemsInternal(controller, mediaItems, startIndex, startPosition);
            }
        }
    }

    @Override
    public void accept(Object listener) {
        ((ListUpdater) listener).setPlaybackError((jh) payload, flag);
    }
}
