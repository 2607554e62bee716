package unnamed;

import java.util.HashMap;

/** In-app review error codes: what each means, and its name in the review error code reference. */
public final class ReviewErrorCodes {
    public static final HashMap<Integer, String> CODE_NAMES = new HashMap<>();
    public static final HashMap<Integer, String> CODE_URLS = new HashMap<>();

    static {
        CODE_NAMES.put(-1, "The Play Store app is either not installed or not the official version.");
        CODE_NAMES.put(-2, "Call first requestReviewFlow to get the ReviewInfo.");
        CODE_NAMES.put(-100, "Retry with an exponential backoff. Consider filing a bug if fails consistently.");
        CODE_URLS.put(-1, "PLAY_STORE_NOT_FOUND");
        CODE_URLS.put(-2, "INVALID_REQUEST");
        CODE_URLS.put(-100, "INTERNAL_ERROR");
    }

    private ReviewErrorCodes() {
    }
}
