package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback as Kotlin calls it: kotlin.jvm.functions.Function1 under the name its implementers use. */
public interface UnaryFunction extends Function1<Object, Object> {
}
