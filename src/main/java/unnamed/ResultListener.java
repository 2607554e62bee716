/*
 * Callback with one method, onResult, which receives a WorkUtils value.
 */
package unnamed;

public interface ResultListener {
    void onResult(WorkUtils workUtils);
}
