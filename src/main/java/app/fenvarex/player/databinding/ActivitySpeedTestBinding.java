/*
 * Holds typed references to the views of the speed-test layout, built either by inflating that
 * layout or by binding a view tree that already exists. Both inflate overloads end in bind, which
 * fetches each child view by ID in a fixed order and stops at the first one that is absent. If
 * every lookup succeeds, bind passes the views to the private constructor. After that the
 * references never change, and getRoot and getRootLayout both return the FrameLayout that was
 * bound.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;
import app.fenvarex.player.NeonTrailSpeedometerView;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for {@code activity_speed_test}.
 */
public final class ActivitySpeedTestBinding {

    /**
     * This is the view passed to bind, cast to FrameLayout; both root accessors return it.
     */
    private final FrameLayout rootView;

    /**
     * Each public view field is assigned once in the constructor. Because bind null-checks every
     * lookup before constructing, none of these fields is null on a built binding.
     */
    public final View backgroundOverlay;
    public final android.widget.VideoView backgroundVideo;
    public final TextView historyHeader;
    public final LinearLayout historyPanel;
    public final LinearLayout historyPanelWrapper;
    public final TextView pingLabel;
    public final TextView pingValue;
    public final TextView resultsRow;
    public final LinearLayout serverInfoBlock;
    public final TextView serverIp;
    public final TextView serverIsp;
    public final TextView serverLocation;
    /**
     * Typed as the app's own speedometer view, so the layout element with this ID must be that
     * class or bind throws a ClassCastException.
     */
    public final app.fenvarex.player.NeonTrailSpeedometerView speedometer;
    public final MaterialButton startTestButton;
    public final LinearLayout topStatsRow;
    public final TextView uploadLabel;
    public final TextView uploadValue;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private ActivitySpeedTestBinding(
            FrameLayout rootView,
            View backgroundOverlay,
            android.widget.VideoView backgroundVideo,
            TextView historyHeader,
            LinearLayout historyPanel,
            LinearLayout historyPanelWrapper,
            TextView pingLabel,
            TextView pingValue,
            TextView resultsRow,
            LinearLayout serverInfoBlock,
            TextView serverIp,
            TextView serverIsp,
            TextView serverLocation,
            app.fenvarex.player.NeonTrailSpeedometerView speedometer,
            MaterialButton startTestButton,
            LinearLayout topStatsRow,
            TextView uploadLabel,
            TextView uploadValue) {
        this.rootView = rootView;
        this.backgroundOverlay = backgroundOverlay;
        this.backgroundVideo = backgroundVideo;
        this.historyHeader = historyHeader;
        this.historyPanel = historyPanel;
        this.historyPanelWrapper = historyPanelWrapper;
        this.pingLabel = pingLabel;
        this.pingValue = pingValue;
        this.resultsRow = resultsRow;
        this.serverInfoBlock = serverInfoBlock;
        this.serverIp = serverIp;
        this.serverIsp = serverIsp;
        this.serverLocation = serverLocation;
        this.speedometer = speedometer;
        this.startTestButton = startTestButton;
        this.topStatsRow = topStatsRow;
        this.uploadLabel = uploadLabel;
        this.uploadValue = uploadValue;
    }

    /**
     * Inflates with a null parent, so the layout_ attributes on the XML root are not resolved
     * against any container and nothing is attached.
     */
    public static ActivitySpeedTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView.
     */
    public static ActivitySpeedTestBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent is used only to build
        // matching layout parameters for the root, and attachment happens solely through the
        // explicit addView below, so bind runs on the same root in both cases.
        View root = inflater.inflate(R.layout.activity_speed_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    public static ActivitySpeedTestBinding bind(View view) {
        // Declared outside the labeled block so that, after a break, id still holds the ID of the
        // lookup that failed and can be turned into a resource name.
        int id;
        // Each step sets id first, then breaks out of this block if the view is null. Lookups run
        // in this fixed order, so if background_video and server_isp are both absent, only
        // background_video is reported.
        missingId: {
            id = R.id.background_overlay;
            View backgroundOverlay = ViewBindings.findChildViewById(view, id);
            if (backgroundOverlay == null) {
                break missingId;
            }
            id = R.id.background_video;
            // The cast comes before the null check. A null result casts without error, but a view
            // of another type under this ID throws a ClassCastException instead of the
            // missing-view exception.
            VideoView backgroundVideo = (VideoView) ViewBindings.findChildViewById(view, id);
            if (backgroundVideo == null) {
                break missingId;
            }
            id = R.id.history_header;
            TextView historyHeader = (TextView) ViewBindings.findChildViewById(view, id);
            if (historyHeader == null) {
                break missingId;
            }
            id = R.id.history_panel;
            LinearLayout historyPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (historyPanel == null) {
                break missingId;
            }
            id = R.id.history_panel_wrapper;
            LinearLayout historyPanelWrapper = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (historyPanelWrapper == null) {
                break missingId;
            }
            id = R.id.ping_label;
            TextView pingLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (pingLabel == null) {
                break missingId;
            }
            id = R.id.ping_value;
            TextView pingValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (pingValue == null) {
                break missingId;
            }
            id = R.id.results_row;
            TextView resultsRow = (TextView) ViewBindings.findChildViewById(view, id);
            if (resultsRow == null) {
                break missingId;
            }
            id = R.id.server_info_block;
            LinearLayout serverInfoBlock = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (serverInfoBlock == null) {
                break missingId;
            }
            id = R.id.server_ip;
            TextView serverIp = (TextView) ViewBindings.findChildViewById(view, id);
            if (serverIp == null) {
                break missingId;
            }
            id = R.id.server_isp;
            TextView serverIsp = (TextView) ViewBindings.findChildViewById(view, id);
            if (serverIsp == null) {
                break missingId;
            }
            id = R.id.server_location;
            TextView serverLocation = (TextView) ViewBindings.findChildViewById(view, id);
            if (serverLocation == null) {
                break missingId;
            }
            id = R.id.speedometer;
            NeonTrailSpeedometerView speedometer = (NeonTrailSpeedometerView) ViewBindings.findChildViewById(view, id);
            if (speedometer == null) {
                break missingId;
            }
            id = R.id.start_test_button;
            MaterialButton startTestButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (startTestButton == null) {
                break missingId;
            }
            id = R.id.top_stats_row;
            LinearLayout topStatsRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (topStatsRow == null) {
                break missingId;
            }
            id = R.id.upload_label;
            TextView uploadLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (uploadLabel == null) {
                break missingId;
            }
            id = R.id.upload_value;
            TextView uploadValue = (TextView) ViewBindings.findChildViewById(view, id);
            if (uploadValue == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded. The root itself is cast to FrameLayout
            // here, so a root of another type fails only after all children were found.
            return new ActivitySpeedTestBinding(
                    (FrameLayout) view,
                    backgroundOverlay,
                    backgroundVideo,
                    historyHeader,
                    historyPanel,
                    historyPanelWrapper,
                    pingLabel,
                    pingValue,
                    resultsRow,
                    serverInfoBlock,
                    serverIp,
                    serverIsp,
                    serverLocation,
                    speedometer,
                    startTestButton,
                    topStatsRow,
                    uploadLabel,
                    uploadValue
            );
        }
        // Reached only through a break. If the layout lacks server_isp, id still holds that ID,
        // and getResourceName returns the framework's package:type/entry form, ending in
        // id/server_isp.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }
}
