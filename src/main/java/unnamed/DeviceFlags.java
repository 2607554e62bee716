package unnamed;

/**
 * What the player reads about the device (the playback graph's trackFlags, AppServices.getPrefs): its resolution
 * tier, the network, the SDK level, tunneled playback support and whether buffers are kept small. Made by
 * ChildViewFinder.createTrackFlags.
 */
public final class DeviceFlags {
    public final TrackRole role;
    public final NetworkQuality network;
    public final int sdkInt;
    public final boolean tunnelingSupported;
    public final boolean limitBuffer;

    public DeviceFlags(TrackRole role, NetworkQuality network, int sdkInt, boolean tunnelingSupported, boolean limitBuffer) {
        this.role = role;
        this.network = network;
        this.sdkInt = sdkInt;
        this.tunnelingSupported = tunnelingSupported;
        this.limitBuffer = limitBuffer;
    }
}
