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
 * Holds the views of the dialog_my_player_context layout, whose root must be a CardView. Every
 * public field is non-null when the instance comes from bind or inflate.
 */
public final class DialogMyPlayerContextBinding {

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
    public final FrameLayout myPlayerLeftPane;

    /**
     * Option row to remove the player.
     */
    public final LinearLayout optionRemovePlayer;

    /**
     * Option row to view details of the player.
     */
    public final LinearLayout optionViewDetails;

    /**
     * Private constructor for internal use by {@code bind} or {@code inflate}.
     *
     * @param rootView The root layout
     * @param mediaDialogPoster The player poster/image
     * @param mediaDialogSubtitle The secondary descriptive text
     * @param mediaDialogTitle The primary title label
     * @param myPlayerLeftPane The left info pane of the dialog
     * @param optionRemovePlayer The remove action option
     * @param optionViewDetails The view-details action option
     */
    private DialogMyPlayerContextBinding(
            CardView rootView,
            ImageView mediaDialogPoster,
            TextView mediaDialogSubtitle,
            TextView mediaDialogTitle,
            FrameLayout myPlayerLeftPane,
            LinearLayout optionRemovePlayer,
            LinearLayout optionViewDetails) {
        // Only bind calls this, after every lookup returned a view, so none of these arguments is
        // null.
        this.rootView = rootView;
        this.mediaDialogPoster = mediaDialogPoster;
        this.mediaDialogSubtitle = mediaDialogSubtitle;
        this.mediaDialogTitle = mediaDialogTitle;
        this.myPlayerLeftPane = myPlayerLeftPane;
        this.optionRemovePlayer = optionRemovePlayer;
        this.optionViewDetails = optionViewDetails;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return the root {@link CardView} view
     */
    public CardView getRoot() {
        // Returns the same view that was passed to bind.
        return rootView;
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater} without attaching it to a parent.
     *
     * @param inflater inflater used to inflate the layout
     * @return a new {@link DialogMyPlayerContextBinding}
     */
    public static DialogMyPlayerContextBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater}.
     *
     * @param inflater inflater used to inflate the layout
     * @param parent optional parent view; required if {@code attachToParent} is true
     * @param attachToParent whether to attach the inflated view to {@code parent}
     * @return a new {@link DialogMyPlayerContextBinding}
     */
    public static DialogMyPlayerContextBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false makes inflate return the CardView root rather than the parent, which bind
        // requires.
        final View view = inflater.inflate(R.layout.dialog_my_player_context, parent, false);
        // Attaching here keeps the returned view the layout root. A null parent with
        // attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout's views from a view that has already been inflated.
     *
     * @param view a view hierarchy that contains the layout's required views
     * @return a new {@link DialogMyPlayerContextBinding}
     * @throws NullPointerException if any required view is missing from {@code view}
     */
    public static DialogMyPlayerContextBinding bind(final View view) {
        // Keeps the id of the lookup in progress, so a break leaves it naming the missing view.
        int viewId;

        // A break skips the constructor call, with viewId holding the first id, in this order,
        // that had no view.
        missingId: {
            viewId = R.id.media_dialog_poster;
            // A view of another type under this id throws ClassCastException here rather than the
            // NullPointerException below.
            final ImageView mediaDialogPoster = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogPoster == null) break missingId;

            viewId = R.id.media_dialog_subtitle;
            final TextView mediaDialogSubtitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogSubtitle == null) break missingId;

            viewId = R.id.media_dialog_title;
            final TextView mediaDialogTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (mediaDialogTitle == null) break missingId;

            viewId = R.id.my_player_left_pane;
            final FrameLayout myPlayerLeftPane = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (myPlayerLeftPane == null) break missingId;

            viewId = R.id.option_remove_player;
            final LinearLayout optionRemovePlayer = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionRemovePlayer == null) break missingId;

            viewId = R.id.option_view_details;
            final LinearLayout optionViewDetails = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionViewDetails == null) break missingId;

            // A root that is not a CardView throws ClassCastException here, after all six lookups
            // succeed.
            return new DialogMyPlayerContextBinding(
                    (CardView) view,
                    mediaDialogPoster,
                    mediaDialogSubtitle,
                    mediaDialogTitle,
                    myPlayerLeftPane,
                    optionRemovePlayer,
                    optionViewDetails);
        }
        // Only reached through a break. The message gives the full resource name of the missing
        // id.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
