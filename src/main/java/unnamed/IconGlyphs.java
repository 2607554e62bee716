/*
 * Holds a fixed three-element list of one-character strings, built once at class load.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class IconGlyphs {
    public static final List iconCodes = CollectionsKt.listOf(new String[]{"\uf6a9", "\uf027", "\uf028"});
}
