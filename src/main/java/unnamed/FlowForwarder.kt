/*
 * Forwards each input and mode to the RequestHandler in store.handler and returns its reply.
 */
package unnamed

class FlowForwarder(
    private val store: ContextBoundTask
) : suspend (StringPair6, RequestMode) -> Any? {

    override suspend fun invoke(input: StringPair6, event: RequestMode): Any? {
        val result = (store.handler as RequestHandler).handle(input, event)
        return result
    }
}
