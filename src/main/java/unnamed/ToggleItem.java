package unnamed;

/**
 * One quick toggle: key is the settings row title it stands for (what its click hands on and what
 * its use is counted under), title the short label on the tile, icon a Font Awesome glyph.
 */
public final class ToggleItem {
    public final String key;
    public final String title;
    public final String icon;
    public final ValueBase value;

    public ToggleItem(String key, String title, String icon, ValueBase value) {
        this.key = key;
        this.title = title;
        this.icon = icon;
        this.value = value;
    }
}
