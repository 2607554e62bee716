/*
 * A RecyclerView holder that looks up a video card's title, source, meta and duration text views
 * and its thumbnail image once, at construction, so that binding code can reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class UfcVideoCardViewHolder extends RecyclerView.ViewHolder {
   public final TextView title;
   public final TextView source;
   public final TextView meta;
   public final TextView duration;
   public final ImageView thumb;

   public UfcVideoCardViewHolder(View itemView) {
      super(itemView);
      View child = itemView.findViewById(R.id.ufcVideoCardTitle);
      // Calling getClass() on each lookup result throws NullPointerException at once when the
      // layout lacks that ID, so null is never stored. A view of the wrong type fails the cast
      // with ClassCastException.
      child.getClass();
      this.title = (TextView)child;
      child = itemView.findViewById(R.id.ufcVideoCardSource);
      child.getClass();
      this.source = (TextView)child;
      child = itemView.findViewById(R.id.ufcVideoCardMeta);
      child.getClass();
      this.meta = (TextView)child;
      child = itemView.findViewById(R.id.ufcVideoCardDuration);
      child.getClass();
      this.duration = (TextView)child;
      child = itemView.findViewById(R.id.ufcVideoCardThumb);
      child.getClass();
      this.thumb = (ImageView)child;
   }
}
