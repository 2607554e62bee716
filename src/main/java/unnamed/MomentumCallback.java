package unnamed;

import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;
import kotlin.jvm.functions.Function0;

/**
 * End of the game detail's momentum bar animation: the section keeps the new shares, so the next
 * refresh animates from them.
 */
public final class MomentumCallback implements Function0 {
    public final MomentumSection section;
    public final float homeShare;
    public final float awayShare;

    public MomentumCallback(MomentumSection section, float homeShare, float awayShare) {
        this.section = section;
        this.homeShare = homeShare;
        this.awayShare = awayShare;
    }

    @Override
    public final Object invoke() {
        this.section.homePercent = this.homeShare;
        this.section.awayPercent = this.awayShare;
        return kotlin.Unit.INSTANCE;
    }
}
