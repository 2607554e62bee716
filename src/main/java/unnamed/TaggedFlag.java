/*
 * Value pair of a non-null tag and an enabled flag, compared on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TaggedFlag {
    public final boolean enabled;
    public final String tag;



    public TaggedFlag(String str, boolean z) {
        // getClass() throws for a null tag, so tag is never null and hashCode can call it
        // directly.
        str.getClass();
        this.tag = str;
        this.enabled = z;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TaggedFlag) && Intrinsics.areEqual(this.tag, ((TaggedFlag) obj).tag) && this.enabled == ((TaggedFlag) obj).enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + (this.tag.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Identity-based, so equal flags print differently.
        return new StringBuilder(TaggedFlag.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
