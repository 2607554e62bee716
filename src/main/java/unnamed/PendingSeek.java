package unnamed;

/**
 * A held seek key: direction a (-1 or 1) of key b, pressed at c (ms); d is the position the hold
 * steps from, e the release time (null while held), f the position when the hold began (restored
 * when the seek is abandoned), g and h flags, i the release position and its flag.
 */
public final class PendingSeek {
    public final int a;
    public final RemoteKey b;
    public final long c;
    public final long d;
    public final Long e;
    public final long f;
    public final boolean g;
    public final boolean h;
    public final LongBooleanPair i;

    public PendingSeek(int a, RemoteKey b, long c, long d, Long e, long f, boolean g, boolean h, LongBooleanPair i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    /**
     * Copy of p; a set bit of mask keeps p's field (bit 4 e, bit 6 g, bit 7 h, bit 8 i), a clear one
     * takes the given value (flag for g and h).
     */
    public static PendingSeek a(PendingSeek p, Long e, boolean flag, LongBooleanPair i, int mask) {
        return new PendingSeek(p.a, p.b, p.c, p.d, (mask & 16) != 0 ? p.e : e, p.f,
                (mask & 64) != 0 ? p.g : flag, (mask & 128) != 0 ? p.h : flag, (mask & 256) != 0 ? p.i : i);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PendingSeek)) return false;
        PendingSeek that = (PendingSeek) other;
        return this.a == that.a && this.b == that.b && this.c == that.c && this.d == that.d
                && java.util.Objects.equals(this.e, that.e) && this.f == that.f && this.g == that.g && this.h == that.h
                && java.util.Objects.equals(this.i, that.i);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.a, this.b, this.c, this.d, this.e, this.f, this.g, this.h, this.i);
    }
}
