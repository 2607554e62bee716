package unnamed;

/** Reports a container whose bytes break its format (media3's Matroska varint reader throws here). */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportMalformed(String message) {
        throw new IllegalStateException(message);
    }
}
