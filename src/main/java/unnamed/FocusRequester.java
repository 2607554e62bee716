/*
 * Runnable that moves focus within a LinearLayout: modes 0, 1 and 2 focus the layout itself, and
 * any other mode focuses its first child.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import app.fenvarex.player.SeriesItemActivity;

public final class FocusRequester implements Runnable {
   public final byte mode;
   public final LinearLayout layout;

   public FocusRequester(LinearLayout linearLayout, byte mode) {
      this.mode = mode;
      this.layout = linearLayout;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      LinearLayout layout = this.layout;
      int none = 0;
      switch (mode) {
         default: {
            none = SeriesItemActivity.NONE;
            View child = layout.getChildAt(0);
            // An empty layout leaves focus where it was.
            if (child != null) {
               child.requestFocus();
               return;
            }
            return;
         }
         case 2: {
            layout.requestFocus();
            return;
         }
         case 1: {
            layout.requestFocus();
            return;
         }
         case 0: 
      }
      // Mode 0 gets here through its empty case.
      layout.requestFocus();
   }
}
