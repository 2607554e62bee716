/*
 * Pairs a title with a list, with value equality and hashing over both fields but a toString based
 * on identity.
 */
package unnamed;

import java.util.List;

public final class TitledList {
   public final List items;
   public final String title;

   public TitledList(String title, List items) {
      this.title = title;
      this.items = items;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof TitledList) {
            TitledList list = (TitledList)other;
            // Both fields are dereferenced directly, so a null title or null items throws instead
            // of comparing.
            if(!this.title.equals(list.title) || !this.items.equals(list.items)) {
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
      return this.title.hashCode() * 31 + this.items.hashCode();
   }

   @Override
   public String toString() {
      return TitledList.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
   }
}
