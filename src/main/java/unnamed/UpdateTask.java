/*
 * Performs a deferred row update: it rebinds a row's icon from a TrackedValue, tells the adapter
 * that the row's position changed, then posts a FocusRequester2 to the row's view. The branches
 * differ only in the byte given to FocusRequester2, and any kind other than 0 or 1 passes 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UpdateTask implements PlayerDataSource {
   public final byte kind;
   public final GlassListAdapter owner;
   public final RowViewHolder target;
   public final TrackedValue source;
   /**
    * Adapter position for notifyItemChanged; the holder's current position is not consulted.
    */
   public final int index;

   public UpdateTask(GlassListAdapter owner, RowViewHolder target, TrackedValue source, int index, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.target = target;
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      UnitObject unit;
      RowViewHolder holder;
      TrackedValue value;
      int position;
      GlassListAdapter adapter;
      switch(kind) {
      case 0:
         unit = UnitObject.INSTANCE;
         holder = this.target;
         value = this.source;
         position = this.index;
         adapter = this.owner;
         GlassListAdapter.bindIcon(holder, value);
         adapter.notifyItemChanged(position);
         // Posting runs the focus request on a later pass of the view's message queue, not inside
         // this call.
         holder.itemView.post(new FocusRequester2(holder, (byte)0));
         break;
      case 1:
         unit = UnitObject.INSTANCE;
         holder = this.target;
         value = this.source;
         position = this.index;
         adapter = this.owner;
         GlassListAdapter.bindIcon(holder, value);
         adapter.notifyItemChanged(position);
         holder.itemView.post(new FocusRequester2(holder, (byte)1));
         break;
      default:
         unit = UnitObject.INSTANCE;
         holder = this.target;
         value = this.source;
         position = this.index;
         adapter = this.owner;
         GlassListAdapter.bindIcon(holder, value);
         adapter.notifyItemChanged(position);
         holder.itemView.post(new FocusRequester2(holder, (byte)2));
      }

      // Returned by every branch as the call's result.
      return unit;
   }
}
