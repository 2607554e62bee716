/*
 * Five sport categories plus a shared ProfileFileHandler created with code 12.
 */
package unnamed;

public enum SportCategory {
    SOCCER, CONFERENCE, MOTORSPORT, COMBAT, GENERIC;

    public static final ProfileFileHandler parser = new ProfileFileHandler((byte) 12);
}
