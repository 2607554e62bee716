/*
 * Immutable record of nine player fields with value equality: equals and hashCode both cover every
 * field in declaration order. Only playerId, playerName and sport go through a non-null check, and
 * the other six fields may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerInfo3 {

    private final String playerId;
    private final String canonicalId;
    private final String canonicalPlayerId;
    private final String playerName;
    private final String playerPhoto;
    private final String sport;
    private final String nationality;
    private final String teamName;
    private final String position;


    public PlayerInfo3(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, String position) {
        // The check runs before any field is set. hashCode calls playerId.hashCode() with no null
        // test, so a null playerId stored here would make hashCode throw.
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

    /**
     * This constructor takes a Kotlin DefaultConstructorMarker. Bit 2 of mask replaces canonicalId
     * with null and bit 4 replaces canonicalPlayerId; other bits and the marker are ignored. For
     * example, mask 6 drops both ids, while mask 1 changes nothing.
     */
    public PlayerInfo3(String playerId, String canonicalId, String canonicalPlayerId, String playerName, String playerPhoto, String sport, String nationality, String teamName, String position, int mask, DefaultConstructorMarker unused) {
        this(playerId, (mask & 2) != 0 ? null : canonicalId, (mask & 4) != 0 ? null : canonicalPlayerId, playerName, playerPhoto, sport, nationality, teamName, position);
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

    @Override
    public final boolean equals(Object obj) {
        // An identity check comes first. Then the fields are compared in declaration order,
        // stopping at the first mismatch, and Intrinsics.areEqual treats two nulls as equal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerInfo3)) {
            return false;
        }
        PlayerInfo3 other = (PlayerInfo3) obj;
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
        return Intrinsics.areEqual(this.position, other.position);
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

    @Override
    public final int hashCode() {
        // The hash is a 31-multiplier fold over the fields in order, where a null optional field
        // adds 0. For example, a playerId of "a" (hash 97) gives 3007 before canonicalId is added.
        // playerName and sport go through UrlJoiner.combineHash with the running result and 31
        // instead of the inline null test.
        int result = this.playerId.hashCode() * 31;
        String canonicalId = this.canonicalId;
        result = (result + (canonicalId == null ? 0 : canonicalId.hashCode())) * 31;
        String canonicalPlayerId = this.canonicalPlayerId;
        result = (result + (canonicalPlayerId == null ? 0 : canonicalPlayerId.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.playerName, result, 31);
        String playerPhoto = this.playerPhoto;
        result = (result + (playerPhoto == null ? 0 : playerPhoto.hashCode())) * 31;
        result = UrlJoiner.combineHash(this.sport, result, 31);
        String nationality = this.nationality;
        result = (result + (nationality == null ? 0 : nationality.hashCode())) * 31;
        String teamName = this.teamName;
        result = (result + (teamName == null ? 0 : teamName.hashCode())) * 31;
        String position = this.position;
        return result + (position != null ? position.hashCode() : 0);
    }

    public final String getTeamName() {
        return this.teamName;
    }

    @Override
    public String toString() {
        // The output uses the class name and the identity hash, for example unnamed.PlayerInfo3@
        // followed by hex digits. So it shows no field values, and two equal instances print
        // differently.
        StringBuilder sb = new StringBuilder();
        Class<?> cls = PlayerInfo3.class;
        return sb.append(cls.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
