package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/** Kinds 2 and 5: the drawer's closing width animator runs its end action when it ends; 6 and 7: a detail screen's scroll animation. */
public final class SeriesAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final byte kind;

    public SeriesAnimatorListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            // Kinds 6 and 7: a detail screen's scroll animation ended; its animator is let go and
            // the series screen stops allowing programmatic scrolls again.
            case 6:
                ((app.fenvarex.player.MovieItemActivity) target).fadeAnimator = null;
                return;
            case 7:
                app.fenvarex.player.SeriesItemActivity series = (app.fenvarex.player.SeriesItemActivity) target;
                series.arrowAnimator = null;
                if (series.scrollView != null) series.scrollView.setAllowProgrammaticScroll(false);
                return;
            default:
                ((Function0) target).invoke();
        }
    }
}
