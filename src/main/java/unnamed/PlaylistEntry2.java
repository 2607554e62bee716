/*
 * Holds event messages and an offsets array under a category and a name; getKey joins the two with
 * a slash, so category "a" and name "b" give "a/b".
 */
package unnamed;

import androidx.media3.extractor.metadata.emsg.EventMessage;

public final class PlaylistEntry2 {
    public final String category;
    public final String name;
    public final long[] offsets;
    public final EventMessage[] items;

    public PlaylistEntry2(String category, String name, long[] offsets, EventMessage[] items) {
        this.category = category;
        this.name = name;
        this.offsets = offsets;
        this.items = items;
    }

    public final String getKey() {
        return this.category + "/" + this.name;
    }
}
