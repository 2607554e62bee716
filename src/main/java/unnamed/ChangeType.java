/*
 * Lists three change kinds: none, adding and removing.
 */
package unnamed;

public enum ChangeType {
    NONE,
    ADDING,
    REMOVING
}
