package unnamed;

/**
 * The app's name for Guava's Function (apply maps one value to another), so a Mapper goes wherever a Function is
 * taken (MappedIterator); EntryMapper implements it; TransformedList and the bundle-list
 * helpers apply it.
 */
public interface Mapper extends com.google.common.base.Function {
}
