/*
 * Binds a dispatcher to one fixed object and forwards each timeline change to the dispatcher with
 * that object as the first argument.
 */
package unnamed;

public final class HandlerBinding2 implements PlayerListener2 {
    public final Dispatcher2 setStandingRowFocusListener;
    public final Object placeholder;

    public HandlerBinding2(Dispatcher2 dispatcher2, Object obj) {
        this.setStandingRowFocusListener = dispatcher2;
        this.placeholder = obj;
    }

    @Override // unnamed.PlayerListener2
    public final void setStandingRowFocusListener(Event event, Timeline timeline) {
        this.setStandingRowFocusListener.onChildTimelineChanged(this.placeholder, event, timeline);
    }
}
