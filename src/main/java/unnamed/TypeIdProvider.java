/*
 * Holds a media3 Format as its delegate and reports the constant type id from getTypeId.
 */
package unnamed;

import androidx.media3.common.Format;

public final class TypeIdProvider implements TypeIdentified {
    public final Format delegate;

    public TypeIdProvider(Format chronology) {
        this.delegate = chronology;
    }

    @Override
    public final int getTypeId() {
        // FourCC "strf" in little-endian byte order
        return 1718776947;
    }
}
