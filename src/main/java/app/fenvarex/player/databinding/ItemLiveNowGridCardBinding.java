/*
 * Wraps the live-now grid card layout so callers get typed references to its team logos, names and
 * scores, elapsed text, league name and live badge without repeated lookups. Both inflate
 * overloads end in bind, which resolves each child by ID once and passes them to the private
 * constructor. After that the instance only holds those references. bind fails fast: the first
 * missing child stops the search and raises an exception naming that ID, so a layout edit that
 * drops or renames one of these views shows up at bind time rather than as a null later.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

public final class ItemLiveNowGridCardBinding {
    /**
     * Only reachable through getRoot, and it is the same object as cardRoot.
     */
    private final FrameLayout rootView;

    /**
     * Not found by a child lookup: bind sets it by casting the root itself, so it and rootView are
     * one view.
     */
    public final FrameLayout cardRoot;
    public final ImageView ivAwayLogo;
    public final ImageView ivHomeLogo;
    public final LinearLayout liveBadge;
    public final TextView tvAwayName;
    public final TextView tvAwayScore;
    public final TextView tvElapsed;
    public final TextView tvHomeName;
    public final TextView tvHomeScore;
    public final TextView tvLeagueName;

    private ItemLiveNowGridCardBinding(FrameLayout rootView, FrameLayout cardRoot, ImageView ivAwayLogo,
            ImageView ivHomeLogo, LinearLayout liveBadge, TextView tvAwayName, TextView tvAwayScore, TextView tvElapsed,
            TextView tvHomeName, TextView tvHomeScore, TextView tvLeagueName) {
        this.rootView = rootView;
        this.cardRoot = cardRoot;
        this.ivAwayLogo = ivAwayLogo;
        this.ivHomeLogo = ivHomeLogo;
        this.liveBadge = liveBadge;
        this.tvAwayName = tvAwayName;
        this.tvAwayScore = tvAwayScore;
        this.tvElapsed = tvElapsed;
        this.tvHomeName = tvHomeName;
        this.tvHomeScore = tvHomeScore;
        this.tvLeagueName = tvLeagueName;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemLiveNowGridCardBinding inflate(LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static ItemLiveNowGridCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here even when attaching is asked for, so the parent still supplies
        // layout params but the method gets the new root back rather than the parent. The root is
        // then added by hand, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_live_now_grid_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLiveNowGridCardBinding bind(View rootView) {
        // This cast runs before any lookup, so a root that is not a FrameLayout throws
        // ClassCastException before any missing-ID check.
        FrameLayout cardRoot = (FrameLayout) rootView;

        // Holds the ID being looked up, so after a break it still names the view that was not
        // found.
        int id;
        // Labeled block: each lookup either continues or breaks out at the first missing view, and
        // later IDs are never searched once one fails. For example, if tvElapsed is absent, id
        // equals R.id.tvElapsed when control leaves the block.
        missingId: {
            id = R.id.ivAwayLogo;
            // findChildViewById searches the root's descendants. A match of the wrong class throws
            // ClassCastException here, not the missing-view exception.
            ImageView ivAwayLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAwayLogo == null) {
                break missingId;
            }

            id = R.id.ivHomeLogo;
            ImageView ivHomeLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivHomeLogo == null) {
                break missingId;
            }

            id = R.id.liveBadge;
            LinearLayout liveBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveBadge == null) {
                break missingId;
            }

            id = R.id.tvAwayName;
            TextView tvAwayName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayName == null) {
                break missingId;
            }

            id = R.id.tvAwayScore;
            TextView tvAwayScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAwayScore == null) {
                break missingId;
            }

            id = R.id.tvElapsed;
            TextView tvElapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvElapsed == null) {
                break missingId;
            }

            id = R.id.tvHomeName;
            TextView tvHomeName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeName == null) {
                break missingId;
            }

            id = R.id.tvHomeScore;
            TextView tvHomeScore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHomeScore == null) {
                break missingId;
            }

            id = R.id.tvLeagueName;
            TextView tvLeagueName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLeagueName == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeed. The root is passed twice, once as
            // rootView and once as cardRoot.
            return new ItemLiveNowGridCardBinding((FrameLayout) rootView, cardRoot, ivAwayLogo, ivHomeLogo, liveBadge,
                    tvAwayName, tvAwayScore, tvElapsed, tvHomeName, tvHomeScore, tvLeagueName);
        }

        // getResourceName turns the numeric ID into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
