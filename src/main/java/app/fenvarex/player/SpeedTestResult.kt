package app.fenvarex.player

/**
 * Data class for speed test results
 */
data class SpeedTestResult(
    val ping: String,
    val download: Double,
    val upload: Double,
    val timestamp: Long
)
