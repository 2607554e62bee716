package unnamed;

/**
 * Pairs a name with its mapping bytes. The static pattern is shared and not applied here.
 */
public final class ClassNameFilter {
    /** Matches names that start or end with a dot, or whose last part is a decimal or hexadecimal number. */
    public static final kotlin.text.Regex IGNORED_NAME_PATTERN = new kotlin.text.Regex("(\\..*)|(.*\\.)|((.*\\.)?[0-9]+)|((.*\\.)?0[xX][0-9a-fA-F]*)");

    public final okio.ByteString mapping;

    public final String name;

    public ClassNameFilter(okio.ByteString mapping, String name) {
        this.name = name;
        this.mapping = mapping;
    }
}
