/*
 * Base for a flow backed by a channel, holding a coroutine context, a buffer capacity and an
 * overflow policy. collect runs the collector through a scope block and returns either the
 * suspension marker or the unit value. fuse merges new context, capacity and overflow settings
 * into a copy that the subclass makes through create. produceIn starts a producer coroutine over a
 * channel built from these settings. Subclasses supply collectTo and create.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public abstract class ChannelFlow implements SourceCreator {
   public final CoroutineContext context;
   public final int capacity;
   public final BufferOverflow onBufferOverflow;

   public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      this.context = context;
      this.capacity = capacity;
      this.onBufferOverflow = onBufferOverflow;
   }

   @Override // unnamed.SourceCreator
   public Object collect(Converter collector, ItemBinder continuation) {
      CoroutineScopeHolder block = new CoroutineScopeHolder(collector, this, null, (byte) 2);
      Object result = AppUtils.runInScope(block, continuation);
      // Any result that is not the suspension marker is replaced by the unit value, so callers see
      // only suspension or completion.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitObject.INSTANCE;
   }

   public abstract Object collectTo(ProfileReceiver producer, ItemBinder continuation);

   public abstract ChannelFlow create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);

   @Override // unnamed.SourceCreator
   public final Marker2 fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      CoroutineContext newContext = context.plus(this.context);
      int newCapacity = capacity;
      BufferOverflow bufferOverflow;
      // Only a SUSPEND policy lets the two capacities combine. Any other policy replaces this
      // flow's capacity and overflow outright with the given ones.
      if (onBufferOverflow == BufferOverflow.SUSPEND) {
         BufferOverflow currentOverflow = this.onBufferOverflow;
         int currentCapacity = this.capacity;
         // A current -3 yields to the requested capacity, and a requested -3 keeps the current
         // one. A current -2 keeps the requested one, and a requested -2 keeps the current one.
         // Otherwise the two are added, so 10 requested onto 5 current gives 15.
         if (currentCapacity == -3) {
            newCapacity = capacity;
            bufferOverflow = currentOverflow;
         } else {
            bufferOverflow = currentOverflow;
            if (newCapacity == -3) {
               newCapacity = currentCapacity;
            } else if (currentCapacity != -2) {
               if (newCapacity == -2) {
                  newCapacity = currentCapacity;
               } else {
                  newCapacity += currentCapacity;
                  // Any negative sum is clamped to Integer.MAX_VALUE, including one that
                  // overflowed past Integer.MAX_VALUE.
                  if (newCapacity < 0) {
                     newCapacity = Integer.MAX_VALUE;
                  }
               }
            }
         }
      } else {
         newCapacity = capacity;
         bufferOverflow = onBufferOverflow;
      }

      // When no setting changes, this same instance is returned and no new flow is created.
      // Contexts are compared with equality, not identity.
      return Intrinsics.areEqual(newContext, this.context) && newCapacity == this.capacity && bufferOverflow == this.onBufferOverflow ? this : this.create(newContext, newCapacity, bufferOverflow);
   }

   public ProfileReceiver produceIn(CoroutineScope scope) {
      // A capacity of -3 is passed to the channel as -2, so the channel never receives -3.
      int i = this.capacity;
      if (i == -3) {
         i = -2;
      }

      ProduceBlock produceBlock = new ProduceBlock(this, null, (byte) 6);
      Scheduler scheduler = AppUtil.createChannel(i, this.onBufferOverflow, 4);
      CoroutineContext newContext = NalUnitUtil.newCoroutineContext(scope, this.context);
      ProfileReceiver producer = new ProfileReceiver(newContext, scheduler);
      // The producer is started with ATOMIC before it is returned.
      producer.start(CoroutineStart.ATOMIC, producer, produceBlock);
      return producer;
   }

   @Override
   public String toString() {
      ArrayList parts = new ArrayList(4);
      // Settings equal to EMPTY_CONTEXT, capacity -3 or SUSPEND are left out, so a flow holding
      // all three prints as its simple class name followed by empty brackets.
      if (this.context != BufferPolicy.EMPTY_CONTEXT) {
         parts.add("context=" + this.context);
      }

      if (this.capacity != -3) {
         parts.add("capacity=" + this.capacity);
      }

      if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
         parts.add("onBufferOverflow=" + this.onBufferOverflow);
      }

      return this.getClass().getSimpleName() + '[' + CollectionsKt.joinToString(parts, ", ", "", "", -1, "...", null) + ']';
   }
}
