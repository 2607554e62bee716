/*
 * Value type of seven strings whose equality and hash cover every field. equals dereferences name
 * and value directly, so both must be non-null. label, extra and suffix may be null, and a null
 * one equals only another null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class League {
    public final String name;
    public final String value;
    public final String label;
    public final String group;
    public final String tag;
    public final String extra;
    public final String suffix;

    public League(String name, String value, String label, String group, String tag, String extra, String suffix) {
        // getClass serves as a null check: a null group or tag throws NullPointerException here,
        // before any field is set.
        group.getClass();
        tag.getClass();
        this.name = name;
        this.value = value;
        this.label = label;
        this.group = group;
        this.tag = tag;
        this.extra = extra;
        this.suffix = suffix;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof League)) {
            return false;
        } else {
            League league = (League)other;
            if (!this.name.equals(league.name)) {
                return false;
            } else if (!this.value.equals(league.value)) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, league.label)) {
                return false;
            } else if (!Intrinsics.areEqual(this.group, league.group)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tag, league.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.extra, league.extra)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.suffix, league.suffix);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with multiplier 31. A null label, extra or suffix contributes
        // 0. value, group and tag are folded in by UrlJoiner.combineHash with the same multiplier.
        int hash = this.name.hashCode() * 31;
        int withValue = UrlJoiner.combineHash(this.value, hash, 31);
        String label = this.label;
        int withLabel = (withValue + (label == null ? 0 : label.hashCode())) * 31;
        int withGroup = UrlJoiner.combineHash(this.group, withLabel, 31);
        int withTag = UrlJoiner.combineHash(this.tag, withGroup, 31);
        String extra = this.extra;
        int withExtra = (withTag + (extra == null ? 0 : extra.hashCode())) * 31;
        String suffix = this.suffix;
        return withExtra + (suffix != null ? suffix.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints only the class name and the identity hash in hex, so two equal Leagues print
        // differently.
        return new StringBuilder(League.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
