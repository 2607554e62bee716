/*
 * Value object describing a track: id, forced, default and enabled flags, and a role. Equality
 * compares all five fields, with role compared by reference. hashCode mixes the same fields in
 * 31-based steps, so equal instances hash alike. role must be non-null for hashCode. toString
 * reports only the class name and identity hash, not the field values.
 */
package unnamed;

public final class TrackFlags {

    public final TrackRole role;

    public final int trackId;

    public final boolean forced;

    public final boolean isDefault;

    public final boolean enabled;

    public TrackFlags(int trackId, boolean forced, boolean isDefault, TrackRole trackRole, boolean enabled) {
        this.trackId = trackId;
        this.forced = forced;
        this.isDefault = isDefault;
        this.role = trackRole;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackFlags)) {
            return false;
        }
        TrackFlags trackFlags = (TrackFlags) obj;
        if (this.trackId == trackFlags.trackId && this.forced == trackFlags.forced && this.isDefault == trackFlags.isDefault && this.role == trackFlags.role && this.enabled == trackFlags.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled) + ((this.role.hashCode() + HashUtils.hashBoolean(HashUtils.hashBoolean(Integer.hashCode(this.trackId) * 31, 31, this.forced), 31, this.isDefault)) * 31);
    }

    @Override
    public final String toString() {
        return getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
