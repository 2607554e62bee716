/*
 * Declares a final BaseWidget subclass that adds no members.
 */
package unnamed;

public final class EmptyPlaceholder extends BaseWidget {
}
