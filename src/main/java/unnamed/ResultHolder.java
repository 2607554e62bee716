/*
 * Immutable wrapper around one Holder reference, set once in the constructor.
 */
package unnamed;

public final class ResultHolder {
    public final Holder value;

    public ResultHolder(Holder value) {
        this.value = value;
    }
}
