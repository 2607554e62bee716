package unnamed;

/** The last seek key released and when (time, ms), to tell a quick second press from a new one. */
public final class KeyPress {
    public final RemoteKey key;
    public final long time;

    public KeyPress(RemoteKey key, long time) {
        this.key = key;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyPress)) return false;
        KeyPress that = (KeyPress) other;
        return this.key == that.key && this.time == that.time;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.key, this.time);
    }
}
