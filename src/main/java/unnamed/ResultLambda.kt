/*
 * Suspending body with two variants chosen by kind: kind 0 takes a String and passes it to the
 * source's textHandler, and any other kind takes a StringPair6 and passes it to its itemHandler.
 * call binds a fresh instance holding the argument and runs its first step with Unit. That step
 * returns whatever the handler returns, including the suspension marker. On a resume the step
 * rethrows a failure result, then returns the result itself.
 */
package unnamed

class ResultLambda(
    @JvmField val source: PlaybackSource,
    completion: ContinuationRef?,
    @JvmField val kind: Byte
) : SuspendBlock(2, completion), BinaryCall {
    /**
     * False until the handler has been called once; a resume after suspension sees true and skips
     * the handler.
     */
    @JvmField
    var started: Boolean = false

    /**
     * Holds the value given to bind until the first step reads it.
     */
    @JvmField
    var argument: Any? = null

    override fun call(first: Any?, second: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            0 -> {
                val text = first as String?
                (bind(second as ContinuationRef, text) as ResultLambda).resumeStep(unit)
            }
            else -> {
                val item = first as StringPair6?
                (bind(second as ContinuationRef, item) as ResultLambda).resumeStep(unit)
            }
        }
    }

    override fun bind(completion: ContinuationRef, value: Any?): ContinuationRef {
        return when (kind.toInt()) {
            0 -> {
                val lambda = ResultLambda(source, completion, 0)
                lambda.argument = value
                lambda
            }
            else -> {
                val lambda = ResultLambda(source, completion, 1)
                lambda.argument = value
                lambda
            }
        }
    }

    // Hands the argument to the matching handler of the source on the first run.
    override fun resumeStep(result: Any?): Any? {
        var outcome = result
        when (kind.toInt()) {
            0 -> {
                val text = argument as String?
                if (started) {
                    ResultChecks.rethrow(outcome)
                } else {
                    ResultChecks.rethrow(outcome)
                    val handler = source.textHandler
                    // Cleared before the handler runs, so the coroutine no longer holds the
                    // argument while suspended.
                    argument = null
                    started = true
                    outcome = handler.handle(text, this)
                }
                return outcome
            }
            else -> {
                val item = argument as StringPair6?
                if (started) {
                    // On resume the handler's finished value arrives as the result and is returned
                    // as is.
                    ResultChecks.rethrow(outcome)
                } else {
                    ResultChecks.rethrow(outcome)
                    val handler = source.itemHandler
                    argument = null
                    started = true
                    outcome = handler.handle(item, this)
                }
                return outcome
            }
        }
    }
}
