package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

// Holds the JVM's Unsafe instance for the field-offset reads and swaps of the lock-free nodes.
public final class UnsafeHolder {
    public static final Unsafe unsafe;
    public static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            unsafe = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
        UNSAFE = unsafe;
    }

    private UnsafeHolder() {
    }
}
