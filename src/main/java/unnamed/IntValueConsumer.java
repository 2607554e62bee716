/*
 * Carries one int and a kind byte that chooses where the int goes. invoke sends it to an
 * AnalyticsSink or an IntEventTarget, and accept sends it to one of four IntSettingsTarget
 * setters.
 */
package unnamed;

public final class IntValueConsumer implements Consumer2, ListenerEvent {
    public final byte kind;
    public final int value;
    
    public IntValueConsumer(androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime, int value, long elapsedMs) {
        // This constructor fixes kind 0 and stores value, so invoke routes to
        // AnalyticsSink.onIntEvent and accept routes to setFallback.
        kind = 0;
        this.value = value;
    }
    
    @Override()
    public void accept(java.lang.Object o) {
        byte kind = this.kind;
        int value = this.value;
        IntSettingsTarget target = (IntSettingsTarget) o;
        switch (kind) {
            case 3:
                target.setPrimary(value);
                return;
            case 4:
                target.setSecondary(value);
                return;
            case 5:
                target.setTertiary(value);
                return;
            // Any kind other than 3, 4 or 5, including 0 to 2, lands here.
            default:
                target.setFallback(value);
                return;
        }
    }
    
    @Override()
    public void invoke(java.lang.Object o) {
        byte kind = this.kind;
        int value = this.value;
        switch (kind) {
            // Kind 1 goes to onPrimary, and every kind other than 0 and 1 goes to onSecondary.
            case 0:
                ((AnalyticsSink) o).onIntEvent(value);
                return;
            case 1:
                ((IntEventTarget) o).onPrimary(value);
                return;
            default:
                ((IntEventTarget) o).onSecondary(value);
                return;
        }
    }
    
    public IntValueConsumer(int value, byte kind) {
        this.kind = kind;
        this.value = value;
    }
}
