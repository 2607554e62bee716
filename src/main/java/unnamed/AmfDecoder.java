/*
 * Decodes AMF0 values from a ParsableByteArray. readValue switches on a type marker and calls
 * itself for each nested entry of objects and strict arrays, and through readObjectMap for ECMA
 * arrays. readString reads every key and string payload. Every call advances the shared read
 * position of src, so values must be read strictly in stream order, and a failing or short read
 * leaves src part-way through a value. The duration, times and positions fields are not touched by
 * any method shown here.
 */
package unnamed;

import androidx.media3.common.util.ParsableByteArray;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Decoder for AMF0-typed values read from a {@link ParsableByteArray}.
 */
public final class AmfDecoder extends AttributeParser {
    public long duration;
    public long[] times;
    public long[] positions;

    public AmfDecoder(Object selectors, byte mode) {
        super(selectors, mode);
    }

    /** Reads a single AMF0 value of the given type marker; unsupported markers give null. */
    public static Serializable readValue(int type, ParsableByteArray src) {
        return switch (type) {
            case 0x00 -> Double.longBitsToDouble(src.readLong());   // Number (IEEE 754)
            case 0x01 -> src.readUnsignedByte() == 1;               // Boolean
            case 0x02 -> readString(src);                           // String
            case 0x03 -> {                                          // Object
                var map = new HashMap<String, Serializable>();
                // Each entry is a key followed by a marker, so a key is also read before the
                // terminating 0x09 marker and then discarded.
                while (true) {
                    var k = readString(src);
                    int t = src.readUnsignedByte();
                    if (t == 0x09) break; // end marker
                    var v = readValue(t, src);
                    // Entries that decode to null (unsupported markers) are left out of the map
                    // rather than stored as null values.
                    if (v != null) map.put(k, v);
                }
                yield map;
            }
            case 0x08 -> readObjectMap(src);                        // ECMA Array
            case 0x0a -> {                                          // Strict Array
                // The count is read as a signed int, so a negative count gives capacity 0 through
                // initialCapacity and the loop runs zero times.
                int count = src.readInt();
                var list = new ArrayList<Serializable>(initialCapacity(count, src));
                for (int i = 0; i < count; i++) {
                    var v = readValue(src.readUnsignedByte(), src);
                    if (v != null) list.add(v);
                }
                yield list;
            }
            case 0x0b -> {                                          // Date
                // The double is truncated toward zero by the cast, so 1.5e12 becomes
                // 1500000000000, which Date(long) takes as milliseconds.
                long ts = (long) Double.longBitsToDouble(src.readLong());
                src.skipBytes(2); // skip the two trailing bytes
                yield new Date(ts);
            }
            default -> null;
        };
    }

    public static HashMap<String, Serializable> readObjectMap(ParsableByteArray src) {
        int count = src.readInt();
        var map = new HashMap<String, Serializable>(initialCapacity(count, src));
        for (int i = 0; i < count; i++) {
            var k = readString(src);
            var v = readValue(src.readUnsignedByte(), src);
            if (v != null) map.put(k, v);
        }
        return map;
    }

    /** Every entry takes at least one byte, so the capacity never exceeds the bytes left. */
    private static int initialCapacity(int count, ParsableByteArray src) {
        // Uses the backing array length, not a limit. Example: length 100, position 90 and count
        // 50 give capacity min(50, 10) = 10.
        int remaining = Math.max(0, src.getData().length - src.getPosition());
        return Math.max(0, Math.min(count, remaining));
    }

    public static String readString(ParsableByteArray src) {
        // The 16-bit unsigned prefix caps a string at 65535 bytes; the position is advanced past
        // the bytes before they are decoded with the platform default charset.
        int len = src.readUnsignedShort();
        int start = src.getPosition();
        src.skipBytes(len);
        return new String(src.getData(), start, len);
    }
}
