/*
 * Looks up the views of one category row once, when the holder is built, so binding code can reach
 * them without searching the tree each time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.fenvarex.player.R;
import androidx.recyclerview.widget.RecyclerView;

public final class CategoryViewHolder
extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView nameView;
    public final TextView countView;
    public final TextView iconView;
    public final View textContainer;
    public final TextView lockIcon;
    public final View content;
    public final View playingView;

    public CategoryViewHolder(View view) {
        super(view);
        // The item view must be a ViewGroup. Its first child becomes root, and getChildAt gives
        // null when there are no children.
        View view2 = ((ViewGroup)view).getChildAt(0);
        this.root = view2;
        // Each looked-up view is cast, so the layout must hold TextViews under the name, count,
        // icon and lock ids.
        view2 = view.findViewById(R.id.category_name);
        this.nameView = (TextView)view2;
        view2 = view.findViewById(R.id.category_count);
        this.countView = (TextView)view2;
        view2 = view.findViewById(R.id.category_icon);
        this.iconView = (TextView)view2;
        view2 = view.findViewById(R.id.category_text_container);
        this.textContainer = view2;
        view2 = view.findViewById(R.id.category_lock_icon);
        this.lockIcon = (TextView)view2;
        // content is the same view as root, not a separate lookup.
        this.content = this.root;
        view2 = view.findViewById(R.id.category_playing);
        this.playingView = view2;
    }
}
