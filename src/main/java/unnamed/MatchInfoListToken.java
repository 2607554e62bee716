package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<? extends MatchInfo> visible at runtime for Gson despite
 * erasure.
 */
public final class MatchInfoListToken extends TypeToken<List<? extends MatchInfo>> {
}
