/*
 * Holds one item's twelve fields as an immutable value with field-by-field equality. equals calls
 * String.equals on key, url, path, poster and summary, so those five must be non-null on the
 * receiving object. Title, logo, name, tag and state are compared null-safely through
 * Intrinsics.areEqual. hashCode walks the fields in the same order as equals. toString shows only
 * the class name and identity hash, never field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import app.fenvarex.player.RottenTomatoes;

public final class ItemModel {
    public final String poster;
    public final String title;
    public final String logo;
    public final String url;
    public final String name;
    public final String key;
    public final RottenTomatoes state;
    public final boolean locked;
    public final String summary;
    public final String path;
    public final boolean enabled;
    public final String tag;

    public ItemModel(String key, String title, String logo, String name, String url, String path, String poster,
            String summary, String tag, boolean locked, boolean enabled, RottenTomatoes state) {
        this.key = key;
        this.url = url;
        this.title = title;
        this.logo = logo;
        this.name = name;
        this.poster = poster;
        this.path = path;
        this.summary = summary;
        this.tag = tag;
        this.locked = locked;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The pattern binds other only when o is an ItemModel; a null argument fails instanceof
        // and returns false.
        if (!(o instanceof ItemModel other)) {
            return false;
        }
        if (!key.equals(other.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(logo, other.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!url.equals(other.url)) {
            return false;
        }
        if (!path.equals(other.path)) {
            return false;
        }
        if (!poster.equals(other.poster)) {
            return false;
        }
        if (!summary.equals(other.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other.tag)) {
            return false;
        }
        if (!(locked == other.locked)) {
            return false;
        }
        if (!(enabled == other.enabled)) {
            return false;
        }
        return Intrinsics.areEqual(state, other.state);
    }

    @Override
    public final int hashCode() {
        // key.hashCode() needs a non-null key. From here the running value is multiplied by 31
        // before each nullable field's hash is added, with null adding 0. For example, after title
        // the value is (keyHash * 31 + titleHash) * 31.
        int hashCode = key.hashCode();
        int hashCode2 = hashCode * 31;
        int iHashCode = 0;
        int hashCode3 = title == null ? 0 : title.hashCode();
        int hashCode4 = (hashCode2 + hashCode3) * 31;
        String str = logo;
        int hashCode5 = str == null ? 0 : str.hashCode();
        int hashCode6 = (hashCode4 + hashCode5) * 31;
        String str2 = name;
        int hashCode7 = str2 == null ? 0 : str2.hashCode();
        // Folds the fields in from the innermost call outward: first url, then path, poster and
        // summary, each with multiplier 31. The fold starts from the running value after name.
        int combineString = UrlJoiner.combineHash(summary, UrlJoiner.combineHash(poster, UrlJoiner.combineHash(path, UrlJoiner.combineHash(url, (hashCode6 + hashCode7) * 31, 31), 31), 31), 31);
        String str3 = tag;
        int hashCode8 = str3 == null ? 0 : str3.hashCode();
        // Folds locked and then enabled into the value that already includes tag. The state hash
        // is then added with no further multiply, and counts as 0 when state is null.
        int combineBoolean = UrlJoiner.combineBoolean(UrlJoiner.combineBoolean((combineString + hashCode8) * 31, 31, locked), 31, enabled);
        RottenTomatoes abstractState = state;
        if (abstractState != null) {
            iHashCode = abstractState.hashCode();
        }
        return combineBoolean + iHashCode;
    }

    @Override
    public final String toString() {
        // Uses the identity hash, so two items that are equal can still print differently.
        return ItemModel.class.getName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
