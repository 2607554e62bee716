/*
 * Pairs a Class with a FileEncoder; both fields are set once and never change.
 */
package unnamed;

public final class ClassBinding {
    public final FileEncoder binder;
    public final Class type;

    public ClassBinding(Class type, FileEncoder fileEncoder) {
        this.type = type;
        this.binder = fileEncoder;
    }
}
