/*
 * Value key made of a required profile name and an optional avatar URL, with equality and hashing
 * over both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserProfileKey {
    private final String profileName;
    private final String avatarUrl;

    /**
     * Kotlin default-argument bridge: when bit value 2 is set in the mask, the avatar was omitted
     * and null replaces str2, so mask 2 builds (name, null) whatever str2 holds.
     */
    public UserProfileKey(String str, String str2, int i, DefaultConstructorMarker defaultArgs) {
        this(str, (i & 2) != 0 ? null : str2);
    }

    public UserProfileKey(String str, String str2) {
        str.getClass();
        this.profileName = str;
        this.avatarUrl = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileKey)) {
            return false;
        }
        UserProfileKey userProfileKey = (UserProfileKey) obj;
        if (!Intrinsics.areEqual(this.profileName, userProfileKey.profileName)) {
            return false;
        }
        return Intrinsics.areEqual(this.avatarUrl, userProfileKey.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // Hash is the name hash times 31 plus the avatar hash, with 0 used for a null avatar.
        int hashCode = this.profileName.hashCode() * 31;
        String str = this.avatarUrl;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder(UserProfileKey.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
