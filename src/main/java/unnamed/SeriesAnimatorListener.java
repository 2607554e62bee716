package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

/** Kind 2: the drawer's closing width animator runs its end action when it ends. */
public final class SeriesAnimatorListener extends AnimatorListenerAdapter {
    public final Object target;
    public final byte kind;

    public SeriesAnimatorListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ((Function0) target).invoke();
    }
}
