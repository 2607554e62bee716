/*
 * Immutable event entry with an id, label, type, name, date and an optional active flag, none of
 * which is checked for null. equals and hashCode use all six fields and tolerate nulls, while
 * toString shows only identity. Getters exist for id, label, type and the flag; name and date have
 * no getter and take part only in equality and hashing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventRecord {
    private final String eventId;
    private final String label;
    private final String type;
    private final String name;
    private final String date;
    private final Boolean isActive;

    // Falls back to null for isActive when bit 0x20 of the mask is set
    public EventRecord(String eventId, String label, String type, String name, String date, Boolean isActive, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(eventId, label, type, name, date, (i & 32) != 0 ? null : isActive);
    }

    /**
     * Stores values unchecked; any argument, not only isActive, may be null.
     */
    public EventRecord(String eventId, String label, String type, String name, String date, Boolean isActive) {
        this.eventId = eventId;
        this.label = label;
        this.type = type;
        this.name = name;
        this.date = date;
        this.isActive = isActive;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    /**
     * Returns the boxed flag, which may be null, e.g. when the defaulting constructor had bit 0x20
     * set, so unboxing it without a check can throw.
     */
    public final Boolean getIsActive() {
        return this.isActive;
    }

    /**
     * Every field goes through Intrinsics.areEqual, so records whose matching fields are both null
     * still compare equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventRecord)) {
            return false;
        }
        EventRecord casted = (EventRecord) other;
        if (!Intrinsics.areEqual(this.eventId, casted.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, casted.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, casted.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, casted.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, casted.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isActive, casted.isActive)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Standard 31-multiplier chain over the six fields in declaration order, adding 0 for each
        // null; e.g. a record with all fields null hashes to 0.
        return ((((((((((this.eventId == null ? 0 : this.eventId.hashCode()) * 31) + (this.label == null ? 0 : this.label.hashCode())) * 31) + (this.type == null ? 0 : this.type.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.date == null ? 0 : this.date.hashCode())) * 31) + (this.isActive == null ? 0 : this.isActive.hashCode());
    }

    public String toString() {
        return new StringBuilder().append(EventRecord.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
