/*
 * Recognizes the arcade catalog address, appends a fixed embed query marker to it, and filters
 * which URIs may load. embeddedCatalogUri passes the constant URL through embeddedUri, which
 * rewrites only the URIs that isCatalogUri accepts. isAllowedUri uses the same host set.
 */
package app.fenvarex.player

import android.net.Uri

object ArcadeCatalog {
    private const val CATALOG_URL = "https://games.example/play/"
    private const val EMBED_QUERY_NAME = "embed"
    private const val EMBED_QUERY_VALUE = "fenvarex-android"

    /**
     * Hosts are lowercased before they are compared, so every entry here must be lowercase.
     */
    private val allowedHosts = setOf(
        "games.example",
        "www.games.example"
    )

    val embeddedCatalogUri: Uri
        get() = embeddedUri(Uri.parse(CATALOG_URL))

    fun isCatalogUri(uri: Uri): Boolean {
        // Matches only the path /play, with or without a trailing slash. A null host fails.
        return uri.host?.lowercase() in allowedHosts &&
            (uri.path == "/play" || uri.path == "/play/")
    }

    fun hasEmbedMarker(uri: Uri): Boolean {
        return uri.getQueryParameter(EMBED_QUERY_NAME) == EMBED_QUERY_VALUE
    }

    fun embeddedUri(uri: Uri): Uri {
        // Any URI that is not a catalog URI comes back unchanged.
        if (!isCatalogUri(uri)) return uri
        return uri.buildUpon()
            .clearQuery()
            .apply {
                // Any existing embed values are dropped first, so the marker appears exactly once.
                // For example, "?embed=x&a=1" becomes "?a=1&embed=fenvarex-android", and repeated
                // parameters keep every value.
                uri.queryParameterNames
                    .filterNot { it == EMBED_QUERY_NAME }
                    .forEach { name ->
                        uri.getQueryParameters(name).forEach { value ->
                            appendQueryParameter(name, value)
                        }
                    }
                appendQueryParameter(EMBED_QUERY_NAME, EMBED_QUERY_VALUE)
            }
            .build()
    }

    fun isAllowedUri(uri: Uri): Boolean {
        // The about, blob and data schemes pass with no host check. The http and https schemes
        // need an allowed host. A null or any other scheme is refused.
        return when (uri.scheme?.lowercase()) {
            "about", "blob", "data" -> true
            "https", "http" -> uri.host?.lowercase() in allowedHosts
            else -> false
        }
    }
}
