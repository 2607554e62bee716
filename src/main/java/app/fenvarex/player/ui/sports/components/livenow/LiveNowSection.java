/*
 * Builds a vertical section that shows a shimmer or a pulsing placeholder, fetches live sports
 * matches from the API host, and can schedule a delayed refresh on the main thread. showLoading
 * reveals the section with the placeholder and then calls loadLiveNow. loadLiveNow cancels any
 * earlier request and enqueues an authorized GET whose success and error callbacks are built
 * around this section. scheduleRefresh posts refreshRunnable once per refreshDelay until its flag
 * is reset. onDetachedFromWindow stops the animator, cancels the call, clears the flag and pending
 * handler work, and drops the listeners.
 */
package app.fenvarex.player.ui.sports.components.livenow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.LiveNowAdapter;
import unnamed.ReplyCallback;
import unnamed.PlayerDataSource;
import kotlin.collections.EmptyList;
import unnamed.ValueTransform;
import unnamed.AppPreferences;
import unnamed.BaseDrawerActivity;
import unnamed.TaskDispatcher;
import kotlin.text.StringsKt;
import unnamed.UrlJoiner;
import unnamed.RunnableTask;
import unnamed.SectionFocus;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.PlaybackUtils;
import unnamed.MultiTypeHolder;
import app.fenvarex.player.DeviceCapabilities;

public final class LiveNowSection extends LinearLayout {
    public static final int STABLE;
    public final ShimmerFrameLayout shimmerLayout;
    public final RecyclerView recyclerView;
    public final TextView countView;
    public final LiveNowAdapter adapter;
    /**
     * The handler is bound to the main looper, so posted refreshes run on the UI thread.
     */
    public final Handler handler;
    /**
     * The value is 45000 milliseconds. It fits in a char, whose maximum is 65535, and widens to
     * long for postDelayed.
     */
    public final char refreshDelay;
    /**
     * The same instance is posted and later removed, so removeCallbacks on detach can match it.
     */
    public final RunnableTask refreshRunnable;
    public List liveMatches = EmptyList.INSTANCE;

    public ValueTransform fixtureClickListener;
    public PlayerDataSource viewMoreClickListener;
    public ValueTransform dataLoadedListener;
    public Call pendingRequest;
    public ObjectAnimator shimmerAnimator;
    /**
     * Keeps the refresh from being posted more than once. Within this class it is reset only on
     * detach.
     */
    public boolean refreshScheduled;
    public String category;

    static {
        STABLE = 0;
    }

    public LiveNowSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
        this.refreshDelay = 45000;

