/*
 * Gives typed access to the eight child views of the dialog_collection_context_menu layout: a
 * poster, a title and subtitle, two option rows with the watchlist row's icon and label, and a
 * right-hand column container. inflate creates the tree from the layout and passes its root to
 * bind. bind resolves every child by ID in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException that names the first ID it could not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

import com.google.android.material.card.MaterialCardView;

public final class DialogCollectionContextMenuBinding {

    /**
     * Root card. bind casts the given view to MaterialCardView, so any other root type fails with
     * ClassCastException.
     */
    private final MaterialCardView rootView;

    public final ImageView collectionDialogPoster;

    public final TextView collectionDialogSubtitle;

    public final TextView collectionDialogTitle;

    /**
     * This and optionCollectionWatchlist are LinearLayout rows used as options. Click handling is
     * not set here.
     */
    public final LinearLayout optionCollectionViewDetails;

    public final LinearLayout optionCollectionWatchlist;

    /**
     * The watchlist option's icon is a TextView, not an ImageView. A layout that uses an image
     * view for this ID fails the cast in bind.
     */
    public final TextView optionCollectionWatchlistIcon;

    public final TextView optionCollectionWatchlistText;

    /**
     * rightColumn is looked up last. It must be a LinearLayout somewhere below the root card; a
     * direct child is not required.
     */
    public final LinearLayout rightColumn;

    /**
     * Private and called only by bind once every lookup has succeeded, so none of the public
     * fields is null.
     */
    private DialogCollectionContextMenuBinding(
            MaterialCardView rootView,
            ImageView collectionDialogPoster,
            TextView collectionDialogSubtitle,
            TextView collectionDialogTitle,
            LinearLayout optionCollectionViewDetails,
            LinearLayout optionCollectionWatchlist,
            TextView optionCollectionWatchlistIcon,
            TextView optionCollectionWatchlistText,
            LinearLayout rightColumn
    ) {
        this.rootView = rootView;
        this.collectionDialogPoster = collectionDialogPoster;
        this.collectionDialogSubtitle = collectionDialogSubtitle;
        this.collectionDialogTitle = collectionDialogTitle;
        this.optionCollectionViewDetails = optionCollectionViewDetails;
        this.optionCollectionWatchlist = optionCollectionWatchlist;
        this.optionCollectionWatchlistIcon = optionCollectionWatchlistIcon;
        this.optionCollectionWatchlistText = optionCollectionWatchlistText;
        this.rightColumn = rightColumn;
    }

    public MaterialCardView getRoot() {
        return rootView;
    }

    public static DialogCollectionContextMenuBinding inflate(LayoutInflater inflater) {
        // Overload with no parent: the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    public static DialogCollectionContextMenuBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The inflater is always told not to attach, so root is the inflated card itself and can
        // be passed to bind. Attaching happens by hand below and needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_collection_context_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCollectionContextMenuBinding bind(View v) {
        // Each step stores the ID before searching, so after a failed lookup id still identifies
        // the missing view. Later IDs are never searched once one is missing.
        int id = R.id.collection_dialog_poster;
        ImageView collectionDialogPoster = (ImageView) ViewBindings.findChildViewById(v, id);
        if (collectionDialogPoster != null) {
            id = R.id.collection_dialog_subtitle;
            TextView collectionDialogSubtitle = (TextView) ViewBindings.findChildViewById(v, id);
            if (collectionDialogSubtitle != null) {
                id = R.id.collection_dialog_title;
                TextView collectionDialogTitle = (TextView) ViewBindings.findChildViewById(v, id);
                if (collectionDialogTitle != null) {
                    id = R.id.option_collection_view_details;
                    LinearLayout optionCollectionViewDetails = (LinearLayout) ViewBindings.findChildViewById(v, id);
                    if (optionCollectionViewDetails != null) {
                        id = R.id.option_collection_watchlist;
                        LinearLayout optionCollectionWatchlist = (LinearLayout) ViewBindings.findChildViewById(v, id);
                        if (optionCollectionWatchlist != null) {
                            id = R.id.option_collection_watchlist_icon;
                            TextView optionCollectionWatchlistIcon = (TextView) ViewBindings.findChildViewById(v, id);
                            if (optionCollectionWatchlistIcon != null) {
                                id = R.id.option_collection_watchlist_text;
                                TextView optionCollectionWatchlistText = (TextView) ViewBindings.findChildViewById(v, id);
                                if (optionCollectionWatchlistText != null) {
                                    id = R.id.right_column;
                                    LinearLayout rightColumn = (LinearLayout) ViewBindings.findChildViewById(v, id);
                                    if (rightColumn != null) {
                                        // The root cast is applied only after all eight children
                                        // were found.
                                        return new DialogCollectionContextMenuBinding((MaterialCardView) v, collectionDialogPoster, collectionDialogSubtitle, collectionDialogTitle, optionCollectionViewDetails, optionCollectionWatchlist, optionCollectionWatchlistIcon, optionCollectionWatchlistText, rightColumn);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the poster, subtitle and title exist but option_collection_view_details
        // does not, id still holds that ID and the message ends in
        // id/option_collection_view_details.
        throw new NullPointerException("Missing required view with ID: "
                .concat(v.getResources().getResourceName(id)));
    }
}
