/*
 * A subclass of ObservableToggle that only forwards its initial boolean.
 */
package unnamed;

public final class FlagValue extends ObservableToggle {
    public FlagValue(boolean flag) {
        super(flag);
    }
}
