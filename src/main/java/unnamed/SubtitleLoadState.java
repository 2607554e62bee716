package unnamed;

/** State of the online subtitle list: being loaded, loaded, or the load failed. */
public enum SubtitleLoadState {
    LOADING,
    LOADED,
    FAILED
}
