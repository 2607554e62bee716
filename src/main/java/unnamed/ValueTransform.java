/*
 * One-argument Kotlin function type that is also an ActivityHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ValueTransform extends Function1, ActivityHandler {
}
