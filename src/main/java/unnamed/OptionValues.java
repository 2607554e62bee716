/*
 * Holds option values keyed by KeyedOption, resolves each option to its stored value or its own
 * default, and feeds every stored pair into a message digest. Equality and hashing delegate to the
 * backing map, so instances with equal entries are interchangeable as keys.
 */
package unnamed;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

public final class OptionValues implements DigestUpdatable {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public final void updateDigest(MessageDigest out) {
        int i = 0;
        while (true) {
            CachedHashCodeArrayMap map = this.values;
            // Entries are visited in the map's index order, and the loop ends after the last
            // index; an empty map adds nothing to the digest.
            if (i >= map.size()) {
                return;
            }
            KeyedOption option = (KeyedOption) map.keyAt(i);
            Object value = this.values.valueAt(i);
            DigestUpdater digestUpdater = option.updater;
            // The UTF-8 bytes of the key are computed on first use and cached on the option
            // itself, so later digests reuse them.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(DigestUpdatable.UTF8);
            }
            // Each option's own updater decides how its key bytes and value are written into the
            // digest.
            digestUpdater.updateDigest(option.keyBytes, value, out);
            i++;
        }
    }

    public final Object getOption(KeyedOption option) {
        CachedHashCodeArrayMap map = this.values;
        // containsKey is checked instead of testing the result for null, so a value explicitly
        // stored as null is returned rather than the option's default.
        Object value = map.containsKey(option) ? map.get(option) : option.value;
        return value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof OptionValues) {
            OptionValues optionValues = (OptionValues) o;
            return this.values.equals(optionValues.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
