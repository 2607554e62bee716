package unnamed;

/**
 * Continuation that stores the result it is resumed with and re-enters
 * {@link PageRepositoryCache#loadConfig} with itself.
 */
public final class ResultContinuation3 extends ContextBoundTask {

    // Result passed on resumption
    public Object result;
    // Bit flag that tracks the resumed state
    public int state;
    // Owner whose loadConfig is re-entered with this continuation
    public final PageRepositoryCache owner;

    public ResultContinuation3(PageRepositoryCache fanout, ContextBoundTask cont) {
        super(cont);
        this.owner = fanout;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        // Only the top bit is set. The lower bits of state keep their values when loadConfig is
        // re-entered.
        this.state |= 0x80000000;
        return owner.loadConfig(this);
    }
}
