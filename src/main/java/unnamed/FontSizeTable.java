/*
 * Static lookup from CSS-style font-size keywords to TextStyle values, filled once when the class
 * loads. The seven absolute keywords share code 7 with rising values; "smaller" and "larger" use
 * code 9.
 */
package unnamed;

import java.util.HashMap;

public abstract class FontSizeTable {
    public static final HashMap FONT_SIZES = new HashMap(9);

    static {
        FONT_SIZES.put("xx-small", new TextStyle(7, 0.694f));
        FONT_SIZES.put("x-small", new TextStyle(7, 0.833f));
        FONT_SIZES.put("small", new TextStyle(7, 10.0f));
        FONT_SIZES.put("medium", new TextStyle(7, 12.0f));
        FONT_SIZES.put("large", new TextStyle(7, 14.4f));
        FONT_SIZES.put("x-large", new TextStyle(7, 17.3f));
        FONT_SIZES.put("xx-large", new TextStyle(7, 20.7f));
        FONT_SIZES.put("smaller", new TextStyle(9, 83.33f));
        FONT_SIZES.put("larger", new TextStyle(9, 120.0f));
    }
}
