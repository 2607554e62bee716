/*
 * Immutable record of playlist account details made of nine nullable fields. equals and hashCode
 * compare all nine by value, while toString shows identity only. One constructor takes a bit mask
 * in which each set bit replaces the matching argument with null. The no-argument constructor uses
 * it to leave every field null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaylistInfo {
    private final String playlistName;
    private final String status;
    private final String message;
    private final Boolean isTrial;
    private final String username;
    private final String expireDate;
    private final String createdAt;
    private final Integer maxConnections;
    private final Integer activeConnections;

    /**
     * Bits 0x1 to 0x100 match the nine arguments in declaration order. E.g. mask 0x81 nulls
     * playlistName and maxConnections and keeps the other seven.
     */
    public PlaylistInfo(String playlistName, String str, String str2, Boolean bool, String str3, String str4, String str5, Integer num, Integer num2, int i, DefaultConstructorMarker defaultArgs) {
        this((i & 1) != 0 ? null : playlistName, (i & 2) != 0 ? null : str, (i & 4) != 0 ? null : str2,
                (i & 8) != 0 ? null : bool, (i & 0x10) != 0 ? null : str3, (i & 0x20) != 0 ? null : str4,
                (i & 0x40) != 0 ? null : str5, (i & 0x80) != 0 ? null : num, (i & 0x100) != 0 ? null : num2);
    }

    public final Integer getActiveConnections()
    {
        return activeConnections;
    }

    public final String getCreatedAt()
    {
        return createdAt;
    }

    public final String getExpireDate()
    {
        return expireDate;
    }

    public final Integer getMaxConnections()
    {
        return maxConnections;
    }

    public final String getPlaylistName()
    {
        return playlistName;
    }

    /**
     * Compares all nine fields null-safely in declaration order, the same fields that hashCode
     * folds.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistInfo)) {
            return false;
        }
        PlaylistInfo other = (PlaylistInfo) obj;
        if (!Intrinsics.areEqual(this.playlistName, other.playlistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getStatus(), other.getStatus())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTrial, other.isTrial)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expireDate, other.expireDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxConnections, other.maxConnections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeConnections, other.activeConnections)) {
            return false;
        }
        return true;
    }

    public final String getStatus()
    {
        return status;
    }

    public final String getUsername()
    {
        return username;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str1 = this.playlistName;
        int i2 = 0;
        int hashCode1 = (str1 == null ? 0 : str1.hashCode()) * 31;
        String str2 = this.status;
        int hashCode2 = (hashCode1 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.message;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        Boolean bool = this.isTrial;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str4 = this.username;
        int hashCode5 = (hashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.expireDate;
        int hashCode6 = (hashCode5 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str7 = this.createdAt;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Integer num1 = this.maxConnections;
        int hashCode8 = (hashCode7 + (num1 == null ? 0 : num1.hashCode())) * 31;
        Integer num2 = this.activeConnections;
        if (num2 != null) {
            i2 = num2.hashCode();
        }
        return hashCode8 + i2;
    }

    @Override // java.lang.Object
    public String toString() {
        return new StringBuilder(PlaylistInfo.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * Stores every argument as given, nulls included.
     */
    public PlaylistInfo(String playlistName, String status, String message, Boolean isTrial, String username, String expireDate, String createdAt, Integer maxConnections, Integer activeConnections) {
        this.playlistName = playlistName;
        this.status = status;
        this.message = message;
        this.isTrial = isTrial;
        this.username = username;
        this.expireDate = expireDate;
        this.createdAt = createdAt;
        this.maxConnections = maxConnections;
        this.activeConnections = activeConnections;
    }

    public PlaylistInfo() {
        // 511 = 0x1FF sets all nine bits, so every field starts null.
        this(null, null, null, null, null, null, null, null, null, 511, null);
    }
}
