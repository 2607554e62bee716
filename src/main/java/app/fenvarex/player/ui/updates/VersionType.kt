/*
 * Release kinds, each with the capitalised word used to display it.
 */
package app.fenvarex.player.ui.updates

enum class VersionType {
    MAJOR, MINOR, PATCH;

    val label: String
        get() = when (this) {
            MAJOR -> "Major"
            MINOR -> "Minor"
            PATCH -> "Patch"
        }
}
