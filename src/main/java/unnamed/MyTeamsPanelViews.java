package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of the home hero's My Teams panel (view_my_teams_panel). Its readers name some views
 * by their role: the add-teams button of the filled panel is also the start button and the
 * message shown with teams, the view-all button the end button and view-all label, the empty
 * and filled states the empty and teams containers, the teams list the teams recycler.
 */
public final class MyTeamsPanelViews implements ViewBinding {
    public final LinearLayout root;
    public final TextView btnAddTeams;
    public final TextView btnAddTeamsEmpty;
    public final TextView btnViewAll;
    public final LinearLayout emptyState;
    public final LinearLayout populatedState;
    public final RecyclerView rvTeams;
    public final TextView myTeamsLabel;
    public final TextView startButton;
    public final TextView emptyMessage;
    public final TextView endButton;
    public final TextView viewAllLabel;
    public final LinearLayout emptyContainer;
    public final LinearLayout teamsContainer;
    public final RecyclerView teamsRecycler;

    public MyTeamsPanelViews(LinearLayout root, TextView btnAddTeams, TextView btnAddTeamsEmpty, TextView btnViewAll,
            LinearLayout emptyState, LinearLayout populatedState, RecyclerView rvTeams, TextView myTeamsLabel) {
        this.root = root;
        this.btnAddTeams = btnAddTeams;
        this.btnAddTeamsEmpty = btnAddTeamsEmpty;
        this.btnViewAll = btnViewAll;
        this.emptyState = emptyState;
        this.populatedState = populatedState;
        this.rvTeams = rvTeams;
        this.myTeamsLabel = myTeamsLabel;
        this.startButton = btnAddTeams;
        this.emptyMessage = btnAddTeams;
        this.endButton = btnViewAll;
        this.viewAllLabel = btnViewAll;
        this.emptyContainer = emptyState;
        this.teamsContainer = populatedState;
        this.teamsRecycler = rvTeams;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
