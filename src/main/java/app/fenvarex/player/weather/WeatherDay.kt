/*
 * One forecast day; a null aqi hides the dialog's AQI text.
 */
package app.fenvarex.player.weather

data class WeatherDay(
    val label: String,
    val date: String,
    val icon: String,
    val condition: String,
    val tempMin: Int,
    val tempMax: Int,
    val aqi: Int?,
)
