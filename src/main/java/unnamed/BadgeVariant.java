/*
 * Names the three badge styles: secondary, warning and destructive.
 */
package unnamed;

public enum BadgeVariant {
    SECONDARY,

    WARNING,

    DESTRUCTIVE,
}
