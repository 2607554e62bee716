/*
 * Wraps a nullable list of UfcLiveNewsItem, so a null list and an empty list are different values.
 */
package app.fenvarex.player

data class UfcNewsData(val items: List<UfcLiveNewsItem>?)
