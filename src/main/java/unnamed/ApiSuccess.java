package unnamed;

/**
 * A backend call that succeeded, with its parsed data (callers read it as data or value).
 */
public final class ApiSuccess<T> extends ApiResult {
    private final T data;

    public ApiSuccess(T data) {
        this.data = data;
    }

    public final T getData() {
        return this.data;
    }

    public final T getValue() {
        return this.data;
    }
}
