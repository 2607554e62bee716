/*
 * Pairs two nullable strings that are fixed at construction and compared field by field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Immutable headline and meta text pair; equality and hash code by value, toString by identity. */
public final class NewsItem2 {
    private final java.lang.String headline;
    private final java.lang.String meta;

    public NewsItem2(java.lang.String headline, java.lang.String meta) {
        super();
        this.headline = headline;
        this.meta = meta;
    }

    public final java.lang.String getHeadline() {
        return headline;
    }

    public final java.lang.String getMeta() {
        return meta;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof NewsItem2)) return false;
        final NewsItem2 that = (NewsItem2) other;
        // Intrinsics.areEqual treats two nulls as equal, so two items with null headlines can
        // still be equal.
        if (!Intrinsics.areEqual(this.headline, that.headline)) return false;
        if (!Intrinsics.areEqual(this.meta, that.meta)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal items hash equally. With a null headline and
        // meta "x", the result is "x".hashCode().
        return ((this.headline == null ? 0 : this.headline.hashCode()) * 31
                + (this.meta == null ? 0 : this.meta.hashCode()));
    }

    @Override
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String toString() {
        // Prints the class name and identity hash, so two equal items still print differently.
        return new StringBuilder(NewsItem2.class.getName())
            .append('@')
            .append(Integer.toHexString(java.lang.System.identityHashCode(this)))
            .toString();
    }
}
