/*
 * Records a resumed result and re-enters the owner's execute, passing itself along.
 */
package unnamed;

public final class ResumeContinuation2 extends ContextBoundTask {
   public Object result;
   public int labelBits;
   public final CoroutineStep owner;

   public ResumeContinuation2(CoroutineStep owner, ItemBinder completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the top bit of labelBits and keeps the other bits.
      this.labelBits |= -2147483648;
      return this.owner.execute(null, this);
   }
}
