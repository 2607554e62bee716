/*
 * Shows a horizontally scrolling row of player cards, with a shimmer placeholder and a count
 * label, and fetches its data from the v2/sports/my-players endpoint. The constructor inflates the
 * layout and builds the adapter from four callback objects, each given this view and a distinct
 * tag. The host installs listeners through the setters and then calls loadMyPlayers. Each load
 * cancels the previous call and stores the new one in pendingRequest. Detaching cancels that call
 * and any animator, then drops every listener.
 */
package app.fenvarex.player.ui.sports.components.myplayers;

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
import unnamed.BaseDrawerActivity;
import unnamed.ErrorCallback2;
import unnamed.MultiTypeHolder;
import unnamed.MyPlayersAction;
import unnamed.MyPlayersSectionCallback;
import unnamed.SectionFocus;
import unnamed.PlaybackUtils;
import unnamed.PlayerDataSource;
import unnamed.RequestFactory;
import kotlin.text.StringsKt;
import unnamed.UrlErrorReporter;
import unnamed.UrlJoiner;
import unnamed.AppPreferences;
import unnamed.ValueTransform;

public final class MyPlayersSection extends LinearLayout {
    public static final int STABLE;

    public final RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView countView;
    public final MyPlayerCardAdapter adapter;
    /**
     * The call started by the last load. It is null when that load enqueued nothing, and after
     * detach.
     */
    public Call pendingRequest;
    public ObjectAnimator animator;
    public PlayerDataSource addClickListener;
    /**
     * Listener fields stay null until their setter runs and are set back to null on detach, so any
     * code reading them must allow for null.
     */
    public ValueTransform playerClickListener;
    public PlayerDataSource viewAllClickListener;

    static {
        STABLE = 0;
    }

    public MyPlayersSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        // attachToRoot is true, so the inflated views become direct children of this LinearLayout
        // and findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_my_players_section, this, true);
        
        View shimmerLayout = findViewById(R.id.my_players_shimmer);
        // getClass() acts as a null check: a missing id throws NullPointerException here rather
        // than at first use.
        shimmerLayout.getClass();
        this.shimmerLayout = (ShimmerFrameLayout) shimmerLayout;
        
        View recyclerView = findViewById(R.id.rv_my_players);
        recyclerView.getClass();
        this.recyclerView = (RecyclerView) recyclerView;
        
        View countView = findViewById(R.id.tv_my_players_count);
        countView.getClass();
        this.countView = (TextView) countView;

        // Initialize adapter
        this.adapter = new MyPlayerCardAdapter(
                new MyPlayersSectionCallback(this, (byte) 0),
                new MyPlayersAction(this, (byte) 0),
                new MyPlayersAction(this, (byte) 1),
                new MyPlayersSectionCallback(this, (byte) 1), MyPlayerCardAdapter.MAX_VISIBLE_ITEMS
        );
        
        this.recyclerView.getContext();
        // Orientation 0 is RecyclerView.HORIZONTAL and false means not reversed, so cards run left
        // to right in one scrolling row.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 0, false));
        this.recyclerView.setAdapter(adapter);
        // With child and padding clipping both off, card views may draw beyond the list's bounds
        // and into its padding.
        this.recyclerView.setClipChildren(false);
        this.recyclerView.setClipToPadding(false);
    }

    /**
     * getClass() throws on null, so a listener cannot be cleared through this setter; only
     * detaching resets it.
     */
    public final void setOnAddClickListener(PlayerDataSource listener) {
        listener.getClass();
        this.addClickListener = listener;
    }

    public final void setOnPlayerClickListener(ValueTransform listener) {
        listener.getClass();
        this.playerClickListener = listener;
    }

    public final void setOnViewAllClickListener(PlayerDataSource listener) {
        listener.getClass();
        this.viewAllClickListener = listener;
    }

    /**
     * Starts a fresh fetch, abandoning any earlier one. Without a BaseDrawerActivity context no
     * request is made and pendingRequest ends up null.
     */
    public final void loadMyPlayers() {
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
            // The callback tagged 2 is handed to the response handler as the success path; tag 3
            // is used on every failure path below.
            MyPlayersSectionCallback onSuccess = new MyPlayersSectionCallback(this, (byte) 2);
            MyPlayersSectionCallback onError = new MyPlayersSectionCallback(this, (byte) 3);
            Object systemService = activity.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            android.net.NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
            // Capability 12 is NET_CAPABILITY_INTERNET. Null capabilities and a network without
            // internet both count as offline, and the error is reported without building a
            // request.
            if (capabilities == null || !capabilities.hasCapability(12)) {
                PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", 
                    new unnamed.ErrorCallback2(onError, (byte) 1));
            } else {
                String stringResource = activity.getString(R.string.api_host);
                stringResource.getClass();
                // Trailing slashes are stripped from the host and leading ones from the path, so a
                // host resource ending in "//" loses both slashes and the path
                // "v2/sports/my-players" is unchanged.
                String apiHost = StringsKt.trimEnd(stringResource, '/');
                String apiPath = StringsKt.trimStart("v2/sports/my-players", '/');
                String url = UrlJoiner.join(apiHost, "/", apiPath);
                HttpUrl parsedUrl = null;
                try {
                    // HttpUrl.get throws IllegalArgumentException for an unparsable string. That
                    // is swallowed so parsedUrl stays null and the branch below reports it.
                    parsedUrl = HttpUrl.get(url);
                } catch (IllegalArgumentException iae) {
                }
                if (parsedUrl == null) {
                    PlaybackUtils.runOnUiThread(activity, "v2/sports/my-players", "onError", 
                        new UrlErrorReporter(onError, apiHost, "v2/sports/my-players", (byte) 1));
                } else {
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(parsedUrl);
                    String token = AppPreferences.getAuthToken();
                    if (token == null) {
                        // The header is sent even with no stored token, as "Bearer NoAuth".
                        token = "NoAuth";
                    }
                    Request request = requestBuilder.addHeader("Authorization", "Bearer ".concat(token)).build();
                    OkHttpClient client = PlaybackUtils.getHttpClient();
                    nextRequest = client.newCall(request);
                    // enqueue returns at once; the response is delivered to the MultiTypeHolder
                    // built with the activity and both callbacks.
                    nextRequest.enqueue(new MultiTypeHolder(activity, onError, onSuccess, (byte) 18));
                }
            }
        }
        // Assigned on every path, so a later load or detach cancels only a call this method really
        // enqueued.
        this.pendingRequest = nextRequest;
    }

    @Override
    public final void onDetachedFromWindow() {
        performOnDetachedFromWindow();
    }

    private void performOnDetachedFromWindow() {
        // The animator is cancelled before the framework's detach handling runs.
        if (this.animator != null) {
            this.animator.cancel();
        }
        this.animator = null;
        super.onDetachedFromWindow();
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        // Clearing the listeners last means results arriving after detach find no listener to
        // call.
        this.playerClickListener = null;
        this.addClickListener = null;
        this.viewAllClickListener = null;
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        event.getClass();
        // Key code 20 is KEYCODE_DPAD_DOWN and action 0 is ACTION_DOWN. When
        // SectionFocus.hasFocusableSiblingAfter(this) is true, that press is consumed and never
        // reaches the children. Key-ups and all other keys go to super.
        if (event.getKeyCode() == 20 && event.getAction() == 0 && SectionFocus.hasFocusableSiblingAfter(this)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
