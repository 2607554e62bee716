/*
 * Immutable key pairing an optional integer code with a required label. Equality and hashing use
 * both fields, while toString reports only class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CodeLabelKey {

    public final Integer code;

    public final String label;

    public CodeLabelKey(Integer num, String str) {
        // Dereferences the label so that a null label fails here with a NullPointerException; a
        // null code is accepted.
        str.getClass();
        this.code = num;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeLabelKey)) {
            return false;
        }
        CodeLabelKey codeLabelKey = (CodeLabelKey) obj;
        return Intrinsics.areEqual(this.code, codeLabelKey.code) && Intrinsics.areEqual(this.label, codeLabelKey.label);
    }

    @Override
    public final int hashCode() {
        Integer num = this.code;
        // Uses the usual 31-multiplier combination with a null code counting as 0, so code 2 gives
        // label hash plus 62.
        return this.label.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return CodeLabelKey.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
