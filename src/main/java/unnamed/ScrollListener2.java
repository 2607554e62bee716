package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;

/**
 * Pages the Live TV channel grid on scroll (kind 0). The month-tracking listener of kind 1
 * is the date picker's own, served by the Material library.
 */
public final class ScrollListener2 extends RecyclerView.OnScrollListener {
   public final byte kind;
   public final Object argument;
   public final Object target;

   public ScrollListener2(ActiveMediaActivity activity, String query) {
      this.kind = 0;
      this.target = activity;
      this.argument = query;
   }

   @Override
   public final void onScrolled(RecyclerView view, int dx, int dy) {
      switch(this.kind) {
      case 0:
         // Only downward scrolls in touch mode can load more.
         if(view.isInTouchMode() && dy > 0) {
            ViewGroup grid;
            if(view instanceof VerticalGridView) {
               grid = (VerticalGridView)view;
            } else {
               grid = null;
            }

            if(grid != null) {
               ActiveMediaActivity activity = (ActiveMediaActivity)this.target;
               ArrayList channels = activity.channelList;
               String query = (String)this.argument;
               int childCount = grid.getChildCount();
               int lastPosition;
               if(childCount > 0) {
                  lastPosition = ((RecyclerView) grid).getChildAdapterPosition(grid.getChildAt(childCount - 1));
               } else {
                  lastPosition = -1;
               }

               // Loads the next page when the last visible row is near the end of the list.
               int size = channels.size();
               // With 50 channels loaded, a last visible row of 39 or more triggers a load.
               // selectedIndex caps the total. The flag is set before loading, so later scroll
               // events do not start another load while it stays true.
               if(lastPosition >= size - 11 && channels.size() < activity.totalChannels && !activity.suppressEpgRefresh) {
                  activity.suppressEpgRefresh = true;
                  ++activity.currentPage;
                  activity.loadLiveChannels(query, activity.totalChannels);
               }
            }
         }
         break;
      }

   }
}
