package app.fenvarex.player.store

import app.fenvarex.player.ui.gate.AppGateUrls

/**
 * Store distribution decisions for app links and QR codes.
 */
object StoreDistributionPolicy {
    /** External support/donation links are allowed in this distribution. */
    const val allowsExternalSupportLinks: Boolean = true

    /**
     * Companion-app store URLs for the QR codes (fixed per distribution).
     */
    fun companionAppQrUrls(): Pair<String, String> {
        // The first element is the Apple App Store link and the second is the Google Play link.
        return Pair(
            "https://apps.apple.com/us/app/companion-app/idAPP_STORE_ID",
            "https://play.google.com/store/apps/details?id=app.fenvarex.player&pli=1",
        )
    }

    /**
     * Ordered launch candidates for the installed companion app.
     */
    fun ownAppLaunchCandidates(
        urls: AppGateUrls,
        isFireTv: Boolean,
    ): List<String> =
        buildList {
            // Candidates are tried in list order: the platform store link, then its web page, then
            // the generic web URL. Blank or null entries are dropped, so the list may be empty.
            if (isFireTv) {
                nonBlankOrNull(urls.amazon)?.let { add(it) }
                nonBlankOrNull(urls.amazonWeb)?.let { add(it) }
            } else {
                nonBlankOrNull(urls.play)?.let { add(it) }
                nonBlankOrNull(urls.playWeb)?.let { add(it) }
            }
            nonBlankOrNull(urls.web)?.let { add(it) }
        }

    /**
     * Store deep links, then HTTPS fallbacks, for a companion package id.
     */
    fun packageLaunchCandidates(packageName: String, isFireTv: Boolean): List<String> =
        if (isFireTv) {
            // The store app scheme comes first, and its HTTPS page follows as the fallback.
            listOf(
                "amzn://apps/android?p=$packageName",
                "https://www.amazon.com/gp/mas/dl/android?p=$packageName",
            )
        } else {
            listOf(
                "market://details?id=$packageName",
                "https://play.google.com/store/apps/details?id=$packageName",
            )
        }

    /**
     * Landing page URL for the update QR code, or null when blank.
     */
    fun updateQrUrl(urls: AppGateUrls): String? =
        nonBlankOrNull(urls.web)

    /**
     * Whitespace-only strings count as null, so they are never offered as links.
     */
    private fun nonBlankOrNull(value: String?): String? =
        value?.takeUnless { it.isBlank() }
}
