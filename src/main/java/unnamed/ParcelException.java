/*
 * A runtime exception for parcel handling. Its constructors can turn off suppression and stack
 * capture, attach a supplied stack trace, or append the parcel's position and size to the message.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelException extends RuntimeException {
    public ParcelException(String message) {
        // Suppression and stack-trace writing are both off, so no stack is captured and building
        // the exception costs less.
        super(message, null, false, false);
    }

    private static String describe(String message, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        // The capacity is exact, because the two fixed labels take 19 characters. For example,
        // message "bad" at pos 8 with size 120 gives "bad Parcel: pos=8 size=120".
        StringBuilder sb = new StringBuilder(message.length() + 19 + String.valueOf(dataPosition).length() + String.valueOf(dataSize).length());
        sb.append(message);
        sb.append(" Parcel: pos=");
        sb.append(dataPosition);
        sb.append(" size=");
        sb.append(dataSize);
        return sb.toString();
    }

    public ParcelException(String message, StackTraceElement[] stackTrace) {
        // A trace is captured and then replaced with the supplied elements.
        super(message, null, false, true);
        setStackTrace(stackTrace);
    }

    public ParcelException() {
    }

    /**
     * The int argument is ignored.
     */
    public ParcelException(String message, int flags) {
        super(message);
    }

    public ParcelException(String message, Parcel parcel) {
        super(describe(message, parcel));
    }

    public ParcelException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParcelException(Throwable cause) {
        super(cause);
    }
}
