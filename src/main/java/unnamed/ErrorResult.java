package unnamed;

/** A failed result held in place of a value (runCatching style): callers test `instanceof ErrorResult` and read cause. */
public final class ErrorResult {
    public final Throwable cause;

    public ErrorResult(Throwable cause) {
        this.cause = cause;
    }
}
