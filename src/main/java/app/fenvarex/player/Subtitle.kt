/*
 * Serializable subtitle option; a downloads value of -1 hides the count in SubtitleAdapter.
 */
package app.fenvarex.player

import java.io.Serializable

data class Subtitle(
    val name: String,
    val language: String,
    val url: String,
    val downloads: Int,
) : Serializable
