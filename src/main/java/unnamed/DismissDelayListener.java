/*
 * On dialog dismissal, posts a ScrollToRunnable to the anchor view after a short delay, with the
 * mode choosing both the runnable's variant and the delay. Modes 1 to 7 wait 150 ms, while mode 0
 * and any unlisted mode wait 120 ms. A null anchor makes the dismissal do nothing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import app.fenvarex.player.HomeActivity;
import app.fenvarex.player.SearchActivity;

import java.lang.ref.WeakReference;

public final class DismissDelayListener implements DialogInterface.OnDismissListener {
   public final byte mode;
   public final View anchor;

   public DismissDelayListener(View view, byte mode) {
      this.mode = mode;
      this.anchor = view;
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      byte mode = this.mode;
      View view = this.anchor;
      // Mode to runnable variant: 0→4, 1→6, 2→8, 3→9, 4→10, 5→11, 6→15, 7→14, and any other
      // value→18.
      switch (mode) {
         // Although default is written first, it only matches modes that have no case label.
         default: {
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 18), 120L);
               return;
            }
            return;
         }
         case 7: {
            int index = SearchActivity.DEFAULT_INDEX;
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 14), 150L);
               return;
            }
            return;
         }
         case 6: {
            int index = SearchActivity.DEFAULT_INDEX;
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 15), 150L);
               return;
            }
            return;
         }
         case 5: {
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 11), 150L);
               return;
            }
            return;
         }
         case 4: {
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 10), 150L);
               return;
            }
            return;
         }
         case 3: {
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 9), 150L);
               return;
            }
            return;
         }
         case 2: {
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 8), 150L);
               return;
            }
            return;
         }
         case 1: {
            WeakReference instance = HomeActivity.instance;
            if (view != null) {
               view.postDelayed(new ScrollToRunnable(view, (byte) 6), 150L);
               return;
            }
            return;
         }
         case 0: 
      }
      // Only mode 0 gets here, through its empty case, which falls out of the switch.
      if (view != null) {
         view.postDelayed(new ScrollToRunnable(view, (byte) 4), 120L);
      }
   }
}
