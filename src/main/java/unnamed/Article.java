/*
 * Holds an article's title, body and publication string as an immutable value that compares equal
 * field by field. toString shows only the class name and identity hash, so two equal articles
 * still print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Article {
    private final String body;
    private final String published;
    private final String title;

    public Article(String str, String str2, String str3) {
        this.title = str;
        this.body = str2;
        this.published = str3;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Compares all three fields with Intrinsics.areEqual, which treats two nulls as equal, so
     * articles whose fields are all null are equal to each other.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Article)) {
            return false;
        }
        Article article = (Article) obj;
        if (!Intrinsics.areEqual(this.title, article.title) || !Intrinsics.areEqual(this.body, article.body) || !Intrinsics.areEqual(this.published, article.published)) {
            return false;
        }
        return true;
    }

    /**
     * Computes ((h(title) * 31 + h(body)) * 31 + h(published)), with 0 for any null field, so
     * equal articles always hash alike; an article whose fields are all null hashes to 0.
     */
    public int hashCode() {
        String str = this.title;
        int iHashCode = 0;
        int iHashCode2 = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.body;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.published;
        if (str3 != null) {
            iHashCode = str3.hashCode();
        }
        return iHashCode3 + iHashCode;
    }

    /**
     * Built from identity rather than fields, so this text is not usable to tell articles apart by
     * content.
     */
    public String toString() {
        return Article.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
