/*
 * Continuation object that stores the resumed result and re-enters the owner's fetchData state
 * machine with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContextBoundTask {

   public final CollectionDetailFragment owner;

   public Object result;

   /**
    * State label used by fetchData; its sign bit is set on resume.
    */
   public int state;

   public SuspendingContinuation(CollectionDetailFragment owner, ContextBoundTask completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object resumeWithResult(Object result) {
      this.result = result;
      // flag the continuation as resumed before re-entering
      state |= Integer.MIN_VALUE;
      owner.fetchData(this);
      return SuspendState.COROUTINE_SUSPENDED;
   }
}
