package unnamed;

import android.net.Uri;

/**
 * An entry of a DASH manifest's list that carries a URI (DashManifest reads the last entry's).
 */
public final class UriEntry {
    public final Uri uri;

    public UriEntry(Uri uri) {
        this.uri = uri;
    }
}
