/*
 * Shows text in upper case as a TransformationMethod, using the locale held in the public field.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
   public Locale locale;

   @Override
   public CharSequence getTransformation(CharSequence source, View view) {
      // A null source gives null, and any other source is flattened to a String, so its spans are
      // dropped.
      return source != null ? source.toString().toUpperCase(this.locale) : null;
   }

   /**
    * The result depends only on the text and locale, so focus changes need no handling.
    */
   @Override
   public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
   }
}
