package unnamed;

/**
 * Estimates a video's frame rate from its frame times (FrameRateController holds one); its callers only hold it.
 */
public final class FrameRateEstimator {
}
