/*
 * Captures List<? extends RecentlyWatchedMetadata> as a Gson TypeToken, so the element type
 * survives erasure.
 */
package unnamed;

import app.fenvarex.player.RecentlyWatchedMetadata;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListType extends TypeToken<List<? extends RecentlyWatchedMetadata>> {
}
