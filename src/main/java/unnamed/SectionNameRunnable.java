/*
 * Deferred task that moves focus in a favourite leagues section to the item matching a stored key.
 */
package unnamed;

import app.fenvarex.player.ui.sports.components.fightingleagues.FavoriteFightingLeaguesSection;

public final class SectionNameRunnable implements Runnable {

   public final byte mode;

   public final FavoriteFightingLeaguesSection section;

   public final String name;

   public SectionNameRunnable(FavoriteFightingLeaguesSection section, String name, byte mode) {
      this.mode = mode;
      this.section = section;
      this.name = name;
   }

   @Override
   public final void run() {
      // Every mode, whether 0, 1 or any other, makes the same focusItemByKey call with the stored
      // name.
      switch(this.mode) {
         case 0: {
            this.section.focusItemByKey(this.name);
            break;
         }
         case 1: {
            this.section.focusItemByKey(this.name);
            break;
         }
         default: {
            this.section.focusItemByKey(this.name);
         }
      }
   }
}
