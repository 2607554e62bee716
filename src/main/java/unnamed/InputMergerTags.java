package unnamed;

/**
 * Holds the InputMerger log tag built by WorkManager's Logger.tagWithPrefix.
 */
public abstract class InputMergerTags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("InputMerger");
}
