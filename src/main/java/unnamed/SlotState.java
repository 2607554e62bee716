/*
 * Value pair of a slot number and an enabled flag, where DEFAULT is slot 0 disabled.
 */
package unnamed;

public final class SlotState {
   public static final SlotState DEFAULT = new SlotState(0, false);
   public final int slot;
   public final boolean enabled;

   public SlotState(int slot, boolean enabled) {
      this.slot = slot;
      this.enabled = enabled;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o != null) {
            Class otherClass = o.getClass();
            // Requires the exact class rather than instanceof. The class is final, so both give
            // the same result here.
            if (SlotState.class.equals(otherClass)) {
               SlotState other = (SlotState)o;
               if (this.slot == other.slot && this.enabled == other.enabled) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Packs the flag into the low bit: slot 3 enabled gives 7, and disabled gives 6. Large slots
      // wrap on the shift.
      return (this.slot << 1) + (this.enabled ? 1 : 0);
   }
}
