/*
 * Binds view_cricketers_section and gives callers a shimmer layout, a recycler and two text views
 * as final fields beside the LinearLayout root. bind searches the four children in the order the
 * fields are declared and builds the holder only when all are found. Otherwise it throws and names
 * the first id that is absent. The inflate overloads differ only in whether a parent is supplied
 * and whether the root is added to it.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewCricketersSectionBinding {

    private final LinearLayout rootView;

    /**
     * Typed as ShimmerFrameLayout; the cast in bind fails if the view with this id is of another
     * class.
     */
    @NonNull
    public final ShimmerFrameLayout cricketersShimmer;

    @NonNull
    public final RecyclerView rvCricketers;

    @NonNull
    public final TextView tvCricketersCount;

    @NonNull
    public final TextView tvCricketersSubtitle;

    private ViewCricketersSectionBinding(
            LinearLayout rootView,
            ShimmerFrameLayout cricketersShimmer,
            RecyclerView rvCricketers,
            TextView tvCricketersCount,
            TextView tvCricketersSubtitle
    ) {
        this.rootView = rootView;
        this.cricketersShimmer = cricketersShimmer;
        this.rvCricketers = rvCricketers;
        this.tvCricketersCount = tvCricketersCount;
        this.tvCricketersSubtitle = tvCricketersSubtitle;
    }

    @NonNull
    public static ViewCricketersSectionBinding bind(@NonNull View rootView) {
        // The order matters for the error message. If both rv_cricketers and
        // tv_cricketers_subtitle are absent, only rv_cricketers is reported, because the chain
        // stops at the first null.
        int id = R.id.cricketers_shimmer;
        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (shimmer != null) {
            id = R.id.rv_cricketers;
            RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycler != null) {
                id = R.id.tv_cricketers_count;
                TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (count != null) {
                    id = R.id.tv_cricketers_subtitle;
                    TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (subtitle != null) {
                        // The root is cast only after all four children are present, so a root
                        // that is not a LinearLayout is detected only then.
                        return new ViewCricketersSectionBinding((LinearLayout) rootView, shimmer, recycler, count, subtitle);
                    }
                }
            }
        }
        // id holds whichever lookup last ran, which is the one that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewCricketersSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ViewCricketersSectionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it; attaching is done
        // below when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.view_cricketers_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Exposes the root with its concrete type; getRoot returns the same object typed as View.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }
}
