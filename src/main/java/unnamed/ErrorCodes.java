/*
 * Five constant integer code sets built with Kotlin's setOf: two groups of HTTP statuses and three
 * four-member families in the 3000, 4000 and 5000 ranges.
 */
package unnamed;

import java.util.Set;

public abstract class ErrorCodes {
    /**
     * The sets are raw and hold boxed Integers, so contains works with autoboxed int arguments.
     */
    public static final Set accessDeniedCodes = kotlin.collections.SetsKt.setOf(new Integer[]{401, 403, 451, 458, 509});
    public static final Set goneCodes = kotlin.collections.SetsKt.setOf(new Integer[]{404, 410});
    public static final Set errorCodes5000 = kotlin.collections.SetsKt.setOf(new Integer[]{5001, 5002, 5004, 5003});
    public static final Set errorCodes3000 = kotlin.collections.SetsKt.setOf(new Integer[]{3001, 3002, 3003, 3004});
    public static final Set errorCodes4000 = kotlin.collections.SetsKt.setOf(new Integer[]{4001, 4002, 4003, 4004});
}
