/*
 * Binds the view_playing_on_section layout, holding its LinearLayout root, a RecyclerView and a
 * ShimmerFrameLayout. inflate builds the tree and passes its root to bind. bind looks up both
 * children and throws with the missing one's resource name, or else returns a binding with both
 * fields set.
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

public final class ViewPlayingOnSectionBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvPlayingOn;

    @NonNull
    public final ShimmerFrameLayout shimmerPlayingOn;

    private ViewPlayingOnSectionBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvPlayingOn, @NonNull ShimmerFrameLayout shimmerPlayingOn) {
        this.rootView = rootView;
        this.rvPlayingOn = rvPlayingOn;
        this.shimmerPlayingOn = shimmerPlayingOn;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPlayingOnSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPlayingOnSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root for bind. addView runs only when
        // attachToParent is true, with a non-null parent.
        View root = inflater.inflate(R.layout.view_playing_on_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPlayingOnSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id is set before each lookup. If both children are missing, rvPlayingOn is reported
        // because it is checked first.
        missingId: {
            id = R.id.rvPlayingOn;
            RecyclerView rvPlayingOn = ViewBindings.findChildViewById(rootView, id);
            if (rvPlayingOn == null) {
                break missingId;
            }

            id = R.id.shimmerPlayingOn;
            ShimmerFrameLayout shimmerPlayingOn = ViewBindings.findChildViewById(rootView, id);
            if (shimmerPlayingOn == null) {
                break missingId;
            }

            // The layout root must be a LinearLayout for this cast.
            return new ViewPlayingOnSectionBinding((LinearLayout) rootView, rvPlayingOn,
                    shimmerPlayingOn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
