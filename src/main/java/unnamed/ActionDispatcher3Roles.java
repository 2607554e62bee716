package unnamed;

/**
 * ActionDispatcher3's kind 8 that nothing in the app creates: kotlinx.coroutines' waiter completion
 * for the left-out DelegatingWaiter, moved here unchanged; this file stays out of the build. The
 * app's actions stay in ActionDispatcher3.
 */
public final class ActionDispatcher3Roles implements ValueTransform {
    public final byte kind;
    public final Object target;

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 8:
                ((Waiter) this.target).complete(null);
                return UnitObject.INSTANCE;
        }
        return UnitObject.INSTANCE;
    }

    /**
     * Always builds kind 8 around the waiter.
     */
    public ActionDispatcher3Roles(Waiter waiter, DelegatingWaiter delegatingWaiter) {
        this.kind = (byte) 8;
        this.target = waiter;
    }
}
