/*
 * Wraps a single string value, and class loading fixes KEY_ZERO as zero written in radix 36, which
 * is "0".
 */
package unnamed;

public final class NamedValue {

    public final String value;

    public static final String KEY_ZERO;

    static {
        String deviceInfo = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;
        KEY_ZERO = Integer.toString(0, 36);
    }

    public NamedValue(String value) {
        this.value = value;
    }
}
