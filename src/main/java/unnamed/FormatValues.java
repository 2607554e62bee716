/*
 * Holds a read-only map of media format values. Equality and hashing are delegated to that map, so
 * two instances with the same entries compare equal. fromMediaFormat copies the requested keys out
 * of an android MediaFormat into a StringStore's entries, keeping each value's own type and
 * skipping keys the format lacks.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FormatValues {
    public static final FormatValues EMPTY;
    public final Map values;

    public FormatValues(HashMap values) {
        // Collections.unmodifiableMap gives a read-only view over the same HashMap, not a copy.
        this.values = Collections.unmodifiableMap(values);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FormatValues)) {
            return false;
        }
        FormatValues formatValues = (FormatValues) object;
        return this.values.equals(formatValues.values);
    }

    public static StringStore fromMediaFormat(MediaFormat mediaFormat, Set keys) {
        StringStore builder = new StringStore((byte) 1);
        Iterator keyIt = keys.iterator();
        while (true) {
            if (!keyIt.hasNext()) {
                return builder;
            }
            String key = (String) keyIt.next();
            if (mediaFormat.containsKey(key)) {
                // The codes match MediaFormat's TYPE_INTEGER (1), TYPE_LONG (2), TYPE_FLOAT (3),
                // TYPE_STRING (4) and TYPE_BYTE_BUFFER (5). Any other type, such as TYPE_NULL,
                // adds no entry at all.
                int valueType = mediaFormat.getValueTypeForKey(key);
                HashMap targetEntries = builder.entries;
                if (valueType == 1) {
                    targetEntries.put(key, mediaFormat.getInteger(key));
                } else if (valueType == 2) {
                    targetEntries.put(key, mediaFormat.getLong(key));
                } else if (valueType == 3) {
                    targetEntries.put(key, mediaFormat.getFloat(key));
                } else if (valueType == 4) {
                    targetEntries.put(key, mediaFormat.getString(key));
                } else if (valueType == 5) {
                    ByteBuffer byteBuffer = mediaFormat.getByteBuffer(key);
                    if (byteBuffer == null) {
                        targetEntries.put(key, (Object) null);
                    } else {
                        // Copying through duplicate() leaves the format's own buffer position
                        // untouched, and flip() makes the copy readable from 0. For example, 12
                        // remaining bytes give a copy with position 0 and limit 12.
                        ByteBuffer copy = ByteBuffer.allocate(byteBuffer.remaining());
                        copy.put(byteBuffer.duplicate());
                        ((Buffer) copy).flip();
                        targetEntries.put(key, copy);
                    }
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    static {
        // A shared instance with no entries.
        EMPTY = new FormatValues(new HashMap());
    }
}
