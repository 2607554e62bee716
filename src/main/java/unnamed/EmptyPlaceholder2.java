/*
 * Holds a single shared instance, created when the class is initialized.
 */
package unnamed;

public final class EmptyPlaceholder2 extends SingletonBase {
    public static final EmptyPlaceholder2 INSTANCE = new EmptyPlaceholder2();
}
