/*
 * An ImageView that passes its own animation start and end callbacks to an optional listener, and
 * recolors a shape background in place. Each hook calls super first and then hands the listener
 * the view's current animation, so the listener sees the animation that fired the callback.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatedImageView extends ImageView {
    public Animation.AnimationListener animationListener;
    /**
     * Last color applied to a shape background. It stays at its default of 0 until
     * setBackgroundColor finds a ShapeDrawable.
     */
    public int backgroundColor;

    @Override // android.view.View
    public final void onAnimationEnd() {
        super.onAnimationEnd();
        if (this.animationListener != null) {
            this.animationListener.onAnimationEnd(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onAnimationStart() {
        super.onAnimationStart();
        if (this.animationListener != null) {
            this.animationListener.onAnimationStart(getAnimation());
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // Only a shape background is recolored; other backgrounds are left as they are.
    @Override // android.view.View
    public final void setBackgroundColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            this.backgroundColor = color;
        }
    }

    public AnimatedImageView(Context context) {
        super(context);
    }
}
