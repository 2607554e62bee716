package unnamed;

/** The last seek key released (a) and when (b, ms), to tell a quick second press from a new one. */
public final class KeyPress {
    public final RemoteKey a;
    public final long b;

    public KeyPress(RemoteKey a, long b) {
        this.a = a;
        this.b = b;
    }
}
