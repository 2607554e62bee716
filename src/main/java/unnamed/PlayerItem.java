/*
 * Immutable holder of thirteen nullable fields describing a player and a team: ids, names, image
 * references, a numeric value with its display text, and a label. It also holds optional canonical
 * ids, a team id, an entity type and an image URL. Equality and the hash cover all thirteen
 * fields, including entityType, which has no getter. toString shows only the class name and
 * identity hash, never field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlayerItem {
    private final String canonicalPlayerId;
    private final String canonicalTeamId;
    private final String entityType;
    private final String imageUrl;
    private final String label;
    private final String playerId;
    private final String playerName;
    private final String playerPhoto;
    private final String teamId;
    private final String teamLogo;
    private final String teamName;
    private final Integer value;
    private final String valueText;

    /**
     * No argument is checked, so any field may be null.
     */
    public PlayerItem(String playerId2, String playerName2, String playerPhoto2, String teamName2, String teamLogo2, Integer num, String valueText2, String label2, String canonicalPlayerId2, String teamId2, String canonicalTeamId2, String entityType2, String imageUrl2) {
        this.playerId = playerId2;
        this.playerName = playerName2;
        this.playerPhoto = playerPhoto2;
        this.teamName = teamName2;
        this.teamLogo = teamLogo2;
        this.value = num;
        this.valueText = valueText2;
        this.label = label2;
        this.canonicalPlayerId = canonicalPlayerId2;
        this.teamId = teamId2;
        this.canonicalTeamId = canonicalTeamId2;
        this.entityType = entityType2;
        this.imageUrl = imageUrl2;
    }

    /**
     * Bridge for Kotlin default arguments. Each set bit in i replaces one trailing argument with
     * null: 256 for canonicalPlayerId, 512 for teamId, 1024 for canonicalTeamId, 2048 for
     * entityType and 4096 for imageUrl. The first eight arguments are always used as given. For
     * example, i = 256 | 4096 = 4352 drops canonicalPlayerId and imageUrl and keeps the other
     * three.
     */
    public PlayerItem(String playerId2, String playerName2, String playerPhoto2, String teamName2, String teamLogo2, Integer num, String valueText2, String label2, String canonicalPlayerId2, String teamId2, String canonicalTeamId2, String entityType2, String imageUrl2, int i, DefaultConstructorMarker defaultArgs) {
        this(playerId2, playerName2, playerPhoto2, teamName2, teamLogo2, num, valueText2, label2, (i & 256) != 0 ? null : canonicalPlayerId2, (i & 512) != 0 ? null : teamId2, (i & 1024) != 0 ? null : canonicalTeamId2, (i & 2048) != 0 ? null : entityType2, (i & 4096) != 0 ? null : imageUrl2);
    }

    public final String getCanonicalPlayerId() {
        return this.canonicalPlayerId;
    }

    public final String getCanonicalTeamId() {
        return this.canonicalTeamId;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getLabel() {
        return this.label;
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

    public final String getTeamId() {
        return this.teamId;
    }

    public final String getTeamLogo() {
        return this.teamLogo;
    }

    public final String getTeamName() {
        return this.teamName;
    }

    public final Integer getValue() {
        return this.value;
    }

    public final String getValueText() {
        return this.valueText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerItem)) {
            return false;
        }
        PlayerItem playerItem = (PlayerItem) obj;
        // Compares field by field and stops at the first mismatch. Intrinsics.areEqual treats two
        // nulls as equal, and value is compared with Integer.equals, so two separately boxed 5s
        // match.
        return Intrinsics.areEqual(this.playerId, playerItem.playerId) && Intrinsics.areEqual(this.playerName, playerItem.playerName) && Intrinsics.areEqual(this.playerPhoto, playerItem.playerPhoto) && Intrinsics.areEqual(this.teamName, playerItem.teamName) && Intrinsics.areEqual(this.teamLogo, playerItem.teamLogo) && Intrinsics.areEqual(this.value, playerItem.value) && Intrinsics.areEqual(this.valueText, playerItem.valueText) && Intrinsics.areEqual(this.label, playerItem.label) && Intrinsics.areEqual(this.canonicalPlayerId, playerItem.canonicalPlayerId) && Intrinsics.areEqual(this.teamId, playerItem.teamId) && Intrinsics.areEqual(this.canonicalTeamId, playerItem.canonicalTeamId) && Intrinsics.areEqual(this.entityType, playerItem.entityType) && Intrinsics.areEqual(this.imageUrl, playerItem.imageUrl);
    }

    @Override
    public final int hashCode() {
        String str = this.playerId;
        int i = 0;
        // Each step adds the next field's hash, using 0 for null, and multiplies by 31; imageUrl,
        // the last field, is added without a final multiply. With only playerId set to "a" (hash
        // 97), the result is 97 × 31^12, wrapped on int overflow.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.playerName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.playerPhoto;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.teamName;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.teamLogo;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Integer num = this.value;
        int hashCode6 = (hashCode5 + (num == null ? 0 : num.hashCode())) * 31;
        String str6 = this.valueText;
        int hashCode7 = (hashCode6 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.label;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.canonicalPlayerId;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.teamId;
        int hashCode10 = (hashCode9 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.canonicalTeamId;
        int hashCode11 = (hashCode10 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.entityType;
        int hashCode12 = (hashCode11 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.imageUrl;
        if (str12 != null) {
            i = str12.hashCode();
        }
        return hashCode12 + i;
    }

    @Override
    public final String toString() {
        // Because this uses the identity hash, two items that are equal usually print differently.
        return String.valueOf(PlayerItem.class.getName()) + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
