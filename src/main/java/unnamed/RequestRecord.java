/*
 * Value pair of a string key and a long timestamp, equal only when both match.
 */
package unnamed;

public final class RequestRecord {
    public final String key;
    public final long timestamp;

    /**
     * Arguments come timestamp first, key second, the reverse of the field order.
     */
    public RequestRecord(long timestamp, String key) {
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RequestRecord)) {
            return false;
        } else {
            RequestRecord record = (RequestRecord)other;
            // key is dereferenced here and in hashCode, so it must not be null.
            if (!this.key.equals(record.key)) {
                return false;
            } else {
                return this.timestamp == record.timestamp;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.key.hashCode() * 31;
        // For example, a key hash of 5 and a timestamp of 7 give 5*31 + 7 = 162, since
        // Long.hashCode of a small non-negative value is the value itself.
        return Long.hashCode(this.timestamp) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder(RequestRecord.class.getName()).append('@')
                .append(Integer.toHexString(System.identityHashCode(this))).toString();
    }
}
