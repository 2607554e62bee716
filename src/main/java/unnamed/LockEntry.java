package unnamed;

/**
 * A locked category as the multiview screen's lock store answers for a channel: key is the
 * category's domain, value its id (the pair PinManager keys its locks by, and the PIN dialog
 * unlocks).
 */
public final class LockEntry {
    public final String key;
    public final String value;

    public LockEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }
}
