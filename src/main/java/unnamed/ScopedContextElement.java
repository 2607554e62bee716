/*
 * Coroutine-context element that carries a StateMachine. Every instance reports the same static
 * KEY, so all instances fill one slot in a context. fold treats this element as a one-element
 * context. plus, minusKey and get hand the work to ListUtils3 helpers with this element as the
 * receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedContextElement implements ContextElement {
    public static final ContextElementKey KEY = new ContextElementKey();
    public final StateMachine wrapped;

    @Override
    public final CoroutineNameParams getKey() {
        return KEY;
    }

    public ScopedContextElement(StateMachine stateMachine) {
        this.wrapped = stateMachine;
    }

    @Override
    public final Object fold(Object obj, Function2 coroutineContinuation2) {
        // The operation runs exactly once, with the initial accumulator and this element, and its
        // result is returned as is.
        return coroutineContinuation2.invoke(obj, this);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return ListUtils3.plusContext(this, coroutineContext);
    }

    @Override
    public final ContextElement minusKey(CoroutineNameParams coroutineNameParams) {
        return ListUtils3.minusKeyContext(this, coroutineNameParams);
    }

    @Override
    public final CoroutineContext get(CoroutineNameParams coroutineNameParams) {
        return ListUtils3.getElement(this, coroutineNameParams);
    }
}
