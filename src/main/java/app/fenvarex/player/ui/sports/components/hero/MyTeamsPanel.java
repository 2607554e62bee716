/*
 * Shows the user's teams in a list, or an empty state with its own add button when there are none.
 * The constructor inflates the layout and resolves every required child into a view binding. It
 * then wires the adapter and the three buttons' click, focus and key listeners to helper objects
 * tied to this panel. Hosts supply callbacks through the setters, and all of them are cleared on
 * detach. requestInitialFocus picks a target based on which state is visible and whether the first
 * row is laid out.
 */
package app.fenvarex.player.ui.sports.components.hero;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import unnamed.MyTeamRowAdapter;
import unnamed.PlayerDataSource;
import unnamed.FocusTextStyler;
import unnamed.ValueTransform;
import unnamed.MyTeamsClickListener;
import unnamed.MyTeamsKeyListener;
import app.fenvarex.player.databinding.ViewMyTeamsPanelBinding;
import unnamed.TeamsPanelCallback;
import unnamed.KeyDownListener;
import unnamed.RowActionCallback;
import unnamed.CenteredLinearLayoutManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

/**
 * Panel listing the user's teams, with an empty state offering to add teams.
 */
public final class MyTeamsPanel extends FrameLayout {
    /** Read (and unused) by the panel's listeners, as SportsHeroSection.DEFAULT_INDEX is by the hero's. */
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Every view in the binding is non-null once construction returns, because a missing id throws
     * before the binding is built.
     */
    public final ViewMyTeamsPanelBinding binding;

    public final MyTeamRowAdapter teamsAdapter;

    /**
     * These listener fields are filled only through the setters below, each of which rejects null,
     * and all five are cleared together in onDetachedFromWindow.
     */
    public PlayerDataSource addTeamsClickListener;

    public PlayerDataSource dpadLeftListener;

    public PlayerDataSource viewAllClickListener;

    public ValueTransform teamClickListener;

    public ValueTransform teamLongPressListener;

