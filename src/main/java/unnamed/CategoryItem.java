package unnamed;

/**
 * One sport category of a browse screen's category bar (icon glyph, name, key), as the Kotlin
 * categorybar SportsCategory holds it. The screens read the name also as label and the key as id.
 */
public final class CategoryItem {
    public final String icon;
    public final String name;
    public final String label;
    public final String key;
    public final String id;

    public CategoryItem(String icon, String name, String key) {
        this.icon = icon;
        this.name = name;
        this.label = name;
        this.key = key;
        this.id = key;
    }
}
