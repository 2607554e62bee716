package unnamed;

/** Playback compatibility mode chosen from the preset setting (UiHelper.loadPlaybackSettings); keys the QualityCaps tables. */
public enum AudioPlaybackMode {
    DEFAULT,
    LOW_LATENCY,
    STABLE,
    HIGH_COMPATIBILITY
}