        // The runnable is built with this section before the layout is inflated. It only runs once
        // scheduleRefresh posts it.
        this.refreshRunnable = new RunnableTask(this, (byte) 20);

        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.view_live_now_section, this, true);
        View shimmerView = findViewById(R.id.live_now_shimmer);
        this.shimmerLayout = (ShimmerFrameLayout) shimmerView;
        View listView = findViewById(R.id.rv_live_now);
        this.recyclerView = (RecyclerView) listView;
        View countLabel = findViewById(R.id.tv_live_count);
        this.countView = (TextView) countLabel;
        ReplyCallback clickCallback = new ReplyCallback(this, (byte) 0);
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 25);
        this.adapter = new LiveNowAdapter(taskDispatcher, clickCallback);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getContext();
        // Orientation 0 is horizontal with no reverse layout, the same setup as the other card
        // rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    /**
     * Unlike showLoading, this changes no visibility, and it sends no category. The path never
     * carries a query string.
     */
    public final void loadLiveNow() {
        boolean connected = true;
        // Cancelling first means that a refresh overlapping a slow response leaves only the newest
        // call active.
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        Context context = getContext();
        BaseDrawerActivity baseDrawerActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
        Call newCall = null;
        if (baseDrawerActivity != null) {
            ReplyCallback onSuccess = new ReplyCallback(this, (byte) 1);
            ReplyCallback onError = new ReplyCallback(this, (byte) 2);

            Object systemService = baseDrawerActivity.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());

            // Capability 12 is NET_CAPABILITY_INTERNET. A null result means there is no active
            // network, and both cases count as offline.
            if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                connected = false;
            }

            String path = "v2/sports/live";
            if (!connected) {
                // When offline, the error callback is run through the UI-thread helper, and no
                // call is created.
                PlaybackUtils.runOnUiThread(baseDrawerActivity, path, "onError", new ErrorCallback2(onError, (byte) 1));
            } else {
                String string = baseDrawerActivity.getString(R.string.api_host);
                String baseUrl = StringsKt.trimEnd(string, '/');
                // Trimming both sides leaves a single slash: host "X/" plus "v2/sports/live" gives
                // "X/v2/sports/live".
                String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));
                HttpUrl httpUrl = null;
                try {
                    // A malformed URL makes HttpUrl.get throw. The exception is swallowed so that
                    // the error reporter below receives the base URL and path.
                    httpUrl = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException ignored) {
                }
                if (httpUrl == null) {
                    PlaybackUtils.runOnUiThread(baseDrawerActivity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                } else {
                    Request.Builder requestBuilder3 = new Request.Builder();
                    requestBuilder3.url(httpUrl);
                    String token = AppPreferences.getAuthToken();
                    // With no stored token the header sent is "Bearer NoAuth".
                    if (token == null) {
                        token = "NoAuth";
                    }

                    Request headers2 = requestBuilder3.addHeader("Authorization", "Bearer ".concat(token)).build();

                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    newCall = httpClient.newCall(headers2);
                    // The call is enqueued asynchronously. Unlike the error path, its response
                    // handler gets the activity and both callbacks but not the path.
                    newCall.enqueue(new MultiTypeHolder(baseDrawerActivity, onError, onSuccess, (byte) 1));
                }
            }
        }
        // This stays null when offline, when the URL is invalid, or when the context is not a
        // BaseDrawerActivity.
        this.pendingRequest = newCall;
    }

    /**
     * The placeholder is made visible in both branches; the device flag only chooses between the
     * library shimmer and a manual alpha pulse.
     */
    public final void showLoading() {
        setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.countView.setVisibility(View.GONE);
        ShimmerFrameLayout shimmerFrameLayout = this.shimmerLayout;
        if (DeviceCapabilities.getEnableShimmer()) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
        } else {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.stopShimmer();
            // Pulse the placeholder's alpha instead
            View childAt = shimmerFrameLayout.getChildAt(0);
            if (childAt != null) {
                // Cancelling the previous animator stops two endless animations from driving the
                // same child's alpha when showLoading runs again.
                if (this.shimmerAnimator != null) {
                    this.shimmerAnimator.cancel();
                }
                // Alpha moves from 0.3 to 0.7 over 1200 ms. Repeat mode 2 is REVERSE and count -1
                // is INFINITE, so it fades back and forth until cancelled.
                ObjectAnimator animator = ObjectAnimator.ofFloat(childAt, "alpha", 0.3f, 0.7f);
                animator.setDuration(1200L);
                animator.setRepeatMode(2);
                animator.setRepeatCount(-1);
                animator.start();
                this.shimmerAnimator = animator;
            }
        }
        // The request starts only after the placeholder is in place.
        loadLiveNow();
    }

    public final void scheduleRefresh() {
        // A second call while a refresh is pending posts nothing, so repeated calls never stack
        // extra runnables.
        if (this.refreshScheduled) {
            return;
        }
        this.refreshScheduled = true;
        this.handler.postDelayed(this.refreshRunnable, this.refreshDelay);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // For a DPAD_DOWN press (key code 20, action 0), the event is consumed without default
        // dispatch when SectionFocus.hasFocusableSiblingAfter returns true. In every other case
        // the default dispatch runs.
        return (event.getKeyCode() == 20 && event.getAction() == 0 && SectionFocus.hasFocusableSiblingAfter(this)) || super.dispatchKeyEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        // The animator is stopped before the superclass detach, and the network and handler
        // cleanup follow it.
        Animator animator = this.shimmerAnimator;
        if (animator != null) {
            animator.cancel();
        }
        this.shimmerAnimator = null;
        super.onDetachedFromWindow();
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        // Resetting the flag lets scheduleRefresh post again if the view is attached later.
        this.refreshScheduled = false;
        Handler handler = this.handler;
        handler.removeCallbacks(this.refreshRunnable);
        // Passing null removes every pending runnable and message on this handler, which also
        // covers the refresh removed on the line above.
        handler.removeCallbacksAndMessages(null);
        this.fixtureClickListener = null;
        this.viewMoreClickListener = null;
        this.dataLoadedListener = null;
    }

    public final void setOnDataLoadedListener(ValueTransform listener) {
        this.dataLoadedListener = listener;
    }

    public final void setOnFixtureClickListener(ValueTransform listener) {
        this.fixtureClickListener = listener;
    }

    public final void setOnViewMoreClickListener(PlayerDataSource listener) {
        this.viewMoreClickListener = listener;
    }
}
