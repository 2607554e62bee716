package unnamed

/** One speed test run as the history keeps it: ping in ms (as text), speeds in Mbps, when it ran. */
class TestResult(
    @JvmField val ping: String,
    @JvmField val download: Double,
    @JvmField val upload: Double,
    @JvmField val timestamp: Long,
)
