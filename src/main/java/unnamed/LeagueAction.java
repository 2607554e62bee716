/*
 * No-argument action bound to a league detail activity, an entry and a name; invoking it opens
 * that entry's detail through ViewFinder.openDetail and returns Unit.
 */
package unnamed;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.Unit;

public final class LeagueAction implements PlayerDataSource {
   public final byte code;
   public final TrackEntry entry;
   public final String name;
   public final LeagueDetailActivity activity;

   public @Override
   final Object invoke() {
      switch (this.code) {
         case 0:
            ViewFinder.openDetail(this.activity, this.entry, this.name);
            return Unit.INSTANCE;
         default:
            ViewFinder.openDetail(this.activity, this.entry, this.name);
            return Unit.INSTANCE;
      }
   }

   /**
    * code picks the branch in invoke, and entry and name are passed unchanged to openDetail.
    */
   public LeagueAction(LeagueDetailActivity activity, TrackEntry entry, String name, byte code) {
      this.code = code;
      this.activity = activity;
      this.entry = entry;
      this.name = name;
   }
}
