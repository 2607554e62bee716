package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Captures Map<String, List<Integer>> (media type to pinned media ids) as a Gson type.
 */
public final class PinnedIdsToken extends TypeToken<Map<String, List<Integer>>> {}
