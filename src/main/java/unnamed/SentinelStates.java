package unnamed;

public abstract class SentinelStates {
   public static final OwnerType NONE = new OwnerType("NONE", (byte) 1);
   public static final OwnerType PENDING = new OwnerType("PENDING", (byte) 1);

   public static final MutableState wrap(Object value) {
      // Null is stored as the NULL_VALUE sentinel, so the state never holds a raw null.
      return new MutableState(value == null ? SentinelValues.NULL_VALUE : value);
   }
}
