/*
 * Runs one player operation on owner.playerState, chosen by kind, each time the action is executed
 * with a controller. The first two constructors fix kinds 0 and 1, and the third accepts any kind.
 * Most kinds call checkAccess before touching the player and then play, prepare, seek, stop,
 * release or pause it. Kind 0 forwards the controller to dispatchCommand, and kind 6 sets up a
 * resumption callback without calling checkAccess. Kinds with no case of their own fall to the
 * default pause branch.
 */
package unnamed;

import android.os.Bundle;

public final class PlayerCommand2 implements Action {
    public final byte kind;
    public final Owner owner;

    /**
     * Records only kind 0, the command-dispatch case, from these arguments.
     */
    public PlayerCommand2(Owner owner, SessionCommandCode action, Bundle extras) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Records only kind 1, the case that acts when a media item is loaded.
     */
    public PlayerCommand2(Owner owner, Registry registry) {
        this.kind = 1;
        this.owner = owner;
    }

    public PlayerCommand2(Owner owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void execute(Buffer2 controller) {
        byte kind = this.kind;
        Owner owner = this.owner;
        switch (kind) {
            case 0: {
                // Kind 0 hands the whole controller to the session's command dispatch.
                owner.playerState.dispatchCommand(controller);
                break;
            }
            case 1: {
                PlaybackSession3 state = owner.playerState;
                // Every branch that reaches state.player, including this one, calls checkAccess
                // first.
                state.checkAccess();
                // With no current media item the branch does nothing; otherwise it remembers this
                // controller and builds a PlaybackError with code -6.
                if (state.player.getCurrentMediaItem() != null) {
                    ProfileFileHandler fileHandler = state.fileHandler;
                    state.rememberCallback(controller);
                    fileHandler.getClass();
                    LeagueUtils.wrapNullable(new PlaybackError(-6));
                    break;
                }
                break;
            }
            case 2: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.play();
                break;
            }
            case 3: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.prepare();
                break;
            }
            case 4: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.seekToNext();
                break;
            }
            case 5: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.seekToPrevious();
                break;
            }
            case 6: {
                PlaybackSession3 state = owner.playerState;
                state.getClass();
                // Wraps Boolean.TRUE as the pending result, then registers a Continuation that
                // will run Callback2 for this state and controller through a kind-1
                // DispatchingExecutor.
                CustomCommandHandler pendingResult = LeagueUtils.wrapNullable(Boolean.TRUE);
                Callback2 playbackResumption = new Callback2(state, controller, true);
                DispatchingExecutor executor = new DispatchingExecutor(state, (byte) 1);
                pendingResult.addListener(new Continuation(pendingResult, playbackResumption, (byte) 0), executor);
                break;
            }
            case 7: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                // Release and stop each act on the player only after the access check.
                state.player.release();
                break;
            }
            case 8: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.stop();
                break;
            }
            case 9: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                ListUpdater player = state.player;
                // When the player is on state.mediaItem the request is resumed; otherwise it
                // pauses, provided the player exists and reports command 1 as available.
                if (Constants.isCurrent(player, state.mediaItem)) {
                    Constants.resumeRequest(player);
                    break;
                }
                if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                }
                break;
            }
            case 10: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.seekForward();
                break;
            }
            case 11: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                state.player.seekBack();
                break;
            }
            default: {
                PlaybackSession3 state = owner.playerState;
                state.checkAccess();
                ListUpdater player = state.player;
                String str = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
                // The default branch, which covers kind 12 and up and negative bytes, pauses only
                // under the same null and command-1 checks.
                if (player != null && player.isCommandAvailable(1)) {
                    player.pause();
                    break;
                }
                break;
            }
        }
    }
}
