package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A view model's state: a kotlinx MutableStateFlow (collectable as one), built by SentinelStates.wrap
 * with null stored as SentinelValues.NULL_VALUE. updateState(expected, value) is the flow's own
 * update step: with expected null it sets the value unconditionally, else it is compareAndSet.
 */
public final class MutableState implements MutableStateFlow {
    private final MutableStateFlow flow;

    public MutableState(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial == SentinelValues.NULL_VALUE ? null : initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    @Override
    public void setValue(Object value) {
        flow.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expected, Object value) {
        return flow.compareAndSet(expected, value);
    }

    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return flow.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return flow.tryEmit(value);
    }

    @Override
    public StateFlow<Integer> getSubscriptionCount() {
        return flow.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        flow.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return flow.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return flow.collect(collector, continuation);
    }
}
