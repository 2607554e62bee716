/*
 * A shared flow collector that drops each emitted value and returns the unit object without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCallback implements FlowCollector {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return UnitObject.INSTANCE;
    }
}
