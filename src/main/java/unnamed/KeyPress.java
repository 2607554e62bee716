package unnamed;

/** The last seek key released (a) and when (b, ms), to tell a quick second press from a new one. */
public final class KeyPress {
    public final RemoteKey a;
    public final long b;

    public KeyPress(RemoteKey a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyPress)) return false;
        KeyPress that = (KeyPress) other;
        return this.a == that.a && this.b == that.b;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b);
    }
}
