package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.VerticalGridView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.ActiveMediaActivity;

import java.util.ArrayList;

/**
 * kind 0, from the first constructor, pages the channel grid on scroll. kind 1 tracks the visible
 * month in the calendar.
 */
public final class ScrollListener2 extends ScrollListener {
   public final byte kind;
   public final Object argument;
   public final Object target;

   public ScrollListener2(ActiveMediaActivity activity, String query) {
      this.kind = 0;
      this.target = activity;
      this.argument = query;
   }

   public ScrollListener2(CalendarFragment fragment, com.google.android.material.datepicker.e adapter) {
      this.kind = 1;
      this.argument = fragment;
      this.target = adapter;
   }

   @Override
   public void onScrollStateChanged(RecyclerView view, int state) {
      // kind 0 ignores state changes. case 1 falls through into an empty default.
      switch(this.kind) {
      case 1:
         com.google.android.material.datepicker.e adapter = (com.google.android.material.datepicker.e)this.target;
         CalendarFragment fragment = (CalendarFragment)this.argument;
         // 0 is the idle state, so the selected month is set only once the snap has settled.
         if(state == 0) {
            CenterSnapHelper snapHelper = fragment.snapHelper;
            if(snapHelper != null) {
               View snapView = snapHelper.findSnapView((LinearLayoutManager)fragment.recyclerView.getLayoutManager());
               if(snapView != null) {
                  int position = fragment.recyclerView.getChildAdapterPosition(snapView);
                  if(position != -1) {
                     fragment.selectedMonth = adapter.x(position);
                     fragment.monthLabel.setText(adapter.x(position).t());
                     fragment.updateMonthLabel(position);
                  }
               }

               fragment.refreshHeader();
            }
         }
      default:
      }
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
               if(lastPosition >= size - 11 && channels.size() < activity.selectedIndex && !activity.suppressEpgRefresh) {
                  activity.suppressEpgRefresh = true;
                  ++activity.currentPage;
                  activity.loadLiveChannels(query, activity.selectedIndex);
               }
            }
         }
         break;
      default:
         com.google.android.material.datepicker.e adapter = (com.google.android.material.datepicker.e)this.target;
         CalendarFragment fragment = (CalendarFragment)this.argument;
         RecyclerView recyclerView = fragment.recyclerView;
         int position;
         if(dx < 0) {
            position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
         } else {
            position = ((LinearLayoutManager)recyclerView.getLayoutManager()).findLastVisibleItemPosition();
         }

         // When a snap helper exists, the selected month is set on settle in onScrollStateChanged.
         // Here only the label follows the scroll.
         if(fragment.snapHelper == null) {
            fragment.selectedMonth = adapter.x(position);
         }

         fragment.monthLabel.setText(adapter.x(position).t());
         fragment.updateMonthLabel(position);
      }

   }
}
