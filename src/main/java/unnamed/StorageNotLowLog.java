package unnamed;

public abstract class StorageNotLowLog {
    public static final int DEFAULT_FLAG = 0;

    static {
        // Runs Logger.tagWithPrefix once, when the class first loads.
        androidx.work.Logger.tagWithPrefix("StorageNotLowTracker");
    }
}
