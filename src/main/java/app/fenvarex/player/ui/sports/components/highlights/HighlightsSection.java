/*
 * Builds a vertical section holding a horizontal card list and a count label, and fetches sports
 * highlights from the API host, optionally filtered by a category query parameter. loadHighlights
 * stores the category, hides the list and count, cancels any earlier request and enqueues an
 * authorized GET whose success and error callbacks are built around this section. showRecyclerView
 * reveals the list again. The in-flight call is kept in pendingRequest so that a later load or
 * detaching from the window can cancel it. Listener fields are set through the setters and cleared
 * on detach.
 */
package app.fenvarex.player.ui.sports.components.highlights;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import unnamed.PlayerDataSource;
import kotlin.collections.EmptyList;
import unnamed.ValueTransform;
import unnamed.AppPreferences;
import kotlin.collections.CollectionsKt;
import unnamed.BaseDrawerActivity;
import unnamed.TaskDispatcher;
import kotlin.text.StringsKt;
import unnamed.UrlJoiner;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsCardAdapter;
import unnamed.ErrorCallback2;
import unnamed.RequestFactory;
import unnamed.UrlErrorReporter;
import unnamed.HighlightsCallback;
import unnamed.PlaybackUtils;
import unnamed.ApiResponseHandler2;

public final class HighlightsSection extends LinearLayout {
    public static final int STABLE;
    public final RecyclerView recyclerView;
    public final TextView countView;
    public final HighlightsCardAdapter adapter;
    /**
     * Starts as the shared immutable empty list rather than null.
     */
    public List highlights = EmptyList.INSTANCE;
    public ValueTransform highlightClickListener;
    public PlayerDataSource viewMoreClickListener;
    public ValueTransform dataLoadedListener;
    public String category; // null means no category filter
    /**
     * Holds the latest enqueued call, or null when the last load made no request. It is replaced
     * on every load and cleared on detach.
     */
    public Call pendingRequest;

    static {
        STABLE = 0;
    }

    /**
     * Inflates the layout with this view as the attached root. The casts below fail if either id
     * resolves to a view of another type.
     */
    public HighlightsSection(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(1);
        LayoutInflater.from(context).inflate(R.layout.view_highlights_section, this, true);
        View listView = findViewById(R.id.rvHighlights);
        this.recyclerView = (RecyclerView) listView;
        View countLabel = findViewById(R.id.tvHighlightsCount);
        this.countView = (TextView) countLabel;
        HighlightsCallback clickCallback = new HighlightsCallback(this, (byte) 0);
        TaskDispatcher taskDispatcher = new TaskDispatcher(this, (byte) 19);
        // The adapter gets a click callback and a task dispatcher, both built with this section,
        // no third argument, and its own MAX_VISIBLE_ITEMS limit.
        this.adapter = new HighlightsCardAdapter(clickCallback, taskDispatcher, null, HighlightsCardAdapter.MAX_VISIBLE_ITEMS);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.getContext();
        // Orientation 0 is horizontal, so cards scroll sideways, and reverse layout is off.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        // With child and padding clipping off, card drawing can extend past the list's bounds and
        // into its padding.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
    }

