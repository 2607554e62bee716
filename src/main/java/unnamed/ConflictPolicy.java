/*
 * Names four conflict policies; the enum carries no behavior or data.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE;

    ConflictPolicy() {
    }
}
