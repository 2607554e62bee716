/*
 * Callback for an OkHttp Call: onFailure receives the IOException, and onResponse may itself throw
 * IOException.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.Response;
import java.io.IOException;

public interface ResponseCallback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
