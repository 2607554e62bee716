package unnamed;

/**
 * Load flags of one playback session: a load waiting to start and a load under way. startLoad
 * clears both before it builds the next load request.
 */
public final class LoadFlags {
    public boolean pending;
    public boolean active;

    /** Both flags start cleared; the mask only marks the defaults as taken. */
    public LoadFlags(int mask) {
    }
}
