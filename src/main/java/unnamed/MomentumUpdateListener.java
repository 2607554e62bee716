package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

import app.fenvarex.player.ui.sports.gamedetail.components.MomentumSection;

/**
 * One frame of the game detail's momentum bar animation: both shares move from their last values
 * to the new ones by the animator's fraction, and each bar takes its share as its layout weight.
 */
public final class MomentumUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final float fromHome;
    public final float toHome;
    public final float fromAway;
    public final float toAway;
    public final MomentumSection section;

    public MomentumUpdateListener(float fromHome, float toHome, float fromAway, float toAway, MomentumSection section) {
        this.fromHome = fromHome;
        this.toHome = toHome;
        this.fromAway = fromAway;
        this.toAway = toAway;
        this.section = section;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float t = (Float) animator.getAnimatedValue();
        setWeight(this.section.homeBar, this.fromHome + (this.toHome - this.fromHome) * t);
        setWeight(this.section.awayBar, this.fromAway + (this.toAway - this.fromAway) * t);
    }

    private static void setWeight(View bar, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bar.getLayoutParams();
        params.weight = weight;
        bar.setLayoutParams(params);
    }
}
