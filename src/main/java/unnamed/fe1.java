package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback (sort keys, time windows, team and live-now card actions); c is its
 * call. invoke runs c, so one also serves where a Function1 is taken (an adapter's card source).
 */
public interface fe1 extends Function1 {
    Object c(Object value);

    @Override
    default Object invoke(Object value) {
        return c(value);
    }
}
