package unnamed;

import app.fenvarex.player.ui.sports.components.categorybar.SportsCategoryBar;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * The sports category bar's callbacks. Kind 0: a category is clicked; the bar's click listener
 * (set by the sports home) gets it. Kind 1: the v2/sports/categories reply; its categories become
 * the bar's items (icon, name, key; the icon is a "u"-prefixed hex code point, e.g. "u26BD", and
 * one that does not parse is left empty, as the media browse categories do) and the list replaces
 * the shimmer. Kind 2: the request failed; the shimmer gives way to the (empty) list.
 */
public final class CategoryClickHandler implements ValueTransform {
    public final SportsCategoryBar bar;
    public final byte kind;

    public CategoryClickHandler(SportsCategoryBar bar, byte kind) {
        this.bar = bar;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SportsCategoryBar bar = this.bar;
        switch (kind) {
            case 0: {
                ValueTransform listener = bar.categoryClickListener;
                if (listener != null) {
                    listener.invoke(value);
                }
                break;
            }
            case 1: {
                ArrayList items = new ArrayList();
                for (Object o : ((ApiResponse6) value).getData()) {
                    ApiItem item = (ApiItem) o;
                    String iconCode = item.getIcon();
                    String icon = "";
                    if (iconCode != null) {
                        try {
                            icon = new String(Character.toChars(Integer.parseInt(StringsKt.removePrefix(iconCode, "u"), 16)));
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    items.add(new CategoryItem(icon, item.getName(), item.getKey()));
                }
                bar.adapter.setCategories(items);
                bar.hasLoaded = true;
                bar.showContent();
                break;
            }
            default:
                bar.showContent();
                break;
        }
        return Unit.INSTANCE;
    }
}
