/*
 * Holds a named place, its coordinates and a timestamp as an immutable value that compares by all
 * four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class GeoPlace {
    public final String name;
    public final double latitude;
    public final double longitude;
    public final long timestamp;

    public GeoPlace(String name, double latitude, double longitude, long timestamp) {
        // Throws NullPointerException for a null name, so equals and hashCode can dereference it
        // without a check.
        name.getClass();
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPlace)) {
            return false;
        }
        GeoPlace that = (GeoPlace) obj;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal places always share a hash.
        if (Double.compare(this.latitude, that.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, that.longitude) != 0) {
            return false;
        }
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash is the usual 31-multiplier fold: ((h(name)*31 + h(lat))*31 + h(lon))*31 +
        // h(timestamp), with int overflow wrapping silently.
        int hashCode = this.name.hashCode() * 31;
        int hashCode2 = (Double.hashCode(this.latitude) + hashCode) * 31;
        int hashCode3 = (Double.hashCode(this.longitude) + hashCode2) * 31;
        return Long.hashCode(this.timestamp) + hashCode3;
    }

    @Override
    public final String toString() {
        // Prints the class name and identity hash rather than the fields, so two equal places
        // print differently.
        StringBuilder sb = new StringBuilder(GeoPlace.class.getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        return sb.toString();
    }
}
