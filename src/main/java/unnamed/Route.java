/*
 * Serializable record for one selectable entry: a required id and name, an optional avatar URL, a
 * mutable selection flag and category preferences. Callers get defaults through the no-argument or
 * bit-mask constructor, and a changed copy through copy$default. equals and hashCode both include
 * the mutable isSelected flag, so an instance's hash changes whenever setSelected is called.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Route implements Serializable {
    private final String avatarUrl;
    private final CategoryPrefs categoryPreferences;
    private final String id;
    private boolean isSelected;
    private final String name;

    // Bits of i mark which arguments take their default value.
    public Route(String str, String str2, String str3, boolean z, CategoryPrefs categoryPrefs, int i, DefaultConstructorMarker defaultArgs) {
        // Bit 1 defaults id to an empty string, 2 name to an empty string, 4 avatarUrl to null, 8
        // isSelected to false, and 16 gives a fresh CategoryPrefs; for example i = 6 keeps id but
        // defaults name and avatarUrl.
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? false : z, (i & 16) != 0 ? new CategoryPrefs(null, null, 0L, 7, null) : categoryPrefs);
    }

    /**
     * Reads only bits 4 and 16: a set bit keeps the current avatarUrl or prefs, a clear bit takes
     * the argument. id, name and isSelected are always copied, so i = 4 with new prefs changes
     * only categoryPreferences.
     */
    public static Route copy$default(Route route, String str, CategoryPrefs categoryPrefs, int i) {
        String id = route.id;
        String name = route.name;
        String str2;
        if ((i & 4) != 0) {
            str2 = route.avatarUrl;
        } else {
            str2 = str;
        }
        boolean isSelected = route.isSelected;
        CategoryPrefs categoryPrefs2 = (i & 16) != 0 ? route.categoryPreferences : categoryPrefs;
        // These calls are null checks; if bit 16 is clear and a null prefs is passed,
        // NullPointerException is thrown before construction.
        route.getClass();
        id.getClass();
        name.getClass();
        categoryPrefs2.getClass();
        return new Route(id, name, str2, isSelected, categoryPrefs2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Route)) {
            return false;
        }
        Route route = (Route) obj;
        // Only avatarUrl can be null after construction, and areEqual handles that case.
        if (!Intrinsics.areEqual(this.id, route.id) || !Intrinsics.areEqual(this.name, route.name) || !Intrinsics.areEqual(this.avatarUrl, route.avatarUrl) || this.isSelected != route.isSelected || !Intrinsics.areEqual(this.categoryPreferences, route.categoryPreferences)) {
            return false;
        }
        return true;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final CategoryPrefs getCategoryPreferences() {
        return this.categoryPreferences;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int c = HashUtils.mixString(this.name, hashCode, 31);
        String str = this.avatarUrl;
        // A null avatarUrl contributes 0, and the selection flag is mixed in before the prefs hash
        // is added.
        int b = HashUtils.mixBoolean((c + (str == null ? 0 : str.hashCode())) * 31, 31, this.isSelected);
        return this.categoryPreferences.hashCode() + b;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    /**
     * Since isSelected feeds hashCode, changing it on a Route held as a HashMap key or in a
     * HashSet can make that entry unfindable.
     */
    public final void setSelected(boolean z) {
        this.isSelected = z;
    }

    @Override
    public final String toString() {
        return Route.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }

    public Route(String str, String str2, String str3, boolean z, CategoryPrefs categoryPrefs) {
        // Null checks for id, name and prefs; avatarUrl is the only argument allowed to be null.
        str.getClass();
        str2.getClass();
        categoryPrefs.getClass();
        this.id = str;
        this.name = str2;
        this.avatarUrl = str3;
        this.isSelected = z;
        this.categoryPreferences = categoryPrefs;
    }

    public Route() {
        // 31 sets all five default bits, giving empty id and name, a null avatar, unselected, and
        // default prefs.
        this(null, null, null, false, null, 31, null);
    }
}
