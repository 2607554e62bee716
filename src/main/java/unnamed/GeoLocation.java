/*
 * Immutable value holding an id, a name and a city, any of which may be null. Equality and hash
 * code cover all three fields, but toString prints only the class name and identity hash, so two
 * equal instances normally print differently.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GeoLocation {
    private final String city;
    private final String id;
    private final String name;

    public GeoLocation(String id, String name, String city) {
        this.id = id;
        this.name = name;
        this.city = city;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocation)) {
            return false;
        }
        GeoLocation geoLocation = (GeoLocation) obj;
        // Intrinsics.areEqual counts two nulls as equal, so instances whose matching fields are
        // both null still compare equal.
        if (!Intrinsics.areEqual(this.id, geoLocation.id) || !Intrinsics.areEqual(this.name, geoLocation.name) || !Intrinsics.areEqual(this.city, geoLocation.city)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Standard 31-multiplier hash with 0 for null: for field hashes a, b and c the result is
        // (a*31 + b)*31 + c, wrapping on int overflow.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String city = this.city;
        return hashCode2 + (city != null ? city.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder(GeoLocation.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }

    /**
     * When bit 0 of the mask is set, id becomes null whatever value is passed; name and city are
     * always taken as given.
     */
    public GeoLocation(String id, String name, String city, int i, DefaultConstructorMarker defaultArgs) {
        this((i & 1) != 0 ? null : id, name, city);
    }
}
