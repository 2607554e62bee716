/*
 * A map entry with a fixed key and value that also carries prev and next links, so entries can be
 * chained both ways. setValue always throws, and toString prints key=value.
 */
package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public final Object value;
    /**
     * The links take no part in equals or hashCode, so relinking a node never changes its equality
     * or hash.
     */
    public MapNode prev;
    public MapNode next;

    public MapNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof MapNode) {
            MapNode that = (MapNode) other;
            // The key and the value are both compared with equals. The key must be non-null.
            return this.key.equals(that.key)
                    && (this.value == null ? that.value == null : this.value.equals(that.value));
        }
        return false;
    }

    public Object getKey() {
        return this.key;
    }

    public Object getValue() {
        return this.value;
    }

    public int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    public Object setValue(Object value) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
        return this.key + "=" + this.value;
    }
}
