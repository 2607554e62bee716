package unnamed;

import android.content.res.ColorStateList;

// TintableIconView: an icon's tint list and its current drawable state, read by TintAnimationCallback.
public final class TintableIconView {
    public ColorStateList iconTintList;
    public int[] iconDrawableState;
}
