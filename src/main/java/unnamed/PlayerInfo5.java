/*
 * An immutable record of nine player strings with value equality over all of them. The constructor
 * passes the player id, name and sport to CommonUtils2.requireNonNulls; the other six fields may
 * be null. hashCode uses the fields in the same order as equals and treats a null field as 0.
 * toString gives only the identity form, not the field values. A second constructor follows the
 * Kotlin default-argument pattern.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerInfo5 {
    private final String position;
    private final String nationality;
    private final String canonicalId;
    private final String canonicalPlayerId;
    private final String playerId;
    private final String playerName;
    private final String sport;
    private final String teamName;
    private final String playerPhoto;

    public PlayerInfo5(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, String position) {
        CommonUtils2.requireNonNulls(playerId, playerName, sport);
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInfo5)) {
            return false;
        }
        PlayerInfo5 playerInfo5 = (PlayerInfo5) obj;
        // areEqual tolerates nulls, so two null optional fields count as equal.
        return Intrinsics.areEqual(this.playerId, playerInfo5.playerId) && Intrinsics.areEqual(this.canonicalId, playerInfo5.canonicalId) && Intrinsics.areEqual(this.canonicalPlayerId, playerInfo5.canonicalPlayerId) && Intrinsics.areEqual(this.playerName, playerInfo5.playerName) && Intrinsics.areEqual(this.playerPhoto, playerInfo5.playerPhoto) && Intrinsics.areEqual(this.sport, playerInfo5.sport) && Intrinsics.areEqual(this.nationality, playerInfo5.nationality) && Intrinsics.areEqual(this.teamName, playerInfo5.teamName) && Intrinsics.areEqual(this.position, playerInfo5.position);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and multiplies by 31; playerId is read without a null
        // check, so a null id would throw here.
        int hashCode = this.playerId.hashCode() * 31;
        String canonicalId = this.canonicalId;
        int nullHash = 0;
        int hashCode2 = (hashCode + (canonicalId != null ? canonicalId.hashCode() : 0)) * 31;
        String canonicalPlayerId = this.canonicalPlayerId;
        // The name and sport steps go through UrlJoiner.combineHash and not the inline form.
        int withName = UrlJoiner.combineHash(this.playerName, (hashCode2 + (canonicalPlayerId != null ? canonicalPlayerId.hashCode() : 0)) * 31, 31);
        String playerPhoto = this.playerPhoto;
        int withSport = UrlJoiner.combineHash(this.sport, (withName + (playerPhoto != null ? playerPhoto.hashCode() : 0)) * 31, 31);
        String nationality = this.nationality;
        int hashCode3 = (withSport + (nationality != null ? nationality.hashCode() : 0)) * 31;
        String teamName = this.teamName;
        int hashCode4 = (hashCode3 + (teamName != null ? teamName.hashCode() : 0)) * 31;
        String position = this.position;
        if (position != null) {
            nullHash = position.hashCode();
        }
        // The last field is added without a final multiply by 31.
        return hashCode4 + nullHash;
    }

    @Override
    public final String toString() {
        // Two equal records still print differently, because only the identity hash is shown.
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    /**
     * Bit 2 of mask forces canonicalId to null and bit 4 forces canonicalPlayerId to null; for
     * example, mask 6 nulls both, and other bits are ignored.
     */
    public PlayerInfo5(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, String position, int mask, DefaultConstructorMarker defaultArgs) {
        this(playerId, (mask & 2) != 0 ? null : canonicalId, (mask & 4) != 0 ? null : canonicalPlayerId, playerName, playerPhoto, sport, nationality, teamName, position);
    }
}
