package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.fenvarex.player.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The category tab bar of the sports browse screens (icon glyph and name per CategoryItem). A
 * click hands the item to onClick. The screens that set selectionEnabled to false mark the
 * selection themselves through setSelectedCategory; with it true, a click also selects the
 * clicked category here. The list comes later (setCategories) and clears the selection.
 */
public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final Function1 onClick;
    public boolean selectionEnabled;
    public List<CategoryItem> items = new ArrayList<>();
    public String selectedKey;

    public CategoryAdapter(Function1 onClick) {
        this.onClick = onClick;
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView icon;
        public final TextView label;

        public Holder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.sports_category_icon);
            label = itemView.findViewById(R.id.sports_category_label);
            itemView.setFocusable(true);
            itemView.setOnClickListener(v -> {
                int position = getBindingAdapterPosition();
                if (position < 0 || position >= items.size()) {
                    return;
                }
                CategoryItem item = items.get(position);
                if (selectionEnabled) {
                    setSelectedCategory(item.key);
                }
                onClick.invoke(item);
            });
        }
    }

    public final void setCategories(List<CategoryItem> categories) {
        items = new ArrayList<>(categories);
        selectedKey = null;
        notifyDataSetChanged();
    }

    /** A null or unknown key selects nothing. */
    public final void setSelectedCategory(String key) {
        selectedKey = key;
        notifyDataSetChanged();
    }

    /** Index of the selected entry, or -1 when nothing is selected. */
    public final int getSelectedPosition() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).key != null && items.get(i).key.equals(selectedKey)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sports_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        CategoryItem item = items.get(position);
        holder.icon.setText(item.icon);
        holder.label.setText(item.name);
        boolean selected = item.key != null && item.key.equals(selectedKey);
        holder.itemView.setSelected(selected);
        holder.icon.setSelected(selected);
        holder.label.setSelected(selected);
        holder.label.setTypeface(Typeface.create(selected ? "sans-serif-medium" : "sans-serif-light", Typeface.NORMAL));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
