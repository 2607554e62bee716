package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where the player's episode rail stands (PlayerControls.getMediaItem, checked by PanelReducer.isValidSelection):
 * the season index, the episode position in that season, and each season's episode count. The panel reducer
 * reads the counts as counts, the playback controller as entries; both are the same list.
 */
public final class Selection {
    public final int index;
    public final int position;
    public final List<Integer> counts;
    public final ArrayList<Integer> entries;

    public Selection(int index, int position, ArrayList<Integer> counts) {
        this.index = index;
        this.position = position;
        this.counts = counts;
        this.entries = counts;
    }
}
