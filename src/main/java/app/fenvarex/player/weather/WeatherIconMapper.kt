/*
 * Maps an icon code to a Lottie raw resource using only its first two characters. Any day or night
 * suffix is ignored, and isNight alone picks the night variant.
 */
package app.fenvarex.player.weather

import app.fenvarex.player.R

object WeatherIconMapper {
    /**
     * Each night branch must come before its day branch, because the day test also matches at
     * night. For example, "10n" with isNight gives rain_night, and "ab" gives unknown.
     */
    fun rawFor(code: String, isNight: Boolean): Int = when {
        code.startsWith("01") && isNight -> R.raw.clear_night
        code.startsWith("01") -> R.raw.sunny
        code.startsWith("02") && isNight -> R.raw.partly_cloudy_night
        code.startsWith("02") -> R.raw.partly_cloudy_new
        code.startsWith("03") && isNight -> R.raw.partly_cloudy_night
        code.startsWith("03") -> R.raw.few_clouds_new
        // Codes 04 and 50 have no night variant, so isNight has no effect for them.
        code.startsWith("04") -> R.raw.cloudy
        (code.startsWith("09") || code.startsWith("10")) && isNight -> R.raw.rain_night
        code.startsWith("09") || code.startsWith("10") -> R.raw.rain
        code.startsWith("11") && isNight -> R.raw.storm_night
        code.startsWith("11") -> R.raw.storm
        code.startsWith("13") && isNight -> R.raw.snow_night
        code.startsWith("13") -> R.raw.snow
        code.startsWith("50") -> R.raw.fog
        else -> R.raw.unknown
    }
}
