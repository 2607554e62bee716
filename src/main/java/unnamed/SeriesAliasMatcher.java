/*
 * Value object for a racing series with a display name, a slug and tags, able to tell whether an
 * identifier names the same series. Matching accepts the slug itself or, for three known slugs, a
 * fixed alias set. Equality and hashing use all three fields, while toString shows only identity.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;

public final class SeriesAliasMatcher {
    public final String displayName;
    public final String slug;
    public final List tags;

    public SeriesAliasMatcher(String str, String str2, List list) {
        this.displayName = str;
        this.slug = str2;
        this.tags = list;
    }

    public final boolean matchesSeries(String s) {
        Set setSetOf;
        String str = this.slug;
        // An exact match returns true at once; only a differing string causes an alias set to be
        // built.
        if (!s.equals(str)) {
            // The hash switch picks a candidate slug and equals confirms it, so a different slug
            // that shares a hash falls back to the singleton set. For example, slug "formula-1"
            // checked against "f1" finds "f1" in its set and returns true.
            switch (str.hashCode()) {
                case -1068313274:
                    if (str.equals("motogp")) {
                        setSetOf = SetsKt.setOf(new String[]{"motogp", "moto-gp"});
                        break;
                    }
                    // Unknown slugs match only themselves. Aliasing is also one way: slug "f1"
                    // does not accept "formula-1".
                    setSetOf = LoaderUtils.singletonSet(str);
                    break;
                case 1829803402:
                    if (str.equals("formula-1")) {
                        setSetOf = SetsKt.setOf(new String[]{"f1", "formula1", "formula-1", "formula-one"});
                        break;
                    }
                    setSetOf = LoaderUtils.singletonSet(str);
                    break;
                case 1943867674:
                    if (str.equals("indycar")) {
                        setSetOf = SetsKt.setOf(new String[]{"indycar", "indy-car"});
                        break;
                    }
                    setSetOf = LoaderUtils.singletonSet(str);
                    break;
                default:
                    setSetOf = LoaderUtils.singletonSet(str);
                    break;
            }
            if (!setSetOf.contains(s)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SeriesAliasMatcher) {
                SeriesAliasMatcher seriesAliasMatcher = (SeriesAliasMatcher) obj;
                if (this.displayName.equals(seriesAliasMatcher.displayName) && this.slug.equals(seriesAliasMatcher.slug) && this.tags.equals(seriesAliasMatcher.tags)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal matchers
        // give equal hashes.
        return this.tags.hashCode() + UrlJoiner.combineHash(this.slug, this.displayName.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The string is identity based, so two equal matchers print differently.
        return SeriesAliasMatcher.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
