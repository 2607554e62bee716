package unnamed;

import android.app.Activity;
import androidx.annotation.NonNull;
import java.io.IOException;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Callback of the login screen's smartphone-link request (POST v1/link/create); delivers like
 * {@link ApiResponseHandler2}: the reply as a DeviceLinkCode to onSuccess, a failure's message to
 * onError, on the UI thread.
 */
public final class LinkCreateCallback implements Callback {
    public static final String PATH = "v1/link/create";
    public final Activity activity;
    public final Function1 onError;
    public final Function1 onSuccess;

    public LinkCreateCallback(Activity activity, Function1 onError, Function1 onSuccess, byte kind) {
        this.activity = activity;
        this.onError = onError;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        ApiResponseHandler2.deliverFailure(call, e, this.activity, PATH, this.onError);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        ApiResponseHandler2.deliverResponse(response, this.activity, PATH, this.onError, this.onSuccess, DeviceLinkCode.class);
    }
}
