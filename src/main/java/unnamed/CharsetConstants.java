package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset that text is read and written in, UTF-8 (callers name it charset, UTF_8 or DEFAULT). */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset charset = UTF_8;
    public static final Charset DEFAULT = UTF_8;

    private CharsetConstants() {
    }
}
