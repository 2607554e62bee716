/*
 * Immutable profile entry of id, display name and optional avatar URL, compared and hashed over
 * all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItem {
    private final String avatarUrl;
    private final String profileId;
    private final String profileName;
    public ProfileItem(String str, String str2, String str3) {
        // Id and name must be non-null, since getClass() throws NullPointerException otherwise;
        // the avatar URL may be null.
        str.getClass();
        str2.getClass();
        this.profileId = str;
        this.profileName = str2;
        this.avatarUrl = str3;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final String getProfileName() {
        return this.profileName;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileItem)) {
            return false;
        }
        ProfileItem profileItem = (ProfileItem) obj;
        // areEqual is null-aware, so two profiles without an avatar match when their id and name
        // match.
        if (!Intrinsics.areEqual(this.profileId, profileItem.profileId) || !Intrinsics.areEqual(this.profileName, profileItem.profileName) || !Intrinsics.areEqual(this.avatarUrl, profileItem.avatarUrl)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds id, then name, then avatar with factor 31; a null avatar adds 0, leaving (31·h(id)
        // + h(name))·31.
        int iHashCode = (this.profileName.hashCode() + (this.profileId.hashCode() * 31)) * 31;
        String str = this.avatarUrl;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    /**
     * Returns the identity form, not the profile fields.
     */
    public final String toString() {
        return new StringBuilder(ProfileItem.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
