/*
 * Function reference of arity three for the emit method shape. It forwards a collector, a value
 * and a binder to Converter.convert and returns that call's result.
 */
package unnamed;

public final class EmitFunction extends KotlinFunctionRef implements Dispatcher3 {
    public static final EmitFunction INSTANCE = new EmitFunction(3, Converter.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // unnamed.Dispatcher3
    public final Object invoke(Object collector, Object value, Object binder) {
        return ((Converter) collector).convert(value, (ItemBinder) binder);
    }
}
