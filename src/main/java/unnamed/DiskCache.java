/*
 * Cache interface that maps DigestUpdatable keys to files and accepts writes through an
 * ActiveMediaCache.
 */
package unnamed;

import java.io.File;

public interface DiskCache {
    void clear();

    File getResourceFile(DigestUpdatable key);

    void put(DigestUpdatable key, ActiveMediaCache writer);
}
