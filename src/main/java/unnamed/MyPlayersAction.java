/*
 * Routes one of three no-argument actions for a players section by mode: mode 0 forwards to its
 * add listener, mode 1 to its view-all listener, and any other mode reloads the section's players.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.myplayers.MyPlayersSection;

public final class MyPlayersAction implements PlayerDataSource {
    /**
     * The mode is fixed at construction and chooses the branch taken in invoke.
     */
    public final byte mode;
    public final MyPlayersSection section;

    public MyPlayersAction(MyPlayersSection myPlayersSection, byte mode) {
        this.mode = mode;
        this.section = myPlayersSection;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        MyPlayersSection myPlayersSection = this.section;
        UnitObject unitObject = UnitObject.INSTANCE;
        switch (mode) {
            case 0:
                // Both listeners are optional, and a null one makes that action do nothing.
                PlayerDataSource playerDataSource = myPlayersSection.addClickListener;
                if (playerDataSource != null) {
                    playerDataSource.invoke();
                }
                return unitObject;
            case 1:
                PlayerDataSource playerDataSource2 = myPlayersSection.viewAllClickListener;
                if (playerDataSource2 != null) {
                    playerDataSource2.invoke();
                }
                return unitObject;
            default:
                int flag = MyPlayersSection.STABLE;
                myPlayersSection.loadMyPlayers();
                return unitObject;
        }
    }
}
