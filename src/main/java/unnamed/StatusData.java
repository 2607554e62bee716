/*
 * Immutable pair of a status code and a game detail, with value equality over both fields.
 * toString shows only the class name and identity hash, not the field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StatusData {
   private final int status;
   private final app.fenvarex.player.SportsGameDetail data;

   public StatusData(int status, app.fenvarex.player.SportsGameDetail data) {
      this.status = status;
      this.data = data;
   }

   public final app.fenvarex.player.SportsGameDetail getData() {
      return this.data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StatusData)) {
         return false;
      } else {
         StatusData that = (StatusData)other;
         if (this.status != that.status) {
            return false;
         } else if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines as status*31 plus the data hash; status 2 gives 62 plus data's hash.
      return Integer.hashCode(this.status) * 31 + this.data.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(StatusData.class.getName());
      builder.append('@');
      // Identity hash, so instances that are equal by equals still print differently.
      builder.append(Integer.toHexString(System.identityHashCode((Object)this)));
      return builder.toString();
   }
}
