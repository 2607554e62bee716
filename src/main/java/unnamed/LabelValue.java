/*
 * Immutable pair of a nullable label and a nullable value with value equality. Two instances are
 * equal when both strings match, nulls included, and toString prints the class name and identity
 * hash instead of the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LabelValue {
    private final String label;
    private final String value;

    public LabelValue(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LabelValue)) {
            return false;
        }
        LabelValue labelValue = (LabelValue) obj;
        if (!Intrinsics.areEqual(this.label, labelValue.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, labelValue.value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.label;
        // A null string adds 0 and the label hash is weighted by 31; for example, a null label
        // with value "a" hashes to 97.
        int labelHash = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.value;
        return labelHash + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        return LabelValue.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
