/*
 * Reports a body that failed to parse as "Parse Error: " followed by the exception message.
 */
package app.fenvarex.player

internal class FetchUserInfoParseErrorAction(
    private val onError: (String) -> Unit,
    private val e: Exception,
) : () -> Unit {
    override fun invoke() {
        onError.invoke("Parse Error: ${e.message}")
    }
}
