/*
 * Holds one page of results as a value: the item and tag lists, the total count, and the page's
 * offset and limit. equals and hashCode cover all five fields, and the lists are compared element
 * by element through List.equals.
 */
package unnamed;

import java.util.List;

public final class PagedItems {
   public final int limit;
   public final int offset;
   public final List items;
   public final List tags;
   public final int total;

   public PagedItems(List items, List tags, int total, int offset, int limit) {
      this.items = items;
      this.tags = tags;
      this.total = total;
      this.offset = offset;
      this.limit = limit;
   }

   @Override
   public final boolean equals(Object other) {
      // The same object skips every field check and falls through to true.
      if (this != other) {
         if (other instanceof PagedItems) {
            PagedItems other1 = (PagedItems) other;

            if (!this.items.equals(other1.items)
                  || !this.tags.equals(other1.tags)
                  || total != other1.total
                  || offset != other1.offset
                  || limit != other1.limit) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int result = CommonUtils2.addObjectHash(this.items.hashCode() * 31, 31, tags);
      result = CommonUtils2.addIntHash(this.total, result, 31);
      result = CommonUtils2.addIntHash(offset, result, 31);
      // limit is added last without a further multiply, which closes the 31-based chain.
      return Integer.hashCode(limit) + result;
   }

   @Override
   public final String toString() {
      // Only the class name and identity hash are printed, not the page contents.
      return (new StringBuilder(PagedItems.class.getName())).append('@').append(Integer.toHexString(System.identityHashCode(this))).toString();
   }
}
