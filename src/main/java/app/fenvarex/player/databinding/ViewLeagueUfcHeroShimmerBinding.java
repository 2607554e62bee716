package app.fenvarex.player.databinding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the root of view_league_ufc_hero_shimmer, the loading placeholder of the UFC hero.
 */
public final class ViewLeagueUfcHeroShimmerBinding {
    private final ShimmerFrameLayout rootView;

    private ViewLeagueUfcHeroShimmerBinding(ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    public static ViewLeagueUfcHeroShimmerBinding bind(View rootView) {
        return new ViewLeagueUfcHeroShimmerBinding((ShimmerFrameLayout) rootView);
    }
}
