/*
 * Immutable value describing a competitor: its ids, name, logo, score and score text, follow state
 * and image address. equals and hashCode both cover all eight fields and treat two nulls as equal,
 * while toString shows only an identity hash. getImageUrlOrLogo, also reached through logoUrl,
 * picks the picture to show. The masked constructor lets callers leave some fields to default to
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;

public final class Competitor {
    private final String id;

    private final String canonicalId;

    private final String name;

    private final String logo;

    private final Integer score;

    private final String scoreDisplay;

    private final Boolean isFollowed;

    private final String imageUrl;

    /**
     * Each set bit in mask replaces one argument with null: 0x2 canonicalId, 0x20 scoreDisplay,
     * 0x40 isFollowed, 0x80 imageUrl; other bits and marker are ignored. Example: mask 0x22 builds
     * the object with canonicalId and scoreDisplay null and every other argument kept.
     */
    public Competitor(String id, String canonicalId, String name, String logo, Integer score, String scoreDisplay, Boolean isFollowed, String imageUrl, int mask, DefaultConstructorMarker marker) {
        this(id, (mask & 2) != 0 ? null : canonicalId, name, logo, score, (mask & 0x20) != 0 ? null : scoreDisplay, (mask & 0x40) != 0 ? null : isFollowed, (mask & 0x80) != 0 ? null : imageUrl);
    }

    public Competitor(String id, String canonicalId, String name, String logo, Integer score, String scoreDisplay, Boolean isFollowed, String imageUrl) {
        this.id = id;
        this.canonicalId = canonicalId;
        this.name = name;
        this.logo = logo;
        this.score = score;
        this.scoreDisplay = scoreDisplay;
        this.isFollowed = isFollowed;
        this.imageUrl = imageUrl;
    }

    /**
     * Prefers imageUrl and falls back to logo. It returns null when both are null, empty or
     * whitespace-only, so callers must handle a missing picture.
     */
    public final String getImageUrlOrLogo() {
        String obj = imageUrl;
        if (obj != null && !StringsKt.isBlank(obj)) {
            return obj;
        }
        String string = logo;
        if (string != null && !StringsKt.isBlank(string)) {
            return string;
        }
        return null;
    }

    /**
     * Returns the same value as getName.
     */
    public final String name() {
        return name;
    }

    /** The picture to show for the competitor: its image, else its logo. */
    public final String logoUrl() {
        return getImageUrlOrLogo();
    }

    public final String getCanonicalId() {
        return canonicalId;
    }

    public final String getId() {
        return id;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final String getLogo() {
        return logo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Competitor)) {
            return false;
        }
        Competitor competitor = (Competitor) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so any field
        // may be null.
        if (!Intrinsics.areEqual(id, competitor.id)) return false;
        if (!Intrinsics.areEqual(canonicalId, competitor.canonicalId)) return false;
        if (!Intrinsics.areEqual(name, competitor.name)) return false;
        if (!Intrinsics.areEqual(logo, competitor.logo)) return false;
        if (!Intrinsics.areEqual(score, competitor.score)) return false;
        if (!Intrinsics.areEqual(scoreDisplay, competitor.scoreDisplay)) return false;
        if (!Intrinsics.areEqual(isFollowed, competitor.isFollowed)) return false;
        return Intrinsics.areEqual(imageUrl, competitor.imageUrl);
    }

    public final String getName() {
        return name;
    }

    public final Integer getScore() {
        return score;
    }

    public final String getScoreDisplay() {
        return scoreDisplay;
    }

    /**
     * Standard 31-based polynomial over the eight fields in declaration order, with each null
     * counting as 0, so objects that are equal under equals get equal hashes.
     */
    @Override
    public final int hashCode() {
        int idHash = this.id != null ? this.id.hashCode() : 0;
        int n2 = (idHash * 31 + (this.canonicalId != null ? this.canonicalId.hashCode() : 0)) * 31;
        int n3 = this.name != null ? this.name.hashCode() : 0;
        int n4 = (n2 + n3) * 31;
        n2 = this.logo != null ? this.logo.hashCode() : 0;
        n4 = (n4 + n2) * 31;
        n2 = this.score != null ? this.score.hashCode() : 0;
        int n5 = (n4 + n2) * 31;
        n2 = this.scoreDisplay != null ? this.scoreDisplay.hashCode() : 0;
        n2 = (n5 + n2) * 31;
        n5 = this.isFollowed != null ? this.isFollowed.hashCode() : 0;
        n4 = (n2 + n5) * 31;
        n5 = this.imageUrl != null ? this.imageUrl.hashCode() : 0;
        return n4 + n5;
    }

    public final Boolean isFollowed() {
        return isFollowed;
    }

    /**
     * Two equal competitors usually print differently, since the text comes from identity rather
     * than from the fields.
     */
    @Override
    public final String toString() {
        return new StringBuilder(Competitor.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
