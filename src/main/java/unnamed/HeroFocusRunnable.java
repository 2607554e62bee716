/*
 * Moves focus into a game detail hero when run. Kind 0 focuses the follow-home button of the
 * header hero, and any other kind focuses the race results view of the golf hero.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.gamedetail.GameDetailActivity;
import app.fenvarex.player.databinding.GameDetailHeroGolfBinding;
import app.fenvarex.player.databinding.GameDetailHeroHeaderBinding;
import app.fenvarex.player.ui.sports.gamedetail.components.MotogpRaceResultsSection;

public final class HeroFocusRunnable implements Runnable {
    /**
     * Read at run time; every value except 0 takes the golf hero branch.
     */
    public final byte kind;
    public final GameDetailActivity activity;

    public HeroFocusRunnable(GameDetailActivity activity, byte b) {
        this.kind = b;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        GameDetailActivity activity = this.activity;
        switch (b) {
            case 0:
                // Both bindings are late-initialised. A null binding throws
                // UninitializedPropertyAccessException with the field's name instead of moving
                // focus.
                GameDetailHeroHeaderBinding matchCardBinding = activity.heroBinding;
                if (matchCardBinding != null) {
                    matchCardBinding.btnFollowHome.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("heroBinding");
                    throw null;
                }
            default:
                GameDetailHeroGolfBinding viewBindingHolder = activity.golfHeroBinding;
                if (viewBindingHolder != null) {
                    viewBindingHolder.motogpRaceResults.requestFocus();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("golfHeroBinding");
                    throw null;
                }
        }
    }
}
