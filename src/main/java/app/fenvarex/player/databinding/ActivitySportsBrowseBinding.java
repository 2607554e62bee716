/*
 * Gives typed access to the views of the sports browse layout: a header with title, icon, count
 * and two pills, category tabs, a grid list, an empty-state block and a shimmer placeholder. Both
 * inflate overloads inflate the layout and pass the root to bind. bind fetches each child by ID in
 * a fixed order, breaks out at the first absent one and throws with its resource name; otherwise
 * it constructs the binding. Fields are final and non-null once built, and getRoot and
 * getRootLayout both return the bound FrameLayout.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * View binding for {@code activity_sports_browse}.
 */
public final class ActivitySportsBrowseBinding {

    /**
     * This is the view given to bind, cast to FrameLayout.
     */
    private final FrameLayout rootView;

    /**
     * Each public view field is set once by the constructor. bind null-checks each one beforehand,
     * so none is null on a built binding.
     */
    public final LinearLayout sportsBrowseAddPill;
    public final TextView sportsBrowseAddPillLabel;
    /**
     * Both RecyclerView fields are plain references. This class sets no adapter or layout manager
     * on them.
     */
    public final RecyclerView sportsBrowseCategoryTabs;
    public final TextView sportsBrowseCount;
    public final LinearLayout sportsBrowseEmpty;
    public final TextView sportsBrowseEmptyAction;
    public final TextView sportsBrowseEmptyIcon;
    public final TextView sportsBrowseEmptyMessage;
    public final RecyclerView sportsBrowseGrid;
    public final LinearLayout sportsBrowseHeader;
    public final TextView sportsBrowseIcon;
    public final LinearLayout sportsBrowseSearchPill;
    public final TextView sportsBrowseSearchPillIcon;
    public final TextView sportsBrowseSearchPillLabel;
    /**
     * The type comes from the Facebook Shimmer library. bind casts the found view to it, so the
     * layout element with this ID must be a ShimmerFrameLayout or a ClassCastException follows.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout sportsBrowseShimmer;
    public final LinearLayout sportsBrowseShimmerRows;
    public final TextView sportsBrowseTitle;

    /**
     * Private, so instances come only from bind, after every view argument has been checked for
     * null.
     */
    private ActivitySportsBrowseBinding(
            FrameLayout rootView,
            LinearLayout sportsBrowseAddPill,
            TextView sportsBrowseAddPillLabel,
            RecyclerView sportsBrowseCategoryTabs,
            TextView sportsBrowseCount,
            LinearLayout sportsBrowseEmpty,
            TextView sportsBrowseEmptyAction,
            TextView sportsBrowseEmptyIcon,
            TextView sportsBrowseEmptyMessage,
            RecyclerView sportsBrowseGrid,
            LinearLayout sportsBrowseHeader,
            TextView sportsBrowseIcon,
            LinearLayout sportsBrowseSearchPill,
            TextView sportsBrowseSearchPillIcon,
            TextView sportsBrowseSearchPillLabel,
            com.facebook.shimmer.ShimmerFrameLayout sportsBrowseShimmer,
            LinearLayout sportsBrowseShimmerRows,
            TextView sportsBrowseTitle) {
        this.rootView = rootView;
        this.sportsBrowseAddPill = sportsBrowseAddPill;
        this.sportsBrowseAddPillLabel = sportsBrowseAddPillLabel;
        this.sportsBrowseCategoryTabs = sportsBrowseCategoryTabs;
        this.sportsBrowseCount = sportsBrowseCount;
        this.sportsBrowseEmpty = sportsBrowseEmpty;
        this.sportsBrowseEmptyAction = sportsBrowseEmptyAction;
        this.sportsBrowseEmptyIcon = sportsBrowseEmptyIcon;
        this.sportsBrowseEmptyMessage = sportsBrowseEmptyMessage;
        this.sportsBrowseGrid = sportsBrowseGrid;
        this.sportsBrowseHeader = sportsBrowseHeader;
        this.sportsBrowseIcon = sportsBrowseIcon;
        this.sportsBrowseSearchPill = sportsBrowseSearchPill;
        this.sportsBrowseSearchPillIcon = sportsBrowseSearchPillIcon;
        this.sportsBrowseSearchPillLabel = sportsBrowseSearchPillLabel;
        this.sportsBrowseShimmer = sportsBrowseShimmer;
        this.sportsBrowseShimmerRows = sportsBrowseShimmerRows;
        this.sportsBrowseTitle = sportsBrowseTitle;
    }

