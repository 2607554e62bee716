/*
 * Shows the user's teams as a horizontally scrolling card strip and fetches them from the API's
 * my-teams endpoint, optionally narrowed to one sport. The constructor inflates the layout and
 * wires a horizontal RecyclerView to a YourTeamsAdapter. loadTeams cancels any earlier request,
 * builds the URL, and then takes one of three paths: it reports an error when offline, reports an
 * error when the URL cannot be parsed, or enqueues an authorized OkHttp call whose outcome goes to
 * the success or error callback. The running call lives in pendingRequest, which both loadTeams
 * and onDetachedFromWindow cancel, so no response arrives after a newer request or after the view
 * leaves the window.
 */
package app.fenvarex.player.ui.sports.components.yourteams;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.AppPreferences;
import unnamed.ApiCallback;
import unnamed.ActionRunner;
import unnamed.BaseDrawerActivity;
import unnamed.ErrorCallback2;
import unnamed.PlaybackUtils;
import unnamed.PlayerDataSource;
import unnamed.RequestFactory;
import kotlin.text.StringsKt;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.ValueTransform;
import unnamed.YourTeamsAdapter;
import unnamed.YourTeamsCallback;

public final class YourTeamsSection extends LinearLayout {
    public static final int initialState;
    /**
     * The call in flight. It is null when no request has been made, and also after a request path
     * that did not enqueue anything: offline, an unparsable URL, or a host that is not a
     * BaseDrawerActivity.
     */
    public Call pendingRequest;
    public ObjectAnimator fadeAnimator;
    /**
     * When set, the value is appended as is as the sport query parameter, so "cricket" gives
     * "v2/sports/my-teams?sport=cricket". When null, the endpoint is called with no filter.
     */
    public String sportFilter;
    public ValueTransform teamClickListener;
    public PlayerDataSource viewAllClickListener;
    public final ShimmerFrameLayout shimmerView;
    public final RecyclerView teamsList;
    public final YourTeamsAdapter teamsAdapter;

    static {
        initialState = 0;
    }

    public YourTeamsSection(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Inflating with attachToRoot true makes the layout's views children of this LinearLayout,
        // which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_your_teams_section, this, true);
        shimmerView = (ShimmerFrameLayout) findViewById(R.id.your_teams_shimmer);
        teamsList = (RecyclerView) findViewById(R.id.rv_your_teams);
        teamsAdapter = new YourTeamsAdapter(
                new YourTeamsCallback(this, (byte) 0),
                new ActionRunner(this, (byte) 8));
        RecyclerView recyclerView = this.teamsList;
        // Orientation 0 makes the strip horizontal, and false keeps the items in normal order
        // rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.teamsAdapter);
        // With clipping off, item views may draw outside their own bounds and into the list's
        // padding area.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    /**
     * Starts a fresh load of the teams list. The result is delivered later and asynchronously
     * through the YourTeamsCallback instances created here; this method returns nothing.
     */
    public final void loadTeams() {
        // Cancelling the earlier call first stops an older, slower response from arriving after
        // this newer one.
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        String substitution = this.sportFilter;
        String relativeUrl = substitution != null ? "v2/sports/my-teams?sport=" + substitution : "v2/sports/my-teams";
        Call request = null;
        Context context = getContext();
        // A request is only attempted when the view's context is a BaseDrawerActivity. With any
        // other context nothing is sent, no callback fires, and pendingRequest ends up null.
        BaseDrawerActivity baseActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
        if (baseActivity != null) {
            YourTeamsCallback successCallback = new YourTeamsCallback(this, (byte) 1);
            YourTeamsCallback errorCallback = new YourTeamsCallback(this, (byte) 2);
            boolean isConnected = false;
            Object systemService = baseActivity.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // 12 is NET_CAPABILITY_INTERNET
            if (capabilities != null && capabilities.hasCapability(12)) {
                isConnected = true;
            }
            if (isConnected) {
                String utility = baseActivity.getString(R.string.api_host);
                utility = StringsKt.trimEnd(utility, '/');
                String url = UrlJoiner.join(utility, "/", StringsKt.trimStart(relativeUrl, '/'));
                HttpUrl urlTemp = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException on a malformed URL. The
                    // exception is swallowed here, leaving urlTemp null, and the null check below
                    // then sends the failure to the error callback.
                    urlTemp = HttpUrl.get(url);
                } catch (IllegalArgumentException e) {
                }
                if (urlTemp == null) {
                    PlaybackUtils.runOnUiThread(baseActivity, relativeUrl, "onError", new UrlErrorReporter(errorCallback, utility, relativeUrl, (byte) 1));
                } else {
                    Request.Builder builder2 = new Request.Builder();
                    builder2.url(urlTemp);
                    String authToken = AppPreferences.getAuthToken();
                    // The Authorization header is sent on every request. When no token is stored,
                    // the literal "NoAuth" is used as the bearer value.
                    Request authRequest = builder2.addHeader("Authorization", "Bearer ".concat(authToken == null ? "NoAuth" : authToken)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    request = client.newCall(authRequest);
                    request.enqueue(new ApiCallback(baseActivity, relativeUrl, errorCallback, successCallback, (byte) 5));
                }
            } else {
                // When offline, the error is reported on the UI thread and no network call is
                // made.
                PlaybackUtils.runOnUiThread(baseActivity, relativeUrl, "onError", new ErrorCallback2(errorCallback, (byte) 1));
            }
        }
        // The field is assigned even when request is null, so the earlier call, already cancelled
        // above, is not kept around.
        this.pendingRequest = request;
    }

    @Override
    public final void onDetachedFromWindow() {
        ObjectAnimator objectAnimator = this.fadeAnimator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        this.fadeAnimator = null;
        super.onDetachedFromWindow();
        // Cancelling here keeps callbacks from reaching a view that has left the window. The
        // listeners are also cleared, so the host must set them again if the view is attached once
        // more.
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        this.teamClickListener = null;
        this.viewAllClickListener = null;
    }

    public final void setOnTeamClickListener(ValueTransform callback) {
        this.teamClickListener = callback;
    }

    public final void setOnViewAllClickListener(PlayerDataSource callback) {
        this.viewAllClickListener = callback;
    }
}
