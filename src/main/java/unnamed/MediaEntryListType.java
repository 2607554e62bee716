package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures the generic type List<? extends LeagueEntry> so Gson can deserialize lists of entries.
 */
public final class MediaEntryListType extends TypeToken<List<? extends LeagueEntry>> {
}
