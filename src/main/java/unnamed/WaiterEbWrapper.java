/*
 * Wraps an ItemBinder2 so that it prints as WaiterEB(…) with the source's own string inside.
 */
package unnamed;

public final class WaiterEbWrapper {
   public final ItemBinder2 source;

   public WaiterEbWrapper(ItemBinder2 source) {
      this.source = source;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WaiterEB(");
      builder.append(this.source);
      builder.append(')');
      return builder.toString();
   }
}
