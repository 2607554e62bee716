package unnamed;

/**
 * ForwardingCollector's kinds that nothing in the app creates; this file stays out of the
 * build: a selection event's state (0), a shared value update (2) and a null forward (3), on absent types.
 */
public final class ForwardingCollectorRoles implements ValueTransform {
   public final byte kind;
   public final ValueTransform delegate;

   public ForwardingCollectorRoles(ValueTransform delegate, byte kind) {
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
      }
      return UnitObject.INSTANCE;
   }
}
