/*
 * Holds the resumed result and a step label for owner.execute. invokeSuspend stores the result,
 * sets the label's sign bit and re-enters execute with this object.
 */
package unnamed;

public final class SuspendStateMachine2 extends ContextBoundTask {
   public Object result;
   public int label;
   public final CoroutineStep owner;

   public SuspendStateMachine2(CoroutineStep owner, ItemBinder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(null, this);
   }
}
