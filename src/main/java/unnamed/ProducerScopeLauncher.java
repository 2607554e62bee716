/*
 * Channel-backed flow built over several source flows. Collecting launches one coroutine per
 * source in the receiver's scope, each feeding a shared collector adapter, and returns at once
 * without waiting for them. create copies the sources into a new instance with a different context
 * or buffering. produceImpl starts a producer coroutine over a channel sized by this flow's
 * capacity.
 */
package unnamed;

public final class ProducerScopeLauncher extends ChannelFlow {
    public final Iterable source;

    public ProducerScopeLauncher(Iterable iterable, CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        super(coroutineContext, capacity, bufferOverflow);
        this.source = iterable;
    }

    @Override
    public final Object collect(ProfileReceiver profileReceiver, Continuation continuation) {
        FlowCollectorAdapter flowCollectorAdapter = new FlowCollectorAdapter(profileReceiver);
        for (Marker2 flow : (Iterable<Marker2>) this.source) {
            BuildersKt.launch$default(profileReceiver, null, null, new SourceCollector(flow, flowCollectorAdapter, null, (byte) 8), 3);
        }
        return UnitObject.INSTANCE;
    }

    @Override
    public final ChannelFlow create(CoroutineContext coroutineContext, int capacity, BufferOverflow bufferOverflow) {
        return new ProducerScopeLauncher(this.source, coroutineContext, capacity, bufferOverflow);
    }

    @Override
    public final ProfileReceiver produceImpl(CoroutineScope coroutineScope) {
        SourceCollector block = new SourceCollector(this, null, (byte) 6);
        // The channel always uses suspend on overflow, not this flow's own overflow setting.
        MessageChannel channel = ChannelFactory.create(this.capacity, BufferOverflow.SUSPEND, 4);
        CoroutineContext newContext = CoroutineContexts.newContext(coroutineScope, this.context);
        ProfileReceiver producer = new ProfileReceiver(newContext, channel);
        // The producer is started with itself as receiver and runs a block built from this flow.
        producer.start(CoroutineStart.DEFAULT, producer, block);
        return producer;
    }
}
