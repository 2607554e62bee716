package unnamed;

import kotlin.Unit;

/**
 * One-argument callbacks on a target, chosen by kind. Kind 6 is the multiview picker pager's failure callback
 * (SearchResultsViewModel): the picker's own load (TaskCoroutine kind 5) shows a failed category load, so the
 * pager's failure leaves the state as it is.
 */
public final class DatabaseFactory implements ValueTransform {
    public final byte kind;
    public final Object target;

    public DatabaseFactory(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
