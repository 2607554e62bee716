package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Recolours a wild card standings row when focus changes, in the palette of the other standings
 * rows (FocusColorListener2): dark text on the focused row, the idle colours otherwise. A wild
 * card seed keeps its rank and games-behind labels orange (-19372) while idle, as
 * StandingsHelper.createWildCardRow sets them.
 */
public final class WildCardFocusListener implements View.OnFocusChangeListener {
    public final boolean wildCard;
    public final TextView rankView;
    public final TextView nameView;
    public final TextView winsView;
    public final TextView lossesView;
    public final TextView pctView;
    public final TextView gamesBehindView;

    public WildCardFocusListener(boolean wildCard, TextView rankView, TextView nameView, TextView winsView, TextView lossesView, TextView pctView, TextView gamesBehindView) {
        this.wildCard = wildCard;
        this.rankView = rankView;
        this.nameView = nameView;
        this.winsView = winsView;
        this.lossesView = lossesView;
        this.pctView = pctView;
        this.gamesBehindView = gamesBehindView;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int primary = hasFocus ? -10854029 : -6643532;
        int seedIdle = this.wildCard ? -19372 : -6643532;
        this.rankView.setTextColor(hasFocus ? -16117986 : seedIdle);
        this.nameView.setTextColor(hasFocus ? -16117986 : -1);
        this.winsView.setTextColor(primary);
        this.lossesView.setTextColor(primary);
        this.pctView.setTextColor(hasFocus ? -16117986 : -1);
        this.gamesBehindView.setTextColor(hasFocus ? -16117986 : seedIdle);
    }
}
