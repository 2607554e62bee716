/*
 * Enum with a single constant, used as a flag value.
 */
package unnamed;

public enum PathFeatureFlag {
    MergePathsApi19;

    private PathFeatureFlag() {
    }
}
