/*
 * On each player event, removes pending message 2 from the holder's MessagePoolHandler and sends
 * an immediate message 22, using neither the event nor the timeline.
 */
package unnamed;

public final class PlayerEventListener3 implements PlayerListener2 {
    public final DropdownHolder owner;

    public PlayerEventListener3(DropdownHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void onPlayerEvent(Event eventParameters, Timeline player) {
        MessagePoolHandler forwarder = ((Holder) this.owner.holder).handler;
        forwarder.removeMessages(2);
        forwarder.sendEmptyMessage(22);
    }
}
