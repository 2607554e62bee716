package unnamed;

/**
 * Estimates a video's frame rate from its frame times (FrameRateController holds one); written from its callers, which
 * only hold it.
 */
public final class FrameRateEstimator {
}
