/*
 * Immutable record of a Uri with a long length and an int index.
 */
package unnamed;

import android.net.Uri;

public final class UriRecord {
    public final long length;
    public final Uri uri;
    public final int index;

    public UriRecord(Uri uri, long length, int index) {
        this.uri = uri;
        this.length = length;
        this.index = index;
    }
}
