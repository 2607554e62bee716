/*
 * Binds the view_my_teams_section layout: a LinearLayout root with a view-all TextView, a header
 * row, a ShimmerFrameLayout, a RecyclerView and a count TextView. inflate builds the tree and
 * passes its root to bind. bind looks up the five children in order and either returns a binding
 * with every field set or throws with the resource name of the first id it could not find.
 */
package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewMyTeamsSectionBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnMyTeamsViewAll;

    @NonNull
    public final LinearLayout myTeamsHeader;

    @NonNull
    public final ShimmerFrameLayout myTeamsShimmer;

    @NonNull
    public final RecyclerView rvMyTeams;

    @NonNull
    public final TextView tvMyTeamsCount;

    private ViewMyTeamsSectionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnMyTeamsViewAll, @NonNull LinearLayout myTeamsHeader,
            @NonNull ShimmerFrameLayout myTeamsShimmer, @NonNull RecyclerView rvMyTeams,
            @NonNull TextView tvMyTeamsCount) {
        this.rootView = rootView;
        this.btnMyTeamsViewAll = btnMyTeamsViewAll;
        this.myTeamsHeader = myTeamsHeader;
        this.myTeamsShimmer = myTeamsShimmer;
        this.rvMyTeams = rvMyTeams;
        this.tvMyTeamsCount = tvMyTeamsCount;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyTeamsSectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated view unattached and without a parent's layout params, so the caller
        // attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyTeamsSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false gives layout params while still
        // returning the layout root for bind. When attachToParent is true, addView attaches it,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.view_my_teams_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyTeamsSectionBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Each lookup first records its id, so a break leaves id pointing at the failed view. The
        // button id is checked first, so if it and rv_my_teams are both missing,
        // btn_my_teams_view_all is reported.
        missingId: {
            id = R.id.btn_my_teams_view_all;
            TextView btnMyTeamsViewAll = ViewBindings.findChildViewById(rootView, id);
            if (btnMyTeamsViewAll == null) {
                break missingId;
            }

            id = R.id.my_teams_header;
            LinearLayout myTeamsHeader = ViewBindings.findChildViewById(rootView, id);
            if (myTeamsHeader == null) {
                break missingId;
            }

            id = R.id.my_teams_shimmer;
            ShimmerFrameLayout myTeamsShimmer = ViewBindings.findChildViewById(rootView, id);
            if (myTeamsShimmer == null) {
                break missingId;
            }

            id = R.id.rv_my_teams;
            RecyclerView rvMyTeams = ViewBindings.findChildViewById(rootView, id);
            if (rvMyTeams == null) {
                break missingId;
            }

            id = R.id.tv_my_teams_count;
            TextView tvMyTeamsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTeamsCount == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout for this cast to succeed.
            return new ViewMyTeamsSectionBinding((LinearLayout) rootView, btnMyTeamsViewAll,
                    myTeamsHeader, myTeamsShimmer, rvMyTeams, tvMyTeamsCount);
        }
        // getResourceName converts the id that ended the lookup into a readable package:type/name
        // string.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
