/*
 * Coroutine context key identified by a ThreadLocal: two keys are equal and hash alike exactly
 * when their ThreadLocal objects are, so each ThreadLocal maps to one context slot; toString shows
 * that ThreadLocal.
 */
package unnamed;

public final class ThreadLocalKey implements kotlin.coroutines.CoroutineContext.Key {

    public final ThreadLocal threadLocal;

    public ThreadLocalKey(ThreadLocal threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadLocalKey)) {
            return false;
        }
        ThreadLocalKey threadLocalKey = (ThreadLocalKey) obj;
        return this.threadLocal.equals(threadLocalKey.threadLocal);
    }

    @Override
    public final int hashCode() {
        return this.threadLocal.hashCode();
    }

    @Override
    public final String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ')';
    }
}
