/*
 * Value holder pairing a work spec id and its generation with a system id. equals compares all
 * three fields, hashCode is built from those same three fields, and toString prints them in the
 * form SystemIdInfo(workSpecId=…, generation=…, systemId=…).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SystemIdInfo {
    public final int generation;
    public final String workSpecId;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        // Intrinsics.areEqual treats two null ids as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(this.workSpecId, systemIdInfo.workSpecId)) {
            return false;
        }
        if (this.generation != systemIdInfo.generation) {
            return false;
        }
        return this.systemId == systemIdInfo.systemId;
    }

    @Override
    public final int hashCode() {
        // The work spec id's hash is scaled by 31 and combined with the generation, and then the
        // system id's hash is added.
        return Integer.hashCode(this.systemId) + CommonUtils2.hashCombineInt(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        // Appends the system id and the closing parenthesis in one call.
        return RequestFactory.appendIntAndString(sb, this.systemId, ")");
    }
}
