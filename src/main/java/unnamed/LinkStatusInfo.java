/*
 * Immutable holder of twelve link-status values: an untyped status, link status text, auth, setup
 * and premium flags, a token, profiles, a mode, one playlist, a playlist list and an error text.
 * Equality and hashing cover all twelve fields, while toString prints only identity. Getters exist
 * for most fields, but auth, playlist and error are read only by equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.fenvarex.player.Playlist;

public final class LinkStatusInfo {
    private final Object status;
    private final String link_status;
    private final Boolean auth;
    private final String token;
    private final Boolean setup;
    private final List<ProfileItem> profiles;
    private final String mode;
    private final Playlist playlist;
    private final List<Playlist> playlists;
    private final Boolean requiresSetup;
    private final Boolean hasPremium;
    private final String error;

    /**
     * Assigns every argument as given with no null checks, so any field may be null. Both lists
     * are stored as the caller's own references, so later changes to them show through the getters
     * and through equality.
     */
    public LinkStatusInfo(Object status, String link_status, Boolean auth, String token,
                          Boolean setup, List<ProfileItem> profiles, String mode,
                          Playlist playlist, List<Playlist> playlists,
                          Boolean requiresSetup, Boolean hasPremium, String error) {
        this.status = status;
        this.link_status = link_status;
        this.auth = auth;
        this.token = token;
        this.setup = setup;
        this.profiles = profiles;
        this.mode = mode;
        this.playlist = playlist;
        this.playlists = playlists;
        this.requiresSetup = requiresSetup;
        this.hasPremium = hasPremium;
        this.error = error;
    }

    public final Boolean getHasPremium() {
        return this.hasPremium;
    }

    public final String getLinkStatus() {
        return this.link_status;
    }

    public final String getMode() {
        return this.mode;
    }

    /**
     * Returns the stored list as a raw List, so callers cast the elements to Playlist themselves.
     * getProfiles below does the same for ProfileItem.
     */
    public final List getPlaylists() {
        return this.playlists;
    }

    public final List getProfiles() {
        return this.profiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkStatusInfo)) {
            return false;
        }
        LinkStatusInfo linkStatusInfo = (LinkStatusInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value. The lists therefore compare element by element, and status uses the equals of its
        // own runtime type.
        return Intrinsics.areEqual(this.status, linkStatusInfo.status)
            && Intrinsics.areEqual(this.link_status, linkStatusInfo.link_status)
            && Intrinsics.areEqual(this.auth, linkStatusInfo.auth)
            && Intrinsics.areEqual(this.token, linkStatusInfo.token)
            && Intrinsics.areEqual(this.setup, linkStatusInfo.setup)
            && Intrinsics.areEqual(this.profiles, linkStatusInfo.profiles)
            && Intrinsics.areEqual(this.mode, linkStatusInfo.mode)
            && Intrinsics.areEqual(this.playlist, linkStatusInfo.playlist)
            && Intrinsics.areEqual(this.playlists, linkStatusInfo.playlists)
            && Intrinsics.areEqual(this.requiresSetup, linkStatusInfo.requiresSetup)
            && Intrinsics.areEqual(this.hasPremium, linkStatusInfo.hasPremium)
            && Intrinsics.areEqual(this.error, linkStatusInfo.error);
    }

    public final Boolean getRequiresSetup() {
        return this.requiresSetup;
    }

    public final Boolean getSetup() {
        return this.setup;
    }

    public final Object getStatus() {
        return this.status;
    }

    @Override
    public final int hashCode() {
        Object obj = this.status;
        int hashCode = 0;
        // Folds the fields in declaration order as h = (h + fieldHash) * 31, with null counting as
        // 0. The error hash is added last without a multiply, so with every field null the result
        // is 0. The local hashCode doubles as the error's hash.
        int hashCode2 = (obj == null ? 0 : obj.hashCode()) * 31;
        String str = this.link_status;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.auth;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.token;
        int hashCode5 = (hashCode4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Boolean bool2 = this.setup;
        int hashCode6 = (hashCode5 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        List<ProfileItem> list = this.profiles;
        int hashCode7 = (hashCode6 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.mode;
        int hashCode8 = (hashCode7 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Playlist matchInfo = this.playlist;
        int hashCode9 = (hashCode8 + (matchInfo == null ? 0 : matchInfo.hashCode())) * 31;
        List<Playlist> list2 = this.playlists;
        int hashCode10 = (hashCode9 + (list2 == null ? 0 : list2.hashCode())) * 31;
        Boolean bool3 = this.requiresSetup;
        int hashCode11 = (hashCode10 + (bool3 == null ? 0 : bool3.hashCode())) * 31;
        Boolean bool4 = this.hasPremium;
        int hashCode12 = (hashCode11 + (bool4 == null ? 0 : bool4.hashCode())) * 31;
        String str4 = this.error;
        if (str4 != null) {
            hashCode = str4.hashCode();
        }
        return hashCode12 + hashCode;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final String toString() {
        // Prints the class name, '@' and the hex identity hash rather than any field, so two equal
        // instances usually print differently.
        return LinkStatusInfo.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
