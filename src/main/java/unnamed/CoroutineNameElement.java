/*
 * A coroutine context element whose equality ignores state: every CoroutineNameElement equals
 * every other one and all share one fixed hash. toString returns a fixed coroutine name.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineName;

public final class CoroutineNameElement extends AbstractCoroutineContextElement {
  public static final CoroutineName.Key KEY = CoroutineName.Key;

  public CoroutineNameElement(final CoroutineContext.Key coroutineNameParams) {
    super(coroutineNameParams);
  }

  @Override
  public final boolean equals(final Object obj) {
    return this == obj || (obj instanceof CoroutineNameElement);
  }

  @Override
  public final int hashCode() {
    return 1115242006;
  }

  @Override
  public final String toString() {
    return "CoroutineName(Room Invalidation Tracker Refresh)";
  }
}
