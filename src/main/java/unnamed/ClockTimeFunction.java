/*
 * No-argument function reference whose invoke returns the current wall-clock time in milliseconds
 * from System.currentTimeMillis, boxed as a Long; INSTANCE is the shared instance.
 */
package unnamed;

public final class ClockTimeFunction extends KotlinFunctionRef implements PlayerDataSource {
   public static final ClockTimeFunction INSTANCE = new ClockTimeFunction(0, System.class, "a39b9a4eae8bb5c9", "e8c6f2f28c69f223", 0);

   public ClockTimeFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
