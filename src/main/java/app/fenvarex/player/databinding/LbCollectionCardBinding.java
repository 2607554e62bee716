/*
 * Inflates or attaches the lb_collection_card layout and resolves its four required child views
 * into public final fields. Both inflate overloads end in bind, which looks each view up by ID,
 * casts it and stops on the first missing one. A binding therefore exists only once every view was
 * found.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/** View binding for the {@code lb_collection_card} layout. */
public final class LbCollectionCardBinding {
    /**
     * Cast from the view given to bind only after all four lookups succeed, so a root that is not
     * a LinearLayout fails with ClassCastException at the end.
     */
    private final LinearLayout rootView;
    public final CardView collectionCard;
    public final TextView collectionCount;
    public final ImageView collectionPoster;
    public final TextView collectionTitle;

    private LbCollectionCardBinding(
            LinearLayout rootView,
            CardView collectionCard,
            TextView collectionCount,
            ImageView collectionPoster,
            TextView collectionTitle) {
        this.rootView = rootView;
        this.collectionCard = collectionCard;
        this.collectionCount = collectionCount;
        this.collectionPoster = collectionPoster;
        this.collectionTitle = collectionTitle;
    }

    /**
     * Returns the same object as getRootLayout, typed as a plain View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public LinearLayout getRootLayout() {
        return rootView;
    }

    public static LbCollectionCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated unattached and added afterwards, so parent may be null only
     * when attachToParent is false.
     */
    public static LbCollectionCardBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.lb_collection_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * IDs are checked in the order below, so when several are absent only the first is reported; a
     * view of the wrong type fails its cast instead.
     */
    public static LbCollectionCardBinding bind(View rootView) {
        int id;
        id = R.id.collection_card;
        CardView collectionCard = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (collectionCard == null) {
            throw missingId(rootView, id);
        }
        id = R.id.collection_count;
        TextView collectionCount = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (collectionCount == null) {
            throw missingId(rootView, id);
        }
        id = R.id.collection_poster;
        ImageView collectionPoster = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (collectionPoster == null) {
            throw missingId(rootView, id);
        }
        id = R.id.collection_title;
        TextView collectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (collectionTitle == null) {
            throw missingId(rootView, id);
        }
        return new LbCollectionCardBinding(
                (LinearLayout) rootView,
                collectionCard,
                collectionCount,
                collectionPoster,
                collectionTitle);
    }

    /**
     * Returns rather than throws, so each call site reads as a throw; the message appends the full
     * resource name looked up through rootView.
     */
    private static NullPointerException missingId(View rootView, int missingId) {
        String resourceName = rootView.getResources().getResourceName(missingId);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
