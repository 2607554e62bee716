package unnamed;

public abstract class StorageNotLowLog {
    public static final int DEFAULT_FLAG = 0;

    static {
        // Runs Logger3.e once, when the class first loads.
        Logger3.e("StorageNotLowTracker");
    }
}
