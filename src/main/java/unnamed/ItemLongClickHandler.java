package unnamed;

import android.view.View;

/**
 * Long press on a row of the guide's category list: a channel category (and Favorites) goes to the
 * adapter's long-press handler (its sorting menu); Manage, Multiview and Reminders leave it unhandled.
 */
public final class ItemLongClickHandler implements View.OnLongClickListener {
    public final CategoryInfo item;
    public final EpgCategoryAdapter adapter;

    public ItemLongClickHandler(CategoryInfo item, EpgCategoryAdapter adapter) {
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View view) {
        String id = item.getCategoryId();
        if ("manage".equals(id) || "multiview".equals(id) || "reminders".equals(id)) {
            return false;
        }
        adapter.getLongPressHandler().invoke(item);
        return true;
    }
}
