/*
 * Shows a sideways list of hall-of-fame entries loaded by an authenticated HTTP request, with a
 * loading placeholder shown until a result comes back. The constructor inflates the layout, looks
 * up the shimmer, list and count views, and attaches the adapter to the list. loadHallOfFame
 * stores the player and team ids, hides the list and count, starts the placeholder animation,
 * builds the endpoint path and enqueues an OkHttp call. Success and error are handed to callbacks
 * built on this view. The in-flight call and the fallback animator live in fields, so a new load
 * or detaching from the window can cancel them.
 */
package app.fenvarex.player.ui.sports.components.halloffame;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.PlayerDataSource;
import kotlin.collections.EmptyList;
import unnamed.ValueTransform;
import unnamed.AppPreferences;
import unnamed.HallOfFameAdapter;
import unnamed.BaseDrawerActivity;
import unnamed.TaskDispatcher;
import kotlin.text.StringsKt;
import unnamed.HallOfFameCallback;
import unnamed.UrlJoiner;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.PlaybackUtils;
import unnamed.ApiResponseHandler2;
import app.fenvarex.player.DeviceCapabilities;

/**
 * Hall of Fame strip. {@link #loadHallOfFame} shows a loading shimmer and fetches
 * {@code v2/sports/hall-of-fame[/{playerId}]} (with {@code team=} when known).
 * D-pad down is consumed when no visible focusable view follows this section
 * inside the enclosing ScrollView.
 */
public final class HallOfFameSection extends LinearLayout {
    public static final int DEFAULT_FLAG = 0;
    public final TextView countText;

    public final HallOfFameAdapter adapter;

    public final ShimmerFrameLayout shimmerLayout;

    public final RecyclerView recyclerView;

    /**
     * Call started by the latest load. It is null when the context was not a BaseDrawerActivity,
     * when the network check failed, or when the URL did not parse. It is cancelled before each
     * new load and on detach.
     */
    public Call pendingCall;

    /**
     * Starts as Kotlin's shared empty list rather than null.
     */
    public List items;

    public ValueTransform playerClickListener;

    public PlayerDataSource viewMoreClickListener;

    /**
     * Alpha pulse used in place of the shimmer effect when shimmer is disabled. It is kept so it
     * can be cancelled before a reload and on detach.
     */
    public ObjectAnimator alphaAnimator;

    /**
     * The request path is built from these stored fields, not from the method parameters, so they
     * always hold the ids of the last load.
     */
    public String playerId;

    public String teamId;

