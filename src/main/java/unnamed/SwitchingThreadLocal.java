package unnamed;

import java.util.Random;

/**
 * A thread-local value made on each thread's first get, chosen by kind; kind 1 (the only one created, by
 * RandomProvider, Kotlin's fallback thread-local random) is a new java.util.Random.
 */
public final class SwitchingThreadLocal extends ThreadLocal {
    public final byte kind;

    public SwitchingThreadLocal(byte kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new Random();
    }
}
