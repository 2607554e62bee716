/*
 * Allows opening the arcade only for logged-in, non-preview, premium, non-TV sessions.
 */
package app.fenvarex.player

object ArcadeAccessPolicy {
    fun canOpen(
        isLoggedIn: Boolean,
        isPreview: Boolean,
        hasPremium: Boolean,
        isTv: Boolean
    ): Boolean {
        return isLoggedIn && !isPreview && hasPremium && !isTv
    }
}
