/*
 * Maps a Source to a DatabaseConnection in a single call.
 */
package unnamed;

public interface Mapper2 {
    DatabaseConnection map(Source source);
}
