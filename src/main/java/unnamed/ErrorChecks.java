package unnamed;

/**
 * A Favorites request failure that ends quietly, without an error callback: a 401, the session is gone (the app's
 * FavoritesApiFailure.isUnauthorized).
 */
public final class ErrorChecks {
    private ErrorChecks() {
    }

    public static boolean isIgnorable(CodeLabelKey failure) {
        return failure.code != null && failure.code.intValue() == 401;
    }
}
