/*
 * Describes one tab: its icon text, label and category id.
 */
package app.fenvarex.player

data class SportsTab(val icon: String, val label: String, val categoryId: String)
