package unnamed;

/** Rows of the playback stats text: one "label: value" line each. */
public final class FlagsUtil {
    private FlagsUtil() {
    }

    public static void appendField(StringBuilder sb, String label, String value) {
        sb.append(label).append(": ").append(value).append('\n');
    }
}
