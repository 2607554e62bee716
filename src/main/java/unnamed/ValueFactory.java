package unnamed;

/** What a ProviderHolder builds its cached value with (its factory); written from its callers. */
public interface ValueFactory {
}
