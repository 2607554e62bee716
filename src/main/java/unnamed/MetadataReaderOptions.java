package unnamed;

/**
 * Plain holder of adapters; every field is public, mutable and starts out null until assigned.
 */
public final class MetadataReaderOptions {
    public TrackFormatSource versionAdapter;
    public FieldAdapter nameAdapter;
    public FieldAdapter valueAdapter;
    public FieldAdapter sizeAdapter;
    public FieldAdapter flagAdapter;
    /** Options built from the key "ef". */
    public static final VariantHolder efOptions = VariantHolder.of("ef");
    /** Options built from the keys "nm" and "v". */
    public static final VariantHolder nameValueOptions = VariantHolder.of("nm", "v");
}
