/*
 * Declares three constants, SUSPEND, DROP_OLDEST and DROP_LATEST, and no other behavior.
 */
package unnamed;

public enum BufferOverflow
{
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
