/*
 * Holds three mutable flags and a counter. Both constructors leave every flag false and the count
 * at zero.
 */
package unnamed;

public final class ToggleState {
    public boolean enabled;
    public boolean visible;
    public boolean selected;
    public int count;

    public ToggleState() {
        count = 0;
    }

    public ToggleState(int ignored) {
    }
}
