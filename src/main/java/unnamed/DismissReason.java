package unnamed;

/**
 * Why a screen's dialog host let its dialog go; REPLACED when a new dialog takes its place.
 */
public enum DismissReason {
    REPLACED
}
