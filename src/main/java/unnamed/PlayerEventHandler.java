/*
 * Converter bound to one MultiViewTile, with eventType choosing what convert does to the incoming
 * object. Type 0 attaches a Player to the tile's PlayerView. Any other type takes a
 * PlaybackSnapshot2, records it on the tile's event tracker and, when tracking is enabled, may
 * pause the controller, marks the first PLAYING state, and classifies an UNAVAILABLE or FAILED
 * state into a PlaybackErrorKind. The tile's reported flag is set before that kind is dispatched
 * to the tile's event listener, so no later error is dispatched while it stays set.
 */
package unnamed;

import android.os.SystemClock;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import java.util.Locale;
import java.util.Objects;

public final class PlayerEventHandler implements Converter {
    public final byte eventType;
    public final MultiViewTile owner;

    /**
     * The byte fixes the branch for the handler's lifetime; both fields are final.
     */
    public PlayerEventHandler(MultiViewTile multiViewTile, byte b) {
        this.eventType = b;
        this.owner = multiViewTile;
    }

    @Override
    public final Object convert(Object object, ItemBinder itemBinder) {
        byte b = this.eventType;
        UnitObject unitObject = UnitObject.INSTANCE;
        MultiViewTile multiViewTile = this.owner;

        switch (b) {
            // object must be a Player here; a tile without a view skips the call without error.
            case 0:
                Player player = (Player) object;
                PlayerView view = multiViewTile.playerView;
                if (view != null) {
                    view.setPlayer(player);
                }
                return unitObject;

            default:
                // Every non-zero type lands here, so any object that is not a PlaybackSnapshot2
                // fails this cast.
                PlaybackSnapshot2 playbackState = (PlaybackSnapshot2) object;
                PlaybackSnapshot2 defaultState = MultiViewTile.DEFAULT_SNAPSHOT;
                // Each snapshot is recorded, even when tracking is disabled.
                multiViewTile.eventTracker.record(playbackState);

                if (multiViewTile.trackingEnabled) {
                    // Pauses only when both pauseOnStop and the snapshot's stopped flag hold; a
                    // missing controller is skipped.
                    if (multiViewTile.pauseOnStop && playbackState.isStopped) {
                        PlaybackController3 controller = multiViewTile.getController();
                        if (controller != null) {
                            controller.pause();
                        }
                    }

                    // started flips once, on the first PLAYING snapshot.
                    if (playbackState.state == MediaSourceInfo.PLAYING && !multiViewTile.started) {
                        multiViewTile.started = true;
                        String.valueOf(SystemClock.elapsedRealtime() - multiViewTile.startTimeMs);
                    }

                    Objects.requireNonNull(PlaybackErrorKind.FACTORY);
                    PlaybackErrorKind errorKind;

                    MediaSourceInfo playerState = playbackState.state;
                    // Only these two states can yield an error kind; every other state leaves
                    // errorKind null and nothing is dispatched.
                    if (playerState != MediaSourceInfo.UNAVAILABLE && playerState != MediaSourceInfo.FAILED) {
                        errorKind = null;
                    } else {
                        StreamInfo2 error = playbackState.errorInfo;
                        if (error instanceof RetryingInput) {
                            // Maps the retry reason's ordinal: 0 gives no kind yet, 1 and 2 give
                            // PROVIDER_LIMIT, 3 gives DECODER_BUSY.
                            switch (((RetryingInput) error).reason.ordinal()) {
                                case 0:
                                    errorKind = null;
                                    break;
                                case 1:
                                case 2:
                                    errorKind = PlaybackErrorKind.PROVIDER_LIMIT;
                                    break;
                                case 3:
                                    errorKind = PlaybackErrorKind.DECODER_BUSY;
                                    break;
                                default:
                                    // An unexpected ordinal logs a warning and returns null at
                                    // once, skipping the fallback and the dispatch.
                                    Logger2.logWarning();
                                    return null;
                            }
                        } else if (error instanceof IdentityWrapper) {
                            // Ordinals 1 and 5 mean DECODER_BUSY and 4 PROVIDER_LIMIT; any other
                            // falls through to the schedule-based check below.
                            switch (((IdentityWrapper) error).target.ordinal()) {
                                case 1:
                                    errorKind = PlaybackErrorKind.DECODER_BUSY;
                                    break;
                                case 2:
                                case 3:
                                default:
                                    errorKind = null;
                                    break;
                                case 4:
                                    errorKind = PlaybackErrorKind.PROVIDER_LIMIT;
                                    break;
                                case 5:
                                    errorKind = PlaybackErrorKind.DECODER_BUSY;
                                    break;
                            }
                        } else {
                            errorKind = null;
                        }
                        // Fallback when the error gave no kind: the schedule category, looked up
                        // through EnumSwitchMaps, decides, and a missing slot or category maps to
                        // -1 and so to UNAVAILABLE. E.g. a FAILED snapshot with an IdentityWrapper
                        // of target ordinal 2 and no scheduleKey ends up UNAVAILABLE, so past this
                        // block a failing state always has a kind.
                        if (errorKind == null) {
                            ScheduleKey slot = playbackState.scheduleKey;
                            Enum category = null;
                            if (slot != null) {
                                category = slot.category;
                            }
                            switch (category == null ? -1 : EnumSwitchMaps.SCHEDULE_CATEGORY_CASE_INDEX[category.ordinal()]) {
                                case 1:
                                case 2:
                                    errorKind = PlaybackErrorKind.DECODER_BUSY;
                                    break;
                                case 3:
                                case 4:
                                    errorKind = PlaybackErrorKind.PROVIDER_LIMIT;
                                    break;
                                default:
                                    errorKind = PlaybackErrorKind.UNAVAILABLE;
                                    break;
                            }
                        }
                    }

                    if (errorKind != null) {
                        // reported is set before dispatch, so further failing snapshots for the
                        // same tile are not dispatched while the flag stays set.
                        if (!multiViewTile.reported) {
                            multiViewTile.reported = true;
                            Locale locale = Locale.ROOT;
                            String kindName = errorKind.name();
                            String value = kindName.toLowerCase(locale);
                            multiViewTile.eventListener.dispatch(multiViewTile, errorKind);
                        }
                    }
                }

                return unitObject;
        }
    }
}
