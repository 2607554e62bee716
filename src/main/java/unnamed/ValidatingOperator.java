package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Passes each value through unchanged after checking it with {@link ResultKt#throwOnFailure}.
 */
public final class ValidatingOperator extends ContinuationImpl {
  @Override
  public final Object invokeSuspend(Object update) {
    // The return value is discarded; only the check matters.
    ResultKt.throwOnFailure(update);
    return update;
  }

  public ValidatingOperator(Continuation downstream) {
    super(downstream);
  }
}
