package unnamed;

public final class WaiterNode {
    /**
     * Shared node created with no thread recorded.
     */
    public static final WaiterNode sentinel = new WaiterNode(0);
    public volatile WaiterNode next;
    public volatile Thread thread;

    /**
     * Records the thread that builds the node.
     */
    public WaiterNode() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // Used for the sentinel; no thread is recorded.
    public WaiterNode(int unused) {
    }
}
