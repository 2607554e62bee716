/*
 * Channel-source operator whose create method builds a fresh copy over the same source, changing
 * only the context, capacity and overflow policy.
 */
package unnamed;

public final class ChunkFactory extends ChannelSourceOperator {
    @Override
    public final ChannelSource create(fg0 coroutineContext, int i, jt bufferOverflow) {
        // Reuses this operator's source field, so the copy reads from the same upstream.
        return new ChunkFactory(source, coroutineContext, i, bufferOverflow);
    }

    public ChunkFactory(Marker2 marker2, fg0 coroutineContext, int i, jt bufferOverflow) {
        super(marker2, coroutineContext, i, bufferOverflow);
    }
}
