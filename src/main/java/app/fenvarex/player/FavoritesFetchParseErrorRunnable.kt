/*
 * Reports a JSON parse failure to the error callback, prefixed with "Parse Error: ".
 */
package app.fenvarex.player

class FavoritesFetchParseErrorRunnable(
    private val onError: (String) -> Unit,
    private val e: Exception
) : Runnable {
    override fun run() {
        onError("Parse Error: ${e.message}")
    }
}
