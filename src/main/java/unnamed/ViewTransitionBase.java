package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

/**
 * The view operations that transitions use (androidx.transition's ViewUtilsBase): transition alpha and
 * visibility, bounds, and matrix mapping to and from the window. Its one implementation is
 * ViewTransitionImpl.
 */
public abstract class ViewTransitionBase {
   public abstract void setAlpha(View view, float alpha);

   public abstract void setLeftTopRightBottom(View view, int left, int top, int right, int bottom);

   public abstract void setVisibilityValue(View view, int visibility);

   public abstract void transformToGlobal(View view, Matrix matrix);

   public abstract void transformToLocal(ViewGroup group, Matrix matrix);

   public abstract float getAlpha(View view);
}
