package unnamed;

public interface SourceCreator extends Marker2 {
    /**
     * This builds a new Marker2 from the given context, int and overflow policy.
     */
    Marker2 createSource(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);
}
