/*
 * Value holder for an event's timestamp, name and attribute map, compared and hashed by all three
 * fields; toString prints only the class name and identity hash, not the contents.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EventRecord2 {
    public final long timestampMs;
    public final String name;
    public final LinkedHashMap attributes;

    public EventRecord2(long timestampMs, String name, LinkedHashMap attributes) {
        this.timestampMs = timestampMs;
        this.name = name;
        this.attributes = attributes;
    }

    @Override
    public final boolean equals(Object id) {
        if (this == id) {
            return true;
        }
        if (!(id instanceof EventRecord2)) {
            return false;
        }
        EventRecord2 other = (EventRecord2) id;
        if (this.timestampMs == ((EventRecord2) id).timestampMs && name.equals(other.name) && attributes.equals(other.attributes)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Scales the timestamp hash by 31, mixes in the name through UrlJoiner.combineHash, then
        // adds the attribute map's hash.
        int hashCode = Long.hashCode(timestampMs) * 31;
        return attributes.hashCode() + UrlJoiner.combineHash(name, hashCode, 31);
    }

    @Override
    public final String toString() {
        // Identity-based output, so two records that are equal still print differently.
        return new StringBuilder(EventRecord2.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
