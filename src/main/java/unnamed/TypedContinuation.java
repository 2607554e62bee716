/*
 * Base continuation for suspend lambdas that reports its arity from the type byte and prints
 * itself as a lambda while it has no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class TypedContinuation extends ContinuationImpl implements FunctionBase {
    public final byte type;

    public TypedContinuation(int type, Continuation continuation) {
        super(continuation);
        // Narrowed to a byte, so values above 127 wrap: 200 becomes -56, which getArity then
        // returns.
        this.type = (byte) type;
    }

    @Override
    public final int getArity() {
        return this.type;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            ReflectionHelper.factory.getClass();
            String string2 = Reflection.renderLambdaToString(this);
            return string2;
        }
        return super.toString();
    }
}
