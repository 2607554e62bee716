/*
 * A continuation step that records the resumed result and then re-enters its owner's collectState,
 * passing itself.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation extends ContextBoundTask {
   public Object result;
   public int state;
   public final ViewModelFragment owner;

   public CoroutineContinuation(ViewModelFragment owner, ContextBoundTask completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit leaves the lower state bits as they were, and the method always
      // reports suspension whatever collectState returns.
      this.state |= Integer.MIN_VALUE;
      this.owner.collectState(this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
