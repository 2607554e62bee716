/*
 * Holds a name, a list of items and a ReorderRequest, compared by value. equals and hashCode cover
 * all three fields, while toString shows only the class name and identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.ReorderRequest;
import java.util.ArrayList;

public final class LeagueFilter {
   public final ArrayList items;
   public final String name;
   public final ReorderRequest sortOrder;

   public LeagueFilter(String name, ArrayList items, ReorderRequest sortOrder) {
      this.name = name;
      this.items = items;
      this.sortOrder = sortOrder;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LeagueFilter) {
            LeagueFilter filter = (LeagueFilter)other;
            if(!Intrinsics.areEqual(this.name, filter.name) || !this.items.equals(filter.items) || !this.sortOrder.equals(filter.sortOrder)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      // Combines the same three fields that equals checks, using the multiply-by-31 scheme, so
      // equal filters hash alike.
      return (this.name.hashCode() * 31 + this.items.hashCode()) * 31 + this.sortOrder.hashCode();
   }

   @Override
   public String toString() {
      return LeagueFilter.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
