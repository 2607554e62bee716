package unnamed;

/**
 * The method references that Continuation3 runs by kind (league favourite state 8-10, weather
 * shown 11/12, favourites sort applied 2, carousel position to page 3, Live TV route 0), under the
 * name most of their callers use, as the one-argument callback they take. apply is invoke.
 */
public final class MenuActionHandler extends Continuation3 implements ValueTransform {

    public MenuActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }

    public final Object apply(Object value) {
        return invoke(value);
    }
}
