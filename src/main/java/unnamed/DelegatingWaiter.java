/*
 * Wraps a CancellableContinuation, forwarding binding, context, resumption and completion calls to
 * it. It also clears the waiter's FIELD_UPDATER field at two points: when attachWaiter runs and
 * after tryResume succeeds.
 */
package unnamed;

/**
 * Delegates to a continuation and clears the waiter's updater field when resumed.
 */
public final class DelegatingWaiter implements Resumable, ItemBinder2 {
  public final Waiter waiter;
  public final CancellableContinuation delegate;

  @Override
  public final void bind(Event2 record, int position) {
    this.delegate.bind(record, position);
  }

  public DelegatingWaiter(Waiter waiter, CancellableContinuation delegate) {
    this.waiter = waiter;
    this.delegate = delegate;
  }

  @Override
  public final CoroutineContext getContext() {
    return this.delegate.context;
  }

  @Override
  public final void resumeValue(Object value) {
    this.delegate.resumeValue(value);
  }

  @Override
  public final void attachWaiter(Object segment, Dispatcher3 dispatcher) {
    // The field is cleared before the delegate resumes, and the delegate resumes with the unit
    // value in its own resumeMode plus a handler wrapping a WaiterCallback for this waiter.
    Waiter.FIELD_UPDATER.set(this.waiter, null);
    WaiterCallback callback = new WaiterCallback(this.waiter, this);
    int resumeMode = this.delegate.resumeMode;
    ActionDispatcher3 handler = new ActionDispatcher3(callback, (byte) 0);
    this.delegate.resumeWithMode(UnitObject.INSTANCE, resumeMode, handler);
  }

  @Override
  public final OwnerType tryResume(Object value, Dispatcher3 dispatcher) {
    // Any value other than a UnitObject fails here with a ClassCastException.
    UnitObject token = (UnitObject) value;

    Waiter waiter = this.waiter;
    OwnerType endpointResponse =
        this.delegate.tryResume(
            token, new ActionDispatcher3Roles(waiter, this));

    // A null result means the delegate did not accept the resume, so the waiter's field is cleared
    // only on success.
    if (endpointResponse != null) {
      Waiter.FIELD_UPDATER.set(waiter, null);
    }
    return endpointResponse;
  }

  @Override
  public final void completeResume(Object token) {
    this.delegate.completeResume(token);
  }
}
