package unnamed;

import app.fenvarex.player.UserInfoResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Outcome of the account request: the activity's pending call is cleared when it is still this
 * request's call (so an old call finishing never clears a newer one), then kind 4 passes the
 * response's accounts and kind 5 the error message on to the result action.
 */
public final class AccountCallResult implements ValueTransform {
    public final BaseDrawerActivity activity;
    public final CallHolder holder;
    public final Function1 action;
    public final byte kind;

    public AccountCallResult(BaseDrawerActivity activity, CallHolder holder, Function1 action, byte kind) {
        this.activity = activity;
        this.holder = holder;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object result) {
        if (activity.pendingCall == holder.call) {
            activity.pendingCall = null;
        }
        action.invoke(kind == 4 ? ((UserInfoResponse) result).getData() : result);
        return Unit.INSTANCE;
    }
}
