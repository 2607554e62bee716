package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of v2/sports/categories: its key, name and icon (a hex code point after a "u", may be
 * null). The browse screens read the key as the entry's id.
 */
public final class ApiItem {
    @SerializedName("categoryId")
    private final String key;
    @SerializedName("categoryName")
    private final String name;
    @SerializedName("categoryIcon")
    private final String icon;

    public ApiItem(String key, String name, String icon) {
        this.key = key;
        this.name = name;
        this.icon = icon;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getId() {
        return this.key;
    }

    public final String getName() {
        return this.name;
    }

    public final String getIcon() {
        return this.icon;
    }
}
