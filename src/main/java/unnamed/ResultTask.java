/*
 * Work that returns its result as a ListenableFuture.
 */
package unnamed;

public interface ResultTask {
    com.google.common.util.concurrent.ListenableFuture run();
}
