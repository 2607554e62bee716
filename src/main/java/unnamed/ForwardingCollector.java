package unnamed;

/**
 * Passes a value on to delegate, adjusted according to kind. Each getClass call throws
 * NullPointerException on a null input before delegate is reached.
 */
public final class ForwardingCollector implements ValueTransform {
   public final byte kind;
   public final ValueTransform delegate;

   public ForwardingCollector(ValueTransform delegate, byte kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      ValueTransform delegate = this.delegate;
      switch (kind) {
         case 0: {
            SelectionEvent event = (SelectionEvent) value;
            event.getClass();
            SelectionState state = event.getState();
            // Fall back to a default state when the event carries none.
            delegate.invoke(state == null ? new SelectionState(null, null, null, false, 15, null) : state);
            return UnitObject.INSTANCE;
         }
         case 1: {
            String text = (String) value;
            text.getClass();
            delegate.invoke(text);
            return UnitObject.INSTANCE;
         }
         case 2: {
            ValueUpdate update = (ValueUpdate) value;
            update.getClass();
            // The value is recorded even when delegate is null. In that case it is only recorded.
            SharedState.lastValue = update.getValue();
            if (delegate != null) {
               delegate.invoke(update.getValue());
            }
            return UnitObject.INSTANCE;
         }
         case 3: {
            ((String) value).getClass();
            if (delegate != null) {
               // The string is checked for null but not forwarded. Only null reaches delegate.
               delegate.invoke(null);
            }
            return UnitObject.INSTANCE;
         }
         default: {
            ItemResult itemResult = (ItemResult) value;
            itemResult.getClass();
            delegate.invoke(itemResult);
            return UnitObject.INSTANCE;
         }
      }
   }
}
