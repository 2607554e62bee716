/*
 * Callback contract with one method for a successful result and one for a failure.
 */
package unnamed;

public interface ErrorCallback {
    void onSuccess(Object obj);

    void onError(Throwable err);
}
