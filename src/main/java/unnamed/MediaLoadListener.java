/*
 * Callback for media loading. One method signals that loading finished, and the other decides from
 * a URI, the active item and a flag whether to handle that URI.
 */
package unnamed;

import android.net.Uri;

public interface MediaLoadListener {
    void onLoadComplete();

    boolean shouldHandleUri(Uri uri, ActiveMediaItem activeMediaItem, boolean flag);
}
