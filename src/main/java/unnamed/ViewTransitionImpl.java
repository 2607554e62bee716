/*
 * Routes each transition helper call straight to the matching View or ViewGroup method. Alpha and
 * visibility go through the transition-specific properties, which the framework keeps apart from
 * the view's ordinary alpha and visibility.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class ViewTransitionImpl extends ViewTransitionBase {
   @Override
   public final void setAlpha(View view, float alpha) {
      view.setTransitionAlpha(alpha);
   }

   @Override
   public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
      view.setLeftTopRightBottom(left, top, right, bottom);
   }

   @Override
   public final void setVisibilityValue(View view, int visibility) {
      view.setTransitionVisibility(visibility);
   }

   @Override
   public final void transformToGlobal(View view, Matrix matrix) {
      // Converts the matrix in place from view-local to screen coordinates.
      view.transformMatrixToGlobal(matrix);
   }

   @Override
   public final void transformToLocal(ViewGroup group, Matrix matrix) {
      group.transformMatrixToLocal(matrix);
   }

   @Override
   public final float getAlpha(View view) {
      return view.getTransitionAlpha();
   }
}
