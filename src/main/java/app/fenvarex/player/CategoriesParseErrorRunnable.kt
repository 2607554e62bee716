package app.fenvarex.player

import app.fenvarex.util.AppUtils

class CategoriesParseErrorRunnable(
    private val onError: (String) -> Unit,
    private val e: Exception
) : Runnable {
    override fun run() {
        // Reports a deserialization failure with a prefix; the message may be null.
        AppUtils.invokeWithPrefix("Parse Error: ", onError, e.message)
    }
}
