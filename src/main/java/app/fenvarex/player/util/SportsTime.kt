package app.fenvarex.player.util

import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import java.util.TimeZone

/**
 * Zone abbreviation for sports schedule labels (ET/PT/MST/CT — not EDT/PDT).
 * Other zones fall back to the English short display name.
 */
object SportsTime {

    fun zoneAbbrev(zone: ZoneId, instant: Instant): String {
        // Only these exact IDs get fixed labels regardless of the instant; any other ID uses the
        // instant to pick a daylight or standard short name.
        return when (zone.id) {
            "America/New_York", "US/Eastern" -> "ET"
            "America/Los_Angeles", "US/Pacific" -> "PT"
            "America/Chicago", "US/Central" -> "CT"
            "America/Denver", "US/Mountain" -> "MT"
            "America/Phoenix", "America/Creston" -> "MST"
            "Pacific/Honolulu", "US/Hawaii" -> "HST"
            "America/Anchorage", "US/Alaska" -> "AKT"
            else -> TimeZone.getTimeZone(zone.id)
                .getDisplayName(zone.rules.isDaylightSavings(instant), TimeZone.SHORT, Locale.ENGLISH)
        }
    }
}
