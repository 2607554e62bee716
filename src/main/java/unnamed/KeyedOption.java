/*
 * Named option whose identity is its key alone. equals and hashCode ignore the value and the
 * updater, so two options with the same key and different values are equal and hash alike.
 */
package unnamed;

import android.text.TextUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KeyedOption {
    public static final ProtocolCodec DEFAULT_UPDATER = new ProtocolCodec((byte) 19);
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;
    public final DigestUpdater updater;

    public KeyedOption(String str, Object obj, DigestUpdater digestUpdater) {
        // Rejects a null or empty key before any field is set.
        if (TextUtils.isEmpty(str)) {
            Intrinsics.throwIllegalArgument("Must not be null or empty");
            throw null;
        }
        this.key = str;
        this.value = obj;
        this.updater = digestUpdater;
    }

    /**
     * Shorthand that pairs the key and value with the shared DEFAULT_UPDATER.
     */
    public static KeyedOption of(String str, Object obj) {
        return new KeyedOption(str, obj, DEFAULT_UPDATER);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof KeyedOption) {
            return this.key.equals(((KeyedOption) obj).key);
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("Option{key='");
        return RequestFactory.appendTwoStrings(sb2, this.key, "'}");
    }
}
