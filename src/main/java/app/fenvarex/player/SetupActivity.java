/*
 * Shows a waiting screen while a setup request runs, then either returns to the caller or opens
 * PlaylistManageActivity. onCreate fills the labels and checks for an internet-capable active
 * network. It then POSTs an empty JSON object with a Bearer header to the v2/setup path on
 * api_host, and enqueues it with a ResponseRouter that gets both SetupCallback handlers. Network
 * and URL failures go only to the error handler. A coroutine on the activity's own main-thread
 * scope is launched whatever the network outcome, and a TaskRunner is posted for three seconds
 * later. onDestroy cancels the coroutine, the call and the scope.
 */
package app.fenvarex.player;

import androidx.activity.OnBackPressedDispatcherKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.PlayerDataSource;
import unnamed.AnimationStepper;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.ValueTransform;
import unnamed.CoroutineBlock;
import kotlinx.coroutines.Dispatchers;
import unnamed.ErrorCallback2;
import unnamed.ErrorRunnable;
import kotlinx.coroutines.Job;
import unnamed.MutableIntHolder;
import unnamed.PlaybackUtils;
import unnamed.RequestFactory;
import unnamed.ResponseRouter;
import unnamed.SetupCallback;
import kotlin.text.StringsKt;
import unnamed.TaskRunner;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import kotlin.collections.MapsKt;

/**
 * Várakozó képernyő, amíg a beállítás a háttérben fut.
 * Ha kész, továbblép a PlaylistManageActivity-hez.
 */
public final class SetupActivity extends BaseDrawerActivity {

    /**
     * Set from the FROM_NEW_PLAYLIST intent extra. When true, success returns RESULT_OK to the
     * caller instead of opening PlaylistManageActivity, and a back-press callback is registered.
     */
    public boolean fromNewPlaylist = false;

    /** Coroutine scope az activityhez. */
    public final CoroutineScope scope;

    // UI elemek
    public View gradientOverlay;
    public ImageView trendingLogo;
    public TextView setupLabel;
    public TextView descriptionLabel;
    public ImageView trendingBackdrop;

    /**
     * Coroutine launched near the end of onCreate; onDestroy cancels it and clears the field.
     */
    public Job setupJob;

    /**
     * In-flight HTTP call for the setup request. It stays null when the network or URL check
     * fails, and onDestroy cancels it.
     */
    public Call pendingTask;

    /**
     * Together with gatheringDone, gates navigateIfReady; both start false.
     */
    public boolean dataReady = false;

    public boolean gatheringDone = false;

    public SetupActivity() {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher main = Dispatchers.getMain();
        CompletableJob job = JobKt.Job(null);
        // The scope runs on the main dispatcher with its own Job, so cancelling the scope in
        // onDestroy also cancels every coroutine launched in it.
        this.scope = CoroutineScopeKt.CoroutineScope(main.plus(job));
    }

    /**
     * Léptető feladatot indít a fő szálon; a lépések száma totalSteps / 312, legalább 1.
     */
    public static void animateProgress(int totalSteps, ValueTransform activityHandler, PlayerDataSource callback) {
        // Integer division, floored at 1: totalSteps 1000 gives 3 steps, 200 gives 1, and 0 or a
        // negative value gives 1. The inner max only guards the divisor.
        int stepCount = Math.max(1, totalSteps / Math.max(1, 312));

        Handler handler = new Handler(Looper.getMainLooper());

        MutableIntHolder current = new MutableIntHolder();

        AnimationStepper processTransition = new AnimationStepper(
                current,
                stepCount,
                totalSteps,
                activityHandler,
                callback,
                handler
        );

        // The first step runs on a later turn of the main looper, not inside this call.
        handler.post(processTransition);
    }

    public void navigateIfReady() {
        // Nothing happens until both flags are true. It can therefore be called after each flag is
        // set, and only a call that finds both set navigates.
        if (dataReady && gatheringDone) {
            new Handler(Looper.getMainLooper()).post(
                    new ErrorRunnable(SetupActivity.this, "Setup Successful", (byte) 12)
            );
            // When opened from the new-playlist flow, report RESULT_OK and close so the caller
            // resumes. Otherwise start PlaylistManageActivity and close this screen so back does
            // not return here.
            if (fromNewPlaylist) {
                setResult(RESULT_OK);
                finish();
            } else {
                Intent intent = new Intent(SetupActivity.this, PlaylistManageActivity.class);
                startActivity(intent);
                finish();
            }
        }
    }

// -------------------------------------------------------------------------
// UI helpers
// -------------------------------------------------------------------------

    public void showStatus(int percent, String statusText, String subText) {
        // For example, percent 40 with statusText "Loading" shows "Loading - 40".
        setupLabel.setText(statusText + " - " + percent);
        descriptionLabel.setText(subText);
    }

    // -------------------------------------------------------------------------
    // Activity lifecycle
    // -------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        int fromNewPlaylistIntent = getIntent().getBooleanExtra("FROM_NEW_PLAYLIST", false) ? 1 : 0;
        fromNewPlaylist = fromNewPlaylistIntent != 0;

