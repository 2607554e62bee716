package unnamed;

import kotlin.jvm.functions.Function2;
import app.fenvarex.player.PlaylistManageActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.fenvarex.player.Playlist;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument callback for playlist list items: both kinds check the playlist and its view holder
 * and open that playlist's options in PlaylistManageActivity, returning Unit, so kind does not
 * change the outcome.
 */
public final class PlaylistItemHandler implements Function2 {
   public final byte kind;
   public final PlaylistManageActivity activity;

   public PlaylistItemHandler(PlaylistManageActivity activity, byte kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object itemArg, Object holderArg) {
      byte kind = this.kind;
      UnitObject unit = UnitObject.INSTANCE;
      PlaylistManageActivity activity = this.activity;
      Playlist item = (Playlist) itemArg;
      RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) holderArg;
      switch (kind) {
         case 0: {
            int ignored = PlaylistManageActivity.INITIAL_VALUE;
            // getClass throws NullPointerException on a null item or holder before the activity is
            // called.
            item.getClass();
            holder.getClass();
            // The holder is passed along with the playlist so the options relate to the row that
            // was acted on.
            activity.showPlaylistOptions(item, holder);
            return unit;
         }
         default: {
            int ignored = PlaylistManageActivity.INITIAL_VALUE;
            item.getClass();
            holder.getClass();
            activity.showPlaylistOptions(item, holder);
            return unit;
         }
      }
   }
}
