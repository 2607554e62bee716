package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Captures Map<String, Integer> (channel key to play count) as a Gson type.
 */
public final class ChannelUsageToken extends TypeToken<Map<String, Integer>> {}
