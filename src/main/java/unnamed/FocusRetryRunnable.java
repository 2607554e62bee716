/*
 * Moves focus to the item at an adapter position in a RecyclerView, then runs a completion
 * callback. If that item has no view holder yet, the first pass scrolls to it and posts a single
 * retry to the list's message queue. The retry invokes the callback whether or not focus was
 * found.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.SeriesItemActivity;

public final class FocusRetryRunnable implements Runnable {
   // 0: first attempt (scrolls and retries once), otherwise: retry
   public final byte kind;
   public final RecyclerView list;
   public final int position;
   public final ScrollFinishCallback callback;

   public FocusRetryRunnable(RecyclerView list, int position, ScrollFinishCallback callback, byte kind) {
      this.kind = kind;
      this.list = list;
      this.position = position;
      this.callback = callback;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      ScrollFinishCallback callback = this.callback;
      int position = this.position;
      RecyclerView list = this.list;
      switch (kind) {
         case 0: {
            int none = SeriesItemActivity.NONE;
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
               holder.itemView.requestFocus();
               callback.invoke();
            } else {
               list.scrollToPosition(position);
               list.post(new FocusRetryRunnable(list, position, callback, (byte) 1));
            }
            return;
         }
         default: {
            int none = SeriesItemActivity.NONE;
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
               View itemView = holder.itemView;
               if (itemView != null) {
                  itemView.requestFocus();
               }
            }
            // Invoked unconditionally, so the callback fires exactly once per chain, even if the
            // item still has no view holder after scrolling.
            callback.invoke();
            return;
         }
      }
   }
}
