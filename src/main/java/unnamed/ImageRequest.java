package unnamed;

/**
 * A request that can be started, paused and cleared.
 */
public interface ImageRequest {
    
    boolean isCancelled();
    
    /**
     * Returns {@code true} if the given request is equivalent to this request.
     *
     * @param other The request to compare to this request.
     */
    boolean isEquivalentTo(ImageRequest other);
    
    void clear();
    
    boolean isComplete();
    
    /**
     * These are the lifecycle calls: begin starts the request, pause halts it, and clear ends it.
     */
    void begin();
    
    void pause();
    
    boolean isAnyResourceSet();
    
    boolean isRunning();
}
