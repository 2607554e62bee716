/*
 * Takes two views from the league detail screen, a target that may be null and a line that may
 * not, and returns true when it handles the pair itself. It first tries to pick a scroll offset
 * for the content container from the featured row, the pinned view and three section cells; any
 * offset found is applied and ends the call with true. Without one, it still returns true for NFL
 * pairs where both views pass isWithin and for two cells under one header cell with different
 * standings columns, and false otherwise. All state it reads comes from the activity's binding,
 * league fields and helper calls.
 */
package unnamed;

import app.fenvarex.player.SportsStanding;
import app.fenvarex.player.ui.sports.leaguedetail.WrestlingLeagueIds;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.playerprofile.PlayerProfileActivity;

import java.util.Iterator;

/**
 * The type picks the behaviour: 0 decides focus movement and scrolling. The other types (1 builds a league
 * title, 2 a tournament header row, any other value opens a player profile) are made by nothing and stand
 * in the left-out LeagueDetailCallbackRoles.
 */
public final class LeagueDetailCallback implements Function2 {
    public final byte type;
    /**
     * Screen whose binding, league fields and helpers every step reads.
     */
    public final LeagueDetailActivity activity;

    public LeagueDetailCallback(LeagueDetailActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.type;
        LeagueDetailActivity leagueDetailActivity = this.activity;
        // The switch has only a default case, so this code runs whatever the type.
        switch (b) {
            default:
                // Only type 0 is made; the others stand in LeagueDetailCallbackRoles.
                View target = (View) obj;
                View line = (View) obj2;
                int i = LeagueDetailActivity.SERIAL_VERSION;
                // Throws NullPointerException when line is null; only target may be null.
                line.getClass();
                // Stays null unless a scroll offset is chosen; null means no scroll and falls
                // through to the later checks.
                Integer valueOf = null;
                // Offsets are only computed for leagues with no organization that are not
                // wrestling.
                if (!LeagueUtils.hasOrganization(leagueDetailActivity) && !WrestlingLeagueIds.INSTANCE.isWrestling(leagueDetailActivity.sport, leagueDetailActivity.leagueId, leagueDetailActivity.leagueName)) {
                    if (ChildViewFinder.isWithin(leagueDetailActivity, line)) {
                        // A hidden featured row sends the scroll
                        // to the top instead.
                        if (leagueDetailActivity.getBinding().featuredRow.content.getVisibility() == View.VISIBLE) {
                            // Featured row bounds are mapped into content container coordinates so
                            // its top can be compared with each pair's firstIndex.
                            Rect rect = new Rect(0, 0, leagueDetailActivity.getBinding().featuredRow.content.getWidth(), leagueDetailActivity.getBinding().featuredRow.content.getHeight());
                            leagueDetailActivity.getBinding().contentContainer.offsetDescendantRectToMyCoords(leagueDetailActivity.getBinding().featuredRow.content, rect);
                            Iterator it = CollectionsKt.listOf(new ViewPair[]{ChildViewFinder.pairOf(leagueDetailActivity.getBinding().primaryCell, leagueDetailActivity.getBinding().primaryText, leagueDetailActivity), ChildViewFinder.pairOf(leagueDetailActivity.getBinding().secondaryCell, leagueDetailActivity.getBinding().secondaryText, leagueDetailActivity), ChildViewFinder.pairOf(leagueDetailActivity.getBinding().tertiaryCell, leagueDetailActivity.getBinding().tertiaryText, leagueDetailActivity)}).iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    // No pair above the featured row means a scroll to the top.
                                    valueOf = 0;
                                    break;
                                }
                                // Scroll only when a section starts above the featured row.
                                if (((ViewPair) it.next()).firstIndex < rect.top) {
                                    // The scroll anchor is the pinned view when visible, otherwise
                                    // the featured row content.
                                    View view = leagueDetailActivity.getBinding().pinnedView;
                                    if (view.getVisibility() != View.VISIBLE) {
                                        view = null;
                                    }
                                    if (view == null) {
                                        view = leagueDetailActivity.getBinding().featuredRow.content;
                                    }
                                    int scaleByDensity = LeagueUtils.scaleByDensity(leagueDetailActivity, 10);
                                    Rect rect2 = new Rect(0, 0, view.getWidth(), view.getHeight());
                                    leagueDetailActivity.getBinding().contentContainer.offsetDescendantRectToMyCoords(view, rect2);
                                    View childAt = leagueDetailActivity.getBinding().contentContainer.getChildAt(0);
                                    int height = childAt != null ? childAt.getHeight() : leagueDetailActivity.getBinding().contentContainer.getHeight();
                                    // Maximum scroll is the first child's height minus the
                                    // container's height, clamped at 0; with no child the
                                    // container's own height is used, giving 0.
                                    int height2 = height - leagueDetailActivity.getBinding().contentContainer.getHeight();
                                    if (height2 < 0) {
                                        height2 = 0;
                                    }
                                    int i2 = rect2.top;
                                    int i3 = i2 - scaleByDensity;
                                    // Offset is the anchor top minus the density-scaled 10,
                                    // clamped to 0 and the maximum. E.g. with scaled padding 20,
                                    // child 2000 and container 800 the maximum is 1200: anchor top
                                    // 500 gives 480, top 10 gives 0, top 1500 gives 1200.
                                    int i4 = i3 >= 0 ? i3 : 0;
                                    if (i4 <= height2) {
                                        height2 = i4;
                                    }
                                    valueOf = Integer.valueOf(height2);
                                    break;
                                }
                            }
                        } else {
                            valueOf = 0;
                        }
                    } else if ((leagueDetailActivity.getBinding().primaryText.getVisibility() == View.VISIBLE && ChildViewFinder.isCovering(leagueDetailActivity, line, leagueDetailActivity.getBinding().primaryText)) || (leagueDetailActivity.getBinding().secondaryText.getVisibility() == View.VISIBLE && ChildViewFinder.isCovering(leagueDetailActivity, line, leagueDetailActivity.getBinding().secondaryText)) || ((LeagueUtils.isSoccer(leagueDetailActivity) || LeagueUtils.isMotorsport(leagueDetailActivity)) && leagueDetailActivity.getBinding().tertiaryCell.getVisibility() == View.VISIBLE && leagueDetailActivity.getBinding().tertiaryText.getVisibility() == View.VISIBLE && ChildViewFinder.isCovering(leagueDetailActivity, line, leagueDetailActivity.getBinding().tertiaryText))) {
                        valueOf = 0;
                    }
                }
                if (valueOf != null) {
                    ChildViewFinder.scrollTo(leagueDetailActivity, valueOf.intValue());
                    return true;
                } else if (LeagueUtils.isNfl(leagueDetailActivity) && ChildViewFinder.isWithin(leagueDetailActivity, target) && ChildViewFinder.isWithin(leagueDetailActivity, line)) {
                    return true;
                } else {
                    if (target != null) {
                        // Pairs under the same header cell return true only when both carry an
                        // Integer standings column tag and the two columns differ; a missing or
                        // non-Integer tag gives false.
                        View findHeaderCell = ChildViewFinder.findHeaderCell(leagueDetailActivity, target);
                        if (findHeaderCell != null) {
                            View findHeaderCell2 = ChildViewFinder.findHeaderCell(leagueDetailActivity, line);
                            if (findHeaderCell2 != null && findHeaderCell == findHeaderCell2) {
                                Object tag = target.getTag(R.id.tag_glass_standings_col);
                                Integer valueOf2 = tag instanceof Integer ? (Integer) tag : null;
                                if (valueOf2 != null) {
                                    int intValue = valueOf2.intValue();
                                    Object tag2 = line.getTag(R.id.tag_glass_standings_col);
                                    Integer valueOf3 = tag2 instanceof Integer ? (Integer) tag2 : null;
                                    if (valueOf3 != null && intValue != valueOf3.intValue()) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    return false;
                }
        }
    }
}
