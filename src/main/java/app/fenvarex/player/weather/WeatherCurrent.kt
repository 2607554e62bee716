/*
 * Holds the present conditions shown in the forecast dialog header.
 */
package app.fenvarex.player.weather

data class WeatherCurrent(
    val temp: Int,
    val icon: String,
    val description: String,
    val city: String,
    val isNight: Boolean,
)
