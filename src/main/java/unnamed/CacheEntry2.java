package unnamed;

/** Container of a stream (the stats overlay prints name()). */
public enum CacheEntry2 {
    TS,
    HLS,
    DASH,
    OTHER
}
