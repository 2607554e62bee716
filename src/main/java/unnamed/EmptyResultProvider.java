package unnamed;

public final class EmptyResultProvider implements ResultTask {
    @Override
    public final FutureResult run() {
        // Every call returns the same shared EMPTY instance; no new future is created.
        return ImmediateFuture.EMPTY;
    }
}
