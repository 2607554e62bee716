/*
 * Binds the view_my_teams_panel layout. It holds the LinearLayout root, three TextView controls,
 * two LinearLayout containers, a RecyclerView and a label, all as final fields. Both inflate
 * overloads build the tree and pass its root to bind. bind finds all seven children in a fixed
 * order and throws, naming the first missing id, before any binding is made. Unlike the other
 * bindings here, its constructor is public, so a binding can also be built from views the caller
 * already holds.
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

public final class ViewMyTeamsPanelBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnAddTeams;

    @NonNull
    public final TextView btnAddTeamsEmpty;

    @NonNull
    public final TextView btnViewAll;

    @NonNull
    public final LinearLayout emptyState;

    @NonNull
    public final LinearLayout populatedState;

    @NonNull
    public final RecyclerView rvTeams;

    @NonNull
    public final TextView tvMyTeamsLabel;

    /**
     * Public, so code can create a binding without going through bind's lookups. It stores each
     * argument as given, with no checks of its own.
     */
    public ViewMyTeamsPanelBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAddTeams, @NonNull TextView btnAddTeamsEmpty,
            @NonNull TextView btnViewAll, @NonNull LinearLayout emptyState,
            @NonNull LinearLayout populatedState, @NonNull RecyclerView rvTeams,
            @NonNull TextView tvMyTeamsLabel) {
        this.rootView = rootView;
        this.btnAddTeams = btnAddTeams;
        this.btnAddTeamsEmpty = btnAddTeamsEmpty;
        this.btnViewAll = btnViewAll;
        this.emptyState = emptyState;
        this.populatedState = populatedState;
        this.rvTeams = rvTeams;
        this.tvMyTeamsLabel = tvMyTeamsLabel;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMyTeamsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the view detached. The caller adds getRoot() wherever
        // it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMyTeamsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params because attachToRoot is false. inflate therefore
        // returns the layout root that bind expects, and addView runs only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.view_my_teams_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMyTeamsPanelBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // Setting id before each lookup lets a break report exactly the view that failed. With
        // emptyState and rvTeams both absent, emptyState is named because it is checked first.
        missingId: {
            id = R.id.btnAddTeams;
            TextView btnAddTeams = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTeams == null) {
                break missingId;
            }

            id = R.id.btnAddTeamsEmpty;
            TextView btnAddTeamsEmpty = ViewBindings.findChildViewById(rootView, id);
            if (btnAddTeamsEmpty == null) {
                break missingId;
            }

            id = R.id.btnViewAll;
            TextView btnViewAll = ViewBindings.findChildViewById(rootView, id);
            if (btnViewAll == null) {
                break missingId;
            }

            id = R.id.emptyState;
            LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
            if (emptyState == null) {
                break missingId;
            }

            id = R.id.populatedState;
            LinearLayout populatedState = ViewBindings.findChildViewById(rootView, id);
            if (populatedState == null) {
                break missingId;
            }

            id = R.id.rvTeams;
            RecyclerView rvTeams = ViewBindings.findChildViewById(rootView, id);
            if (rvTeams == null) {
                break missingId;
            }

            id = R.id.tvMyTeamsLabel;
            TextView tvMyTeamsLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvMyTeamsLabel == null) {
                break missingId;
            }

            // The root passed in must be a LinearLayout, or this cast throws ClassCastException
            // instead of the missing-view message.
            return new ViewMyTeamsPanelBinding((LinearLayout) rootView, btnAddTeams,
                    btnAddTeamsEmpty, btnViewAll, emptyState, populatedState, rvTeams,
                    tvMyTeamsLabel);
        }
        // getResourceName maps the numeric id to its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
