/*
 * Base for a coroutine dispatcher that counts its users and keeps a lazily created first-in,
 * first-out queue of unconfined tasks. addUseCount and releaseUseCount move one shared counter, by
 * 1 for ordinary uses and by 2^32 for unconfined ones. Once that counter falls to zero or below
 * while shutdownRequested is set, releaseUseCount calls shutdown. runNextUnconfinedTask drains the
 * queue one task per call.
 */
package unnamed;

public abstract class EventLoop extends kotlinx.coroutines.CoroutineDispatcher {

  public static final int NO_FLAGS = 0;
  public long useCount;
  public boolean shutdownRequested;
  public kotlin.collections.ArrayDeque unconfinedQueue;

  public abstract long getNextTime();

  public abstract void shutdown();

  public final void releaseUseCount(boolean unconfined) {
    // Unconfined uses are counted in the upper 32 bits
    long delta = unconfined ? 4294967296L : 1L;
    useCount -= delta;
    // Example: addUseCount(false) adds 1 and sets shutdownRequested, so a later
    // releaseUseCount(false) brings the count to 0 and calls shutdown.
    if (useCount <= 0 && shutdownRequested) {
      shutdown();
    }
  }

  public final void enqueueUnconfinedTask(kotlinx.coroutines.DispatchedTask task) {
    kotlin.collections.ArrayDeque queue =
        unconfinedQueue;
    if (queue == null) {
      queue = new kotlin.collections.ArrayDeque();
      unconfinedQueue = queue;
    }
    queue.addLast(task);
  }

  public final void addUseCount(boolean unconfined) {
    long delta = unconfined ? 4294967296L : 1L;
    useCount += delta;
    if (!unconfined) {
      shutdownRequested = true;
    }
  }

  public final boolean runNextUnconfinedTask() {
    kotlin.collections.ArrayDeque queue = unconfinedQueue;
    if (queue == null) return false;
    // An empty queue yields null here, so the caller gets false instead of the exception
    // removeFirst would throw.
    kotlinx.coroutines.DispatchedTask task = (kotlinx.coroutines.DispatchedTask) (queue.isEmpty() ? null : queue.removeFirst());
    if (task == null) return false;
    task.run();
    return true;
  }
}
