/*
 * Wraps the item_top10_header layout, a LinearLayout root holding a single RecyclerView. inflate
 * creates the tree and hands it to bind, which finds the RecyclerView by id, throws a
 * NullPointerException naming the id if it is absent, and then casts the root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class ItemTop10HeaderBinding {
    public final RecyclerView top10Carousel;

    private final LinearLayout rootView;

    private ItemTop10HeaderBinding(
            LinearLayout rootView,
            RecyclerView top10Carousel) {
        this.rootView = rootView;
        this.top10Carousel = top10Carousel;
    }

    public LinearLayout getRootView() {
        return rootView;
    }

    public View getRoot() {
        return getRootView();
    }

    public static ItemTop10HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent because addView is called on it.
     */
    public static ItemTop10HeaderBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_top10_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTop10HeaderBinding bind(View rootView) {
        // Declared final because only this one lookup uses it, unlike the reused id in the other
        // bindings.
        final int id = R.id.top10_carousel;
        RecyclerView top10Carousel = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (top10Carousel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        // Root cast happens after the child check, so a wrong root class surfaces only once the
        // RecyclerView was found.
        return new ItemTop10HeaderBinding((LinearLayout) rootView, top10Carousel);
    }
}
