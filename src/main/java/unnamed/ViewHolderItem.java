package unnamed;

import android.view.View;

/**
 * Plain holder with nothing added to ItemViewHolder3.
 */
public final class ViewHolderItem extends ItemViewHolder3 {
    public ViewHolderItem(View view) {
        super(view);
    }
}
