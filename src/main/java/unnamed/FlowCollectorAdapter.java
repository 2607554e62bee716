/*
 * Exposes a ResultTransformer as a Converter by forwarding each value together with its
 * continuation. A suspending result is passed through, and any other result becomes the unit
 * instance.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowCollectorAdapter implements Converter {

    public final ResultTransformer transformer;

    public FlowCollectorAdapter(ResultTransformer profileReceiver) {
        this.transformer = profileReceiver;
    }

    @Override
    public final Object convert(Object obj, ItemBinder continuationC) {
        // Arguments are swapped here: the continuation comes first and the value second.
        Object transformWith = this.transformer.transformWith(continuationC, obj);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller suspends; a completed call
        // only reports unit.
        return transformWith == CoroutineSingletons.COROUTINE_SUSPENDED ? transformWith : UnitObject.INSTANCE;
    }
}
