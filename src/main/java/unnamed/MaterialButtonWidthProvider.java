/*
 * Returns MaterialButton.b for subject; a non-MaterialButton subject throws ClassCastException.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonWidthProvider extends AppUtils {
   @Override
   public final float getViewWidth(Object subject) {
      return MaterialButton.b((MaterialButton)subject);
   }
}
