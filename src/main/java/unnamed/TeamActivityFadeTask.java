/*
 * A two-step Runnable selected by kind. Kind 0 starts a 700 ms fade of the separator to full alpha
 * and registers a new kind 1 instance as the animation's end action. Every other kind performs the
 * second step. Both steps read the page's binding and throw if it is uninitialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import app.fenvarex.player.ui.sports.team.TeamActivityPage;

/**
 * Fades the separator in, then binds the team details while the cell is still visible.
 */
public final class TeamActivityFadeTask implements Runnable {

    /**
     * 0 runs the first step; every other value runs the second.
     */
    public final byte kind;
    public final TeamActivityPage page;
    public final TeamDetails state;

    public TeamActivityFadeTask(TeamActivityPage page, TeamDetails state, byte kind) {
        this.kind = kind;
        this.page = page;
        this.state = state;
    }

    @Override
    public final void run() {
        TeamDetails s = this.state;
        TeamActivityPage host = this.page;
        switch (this.kind) {
            case 0: {
                SportsHomeBinding binding = host.binding11;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Chain the second step right after the separator fade finishes.
                binding.separator.animate().alpha(1.0F).setDuration(700L)
                        .withEndAction(new TeamActivityFadeTask(host, s, (byte) 1)).start();
                break;
            }
            default: {
                SportsHomeBinding binding2 = host.binding11;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int visibility = binding2.cellTen.getVisibility();
                // 0 is View.VISIBLE, so if cellTen became invisible or gone during the fade, the
                // live badge is not bound.
                if (visibility == 0) {
                    host.bindLiveBadge(s);
                }
                break;
            }
        }
    }
}
