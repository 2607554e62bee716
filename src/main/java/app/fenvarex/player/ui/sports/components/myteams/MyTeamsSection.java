/*
 * Shows a horizontal row of team cards with a shimmer placeholder, a count label and a view-all
 * button, and fetches its data from v2/sports/my-teams. The constructor wires the button and an
 * adapter built from four tagged callback objects that each receive this view. After the host sets
 * listeners, loadMyTeams cancels any earlier call, checks connectivity, builds an authorized
 * request and enqueues it, keeping the call in pendingRequest. Detaching cancels the animator and
 * the call and clears all listeners.
 */
package app.fenvarex.player.ui.sports.components.myteams;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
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

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.ApiResponseHandler;
import unnamed.BaseDrawerActivity;
import unnamed.ClickRouter;
import unnamed.ErrorCallback2;
import unnamed.MyTeamsAdapter;
import unnamed.MyTeamsSectionAction;
import unnamed.MyTeamsSectionTask;
import unnamed.SectionFocus;
import unnamed.PlaybackUtils;
import unnamed.PlayerDataSource;
import unnamed.RequestFactory;
import kotlin.text.StringsKt;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.AppPreferences;
import unnamed.ValueTransform;

public final class MyTeamsSection extends LinearLayout {
    public static final int STABLE;

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView countView;
    public final TextView viewAllButton;
    public final MyTeamsAdapter adapter;
    /**
     * The last enqueued call; null when the latest load made no request, or after detach.
     */
    public Call pendingRequest;
    public ObjectAnimator animator;
    public PlayerDataSource addClickListener;
    public ValueTransform teamClickListener;
    /**
     * Nullable until its setter runs, and nulled again when the view detaches.
     */
    public PlayerDataSource viewAllClickListener;

    static {
        STABLE = 0;
    }

