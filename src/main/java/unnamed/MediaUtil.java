package unnamed;

import android.os.Bundle;

/** Small media helpers: bundle reading and time units. */
public final class MediaUtil {
    private MediaUtil() {
    }

    /**
     * A bundle as read from another bundle: null stays null, and one whose contents cannot be
     * read (a class the reader does not know) counts as absent.
     */
    public static Bundle sanitizeBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        try {
            bundle.size();
            return bundle;
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static long msToUs(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }
}
