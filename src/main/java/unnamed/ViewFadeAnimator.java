/*
 * Forwards alpha, translation, duration, listener and cancel calls to a view's property animator
 * through a weak reference, so holding this object does not keep the view alive. Each call does
 * nothing once the view has been collected.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class ViewFadeAnimator {

    public final WeakReference viewRef;

    public ViewFadeAnimator(View view) {
        this.viewRef = new WeakReference(view);
    }

    /**
     * Each method goes through view.animate(), which returns the view's own animator, so settings
     * from separate calls add to the same pending animation.
     */
    public final void setAlpha(float value) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().alpha(value);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setDuration2(long duration) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }
    }

    /**
     * A non-null listener is wrapped in ViewEndListener together with the view; null clears the
     * current listener.
     */
    public final void setListener2(ViewPropertyAnimatorListener listener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (listener != null) {
                view.animate().setListener(new ViewEndListener(listener, view, (byte) 4));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setTranslationY(float y) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().translationY(y);
        }
    }
}
