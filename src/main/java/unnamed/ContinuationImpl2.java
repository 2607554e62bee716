/*
 * Resumption continuation: invokeSuspend records the result, sets the sign bit of label and calls
 * PromotionHelper.firstSuspend again with this object, so its state machine continues.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

public final class ContinuationImpl2 extends ContextBoundTask {
   public Ref.ObjectRef stateMachine;
   public BrowseActionHandler completion;
   public Object result;
   public int label;

   public ContinuationImpl2(ItemBinder parent) {
            super(parent);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return PromotionHelper.firstSuspend((AuxFormat) null, this);
   }
}
