/*
 * Extends ItemsListener with getPath, which returns an android.graphics.Path.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends ItemsListener {
    Path getPath();
}
