/*
 * Holds one gallery item's image view, looked up once from the item view; getClass makes a missing
 * ivGalleryImage fail with NullPointerException at construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class GalleryViewHolder extends RecyclerView.ViewHolder {
   public final ImageView image;

   public GalleryViewHolder(View view) {
      super(view);
      View found = view.findViewById(R.id.ivGalleryImage);
      found.getClass();
      this.image = (ImageView) found;
   }
}
