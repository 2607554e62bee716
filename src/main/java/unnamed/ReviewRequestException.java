package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** A failed in-app review request; the status code is the review error code. */
public final class ReviewRequestException extends ApiException {
    public ReviewRequestException(Status status) {
        super(status);
    }

    public int getErrorCode() {
        return getStatusCode();
    }
}
