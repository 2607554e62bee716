/*
 * Callback receiving a single untyped result through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(Object player);
}
