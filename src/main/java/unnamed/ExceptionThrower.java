package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

/**
 * Each static helper always throws; the message is the prefix followed by the remaining arguments.
 * The instance methods below choose their behaviour from variant.
 */
public final class ExceptionThrower implements x72, d41, fi1, du1, ne0 {

    public final byte variant;

    public ExceptionThrower(byte b) {
        this.variant = b;
    }

    public static Bitmap.Config getBitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static void throwClassCastException() {
        throw new ClassCastException();
    }

    public static Bitmap.Config hardwareBitmapConfig() {
        return Bitmap.Config.HARDWARE;
    }

    public static void throwClassCast() {
        throw new ClassCastException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void throwIllegalStateMessage(String prefix, Object obj) {
        throw new IllegalStateException(prefix + obj);
    }

    /** Wraps the cause, which callers have found to be checked, in a RuntimeException. */
    public static void throwRuntimeCause(Throwable cause) {
        throw new RuntimeException(cause);
    }

    public static void propagate(Throwable cause) {
        throw new RuntimeException(cause);
    }

    /** Throws an IllegalStateException with the message and the cause. */
    public static void logError(String message, Throwable cause) {
        throw new IllegalStateException(message, cause);
    }

    /**
     * The message order is prefix, obj, location, which is not the parameter order. For example
     * ("x", "/a", "bad ") gives "bad x/a".
     */
    public static void throwIllegalStateException(Object obj, Object location, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj);
        builder.append(location);
        throw new IllegalStateException(builder.toString());
    }

    public static void throwIllegalStateException(String prefix, Object obj) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj);
        throw new IllegalStateException(builder.toString());
    }

    /**
     * Throws a checked IOException without a throws clause. Callers cannot catch IOException by
     * name here, because the compiler rejects that catch, so they must catch Exception or
     * Throwable.
     */
    public static void throwIoExceptionUnchecked(String prefix) {
        try {
            throw new IOException(prefix);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void throwIndexOutOfBoundsException(String prefix, int first, Object middle, int last) {
        String message = new StringBuilder(prefix).append(first).append(middle).append(last).toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateExceptionAnnotationStringBuilder(String prefix, Object obj) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj);
        throw new IllegalStateException(builder.toString().toString());
    }

    public static void throwIllegalStateExceptionException(String prefix, Throwable throwable) {
        throw new IllegalStateException(prefix, throwable);
    }

    public static void throwException(Throwable throwable) {
        throw new RuntimeException(throwable);
    }

    public static void throwException() {
        throw new NoSuchElementException();
    }

    public static void throwArgumentException(String prefix, Object obj) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj);
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwArgumentException(Object obj, Object location, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(obj).append(location).toString());
    }

    public static void throwArgumentException(String prefix, int value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwArgumentException(String prefix, float value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentExceptionAnnotation(String prefix) {
        throw new UnsupportedOperationException(prefix);
    }

    public static void throwIllegalArgumentExceptionAnnotationStringBuilder(Object obj, Object location, String prefix) {
        // The message has the form prefix + obj + " at path " + location.
        throw new eb0(new StringBuilder(prefix).append(obj).append(" at path ").append(location).toString(), 0);
    }

    public static void throwIoException(String prefix, Object obj) throws IOException {
        throw new IOException(new StringBuilder(prefix).append(obj).toString());
    }

    public static void throwIllegalArgumentExceptionAnnotationStringBuilder(String prefix, Object obj) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(obj);
        // Appends a closing double quote, so the prefix should supply the opening one. For example
        // ("Unknown \"", "x") gives Unknown "x".
        builder.append('\"');
        throw new IllegalArgumentException(builder.toString());
    }

    public static void throwException(String prefix, Object obj) {
        throw new RuntimeException(new StringBuilder(prefix).append(obj).toString());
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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
