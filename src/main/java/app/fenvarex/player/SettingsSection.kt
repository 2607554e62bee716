/*
 * Pairs a section heading with the settings rows listed under it.
 */
package app.fenvarex.player

data class SettingsSection(
    val title: String,
    val items: List<SettingsItem>
)
