package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Plain holder with nothing added to RecyclerView.ViewHolder.
 */
public final class ViewHolderItem extends RecyclerView.ViewHolder {
    public ViewHolderItem(View view) {
        super(view);
    }
}
