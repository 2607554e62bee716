package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.jvm.functions.Function1;

/**
 * The league page's focus sections for its scroll anchoring (anchorFocusedView's
 * resolveFocusSection): a move within one section does not scroll. On an organization page a
 * section is the block of the content column (a direct child of llRealContent) that holds the
 * view, so moving along a rail or a card grid keeps the page still; other pages name no section
 * and every move anchors.
 */
public final class LeagueScrollCallback implements Function1<View, View> {
    public final LeagueDetailActivity activity;
    public final boolean organization;

    public LeagueScrollCallback(LeagueDetailActivity activity, boolean organization) {
        this.activity = activity;
        this.organization = organization;
    }

    @Override
    public final View invoke(View view) {
        if (!this.organization) {
            return null;
        }
        ViewGroup content = this.activity.getBinding().llRealContent;
        View child = view;
        ViewParent parent = child.getParent();
        while (parent instanceof View && parent != content) {
            child = (View) parent;
            parent = child.getParent();
        }
        return parent == content ? child : null;
    }
}