    /**
     * Only the lowest bit of fallbackId is read. With fallbackId 1 the passed category is replaced
     * by null; with 0 it is kept.
     */
    public static void loadHighlights(HighlightsSection section, String category, int fallbackId) {
        // bit 0 set: no category was given
        if ((fallbackId & 1) != 0) {
            category = null;
        }

        Call call = null;

        // The category is stored before the query is built, so the query reads the field, not the
        // parameter.
        section.category = category;

        // The section becomes visible while the list and count are hidden; showRecyclerView is the
        // method here that shows the list again.
        section.setVisibility(View.VISIBLE);
        section.recyclerView.setVisibility(View.GONE);
        section.countView.setVisibility(View.GONE);

        // Cancelling the earlier call leaves only the newest request in flight, so a response for
        // an old category is not delivered after a new load starts.
        Call previousCall = section.pendingRequest;
        if (previousCall != null) {
            previousCall.cancel();
        }

        List queryParams = new ArrayList();
        // a null category adds no query parameter
        if (section.category != null) {
            queryParams.add("category=" + section.category);
        }

        // For category "football" this gives "?category=football". With no category the list is
        // empty and so is the query.
        String query = queryParams.isEmpty() ? "" : "?" + CollectionsKt.joinToString(queryParams, "&", "", "", -1, "...", null);
        Context context = section.getContext();
        // Without a BaseDrawerActivity context no request is made and pendingRequest ends up null.
        BaseDrawerActivity baseDrawerActivity = context instanceof BaseDrawerActivity ? (BaseDrawerActivity) context : null;
        if (baseDrawerActivity != null) {
            String path = "v2/sports/highlights".concat(query);
            HighlightsCallback onSuccess = new HighlightsCallback(section, (byte) 1);
            HighlightsCallback onError = new HighlightsCallback(section, (byte) 2);

            Object systemService = baseDrawerActivity.getSystemService("connectivity");
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            // Capability 12 is NET_CAPABILITY_INTERNET. With no active network, or one without it,
            // the error callback runs on the UI thread instead of a request being sent.
            if (networkCapabilities != null && networkCapabilities.hasCapability(12)) {
                String string = baseDrawerActivity.getString(R.string.api_host);
                String baseUrl = StringsKt.trimEnd(string, '/');
                // Trimming both sides of the join leaves exactly one slash. A host "X/" and path
                // "/v2/sports/highlights?category=a" become "X/v2/sports/highlights?category=a".
                String fullUrl = UrlJoiner.join(baseUrl, "/", StringsKt.trimStart(path, '/'));

                HttpUrl httpUrl = null;
                // HttpUrl.get throws IllegalArgumentException on a malformed URL. That exception
                // is caught, so the case goes to the error path with the base URL and path.
                try {
                    httpUrl = HttpUrl.get(fullUrl);
                } catch (IllegalArgumentException ignored) {
                }
                if (httpUrl == null) {
                    PlaybackUtils.runOnUiThread(baseDrawerActivity, path, "onError", new UrlErrorReporter(onError, baseUrl, path, (byte) 1));
                } else {
                    Request.Builder requestBuilder3 = new Request.Builder();
                    requestBuilder3.url(httpUrl);
                    String token = AppPreferences.getAuthToken();
                    // With no stored token the header becomes "Bearer NoAuth".
                    if (token == null) {
                        token = "NoAuth";
                    }

                    Request headers2 = requestBuilder3.addHeader("Authorization", "Bearer ".concat(token)).build();

                    OkHttpClient httpClient = PlaybackUtils.getHttpClient();
                    call = httpClient.newCall(headers2);
                    // The call is enqueued asynchronously on OkHttp's dispatcher. Its response
                    // handler receives the activity, the path and both callbacks.
                    call.enqueue(new ApiResponseHandler2(baseDrawerActivity, path, onError, onSuccess, (byte) 6));
                }
            } else {
                PlaybackUtils.runOnUiThread(baseDrawerActivity, path, "onError", new ErrorCallback2(onError, (byte) 1));
            }
        }
        // This is non-null only when a call was enqueued, so onDetachedFromWindow and the next
        // load cancel only a real request.
        section.pendingRequest = call;
    }

    public final void showRecyclerView() {
        this.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // Key code 20 is DPAD_DOWN and action 0 is ACTION_DOWN. Key-ups and other keys go straight
        // to the default dispatch.
        if (event.getKeyCode() == 20 && event.getAction() == 0) {
            ViewParent parent = getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            // Only siblings after this view's index are scanned. If this is the last child, the
            // loop runs zero times and the press is consumed, so focus cannot move downward out of
            // it.
            if (viewGroup != null) {
                // Consume DPAD_DOWN when no visible sibling follows this section
                for (int index = viewGroup.indexOfChild(this) + 1; index < viewGroup.getChildCount(); index++) {
                    if (viewGroup.getChildAt(index).getVisibility() == View.VISIBLE) {
                        return super.dispatchKeyEvent(event);
                    }
                }
                return true;
            }
        }
        // This line is also reached when the parent is not a ViewGroup.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling the call and nulling the three listeners drops the references this detached
        // view would otherwise hold.
        Call call = this.pendingRequest;
        if (call != null) {
            call.cancel();
        }
        this.pendingRequest = null;
        this.highlightClickListener = null;
        this.viewMoreClickListener = null;
        this.dataLoadedListener = null;
    }

    public final void setOnDataLoadedListener(ValueTransform listener) {
        this.dataLoadedListener = listener;
    }

    public final void setOnDpadUpFromStartListener(PlayerDataSource listener) {
        // The listener is kept by the adapter rather than in a field here, so onDetachedFromWindow
        // does not clear it.
        HighlightsCardAdapter highlightCardAdapter = this.adapter;
        if (highlightCardAdapter != null) {
            highlightCardAdapter.setOnDpadUpFromStart(listener);
        }
    }

    public final void setOnHighlightClickListener(ValueTransform listener) {
        this.highlightClickListener = listener;
    }

    public final void setOnViewMoreClickListener(PlayerDataSource listener) {
        this.viewMoreClickListener = listener;
    }
}
