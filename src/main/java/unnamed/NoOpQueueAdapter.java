/*
 * Declares no members, so it behaves exactly as ConcurrentSegmentQueue.
 */
package unnamed;

public final class NoOpQueueAdapter extends ConcurrentSegmentQueue {
}
