/*
 * An immutable value of 29 fields holding text, image URLs, dimensions, counters and several
 * lists. Only note is checked for null when the object is built. Yet equals calls methods directly
 * on most of the other reference fields of this object, so those fields must be non-null for
 * comparison. subtitle, summary, author, genre, language, country and duration are the fields
 * handled as nullable in both equals and hashCode.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class SessionConfig {
    public final String author;
    public final String coverUrl;
    public final int count;
    public final int height;
    public final String iconUrl;
    public final String id;
    public final String imageUrl;
    public final List items;
    public final List thumbs;
    public final String country;
    public final String code;
    public final String genre;
    public final List tags;
    public final String note;
    public final String token;
    public final String region;
    public final String url;

    public final String subtitle;
    public final String slug;
    public final String summary;
    public final String title;
    public final int width;
    public final String language;
    public final boolean explicit;
    public final int rank;
    public final Long duration;
    public final String key;
    public final List extras;
    public final String label;

    public SessionConfig(String id, String title, String subtitle, String url, String imageUrl, String iconUrl, String coverUrl, String summary, String author, String genre, boolean explicit, String language, String country, Long duration, int width, int height, int rank, int count, String slug, String code, List tags, String token, String region, List items, String label, String key, List thumbs, List extras, String note) {
        // getClass throws NullPointerException when note is null. Every other argument is stored
        // without a check.
        note.getClass();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.coverUrl = coverUrl;
        this.summary = summary;
        this.author = author;
        this.genre = genre;
        this.explicit = explicit;
        this.language = language;
        this.country = country;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.rank = rank;
        this.count = count;
        this.slug = slug;
        this.code = code;
        this.tags = tags;
        this.token = token;
        this.region = region;
        this.items = items;
        this.label = label;
        this.key = key;
        this.thumbs = thumbs;
        this.extras = extras;
        this.note = note;
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference is equal at once; otherwise the argument must be a SessionConfig
        // whose 29 fields all match.
        if (this != object) {
            if (object instanceof SessionConfig) {
                SessionConfig sessionConfig = (SessionConfig) object;
                // Fields compared with equals throw NullPointerException when this object holds
                // null in them. Fields compared with areEqual accept null, and two nulls count as
                // equal.
                if (this.id.equals(sessionConfig.id) && this.title.equals(sessionConfig.title) && Intrinsics.areEqual(this.subtitle, sessionConfig.subtitle) && this.url.equals(sessionConfig.url) && this.imageUrl.equals(sessionConfig.imageUrl) && this.iconUrl.equals(sessionConfig.iconUrl) && this.coverUrl.equals(sessionConfig.coverUrl) && Intrinsics.areEqual(this.summary, sessionConfig.summary) && Intrinsics.areEqual(this.author, sessionConfig.author) && Intrinsics.areEqual(this.genre, sessionConfig.genre) && this.explicit == sessionConfig.explicit && Intrinsics.areEqual(this.language, sessionConfig.language) && Intrinsics.areEqual(this.country, sessionConfig.country) && Intrinsics.areEqual(this.duration, sessionConfig.duration) && this.width == sessionConfig.width && this.height == sessionConfig.height && this.rank == sessionConfig.rank && this.count == sessionConfig.count && this.slug.equals(sessionConfig.slug) && this.code.equals(sessionConfig.code) && this.tags.equals(sessionConfig.tags) && this.token.equals(sessionConfig.token) && this.region.equals(sessionConfig.region) && this.items.equals(sessionConfig.items) && this.label.equals(sessionConfig.label) && this.key.equals(sessionConfig.key) && this.thumbs.equals(sessionConfig.thumbs) && this.extras.equals(sessionConfig.extras) && Intrinsics.areEqual(this.note, sessionConfig.note)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor-parameter order, so moving a step changes every
        // resulting hash; the helpers from UrlJoiner and CommonUtils2 fold the other fields.
        int idHash = this.id.hashCode() * 31;
        int titleHash = UrlJoiner.combineHash(this.title, idHash, 31);
        String subtitle = this.subtitle;
        // A nullable field is folded by hand: the running value plus the field's hash, or 0 when
        // null, times 31; for example, a running value of 62 with a null subtitle gives 62 * 31 =
        // 1922.
        int subtitleHash = (titleHash + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        int urlHash = UrlJoiner.combineHash(this.url, subtitleHash, 31);
        int imageUrlHash = UrlJoiner.combineHash(this.imageUrl, urlHash, 31);
        int iconUrlHash = UrlJoiner.combineHash(this.iconUrl, imageUrlHash, 31);
        int coverUrlHash = UrlJoiner.combineHash(this.coverUrl, iconUrlHash, 31);
        String summary = this.summary;
        int summaryHash = (coverUrlHash + (summary == null ? 0 : summary.hashCode())) * 31;
        String author = this.author;
        int authorHash = (summaryHash + (author == null ? 0 : author.hashCode())) * 31;
        String genre = this.genre;
        // explicit is folded right after genre, matching its position in the constructor.
        int explicitHash = UrlJoiner.combineBoolean((authorHash + (genre == null ? 0 : genre.hashCode())) * 31, 31, this.explicit);
        String language = this.language;
        int languageHash = (explicitHash + (language == null ? 0 : language.hashCode())) * 31;
        String country = this.country;
        int countryHash = (languageHash + (country == null ? 0 : country.hashCode())) * 31;
        Long duration = this.duration;
        int durationHash = (countryHash + (duration == null ? 0 : duration.hashCode())) * 31;
        int widthHash = CommonUtils2.hashCombineInt(this.width, durationHash, 31);
        int heightHash = CommonUtils2.hashCombineInt(this.height, widthHash, 31);
        int rankHash = CommonUtils2.hashCombineInt(this.rank, heightHash, 31);
        int countHash = CommonUtils2.hashCombineInt(this.count, rankHash, 31);
        int slugHash = UrlJoiner.combineHash(this.slug, countHash, 31);
        // code is folded first and then the tags list, both on top of the slug result.
        int tagsHash = CommonUtils2.hashCombineList(UrlJoiner.combineHash(this.code, slugHash, 31), 31, this.tags);
        int tokenHash = UrlJoiner.combineHash(this.token, tagsHash, 31);
        int itemsHash = CommonUtils2.hashCombineList(UrlJoiner.combineHash(this.region, tokenHash, 31), 31, this.items);
        int labelHash = UrlJoiner.combineHash(this.label, itemsHash, 31);
        // key, thumbs and extras are folded in that order.
        int extrasHash = CommonUtils2.hashCombineList(CommonUtils2.hashCombineList(UrlJoiner.combineHash(this.key, labelHash, 31), 31, this.thumbs), 31, this.extras);
        // note is added last without a further multiply by 31.
        return this.note.hashCode() + extrasHash;
    }

    @Override
    public final String toString() {
        // This uses the identity hash and no fields, so two equal configs print differently.
        return SessionConfig.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
