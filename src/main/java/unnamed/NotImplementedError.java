/*
 * Error for unimplemented operations; the int constructor ignores its value.
 */
package unnamed;

public final class NotImplementedError extends Error {
    public NotImplementedError(int i) {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String s) {
        super(s);
    }
}