    public HallOfFameSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_hall_of_fame_section, this, true);
        View findViewById = findViewById(R.id.hof_shimmer);
        // getClass() throws NullPointerException when the layout lacks the id, so a missing view
        // fails construction instead of failing on first use.
        findViewById.getClass();
        this.shimmerLayout = (ShimmerFrameLayout) findViewById;
        View findViewById2 = findViewById(R.id.rv_hall_of_fame);
        findViewById2.getClass();
        this.recyclerView = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.tv_hof_count);
        findViewById3.getClass();
        this.countText = (TextView) findViewById3;
        View findViewById4 = findViewById(R.id.tv_hof_subtitle);
        findViewById4.getClass();
        TextView textView = (TextView) findViewById4;
        this.items = EmptyList.INSTANCE;
        HallOfFameCallback hallOfFameCallback = new HallOfFameCallback(this, (byte) 0);
        TaskDispatcher dispatcher = new TaskDispatcher(this, (byte) 16);
        this.adapter = new HallOfFameAdapter(dispatcher, hallOfFameCallback);
        this.recyclerView.getContext();
        // Orientation 0 is horizontal and false means not reversed, so entries scroll sideways
        // from left to right.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 0, false));
        this.recyclerView.setAdapter(this.adapter);
        // With clipping off, children may draw past the list's bounds and its padding.
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
    }

    public final void loadHallOfFame(final String playerId, String teamId) {

        this.playerId = playerId;
        this.teamId = teamId;
        // The section itself becomes visible while the list and count stay hidden for the duration
        // of the request.
        setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.countText.setVisibility(View.GONE);
        // With shimmer enabled, the library animation runs. Otherwise the shimmer is stopped and
        // its first child's alpha pulses from 0.3 to 0.7 and back, 1200 ms each way, repeating
        // until cancelled.
        if (DeviceCapabilities.getEnableShimmer()) {
            this.shimmerLayout.setVisibility(View.VISIBLE);
            this.shimmerLayout.startShimmer();
        } else {
            this.shimmerLayout.setVisibility(View.VISIBLE);
            this.shimmerLayout.stopShimmer();
            // Cancelling the earlier pulse first keeps repeated loads from stacking animators on
            // the same child.
            ObjectAnimator previousAnimator = this.alphaAnimator;
            if (previousAnimator != null) {
                previousAnimator.cancel();
            }
            this.alphaAnimator = null;
            View childAt = this.shimmerLayout.getChildAt(0);
            if (childAt != null) {
                ObjectAnimator objectAnimatorOfFloat2 = ObjectAnimator.ofFloat(childAt, "alpha", new float[]{0.3f, 0.7f});
                objectAnimatorOfFloat2.setDuration(1200L);
                objectAnimatorOfFloat2.setRepeatMode(ValueAnimator.REVERSE);
                objectAnimatorOfFloat2.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimatorOfFloat2.start();
                this.alphaAnimator = objectAnimatorOfFloat2;
            }
        }
        // Cancelling the previous call keeps only the newest request live.
        Call call = this.pendingCall;
        if (call != null) {
            call.cancel();
        }
        // Path choice, worked through: player "p1" with team "a b" gives
        // v2/sports/hall-of-fame/p1?team=a+b. Player "p1" with a null or blank team gives
        // v2/sports/hall-of-fame/p1. A null or empty player gives the bare v2/sports/hall-of-fame,
        // and the team is then dropped even if it is set.
        String str2 = this.teamId;
        Call call2 = null;
        String strConcat;
        if (str2 != null && !StringsKt.isBlank(str2)) {
            String str3 = this.playerId;
            if (str3 != null && str3.length() != 0) {
                String str4 = this.teamId;
                if (str4 != null) {
                    try {
                        strConcat = "v2/sports/hall-of-fame/" + this.playerId + "?team=" + URLEncoder.encode(str4, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        // sneakyThrow lets the checked encoding exception escape without a throws
                        // clause on this method.
                        throw sneakyThrow(e);
                    }
                } else {
                    strConcat = "v2/sports/hall-of-fame/".concat(this.playerId);
                }
            } else {
                strConcat = "v2/sports/hall-of-fame";
            }
        } else {
            String str5 = this.playerId;
            if (str5 != null && str5.length() != 0) {
                strConcat = "v2/sports/hall-of-fame/".concat(str5);
            } else {
                strConcat = "v2/sports/hall-of-fame";
            }
        }
        Context context = getContext();
        // Only a BaseDrawerActivity context issues a request. With any other context, pendingCall
        // stays null and the placeholder keeps showing.
        BaseDrawerActivity baseDrawerActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
        if (baseDrawerActivity != null) {
            final HallOfFameCallback callback = new HallOfFameCallback(this, (byte) 1);
            HallOfFameCallback errorCallback2 = new HallOfFameCallback(this, (byte) 2);
            // Capability 12 is NET_CAPABILITY_INTERNET. If the active network lacks it, or there
            // is no active network, the error callback is scheduled with the path and no request
            // is made.
            ConnectivityManager connectivityManager = (ConnectivityManager) baseDrawerActivity.getSystemService("connectivity");
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                // The host's trailing slashes and the path's leading slashes are stripped before
                // the two are joined with "/", so "host/" plus "/v2/x" does not double the slash.
                String apiHost = StringsKt.trimEnd(baseDrawerActivity.getString(R.string.api_host), '/');
                String strConcat2 = UrlJoiner.join(apiHost, "/", StringsKt.trimStart(strConcat, '/'));
                HttpUrl httpUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for text it cannot parse; the
                    // catch leaves httpUrl null so the check below handles it.
                    httpUrl = HttpUrl.get(strConcat2);
                } catch (IllegalArgumentException e) {
                    // Malformed URLs are treated as a failed parse.
                }

                if (httpUrl == null) {
                    // A URL that fails to parse is reported through the error callback on the UI
                    // thread, with the host and path, rather than thrown to the caller.
                    PlaybackUtils.runOnUiThread(baseDrawerActivity, strConcat, "onError", new UrlErrorReporter(errorCallback2, apiHost, strConcat, (byte) 1));
                } else {
                    Request.Builder requestBuilder3 = new Request.Builder();

                    requestBuilder3.url(httpUrl);

                    // With no stored token the header is still sent, with the value "Bearer
                    // NoAuth".
                    String authToken = AppPreferences.getAuthToken();
                    if (authToken == null) {
                        authToken = "NoAuth";
                    }

                    Request request = requestBuilder3.addHeader("Authorization", "Bearer ".concat(authToken)).build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();

                    call2 = httpClient.newCall(request);

                    // enqueue runs the request off the calling thread. The handler receives the
                    // activity, the path and both callbacks.
                    call2.enqueue(new ApiResponseHandler2(baseDrawerActivity, strConcat, errorCallback2, callback, (byte) 5));
                }
            } else {
                PlaybackUtils.runOnUiThread(baseDrawerActivity, strConcat, "onError", new ErrorCallback2(errorCallback2, (byte) 1));
            }
        }
        // Stored even when null, so a reload or detach after a failed setup has nothing stale to
        // cancel.
        this.pendingCall = call2;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Key code 20 is KEYCODE_DPAD_DOWN and action 0 is ACTION_DOWN, so only the press is
        // inspected and the release passes through unchanged.
        if (keyEvent.getKeyCode() == 20 && keyEvent.getAction() == 0) {
            ViewParent parent = getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                ViewGroup viewGroup2 = this;
                // Walk up to the enclosing ScrollView looking for a visible focusable view below us.
                search:
                while (true) {
                    // At each level, only the siblings after the current child are scanned.
                    // Example: if this section is the last focusable row inside the ScrollView's
                    // content layout, no sibling matches, the walk climbs to the ScrollView and
                    // the press is consumed.
                    int iIndexOfChild = viewGroup.indexOfChild(viewGroup2) + 1;
                    int childCount = viewGroup.getChildCount();
                    for (int i = iIndexOfChild; i < childCount; i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt.getVisibility() == View.VISIBLE && childAt.hasFocusable()) {
                            break search;
                        }
                    }
                    // The ScrollView test runs after its own later children are scanned, so a
                    // focusable sibling at that level still lets the event through.
                    if (viewGroup instanceof ScrollView) {
                        return true;
                    }
                    ViewParent parent2 = viewGroup.getParent();
                    ViewGroup parentGroup = parent2 instanceof ViewGroup ? (ViewGroup) parent2 : null;
                    if (parentGroup == null) {
                        return true;
                    }
                    viewGroup2 = viewGroup;
                    viewGroup = parentGroup;
                }
            }
        }
        // Reached when a later focusable view was found, or for any other key, so normal focus
        // movement applies.
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final void onDetachedFromWindow() {
        // Teardown cancels the animator and the pending call and drops both host listeners, so
        // nothing keeps running or stays referenced after removal.
        ObjectAnimator objectAnimator = this.alphaAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.alphaAnimator = null;
        super.onDetachedFromWindow();
        Call call = this.pendingCall;
        if (call != null) {
            call.cancel();
        }
        this.pendingCall = null;
        this.playerClickListener = null;
        this.viewMoreClickListener = null;
    }

    /**
     * getClass() rejects a null listener. The field is cleared only by onDetachedFromWindow.
     */
    public final void setOnPlayerClickListener(ValueTransform valueTransform) {
        valueTransform.getClass();
        this.playerClickListener = valueTransform;
    }

    public final void setOnViewMoreClickListener(PlayerDataSource playerDataSource) {
        playerDataSource.getClass();
        this.viewMoreClickListener = playerDataSource;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
