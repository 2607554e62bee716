/*
 * Packs many small zero-argument actions into one PlayerDataSource: the constructor records a kind
 * byte and a target, and invoke switches on the kind, casts the target to the type that case
 * expects and acts on it. Most cases clear a browse screen's search, move scroll and focus,
 * forward a view-more click or dismiss a dialog, and return UnitObject.INSTANCE. A few return a
 * value instead: a placeholder drawable, a field read or a new CardPresenter. Nothing is cached
 * between calls, so each invoke repeats its action against the target's state at that moment.
 */
package unnamed;

import app.fenvarex.player.FontAwesomeUtil;
import android.app.AlertDialog;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import app.fenvarex.player.ui.sports.components.halloffame.HallOfFameSection;
import app.fenvarex.player.ui.sports.components.highlights.HighlightsSection;
import app.fenvarex.player.ui.sports.components.livenow.LiveNowSection;
import app.fenvarex.player.ui.sports.cricketers.CricketersBrowseActivity;
import app.fenvarex.player.ui.sports.gamedetail.components.LiveChannelsSection;
import app.fenvarex.player.ui.sports.halloffame.HallOfFameBrowseActivity;
import app.fenvarex.player.ui.sports.leagues.AllLeaguesBrowseActivity;
import app.fenvarex.player.databinding.ActivityAppUpdatesBinding;
import app.fenvarex.player.ui.updates.AppUpdatesActivity;

import java.io.File;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Runs one of many actions, chosen by kind, against target. target must have the type the matching
 * case casts to, or call throws ClassCastException. The kinds that nothing creates (2, 3, 5-9, 11,
 * 14, 17, 18, 20-22, 26, 27 and those above 28), 12, made only by the left-out LazySqliteOpenHelper, and 13,
 * made only by the left-out TabController, stand in TaskDispatcherRoles, out of the build.
 */
public final class TaskDispatcher implements PlayerDataSource {
    /**
     * Picks the branch of invoke; only values with a case act, and every other byte, negatives
     * included, falls to default.
     */
    public final byte kind;
    /**
     * Cast on every invoke, never at construction, so a target of the wrong type fails only when
     * invoke runs.
     */
    public final Object target;

    /**
     * Stores both arguments as given, without checking that target suits kind.
     */
    public TaskDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // unnamed.PlayerDataSource
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AllLeaguesBrowseActivity allLeaguesBrowseActivity = (AllLeaguesBrowseActivity) this.target;
                // The query is cleared before the controller check, so it stays empty even when a
                // missing controller makes this branch throw.
                allLeaguesBrowseActivity.searchQuery = "";
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController = allLeaguesBrowseActivity.controller;
                if (searchController != null) {
                    searchController.setSearchActive(false);
                    // The filter is reapplied only after search is switched off and the query is
                    // already empty.
                    allLeaguesBrowseActivity.applyFilter();
                    return UnitObject.INSTANCE;
                }
                // Throws UninitializedPropertyAccessException; the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 1:
                AppUpdatesActivity appUpdatesActivity = (AppUpdatesActivity) this.target;
                // binding is read and checked again before each use: the month list scrolls to the
                // top first, then the home button takes focus.
                ActivityAppUpdatesBinding binding = appUpdatesActivity.binding;
                if (binding != null) {
                    binding.rvMonths.scrollToPosition(0);
                    ActivityAppUpdatesBinding binding2 = appUpdatesActivity.binding;
                    if (binding2 != null) {
                        binding2.btnHome.requestFocus();
                        return UnitObject.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4: {
                // Builds a fresh placeholder drawable on every call, sized to the poster view.
                CrestViewHolder crestViewHolder = (CrestViewHolder) this.target;
                Context context = crestViewHolder.itemView.getContext();
                // Throws NullPointerException if the item view has no context.
                context.getClass();
                View view = crestViewHolder.posterImage;
                // Placeholder size follows the laid-out size, falling back to 200x290
                ViewGroup.LayoutParams layoutParams = view != null ? view.getLayoutParams() : null;
                int width = layoutParams != null ? layoutParams.width : 0;
                // MATCH_PARENT (-1) and WRAP_CONTENT (-2) also fall back, so a poster with width
                // -1 and height 400 yields 200x400.
                if (width <= 0) {
                    width = 200;
                }
                int height = layoutParams != null ? layoutParams.height : 0;
                return FontAwesomeUtil.INSTANCE.createDrawableWithExactPixels(context, "\uf03e", 96, -7829368, width, height > 0 ? height : 290);
            }
            case 10:
                // Same reset as kind 0, but read from browseController; the exception still names
                // the property controller.
                CricketersBrowseActivity cricketersBrowseActivity = (CricketersBrowseActivity) this.target;
                cricketersBrowseActivity.searchQuery = "";
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController2 = cricketersBrowseActivity.browseController;
                if (searchController2 != null) {
                    searchController2.setSearchActive(false);
                    cricketersBrowseActivity.applyFilter();
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 15:
                // Same reset as kind 0, finishing with applyFilters.
                HallOfFameBrowseActivity hallOfFameBrowseActivity = (HallOfFameBrowseActivity) this.target;
                hallOfFameBrowseActivity.searchQuery = "";
                app.fenvarex.player.ui.sports.browse.SportsBrowseController searchController3 = hallOfFameBrowseActivity.controller;
                if (searchController3 != null) {
                    searchController3.setSearchActive(false);
                    hallOfFameBrowseActivity.applyFilters();
                    return UnitObject.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controller");
                throw null;
            case 16:
                // A missing listener is skipped without error; the result is UnitObject.INSTANCE
                // either way, never the listener's own result.
                PlayerDataSource playerDataSource2 = ((HallOfFameSection) this.target).viewMoreClickListener;
                if (playerDataSource2 != null) {
                    playerDataSource2.invoke();
                }
                return UnitObject.INSTANCE;
            case 19:
                // Same forwarding as kind 16, for the highlights section.
                PlayerDataSource playerDataSource3 = ((HighlightsSection) this.target).viewMoreClickListener;
                if (playerDataSource3 != null) {
                    playerDataSource3.invoke();
                }
                return UnitObject.INSTANCE;
            // Closes the dialog held as target and returns UnitObject.INSTANCE.
            case 23:
                ((AlertDialog) this.target).dismiss();
                return UnitObject.INSTANCE;
            case 24:
                // Returns the field as it stands when invoke runs, so changes made after
                // construction are seen.
                return ((LiveChannelsSection) this.target).blockDpadUp;
            case 25:
                // Same forwarding as kind 16, for the live-now section.
                PlayerDataSource playerDataSource4 = ((LiveNowSection) this.target).viewMoreClickListener;
                if (playerDataSource4 != null) {
                    playerDataSource4.invoke();
                }
                return UnitObject.INSTANCE;
            case 28:
                // Builds a new CardPresenter on every call from the fragment and seven of its
                // current fields.
                LeanbackRowsFragment leanbackRowsFragment = (LeanbackRowsFragment) this.target;
                return new CardPresenter(leanbackRowsFragment, leanbackRowsFragment.isTransitionRunning, leanbackRowsFragment.defaultChunkSize, leanbackRowsFragment.isScrollPending, leanbackRowsFragment.offsetRatio, leanbackRowsFragment.isSelectionPending, leanbackRowsFragment.alignmentEnabled, leanbackRowsFragment.focusScale);
            // Unmatched kinds change nothing and return UnitObject.INSTANCE, so an unknown kind
            // raises no error.
            default:
                // The kinds that nothing creates stand in TaskDispatcherRoles, out of the build.
                return UnitObject.INSTANCE;
        }
    }
}
