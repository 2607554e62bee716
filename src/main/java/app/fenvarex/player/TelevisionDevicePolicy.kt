/*
 * Decides whether a device counts as a television from its UI mode, leanback support and model or
 * manufacturer strings.
 */
package app.fenvarex.player

import android.content.res.Configuration

object TelevisionDevicePolicy {
    /**
     * The mask keeps only the mode-type bits, so other flags in uiMode, such as night mode, do not
     * affect the match, and substrings match case-insensitively.
     */
    fun isTelevision(
        uiMode: Int,
        hasLeanback: Boolean,
        model: String,
        manufacturer: String,
    ): Boolean =
        (uiMode and Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION ||
            hasLeanback ||
            model.contains("AFT", ignoreCase = true) ||
            model.contains("SHIELD", ignoreCase = true) ||
            model.contains("BRAVIA", ignoreCase = true) ||
            (manufacturer.contains("Amazon", ignoreCase = true) &&
                model.contains("AFT", ignoreCase = true))
}
