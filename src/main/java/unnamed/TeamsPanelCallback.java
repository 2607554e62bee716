/*
 * Forwards a team item from the teams panel to one of the panel's listeners: kind 0 goes to
 * teamClickListener, any other kind to teamLongPressListener.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.hero.MyTeamsPanel;
import kotlin.Unit;

public final class TeamsPanelCallback implements unnamed.ValueTransform {
    public final MyTeamsPanel panel;
    public final byte kind;
    public TeamsPanelCallback(MyTeamsPanel teamsPanel, byte b){
        this.kind = b;
        this.panel=teamsPanel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = MyTeamsPanel.DEFAULT_FLAG;
                ((TeamGameItem) obj).getClass();
                // The item must be a non-null TeamGameItem, or the cast or getClass() above
                // throws. The listener is read when the callback runs, and if it is null nothing
                // is forwarded.
                ValueTransform valueTransform =this.panel.teamClickListener;
                if (valueTransform != null) {
                    valueTransform.invoke(obj);
                }
                return UnitObject.INSTANCE;
            default:
                int i2 = MyTeamsPanel.DEFAULT_FLAG;
                ((TeamGameItem) obj).getClass();
                ValueTransform valueTransform2 = this.panel.teamLongPressListener;
                if (valueTransform2 != null) {
                    valueTransform2.invoke(obj);
                }
                return UnitObject.INSTANCE;
        }
    }
}
