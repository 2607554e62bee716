package unnamed;

import app.fenvarex.player.ToggleStat;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, ToggleStat> as a Gson type for the stored quick-toggle usage.
 */
public final class QuickToggleStatsToken extends TypeToken<Map<String, ToggleStat>> {}
