package unnamed;

/**
 * How a player's renderers are built: prefer software video decoders, keep the default audio
 * sink (audio passthrough allowed; otherwise CustomPlayerFactory puts a forwarding sink in front),
 * and tunneled playback. Equal by value.
 */
public final class PlayerConfig2 {
    public final boolean preferSoftwareDecoders;
    public final boolean keepDefaultSink;
    public final boolean tunneling;

    public PlayerConfig2(boolean preferSoftwareDecoders, boolean keepDefaultSink, boolean tunneling) {
        this.preferSoftwareDecoders = preferSoftwareDecoders;
        this.keepDefaultSink = keepDefaultSink;
        this.tunneling = tunneling;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PlayerConfig2)) {
            return false;
        }
        PlayerConfig2 o = (PlayerConfig2) other;
        return preferSoftwareDecoders == o.preferSoftwareDecoders && keepDefaultSink == o.keepDefaultSink
                && tunneling == o.tunneling;
    }

    @Override
    public int hashCode() {
        return (Boolean.hashCode(preferSoftwareDecoders) * 31 + Boolean.hashCode(keepDefaultSink)) * 31
                + Boolean.hashCode(tunneling);
    }
}
