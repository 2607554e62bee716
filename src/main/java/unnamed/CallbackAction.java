/*
 * Zero-argument action that passes a stored ItemKey to one of two listeners on its owner, picked
 * by kind, and returns the Unit singleton.
 */
package unnamed;

public final class CallbackAction implements PlayerDataSource {
    public final byte kind;
    public final ApiCallback2 owner;
    public final ItemKey callback;

    public CallbackAction(ApiCallback2 owner, ItemKey callback, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // For kind 0, successListener is cleared first, so it is already null even if the
            // listener throws. The key then goes to the Listener held in tag.
            case (byte) 0:
                ApiCallback2 owner = this.owner;
                owner.successListener = null;
                ((Listener) owner.tag).accept(this.callback);
                return UnitObject.INSTANCE;
            // Any other kind clears callbackHandler instead and passes the key to errorListener.
            default:
                owner = this.owner;
                owner.callbackHandler = null;
                ((ActionDispatcher3) owner.errorListener).invoke(this.callback);
                return UnitObject.INSTANCE;
        }
    }
}
