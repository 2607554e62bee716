/*
 * RecyclerView adapter showing at most one header row for a top-10 list. Callers set items and
 * hasItems directly, and the single holder binds the whole list.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import app.fenvarex.player.R;

import java.util.List;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.collections.EmptyList;

public final class Top10HeaderAdapter extends RecyclerView.Adapter {
   public final PlaybackActionFunction onPlay;
   public final PlaybackActionFunction onInfo;
   public List items;
   public boolean hasItems;

   @Override
   public final int getItemCount() {
      // The count depends only on hasItems and not on items, so a non-empty list with hasItems
      // false shows nothing.
      return this.hasItems ? 1 : 0;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ((HeaderViewHolder2)holder).header.bind(this.items);
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View v = UrlJoiner.inflate(parent, R.layout.item_top10_header, parent, false);
      // Every holder gets the same play and info callbacks.
      return new HeaderViewHolder2(v, this.onPlay, this.onInfo);
   }

   public Top10HeaderAdapter(PlaybackActionFunction onPlay, PlaybackActionFunction onInfo) {
      this.onPlay = onPlay;
      this.onInfo = onInfo;
      // Starts as an empty list, so a bind before items is set receives an empty list rather than
      // null.
      this.items = EmptyList.INSTANCE;
   }
}
