/*
 * Binds view_game_detail_tabbar into a holder of eleven required children: five LinearLayout
 * containers and six TextViews. bind resolves them one after another in nested checks and returns
 * a holder only after every lookup succeeds. The id of the last lookup is kept in a local, so a
 * failure reports exactly which view is missing. The inflate overloads build the tree and delegate
 * to bind, and getRoot exposes the LinearLayout root as a plain View.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewGameDetailTabbarBinding {

    /**
     * Private; reached through getRootLayout or getRoot.
     */
    private final LinearLayout rootView;

    /**
     * Each LinearLayout field is followed by the TextView field that pairs with it, and bind
     * fetches them in the same order.
     */
    @NonNull
    public final LinearLayout tabChannels;

    @NonNull
    public final TextView tabChannelsLabel;

    @NonNull
    public final LinearLayout tabH2H;

    @NonNull
    public final TextView tabH2HLabel;

    @NonNull
    public final LinearLayout tabOverview;

    /**
     * tabOverview is the only container with a second TextView besides its label; the other four
     * have a label alone.
     */
    @NonNull
    public final TextView tabOverviewIcon;

    @NonNull
    public final TextView tabOverviewLabel;

    @NonNull
    public final LinearLayout tabStats;

    @NonNull
    public final TextView tabStatsLabel;

    @NonNull
    public final LinearLayout tabTimeline;

    @NonNull
    public final TextView tabTimelineLabel;

    /**
     * Private, so the only way to get an instance is bind, which passes each child only after its
     * lookup returned non-null.
     */
    private ViewGameDetailTabbarBinding(
            LinearLayout rootView,
            LinearLayout tabChannels,
            TextView tabChannelsLabel,
            LinearLayout tabH2H,
            TextView tabH2HLabel,
            LinearLayout tabOverview,
            TextView tabOverviewIcon,
            TextView tabOverviewLabel,
            LinearLayout tabStats,
            TextView tabStatsLabel,
            LinearLayout tabTimeline,
            TextView tabTimelineLabel
    ) {
        // The fields are final and public, so a holder always reflects the tree it was bound to
        // and cannot be pointed at other views.
        this.rootView = rootView;
        this.tabChannels = tabChannels;
        this.tabChannelsLabel = tabChannelsLabel;
        this.tabH2H = tabH2H;
        this.tabH2HLabel = tabH2HLabel;
        this.tabOverview = tabOverview;
        this.tabOverviewIcon = tabOverviewIcon;
        this.tabOverviewLabel = tabOverviewLabel;
        this.tabStats = tabStats;
        this.tabStatsLabel = tabStatsLabel;
        this.tabTimeline = tabTimeline;
        this.tabTimelineLabel = tabTimelineLabel;
    }

    @NonNull
    public static ViewGameDetailTabbarBinding bind(@NonNull View rootView) {
        // Lookups run in field declaration order, and id holds the current one. If tabStats is
        // present but tabStatsLabel is absent, the message names tabStatsLabel and the timeline
        // views are never searched.
        int id = R.id.tabChannels;
        LinearLayout tabChannels = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabChannels != null) {
            id = R.id.tabChannelsLabel;
            TextView tabChannelsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tabChannelsLabel != null) {
                id = R.id.tabH2H;
                LinearLayout tabH2H = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabH2H != null) {
                    id = R.id.tabH2HLabel;
                    TextView tabH2HLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tabH2HLabel != null) {
                        id = R.id.tabOverview;
                        LinearLayout tabOverview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (tabOverview != null) {
                            // Looked up as a TextView, so a view of another type with this id
                            // throws ClassCastException here instead of reporting a missing view.
                            id = R.id.tabOverviewIcon;
                            TextView tabOverviewIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tabOverviewIcon != null) {
                                id = R.id.tabOverviewLabel;
                                TextView tabOverviewLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tabOverviewLabel != null) {
                                    id = R.id.tabStats;
                                    LinearLayout tabStats = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (tabStats != null) {
                                        id = R.id.tabStatsLabel;
                                        TextView tabStatsLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tabStatsLabel != null) {
                                            id = R.id.tabTimeline;
                                            LinearLayout tabTimeline = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (tabTimeline != null) {
                                                id = R.id.tabTimelineLabel;
                                                TextView tabTimelineLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tabTimelineLabel != null) {
                                                    // Reached only after all eleven lookups returned
                                                    // non-null. The root cast happens here, so a root
                                                    // that is not a LinearLayout fails only after its
                                                    // children have been found.
                                                    return new ViewGameDetailTabbarBinding(
                                                            (LinearLayout) rootView,
                                                            tabChannels,
                                                            tabChannelsLabel,
                                                            tabH2H,
                                                            tabH2HLabel,
                                                            tabOverview,
                                                            tabOverviewIcon,
                                                            tabOverviewLabel,
                                                            tabStats,
                                                            tabStatsLabel,
                                                            tabTimeline,
                                                            tabTimelineLabel);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through the nested checks to this point; getResourceName expands
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewGameDetailTabbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewGameDetailTabbarBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only to generate layout params for the root, because attachToRoot is
        // false; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.view_game_detail_tabbar, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns LinearLayout so callers who need layout-specific methods avoid a cast; getRoot wraps
     * this for the plain View type.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
