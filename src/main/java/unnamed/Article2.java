/*
 * Holds one article whose text, date and image may each arrive under several overlapping fields.
 * Each shown value is resolved by trying those fields in a fixed order, with null and blank
 * strings treated alike. getTitleText and getBodyText always return a string and fall back to an
 * empty one, while getSummaryText, getPublishedDate and getImageUrlOrMedia return null when
 * nothing usable is found. equals and hashCode cover all sixteen fields in the same order, so
 * instances built from identical values act alike as map keys, whereas toString reports only
 * identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;

public final class Article2 {
    private final String articleId;
    private final String id;
    private final String title;
    private final String headline;
    private final String summary;
    private final String body;
    private final String description;
    private final String type;
    private final String publishedAt;
    private final String published;
    private final String byline;
    private final String imageUrl;
    private final String image;
    /**
     * Besides equals and hashCode, media is read only by getImageUrlOrMedia, as the last image
     * fallback.
     */
    private final List<ArticleMedia> media;
    private final String articleUrl;
    private final List<String> categories;

    // Each set bit in mask replaces the matching argument with null.
    public Article2(String articleId, String id, String title, String headline, String summary, String body,
            String description, String type, String publishedAt, String published, String byline, String imageUrl,
            String image, List media, String articleUrl, List categories, int mask, DefaultConstructorMarker marker) {
        // Bits 128 and 1024 and any bit above 16384 are never tested, so type, byline and
        // categories always pass through unchanged; for example mask 6 (2 + 4) turns id and title
        // into null and keeps every other argument.
        this((mask & 1) != 0 ? null : articleId, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : title, (mask & 8) != 0 ? null : headline, (mask & 16) != 0 ? null : summary, (mask & 32) != 0 ? null : body, (mask & 64) != 0 ? null : description, type, (mask & 256) != 0 ? null : publishedAt, (mask & 512) != 0 ? null : published, byline, (mask & 2048) != 0 ? null : imageUrl, (mask & 4096) != 0 ? null : image, (mask & 8192) != 0 ? null : media, (mask & 16384) != 0 ? null : articleUrl, categories);
    }

    public Article2(String articleId, String id, String title, String headline, String summary, String body,
            String description, String type, String publishedAt, String published, String byline, String imageUrl,
            String image, List<ArticleMedia> media, String articleUrl, List<String> categories) {
        // Every argument is stored as given, nulls included; nothing is checked or defaulted here,
        // which is why each getter below does its own null and blank handling.
        this.articleId = articleId;
        this.id = id;
        this.title = title;
        this.headline = headline;
        this.summary = summary;
        this.body = body;
        this.description = description;
        this.type = type;
        this.publishedAt = publishedAt;
        this.published = published;
        this.byline = byline;
        this.imageUrl = imageUrl;
        this.image = image;
        this.media = media;
        this.articleUrl = articleUrl;
        this.categories = categories;
    }

    /**
     * Prefers title, then headline, skipping any that is null or only whitespace, and returns an
     * empty string instead of null; for example title "  " with headline "Final" gives "Final".
     */
    public final String getTitleText() {
        String str = this.title;
        if (str != null && !StringsKt.isBlank(str)) {
            String str2 = this.title;
            if (str2 != null) {
                return str2;
            }
            return "";
        }
        String str3 = this.headline;
        if (str3 != null && !StringsKt.isBlank(str3)) {
            String str4 = this.headline;
            if (str4 != null) {
                return str4;
            }
            return "";
        }
        return "";
    }

    @Override
    public String toString() {
        // Built from the class name and identity hash rather than from fields, so two equal
        // articles usually print differently.
        return new StringBuilder(Article2.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    public final String getByline() {
        return this.byline;
    }

    public final List getCategories() {
        return this.categories;
    }

    @Override
    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme, in the same order equals checks
        // them, counting a null field as 0 and letting int overflow wrap; equal articles therefore
        // always hash alike.
        String str = this.articleId;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.id;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.title;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.headline;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.summary;
        int hashCode5 = (hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.body;
        int hashCode6 = (hashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.description;
        int hashCode7 = (hashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.type;
        int hashCode8 = (hashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.publishedAt;
        int hashCode9 = (hashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        String str10 = this.published;
        int hashCode10 = (hashCode9 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.byline;
        int hashCode11 = (hashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.imageUrl;
        int hashCode12 = (hashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31;
        String str13 = this.image;
        int hashCode13 = (hashCode12 + (str13 == null ? 0 : str13.hashCode())) * 31;
        List list = this.media;
        int hashCode14 = (hashCode13 + (list == null ? 0 : list.hashCode())) * 31;
        String str14 = this.articleUrl;
        int hashCode15 = (hashCode14 + (str14 == null ? 0 : str14.hashCode())) * 31;
        List list2 = this.categories;
        return hashCode15 + (list2 != null ? list2.hashCode() : 0);
    }

    /**
     * Tries body, then summary, skipping null or blank ones, and finally returns description as it
     * is, even when blank; only a null description yields an empty string. For example body null,
     * summary "" and description " " return " ".
     */
    public final String getBodyText() {
        String str = this.body;
        if (str != null && !StringsKt.isBlank(str)) {
            String str2 = this.body;
            if (str2 != null) {
                return str2;
            }
            return "";
        }
        String str3 = this.summary;
        if (str3 != null && !StringsKt.isBlank(str3)) {
            String str4 = this.summary;
            if (str4 != null) {
                return str4;
            }
            return "";
        }
        String str5 = this.description;
        return str5 != null ? str5 : "";
    }

    /**
     * Uses a different order from getBodyText, summary then description then body, and returns
     * null rather than an empty string when all three are null or blank.
     */
    public final String getSummaryText() {
        String str = this.summary;
        if (str != null && !StringsKt.isBlank(str)) {
            return this.summary;
        }
        String str2 = this.description;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            return this.description;
        }
        String str3 = this.body;
        if (str3 != null && !StringsKt.isBlank(str3)) {
            return this.body;
        }
        return null;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article2)) {
            return false;
        }
        Article2 article2 = (Article2) obj;
        // Intrinsics.areEqual is a null-safe equals, so two null fields match and a null never
        // matches a value; the first differing field ends the check.
        if (!Intrinsics.areEqual(this.articleId, article2.articleId) || !Intrinsics.areEqual(this.id, article2.id) || !Intrinsics.areEqual(this.title, article2.title) || !Intrinsics.areEqual(this.headline, article2.headline) || !Intrinsics.areEqual(this.summary, article2.summary) || !Intrinsics.areEqual(this.body, article2.body) || !Intrinsics.areEqual(this.description, article2.description) || !Intrinsics.areEqual(this.type, article2.type) || !Intrinsics.areEqual(this.publishedAt, article2.publishedAt) || !Intrinsics.areEqual(this.published, article2.published) || !Intrinsics.areEqual(this.byline, article2.byline) || !Intrinsics.areEqual(this.imageUrl, article2.imageUrl) || !Intrinsics.areEqual(this.image, article2.image) || !Intrinsics.areEqual(this.media, article2.media) || !Intrinsics.areEqual(this.articleUrl, article2.articleUrl) || !Intrinsics.areEqual(this.categories, article2.categories)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the raw string of publishedAt, or of published when publishedAt is null or blank,
     * without parsing it; null means neither holds text.
     */
    public final String getPublishedDate() {
        String str = this.publishedAt;
        if (str != null && !StringsKt.isBlank(str)) {
            return this.publishedAt;
        }
        String str2 = this.published;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            return this.published;
        }
        return null;
    }

    public final String getImageUrlOrMedia() {
        String str = this.imageUrl;
        if (str != null && !StringsKt.isBlank(str)) {
            return this.imageUrl;
        }
        String str2 = this.image;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            return this.image;
        }
        // A null media list is treated as empty, so the loop ends at once and null is returned.
        Iterable iterable = this.media;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        // Returns the first media entry whose image URL holds text; entries with null or blank
        // URLs are skipped, not returned.
        for (Object obj : iterable) {
            String url = ((ArticleMedia) obj).getImageUrl();
            if (url == null || StringsKt.isBlank(url)) {
                url = null;
            }
            if (url != null) {
                return url;
            }
        }
        return null;
    }
}
