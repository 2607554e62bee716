package unnamed;

import kotlin.Unit;

/**
 * ButtonAction's kinds made only by the left-out PlaybackErrorHandler; this file stays out of
 * the build:
 * 21 the playback error handler ends a failure whose retries are exhausted: the player takes the
 *    policy's fallback state, then the seek retry runs (as the action retry does);
 * 22 a scheduled retry step ran: retryJob is cleared, so new failures are handled again, and the
 *    step runs guarded.
 */
public final class ButtonActionRoles implements PlayerDataSource {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public ButtonActionRoles(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 21: {
                PlaybackErrorHandler handler = (PlaybackErrorHandler) target;
                handler.stateHolder.onSeekUpdate(((RetryPolicyExhausted) argument).state);
                handler.stateHolder.retrySeek(true);
                break;
            }
            case 22: {
                PlaybackErrorHandler handler = (PlaybackErrorHandler) target;
                handler.retryJob = null;
                handler.runGuarded((kotlin.jvm.functions.Function0) argument);
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
