/*
 * Declares a fixed set of three feature constants as an enum.
 */
package app.fenvarex.player

enum class Feature {
    VIP, ADMIN, PREMIUM
}
