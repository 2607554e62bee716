/*
 * Builds a ConfigLock from an index, a TrackGroup and an int array.
 */
package unnamed;

import androidx.media3.common.TrackGroup;

public interface Creator2 {
    ConfigLock create(int index, TrackGroup group, int[] tracks);
}
