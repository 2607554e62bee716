/*
 * Binds the item_search_history_cast layout, whose root is a LinearLayout, by finding four
 * required descendants and storing them as public final fields. bind searches history_cast_counts,
 * history_cast_frame, history_cast_image and history_cast_name in that order and throws at the
 * first one not found, naming it. Both inflate overloads end in bind.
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
 * View binding for the {@code item_search_history_cast} layout.
 * Root element: LinearLayout.
 */
public final class ItemSearchHistoryCastBinding {
    private final LinearLayout rootView;

    /**
     * bind guarantees each field is non-null. historyCastFrame is typed FrameLayout and the root
     * LinearLayout, so the layout must use those classes.
     */
    public final TextView historyCastCounts;
    public final FrameLayout historyCastFrame;
    public final ImageView historyCastImage;
    public final TextView historyCastName;

    private ItemSearchHistoryCastBinding(
            LinearLayout rootView,
            TextView historyCastCounts,
            FrameLayout historyCastFrame,
            ImageView historyCastImage,
            TextView historyCastName) {
        this.rootView = rootView;
        this.historyCastCounts = historyCastCounts;
        this.historyCastFrame = historyCastFrame;
        this.historyCastImage = historyCastImage;
        this.historyCastName = historyCastName;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    /**
     * Before each lookup, id is set to the ID being tried, so a null result leaves it pointing at
     * the missing view. Example: if everything is present except history_cast_name, three lookups
     * pass and the fourth leaves id at R.id.history_cast_name for the error message.
     */
    public static ItemSearchHistoryCastBinding bind(View view) {
        int id = R.id.history_cast_counts;
        TextView historyCastCounts = (TextView) ViewBindings.findChildViewById(view, id);
        if (historyCastCounts != null) {
            id = R.id.history_cast_frame;
            FrameLayout historyCastFrame = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (historyCastFrame != null) {
                id = R.id.history_cast_image;
                ImageView historyCastImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (historyCastImage != null) {
                    id = R.id.history_cast_name;
                    TextView historyCastName = (TextView) ViewBindings.findChildViewById(view, id);
                    if (historyCastName != null) {
                        // The root is cast to LinearLayout only here, after all four children have
                        // been found.
                        return new ItemSearchHistoryCastBinding(
                                (LinearLayout) view,
                                historyCastCounts,
                                historyCastFrame,
                                historyCastImage,
                                historyCastName);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSearchHistoryCastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchHistoryCastBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so attachToParent true
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.item_search_history_cast, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
