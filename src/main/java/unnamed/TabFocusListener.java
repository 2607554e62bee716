package unnamed;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * The MotoGP screen tabs' focus changes (kind 3): every change recolours the tabs, so the focused
 * tab shows the focus colour and the selected one keeps its mark.
 */
public final class TabFocusListener implements View.OnFocusChangeListener {
    public final List tabs;
    public final Map tabTargets;
    public final LeagueDetailPresenter presenter;
    public final byte kind;

    public TabFocusListener(List tabs, Map tabTargets, LeagueDetailPresenter presenter, byte kind) {
        this.tabs = tabs;
        this.tabTargets = tabTargets;
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        LeagueDetailPresenter.refreshTabColors(this.tabs, this.tabTargets, this.presenter);
    }
}