        View descriptionView = findViewById(R.id.setup_description);
        // getClass() throws NullPointerException for a missing view, so a layout without this id
        // fails here rather than at first use; the same pattern repeats below.
        descriptionView.getClass();
        descriptionLabel = (TextView) descriptionView;

        View backdropView = findViewById(R.id.trending_backdrop);
        backdropView.getClass();
        trendingBackdrop = (ImageView) backdropView;

        View overlayView = findViewById(R.id.gradient_overlay);
        overlayView.getClass();
        gradientOverlay = overlayView;

        View logoView = findViewById(R.id.trending_logo);
        logoView.getClass();
        trendingLogo = (ImageView) logoView;

        View titleView = findViewById(R.id.setup_title);
        titleView.getClass();
        setupLabel = (TextView) titleView;
        setupLabel.setText("Gathering Playlist Information");
        descriptionLabel.setText("This is so exciting!");

        // Two handlers on this activity, told apart only by the tag byte. onSuccess goes only to
        // the ResponseRouter, while onError is handed to every failure path.
        SetupCallback onSuccess = new SetupCallback(SetupActivity.this, (byte) 4);
        SetupCallback onError = new SetupCallback(SetupActivity.this, (byte) 5);

        Object systemService = getSystemService(CONNECTIVITY_SERVICE);
        systemService.getClass();

        ConnectivityManager cm = (ConnectivityManager) systemService;
        // getNetworkCapabilities returns null when there is no active network, and the check below
        // treats that like a network without internet capability.
        NetworkCapabilities netCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());

        if (netCapabilities == null || !netCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            // No usable network: the request is never built, and the error handler is handed to
            // PlaybackUtils.runOnUiThread with the path and "onError".
            PlaybackUtils.runOnUiThread(
                    SetupActivity.this,
                    "v2/setup",
                    "onError",
                    new ErrorCallback2(onError, (byte) 3)
            );
        } else {
            String str = getString(R.string.api_host);
            str.getClass();
            String host = StringsKt.trim(str, '/');
            String path = "v2/setup";
            String url = UrlJoiner.join(host, "/", StringsKt.trim(path, '/'));

            HttpUrl httpUrl = null;
            try {
                // HttpUrl.get throws IllegalArgumentException for a malformed URL or a scheme
                // other than http or https. The catch leaves httpUrl null so the error branch
                // runs.
                httpUrl = HttpUrl.get(url);
            } catch (IllegalArgumentException unused) {
                // httpUrl null marad
            }

            if (httpUrl == null) {
                PlaybackUtils.runOnUiThread(
                        SetupActivity.this,
                        "v2/setup",
                        "onError",
                        new UrlErrorReporter(onError, host, path, (byte) 3)
                );
            } else {
                // Gson renders the empty map as "{}", so the POST body is an empty JSON object.
                String json = PlaybackUtils.getGson().toJson(MapsKt.emptyMap());
                MediaType mediaType = MediaType.get("application/json; charset=utf-8");
                RequestBody body = RequestBody.create(json, mediaType);
                String token = AppPreferences.getAuthToken();
                // Without a stored token the header is still sent, as "Bearer NoAuth".
                if (token == null) {
                    token = "NoAuth";
                }

                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(httpUrl);
                requestBuilder.addHeader("Authorization", "Bearer " + token);
                requestBuilder.method("POST", body);
                final Request headers2 = requestBuilder.build();

                OkHttpClient client = PlaybackUtils.getHttpClient();

                // Stored before enqueue so onDestroy can cancel it. enqueue returns at once, and
                // ResponseRouter handles the response later.
                pendingTask = client.newCall(headers2);
                pendingTask.enqueue(
                        new ResponseRouter(SetupActivity.this, onError, onSuccess, (byte) 14));
            }
        }

        // Háttérfolyamat indítása a háttérben (CoroutineBlock)
        CoroutineBlock block = new CoroutineBlock(SetupActivity.this, null, (byte) 25);
        // Launched whether or not the request above was sent, so it also runs after a network or
        // URL error.
        setupJob = BuildersKt.launch(
                scope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                block);

        // Vissza gomb kezelése, ha "új listát csináltunk" folyamatból jöttünk
        if (fromNewPlaylist) {
            // Added with this activity as lifecycle owner and enabled, so it receives back presses
            // only while the activity is started and is dropped when it is destroyed.
            SetupCallback onBackPressed = new SetupCallback(SetupActivity.this, (byte) 0);
            OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), SetupActivity.this, true, onBackPressed);

        }

        // 3 mp múlva futó feladat
        new Handler(Looper.getMainLooper()).postDelayed(
                new TaskRunner(SetupActivity.this, (byte) 26),
                3000
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // leállítjuk a háttér korutint, ha még fut
        Job jobObj = setupJob;
        // Cancellation order is the coroutine, then the network call, then the whole scope.
        if (jobObj != null) {
            jobObj.cancel(null);
        }
        setupJob = null;

        Call pending = pendingTask;
        if (pending != null) {
            pending.cancel();
        }
        pendingTask = null;

        // Cancelling the scope ends anything else launched in it; each new instance builds a fresh
        // scope in its constructor.
        CoroutineScopeKt.cancel(scope, null);
    }
}
