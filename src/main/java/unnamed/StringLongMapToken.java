/*
 * Captures the generic type Map<String, ? extends Long> so that Gson can deserialize into it.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringLongMapToken extends TypeToken<Map<String, ? extends Long>> {}
