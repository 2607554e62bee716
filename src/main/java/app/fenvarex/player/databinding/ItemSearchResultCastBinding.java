/*
 * Binds the item_search_result_cast layout by finding four required descendants of a LinearLayout
 * root and storing them as public final fields. bind searches cast_counts, cast_name,
 * poster_container and result_poster in that order and throws at the first absent ID. Both inflate
 * overloads build the tree and then call bind.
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

/**
 * View binding for the {@code item_search_result_cast} layout.
 * Root element: LinearLayout.
 */
public final class ItemSearchResultCastBinding {
    private final LinearLayout rootView;

    public final TextView castCounts;
    public final TextView castName;
    /**
     * poster_container and result_poster are IDs shared with ItemSearchResultBinding, but here
     * poster_container is cast to FrameLayout rather than CardView.
     */
    public final FrameLayout posterContainer;
    public final ImageView resultPoster;

    private ItemSearchResultCastBinding(
            LinearLayout rootView,
            TextView castCounts,
            TextView castName,
            FrameLayout posterContainer,
            ImageView resultPoster) {
        this.rootView = rootView;
        this.castCounts = castCounts;
        this.castName = castName;
        this.posterContainer = posterContainer;
        this.resultPoster = resultPoster;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * id is reassigned before every lookup. With cast_counts and cast_name present but
     * poster_container absent, two lookups pass and the error names poster_container.
     */
    public static ItemSearchResultCastBinding bind(View view) {
        int id = R.id.cast_counts;
        TextView castCounts = (TextView) ViewBindings.findChildViewById(view, id);
        if (castCounts != null) {
            id = R.id.cast_name;
            TextView castName = (TextView) ViewBindings.findChildViewById(view, id);
            if (castName != null) {
                id = R.id.poster_container;
                FrameLayout posterContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (posterContainer != null) {
                    id = R.id.result_poster;
                    ImageView resultPoster = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (resultPoster != null) {
                        return new ItemSearchResultCastBinding(
                                (LinearLayout) view,
                                castCounts,
                                castName,
                                posterContainer,
                                resultPoster);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSearchResultCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchResultCastBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is attached by hand after inflating with attachToRoot false, so attachToParent
        // true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_search_result_cast, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
