package unnamed;

/**
 * Reports one constant type id, whatever chronology it wraps.
 */
public final class TypeIdProvider implements TypeIdSource {
    public final Chronology delegate;

    public TypeIdProvider(Chronology chronology) {
        this.delegate = chronology;
    }

    @Override
    public final int getTypeId() {
        // FourCC "strf" in little-endian byte order
        return 1718776947;
    }
}
