/*
 * Mutable holder of a playable Uri plus descriptive fields; the no-argument constructor leaves uri
 * null and every other field at its default.
 */
package unnamed;

import android.net.Uri;

public final class PlaybackItem {
    public java.lang.String title;
    public java.lang.String subtitle;
    public int index;
    public int count;
    public java.lang.String type;
    public java.lang.String tag;
    public Uri uri;
    
    public PlaybackItem(Uri uri) {
        this.uri = uri;
    }
    
    public PlaybackItem() {
    }
}
