/*
 * Immutable profile holding a non-null name and a list of favourite team items, with value
 * equality on both fields. toString shows only the class name and identity hash, not the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class UserProfile {
    private final String profileName;
    private final List<TeamGameItem> favoriteTeams;

    public UserProfile(String str, List<TeamGameItem> list) {
        // The getClass calls act as null checks, so a null name or list throws
        // NullPointerException at construction.
        str.getClass();
        list.getClass();
        this.profileName = str;
        this.favoriteTeams = list;
    }

    public final List getFavoriteTeams() {
        return this.favoriteTeams;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        if (!Intrinsics.areEqual(this.profileName, userProfile.profileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.favoriteTeams, userProfile.favoriteTeams)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Both fields are non-null by construction, so the hash needs no null guard: it is the
        // list hash plus 31 times the name hash.
        return this.favoriteTeams.hashCode() + (this.profileName.hashCode() * 31);
    }

    public final String toString() {
        return UserProfile.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
