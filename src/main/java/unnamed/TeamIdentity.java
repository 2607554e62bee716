/*
 * Identifies a team by a required sport and teamId, with an optional canonicalId and displayName.
 * The constructor calls getClass on the two required strings, so a null one throws
 * NullPointerException before any field is set. equals compares all four fields, hashCode folds
 * them with 31, and toString shows only the identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TeamIdentity {
    private final String canonicalId;
    private final String displayName;
    private final String sport;
    private final String teamId;

    public /* synthetic */ TeamIdentity(String str, String str2, String str3, String str4, int i, DefaultConstructorMarker marker) {
        // Kotlin default-argument entry: bit 4 of the mask replaces str3 with null, so mask 4
        // gives a null canonicalId while mask 0 keeps str3; the other arguments pass through
        // unchanged.
        this(str, str2, (i & 4) != 0 ? null : str3, str4);
    }

    public TeamIdentity(String sport, String teamId, String canonicalId, String displayName) {
        sport.getClass();
        teamId.getClass();
        this.sport = sport;
        this.teamId = teamId;
        this.canonicalId = canonicalId;
        this.displayName = displayName;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TeamIdentity)) {
            return false;
        }
        TeamIdentity that = (TeamIdentity) other;
        if (Intrinsics.areEqual(this.sport, that.sport) && Intrinsics.areEqual(this.teamId, that.teamId) && Intrinsics.areEqual(this.canonicalId, that.canonicalId) && Intrinsics.areEqual(this.displayName, that.displayName)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // sport and teamId are hashed without null checks, relying on the constructor rejecting
        // null for both.
        int hash = ((this.sport.hashCode() * 31) + this.teamId.hashCode()) * 31;
        String str = this.canonicalId;
        // A null canonicalId or displayName contributes 0 to the fold.
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.displayName;
        int i = 0;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hash2 + i;
    }

    public final String toString() {
        return TeamIdentity.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
