package unnamed;

public class ErrorLoggingCallback extends AbstractCoroutine {
    @Override // unnamed.AbstractCoroutine
    public final boolean handleJobException(Throwable exception) {
        LoaderUtils.handleUncaught(this.context, exception);
        return true;
    }

    public ErrorLoggingCallback(CoroutineContext parentContext, boolean initParentJob) {
        super(parentContext, initParentJob);
    }
}
