package unnamed;

import android.content.Context;

/**
 * Stand-in for the connection to the Play Store's in-app review service, which this build cannot
 * bind: service stays null, so a review request ends with error -1 (Play Store not found), as on a
 * device without the official store.
 */
public final class ReviewConnection {
    public static final PlayCoreLogger logger = new PlayCoreLogger("ReviewService");
    public final String packageName;
    public ReviewService service;

    public ReviewConnection(Context context) {
        this.packageName = context.getPackageName();
    }
}
