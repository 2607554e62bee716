/*
 * View holder that keeps a reference to the MyTeamsAdapter that created it, alongside its item
 * view.
 */
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionItemHolder extends RecyclerView.ViewHolder {
    public final MyTeamsAdapter owner;

    public SectionItemHolder(MyTeamsAdapter myTeamsAdapter, View view) {
        super(view);
        this.owner = myTeamsAdapter;
    }
}
