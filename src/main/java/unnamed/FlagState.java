/*
 * Mutable holder of two flags and a counter, all starting cleared.
 */
package unnamed;

public final class FlagState {
    public boolean finished = false;
    public boolean pending = false;
    public int count = 0;
}
