/*
 * Value object for one suggestion: a PlayerInfo2 target plus name, category, link, image link and
 * description. equals and hashCode use all six fields in the same order, so equal suggestions hash
 * alike, while toString gives only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Suggestion {
    public final String category;
    public final String description;
    public final String imageUrl;
    public final String name;
    public final PlayerInfo2 target;
    public final String url;

    public Suggestion(PlayerInfo2 target, String name, String category, String url, String imageUrl, String description) {
        this.target = target;
        this.name = name;
        this.category = category;
        this.url = url;
        this.imageUrl = imageUrl;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Suggestion) {
                Suggestion other = (Suggestion) obj;
                // target and category are compared with their own equals, so a null in either on
                // this side throws NullPointerException; the other four fields use the null-safe
                // Intrinsics.areEqual.
                if (!this.target.equals(other.target) || !Intrinsics.areEqual(this.name, other.name) || !this.category.equals(other.category) || !Intrinsics.areEqual(this.url, other.url) || !Intrinsics.areEqual(this.imageUrl, other.imageUrl) || !Intrinsics.areEqual(this.description, other.description)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // target is hashed directly, so a null target throws here as well.
        int i = this.target.hashCode() * 31;
        String str = this.name;
        // Category goes through HashUtils.mixString between name and url, keeping the field order
        // used by equals.
        int c = HashUtils.mixString(this.category, (i + (str == null ? 0 : str.hashCode())) * 31, 31);
        String str2 = this.url;
        int hashCode = (c + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.imageUrl;
        int hashCode2 = (hashCode + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.description;
        // A null field adds 0, in line with equals treating two nulls as equal.
        return hashCode2 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(Suggestion.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
