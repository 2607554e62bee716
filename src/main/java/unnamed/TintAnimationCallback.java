/*
 * Keeps an animated icon tinted to the owner view's iconTintList. When the animation starts, it
 * applies the single color for the view's current drawable state. When it ends, it restores the
 * full state list so later state changes recolor the icon. A null tint list leaves the drawable
 * untouched.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class TintAnimationCallback extends Animatable2.AnimationCallback {
    public final IconAnimationHost owner;

    public TintAnimationCallback(IconAnimationHost owner) {
        this.owner = owner;
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        ColorStateList colorStateList = this.owner.view.iconTintList;
        if (colorStateList != null) {
            drawable.setTintList(colorStateList);
        }
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        TintableIconView tintableIconView = this.owner.view;
        ColorStateList colorStateList = tintableIconView.iconTintList;
        if (colorStateList != null) {
            // If no entry matches iconDrawableState, the list's default color is used.
            drawable.setTint(colorStateList.getColorForState(tintableIconView.iconDrawableState, colorStateList.getDefaultColor()));
        }
    }
}
