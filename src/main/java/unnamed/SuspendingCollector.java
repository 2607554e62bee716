/*
 * Channel flow variant that keeps a SuspendCollector scope. collect runs a FlowCollectBlock
 * through AppUtils.runInScope. create makes a copy with new context, capacity and overflow
 * settings while keeping the same scope and upstream flow.
 */
package unnamed;

import kotlin.Unit;

public final class SuspendingCollector extends ChannelFlowBase {
   public final SuspendCollector scope;

   public @Override
   final Object collect(Converter collector, ItemBinder continuation) {
      Object result = AppUtils.runInScope(new FlowCollectBlock(this, collector, null), continuation);
      // The suspension marker is passed back so the caller suspends; any other result is reported
      // as Unit, discarding the block's own value.
      return result == CoroutineState.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public @Override
   final AbstractChannelFlow create(FlowContext context, int capacity, OverflowPolicy onBufferOverflow) {
      return new SuspendingCollector(this.scope, this.flow, context, capacity, onBufferOverflow);
   }

   public SuspendingCollector(SuspendCollector scope, Marker2 flow, FlowContext context, int capacity, OverflowPolicy onBufferOverflow) {
      super(flow, context, capacity, onBufferOverflow);
      this.scope = scope;
   }
}