    /**
     * Uses a null parent: the root is neither attached nor given parent-derived layout parameters.
     */
    public static ActivitySportsBrowseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    public static ActivitySportsBrowseBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attachment is always left to the addView below rather than the inflater. A non-null
        // parent still lets the inflater build layout parameters that match that container before
        // bind runs.
        View root = inflater.inflate(R.layout.activity_sports_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Looks up every required child view; the first missing one is reported by its resource name.
    public static ActivitySportsBrowseBinding bind(View view) {
        // Kept outside the labeled block so its last value survives a break and names the view
        // that was not found.
        int id;
        // Each step stores the ID in id before looking it up and breaks out on null. Lookups
        // follow this order, so if sportsBrowseEmpty and sportsBrowseGrid are both absent, only
        // sportsBrowseEmpty is reported, because it is checked first.
        missingId: {
            // These IDs are camelCase resource entries, so a failure message ends in
            // id/sportsBrowseAddPill rather than a snake_case name.
            id = R.id.sportsBrowseAddPill;
            LinearLayout sportsBrowseAddPill = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseAddPill == null) {
                break missingId;
            }
            id = R.id.sportsBrowseAddPillLabel;
            TextView sportsBrowseAddPillLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseAddPillLabel == null) {
                break missingId;
            }
            id = R.id.sportsBrowseCategoryTabs;
            RecyclerView sportsBrowseCategoryTabs = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseCategoryTabs == null) {
                break missingId;
            }
            id = R.id.sportsBrowseCount;
            TextView sportsBrowseCount = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseCount == null) {
                break missingId;
            }
            id = R.id.sportsBrowseEmpty;
            LinearLayout sportsBrowseEmpty = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseEmpty == null) {
                break missingId;
            }
            id = R.id.sportsBrowseEmptyAction;
            TextView sportsBrowseEmptyAction = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseEmptyAction == null) {
                break missingId;
            }
            id = R.id.sportsBrowseEmptyIcon;
            TextView sportsBrowseEmptyIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseEmptyIcon == null) {
                break missingId;
            }
            id = R.id.sportsBrowseEmptyMessage;
            TextView sportsBrowseEmptyMessage = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseEmptyMessage == null) {
                break missingId;
            }
            id = R.id.sportsBrowseGrid;
            RecyclerView sportsBrowseGrid = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseGrid == null) {
                break missingId;
            }
            id = R.id.sportsBrowseHeader;
            LinearLayout sportsBrowseHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseHeader == null) {
                break missingId;
            }
            id = R.id.sportsBrowseIcon;
            TextView sportsBrowseIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseIcon == null) {
                break missingId;
            }
            id = R.id.sportsBrowseSearchPill;
            LinearLayout sportsBrowseSearchPill = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseSearchPill == null) {
                break missingId;
            }
            id = R.id.sportsBrowseSearchPillIcon;
            TextView sportsBrowseSearchPillIcon = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseSearchPillIcon == null) {
                break missingId;
            }
            id = R.id.sportsBrowseSearchPillLabel;
            TextView sportsBrowseSearchPillLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseSearchPillLabel == null) {
                break missingId;
            }
            id = R.id.sportsBrowseShimmer;
            // The cast runs before the null check. Null passes through the cast, but a view of the
            // wrong type throws a ClassCastException rather than the missing-view exception.
            ShimmerFrameLayout sportsBrowseShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseShimmer == null) {
                break missingId;
            }
            id = R.id.sportsBrowseShimmerRows;
            LinearLayout sportsBrowseShimmerRows = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseShimmerRows == null) {
                break missingId;
            }
            id = R.id.sportsBrowseTitle;
            TextView sportsBrowseTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (sportsBrowseTitle == null) {
                break missingId;
            }
            // Reached only when all lookups succeeded. The root is cast to FrameLayout here, so a
            // root of another type fails only after every child was found.
            return new ActivitySportsBrowseBinding(
                    (FrameLayout) view,
                    sportsBrowseAddPill,
                    sportsBrowseAddPillLabel,
                    sportsBrowseCategoryTabs,
                    sportsBrowseCount,
                    sportsBrowseEmpty,
                    sportsBrowseEmptyAction,
                    sportsBrowseEmptyIcon,
                    sportsBrowseEmptyMessage,
                    sportsBrowseGrid,
                    sportsBrowseHeader,
                    sportsBrowseIcon,
                    sportsBrowseSearchPill,
                    sportsBrowseSearchPillIcon,
                    sportsBrowseSearchPillLabel,
                    sportsBrowseShimmer,
                    sportsBrowseShimmerRows,
                    sportsBrowseTitle
            );
        }
        // Only reachable by a break, so id is the ID of the first failed lookup, and
        // getResourceName returns it in package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a binding with missing
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the same object as getRootLayout, typed as View.
     */
    public View getRoot() {
        return getRootLayout();
    }

    public FrameLayout getRootLayout() {
        return rootView;
    }
}
