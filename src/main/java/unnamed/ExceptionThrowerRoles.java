package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * ExceptionThrower's instance roles, on obfuscated library interfaces (an executor shutdown, media3's
 * player release timeout listener event, a format sniff check, a supplier and an extractor factory): only library
 * internals (the ExoPlayerImpl copy in PlaybackTask, PlatformCompat's cache) create them; left out.
 */
public final class ExceptionThrowerRoles implements x72, d41, fi1, du1, ne0 {
    public final byte variant;

    public ExceptionThrowerRoles(byte b) {
        this.variant = b;
    }

    /**
     * item must be an ExecutorService, otherwise this throws ClassCastException. shutdown stops
     * new tasks but does not wait for running ones.
     */
    @Override
    public void accept(Object item) {
        ((ExecutorService) item).shutdown();
    }

    @Override
    public void c(Object item) {
        eb3 listener = (eb3) item;
        // Variant 1 passes the listener a timeout error built with code 1003. Every other variant
        // takes the default branch.
        switch (this.variant) {
            case 1:
                {
                    eb0 timeout = new eb0("Player release timed out.", 0);
                    listener.u(new o21(2, timeout, 1003));
                    return;
                }
            default:
                listener.w();
                return;
        }
    }

    @Override
    public boolean d(int value1, int value2, int value3, int value4, int value5) {
        // Variant 19 always returns false. Otherwise, when value1 is 2 the next three values are
        // compared, and for any other value1 four are compared. The result is true as soon as one
        // differs from its expected constant.
        switch (this.variant) {
            case 19:
                return false;
            default:
                return value1 == 2 ? value2 != 80 || value3 != 73 || value4 != 67 : value2 != 65 || value3 != 80 || value4 != 73 || value5 != 67;
        }
    }

    @Override
    public Object get() {
        return ci.i();
    }

    @Override
    public a41[] k() {
        // Variant 3 picks one element type and all others pick the other. Each call returns a new
        // one-element array.
        switch (this.variant) {
            case 3:
                return new a41[]{new g81()};
            default:
                return new a41[]{new s91()};
        }
    }

    // A JSON reader's data error at a path (library), one of ExceptionThrower's helpers; nothing calls it.
    public static void throwIllegalArgumentExceptionAnnotationStringBuilder(Object obj, Object location, String prefix) {
        // The message has the form prefix + obj + " at path " + location.
        throw new eb0(new StringBuilder(prefix).append(obj).append(" at path ").append(location).toString(), 0);
    }
}
