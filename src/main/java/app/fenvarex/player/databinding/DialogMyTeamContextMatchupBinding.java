package app.fenvarex.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import app.fenvarex.player.R;

/**
 * Holds the views of the dialog_my_team_context_matchup layout, whose root must be a CardView.
 * Every public field is non-null when the instance comes from bind or inflate, because bind checks
 * each of the sixteen lookups first.
 */
public final class DialogMyTeamContextMatchupBinding {

    /**
     * The root view of this binding instance.
     * This is the top-level {@link CardView} that wraps the entire layout.
     */
    private final CardView rootView;

    /** Header label for Team A. */
    public final TextView headerTeamA;

    /** Star marker for Team A. */
    public final TextView headerTeamAStar;

    /** Header label for Team B. */
    public final TextView headerTeamB;

    /** Star marker for Team B. */
    public final TextView headerTeamBStar;

    /** Left pane container of the matchup dialog. */
    public final FrameLayout matchupLeftPane;

    /** Bottom logo image. */
    public final ImageView matchupLogoBottom;

    /** Top logo image. */
    public final ImageView matchupLogoTop;

    /** Subtitle text of the matchup. */
    public final TextView matchupSubtitle;

    /** Matchup title text. */
    public final TextView matchupTitle;

    /** Menu option for adding Team A. */
    public final LinearLayout optionAddTeamA;

    /** Menu option for adding Team B. */
    public final LinearLayout optionAddTeamB;

    /** Menu option for removing Team A. */
    public final LinearLayout optionRemoveTeamA;

    /** Menu option for removing Team B. */
    public final LinearLayout optionRemoveTeamB;

    /** Menu option for viewing the event. */
    public final LinearLayout optionViewEvent;

    /** Menu option for viewing Team A. */
    public final LinearLayout optionViewTeamA;

    /** Menu option for viewing Team B. */
    public final LinearLayout optionViewTeamB;

