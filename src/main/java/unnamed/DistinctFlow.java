/*
 * Wraps an upstream Marker2 flow so that each collection passes its values through a
 * ViewStateCollector built from the downstream collector, keySelector and sink.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class DistinctFlow implements Marker2 {

    public final Marker2 upstream;
    public final HttpSource keySelector;
    public final Equivalence sink;

    public DistinctFlow(Marker2 upstream, HttpSource keySelector, Equivalence sink) {
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.sink = sink;
    }

    @Override
    public final Object collect(Converter collector, ItemBinder continuation) {
        ViewStateCollector flowCollector = new ViewStateCollector(collector, this.keySelector, this.sink, (byte) 0);
        Object v = this.upstream.collect(flowCollector, continuation);
        // The coroutine-suspended marker is passed back unchanged so the caller suspends; any
        // completed result is reported as UnitObject.
        return v == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? v : UnitObject.INSTANCE;
    }
}
