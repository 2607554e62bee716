package unnamed;

import kotlin.Unit;

/**
 * A retry step that PlaybackErrorHandler schedules through dispatchAfter. Kind 1 (a delay policy's
 * retry) reloads through the seek handler; the flag is passed on as retrySeek's immediate flag, as
 * the no-retry step (StateUpdateTask) does.
 */
public final class RetryDispatch implements PlayerDataSource {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public RetryDispatch(Object target, boolean flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            ((PlaybackErrorHandler) target).stateHolder.retrySeek(flag);
        }
        return Unit.INSTANCE;
    }
}
