/*
 * Holds string lists per media kind, each defaulting to empty; Gson maps liveTv to the "live-tv"
 * key, and only person may be null.
 */
package app.fenvarex.player

import com.google.gson.annotations.SerializedName

data class BookmarksManifestData(
    val movie: List<String> = emptyList(),
    val tv: List<String> = emptyList(),
    @SerializedName("live-tv") val liveTv: List<String> = emptyList(),
    val collection: List<String> = emptyList(),
    val person: List<String>? = emptyList()
)
