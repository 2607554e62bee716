/*
 * Holds an option, a direction and an expected revision, compares by all three, and prints only
 * its identity rather than its fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SeekRequest {

    private final String option;

    private final String direction;

    private final long expectedRevision;

    public SeekRequest(String option, String direction, long expectedRevision) {
        this.option = option;
        this.direction = direction;
        this.expectedRevision = expectedRevision;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeekRequest)) {
            return false;
        }
        SeekRequest seekRequest = (SeekRequest) other;
        // Intrinsics.areEqual accepts nulls, so two requests with null option or direction can
        // still compare equal.
        if (!Intrinsics.areEqual(this.option, seekRequest.option) || !Intrinsics.areEqual(this.direction, seekRequest.direction)) {
            return false;
        }
        return this.expectedRevision == seekRequest.expectedRevision;
    }

    @Override
    public final int hashCode() {
        // Mixes the option hash and the direction through HashUtils, then adds the revision's
        // hash. The option's hashCode is called directly, so the option must be non-null here even
        // though equals allows null.
        return ((HashUtils.combine(this.direction, this.option.hashCode() * 31, 31)) + Long.hashCode(this.expectedRevision));
    }

    @Override
    public final String toString() {
        // Identity-based text, so two equal requests print differently.
        StringBuilder sb = new StringBuilder(SeekRequest.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
