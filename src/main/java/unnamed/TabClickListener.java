package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import app.fenvarex.player.databinding.ActivityLeagueDetailBinding;
import app.fenvarex.player.databinding.ViewMotogpClassPillsBinding;
import app.fenvarex.player.ui.sports.leaguedetail.MotogpLeagueUi;

/**
 * The MotoGP class pills' clicks: kind 0 selects Moto2, kind 1 Moto3. The pill is selected and the
 * class handed to onClassSelected; a class without a league of its own says it is coming soon and
 * the selection goes back to MotoGP.
 */
public final class TabClickListener implements View.OnClickListener {
    public final ViewMotogpClassPillsBinding pills;
    public final ValueTransform onClassSelected;
    public final ActivityLeagueDetailBinding binding;
    public final List pillList;
    public final byte kind;

    public TabClickListener(ViewMotogpClassPillsBinding pills, ValueTransform onClassSelected, ActivityLeagueDetailBinding binding, List pillList, byte kind) {
        this.pills = pills;
        this.onClassSelected = onClassSelected;
        this.binding = binding;
        this.pillList = pillList;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        boolean moto2 = this.kind == 0;
        TextView pill = moto2 ? this.pills.pillMoto2 : this.pills.pillMoto3;
        UiHelper.updateSelection(this.pillList, pill);
        this.onClassSelected.invoke(moto2 ? MotogpLeagueUi.MotogpClass.MOTO2 : MotogpLeagueUi.MotogpClass.MOTO3);
        if ((moto2 ? MotogpLeagueUi.INSTANCE.getMOTO2_LEAGUE_ID() : MotogpLeagueUi.INSTANCE.getMOTO3_LEAGUE_ID()) == null) {
            Toast.makeText(this.binding.getRoot().getContext(), moto2 ? "Moto2\u2122 coming soon" : "Moto3\u2122 coming soon", Toast.LENGTH_SHORT).show();
            UiHelper.updateSelection(this.pillList, this.pills.pillMotogp);
        }
    }
}
