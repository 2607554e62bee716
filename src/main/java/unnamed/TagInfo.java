/*
 * Holds a level, title, URL and category set in final fields. The constructor takes title first,
 * then level, URL and categories.
 */
package unnamed;

import java.util.Set;

public final class TagInfo {

    public final int level;
    public final String title;
    public final String url;
    public final Set categories;

    public TagInfo(String t, int l, String u, Set c) {
        level = l;
        title = t;
        url = u;
        categories = c;
    }

}
