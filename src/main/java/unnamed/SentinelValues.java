/*
 * Two coroutine Symbol markers, one standing for null and one for not yet set.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelValues {

    public static final Symbol NULL_VALUE = new Symbol("NULL");

    public static final Symbol UNINITIALIZED_VALUE = new Symbol("UNINITIALIZED");
}
