/*
 * Adds nothing to AttributeParser beyond passing the given Item2 to its constructor.
 */
package unnamed;

public final class DataSourceWrapper extends AttributeParser {
  public DataSourceWrapper(Item2 representedArtifact) {
    super(representedArtifact);
  }
}
