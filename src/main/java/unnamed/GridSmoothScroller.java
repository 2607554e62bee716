/*
 * Smooth scroller tied to one leanback GridLayoutManager: speed and time are scaled by manager
 * values, target offsets come from the manager's j1, and on h it drops the manager's R and S links
 * to itself and, unless pendingFocus is set, moves the manager's position and focus to the view at
 * typeOne.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import androidx.leanback.widget.GridLayoutManager;

public abstract class GridSmoothScroller extends LinearSmoothScroller {
   public final GridLayoutManager gridLayoutManager;
   public boolean pendingFocus;

   public GridSmoothScroller(GridLayoutManager manager) {
      super(manager.B.getContext());
      this.gridLayoutManager = manager;
   }

   @Override
   public final float d(DisplayMetrics metrics) {
      return super.d(metrics) * this.gridLayoutManager.z;
   }

   @Override
   public final int e(int dx) {
      int time = super.e(dx);
      int size = ((AlignmentAxis)this.gridLayoutManager.j0.n).size;
      if(size > 0) {
         // Scrolling across the whole main axis takes at least 30 ms
         float minTime = 30.0F / size * dx;
         if(time < minTime) {
            return (int)minTime;
         }
      }

      return time;
   }

   @Override
   public final void h() {
      super.h();
      if(!this.pendingFocus) {
         this.scrollToFocusedChild();
      }

      GridLayoutManager manager = this.gridLayoutManager;
      // Each reference is cleared only when it still points to this scroller, so a newer scroller
      // stored there stays.
      if(manager.R == this) {
         manager.R = null;
      }

      if(manager.S == this) {
         manager.S = null;
      }

   }

   @Override
   public final void i(View view, ScrollAction action) {
      int[] twoInts = GridLayoutManager.t0;
      GridLayoutManager manager = this.gridLayoutManager;
      if(manager.j1(view, null, twoInts)) {
         int dx;
         int dy;
         if(!manager.C) {
            dx = twoInts[0];
            dy = twoInts[1];
         } else {
            dx = twoInts[1];
            dy = twoInts[0];
         }

         int distance = (int)Math.sqrt((double)(dy * dy + dx * dx));
         // The scaled time is divided by 0.3356 and rounded up, so e returning 100 gives a
         // duration of 298; when j1 returns false the action is left unchanged.
         int duration = (int)Math.ceil((double)this.e(distance) / 0.3356D);
         action.dx = dx;
         action.dy = dy;
         action.duration = duration;
         action.interpolator = super.j;
         action.updated = true;
      }

   }

   public void scrollToFocusedChild() {
      View targetView = this.b.x.D(this.typeOne);
      GridLayoutManager manager = this.gridLayoutManager;
      if(targetView == null) {
         if(this.typeOne >= 0) {
            manager.A1(this.typeOne, false);
         }
         return;
      }

      int focusPosition = manager.Q;
      int target = this.typeOne;
      if(focusPosition != target) {
         manager.Q = target;
      }

      if(manager.X()) {
         // Flag 0x20 is set only while the focus request runs
         manager.M |= 32;
         targetView.requestFocus();
         manager.M &= -33;
      }

      manager.b1();
      manager.c1();
   }
}
