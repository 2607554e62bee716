package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * One row of the player's options panel. Callers read some slots under two names: the key also as
 * id and value, checked also as selected, and the section key that the row belongs to (null for
 * rows outside any section) as footer and filterKey.
 */
public final class OptionItem {
    public final String key;
    public final String id;
    public final String value;
    public final String title;
    public final boolean checked;
    public final boolean selected;
    public final ItemType type;
    public final String detail;
    public final String subtitle;
    public final String extra;
    public final String count;
    public final String footer;
    public final String filterKey;
    public final String description;

    public OptionItem(String key, String title, boolean checked, ItemType type, String detail, String subtitle, String extra, String count, String footer, String description) {
        this.key = key;
        this.id = key;
        this.value = key;
        this.title = title;
        this.checked = checked;
        this.selected = checked;
        this.type = type;
        this.detail = detail;
        this.subtitle = subtitle;
        this.extra = extra;
        this.count = count;
        this.footer = footer;
        this.filterKey = footer;
        this.description = description;
    }

    /**
     * Slots left out take their defaults: a set bit i of mask leaves out slot i (0 key, 1 title,
     * 2 checked, 3 type, 4 detail, 5 subtitle, 6 extra, 7 count, 8 footer, 9 description). The
     * count and the description are always left out here.
     */
    public OptionItem(String key, String title, boolean checked, ItemType type, String detail, String subtitle, String extra, String footer, int mask) {
        this(key, title, (mask & 4) == 0 && checked, (mask & 8) != 0 ? ItemType.ACTION : type,
                (mask & 16) != 0 ? null : detail, (mask & 32) != 0 ? null : subtitle, (mask & 64) != 0 ? null : extra,
                null, (mask & 256) != 0 ? null : footer, null);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OptionItem)) {
            return false;
        }
        OptionItem that = (OptionItem) other;
        return checked == that.checked && type == that.type && Objects.equals(key, that.key) && Objects.equals(title, that.title)
                && Objects.equals(detail, that.detail) && Objects.equals(subtitle, that.subtitle) && Objects.equals(extra, that.extra)
                && Objects.equals(count, that.count) && Objects.equals(footer, that.footer) && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{key, title, checked, type, detail, subtitle, extra, count, footer, description});
    }
}
