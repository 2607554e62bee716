/*
 * Binds an inflated view_league_view_record tree to typed fields by searching below the given root
 * for four required LinearLayouts. The checks run in a fixed order, and the first one that fails
 * throws a NullPointerException with that id's resource name. Every view is found before the
 * constructor runs, so no binding is ever built with a null field.
 */
package app.fenvarex.player.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import app.fenvarex.player.R;

/**
 * Holds the views of view_league_view_record: the record block, its content, inner row and image row.
 */
public final class ViewLeagueViewRecordBinding {
    private final LinearLayout rootView;

    /**
     * Found by id below the root, so this is a separate view from rootView even though both are
     * record roots by name.
     */
    public final LinearLayout viewRecordRoot;

    public final LinearLayout viewRecordContent;

    public final LinearLayout viewRecordInner;

    public final LinearLayout viewRecordImages;

    private ViewLeagueViewRecordBinding(LinearLayout rootView, LinearLayout viewRecordRoot, LinearLayout viewRecordContent, LinearLayout viewRecordInner, LinearLayout viewRecordImages) {
        this.rootView = rootView;
        this.viewRecordRoot = viewRecordRoot;
        this.viewRecordContent = viewRecordContent;
        this.viewRecordInner = viewRecordInner;
        this.viewRecordImages = viewRecordImages;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Each step stores its id in id before the lookup, so a break out of the labelled block
     * carries the exact id that failed. With viewRecordInner missing, for example, the first two
     * lookups succeed and the message names viewRecordInner.
     */
    public static ViewLeagueViewRecordBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.viewRecordRoot;
            LinearLayout viewRecordRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewRecordRoot == null) {
                break missingId;
            }

            id = R.id.viewRecordContent;
            LinearLayout viewRecordContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewRecordContent == null) {
                break missingId;
            }

            id = R.id.viewRecordInner;
            LinearLayout viewRecordInner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewRecordInner == null) {
                break missingId;
            }

            id = R.id.viewRecordImages;
            LinearLayout viewRecordImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewRecordImages == null) {
                break missingId;
            }

            // The root is cast only after all four children are found, so a root of the wrong type
            // fails here with a ClassCastException rather than the missing-id error.
            return new ViewLeagueViewRecordBinding((LinearLayout) rootView, viewRecordRoot, viewRecordContent, viewRecordInner, viewRecordImages);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
