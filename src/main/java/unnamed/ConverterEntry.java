/*
 * Immutable record pairing a source class and a target class with the ResourceDecoder stored for
 * converting between them.
 */
package unnamed;

public final class ConverterEntry {
    public final Class fromType;
    public final Class toType;
    public final ResourceDecoder converter;

    public ConverterEntry(Class fromType, Class toType, ResourceDecoder converter) {
        this.fromType = fromType;
        this.toType = toType;
        this.converter = converter;
    }
}
