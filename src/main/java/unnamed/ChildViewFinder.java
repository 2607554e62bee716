package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import app.fenvarex.player.UfcLiveEvent;
import app.fenvarex.player.UfcLiveFighter;
import app.fenvarex.player.ui.sports.combat.CombatImageLoader;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailCombatFocusKt;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailFocusNavKt;

/**
 * The league screen's focus steps as its Java helpers call them; they are the screen's D-pad
 * navigation functions of LeagueDetailFocusNav and LeagueDetailCombatFocus (moveFocus, isInside,
 * firstFocusable, lastFocusable, the section targets and moves) under the names those helpers use.
 */
public final class ChildViewFinder {
    private ChildViewFinder() {
    }

    /**
     * The playback graph's device flags (ProfileFileHandler.createPlaybackComponents): a TrackRole given as
     * trackPreference, else SD_SOFTWARE on a low-RAM device and HD otherwise; a metered network counts as weak;
     * tunneling when an AVC decoder offers tunneled playback; small buffers on a low-RAM device.
     */
    public static DeviceFlags createTrackFlags(Context context, Object trackPreference) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean lowRam = activityManager != null && activityManager.isLowRamDevice();
        TrackRole role = trackPreference instanceof TrackRole ? (TrackRole) trackPreference : lowRam ? TrackRole.SD_SOFTWARE : TrackRole.HD;
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkQuality network = connectivity != null && connectivity.isActiveNetworkMetered() ? NetworkQuality.WEAK : NetworkQuality.NORMAL;
        boolean tunneling = false;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/avc") && info.getCapabilitiesForType(type).isFeatureSupported(MediaCodecInfo.CodecCapabilities.FEATURE_TunneledPlayback)) {
                    tunneling = true;
                }
            }
        }
        return new DeviceFlags(role, network, Build.VERSION.SDK_INT, tunneling, lowRam);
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

    /** Whether view lies in the featured row (the season story). */
    public static boolean isWithin(LeagueDetailActivity activity, View view) {
        return view != null && LeagueDetailFocusNavKt.isInside(activity, view, activity.getBinding().featuredRow.content);
    }

    /** Scrolls the content to y and holds it there through the next layout passes. */
    public static void scrollTo(LeagueDetailActivity activity, int y) {
        LeagueDetailFocusNavKt.restoreContentScroll(activity, y);
    }

    /** A view's bounds in the content scroll view's coordinates. */
    private static Rect contentRect(LeagueDetailActivity activity, View view) {
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        activity.getBinding().contentContainer.offsetDescendantRectToMyCoords(view, rect);
        return rect;
    }

    /** A section cell and its title with their tops in content coordinates; a hidden cell lies below everything. */
    public static ViewPair pairOf(ViewGroup cell, TextView title, LeagueDetailActivity activity) {
        int cellTop = cell.isShown() ? contentRect(activity, cell).top : Integer.MAX_VALUE;
        int titleTop = title.isShown() ? contentRect(activity, title).top : Integer.MAX_VALUE;
        return new ViewPair(cellTop, titleTop, cell, title);
    }

    /** Whether view overlaps title on the page. */
    public static boolean isCovering(LeagueDetailActivity activity, View view, TextView title) {
        return view != null && Rect.intersects(contentRect(activity, view), contentRect(activity, title));
    }

    /** The glass standings grid holding view (tag_glass_standings_grid), or null. */
    public static View findHeaderCell(LeagueDetailActivity activity, View view) {
        return LeagueDetailFocusNavKt.findGlassStandingsGridRoot(activity, view);
    }

    public static View getParentGroup(LeagueDetailActivity activity, View view) {
        return LeagueDetailFocusNavKt.findGlassStandingsGridRoot(activity, view);
    }

    /** A column's focus rows: its first focusable views, depth first, hidden ones skipped. */
    public static ArrayList focusableChildren(LeagueDetailActivity activity, View column) {
        return new ArrayList<>(LeagueDetailFocusNavKt.glassGridColumnFocusRows(activity, column));
    }

    /** The index of the group's direct child holding view, or -1. */
    public static int indexInGroup(View view, ViewGroup group, LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.newsGridRowIndex(activity, view, group);
    }

    /** Whether view is in the season story, the top row of the page. */
    public static boolean isTopRow(LeagueDetailActivity activity, View view) {
        return LeagueDetailFocusNavKt.isInsideSeasonStory(activity, view);
    }

    /** Moves focus with the golf season story kept in view. */
    public static boolean focusForward(LeagueDetailActivity activity, View target) {
        return LeagueDetailFocusNavKt.moveFocusShowingGolfSeasonStory(activity, target);
    }

    /** Moves focus and keeps the content's scroll position. */
    public static boolean focusBackward(LeagueDetailActivity activity, View target) {
        return LeagueDetailFocusNavKt.moveFocusKeepingContentScroll(activity, target);
    }

    /** Steps the motorsports schedule focus by delta. */
    public static boolean moveWithinRow(LeagueDetailActivity activity, View focused, int delta) {
        return LeagueDetailFocusNavKt.moveMotorsportsScheduleFocus(activity, focused, delta);
    }

    /** On TGL, the season story card above focused. */
    public static View getFocusedAnchor(LeagueDetailActivity activity, View focused) {
        return LeagueDetailFocusNavKt.tglSeasonStoryAboveTarget(activity, focused);
    }

    /** The league news target (the first news card). */
    public static View getExpandedFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.leagueNewsFocusTarget(activity);
    }

    /** The league video target (the first video). */
    public static View getFallbackFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.leagueVideoFocusTarget(activity);
    }

    /** Golf: the rankings below the standings. */
    public static View getHeaderFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.golfRankingsFocusTarget(activity);
    }

    /** Golf: the tour stats below the rankings. */
    public static View getSecondaryFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.golfTourStatsFocusTarget(activity);
    }

    /** Golf: the schedule. */
    public static View getUpperFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.golfScheduleFocusTarget(activity);
    }

    /** Golf: the schedule, else the standings, below the season story. */
    public static View getStandingsFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.golfFocusBelowSeasonStory(activity);
    }

    /** NFL: the scores (the selected week, else the first fixture). */
    public static View getCarouselFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.nflScoresFocusTarget(activity);
    }

    /** NFL: the selected week. */
    public static View getNflTopFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.selectedNflWeekFocusTarget(activity);
    }

    /** NFL: focus on the selected standings view toggle; false when there is none. */
    public static boolean getBottomFocusOk(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.moveFocusToNflStandingsViewToggle(activity);
    }

    /** College football: the schedule. */
    public static View getTabFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.collegeScheduleFocusTarget(activity);
    }

    /** The wild-card bracket's top for the standings column (any column when null). */
    public static View getFighterFocus(LeagueDetailActivity activity, Integer column) {
        return LeagueDetailFocusNavKt.wildCardTopFocusTarget(activity, column);
    }

    /** The primary leaders strip below the standings. */
    public static View getLowerFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.primaryLeadersTopFocusTarget(activity);
    }

    /** The teams section below the leaders. */
    public static View getNextSectionFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.firstTeamsFocusTarget(activity);
    }

    /** The section above the league news. */
    public static View getTopFocus(LeagueDetailActivity activity) {
        return LeagueDetailFocusNavKt.leagueMediaAboveNewsTarget(activity);
    }

    /** The direct child of group holding view, or null. */
    public static View findMatchingChild(View view, ViewGroup group, LeagueDetailActivity activity) {
        return LeagueDetailCombatFocusKt.directChildContaining(activity, group, view);
    }

    /** The index of group's child holding view, or -1. */
    public static int findVisibleIndexOf(View view, ViewGroup group, LeagueDetailActivity activity) {
        return LeagueDetailCombatFocusKt.childIndexContaining(activity, group, view);
    }

    /** The index of group's last child that holds a focusable view, or -1. */
    public static int findLastFocusableIndex(LeagueDetailActivity activity, ViewGroup group) {
        return LeagueDetailCombatFocusKt.lastFocusableChildIndex(activity, group);
    }

    /** Focus on the first UFC video. */
    public static boolean focusFirstResult(LeagueDetailActivity activity) {
        return LeagueDetailCombatFocusKt.moveFocusToFirstUfcVideo(activity);
    }

    /** After a schedule is shown: the initial top focus, unless the user already moved. */
    public static void configure(LeagueDetailActivity activity) {
        LeagueDetailFocusNavKt.setInitialFocus(activity);
    }

    /** Tags a standings grid's columns and rows for the grid's D-pad steps. */
    public static void setupFocus(ViewGroup grid, LeagueDetailActivity activity) {
        LeagueDetailFocusNavKt.wireGlassStandingsGridFocus(activity, grid);
    }

    /** The fighter's last name in capitals (CombatImageLoader.lockupName); "" without a name. */
    public static String competitorName(UfcLiveFighter fighter) {
        return CombatImageLoader.INSTANCE.lockupName(fighter);
    }

    /** The fighter's portrait: the API image unless it is a placeholder, else a known headshot, else "". */
    public static String resolveName(String apiUrl, UfcLiveFighter fighter) {
        return CombatImageLoader.INSTANCE.resolvePortrait(apiUrl, fighter);
    }

    /** The venue chip and line shown when an event's venue gives no text (CombatImageLoader's). */
    public static StringPair defaultNames(UfcLiveEvent event) {
        return new StringPair(CombatImageLoader.INSTANCE.venueChipFor(event), CombatImageLoader.INSTANCE.venueLineFor(event));
    }
}
