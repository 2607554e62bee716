/*
 * Callback with a success path that carries a result object and a failure path that carries an
 * exception.
 */
package unnamed;

public interface ResultCallback5 {
    public abstract void onSuccess(Object obj);

    public abstract void onError(Exception exc);
}
