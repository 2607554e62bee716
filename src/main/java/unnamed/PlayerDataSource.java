/*
 * Names a Kotlin zero-argument function type and adds no members of its own.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface PlayerDataSource extends Function0 {
}
