package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference with a fixed arity; equal when name, signature, receiver and owner all
 * match (Kotlin's FunctionReferenceImpl).
 */
public abstract class KotlinFunctionRef extends FunctionReferenceImpl {

    public KotlinFunctionRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public KotlinFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