    /**
     * Private constructor for internal use by {@code bind} or {@code inflate}.
     *
     * @param rootView The root layout
     * @param headerTeamA The header for Team A
     * @param headerTeamAStar A star or marker for Team A
     * @param headerTeamB The header for Team B
     * @param headerTeamBStar A star or marker for Team B
     * @param matchupLeftPane The left pane of the dialog
     * @param matchupLogoBottom The bottom logo image
     * @param matchupLogoTop The top logo image
     * @param matchupSubtitle Subtitle of the matchup
     * @param matchupTitle Main title of the matchup
     * @param optionAddTeamA Add Team A option
     * @param optionAddTeamB Add Team B option
     * @param optionRemoveTeamA Remove Team A option
     * @param optionRemoveTeamB Remove Team B option
     * @param optionViewEvent View event option
     * @param optionViewTeamA View Team A option
     * @param optionViewTeamB View Team B option
     */
    private DialogMyTeamContextMatchupBinding(
            CardView rootView,
            TextView headerTeamA,
            TextView headerTeamAStar,
            TextView headerTeamB,
            TextView headerTeamBStar,
            FrameLayout matchupLeftPane,
            ImageView matchupLogoBottom,
            ImageView matchupLogoTop,
            TextView matchupSubtitle,
            TextView matchupTitle,
            LinearLayout optionAddTeamA,
            LinearLayout optionAddTeamB,
            LinearLayout optionRemoveTeamA,
            LinearLayout optionRemoveTeamB,
            LinearLayout optionViewEvent,
            LinearLayout optionViewTeamA,
            LinearLayout optionViewTeamB) {
        // Only bind calls this, after all sixteen lookups returned views, so every field is
        // non-null from here on.
        this.rootView = rootView;
        this.headerTeamA = headerTeamA;
        this.headerTeamAStar = headerTeamAStar;
        this.headerTeamB = headerTeamB;
        this.headerTeamBStar = headerTeamBStar;
        this.matchupLeftPane = matchupLeftPane;
        this.matchupLogoBottom = matchupLogoBottom;
        this.matchupLogoTop = matchupLogoTop;
        this.matchupSubtitle = matchupSubtitle;
        this.matchupTitle = matchupTitle;
        this.optionAddTeamA = optionAddTeamA;
        this.optionAddTeamB = optionAddTeamB;
        this.optionRemoveTeamA = optionRemoveTeamA;
        this.optionRemoveTeamB = optionRemoveTeamB;
        this.optionViewEvent = optionViewEvent;
        this.optionViewTeamA = optionViewTeamA;
        this.optionViewTeamB = optionViewTeamB;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return the root {@link CardView} view
     */
    public CardView getRoot() {
        // Returns the same view that was passed to bind, cast to CardView.
        return rootView;
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater} without attaching it to a parent.
     *
     * @param inflater inflater used to inflate the layout
     * @return a new {@link DialogMyTeamContextMatchupBinding}
     */
    public static DialogMyTeamContextMatchupBinding inflate(final LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout using the given {@link LayoutInflater}.
     *
     * @param inflater inflater used to inflate the layout
     * @param parent optional parent view; required if {@code attachToParent} is true
     * @param attachToParent whether to attach the inflated view to {@code parent}
     * @return a new {@link DialogMyTeamContextMatchupBinding}
     */
    public static DialogMyTeamContextMatchupBinding inflate(
            final LayoutInflater inflater,
            final ViewGroup parent,
            final boolean attachToParent) {
        // Passing false makes inflate return the layout's CardView root, which bind needs. A
        // non-null parent still supplies layout parameters.
        final View view = inflater.inflate(R.layout.dialog_my_team_context_matchup, parent, false);
        // Attaching here rather than through inflate keeps the returned view the layout root. A
        // null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the layout's views from a view that has already been inflated.
     *
     * @param view a view hierarchy that contains the layout's required views
     * @return a new {@link DialogMyTeamContextMatchupBinding}
     * @throws NullPointerException if any required view is missing from {@code view}
     */
    public static DialogMyTeamContextMatchupBinding bind(final View view) {
        // Records the id being looked up, so the exception after the block names the view that was
        // absent.
        int viewId;

        // A null result breaks out with viewId still holding that id and skips the constructor
        // call. Lookups run header views first, then panes, logos, titles and options, so with
        // several views absent only the earliest in this order is named.
        missingId: {
            viewId = R.id.header_team_a;
            // A view of another type under this id throws ClassCastException from the cast, not
            // the NullPointerException below.
            final TextView headerTeamA = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (headerTeamA == null) break missingId;

            viewId = R.id.header_team_a_star;
            final TextView headerTeamAStar = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (headerTeamAStar == null) break missingId;

            viewId = R.id.header_team_b;
            final TextView headerTeamB = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (headerTeamB == null) break missingId;

            viewId = R.id.header_team_b_star;
            final TextView headerTeamBStar = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (headerTeamBStar == null) break missingId;

            viewId = R.id.matchup_left_pane;
            final FrameLayout matchupLeftPane = (FrameLayout) ViewBindings.findChildViewById(view, viewId);
            if (matchupLeftPane == null) break missingId;

            viewId = R.id.matchup_logo_bottom;
            final ImageView matchupLogoBottom = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (matchupLogoBottom == null) break missingId;

            viewId = R.id.matchup_logo_top;
            final ImageView matchupLogoTop = (ImageView) ViewBindings.findChildViewById(view, viewId);
            if (matchupLogoTop == null) break missingId;

            viewId = R.id.matchup_subtitle;
            final TextView matchupSubtitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (matchupSubtitle == null) break missingId;

            viewId = R.id.matchup_title;
            final TextView matchupTitle = (TextView) ViewBindings.findChildViewById(view, viewId);
            if (matchupTitle == null) break missingId;

            // The six option rows must all be LinearLayouts, and all must be present, even if a
            // caller shows only some of them.
            viewId = R.id.option_add_team_a;
            final LinearLayout optionAddTeamA = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionAddTeamA == null) break missingId;

            viewId = R.id.option_add_team_b;
            final LinearLayout optionAddTeamB = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionAddTeamB == null) break missingId;

            viewId = R.id.option_remove_team_a;
            final LinearLayout optionRemoveTeamA = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionRemoveTeamA == null) break missingId;

            viewId = R.id.option_remove_team_b;
            final LinearLayout optionRemoveTeamB = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionRemoveTeamB == null) break missingId;

            viewId = R.id.option_view_event;
            final LinearLayout optionViewEvent = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionViewEvent == null) break missingId;

            viewId = R.id.option_view_team_a;
            final LinearLayout optionViewTeamA = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionViewTeamA == null) break missingId;

            viewId = R.id.option_view_team_b;
            final LinearLayout optionViewTeamB = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
            if (optionViewTeamB == null) break missingId;

            // The root is cast only after every child lookup succeeds. A root that is not a
            // CardView then throws ClassCastException.
            return new DialogMyTeamContextMatchupBinding(
                    (CardView) view,
                    headerTeamA,
                    headerTeamAStar,
                    headerTeamB,
                    headerTeamBStar,
                    matchupLeftPane,
                    matchupLogoBottom,
                    matchupLogoTop,
                    matchupSubtitle,
                    matchupTitle,
                    optionAddTeamA,
                    optionAddTeamB,
                    optionRemoveTeamA,
                    optionRemoveTeamB,
                    optionViewEvent,
                    optionViewTeamA,
                    optionViewTeamB);
        }
        // Only reached through a break. getResourceName turns the numeric id into the full
        // resource name used in the message.
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
