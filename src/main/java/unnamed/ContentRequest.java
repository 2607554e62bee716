/*
 * Immutable set of content query parameters: parent id, sort order, a start/end time window,
 * limit, text query, genres, language, region, offset id and timeout. Two requests are equal when
 * every field matches, and hashCode folds the same fields in the same order, so equal requests
 * hash alike. toString deliberately prints only identity, not field values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ContentRequest {
    public final Long parentId;
    public final int sortOrder;
    public final long startMillis;
    public final long endMillis;
    public final Integer limit;
    public final String query;
    public final List<String> genres;
    public final String language;
    public final String region;
    public final Long offsetId;
    public final long timeoutMillis;

    public ContentRequest(Long parentId, int sortOrder, long startMillis, long endMillis, Integer limit,
                          String query, List<String> genres, String language, String region, Long offsetId, long timeoutMillis) {
        this.parentId = parentId;
        this.sortOrder = sortOrder;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.limit = limit;
        this.query = query;
        this.genres = genres;
        this.language = language;
        this.region = region;
        this.offsetId = offsetId;
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * The nullable wrappers and query are compared with Intrinsics.areEqual, which accepts null on
     * either side. genres, language and region are dereferenced directly, so a null in any of them
     * on this side throws NullPointerException instead of returning false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ContentRequest)) {
            return false;
        }
        ContentRequest that = (ContentRequest) other;
        if (!Intrinsics.areEqual(this.parentId, that.parentId)) {
            return false;
        } else if (this.sortOrder != that.sortOrder) {
            return false;
        } else if (this.startMillis != that.startMillis) {
            return false;
        } else if (this.endMillis != that.endMillis) {
            return false;
        } else if (!Intrinsics.areEqual(this.limit, that.limit)) {
            return false;
        } else if (!Intrinsics.areEqual(this.query, that.query)) {
            return false;
        } else if (!this.genres.equals(that.genres)) {
            return false;
        } else if (!this.language.equals(that.language)) {
            return false;
        } else if (!this.region.equals(that.region)) {
            return false;
        } else if (!Intrinsics.areEqual(this.offsetId, that.offsetId)) {
            return false;
        } else if (this.timeoutMillis != that.timeoutMillis) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Standard 31-multiplier fold in field order, with null fields contributing 0. Example:
     * parentId null and sortOrder 2 give (0 + 2) * 31 = 62, and Long.hashCode(5) adds 5 for a
     * startMillis of 5 before the next multiply.
     */
    @Override
    public final int hashCode() {
        Long parentId = this.parentId;
        int hashCode = (parentId == null ? 0 : parentId.hashCode()) * 31;
        int hashCode2 = (((((hashCode + Integer.hashCode(this.sortOrder)) * 31) + Long.hashCode(this.startMillis)) * 31) + Long.hashCode(this.endMillis)) * 31;
        Integer limit = this.limit;
        int hashCode3 = (hashCode2 + (limit == null ? 0 : limit.hashCode())) * 31;
        String query = this.query;
        int hashCode4 = ((((hashCode3 + (query == null ? 0 : query.hashCode())) * 31) + this.genres.hashCode()) * 31);
        // language and region are folded through HashUtils.mixString with multiplier 31 instead of
        // inline arithmetic. Like genres, they are never null-checked here.
        int hashCode5 = HashUtils.mixString(this.language, hashCode4, 31);
        int hashCode6 = HashUtils.mixString(this.region, hashCode5, 31);
        Long offsetId = this.offsetId;
        int hashCode7 = (hashCode6 + (offsetId != null ? offsetId.hashCode() : 0)) * 31;
        return Long.hashCode(this.timeoutMillis) + hashCode7;
    }

    /**
     * Mirrors Object.toString: class name, '@' and the identity hash in hex. Two equal requests
     * therefore print differently, and no parameter values reach logs.
     */
    @Override
    public final String toString() {
        return new StringBuilder(ContentRequest.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

}
