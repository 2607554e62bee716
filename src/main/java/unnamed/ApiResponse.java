package unnamed;

/**
 * Response of GET v2/user/profiles/category-preferences/live as the Live TV screen reads it:
 * {status, data: {hidden, locked, order, hasPinCode}}.
 */
public final class ApiResponse {
    private final int status;
    private final CategoryRepository data;

    public ApiResponse(int status, CategoryRepository data) {
        this.status = status;
        this.data = data;
    }

    public final int getStatus() {
        return status;
    }

    public final CategoryRepository getData() {
        return data;
    }
}
