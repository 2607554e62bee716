/*
 * Resumes a suspended coroutine step. It stores the resumed result, sets the high bit of label,
 * and calls coroutine.invoke again with this continuation.
 */
package unnamed;

public final class SuspendContinuation6 extends ContextBoundTask {
  public Object result;
  public int label;

  public final CoroutineStep coroutine;

  public SuspendContinuation6(
      final CoroutineStep coroutine,
      final ItemBinder continuation) {
    super(continuation);
    this.coroutine = coroutine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.coroutine.invoke(null, this);
  }
}
