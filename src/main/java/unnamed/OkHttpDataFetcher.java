/*
 * Fetches an image model's URL over HTTP and hands the response body to a load callback as an
 * InputStream. execute builds the request with the model's headers, saves the callback and
 * enqueues the call with this object as its response listener. onResponse or onFailure then report
 * to that callback. The stream and body from a response are kept so that start can close them and
 * drop the callback, and cancel stops a call that is in flight.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;

public final class OkHttpDataFetcher implements CancellableTask, ResponseCallback {
    public ResultCallback5 callback;
    public final FetchClient client;
    /**
     * volatile, so that cancel, which may run on another thread, reads the call assigned in
     * execute.
     */
    public volatile FetchCall call;
    public final UrlGlideUrl model;
    public LengthCheckingInputStream stream;
    public FetchBody responseBody;

    public OkHttpDataFetcher(FetchClient httpClient, UrlGlideUrl urlGlideUrl) {
        this.client = httpClient;
        this.model = urlGlideUrl;
    }

    @Override
    public final void onFailure(FetchCall call, IOException iOException) {
        Log.isLoggable("OkHttpFetcher", 3);
        this.callback.onError(iOException);
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final void cancel() {
        FetchCall call = this.call;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    public final void start() {
        try {
            // Errors while closing are ignored. The body is then closed separately and the
            // callback cleared, so no later result is delivered.
            InputStream inputStream = this.stream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException unused) {
        }
        FetchBody responseBody = this.responseBody;
        if (responseBody != null) {
            responseBody.close();
        }
        this.callback = null;
    }

    @Override
    public final void execute(LoadPriority priority, ResultCallback5 callback) {
        UrlGlideUrl urlGlideUrl = this.model;
        okhttp3.Request.Builder requestBuilder3 = new okhttp3.Request.Builder();
        requestBuilder3.url(urlGlideUrl.getUrlString());
        // Each header name and value is dereferenced, so a null throws, and is validated before
        // being added to the request's header builder.
        for (Map.Entry entry : (Set<Map.Entry>) urlGlideUrl.headers.asMap().entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            str.getClass();
            str2.getClass();
            CueTimeline2 headerBuilder = (CueTimeline2) requestBuilder3.headers;
            ViewDragCallback.checkHeaderName(str);
            ViewDragCallback.checkHeaderValue(str2, str);
            ViewDragCallback.addHeader(headerBuilder, str, str2);
        }
        FetchRequest request = new FetchRequest(requestBuilder3);
        // The callback is stored before enqueue because the response may arrive on another thread
        // as soon as the call is queued.
        this.callback = callback;
        FetchClient httpClient = this.client;
        this.call = RequestFactory.newCall(httpClient, httpClient, request);
        this.call.enqueue(this);
    }

    @Override
    public final int getPriority() {
        return 2;
    }

    @Override
    public final void onResponse(FetchCall call, FetchResponse response) {
        this.responseBody = response.body;
        if (response.successful) {
            // A successful response must carry a body. The stream wraps that body together with
            // its declared content length.
            Preconditions.checkNotNull(this.responseBody, "Argument must not be null");
            long e = this.responseBody.contentLength();
            this.stream = new LengthCheckingInputStream(this.responseBody.source().inputStream(), e);
            this.callback.onSuccess(this.stream);
            return;
        }
        // Responses that are not successful are reported as an HttpStatusException carrying the
        // HTTP code and message. The body is still kept, so start can close it.
        this.callback.onError(new HttpStatusException(response.code, null, response.message));
    }
}
