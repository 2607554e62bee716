package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of the dialog_my_team_context layout, whose root must be a CardView. Every
 * public field is non-null when the instance comes from bind or inflate.
 */
public final class DialogMyTeamContextBinding {

    /**
     * The root view of this binding instance.
     * This is the top-level {@link CardView} that wraps the entire layout.
     */
    private final CardView rootView;

    /**
     * Poster image displayed in the dialog.
     */
    public final ImageView mediaDialogPoster;

    /**
     * Subtitle text of the dialog.
     */
    public final TextView mediaDialogSubtitle;

    /**
     * Title text of the dialog.
     */
    public final TextView mediaDialogTitle;

    /**
     * Left pane of the dialog layout.
     */
    public final FrameLayout myTeamLeftPane;

    /**
     * Option row to view more information about the team.
     */
    public final LinearLayout optionMoreInfo;

    /**
     * Option row to remove the team.
     */
    public final LinearLayout optionRemoveTeam;

    /**
     * Private constructor for internal use by {@code bind} or {@code inflate}.
     *
     * @param rootView The root layout
     * @param mediaDialogPoster The team poster/image
     * @param mediaDialogSubtitle The secondary descriptive text
     * @param mediaDialogTitle The primary title label
     * @param myTeamLeftPane The left info pane of the dialog
     * @param optionMoreInfo The additional info action option
     * @param optionRemoveTeam The remove action option
     */
    private DialogMyTeamContextBinding(
            CardView rootView,
            ImageView mediaDialogPoster,
            TextView mediaDialogSubtitle,
            TextView mediaDialogTitle,
            FrameLayout myTeamLeftPane,
            LinearLayout optionMoreInfo,
            LinearLayout optionRemoveTeam) {
        // Only bind calls this, once all six lookups have returned views, so no argument is null.
        this.rootView = rootView;
        this.mediaDialogPoster = mediaDialogPoster;
        this.mediaDialogSubtitle = mediaDialogSubtitle;
        this.mediaDialogTitle = mediaDialogTitle;
        this.myTeamLeftPane = myTeamLeftPane;
        this.optionMoreInfo = optionMoreInfo;
        this.optionRemoveTeam = optionRemoveTeam;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return the root {@link CardView} view
     */
    public CardView getRoot() {
        // Returns the view that was passed to bind.
        return rootView;
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater} without attaching it to a parent.
     *
     * @param inflater inflater used to inflate the layout
     * @return a new {@link DialogMyTeamContextBinding}
     */
    public static DialogMyTeamContextBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater}.
     *
     * @param inflater inflater used to inflate the layout
     * @param parent optional parent view; required if {@code attachToParent} is true
     * @param attachToParent whether to attach the inflated view to {@code parent}
     * @return a new {@link DialogMyTeamContextBinding}
     */
    public static DialogMyTeamContextBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // With attachToRoot false, the returned view is the CardView root that bind casts, not the
        // parent.
        final View view = inflater.inflate(R.layout.dialog_my_team_context, parent, false);
        // Attaching by hand preserves that return value. parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout's views from a view that has already been inflated.
     *
     * @param view a view hierarchy that contains the layout's required views
     * @return a new {@link DialogMyTeamContextBinding}
     * @throws NullPointerException if any required view is missing from {@code view}
     */
    public static DialogMyTeamContextBinding bind(final View view) {
        // Keeps the id under lookup so that, after a break, it names the missing view.
        int viewId;

        // Each null check breaks with viewId unchanged, skipping the return. Only the first
        // missing view in this order is reported.
        missingId: {
            viewId = R.id.media_dialog_poster;
            // If the view under this id is not an ImageView, the cast throws ClassCastException
            // before the null check.
            final ImageView mediaDialogPoster = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogPoster == null) break missingId;

            viewId = R.id.media_dialog_subtitle;
            final TextView mediaDialogSubtitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogSubtitle == null) break missingId;

            viewId = R.id.media_dialog_title;
            final TextView mediaDialogTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogTitle == null) break missingId;

            viewId = R.id.my_team_left_pane;
            final FrameLayout myTeamLeftPane = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (myTeamLeftPane == null) break missingId;

            viewId = R.id.option_more_info;
            final LinearLayout optionMoreInfo = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionMoreInfo == null) break missingId;

            viewId = R.id.option_remove_team;
            final LinearLayout optionRemoveTeam = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionRemoveTeam == null) break missingId;

            // The root cast runs last. A non-CardView root with every child present throws
            // ClassCastException.
            return new DialogMyTeamContextBinding(
                    (CardView) view,
                    mediaDialogPoster,
                    mediaDialogSubtitle,
                    mediaDialogTitle,
                    myTeamLeftPane,
                    optionMoreInfo,
                    optionRemoveTeam);
        }
        // Only reached after a break. getResourceName supplies the full name used in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
