package unnamed;

/** What a ProviderHolder builds its cached value with (its factory). */
public interface ValueFactory {
}
