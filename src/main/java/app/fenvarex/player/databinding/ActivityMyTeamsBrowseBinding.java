/*
 * Wraps the view tree of the activity_my_teams_browse layout in one object whose final fields give
 * typed access to twelve child views. The inflate overloads build the tree from the layout
 * resource, optionally add it to a parent, and always finish by passing the root to bind. bind
 * looks up every required child by id in a fixed order and only calls the private constructor once
 * all twelve have been found; the first missing id stops it with an exception. The instance
 * therefore always holds non-null views and a FrameLayout root.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityMyTeamsBrowseBinding {
    /**
     * Kept private and exposed only through getRoot and getRootFrame, which both return this same
     * object.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnAddTeams;

    @NonNull
    public final LinearLayout btnAddTeamsHeader;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final RecyclerView rvCategoryTabs;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final LinearLayout searchPill;

    @NonNull
    public final TextView searchPillIcon;

    @NonNull
    public final TextView searchPillLabel;

    /**
     * Typed as the Shimmer library's frame layout, so callers get its API without casting the
     * result of the id lookup.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerView;

    @NonNull
    public final TextView tvEmptyIcon;

    @NonNull
    public final TextView tvEmptyMessage;

    @NonNull
    public final TextView tvTeamCount;

    /**
     * Private, so bind is the only way to create an instance and every field is checked non-null
     * before it is stored.
     */
    private ActivityMyTeamsBrowseBinding(@NonNull FrameLayout rootView,
            @NonNull TextView btnAddTeams,
            @NonNull LinearLayout btnAddTeamsHeader,
            @NonNull LinearLayout emptyState,
            @NonNull RecyclerView rvCategoryTabs,
            @NonNull RecyclerView rvGrid,
            @NonNull LinearLayout searchPill,
            @NonNull TextView searchPillIcon,
            @NonNull TextView searchPillLabel,
            @NonNull ShimmerFrameLayout shimmerView,
            @NonNull TextView tvEmptyIcon,
            @NonNull TextView tvEmptyMessage,
            @NonNull TextView tvTeamCount) {
        this.rootView = rootView;
        this.btnAddTeams = btnAddTeams;
        this.btnAddTeamsHeader = btnAddTeamsHeader;
        this.emptyState = emptyState;
        this.rvCategoryTabs = rvCategoryTabs;
        this.rvGrid = rvGrid;
        this.searchPill = searchPill;
        this.searchPillIcon = searchPillIcon;
        this.searchPillLabel = searchPillLabel;
        this.shimmerView = shimmerView;
        this.tvEmptyIcon = tvEmptyIcon;
        this.tvEmptyMessage = tvEmptyMessage;
        this.tvTeamCount = tvTeamCount;
    }

    /**
     * Delegates to getRootFrame, so callers that only need a plain View and callers that need the
     * FrameLayout get the same object.
     */
    @NonNull
    public View getRoot() {
        return getRootFrame();
    }

    @NonNull
    public FrameLayout getRootFrame() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static ActivityMyTeamsBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyTeamsBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, is used only to generate layout params; attachment is always
        // false here and is done by the explicit addView below. Precondition: parent must be
        // non-null whenever attachToParent is true, since addView is called on it directly.
        View view = inflater.inflate(R.layout.activity_my_teams_browse, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after the optional addView, so the returned object refers to the same views
        // that are now in the parent.
        return bind(view);
    }

    @NonNull
    public static ActivityMyTeamsBrowseBinding bind(@NonNull View view) {
        // Declared outside the lookup chain so that, when any lookup fails, it still holds the id
        // that was missing and the final throw can name it.
        int id;
        id = R.id.btnAddTeams;
        // The cast assumes the layout declares this id on a TextView; a view of another type would
        // fail here with ClassCastException instead of reaching the missing-view message.
        TextView btnAddTeams = (TextView) ViewBindings.findChildViewById(view, id);
        if (btnAddTeams != null) {
            id = R.id.btnAddTeamsHeader;
            LinearLayout btnAddTeamsHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (btnAddTeamsHeader != null) {
                id = R.id.emptyState;
                LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (emptyState != null) {
                    id = R.id.rvCategoryTabs;
                    RecyclerView rvCategoryTabs = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (rvCategoryTabs != null) {
                        id = R.id.rvGrid;
                        RecyclerView rvGrid = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (rvGrid != null) {
                            id = R.id.searchPill;
                            LinearLayout searchPill = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (searchPill != null) {
                                id = R.id.searchPillIcon;
                                TextView searchPillIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                if (searchPillIcon != null) {
                                    id = R.id.searchPillLabel;
                                    TextView searchPillLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (searchPillLabel != null) {
                                        id = R.id.shimmerView;
                                        ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (shimmerView != null) {
                                            id = R.id.tvEmptyIcon;
                                            TextView tvEmptyIcon = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (tvEmptyIcon != null) {
                                                id = R.id.tvEmptyMessage;
                                                TextView tvEmptyMessage = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (tvEmptyMessage != null) {
                                                    id = R.id.tvTeamCount;
                                                    TextView tvTeamCount = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (tvTeamCount != null) {
                                                        // Reached only when all twelve lookups succeeded;
                                                        // the cast requires the layout's root to be a
                                                        // FrameLayout.
                                                        return new ActivityMyTeamsBrowseBinding((FrameLayout) view,
                                                                btnAddTeams, btnAddTeamsHeader, emptyState,
                                                                rvCategoryTabs, rvGrid, searchPill, searchPillIcon,
                                                                searchPillLabel, shimmerView, tvEmptyIcon,
                                                                tvEmptyMessage, tvTeamCount);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Only the first missing id in lookup order is
        // reported: if tvEmptyIcon and tvTeamCount were both absent, id is R.id.tvEmptyIcon when
        // the chain stops, and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
