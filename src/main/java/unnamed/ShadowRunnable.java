/*
 * Runnable that sends one decoder timing event to the player's analytics when it runs. Kind 0
 * sends event 1008 with a DecoderInitEvent and reaches the listener through target as an
 * ExtrasHolder. Any other kind sends 1016 with a DecoderReadyEvent through target as a
 * CacheOptions. target must match the kind's cast, or run throws ClassCastException.
 */
package unnamed;

public final class ShadowRunnable implements Runnable {

    public final byte kind;
    public final Object target;
    public final String label;
    public final long startTime;
    public final long endTime;

    public ShadowRunnable(Object target, String label, long startTime, long endTime, byte kind) {
        this.kind = kind;
        this.target = target;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        String label = this.label;
        long endTime = this.endTime;
        long startTime = this.startTime;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RendererCounter listener = (RendererCounter) ((ExtrasHolder) target).listener;
                String info = HandlerFactory.label;
                ControllerBase analytics = ((AppContext) listener).player.analytics;
                EventTime eventTime = analytics.createEventTime();
                // The event receives endTime before startTime, the reverse of this class's
                // constructor order.
                analytics.sendEvent(eventTime, 1008, new DecoderInitEvent(eventTime, label, endTime, startTime));
                return;
            }
            default: {
                DecoderListener listener = (DecoderListener) ((CacheOptions) target).listener;
                String info = HandlerFactory.label;
                ControllerBase analytics = ((AppContext) listener).player.analytics;
                EventTime eventTime = analytics.createEventTime();
                analytics.sendEvent(eventTime, 1016, new DecoderReadyEvent(eventTime, label, endTime, startTime));
                return;
            }
        }
    }
}
