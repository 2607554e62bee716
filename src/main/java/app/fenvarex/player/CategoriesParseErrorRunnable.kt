/*
 * Forwards a parse failure's message, with a Parse Error prefix, to ErrorReporter alongside
 * onError.
 */
package app.fenvarex.player

class CategoriesParseErrorRunnable(
    private val onError: (String) -> Unit,
    private val e: Exception
) : Runnable {
    override fun run() {
        ErrorReporter.invokeWithPrefix("Parse Error: ", e.message, onError)
    }
}
