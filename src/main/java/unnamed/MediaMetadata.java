/*
 * Immutable record of thirty values for one media item: ids, flags, texts and many URLs. The
 * constructor stores each argument under its own name and then again under a second set of field
 * names, so leftFirstName is the same reference as videoUrl, state the same as auxiliaryC, and so
 * on. Only the first set takes part in equals and hashCode; because each alias always holds the
 * same value as its source field, this covers them too. toString prints the class name and
 * identity hash, not the contents.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class MediaMetadata {
    public final String contentId;
    public final boolean isPremium;
    public final boolean isHidden;
    public final String title;
    public final String subtitle;
    public final String description;
    public final boolean isFavorite;
    public final String thumbnailUrl;
    public final boolean isDownloadable;
    public final String videoUrl;
    public final String audioUrl;
    public final String authorName;
    public final String genre;
    public final String releaseDate;
    public final String rating;
    public final String duration;
    public final String language;
    public final String subtitleUrl;
    public final boolean isEncrypted;
    public final String licenseUrl;
    public final String drmToken;
    public final String artworkUrl;
    public final String previewUrl;
    public final String trailerUrl;
    public final String sourceName;
    public final String quality;
    /**
     * auxiliaryA to auxiliaryC reappear as rightResult, resultLine and state; auxiliaryD has no
     * second name.
     */
    public final String auxiliaryA;
    public final String auxiliaryB;
    public final String auxiliaryC;
    public final String auxiliaryD;

    /**
     * The same values under the names the UFC event screen reads: this is one bout of a fight card (FightCardFormatter
     * builds it). Left and right are the two corners; the flag field holds the country code, the country field the
     * corner's subtitle (country and rank), the fighter id the profile slug; auxiliaryD is the recap.
     */
    public final String eventRef, weightClass, leftOdds, rightOdds, leftRank, leftFirstName, leftLastName, leftRecord, leftFlagUrl, leftCountry, leftImageUrl, leftFighterId, leftResult, rightRank, rightFirstName, rightLastName, rightRecord, rightFlagUrl, rightCountry, rightImageUrl, rightFighterId, rightResult, resultLine, state;
    /**
     * Flag aliases: featured is isPremium, showEyebrow is isHidden, leftFavored is isFavorite,
     * leftChampion is isDownloadable and rightChampion is isEncrypted.
     */
    public final boolean featured, showEyebrow, leftFavored, leftChampion, rightChampion;

    /**
     * Arguments follow field declaration order exactly; with thirty positional parameters,
     * swapping two String arguments still compiles and moves data into the wrong fields and their
     * aliases, so callers must keep the order.
     */
    public MediaMetadata(
            String contentId,
            boolean isPremium,
            boolean isHidden,
            String title,
            String subtitle,
            String description,
            boolean isFavorite,
            String thumbnailUrl,
            boolean isDownloadable,
            String videoUrl,
            String audioUrl,
            String authorName,
            String genre,
            String releaseDate,
            String rating,
            String duration,
            String language,
            String subtitleUrl,
            boolean isEncrypted,
            String licenseUrl,
            String drmToken,
            String artworkUrl,
            String previewUrl,
            String trailerUrl,
            String sourceName,
            String quality,
            String auxiliaryA,
            String auxiliaryB,
            String auxiliaryC,
            String auxiliaryD) {

        // Only these four are checked here, yet equals calls equals directly on contentId, title,
        // authorName, releaseDate, rating, artworkUrl, trailerUrl, sourceName and auxiliaryB, and
        // hashCode calls hashCode on contentId, so those need non-null values as well.
        Objects.requireNonNull(videoUrl);
        Objects.requireNonNull(audioUrl);
        Objects.requireNonNull(licenseUrl);
        Objects.requireNonNull(drmToken);
        this.contentId = contentId;
        this.isPremium = isPremium;
        this.isHidden = isHidden;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.isFavorite = isFavorite;
        this.thumbnailUrl = thumbnailUrl;
        this.isDownloadable = isDownloadable;
        this.videoUrl = videoUrl;
        this.audioUrl = audioUrl;
        this.authorName = authorName;
        this.genre = genre;
        this.releaseDate = releaseDate;
        this.rating = rating;
        this.duration = duration;
        this.language = language;
        this.subtitleUrl = subtitleUrl;
        this.isEncrypted = isEncrypted;
        this.licenseUrl = licenseUrl;
        this.drmToken = drmToken;
        this.artworkUrl = artworkUrl;
        this.previewUrl = previewUrl;
        this.trailerUrl = trailerUrl;
        this.sourceName = sourceName;
        this.quality = quality;
        this.auxiliaryA = auxiliaryA;
        this.auxiliaryB = auxiliaryB;
        this.auxiliaryC = auxiliaryC;
        this.auxiliaryD = auxiliaryD;
        // Second names for the same arguments, assigned after the originals; each is the same
        // reference as its source (e.g. weightClass is title, leftOdds is subtitle, rightFirstName
        // is licenseUrl), so changing one list of assignments without the other makes the two
        // names disagree.
        this.eventRef = contentId;
        this.featured = isPremium;
        this.showEyebrow = isHidden;
        this.weightClass = title;
        this.leftOdds = subtitle;
        this.rightOdds = description;
        this.leftFavored = isFavorite;
        this.leftRank = thumbnailUrl;
        this.leftChampion = isDownloadable;
        this.leftFirstName = videoUrl;
        this.leftLastName = audioUrl;
        this.leftRecord = authorName;
        this.leftFlagUrl = genre;
        this.leftCountry = releaseDate;
        this.leftImageUrl = rating;
        this.leftFighterId = duration;
        this.leftResult = language;
        this.rightRank = subtitleUrl;
        this.rightChampion = isEncrypted;
        this.rightFirstName = licenseUrl;
        this.rightLastName = drmToken;
        this.rightRecord = artworkUrl;
        this.rightFlagUrl = previewUrl;
        this.rightCountry = trailerUrl;
        this.rightImageUrl = sourceName;
        this.rightFighterId = quality;
        this.rightResult = auxiliaryA;
        this.resultLine = auxiliaryB;
        this.state = auxiliaryC;
    }

    /**
     * Returns true at once for the same reference; otherwise compares the primary fields in
     * declaration order and returns false at the first difference, using Intrinsics.areEqual for
     * nullable fields and plain equals for required ones.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MediaMetadata)) {
                return false;
            }
            MediaMetadata mediaMetadata = (MediaMetadata) obj;
            if (!this.contentId.equals(mediaMetadata.contentId) || this.isPremium != mediaMetadata.isPremium || this.isHidden != mediaMetadata.isHidden || !this.title.equals(mediaMetadata.title) || !Intrinsics.areEqual(this.subtitle, mediaMetadata.subtitle) || !Intrinsics.areEqual(this.description, mediaMetadata.description) || this.isFavorite != mediaMetadata.isFavorite || !Intrinsics.areEqual(this.thumbnailUrl, mediaMetadata.thumbnailUrl) || this.isDownloadable != mediaMetadata.isDownloadable || !Intrinsics.areEqual(this.videoUrl, mediaMetadata.videoUrl) || !Intrinsics.areEqual(this.audioUrl, mediaMetadata.audioUrl) || !this.authorName.equals(mediaMetadata.authorName) || !Intrinsics.areEqual(this.genre, mediaMetadata.genre) || !this.releaseDate.equals(mediaMetadata.releaseDate) || !this.rating.equals(mediaMetadata.rating) || !Intrinsics.areEqual(this.duration, mediaMetadata.duration) || !Intrinsics.areEqual(this.language, mediaMetadata.language) || !Intrinsics.areEqual(this.subtitleUrl, mediaMetadata.subtitleUrl) || this.isEncrypted != mediaMetadata.isEncrypted || !Intrinsics.areEqual(this.licenseUrl, mediaMetadata.licenseUrl) || !Intrinsics.areEqual(this.drmToken, mediaMetadata.drmToken) || !this.artworkUrl.equals(mediaMetadata.artworkUrl) || !Intrinsics.areEqual(this.previewUrl, mediaMetadata.previewUrl) || !this.trailerUrl.equals(mediaMetadata.trailerUrl) || !this.sourceName.equals(mediaMetadata.sourceName) || !Intrinsics.areEqual(this.quality, mediaMetadata.quality) || !Intrinsics.areEqual(this.auxiliaryA, mediaMetadata.auxiliaryA) || !this.auxiliaryB.equals(mediaMetadata.auxiliaryB) || !Intrinsics.areEqual(this.auxiliaryC, mediaMetadata.auxiliaryC) || !Intrinsics.areEqual(this.auxiliaryD, mediaMetadata.auxiliaryD)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Seeds from contentId and folds in the two flags through HashUtils.mixBoolean with
        // multiplier 31; the rest follows field order, required strings going through
        // HashUtils.mixString and nullable ones adding 0 when null.
        int hash = HashUtils.mixBoolean(HashUtils.mixBoolean(this.contentId.hashCode() * 31, 31, this.isPremium), 31, this.isHidden);
        hash = HashUtils.mixString(this.title, hash, 31);
        hash = (hash + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        // Pattern used throughout: add a nullable field's hash, multiply by 31, then mix in the
        // flag that follows it in declaration order.
        hash = HashUtils.mixBoolean((hash + (this.description == null ? 0 : this.description.hashCode())) * 31, 31, this.isFavorite);
        hash = HashUtils.mixBoolean((hash + (this.thumbnailUrl == null ? 0 : this.thumbnailUrl.hashCode())) * 31, 31, this.isDownloadable);
        hash = HashUtils.mixString(this.videoUrl, hash, 31);
        hash = HashUtils.mixString(this.audioUrl, hash, 31);
        hash = HashUtils.mixString(this.authorName, hash, 31);
        hash = (hash + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        hash = HashUtils.mixString(this.releaseDate, hash, 31);
        hash = HashUtils.mixString(this.rating, hash, 31);
        hash = (hash + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        hash = (hash + (this.language == null ? 0 : this.language.hashCode())) * 31;
        hash = HashUtils.mixBoolean((hash + (this.subtitleUrl == null ? 0 : this.subtitleUrl.hashCode())) * 31, 31, this.isEncrypted);
        hash = HashUtils.mixString(this.licenseUrl, hash, 31);
        hash = HashUtils.mixString(this.drmToken, hash, 31);
        hash = HashUtils.mixString(this.artworkUrl, hash, 31);
        hash = (hash + (this.previewUrl == null ? 0 : this.previewUrl.hashCode())) * 31;
        hash = HashUtils.mixString(this.trailerUrl, hash, 31);
        hash = HashUtils.mixString(this.sourceName, hash, 31);
        hash = (hash + (this.quality == null ? 0 : this.quality.hashCode())) * 31;
        hash = (hash + (this.auxiliaryA == null ? 0 : this.auxiliaryA.hashCode())) * 31;
        hash = HashUtils.mixString(this.auxiliaryB, hash, 31);
        hash = (hash + (this.auxiliaryC == null ? 0 : this.auxiliaryC.hashCode())) * 31;
        // auxiliaryD closes the chain without a trailing multiply, matching the last check in
        // equals.
        return hash + (this.auxiliaryD != null ? this.auxiliaryD.hashCode() : 0);
    }

    /**
     * Identity-based, so equal instances print differently.
     */
    public String toString() {
        return MediaMetadata.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
