/*
 * Four competition levels, declared in the order major, cup, international and minor.
 */
package unnamed;

public enum CompetitionTier {
    MAJOR,
    CUP,
    INTERNATIONAL,
    MINOR
}
