/*
 * Coroutine continuation that stores the resumed value and re-enters the host's convert with
 * itself.
 */
package unnamed;

public final class ContinuationImpl3 extends ContextBoundTask {
   public Object result;
   public int label;
   public final SuspendSwitchFunction host;

   public ContinuationImpl3(SuspendSwitchFunction host, ItemBinder completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering convert, leaving the lower bits as they
      // were.
      this.label |= Integer.MIN_VALUE;
      return this.host.convert(null, this);
   }
}
