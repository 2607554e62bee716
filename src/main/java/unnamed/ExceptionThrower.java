package unnamed;

import android.graphics.Bitmap;

import java.io.IOException;
import java.util.NoSuchElementException;
import java.util.concurrent.ExecutorService;

/**
 * Each static helper always throws; the message is the prefix followed by the remaining arguments.
 * Its library instance roles stand in the left-out ExceptionThrowerRoles; variant is kept for their creators.
 */
public final class ExceptionThrower {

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

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged. The
        // return type only lets callers write "throw".
        throw (T) thrown;
    }
}
