package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The folds of a CombinedContext, by kind: 0 joins the elements' texts with ", " (toString); 1 adds an element to
 * the context folded so far, replacing the element of its key and keeping the continuation interceptor last, so
 * it is found first (plus).
 */
public final class ContextFolder implements Function2 {
    public final byte kind;

    public ContextFolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object acc, Object elementObj) {
        CoroutineContext.Element element = (CoroutineContext.Element) elementObj;
        switch (this.kind) {
            case 0: {
                String text = (String) acc;
                return text.isEmpty() ? element.toString() : text + ", " + element;
            }
            default: {
                CoroutineContext removed = ((CoroutineContext) acc).minusKey(element.getKey());
                if (removed == EmptyCoroutineContext.INSTANCE) {
                    return element;
                }
                CoroutineContext.Element interceptor = removed.get(ContinuationInterceptor.Key);
                if (interceptor == null) {
                    return new CombinedContext(element, removed);
                }
                CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
                return left == EmptyCoroutineContext.INSTANCE
                        ? new CombinedContext(interceptor, element)
                        : new CombinedContext(interceptor, new CombinedContext(element, left));
            }
        }
    }
}
