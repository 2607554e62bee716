/*
 * Immutable key built from a major number, a minor number, a language string and a country string.
 * Equality and hash both cover all four fields, so it can key a hash map. Null strings are
 * accepted because both the comparison and the hash go through Objects.equals and Objects.hash.
 */
package unnamed;

import java.util.Objects;

public final class CacheKey4 {
    public final String country;
    public final int major;
    public final int minor;
    public final String language;

    /**
     * The arguments come in the order major, minor, language, country, which differs from the
     * field order, so callers must pass language before country.
     */
    public CacheKey4(int majorVersion, int minorVersion, String language, String country) {
        this.language = language;
        this.country = country;
        this.major = majorVersion;
        this.minor = minorVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheKey4)) {
            return false;
        }
        CacheKey4 o = (CacheKey4) other;
        return this.major == o.major && this.minor == o.minor && Objects.equals(this.language, o.language) && Objects.equals(this.country, o.country);
    }

    @Override
    public final int hashCode() {
        Integer valueOf = Integer.valueOf(this.major);
        Integer minorVal = Integer.valueOf(this.minor);
        return Objects.hash(this.language, this.country, valueOf, minorVal);
    }
}
