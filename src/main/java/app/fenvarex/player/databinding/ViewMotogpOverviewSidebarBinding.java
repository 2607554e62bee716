/*
 * Binds the overview sidebar: two cards and a podium-row container as LinearLayouts, plus three
 * TextViews for the news headline, news meta line and recent-event label, all under a LinearLayout
 * root. inflate creates the tree and delegates to bind. bind resolves all six children by id
 * before constructing the holder, so a caller never sees a partly filled instance. When any child
 * is absent, bind throws a NullPointerException carrying that id's resource name instead of
 * returning.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ViewMotogpOverviewSidebarBinding {
    private final LinearLayout rootView;

    public final LinearLayout motogpNewsCard;

    public final LinearLayout motogpRecentPodiumRows;

    public final LinearLayout motogpRecentResultsCard;

    public final TextView tvMotogpNewsHeadline;

    public final TextView tvMotogpNewsMeta;

    public final TextView tvRecentEventLabel;

    private ViewMotogpOverviewSidebarBinding(LinearLayout rootView, LinearLayout motogpNewsCard,
            LinearLayout motogpRecentPodiumRows, LinearLayout motogpRecentResultsCard, TextView tvMotogpNewsHeadline,
            TextView tvMotogpNewsMeta, TextView tvRecentEventLabel) {
        this.rootView = rootView;
        this.motogpNewsCard = motogpNewsCard;
        this.motogpRecentPodiumRows = motogpRecentPodiumRows;
        this.motogpRecentResultsCard = motogpRecentResultsCard;
        this.tvMotogpNewsHeadline = tvMotogpNewsHeadline;
        this.tvMotogpNewsMeta = tvMotogpNewsMeta;
        this.tvRecentEventLabel = tvRecentEventLabel;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the returned root is detached and the caller must add
     * getRoot() to a container itself.
     */
    public static ViewMotogpOverviewSidebarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewMotogpOverviewSidebarBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_motogp_overview_sidebar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewMotogpOverviewSidebarBinding bind(View rootView) {
        int id;
        // The break-to-label pattern sends every failed lookup to one error path after the block,
        // with id left holding the id that was being tried when the lookup failed.
        missingId: {
            id = R.id.motogpNewsCard;
            LinearLayout motogpNewsCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motogpNewsCard == null) {
                break missingId;
            }

            id = R.id.motogpRecentPodiumRows;
            // Lookups run in field-name order, and this order only decides which id is reported
            // when several are absent. For example, a layout missing both motogpRecentPodiumRows
            // and tvMotogpNewsMeta reports the former.
            LinearLayout motogpRecentPodiumRows = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motogpRecentPodiumRows == null) {
                break missingId;
            }

            id = R.id.motogpRecentResultsCard;
            LinearLayout motogpRecentResultsCard = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (motogpRecentResultsCard == null) {
                break missingId;
            }

            id = R.id.tvMotogpNewsHeadline;
            TextView tvMotogpNewsHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMotogpNewsHeadline == null) {
                break missingId;
            }

            id = R.id.tvMotogpNewsMeta;
            TextView tvMotogpNewsMeta = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMotogpNewsMeta == null) {
                break missingId;
            }

            id = R.id.tvRecentEventLabel;
            TextView tvRecentEventLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRecentEventLabel == null) {
                break missingId;
            }

            // Casts the root to LinearLayout; a root of another type gives a ClassCastException
            // instead of the missing-view error.
            return new ViewMotogpOverviewSidebarBinding((LinearLayout) rootView, motogpNewsCard,
                    motogpRecentPodiumRows, motogpRecentResultsCard, tvMotogpNewsHeadline, tvMotogpNewsMeta,
                    tvRecentEventLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
