package unnamed;

/** How the device's active network rates for streaming (DeviceFlags.network); WEAK lowers the player's caps. */
public enum NetworkQuality {
    NORMAL,
    WEAK
}
