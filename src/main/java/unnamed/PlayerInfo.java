/*
 * Immutable holder of nine player strings, compared field by field. equals checks every field with
 * null-safe equality and hashCode folds the same fields with multiplier 31, while toString prints
 * only the class name and identity hash, not the field values. The second constructor lets callers
 * drop the two canonical ids through a bit mask.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerInfo {
    private final String canonicalId;
    private final String canonicalPlayerId;
    private final String nationality;
    private final String playerId;
    private final String playerName;
    private final String playerPhoto;
    private final String position;
    private final String sport;
    private final String teamName;

    public PlayerInfo(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto,
            String sport, String nationality, String teamName, String position) {
        this.playerId = playerId;
        this.canonicalId = canonicalId;
        this.canonicalPlayerId = canonicalPlayerId;
        this.playerName = playerName;
        this.playerPhoto = playerPhoto;
        this.sport = sport;
        this.nationality = nationality;
        this.teamName = teamName;
        this.position = position;
    }

    @Override
    public final boolean equals(Object o) {
        // Nulls count as equal through Intrinsics.areEqual, so two instances with the same null
        // canonical ids still match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlayerInfo)) {
            return false;
        }
        PlayerInfo other = (PlayerInfo) o;
        // Fields are compared in constructor order and the first difference returns false.
        if (!Intrinsics.areEqual(this.playerId, other.playerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalId, other.canonicalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canonicalPlayerId, other.canonicalPlayerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerName, other.playerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playerPhoto, other.playerPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sport, other.sport)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nationality, other.nationality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teamName, other.teamName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, other.position)) {
            return false;
        }
        return true;
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getCanonicalPlayerId() {
        return this.canonicalPlayerId;
    }

    public final String getNationality() {
        return this.nationality;
    }

    public final String getPlayerId() {
        return this.playerId;
    }

    public final String getPlayerName() {
        return this.playerName;
    }

    public final String getPlayerPhoto() {
        return this.playerPhoto;
    }

    public final String getPosition() {
        return this.position;
    }

    public final String getSport() {
        return this.sport;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    @Override
    public int hashCode() {
        // playerId is hashed without a null check, so it must be non-null here; the other plainly
        // hashed fields add 0 when null.
        int iHashCode = this.playerId.hashCode() * 31;
        String str = this.canonicalId;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.canonicalPlayerId;
        // playerName and sport are mixed in through UrlJoiner.combineHash, the rest through the
        // inline multiply-and-add.
        int iHashCodeCombineHash = UrlJoiner.combineHash(this.playerName, (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        String str3 = this.playerPhoto;
        int iHashCodeCombineHash2 = UrlJoiner.combineHash(this.sport, (iHashCodeCombineHash + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        String str4 = this.nationality;
        int iHashCode3 = (iHashCodeCombineHash2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.teamName;
        int iHashCode4 = (iHashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.position;
        return iHashCode4 + (str6 != null ? str6.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The result is the class name, '@' and the hex identity hash, so two equal instances
        // usually print differently.
        StringBuilder sb = new StringBuilder(PlayerInfo.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }

    /**
     * Bit 2 of defaultsMask replaces canonicalId with null and bit 4 replaces canonicalPlayerId;
     * mask 6 nulls both, and every other bit and the marker are ignored.
     */
    public PlayerInfo(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto,
            String sport, String nationality, String teamName, String position, int defaultsMask, DefaultConstructorMarker marker) {
        this(playerId, (defaultsMask & 2) != 0 ? null : canonicalId, (defaultsMask & 4) != 0 ? null : canonicalPlayerId,
                playerName, playerPhoto, sport, nationality, teamName, position);
    }
}
