package unnamed;

import kotlin.ResultKt;

/**
 * Passes each value through unchanged after checking it with {@link ResultKt#throwOnFailure}.
 */
public final class ValidatingOperator extends Operator {
  @Override
  public final Object validate(Object update) {
    // The return value is discarded; only the check matters.
    ResultKt.throwOnFailure(update);
    return update;
  }

  public ValidatingOperator(ItemBinder downstream) {
    super(downstream);
  }
}
