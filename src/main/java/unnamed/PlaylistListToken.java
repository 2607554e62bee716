package unnamed;

import app.fenvarex.player.Playlist;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Captures List<Playlist> as a Gson type for the stored playlists.
 */
public final class PlaylistListToken extends TypeToken<List<Playlist>> {}
