package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;
import app.fenvarex.player.Playlist;

/**
 * Subclassing TypeToken keeps List<? extends Playlist> visible at runtime for Gson despite
 * erasure.
 */
public final class MatchInfoListToken extends TypeToken<List<? extends Playlist>> {
}
