/*
 * Immutable list of TrackGroups built by copying an array into an ImmutableList2. It offers access
 * by index, an indexOf that returns -1 when a group is absent, and equality by length and
 * contents. The hash is computed lazily and cached. The constructor logs duplicate groups but
 * still keeps them.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public final class TrackGroupArray
{
    public final ConfigLock tracks;
    public final int length;
    /**
     * Holds the lazily computed hash, where 0 means "not computed yet", so a list whose real hash
     * is 0 is rehashed on every call.
     */
    public int hashCodeCache;
    public static final TrackGroupArray EMPTY;
    public static final String FIRST_ID;

    static {
        EMPTY = new TrackGroupArray(new TrackGroup[0]);
        // Integer.toString(0, 36) is "0".
        FIRST_ID = Integer.toString(0, 36);
    }

    public final TrackGroup getTrackGroup(final int index) {
        return (TrackGroup) this.tracks.get(index);
    }

    public final int indexOf(final TrackGroup group) {
        final int indexOf = this.tracks.indexOf(group);
        // Any negative result from the list becomes -1.
        return indexOf >= 0 ? indexOf : -1;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that != null) {
            Class thatClass = that.getClass();
            // Only the exact class matches, not subclasses. Equal arrays need the same length and
            // equal track lists.
            if (TrackGroupArray.class == thatClass) {
                TrackGroupArray trackGroupArray = (TrackGroupArray) that;
                return this.length == trackGroupArray.length && this.tracks.equals(trackGroupArray.tracks);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCodeCache;
        if ((hashCodeCache = this.hashCodeCache) == 0) {
            hashCodeCache = this.tracks.hashCode();
            this.hashCodeCache = hashCodeCache;
        }
        return hashCodeCache;
    }

    @Override
    public final String toString() {
        return this.tracks.toString();
    }

    public TrackGroupArray(final TrackGroup... group) {
        this.tracks = ImmutableList2.copyOfArray(group);
        this.length = group.length;
        // Compares every pair, which is quadratic in the number of groups. A duplicate is only
        // logged with an IllegalArgumentException attached, never thrown, and it stays in the
        // array; for example, [a, b, a] logs once, for positions 0 and 2.
        for (int i = 0; i < this.tracks.size; ++i) {
            int j = i + 1;
            while (j < this.tracks.size) {
                if (((TrackGroup) this.tracks.get(i)).equals(this.tracks.get(j))) {
                    androidx.media3.common.util.Log.e("TrackGroupArray", "", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
                }
                ++j;
            }
        }
    }
}
