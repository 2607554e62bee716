/*
 * Mutable string-to-string map exposed through the HeaderStore interface: setHeader, getHeader and
 * removeAll change or read it in place, while asMap hands out a snapshot.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

public final class StringStore implements HeaderStore {
    public final HashMap entries;

    public StringStore(byte b) {
        // Every value of b, listed or not, starts entries as a new empty HashMap.
        switch (b) {
            case 1:
                this.entries = new HashMap();
                return;
            case 2:
                this.entries = new HashMap();
                new HashMap();
                return;
            case 3:
                this.entries = new HashMap();
                return;
            case 4:
                this.entries = new HashMap();
                return;
            default:
                this.entries = new HashMap();
                return;
        }
    }

    @Override
    public final Map asMap() {
        // MapsKt.toMap returns a separate map, so later setHeader or removeAll calls do not change
        // a map already returned.
        return MapsKt.toMap(this.entries);
    }

    @Override
    public final void setHeader(String str, String str2) {
        // Keys must be non-null; values may be null, and setting an existing key overwrites its
        // value.
        str.getClass();
        this.entries.put(str, str2);
    }

    @Override
    public final void removeAll(Collection collection) {
        // Keys that are absent are skipped, and an element that is not a String throws
        // ClassCastException.
        for (String key : (Collection<String>) collection) {
            this.entries.remove(key);
        }
    }

    @Override
    public final String getHeader(String str) {
        str.getClass();
        // Returns null both for a missing key and for a key stored with a null value.
        return (String) this.entries.get(str);
    }
}
