/*
 * Click or load action bound to one MyTeamsSection, chosen by kind when invoke runs. Kind 0 calls
 * the section's addClickListener, kind 1 its viewAllClickListener, and any other kind calls
 * loadMyTeams. Listeners are read at call time, so one set after construction is used and a null
 * one is skipped. Every branch returns Unit.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.myteams.MyTeamsSection;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MyTeamsSectionTask implements PlayerDataSource {
    public final byte kind;
    public final MyTeamsSection trigger;

    public MyTeamsSectionTask(MyTeamsSection trigger, byte kind) {
        this.kind = kind;
        this.trigger = trigger;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                PlayerDataSource onAddClick = trigger.addClickListener;
                if (onAddClick != null) {
                    onAddClick.invoke();
                }
                return unit;
            }
            case 1: {
                PlayerDataSource onViewAllClick = trigger.viewAllClickListener;
                if (onViewAllClick != null) {
                    onViewAllClick.invoke();
                }
                return unit;
            }
            default:
                trigger.loadMyTeams();
                return unit;
        }
    }
}
