/*
 * Holds one HeldValue, fixed at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final HeldValue source;

    public ValueHolder2(HeldValue heldValue) {
        this.source = heldValue;
    }
}
