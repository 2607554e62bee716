/*
 * Single-method interface whose notifyChanged takes no arguments and returns nothing.
 */
package unnamed;

public interface Callback {
    void notifyChanged();
}
