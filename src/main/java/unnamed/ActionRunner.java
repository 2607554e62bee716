/*
 * Bundles several no-argument callbacks in one class: invoke switches on the kind byte, casts the
 * stored target to the type that kind expects and acts on it. Kinds 0 and 8 call a section's
 * optional click listener, and kind 1 reports whether the device has the leanback feature. Kind 3
 * clears a callback's listeners and, if an error listener was still set, invokes its tag with
 * null. Kind 4 opens a grid of all people from a watchlist, and every other kind just returns the
 * unit object.
 */
package unnamed;

import android.content.Context;


import app.fenvarex.player.UserProfileSelectorActivity;
import app.fenvarex.player.WatchlistActivity;
import app.fenvarex.player.ui.sports.components.upcoming.UpcomingGamesSection;
import app.fenvarex.player.ui.sports.components.yourteams.YourTeamsSection;


public final class ActionRunner implements PlayerDataSource {
    /**
     * The target must be of the type the chosen branch casts to, or invoke throws
     * ClassCastException.
     */
    public final byte kind;
    public final Object target;

    public ActionRunner(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object target = this.target;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (kind) {
            case 0:
                PlayerDataSource playerDataSource = ((UpcomingGamesSection) target).viewMoreClickListener;
                if (playerDataSource != null) {
                    playerDataSource.invoke();
                }
                return unitObject;
            case 1:
                Context context = (UserProfileSelectorActivity) target;
                int initialIndex = UserProfileSelectorActivity.INITIAL_INDEX;
                // Kind 1 returns a Boolean instead of the unit object, so its caller has to read
                // the result.
                return Boolean.valueOf(context.getPackageManager().hasSystemFeature("android.software.leanback"));
            case 3:
                ApiCallback2 apiCallback2 = (ApiCallback2) target;
                apiCallback2.successListener = null;
                apiCallback2.successListener = null;
                // The error listener is cleared before the tag runs, so a second call finds it
                // null and does not invoke the tag again.
                if (apiCallback2.errorListener != null) {
                    apiCallback2.errorListener = null;
                    ((ActionDispatcher3) apiCallback2.tag).invoke(null);
                }
                return unitObject;
            case 4:
                WatchlistActivity watchlistActivity = (WatchlistActivity) target;
                watchlistActivity.openWatchlistGrid("cast", "All People", watchlistActivity.peopleList);
                return unitObject;
            case 8:
                PlayerDataSource playerDataSource2 = ((YourTeamsSection) target).viewAllClickListener;
                if (playerDataSource2 != null) {
                    playerDataSource2.invoke();
                }
                return unitObject;
            default:
                // The kinds that nothing in the app creates stand in the left-out ActionRunnerRoles.
                return unitObject;
        }
    }
}
