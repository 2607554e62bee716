package unnamed;

/**
 * Shared media helpers (a log tag and the empty byte array); used by BitReader2.
 */
public final class HandlerFactory {
    public static final String TAG = "Util";

    public static final byte[] EMPTY_BYTES = new byte[0];

    private HandlerFactory() {
    }
}
