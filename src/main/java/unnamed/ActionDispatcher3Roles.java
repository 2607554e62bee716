package unnamed;

/**
 * ActionDispatcher3's kinds that nothing in the app creates, moved here unchanged; this file stays
 * out of the build: kind 5, the Kotlin runtime's match group lookup for the left-out RegexGroups
 * iterator, and kind 8, kotlinx.coroutines' waiter completion for the left-out DelegatingWaiter. The
 * app's actions stay in ActionDispatcher3.
 */
public final class ActionDispatcher3Roles implements ValueTransform {
    public final byte kind;
    public final Object target;

    @Override // unnamed.ValueTransform
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 5:
                return ((RegexGroups) this.target).getGroup((Integer) obj);
            case 8:
                ((Waiter) this.target).complete(null);
                return UnitObject.INSTANCE;
        }
        return UnitObject.INSTANCE;
    }

    public ActionDispatcher3Roles(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * Always builds kind 8 around the waiter.
     */
    public ActionDispatcher3Roles(Waiter waiter, DelegatingWaiter delegatingWaiter) {
        this.kind = (byte) 8;
        this.target = waiter;
    }
}
