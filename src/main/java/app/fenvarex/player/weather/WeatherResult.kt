package app.fenvarex.player.weather

// ── forecast result ───────────────────────────────────────────────────────────

data class WeatherResult(
    val current: WeatherCurrent,
    val days: List<WeatherDay>,
    val units: String,   // "imperial" selects °F, anything else °C
    val lat: Double,
    val lon: Double,
    val city: String,
) {
    /**
     * Exact, case-sensitive match; a body getter, so equals, toString and copy ignore it.
     */
    val unitSymbol: String get() = if (units == "imperial") "°F" else "°C"
}
