/*
 * Deferred action on a league detail activity, where code decides what invoke returns. Code 0
 * builds a league configuration from the activity's sport, league id and name, and 1 creates a
 * LeagueDetailState2 for the activity. Any other code starts ActiveMediaActivity and returns Unit.
 */
package unnamed;

import android.content.Intent;

import app.fenvarex.player.ActiveMediaActivity;
import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;
import kotlin.Unit;

public final class LeagueDetailAction implements PlayerDataSource {
   public final byte code;
   public final LeagueDetailActivity activity;

   public @Override
   final Object invoke() {
      switch (this.code) {
         case 0:
            return LeagueUtils.createLeagueConfig(this.activity.sport, this.activity.leagueId, this.activity.leagueName);
         case 1:
            return new LeagueDetailState2(this.activity);
         default:
            Intent intent = new Intent(this.activity, ActiveMediaActivity.class);
            this.activity.startActivity(intent);
            return Unit.INSTANCE;
      }
   }

   public LeagueDetailAction(LeagueDetailActivity activity, byte code) {
      this.code = code;
      this.activity = activity;
   }
}
