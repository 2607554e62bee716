/*
 * Singleton no-argument function object whose invoke boxes System.currentTimeMillis() into a new
 * Long value on each call; its constructor arguments go straight to KotlinFunctionRef.
 */
package unnamed;

public final class CurrentTimeSupplier extends KotlinFunctionRef implements PlayerDataSource {
    public static final CurrentTimeSupplier INSTANCE = new CurrentTimeSupplier(0, System.class, "a39b9a4eae8bb5c9", "e8c6f2f28c69f223", 0);

    @Override
    public Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeSupplier(int arity, Class owner, String s, String t, int flags) {
        super(arity, owner, s, t, flags);
    }
}
