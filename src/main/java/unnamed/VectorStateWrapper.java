/*
 * Wraps a platform drawable ConstantState so that each drawable made from it is a
 * CompatVectorDrawable delegating to a fresh VectorDrawable from the wrapped state. Theme and
 * configuration queries pass straight through to the wrapped state.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState wrapped;

    public VectorStateWrapper(Drawable.ConstantState constantState) {
        this.wrapped = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.wrapped.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.wrapped.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        VectorDrawableWrapper drawable = new CompatVectorDrawable();
        // The cast expects the wrapped state to produce a VectorDrawable; any other drawable type
        // throws ClassCastException.
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable();
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        VectorDrawableWrapper drawable = new CompatVectorDrawable();
        // Same wrapping for the resource-aware variant, so every overload hands callers the same
        // wrapper type.
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(resources);
        return drawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        VectorDrawableWrapper drawable = new CompatVectorDrawable();
        // The theme-aware variant passes the theme through to the wrapped state before wrapping.
        drawable.delegate = (VectorDrawable) this.wrapped.newDrawable(resources, theme);
        return drawable;
    }
}
