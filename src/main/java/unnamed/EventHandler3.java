package unnamed;

public interface EventHandler3 extends LifecycleEventSource {
    /**
     * Implementations receive the lifecycle owner together with the handler.
     */
    void handle(LifecycleOwner lifecycleOwner, EventHandler handler);
}
