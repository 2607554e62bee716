/*
 * Call that stands for a request which has already failed. It reports that it is not canceled and
 * rejects execute, cancel and retry with IllegalStateException. Both request getters return one
 * CallRequest built from this call and the failure.
 */
package unnamed;

public final class FailedCall implements Call2 {
    public final CallRequest CallRequest2;

    @Override
    public final boolean isCanceled() {
        return false;
    }

    @Override
    public final Response execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final CallRequest getOriginalRequest() {
        return this.CallRequest2;
    }

    @Override
    public final Call2 retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallRequest getRequest() {
        return this.CallRequest2;
    }

    /**
     * The request is built once here, so both getters return this same instance.
     */
    public FailedCall(Throwable throwable) {
        this.CallRequest2 = new CallRequest(this, throwable, 2);
    }
}
