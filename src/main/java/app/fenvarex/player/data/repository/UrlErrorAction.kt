/*
 * Reports a URL that failed to parse, naming both the base URL and the endpoint.
 */
package app.fenvarex.player.data.repository

internal class UrlErrorAction(
    private val onError: (String) -> Unit,
    private val url: String,
    private val endpoint: String
) : () -> Unit {
    override fun invoke() {
        onError("Invalid URL: $url $endpoint")
    }
}
