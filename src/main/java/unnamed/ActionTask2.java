/*
 * A two-step callback for SearchCache: kind 0 schedules a new kind-1 copy of itself on the owner's
 * scheduler, and any other kind asks the owner's seek handler to retry the seek with false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ActionTask2 implements Function0 {
    public final byte kind;
    public final SearchCache owner;

    public ActionTask2(SearchCache owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        UnitObject unit = UnitObject.INSTANCE;
        SearchCache owner = this.owner;
        switch (kind) {
            case 0:
                ((TaskScheduler) owner.scheduler).schedule(new ActionTask2(owner, (byte) 1));
                break;
            default:
                ((SeekCommandHandler) owner.seekHandler).retrySeek(false);
                break;
        }
        return unit;
    }
}
