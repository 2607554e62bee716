/*
 * On click, casts the owner adapter's source to SportsFeedCallback and invokes it with the
 * TeamSearchResult given at construction, whatever view was clicked.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements android.view.View.OnClickListener {
   public final byte kind;
   public final SportsCardAdapter owner;
   public final app.fenvarex.player.TeamSearchResult item;

   public ItemClickListener(SportsCardAdapter owner, app.fenvarex.player.TeamSearchResult item, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.item = item;
   }

   public final void onClick(View view) {
      ((SportsFeedCallback)this.owner.source).invoke(this.item);
   }
}
