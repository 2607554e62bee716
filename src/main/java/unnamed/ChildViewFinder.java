package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailFocusNavKt;

/**
 * The league screen's focus steps as its Java helpers call them; they are the screen's D-pad
 * navigation functions of LeagueDetailFocusNav (moveFocus, isInside, firstFocusable,
 * lastFocusable) under the names those helpers use.
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    /** Requests focus on target; false only when there is no target. */
    public static boolean requestFocusOn(LeagueDetailActivity activity, View target) {
        return LeagueDetailFocusNavKt.moveFocus(activity, target);
    }

    /** Whether view is container or lies under it. */
    public static boolean isWithin(LeagueDetailActivity activity, View view, View container) {
        return LeagueDetailFocusNavKt.isInside(activity, view, container);
    }

    /** The first visible focusable view under group, depth first. */
    public static View firstFocusable(LeagueDetailActivity activity, ViewGroup group) {
        return LeagueDetailFocusNavKt.firstFocusable(activity, group);
    }

    /** The last visible focusable view under group. */
    public static View lastFocused(LeagueDetailActivity activity, ViewGroup group) {
        return LeagueDetailFocusNavKt.lastFocusable(activity, group);
    }

    /** Whether view is in the drawer's side menu (BaseDrawerActivity.isFocusInSideMenu). */
    public static boolean isFocusInSideNav(LeagueDetailActivity activity, View view) {
        return activity.isFocusInSideMenu(view);
    }
}
