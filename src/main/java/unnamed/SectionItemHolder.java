package unnamed;

import android.view.View;

/**
 * A view holder tied to the MyTeamsAdapter passed in at construction.
 */
public final class SectionItemHolder extends ItemViewHolder3 {
    public final MyTeamsAdapter owner;

    public SectionItemHolder(MyTeamsAdapter myTeamsAdapter, View view) {
        super(view);
        this.owner = myTeamsAdapter;
    }
}
