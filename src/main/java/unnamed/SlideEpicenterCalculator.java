/*
 * Gives the vertical offset a view starts its slide from. A view whose center is above the
 * epicenter's center, or above the scene root's center when no epicenter is set, moves up by
 * transition.b(sceneRoot) from its current translation; any other view moves down by it.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.transition.FadeAndShortSlide;

public final class SlideEpicenterCalculator extends Logger4 {
   public final FadeAndShortSlide slide;

   public SlideEpicenterCalculator(FadeAndShortSlide slide) {
       this.slide = slide;
   }

   @Override
   public final float verticalOffset(FadeAndShortSlide transition, ViewGroup sceneRoot, View view, int[] location) {
      int viewTop = location[1];
      int viewCenterY = view.getHeight() / 2 + viewTop;
      // This call overwrites location, so the view's top had to be read before it.
      sceneRoot.getLocationOnScreen(location);
      Rect epicenter = this.slide.getEpicenter();
      int centerY;
      if (epicenter == null) {
         int rootTop = location[1];
         centerY = sceneRoot.getHeight() / 2 + rootTop;
      } else {
         centerY = epicenter.centerY();
      }
      if (viewCenterY < centerY) {
         return view.getTranslationY() - transition.b(sceneRoot);
      }
      float translationY = view.getTranslationY();
      return transition.b(sceneRoot) + translationY;
   }
}
