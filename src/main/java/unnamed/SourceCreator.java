/*
 * Flow that creates a new Flow from a context, an int and a BufferOverflow.
 */
package unnamed;

public interface SourceCreator extends kotlinx.coroutines.flow.Flow {
    kotlinx.coroutines.flow.Flow createSource(kotlin.coroutines.CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
