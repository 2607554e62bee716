package unnamed;

/**
 * Passes a value on to delegate, by kind: 1 a text, any other a sort choice (Callback4). Each
 * getClass call throws NullPointerException on a null input before delegate is reached. The
 * kinds that nothing creates stand in the left-out ForwardingCollectorRoles.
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
         case 1: {
            String text = (String) value;
            text.getClass();
            delegate.invoke(text);
            return UnitObject.INSTANCE;
         }
         default: {
            Callback4 itemResult = (Callback4) value;
            itemResult.getClass();
            delegate.invoke(itemResult);
            return UnitObject.INSTANCE;
         }
      }
   }
}
