/*
 * Binds the view_sports_category_bar layout, holding its LinearLayout root, a RecyclerView and a
 * ShimmerFrameLayout. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up the two children in order and throws with the resource name of the first missing one, or else
 * returns a binding with both fields non-null.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewSportsCategoryBarBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView sportsCategoryRecycler;

    @NonNull
    public final ShimmerFrameLayout sportsCategoryShimmer;

    private ViewSportsCategoryBarBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView sportsCategoryRecycler,
            @NonNull ShimmerFrameLayout sportsCategoryShimmer) {
        this.rootView = rootView;
        this.sportsCategoryRecycler = sportsCategoryRecycler;
        this.sportsCategoryShimmer = sportsCategoryShimmer;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSportsCategoryBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSportsCategoryBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root that bind needs. addView runs
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.view_sports_category_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSportsCategoryBarBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Because id is set before each lookup, a break reports the failing view. With both
        // children absent, sports_category_recycler is named since it is checked first.
        missingId: {
            id = R.id.sports_category_recycler;
            RecyclerView sportsCategoryRecycler = ViewBindings.findChildViewById(rootView, id);
            if (sportsCategoryRecycler == null) {
                break missingId;
            }

            id = R.id.sports_category_shimmer;
            ShimmerFrameLayout sportsCategoryShimmer = ViewBindings.findChildViewById(rootView, id);
            if (sportsCategoryShimmer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ViewSportsCategoryBarBinding((LinearLayout) rootView, sportsCategoryRecycler,
                    sportsCategoryShimmer);
        }
        // getResourceName gives the failing id in package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
