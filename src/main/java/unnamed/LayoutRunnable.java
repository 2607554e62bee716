/*
 * Runs one of two jobs for a MediaRowAdapter's RecyclerView, chosen by the action byte. Action 1
 * moves focus to the row at adapter position 0, and every other value, 0 included, requests a new
 * layout.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class LayoutRunnable implements Runnable {
   public final byte action;
   public final MediaRowAdapter adapter;

   public LayoutRunnable(MediaRowAdapter adapter, byte action) {
      this.action = action;
      this.adapter = adapter;
   }

   @Override
   public final void run() {
      byte action = this.action;
      MediaRowAdapter adapter = this.adapter;
      switch (action) {
         case 0:
            adapter.recyclerView.requestLayout();
            return;
         case 1: {
            // Focuses the first row's view, if it is bound
            RecyclerView.ViewHolder holder = adapter.recyclerView.findViewHolderForAdapterPosition(0);
            // findViewHolderForAdapterPosition returns null when position 0 has no laid-out view,
            // and then focus stays where it was.
            if (holder != null) {
               View itemView = holder.itemView;
               if (itemView != null) {
                  itemView.requestFocus();
               }
            }
            return;
         }
         default:
            adapter.recyclerView.requestLayout();
            return;
      }
   }
}
