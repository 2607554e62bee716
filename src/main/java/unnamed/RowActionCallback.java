package unnamed;

import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;

/**
 * The My Teams panel's row-list edge actions (MyTeamRowAdapter, run from KeyDispatcher kind 27):
 * kind 0, D-pad left on a row, runs the panel's left listener when one is set; kind 1, D-pad down
 * past the last row, moves focus to the Add Teams button below the list.
 */
public final class RowActionCallback {
    public final MyTeamsPanel panel;
    public final byte kind;

    public RowActionCallback(MyTeamsPanel panel, byte kind) {
        this.panel = panel;
        this.kind = kind;
    }

    public final void perform() {
        if (kind == 0) {
            PlayerDataSource leftListener = panel.dpadLeftListener;
            if (leftListener != null) {
                leftListener.invoke();
            }
        } else {
            panel.binding.btnAddTeams.requestFocus();
        }
    }
}
