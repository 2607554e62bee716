/*
 * Three device tiers, declared weakest first, chosen by DeviceCapabilities.
 */
package app.fenvarex.player

enum class DeviceTier { WEAK, MEDIUM, STRONG }
