/*
 * Defines two coroutine marker symbols; wrap stores null as the NULL_VALUE marker, so a state it
 * creates never holds a plain null.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class SentinelStates {
   public static final Symbol NONE = new Symbol("NONE");
   public static final Symbol PENDING = new Symbol("PENDING");

   public static final MutableState wrap(Object value) {
      return new MutableState(value == null ? SentinelValues.NULL_VALUE : value);
   }
}
