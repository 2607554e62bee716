/*
 * Value object for one cast member, holding an optional id, a name, a character and a profile
 * image path. Equality and hash cover all four fields, nulls included, while toString gives only
 * the class name and identity hash. The second constructor takes a bit mask: when bit 0 is set,
 * the id it was given is replaced by null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CastMember {

    private final Integer id;

    private final String name;

    private final String character;

    private final String profilePath;

    public CastMember(
        final Integer id,
        final String name,
        final String character,
        final String profilePath
    ) {
        this.id = id;
        this.name = name;
        this.character = character;
        this.profilePath = profilePath;
    }

    public final String getCharacter() {
        return this.character;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProfilePath() {
        return this.profilePath;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof CastMember)) return false;
        final CastMember that = (CastMember) other;
        // Intrinsics.areEqual treats two nulls as equal, so members that both lack an id still
        // match on that field.
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.character, that.character)) return false;
        if (!Intrinsics.areEqual(this.profilePath, that.profilePath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field with multiplier 31, and a null id or profilePath counts
        // as 0. Name and character are passed to UrlJoiner.combineBoolean together with the
        // running result and 31.
        int result = (this.id != null ? this.id.hashCode() : 0) * 31;
        result = UrlJoiner.combineBoolean(this.name, result, 31);
        result = UrlJoiner.combineBoolean(this.character, result, 31);
        return result + (this.profilePath != null ? this.profilePath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Identity-based, so two equal members print differently.
        return CastMember.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public CastMember(
        Integer id,
        final String name,
        final String character,
        final String profilePath,
        final int mask,
        final ConstructorMarker markers
    ) {
        // Example: with mask 1, an id of 7 becomes null; with mask 0, it stays 7. The markers
        // argument is not read.
        this((mask & 0x1) != 0 ? null : id, name, character, profilePath);
    }
}