    public MyTeamsSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views are added straight under this layout and the
        // lookups below resolve against them.
        LayoutInflater.from(context).inflate(R.layout.view_my_teams_section, this, true);
        View shimmerLayout = findViewById(R.id.my_teams_shimmer);
        // getClass() fails fast with NullPointerException if the layout lacks this id.
        shimmerLayout.getClass();
        this.shimmerLayout = (ShimmerFrameLayout) shimmerLayout;
        View rv = findViewById(R.id.rv_my_teams);
        rv.getClass();
        this.recyclerView = (RecyclerView) rv;
        View tvCount = findViewById(R.id.tv_my_teams_count);
        tvCount.getClass();
        this.countView = (TextView) tvCount;
        View btnViewAll = findViewById(R.id.btn_my_teams_view_all);
        btnViewAll.getClass();
        this.viewAllButton = (TextView) btnViewAll;
        TextView textView = this.viewAllButton;
        // Clicks on the view-all label go to a ClickRouter created with this section and tag 17.
        textView.setOnClickListener(new ClickRouter(this, (byte) 17));
        MyTeamsSectionAction myTeamsSectionAction = new MyTeamsSectionAction(this, (byte) 2);
        MyTeamsSectionTask myTeamsSectionTask = new MyTeamsSectionTask(this, (byte) 0);
        MyTeamsSectionTask myTeamsSectionTask2 = new MyTeamsSectionTask(this, (byte) 1);
        MyTeamsSectionAction myTeamsSectionAction2 = new MyTeamsSectionAction(this, (byte) 3);
        // The adapter gets actions tagged 2 and 3 and tasks tagged 0 and 1. Actions tagged 0 and 1
        // are created separately in each load.
        MyTeamsAdapter myTeamsAdapter = new MyTeamsAdapter(myTeamsSectionAction, myTeamsSectionTask, myTeamsSectionTask2, myTeamsSectionAction2);
        this.adapter = myTeamsAdapter;
        this.recyclerView.getContext();
        // Orientation 0 is horizontal, not reversed.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 0, false));
        this.recyclerView.setAdapter(myTeamsAdapter);
        // Clipping is off, so cards may draw past the list bounds and into its padding.
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
    }

    public final void setOnAddClickListener(PlayerDataSource listener) {
        // A null argument throws here, so listeners are only reset by detaching.
        listener.getClass();
        this.addClickListener = listener;
    }

    public final void setOnTeamClickListener(ValueTransform listener) {
        listener.getClass();
        this.teamClickListener = listener;
    }

    public final void setOnViewAllClickListener(PlayerDataSource listener) {
        listener.getClass();
        this.viewAllClickListener = listener;
    }

    /**
     * Without a BaseDrawerActivity context this only cancels the old call and stores null.
     */
    public final void loadMyTeams() {
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        
        Call nextRequest = null;
        BaseDrawerActivity activity = null;
        Context ctx = getContext();
        if (ctx instanceof BaseDrawerActivity) {
            activity = (BaseDrawerActivity) ctx;
        }
        
        if (activity != null) {
            // A fresh pair of actions is made on each load. Tag 0 is passed to the response
            // handler as its last callback, and tag 1 to the handler and to both early error
            // paths.
            MyTeamsSectionAction myTeamsSectionAction = new MyTeamsSectionAction(this, (byte) 0);
            MyTeamsSectionAction myTeamsSectionAction2 = new MyTeamsSectionAction(this, (byte) 1);
            Object systemService = activity.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager cm = (ConnectivityManager) systemService;
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities caps = cm.getNetworkCapabilities(activeNetwork);
            
            // Capability 12 is NET_CAPABILITY_INTERNET. Missing capabilities and a network without
            // internet both send the error without attempting a request.
            if (caps == null || !caps.hasCapability(12)) {
                PlaybackUtils.runOnUiThread(activity, "v2/sports/my-teams", "onError", 
                    new ErrorCallback2(myTeamsSectionAction2, (byte) 1));
            } else {
                String stringResource = activity.getString(R.string.api_host);
                stringResource.getClass();
                // Stripping the host's trailing slashes and the path's leading ones means a host
                // resource ending in "/" gives the host alone, with the path unchanged.
                String apiHost = StringsKt.trimEnd(stringResource, '/');
                String apiPath = StringsKt.trimStart("v2/sports/my-teams", '/');
                String url = UrlJoiner.join(apiHost, "/", apiPath);
                
                HttpUrl httpUrl = null;
                try {
                    // An unparsable URL makes HttpUrl.get throw IllegalArgumentException. It is
                    // caught here so that httpUrl stays null and the error is reported below with
                    // the host and path.
                    httpUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException iae) {
                }

                if (httpUrl == null) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-teams", "onError", 
                        new UrlErrorReporter(myTeamsSectionAction2, apiHost, "v2/sports/my-teams", (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(httpUrl);
                    String token = AppPreferences.getAuthToken();
                    if (token == null) {
                        // A missing token still yields an Authorization header, "Bearer NoAuth".
                        token = "NoAuth";
                    }
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();
                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    nextRequest = httpClient.newCall(request);
                    // The call runs asynchronously; ApiResponseHandler receives the activity, the
                    // endpoint path, both actions and tag 16.
                    nextRequest.enqueue(new ApiResponseHandler(activity, "v2/sports/my-teams", myTeamsSectionAction2, myTeamsSectionAction, (byte) 16));
                }
            }
        }
        // Null on every path that enqueued nothing, so cancel calls later never touch a stale
        // call.
        this.pendingRequest = nextRequest;
    }

    @Override
    public final void onDetachedFromWindow() {
        performCleanup();
    }

    private void performCleanup() {
        // Cancelled before super.onDetachedFromWindow, then the field is cleared.
        ObjectAnimator anim = this.animator;
        if (anim != null) {
            anim.cancel();
        }
        this.animator = null;
        super.onDetachedFromWindow();
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        // Dropping listener references on detach means later deliveries find them null.
        this.teamClickListener = null;
        this.addClickListener = null;
        this.viewAllClickListener = null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // KEYCODE_DPAD_DOWN (20) with ACTION_DOWN (0) is swallowed when
        // SectionFocus.hasFocusableSiblingAfter(this) says so. Every other event follows normal
        // dispatch.
        if (event.getKeyCode() == 20 && event.getAction() == 0 && SectionFocus.hasFocusableSiblingAfter(this)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
