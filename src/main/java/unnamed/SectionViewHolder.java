/*
 * Holds the title text and the nested item list of one section row, both looked up once when the
 * holder is created.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

public final class SectionViewHolder extends RecyclerView.ViewHolder {

   public final TextView titleView;

   public final RecyclerView itemsView;

   public SectionViewHolder(View view) {
      super(view);
      View title = view.findViewById(R.id.section_title);
      // getClass throws NullPointerException if the inflated layout lacks this id.
      title.getClass();
      this.titleView = (TextView)title;
      View items = view.findViewById(R.id.section_items);
      items.getClass();
      this.itemsView = (RecyclerView)items;
   }
}
