package unnamed;

public interface JobHandle extends Cancellable {
    /**
     * Reports a child's cancellation cause to this handle.
     */
    boolean childCancelled(Throwable th);

    Deferred2 getParent();
}
