/*
 * Immutable team record holding a required id, an optional canonical id, a name, a logo and an
 * optional image URL. `getDisplayImageUrl` chooses which picture to show, preferring the image URL
 * and skipping blank values. `equals` and `hashCode` compare all five fields, while `toString` is
 * identity-based.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class TeamInfo3 {
    private final String id;
    private final String canonicalId;
    private final String name;
    private final String logo;
    private final String imageUrl;

    public TeamInfo3(String id, String canonicalId, String name, String logo, String imageUrl) {
        this.id = id;
        this.canonicalId = canonicalId;
        this.name = name;
        this.logo = logo;
        this.imageUrl = imageUrl;
    }

    /**
     * Default-arguments constructor: mask bit 2 replaces `canonicalId` with null and bit 16
     * replaces `imageUrl` with null. For example, a mask of 18 nulls both. Other bits are ignored.
     */
    public TeamInfo3(String id, String canonicalId, String name, String logo, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : canonicalId, name, logo, (mask & 16) != 0 ? null : imageUrl);
    }

    /**
     * For example, an `imageUrl` of "  " with a logo of "a.png" yields "a.png". When both are null
     * or blank, the result is null.
     */
    public final String getDisplayImageUrl() {
        String it = this.imageUrl;
        String result;
        if (it != null) {
            result = StringsKt.isBlank(it) ^ true ? it : null;
            if (result != null) {
                return result;
            }
        }

        it = this.logo;
        if (it != null && !StringsKt.isBlank(it)) {
            result = it;
        } else {
            result = null;
        }

        return result;
    }

    public final String getCanonicalId() {
        return this.canonicalId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TeamInfo3)) {
            return false;
        } else {
            TeamInfo3 that = (TeamInfo3)other;
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.canonicalId, that.canonicalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, that.imageUrl);
            }
        }
    }

    @Override
    public final int hashCode() {
        // `id` is dereferenced directly, so a null id throws here; the other fields are
        // null-tolerant and hash to 0 when null.
        int resultCanonicalId = this.id.hashCode();
        int idPart = 31 * resultCanonicalId;
        int canonicalHash;
        if (this.canonicalId == null) {
            canonicalHash = 0;
        } else {
            canonicalHash = this.canonicalId.hashCode();
        }

        // The name is folded in through `HashCombiner.combine` on the running value multiplied by
        // 31.
        resultCanonicalId = HashCombiner.combine(this.name, (idPart + canonicalHash) * 31, 31);
        String logo = this.logo;
        int logoPart = (resultCanonicalId + (logo != null ? logo.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        return logoPart + (imageUrl != null ? imageUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Gives the class name, "@" and the identity hash, so two equal instances print
        // differently.
        StringBuilder builder = (new StringBuilder()).append(TeamInfo3.class.getName()).append('@');
        String hash = Integer.toHexString(System.identityHashCode(this));
        return builder.append(hash).toString();
    }
}
