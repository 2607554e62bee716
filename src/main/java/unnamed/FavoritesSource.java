package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * The multiview picker's category source (SearchResultsViewModel.scope): its store's categories, turned into the
 * picker's rows with the favorites row, titled label, first. The left-out PlaybackSource helpers name the same
 * source.
 */
public final class FavoritesSource {
    /** Ids of the Live TV screen's own rows, which are no categories. */
    public static final Set RESERVED_IDS = SetsKt.setOf(new String[]{"manage", "multiview", "watchlist"});

    public final FavoritesStore repository;
    public final CoroutineScope scope;
    public final String label;

    public FavoritesSource(FavoritesStore repository, CoroutineScope scope, String label) {
        this.repository = repository;
        this.scope = scope;
        this.label = label;
    }

    /**
     * The favorites row ("watchlist", never locked) and then one row per category: name is the category id, group
     * its domain. A category without a title, with a blank id or with a reserved id is dropped.
     */
    public final List toOptions(List categories) {
        ArrayList rows = new ArrayList();
        rows.add(new NameValueEntry("watchlist", this.label, null, null));
        for (Object item : categories) {
            CategoryInfo category = (CategoryInfo) item;
            String id = category != null ? category.getCategoryId() : null;
            String title = category != null ? category.getCategoryName() : null;
            if (id == null || id.trim().isEmpty() || title == null || RESERVED_IDS.contains(id)) {
                continue;
            }
            rows.add(new NameValueEntry(id, title, null, category.getDomain()));
        }
        return rows;
    }
}
