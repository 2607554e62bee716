/*
 * Runnable that refreshes category focus on an ActiveMediaActivity. Mode 0 pulses category matches
 * and clears the pending pulse names. Mode 1 pulses favourite categories and clears the pending
 * highlight names. Every mode, including the plain default, ends by focusing the category at the
 * adapter's selected index.
 */
package unnamed;

import app.fenvarex.player.ActiveMediaActivity;

public final class ActiveMediaRefreshTask implements Runnable {
    /**
     * 0 and 1 add a pulse-and-clear step before refocusing; any other value only refocuses.
     */
    public final byte mode;

    public final ActiveMediaActivity activity;

    public final EpgCategoryAdapter data;

    public ActiveMediaRefreshTask(ActiveMediaActivity activeMediaActivity, EpgCategoryAdapter epgCategoryAdapter, byte b) {
        mode = b;
        activity = activeMediaActivity;
        data = epgCategoryAdapter;
    }

    @Override
    public final void run() {
        int flags;
        switch (mode) {
            case 0:
                flags = activity.DEFAULT_FLAGS;
                activity.pulseCategoryMatches();
                activity.pendingPulseNames.clear();
                activity.focusCategoryAt(data.getSelectedIndex());
                return;
            case 1:
                flags = activity.DEFAULT_FLAGS;
                activity.pulseFavoriteCategories();
                activity.pendingHighlightNames.clear();
                activity.focusCategoryAt(data.getSelectedIndex());
                return;
            default:
                flags = activity.DEFAULT_FLAGS;
                activity.focusCategoryAt(data.getSelectedIndex());
        }
    }
}
