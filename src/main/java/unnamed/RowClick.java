package unnamed;

import android.view.View;

import app.fenvarex.player.ui.sports.leaguedetail.LeagueDetailActivity;

/**
 * The season story's fighter rows (kind 1: a pound-for-pound row, 2: a title picture row): a
 * click opens the fighter's page (FormatMapper.openFighterDetails).
 */
public final class RowClick implements View.OnClickListener {
    public final LeagueDetailActivity activity;
    public final EventFighter fighter;
    public final byte kind;

    public RowClick(LeagueDetailActivity activity, EventFighter fighter, byte kind) {
        this.activity = activity;
        this.fighter = fighter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FormatMapper.openFighterDetails(this.activity, this.fighter);
    }
}