    public MyTeamsPanel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_my_teams_panel, this, true);
        // The first child is the inflated layout root, which is later cast to LinearLayout for the
        // binding.
        View rootView = getChildAt(0);
        // missingId is updated before each lookup, so when a lookup returns null it names the
        // absent view in the exception at the end. For example, if rvTeams is missing, the chain
        // stops with missingId equal to R.id.rvTeams.
        int missingId = R.id.btnAddTeams;
        TextView btnAddTeams = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddTeams);
        if (btnAddTeams != null) {
            missingId = R.id.btnAddTeamsEmpty;
            TextView btnAddTeamsEmpty = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnAddTeamsEmpty);
            if (btnAddTeamsEmpty != null) {
                missingId = R.id.btnViewAll;
                TextView btnViewAll = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnViewAll);
                if (btnViewAll != null) {
                    missingId = R.id.emptyState;
                    LinearLayout emptyState = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.emptyState);
                    if (emptyState != null) {
                        missingId = R.id.populatedState;
                        LinearLayout populatedState = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.populatedState);
                        if (populatedState != null) {
                            missingId = R.id.rvTeams;
                            RecyclerView rvTeams = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvTeams);
                            if (rvTeams != null) {
                                missingId = R.id.tvMyTeamsLabel;
                                TextView myTeamsLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMyTeamsLabel);
                                if (myTeamsLabel != null) {
                                    LinearLayout root = (LinearLayout) rootView;
                                    this.binding = new ViewMyTeamsPanelBinding(root, btnAddTeams, btnAddTeamsEmpty, btnViewAll,
                                            emptyState, populatedState, rvTeams, myTeamsLabel);
                                    // With clipping off, children may draw past the panel's bounds
                                    // and padding.
                                    setClipChildren(false);
                                    setClipToPadding(false);
                                    // The adapter receives four callbacks bound to this panel, two
                                    // of each type, told apart by the byte argument.
                                    this.teamsAdapter = new MyTeamRowAdapter(new TeamsPanelCallback(this, (byte) 0),
                                            new RowActionCallback(this, (byte) 0),
                                            new RowActionCallback(this, (byte) 1),
                                            new TeamsPanelCallback(this, (byte) 1));
                                    rvTeams.getContext();
                                    rvTeams.setLayoutManager(new CenteredLinearLayoutManager(1, (byte) 0));
                                    rvTeams.setAdapter(this.teamsAdapter);
                                    // FOCUS_AFTER_DESCENDANTS makes the list take focus itself
                                    // only when none of its rows can.
                                    rvTeams.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
                                    // Each button gets its own click listener on this panel,
                                    // distinguished by indices 0 to 2. All three share the same
                                    // focus styling mode.
                                    btnAddTeamsEmpty.setOnClickListener(new MyTeamsClickListener(this, (byte) 0));
                                    btnAddTeams.setOnClickListener(new MyTeamsClickListener(this, (byte) 1));
                                    btnViewAll.setOnClickListener(new MyTeamsClickListener(this, (byte) 2));
                                    btnAddTeamsEmpty.setOnFocusChangeListener(new FocusTextStyler(btnAddTeamsEmpty, (byte) 2));
                                    btnAddTeams.setOnFocusChangeListener(new FocusTextStyler(btnAddTeams, (byte) 2));
                                    btnViewAll.setOnFocusChangeListener(new FocusTextStyler(btnViewAll, (byte) 2));
                                    // The empty-state button's key listener is not bound to the
                                    // panel, while the header add button and view-all button get
                                    // panel-bound key listeners.
                                    btnAddTeamsEmpty.setOnKeyListener(new KeyDownListener((byte) 4));
                                    btnAddTeams.setOnKeyListener(new MyTeamsKeyListener(this, (byte) 0));
                                    btnViewAll.setOnKeyListener(new MyTeamsKeyListener(this, (byte) 1));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. throwJavaNpe throws a NullPointerException naming the
        // resource, and the following throw null ends the path so no final field is left
        // unassigned.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    public final void requestInitialFocus() {
        // In the populated state, focus goes to the row at adapter position 0.
        // findViewHolderForAdapterPosition returns null when that row has no laid-out holder, for
        // example before the first layout or with an empty list, and focus then falls back to the
        // header add button.
        if (this.binding.populatedState.getVisibility() == View.VISIBLE) {
            Object obj = null;
            RecyclerView.ViewHolder itemViewHolderJ = this.binding.rvTeams.findViewHolderForAdapterPosition(0);
            View view = null;
            if (itemViewHolderJ != null) {
                obj = itemViewHolderJ.itemView;
            }
            if (obj != null) {
                view = (View) obj;
            }
            if (view != null) {
                view.requestFocus();
                return;
            } else {
                this.binding.btnAddTeams.requestFocus();
                return;
            }
        }
        // When the populated state is not visible, the empty-state add button takes focus
        // regardless of the list's contents.
        this.binding.btnAddTeamsEmpty.requestFocus();
    }

    @Override
    public final void onDetachedFromWindow() {
        // Detaching drops every host callback, so a removed panel no longer references its host's
        // listeners. The adapter's own callbacks remain bound to the panel.
        super.onDetachedFromWindow();
        this.addTeamsClickListener = null;
        this.viewAllClickListener = null;
        this.teamClickListener = null;
        this.teamLongPressListener = null;
        this.dpadLeftListener = null;
    }

    /**
     * getClass() makes each setter fail fast on a null listener, so a field can be null only
     * before it is first set or after detach.
     */
    public final void setOnAddTeamsClickListener(PlayerDataSource playerDataSource) {
        playerDataSource.getClass();
        this.addTeamsClickListener = playerDataSource;
    }

    public final void setOnDpadLeftListener(PlayerDataSource playerDataSource) {
        playerDataSource.getClass();
        this.dpadLeftListener = playerDataSource;
    }

    public final void setOnTeamClickListener(ValueTransform valueTransform) {
        valueTransform.getClass();
        this.teamClickListener = valueTransform;
    }

    public final void setOnTeamLongPressListener(ValueTransform valueTransform) {
        valueTransform.getClass();
        this.teamLongPressListener = valueTransform;
    }

    public final void setOnViewAllClickListener(PlayerDataSource playerDataSource) {
        playerDataSource.getClass();
        this.viewAllClickListener = playerDataSource;
    }
}
