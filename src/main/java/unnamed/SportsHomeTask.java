/*
 * Runnable that does deferred work on a SportsHomeActivity and skips it entirely if the activity
 * is finishing or destroyed when it runs. Both branches read the activity's state at run time, not
 * at construction, so they see whatever it holds then. Any action byte other than 0 or 1 does
 * nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeague;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeagueStore;
import app.fenvarex.player.databinding.ActivitySportsHomeBinding;
import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;
import app.fenvarex.player.ui.sports.home.SportsHomeActivity;

import java.util.Iterator;
import java.util.List;

public final class SportsHomeTask implements Runnable {

    public final byte action;
    public final SportsHomeActivity activity;

    /**
     * The action byte picks the work in run(): 0 focuses a pending favourite league, 1 builds the
     * home sections.
     */
    public SportsHomeTask(SportsHomeActivity sportsHomeActivity, byte b) {
        this.action = b;
        this.activity = sportsHomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.action;
        SportsHomeActivity sportsHomeActivity = this.activity;
        switch (b) {
            case 0:
                int i = SportsHomeActivity.defaultIndex;
                if (!sportsHomeActivity.isFinishing() && !sportsHomeActivity.isDestroyed()) {
                    ActivitySportsHomeBinding sportsHomeBinding = sportsHomeActivity.binding;
                    // binding is a late-initialised property, so reading it before it is set
                    // throws instead of yielding null.
                    if (sportsHomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FavoriteFightingLeaguesSection favoriteFightingLeaguesSection = sportsHomeBinding.favoriteFightingLeaguesSection;
                    String str = favoriteFightingLeaguesSection.pendingFocusKey;
                    // With no pending key there is nothing to focus, and the key stays null.
                    if (str != null) {
                        List list = favoriteFightingLeaguesSection.sections;
                        // An empty list skips the search, but the key is still cleared below.
                        if (list == null || !list.isEmpty()) {
                            Iterator it = list.iterator();
                            while (true) {
                                if (it.hasNext()) {
                                    // pendingFocusKey must use the format produced by
                                    // FavoriteFightingLeagueStore.keyFor to match, and only the
                                    // first matching league is acted on.
                                    if (FavoriteFightingLeagueStore.INSTANCE.keyFor((FavoriteFightingLeague) it.next()).equals(str)) {
                                        // Two runnables go out for the same key: action 0 at once
                                        // and action 1 after 150 ms; what each does is set by
                                        // SectionNameRunnable.
                                        favoriteFightingLeaguesSection.post(new SectionNameRunnable(favoriteFightingLeaguesSection, str, (byte) 0));
                                        favoriteFightingLeaguesSection.postDelayed(new SectionNameRunnable(favoriteFightingLeaguesSection, str, (byte) 1), 150L);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        // Cleared whether or not a match was found, so a key that matched nothing
                        // is never retried.
                        favoriteFightingLeaguesSection.pendingFocusKey = null;
                    }
                }
                break;
            case 1:
                int i2 = SportsHomeActivity.defaultIndex;
                if (!sportsHomeActivity.isFinishing() && !sportsHomeActivity.isDestroyed()) {
                    // Sections are set up in this fixed order, and isLoaded becomes true only
                    // after all four calls return without throwing.
                    sportsHomeActivity.setupMyPlayers();
                    sportsHomeActivity.setupLiveNow();
                    sportsHomeActivity.setupHighlights();
                    sportsHomeActivity.setupHallOfFame();
                    sportsHomeActivity.isLoaded = true;
                }
                break;
        }
    }
}
