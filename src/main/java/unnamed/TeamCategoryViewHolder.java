/*
 * Keeps the views of one category row. The content view is the root's first child; the name,
 * count, icon, lock icon, text container and playing views are found by id anywhere under the
 * root.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class TeamCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView categoryIcon;
    public final TextView categoryName;
    public final TextView categoryCount;
    public final TextView categoryLockIcon;

    public final View categoryTextContainer;
    public final View categoryPlaying;
    public final View contentView;
    public final View rootView;

    public TeamCategoryViewHolder(final View v) {
        super(v);
        // The root must be a ViewGroup or the cast throws. getChildAt(0) returns null when the
        // root has no children.
        View cv = ((ViewGroup) v).getChildAt(0);
        this.contentView = cv;
        // findViewById returns null for an id absent from the layout, so these fields may be null.
        // The TextView casts throw if a view has another type.
        View view = v.findViewById(R.id.category_name);
        this.categoryName = (TextView) view;
        View view2 = v.findViewById(R.id.category_count);
        this.categoryCount = (TextView) view2;
        View view3 = v.findViewById(R.id.category_icon);
        this.categoryIcon = (TextView) view3;
        View view6 = v.findViewById(R.id.category_text_container);
        this.categoryTextContainer = view6;
        View view7 = v.findViewById(R.id.category_lock_icon);
        this.categoryLockIcon = (TextView) view7;
        // rootView is the first child, not the view passed to the constructor.
        this.rootView = this.contentView;
        View view9 = v.findViewById(R.id.category_playing);
        this.categoryPlaying = view9;
    }
}
