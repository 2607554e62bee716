package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.fenvarex.player.NetworkHelper;
import app.fenvarex.player.R;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function0;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;

/**
 * The weather client of the login screen and the home weather widget (the Java form of
 * WeatherRepository): v1/location and v1/weather on api_host. Each fetch returns its Call so the
 * caller can cancel it; WeatherResponseMapper reads the reply on OkHttp's thread and hands the
 * result (or the error callback) back through accept, which always posts it to the main thread.
 */
public final class ResultSink {
    /** api_host without trailing slashes, so "baseUrl + /v1/..." has one slash. */
    public final String baseUrl;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client;

    public ResultSink(Context context) {
        String host = context.getString(R.string.api_host);
        int end = host.length();
        while (end > 0 && host.charAt(end - 1) == '/') {
            end--;
        }
        this.baseUrl = host.substring(0, end);
        // The shared client's configuration, with 10-second connect and read timeouts.
        this.client = NetworkHelper.getSafeOkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /** The device's location (v1/location): onLocation gets it, or onError runs. */
    public Call fetchDefault(PlayerDataSource onError, ValueTransform onLocation) {
        return get(baseUrl + "/v1/location", new WeatherResponseMapper(this, onError, onLocation, (byte) 0));
    }

    /** The weather at these coordinates (v1/weather); units must already be URL-safe. */
    public Call fetchWeather(double lat, double lon, String units, ValueTransform onResult, PlayerDataSource onError) {
        return get(baseUrl + "/v1/weather?lat=" + lat + "&lon=" + lon + "&units=" + units,
                new WeatherResponseMapper(this, onError, onResult, (byte) 1));
    }

    /**
     * GETs url and gives onJson the reply's JSON object, on OkHttp's thread; null on a network
     * failure, an unsuccessful status or a body that is not a JSON object.
     */
    public Call get(String url, ValueTransform onJson) {
        Call call = client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                onJson.invoke(null);
            }

            @Override
            public void onResponse(Call c, Response response) {
                JSONObject json = null;
                try (Response r = response) {
                    ResponseBody body = r.body();
                    String text = body != null ? body.string() : null;
                    if (r.isSuccessful() && text != null && !text.isEmpty()) {
                        json = new JSONObject(text);
                    }
                } catch (Exception e) {
                    json = null;
                }
                onJson.invoke(json);
            }
        });
        return call;
    }

    /** Runs block on the main thread, always posted, even when already there. */
    public void accept(Function0 block) {
        mainHandler.post(block::invoke);
    }
}
